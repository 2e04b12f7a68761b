/*
 * Pops up a focusable, wrap-content row of image buttons built from an array of resource ids and
 * reports taps by index. init inflates the layout once and keeps the ll_edit_popup container;
 * build or buildImage then refill that row and mark at most one image selected. Taps only notify
 * the mOnClickListener. The caller changes the highlight afterwards through selectMoreSelect,
 * which toggles one image, or selectOnlySelect, which selects one image and clears the rest.
 */
package com.tellenia.fvmm.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.tellenia.fvmm.R;

public class EditTextPopupWindow extends PopupWindow {
    private Context mContext;

    private mOnClickListener listener;
    private LinearLayout llPop;


    public EditTextPopupWindow(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    private void init() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_list_edittext_popupwindow, null);
        // Measuring with zero specs, which means unspecified, gives the content its natural size
        // before the popup is ever shown.
        contentView.measure(0, 0);
        setContentView(contentView);

        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.popupwindow_bg)));
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        llPop = contentView.findViewById(R.id.ll_edit_popup);
    }

    public PopupWindow build(int[] images, int selectedPosition) {
        // An empty array returns without touching the row, so the images from the last build stay
        // in place.
        if (images.length > 0) {

            llPop.removeAllViews();

            for (int i = 0; i < images.length; i++) {

                ImageView iv = (ImageView) LayoutInflater.from(mContext).inflate(R.layout.iv_edit_text_popup, llPop, false);
                iv.setImageDrawable(mContext.getResources().getDrawable(images[i]));

                // Only the image whose index equals selectedPosition is selected; passing -1 or
                // any index past the end leaves none selected.
                if (i == selectedPosition)
                    iv.setSelected(true);
                else
                    iv.setSelected(false);

                // Copied into a final local so each lambda keeps its own index; with three images,
                // tapping the middle one reports 1.
                final int position = i;
                iv.setOnClickListener(v ->{
                    if (listener != null)
                        listener.onClick(position);
                });

                llPop.addView(iv);
            }
        }
        return this;
    }

    /**
     * Same as build, except the image is set straight from the resource id rather than through a
     * Drawable fetched from resources.
     */
    public PopupWindow buildImage(int[] images, int selectedPosition) {
        if (images.length > 0) {

            llPop.removeAllViews();

            for (int i = 0; i < images.length; i++) {

                ImageView iv = (ImageView) LayoutInflater.from(mContext).inflate(R.layout.iv_edit_text_popup, llPop, false);
                iv.setImageResource(images[i]);

                if (i == selectedPosition)
                    iv.setSelected(true);
                else
                    iv.setSelected(false);

                final int position = i;
                iv.setOnClickListener(v -> {
                    if (listener != null)
                        listener.onClick(position);
                });

                llPop.addView(iv);
            }
        }
        return this;
    }

    /**
     * Flips the selected state of the child at selectedPosition and leaves the others alone; an
     * index outside the row does nothing.
     */
    public void selectMoreSelect(int selectedPosition) {
        if (llPop.getChildCount() > 0) {
            for (int i = 0; i < llPop.getChildCount(); ++i) {
                if (i == selectedPosition) {
                    if (llPop.getChildAt(selectedPosition).isSelected()) {
                        llPop.getChildAt(selectedPosition).setSelected(false);
                    } else {
                        llPop.getChildAt(selectedPosition).setSelected(true);
                    }
                }
            }
        }
    }

    /**
     * Makes the child at selectedPosition the only selected one; an index outside the row clears
     * every child.
     */
    public void selectOnlySelect(int selectedPosition) {
        if (llPop.getChildCount() > 0) {
            for (int i = 0; i < llPop.getChildCount(); ++i) {
                if (i == selectedPosition) {
                    llPop.getChildAt(selectedPosition).setSelected(true);
                } else {
                    llPop.getChildAt(i).setSelected(false);
                }
            }
        }
    }

    public interface mOnClickListener {
        void onClick(int position);
    }

    public void mSetOnClickListener(mOnClickListener listener) {
        this.listener = listener;
    }
}
