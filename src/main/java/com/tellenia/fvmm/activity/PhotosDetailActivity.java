/*
 * Shows the pictures of one atlas in a four-column grid and, when editing is allowed, lets the
 * user rename or delete the atlas and its pictures. onCreate reads the extras, works out canEdit
 * once, and uses it to show or hide every edit and delete control. loadDetail fetches the atlas
 * filtered by labels, and onDetailLoaded fills the images list that both the grid and the picture
 * viewer read. Renaming and deleting post RefreshPhotoListEvent for the list screens, while a
 * RefreshPhotoEvent makes this screen reload. The bus registration in onCreate is paired with the
 * unregister in onDestroy.
 */
package com.tellenia.fvmm.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.adapter.PhotoDetailItemAdapter;
import com.tellenia.fvmm.bean.IdParam;
import com.tellenia.fvmm.bean.PhotosListBean;
import com.tellenia.fvmm.common.BaseActivity;
import com.tellenia.fvmm.event.RefreshPhotoEvent;
import com.tellenia.fvmm.event.RefreshPhotoListEvent;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.BaseCallback;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.util.UserInfoManager;
import com.tellenia.fvmm.view.ChangeNameDialog;
import com.tellenia.fvmm.view.PhotoPicDialog;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 图集详情: the pictures of one atlas, filtered by the labels passed in. A tap opens the viewer.
 * Opened from one's own lists (page 100 to 102), from case management, or as the user's own
 * personal atlas (type 1202 with the user's id, as the upload screen passes it with no page), the
 * atlas can also be renamed or deleted, and so can its single pictures.
 */
public class PhotosDetailActivity extends BaseActivity {
    @BindView(R.id.iv_title_bar_back)
    ImageView ivTitleBarBack;
    @BindView(R.id.tv_title_bar_title)
    TextView tvTitleBarTitle;
    @BindView(R.id.iv_title_bar_right)
    ImageView ivTitleBarRight;
    @BindView(R.id.tv_title_bar_right)
    TextView tvTitleBarRight;
    @BindView(R.id.v_divider)
    View vDivider;
    @BindView(R.id.ll_title_bar)
    RelativeLayout llTitleBar;
    @BindView(R.id.tv_photo_directory)
    TextView tvPhotoDirectory;
    @BindView(R.id.tv_photo_edit)
    ImageView tvPhotoEdit;
    @BindView(R.id.tv_photo_del)
    ImageView tvPhotoDel;
    @BindView(R.id.rv_photo)
    SwipeRecyclerView rvPhoto;
    @BindView(R.id.iv_refresh_view)
    ImageView ivRefreshView;
    @BindView(R.id.ll_empty_view)
    LinearLayout llEmptyView;

    private PhotoDetailItemAdapter adapter;
    /**
     * Replaced, not modified, on each load. The viewer dialog gets this list each time it opens,
     * so it always shows the latest load.
     */
    private List<PhotosListBean.CmsImageListBean> images = new ArrayList<>();
    private PhotoPicDialog picDialog;
    private ChangeNameDialog nameDialog;
    /**
     * Atlas id from the intent, used by loading, renaming and deleting; 0 when the extra is
     * absent.
     */
    private int atlasId;
    /**
     * Label filter from the intent; null is sent as an empty string in loadDetail.
     */
    private String labels;
    /**
     * Fixed in onCreate. It drives the edit and delete icons, the grid's delete buttons, and the
     * viewer's buttons and bottom bar.
     */
    private boolean canEdit;

    /**
     * Opened from case management, where the atlas may be edited.
     */
    public static void launchDetail(Activity activity, int id, int detailType, String labels, int detailId) {
        // fromPage 0 is one of the values that make canEdit true.
        launchDetailFromPage(activity, id, detailType, labels, detailId, 0);
    }

    /**
     * detailType and detailId name what the atlas belongs to; fromPage is the list it was opened
     * from.
     */
    public static void launchDetailFromPage(Activity activity, int id, int detailType, String labels, int detailId, int fromPage) {
        Intent intent = new Intent(activity, PhotosDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("labels", labels);
        intent.putExtra("detail_type", detailType);
        intent.putExtra("detail_id", detailId);
        intent.putExtra("from_page", fromPage);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_atlas_photos_detail);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        atlasId = getIntent().getIntExtra("id", 0);
        labels = getIntent().getStringExtra("labels");
        // -1 when the extra is missing, a value no page check accepts, so such a launch can edit
        // only through ownPersonal.
        int fromPage = getIntent().getIntExtra("from_page", -1);
        boolean ownPersonal = getIntent().getIntExtra("detail_type", 0) == 1202
                && getIntent().getIntExtra("detail_id", 0) == UserInfoManager.getUserId();
        // Examples: fromPage 0 or 101 gives true. fromPage -1 with detail_type 1202 and detail_id
        // equal to the current user's id gives true. fromPage 5 with detail_type 1202 and another
        // user's id gives false.
        canEdit = fromPage == 0 || (fromPage >= 100 && fromPage <= 102) || ownPersonal;

        addStatusBarPadding(llTitleBar);
        tvTitleBarTitle.setText("图集详情");
        ivTitleBarRight.setVisibility(View.GONE);
        tvTitleBarRight.setVisibility(View.GONE);
        ivTitleBarBack.setOnClickListener(v -> onBackPressed());
        tvPhotoEdit.setVisibility(canEdit ? View.VISIBLE : View.GONE);
        tvPhotoDel.setVisibility(canEdit ? View.VISIBLE : View.GONE);
        tvPhotoEdit.setOnClickListener(this::onEditClick);
        tvPhotoDel.setOnClickListener(this::onDeleteClick);

        rvPhoto.setLayoutManager(new GridLayoutManager(this, 4));
        adapter = new PhotoDetailItemAdapter(this);
        adapter.setCountAndLimited(0, false);
        adapter.setDeleteVisible(canEdit);
        adapter.setClickListener(this::showPicture);
        rvPhoto.setAdapter(adapter);
        loadDetail();
    }

    @SuppressLint("CheckResult")
    private void loadDetail() {
        Map<String, Object> params = new HashMap<>();
        params.put("labels", labels == null ? "" : labels);
        params.put("id", atlasId);
        UIUtils.showProgressDialog(this);
        ApiFactory.getInterfaceApi().casePhotosDetail(ServerRequest.create(params))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(this::onDetailLoaded, ApiUtil::doOnError);
    }

    private void onDetailLoaded(PhotosListBean bean) throws Exception {
        tvPhotoDirectory.setText(bean.getName());
        // A null list from the server becomes an empty one, so the adapter, the empty view and the
        // viewer never receive null.
        images = bean.getCms_image_list() != null ? bean.getCms_image_list() : new ArrayList<>();
        adapter.setPhotos(images);
        llEmptyView.setVisibility(images.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void showPicture(int position) {
        // Negative positions are ignored and open nothing.
        if (position < 0) {
            return;
        }
        // Created once and reused. Its data and page are reset on every open, because images may
        // have been reloaded since the last one.
        if (picDialog == null) {
            picDialog = new PhotoPicDialog(this);
        }
        picDialog.setDialogData(images);
        picDialog.setPageCurrent(position);
        // Where the atlas may be edited, its pictures may be edited (EditPhotoActivity) and deleted.
        picDialog.setShowEditBtn(canEdit);
        picDialog.setShowDelBtn(canEdit);
        picDialog.showBottom(canEdit);
        picDialog.myShow();
    }

    private void onEditClick(View view) {
        // The dialog and its save listener are set up once; the name text is refilled from the
        // title shown on every open.
        if (nameDialog == null) {
            nameDialog = new ChangeNameDialog(this);
            nameDialog.setBaseData("修改图集名称", "保存");
            nameDialog.setHint("请输入图集名称");
            nameDialog.setDialogOnClickListener(this::renameAtlas);
        }
        nameDialog.setContentData(tvPhotoDirectory.getText().toString(), 20);
        nameDialog.myShow();
    }

    @SuppressLint("CheckResult")
    private void renameAtlas(String name) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", atlasId);
        params.put("name", name);
        UIUtils.showProgressDialog(this);
        ApiFactory.getInterfaceApi().editImageAtlas(ServerRequest.create(params))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(v -> { }, ApiUtil::doOnError, () -> {
                    // Runs only on completion and ignores emitted values. After an error the old
                    // title stays and no refresh is posted.
                    tvPhotoDirectory.setText(name);
                    EventBus.getDefault().post(new RefreshPhotoListEvent());
                });
    }

    private void onDeleteClick(View view) {
        // The delete request is sent only after the user confirms in the dialog. On success the
        // list screens are told to refresh and this screen closes.
        UIUtils.twoDialogTips(this, "", "确定要删除该图集吗？", "取消", "删除", () -> {
            UIUtils.showProgressDialog(this);
            ApiFactory.getInterfaceApi().delImageAtlas(ServerRequest.create(new IdParam(atlasId)))
                    .enqueue(new BaseCallback<Void>(this) {
                        @Override
                        public void onSuccess(Void response) {
                            UIUtils.dismissProgressDialog();
                            EventBus.getDefault().post(new RefreshPhotoListEvent());
                            finish();
                        }
                    });
        });
    }

    /**
     * A picture was deleted in the grid.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshPhotos(RefreshPhotoEvent event) {
        // Reloads the whole atlas from the server instead of removing the one picture locally.
        loadDetail();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate, so the bus stops delivering events to a destroyed
        // screen.
        EventBus.getDefault().unregister(this);
    }
}
