/*
 * Shows a full-screen, swipeable photo viewer in a Dialog, with optional download, move, edit and
 * delete actions for the photo on screen. The constructor inflates the layout, binds the views,
 * wires the action buttons and the pager, then sets up the dialog window. Callers then supply data
 * with setDialogData, pick a page with setPageCurrent, choose buttons with the setShow… setters
 * and finally call myShow. positionPic is the index every action reads; page swipes and
 * setPageCurrent keep it in step with listData. Showing lets the activity follow the sensor's
 * orientation, and any dismissal locks it back to portrait.
 */
package com.tellenia.fvmm.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import io.reactivex.Observable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.chrisbanes.photoview.PhotoView;
import com.tellenia.fvmm.R;
import com.tellenia.fvmm.activity.EditPhotoActivity;
import com.tellenia.fvmm.bean.PhotosListBean;
import com.tellenia.fvmm.event.RefreshPhotoEvent;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.BaseCallback;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.util.L;
import com.tellenia.fvmm.util.ToastUtil;
import com.tellenia.fvmm.util.Tools;
import com.tellenia.fvmm.util.UIUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PhotoPicDialog {
    /**
     * Host activity, used for inflation, the dialog, orientation changes, permission requests,
     * toasts and starting the editor.
     */
    private Activity mContext;
    @BindView(R.id.dialog_photo_viewpager)
    HackyViewPager dialogPhotoViewpager;
    @BindView(R.id.iv_dialog_close)
    ImageView ivDialogClose;
    @BindView(R.id.ll_photo_one_item)
    LinearLayout llPhotoOneItem;
    @BindView(R.id.ll_photo_two_item)
    LinearLayout llPhotoTwoItem;
    @BindView(R.id.ll_photo_three_item)
    LinearLayout llPhotoThreeItem;
    @BindView(R.id.ll_photo_four_item)
    LinearLayout llPhotoFourItem;
    @BindView(R.id.ll_pic_bottom)
    LinearLayout llPicBottom;
    /**
     * Images shown by the pager. It starts empty and is replaced by setDialogData with the
     * caller's own list object, so getCount reflects that list's size.
     */
    private List<PhotosListBean.CmsImageListBean> listData;
    private SamplePagerAdapter adapter;
    /**
     * Index into listData of the page on screen. Every action button reads it, so it must be
     * inside listData's bounds before any action is tapped.
     */
    private int positionPic;
    /**
     * These flags are read by checkVisibleBtns on each myShow. All start false, so every action
     * button stays hidden unless its setter enables it.
     */
    private boolean showEditBtn;
    private boolean showDownLoadBtn;
    private boolean showMoveBtn;
    private boolean showDelBtn;
    private Dialog dialog;

    public PhotoPicDialog(Activity mContext) {
        this.mContext = mContext;
        // The view is inflated without a parent because it becomes the dialog's content below.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_photo_pic, null);
        // This must run before any bound field is touched in the rest of the constructor, since it
        // fills the @BindView fields from view.
        ButterKnife.bind(this, view);
        listData = new ArrayList<>();
        ivDialogClose.setOnClickListener(v -> myDismiss());
        adapter = new SamplePagerAdapter();
        dialogPhotoViewpager.setAdapter(adapter);
        dialogPhotoViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps positionPic in step with swipes so the action buttons act on the photo
                // being shown.
                positionPic = position;
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        llPhotoOneItem.setOnClickListener(v -> downQr());
        // Delete asks for confirmation first; delPic runs only from the dialog's confirm button.
        llPhotoFourItem.setOnClickListener(v -> UIUtils.twoDialogTips(mContext, "", "确定要删除该图片吗？", "取消", "删除", () -> delPic()));
        llPhotoTwoItem.setOnClickListener(v -> {
            //0:移动
            if (mListener != null) {
                // Type 0 tells the listener this is a plain move, as opposed to type 1, which
                // downQr sends after a successful download.
                mListener.move(positionPic, 0);
            }
        });
        llPhotoThreeItem.setOnClickListener(v -> {
            // Opens the editor for the id of the image on screen and then closes the viewer.
            EditPhotoActivity.start(mContext, listData.get(positionPic).getId());
            myDismiss();
        });
        dialog = new Dialog(mContext, R.style.picdialog);

        dialog.setContentView(view);
        dialog.setCancelable(true);
        // onDismiss runs however the dialog closes: the close button, a back press (the dialog is
        // cancelable), or myDismiss after an action. Portrait is therefore restored each time.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @SuppressLint("SourceLockedOrientationActivity")
            @Override
            public void onDismiss(DialogInterface dialog) {
                L.i("PhotoPicDialog", "onDismiss:===============");
                mContext.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        });
        Window window = dialog.getWindow();
        // MATCH_PARENT on both sides makes the dialog window cover the whole screen.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);
    }

    /**
     * 1：下载  2：移动  3：编辑  4：删除
     */
    private void checkVisibleBtns() {
        // Hidden buttons use GONE so the remaining ones close up in the bar. The null checks skip
        // any view that is not bound.
        if (llPhotoOneItem != null) {
            llPhotoOneItem.setVisibility(showDownLoadBtn ? View.VISIBLE : View.GONE);
        }
        if (llPhotoTwoItem != null) {
            llPhotoTwoItem.setVisibility(showMoveBtn ? View.VISIBLE : View.GONE);
        }
        if (llPhotoThreeItem != null) {
            llPhotoThreeItem.setVisibility(showEditBtn ? View.VISIBLE : View.GONE);
        }
        if (llPhotoFourItem != null) {
            llPhotoFourItem.setVisibility(showDelBtn ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 删除图片
     */
    final void delPic() {
        // The request body names the atlas the image belongs to and a one-element id array, so
        // each call deletes exactly one image.
        Map<String, Object> map = new HashMap<>();
        map.put("image_atlas_id", listData.get(positionPic).getImage_atlas_id());
        map.put("select_id_list", new int[]{listData.get(positionPic).getId()});
        ApiFactory.getInterfaceApi().delImage(ServerRequest.create(map))
                .enqueue(new BaseCallback<Void>(mContext) {
                    @Override
                    public void onSuccess(Void data) {
                        // On success the viewer closes and a RefreshPhotoEvent is posted on the
                        // default EventBus so subscribers can reload. listData itself is not
                        // changed here.
                        myDismiss();
                        RefreshPhotoEvent event = new RefreshPhotoEvent();
                        EventBus.getDefault().post(event);
                    }
                });
    }

    /**
     * 展示底部区域
     *
     * @param isShow
     */
    public void showBottom(boolean isShow) {
        // INVISIBLE, unlike GONE, keeps the bar's space in the layout while hiding it.
        llPicBottom.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Pager adapter that creates one zoomable PhotoView per listData entry when the pager asks for
     * a page, and removes it when the page is dropped.
     */
    class SamplePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return listData.size();
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(container.getContext());
            Transformation transformation1 = new Transformation() {

                @Override
                public Bitmap transform(Bitmap source) {
                    // This is the page view's width at the time Picasso calls transform. If the
                    // view is not yet laid out it is 0, and the code below then returns the source
                    // unscaled.
                    int targetWidth = photoView.getWidth();

                    if (source.getWidth() == 0) {
                        return source;
                    }

                    // Images narrower than the view are kept as they are and never enlarged.
                    if (source.getWidth() < targetWidth) {
                        return source;
                    }

                    //如果图片宽度大于等于目标宽度，则按照目标宽度等比缩放
                    double aspectRatio = (double) source.getHeight() / (double) source.getWidth();
                    // Example: a 2000x1000 source in a 1080-wide view gives aspectRatio 0.5 and
                    // targetHeight 540, so the bitmap becomes 1080x540.
                    int targetHeight = (int) (targetWidth * aspectRatio);
                    if (targetHeight != 0 && targetWidth != 0) {
                        // Passing false for filter scales without bilinear filtering.
                        Bitmap result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, false);
                        if (result != source) {
                            // Same bitmap is returned if sizes are the same
                            source.recycle();
                        }
                        return result;
                    } else {
                        return source;
                    }
                }

                @Override
                public String key() {
                    // Picasso combines this key with the request when caching the transformed
                    // bitmap.
                    return "transformation desiredWidth";
                }
            };

            PhotosListBean.CmsImageListBean imgBean = listData.get(position);
            String sharePic;
            // The watermarked url is preferred, with the cut url as fallback. downQr uses the same
            // order, so the saved file matches the image shown.
            if (!TextUtils.isEmpty(imgBean.getWatermark_url())) {
                sharePic = imgBean.getWatermark_url();
            } else {
                sharePic = imgBean.getCut_url();
            }
            if (!TextUtils.isEmpty(sharePic)) {
                Picasso.with(container.getContext())
                        .load(UIUtils.getImageUrl(sharePic))
                        .transform(transformation1)
                        .into(photoView);
            } else {
                // With neither url set, the page is cleared rather than left showing a recycled
                // image.
                photoView.setImageDrawable(null);
            }
            // The pager requires the view to be added to the container here; destroyItem removes
            // the same view later.
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // instantiateItem returns the view itself as the page key, so an identity comparison
            // is enough.
            return view == o;
        }

    }

    @SuppressLint("CheckResult")
    private void downQr() {
        // This logs getUrl, while the download below uses the watermark or cut url.
        L.i("PhotoPicDialog", "downQr:position=" + positionPic + "||" + listData.get(positionPic).getUrl());

        // The storage permission is requested on every tap; the result arrives in the granted
        // callback.
        RxPermissions rxPermissions = new RxPermissions(mContext);
        //申请的权限
        rxPermissions.request(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})
                .subscribe(
                        granted -> {
                            if (granted) {
                                PhotosListBean.CmsImageListBean imgBean = listData.get(positionPic);
                                String imgUrl = imgBean.getWatermark_url();
                                if (TextUtils.isEmpty(imgUrl)) {
                                    imgUrl = imgBean.getCut_url();
                                }
                                if (TextUtils.isEmpty(imgUrl)) {
                                    // With no usable url, only a toast is shown and nothing is
                                    // downloaded.
                                    ToastUtil.showShort(R.string.txt_no_download_img_url);
                                    return;
                                }

                                UIUtils.showProgressDialog(mContext);
                                // The download runs on the io scheduler. map turns a failed
                                // download into an empty string, so the main-thread subscriber
                                // branches on emptiness rather than on an error.
                                Observable.just(imgUrl)
                                        .subscribeOn(Schedulers.io())
                                        .map(url -> {
                                            String fullUrl = UIUtils.getImageUrl(url);
                                            boolean ok = Tools.downloadFile(mContext, fullUrl);
                                            return ok ? url : "";
                                        })
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(frameUrl -> {
                                            // The progress dialog is dismissed here on the normal
                                            // path; thrown errors go to ApiUtil::doOnError
                                            // instead.
                                            UIUtils.dismissProgressDialog();
                                            if (!TextUtils.isEmpty(frameUrl)) {
                                                ToastUtil.showShort(mContext, "图片已保存");
                                                if (mListener != null) {
                                                    // After a successful save, the listener receives
                                                    // type 1 with the current positionPic.
                                                    mListener.move(positionPic, 1);//0:移动 1：下载后移动
                                                }
                                            } else {
                                                ToastUtil.showShort(mContext, "下载失败,请稍后重试。");
                                            }
                                        }, ApiUtil::doOnError);
                            } else {
                                // If permission is denied, a long toast is shown and nothing is
                                // downloaded.
                                ToastUtil.showLong(mContext, "未授予权限,部分功能将受限。");
                            }

                        });
    }

    /**
     * positionPic is set directly because setCurrentItem to the page already shown fires no
     * onPageSelected. Call this after setDialogData so the index exists in the pager.
     */
    public void setPageCurrent(int position) {
        this.positionPic = position;
        if (dialogPhotoViewpager != null) {
            dialogPhotoViewpager.setCurrentItem(positionPic);
        }
    }

    public void setDialogData(List<PhotosListBean.CmsImageListBean> dialogData) {
        this.listData = dialogData;
        // Tells the pager to read getCount again for the new list.
        adapter.notifyDataSetChanged();
    }

    public void myShow() {
        // Buttons are refreshed only here, so the setShow… setters take effect on the next myShow.
        checkVisibleBtns();
        // SENSOR lets the activity rotate while the viewer is up; the dismiss listener restores
        // portrait afterwards.
        mContext.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        dialog.show();
    }

    public void myDismiss() {
        dialog.dismiss();
    }

    /**
     * The listener is optional. Each use checks for null, so the move actions do nothing without
     * one.
     */
    private DialogListener mListener;

    /**
     * Callback for the move button and for a finished download; the caller decides what to do with
     * the position.
     */
    public interface DialogListener {
        /**
         * @param position
         * @param type     0:移动  1：下载后移动
         */
        void move(int position, int type);
    }

    public void setDialogListener(DialogListener listener) {
        mListener = listener;
    }

    /**
     * Each of these flags is read only by checkVisibleBtns when myShow runs.
     */
    public void setShowDownLoadBtn(boolean showDownLoadBtn) {
        this.showDownLoadBtn = showDownLoadBtn;
    }

    public void setShowMoveBtn(boolean showMoveBtn) {
        this.showMoveBtn = showMoveBtn;
    }

    public void setShowEditBtn(boolean showEditBtn) {
        this.showEditBtn = showEditBtn;
    }

    public void setShowDelBtn(boolean showDelBtn) {
        this.showDelBtn = showDelBtn;
    }
}
