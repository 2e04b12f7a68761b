/*
 * Shows a list of KOL rows in a RecyclerView and opens a client-info page when a row is tapped.
 * setItems swaps in a list and redraws; onCreateViewHolder inflates a row whose holder binds its
 * views, and onBindViewHolder fills them from the row at that position. A tap reads the row at the
 * holder's current position and builds a LaunchClientInfoBean from it. That bean goes to
 * launchClientInfo, or to ClientInfoActivity when launchClientInfo returns false.
 */
package com.tellenia.fvmm.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.activity.ClientInfoActivity;
import com.tellenia.fvmm.adapter.base.ClientInfoViewHolder;
import com.tellenia.fvmm.bean.KOLbean;
import com.tellenia.fvmm.bean.LaunchClientInfoBean;
import com.tellenia.fvmm.view.MyImageView;

import java.util.ArrayList;
import java.util.List;

public class KOLAdapter extends RecyclerView.Adapter<KOLAdapter.ViewHolder> {

    private Activity activity;
    private List<KOLbean.RowsBean> items;
    private Callback2 callback = null;
    /**
     * Passed as the first constructor argument of each LaunchClientInfoBean built on a tap.
     */
    private int sourceType;

    public KOLAdapter(Activity activity,int sourceType){
        this.activity = activity;
        items = new ArrayList<KOLbean.RowsBean>();
        this.sourceType = sourceType;
    }

    @NonNull
    @Override
    public KOLAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_kol_layout,parent,false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull KOLAdapter.ViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list from setItems counts as empty.
        return items==null?0:items.size();
    }
    /**
     * Keeps the given list, not a copy, and redraws every row; the tap handler reads this same
     * list.
     */
    public void setItems(List<KOLbean.RowsBean> items) {
        this.items = items;
        this.notifyDataSetChanged();
    }
    public interface  Callback2 {
    }
    private boolean enabled = false;
    public class ViewHolder extends ClientInfoViewHolder {
        @BindView(R.id.iv_kol_item)
        MyImageView ivKolItem;
        @BindView(R.id.tv_kol_one_item)
        TextView tvKolOneItem;
        @BindView(R.id.tv_kol_two_item)
        TextView tvKolTwoItem;
        @BindView(R.id.tv_kol_three_item)
        TextView tvKolThreeItem;
        @BindView(R.id.iv_kol_sex_item)
        ImageView ivKolSexItem;
        @BindView(R.id.tv_kol_four_item)
        TextView tvKolFourItem;
        @BindView(R.id.tv_kol_five_item)
        TextView tvKolFiveItem;


        public ViewHolder(View itemView) {
            super(itemView);
            // The views must be bound here, before the click listener or bind can use them.
            ButterKnife.bind(this,itemView);
            itemView.setOnClickListener(this::onItemClick);
        }

        private void onItemClick(View view) {
            // -1 is the position of a holder no longer tied to a row, as during a removal, so such
            // taps are ignored.
            if (getAdapterPosition()==-1)return;
            KOLbean.RowsBean rowsBean = items.get(getAdapterPosition());
            // The two middle arguments are passed as 0; the wx user id and tel come from the
            // tapped row.
            LaunchClientInfoBean clientInfoBean = new LaunchClientInfoBean(sourceType,0,0,rowsBean.getWx_user_id(),rowsBean.getTel());
            fillClientInfo(rowsBean,clientInfoBean);
            clientInfoBean.setOpenClientInfoPage(true);
            // When launchClientInfo returns true the tap is finished; only on false does this
            // method start ClientInfoActivity itself.
            if (launchClientInfo(activity,clientInfoBean)){
                return;
            }
            ClientInfoActivity.start(activity,clientInfoBean);
        }

        @Override
        public void onClientInfoReady(LaunchClientInfoBean launchClientInfoBean) {

        }

        public void bind(KOLbean.RowsBean rowsBean) {

            tvKolOneItem.setText(rowsBean.getNickname());
            ivKolItem.setImageUrl(rowsBean.getHeadimgurl());
            // The fixed placeholder text is shown only when both parts are empty; otherwise
            // province and city are joined with no separator, so "A" and "B" show as "AB".
            if (TextUtils.isEmpty(rowsBean.getProvince_name()) && TextUtils.isEmpty(rowsBean.getCity_name())){
                tvKolTwoItem.setText("未知区域");
            }else {
                tvKolTwoItem.setText(rowsBean.getProvince_name()+rowsBean.getCity_name());
            }
            // Any sex value other than 1 or 2 clears the icon, so a recycled holder does not keep
            // the previous row's icon.
            if (rowsBean.getSex()==1){
                ivKolSexItem.setImageResource(R.mipmap.icon_man);
            }else if (rowsBean.getSex()==2){
                ivKolSexItem.setImageResource(R.mipmap.icon_woman);
            }else {
                ivKolSexItem.setImageDrawable(null);
            }
            // The count is turned into a string first because setText with an int would look it up
            // as a string resource id.
            tvKolFourItem.setText(""+rowsBean.getNext_valid_browse_people_num());
            tvKolFiveItem.setText(""+rowsBean.getValid_share_num());
        }

    }
}
