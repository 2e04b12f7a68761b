/*
 * Shows a list of directory items as a grid of folder tiles, each as tall as one third of the
 * screen width. The host passes the list through setItems and a listener through
 * setItemClickListener. Tapping a tile reports its adapter position to that listener. Tapping the
 * delete icon opens a confirmation dialog whose action calls the delete-directory API with the
 * item's id. When that call completes, a RefreshDirectoryEvent is posted on the default EventBus
 * so that a subscriber can reload the list.
 */
package com.tellenia.fvmm.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.bean.DirectoryItemBean;
import com.tellenia.fvmm.bean.IdParam;
import com.tellenia.fvmm.event.RefreshDirectoryEvent;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.util.UIUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * folder management adapter
 * <p>
 */

public class FolderManagementAdapter extends RecyclerView.Adapter<FolderManagementAdapter.ViewHolder> {
    /**
     * Used to inflate item views and as the host of the delete confirmation dialog.
     */
    private Activity activity;
    // item高度
    private int itemHeight = UIUtils.getScreenWidth() / 3;
    /**
     * Starts empty, and setItems later replaces it with the list it is given.
     */
    private List<DirectoryItemBean> items;
    private OnItemClickListener itemClickListener;

    public FolderManagementAdapter(Activity activity) {
        this.activity = activity;
        this.items = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_folder_management, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindItem(items.get(position));
    }

    @Override
    public int getItemCount() {
        // setItems can store null, so a null list counts as zero items.
        return items == null ? 0 : items.size();
    }

    public void setItems(List<DirectoryItemBean> items) {
        this.items = items;
        // Redraws every row, because the whole list reference was swapped.
        notifyDataSetChanged();
    }

    public void setItemClickListener(OnItemClickListener l) {
        this.itemClickListener = l;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_folder_img_item)
        ImageView ivFolderImgItem;
        @BindView(R.id.tv_folder_name_item)
        TextView tvFolderNameItem;
        @BindView(R.id.iv_folder_delete_item)
        ImageView ivFolderDeleteItem;
        @BindView(R.id.rl_folder_management)
        RelativeLayout rlFolderManagement;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Listeners are attached once per holder and look up the position when tapped, so
            // recycled holders report their current row.
            itemView.setOnClickListener(this::onItemClick);
            ivFolderDeleteItem.setOnClickListener(this::onDeleteClick);
        }

        private void onItemClick(View view) {
            if (itemClickListener != null) itemClickListener.onItemClick(getAdapterPosition());
        }

        private void onDeleteClick(View view) {
            int position = getAdapterPosition();
            // The holder has no position while it is detached or a data change is pending;
            // returning here keeps items.get from being called with -1.
            if (position == RecyclerView.NO_POSITION) return;
            final DirectoryItemBean item = items.get(position);
            // The list is not changed here; it changes only through the refresh event after the
            // server call completes.
            UIUtils.twoDialogTips(activity, "", "确定要删除该文件夹吗？", "取消", "确定",
                    new Runnable() {
                @SuppressLint("CheckResult")
                @Override
                public void run() {
                    // The item is taken when the delete button is tapped, so the id is that of the
                    // tapped folder even if the list changes while the dialog is open.
                    ApiFactory.getInterfaceApi().delDirectoryName(ServerRequest.create(new IdParam(item.getId())))
                            .compose(ApiUtil.genTransformer())
                            .subscribe((Void s) -> {
                            }, ApiUtil::doOnError, () -> {
                                // Runs only on completion; errors go to ApiUtil::doOnError and
                                // post no event, and the value consumer above ignores what it
                                // receives.
                                EventBus.getDefault().post(new RefreshDirectoryEvent());
                            });
                }
            });
        }

        private void bindItem(DirectoryItemBean itemBean) {
            // The cast holds only when this layout is the item's root view inside a grid-managed
            // RecyclerView; otherwise it throws ClassCastException.
            GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) rlFolderManagement.getLayoutParams();
            // Set on every bind because holders are reused across rows.
            layoutParams.height = itemHeight;
            rlFolderManagement.setLayoutParams(layoutParams);

            tvFolderNameItem.setText(itemBean.getName());

            // An id of -1 marks the add-folder tile rather than a stored folder.
            if (itemBean.getId() == -1) {
                ivFolderImgItem.setImageResource(R.mipmap.icon_folder_add);
            } else {
                ivFolderImgItem.setImageResource(R.mipmap.icon_folder);
            }

            // The delete icon is hidden for default folders and the add tile: id 5 with is_default
            // 0 shows it, and is_default 1 or id -1 hides it.
            ivFolderDeleteItem.setVisibility(itemBean.getIs_default() == 1 || itemBean.getId() == -1 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Gets the adapter position of the tapped tile; mapping that position back to an item is left
     * to the implementer.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
