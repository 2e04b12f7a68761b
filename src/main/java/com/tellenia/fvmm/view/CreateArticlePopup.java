/*
 * A small transparent popup with two text choices that reports which one was tapped through
 * itemOnClickListener: the picture option sends 0 and the text option sends 1. Tapping an option
 * does not dismiss the popup, so the listener must do that if needed.
 */
package com.tellenia.fvmm.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tellenia.fvmm.R;

public class CreateArticlePopup extends PopupWindow {
    private Activity mContext;
    private TextView tvPic;
    private TextView tvText;

    public CreateArticlePopup(Activity context) {
        super(context);
        mContext = context;
        init();
    }

    private void init() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_create_article, null);
        tvText = contentView.findViewById(R.id.tv_pop_create_text);
        tvPic = contentView.findViewById(R.id.tv_pop_create_pic);

        // Measuring with zero specs, which means unspecified, gives the content a measured size
        // before the popup is shown. Callers can read that size to position the popup.
        contentView.measure(0, 0);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.transparent)));
        setFocusable(true);
        // Clicks made before a listener is set are ignored.
        tvPic.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onClick(0);
            }
        });
        tvText.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onClick(1);
            }
        });
    }

    public void setOnItemClickListener(itemOnClickListener listener) {
        clickListener = listener;
    }

    private itemOnClickListener clickListener;

    public interface itemOnClickListener {
        void onClick(int position);
    }


}
