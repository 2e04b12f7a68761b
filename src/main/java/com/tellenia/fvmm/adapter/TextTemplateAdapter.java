/*
 * Lists text templates on top of MyBaseAdapter, which supplies the inflater and the data binding.
 * Both creation entry points, createItemHolder and onCreateViewHolder, build holders from the same
 * layout through inflateViewHolder. Each holder renders one ContentTypeBean: a checked or
 * unchecked circle icon, plus a title and a body parsed as HTML.
 */
package com.tellenia.fvmm.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.bean.ContentTypeBean;

public class TextTemplateAdapter extends MyBaseAdapter<ContentTypeBean, TextTemplateAdapter.ViewHolder> {

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return inflateViewHolder(viewGroup, i);
    }

    public TextTemplateAdapter(Activity activity) {
        super(activity);
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView adds the row to its parent
        // itself.
        View taskView = inflater.inflate(R.layout.item_text_temp, parent, false);
        return new ViewHolder(taskView);
    }

    class ViewHolder extends BaseViewHolder<ContentTypeBean> {

        @BindView(R.id.temp_check_icon)
        ImageView checkIcon;
        @BindView(R.id.temp_title)
        TextView tempTitle;
        @BindView(R.id.temp_content)
        TextView tempContent;


        public ViewHolder(View itemView) {
            super(itemView);
            // Click handling is registered once per holder, at construction.
            bindClick(itemView, 100, this);
        }

        @Override
        void bind(ContentTypeBean data, int position) {
            // The icon follows isChecked on each bind, so a recycled row always shows its current
            // state.
            checkIcon.setImageResource(data.isChecked() ? R.mipmap.checked_circle_bg : R.mipmap.uncheck_circle_bg);
            // Html.fromHtml renders markup in names and content, so tags in the data appear as
            // formatting, not as literal text.
            tempTitle.setText(Html.fromHtml(data.getName()));
            tempContent.setText(Html.fromHtml(data.getContent()));
        }
    }
}
