/*
 * Lets the user edit one image's title, description and labels, replace the picture by cropping
 * the current one or by picking a new one, and save the result to the server. On creation it loads
 * the label tree, and only after that arrives does it load the image detail; the image's own
 * labels are then marked as checked in the tree that the adapter shows. Cropping goes through
 * UCrop and picking goes through Matisse after a permission request. Both results come back in
 * onActivityResult, and a cropped file is uploaded, which replaces the stored URL, size and
 * dimensions. Saving sends those fields plus the text and the checked label ids, then closes the
 * screen and posts a refresh event.
 */
package com.tellenia.fvmm.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.adapter.LableAdapter;
import com.tellenia.fvmm.bean.ArticleLabel;
import com.tellenia.fvmm.bean.EmptyParam;
import com.tellenia.fvmm.bean.IdParam;
import com.tellenia.fvmm.bean.ImageDetailBean;
import com.tellenia.fvmm.bean.LableItemBean;
import com.tellenia.fvmm.bean.SubCmsLabelBean;
import com.tellenia.fvmm.bean.UploadPicBean;
import com.tellenia.fvmm.common.BaseActivity;
import com.tellenia.fvmm.event.RefreshPhotoEvent;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.util.DateTimeUtil;
import com.tellenia.fvmm.util.FileUtil;
import com.tellenia.fvmm.util.GifSizeFilter;
import com.tellenia.fvmm.util.Glide4Engine;
import com.tellenia.fvmm.util.L;
import com.tellenia.fvmm.util.ToastUtil;
import com.tellenia.fvmm.util.Tools;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.view.BottomDialog;
import com.tellenia.fvmm.view.MyImageView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.listener.OnCheckedListener;
import com.zhihu.matisse.listener.OnSelectedListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * The state fields below hold what the save request sends: the detail load fills them, an upload
 * replaces some of them, and save reads them.
 */
public class EditPhotoActivity extends BaseActivity {

    @BindView(R.id.iv_title_bar_back)
    ImageView ivTitleBarBack;
    @BindView(R.id.tv_title_bar_title)
    TextView tvTitleBarTitle;
    @BindView(R.id.iv_title_bar_right)
    ImageView ivTitleBarRight;
    @BindView(R.id.tv_title_bar_right)
    TextView tvTitleBarRight;
    @BindView(R.id.ll_title_bar)
    RelativeLayout llTitleBar;
    @BindView(R.id.iv_edit_photo_pic)
    MyImageView ivEditPhotoPic;
    @BindView(R.id.tv_edit_photo_one)
    TextView tvEditPhotoOne;
    @BindView(R.id.et_edit_photo_two)
    EditText etEditPhotoTwo;
    @BindView(R.id.et_edit_photo_three)
    EditText etEditPhotoThree;
    @BindView(R.id.tv_edit_photo_four)
    TextView tvEditPhotoFour;
    @BindView(R.id.tv_edit_photo_five)
    TextView tvEditPhotoFive;
    @BindView(R.id.tv_edit_photo_six)
    TextView tvEditPhotoSix;
    @BindView(R.id.tv_edit_photo_eight)
    TextView tvEditPhotoEight;
    @BindView(R.id.tv_edit_photo_nine)
    TextView tvEditPhotoNine;
    @BindView(R.id.tv_edit_photo_ten)
    TextView tvEditPhotoTen;
    @BindView(R.id.rv_edit_photo_lable)
    RecyclerView rvEditPhotoLable;

    /**
     * Request code handed to Matisse and matched in onActivityResult to tell a picked file apart
     * from a crop result.
     */
    private int pickRequestCode = 0; // 请求码
    /**
     * Set to a new cache-dir file before each crop starts; the upload reads the crop's output URI
     * from the returned intent instead.
     */
    private Uri cropOutputUri;//裁剪生成的图片Uri
    /**
     * First path returned by the picker; cropSelectedFile crops this file.
     */
    private String selectedPath;//选择的图片路径
    private BottomDialog bottomDialog;
    private List<String> menuItems;
    /**
     * Sent as url on save; starts empty, is set by fillDetail and is replaced by onUploadSuccess.
     */
    private String imageUrl = "";
    /**
     * Id of the image being edited, read from the 'id' extra (0 if absent) and used both in the
     * detail request and on save.
     */
    private int imageId;
    private int imageAtlasId;
    private LableAdapter lableAdapter;
    /**
     * Full label tree from the server; its sub-labels carry the check flags that save reads and
     * the adapter displays.
     */
    private List<ArticleLabel> articleLabels;
    /**
     * Labels already attached to the image, taken from its detail; bindLabelChecks treats a null
     * list and an empty list differently.
     */
    private List<SubCmsLabelBean> subCmsLabels = new ArrayList<>();
    /**
     * Reused across save calls; each save writes the same keys, so no stale values remain from an
     * earlier attempt.
     */
    private Map<String,Object> params = new HashMap<>();
    /**
     * Size and dimensions sent on save: first the cut_* values from the detail, then the values of
     * the last successful upload.
     */
    private double size;
    private double width;
    private double height;
    /**
     * Rebuilt from the check flags on every save and put into params by reference.
     */
    private List<Integer> labelIds = new ArrayList<>();


    /**
     * Opens the editor for one image; the id travels in the 'id' extra that onCreate reads.
     */
    public static void start(Activity activity, int bannerId) {
        Intent intent = new Intent(activity, EditPhotoActivity.class);
        intent.putExtra("id", bannerId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_photo);
        ButterKnife.bind(this);
        // ORs the light-status-bar flag into the current flags, so flags already set on the decor
        // view are kept.
        getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Grows the title bar by the status bar height so its content sits below the status bar;
        // the cast requires the bar's parent to be a LinearLayout, otherwise it throws
        // ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) llTitleBar.getLayoutParams();
        params.height += UIUtils.getStatusBarHeight(this);
        llTitleBar.setLayoutParams(params);
        tvTitleBarTitle.setText("编辑图片");
        ivTitleBarBack.setOnClickListener(this::onBackClicked);
        tvTitleBarRight.setText("保存");
        tvTitleBarRight.setVisibility(View.VISIBLE);
        tvTitleBarRight.setOnClickListener(this::onSaveClicked);
        tvEditPhotoOne.setOnClickListener(this::onCropClicked);
        // Order matters: showPicDialog maps position 0 to cropping the current image and any other
        // position to picking a new one.
        menuItems = new ArrayList<>();
        menuItems.add("裁剪");
        menuItems.add("重新上传");
        // Read before loadLabels runs, because the detail request chained after the labels uses
        // it.
        imageId = getIntent().getIntExtra("id", 0);
        rvEditPhotoLable.setLayoutManager(new LinearLayoutManager(this));
        lableAdapter = new LableAdapter(this);
        rvEditPhotoLable.setAdapter(lableAdapter);
        etEditPhotoTwo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Truncates instead of rejecting: pasting 14 characters keeps the first 10. The
                // setText call re-enters this method with length 10, which fails the check, so
                // there is no loop; setSelection puts the cursor at the end.
                if (s.toString().length() > 10) {
                    etEditPhotoTwo.setText(s.toString().substring(0, 10));
                    etEditPhotoTwo.setSelection(10);
                    ToastUtil.showShort(EditPhotoActivity.this, "图片标题长度为1-10个字符");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etEditPhotoThree.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same truncation as the title field, capped at 200 characters.
                if (s.toString().length() > 200) {
                    etEditPhotoThree.setText(s.toString().substring(0, 200));
                    etEditPhotoThree.setSelection(200);
                    ToastUtil.showShort(EditPhotoActivity.this, "图片说明长度不能超过200个字符");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Starts the load chain: labels first, then the image detail.
        loadLabels();
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void onSaveClicked(View view) {
        save();
    }

    private void onCropClicked(View view) {
        Tools.hideKeyboard(tvEditPhotoOne);
        showPicDialog();
    }

    /**
     * articleLabels is only set after the label request succeeds; saving before that, or after
     * that request fails, collects no label ids.
     */
    private void save() {
        // Cleared first so that repeated saves, for example after a failed request, do not send
        // duplicate ids.
        labelIds.clear();
        //得到所选标签的id
        if (articleLabels != null && articleLabels.size()>0){
            // Walks every group and collects the id of each sub-label whose check flag is 1, in
            // group order.
            for (int i=0;i<articleLabels.size();i++){
                for (int j=0;j < articleLabels.get(i).getSub_cms_label().size();j++){
                    if (articleLabels.get(i).getSub_cms_label().get(j).getCheck() ==1){
                        labelIds.add(articleLabels.get(i).getSub_cms_label().get(j).getId());
                    }
                }
            }
        }

        // An empty title stops before any request is made; the label ids were already gathered,
        // but they are rebuilt on the next attempt.
        if (TextUtils.isEmpty(etEditPhotoTwo.getText().toString())) {
            ToastUtil.showShort(this, "图片标题长度为1-10个字符");
            return;
        }
        params.put("name",etEditPhotoTwo.getText().toString());
        params.put("des",etEditPhotoThree.getText().toString());
        params.put("image_atlas_id",imageAtlasId);
        params.put("id",imageId);
        params.put("url",imageUrl);
        params.put("size",size);
        params.put("width",width);
        params.put("height",height);
        // The list itself is stored, so it is the same object that the next save clears and
        // refills.
        params.put("labelId_list",this.labelIds);
        // The progress dialog is dismissed in doOnTerminate, which runs on both success and error.
        UIUtils.showProgressDialog(this);
        ApiFactory.getInterfaceApi().editImagesDetail(ServerRequest.create(params))
                .compose(this.bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(this::onSaveSuccess, ApiUtil::doOnError);
    }

    /**
     * Closes the screen and posts RefreshPhotoEvent so any subscriber on the default EventBus can
     * reload its data.
     */
    private void onSaveSuccess(Integer value) throws Exception {
        finish();
        EventBus.getDefault().post(new RefreshPhotoEvent());
    }

    /**
     * Called only from onLabelsLoaded, so articleLabels is already set when the detail reaches
     * bindLabelChecks.
     */
    private void loadImageDetail(){
        UIUtils.showProgressDialog(this);
        ApiFactory.getInterfaceApi().requestImagesDetail(ServerRequest.create(new IdParam(imageId)))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(this::onDetailLoaded, ApiUtil::doOnError);
    }

    private void onDetailLoaded(ImageDetailBean imageDetailBean) throws Exception {
        fillDetail(imageDetailBean);
    }

    @SuppressLint("CheckResult")
    private void loadLabels() {
        UIUtils.showProgressDialog(this);
        ApiFactory.getInterfaceApi().requestLabelList(ServerRequest.create(new EmptyParam()))
                .compose(this.bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(this::onLabelsLoaded, ApiUtil::doOnError);
    }

    /**
     * Stores the tree before requesting the detail, because fillDetail's label matching iterates
     * articleLabels and would fail on null if the detail came first. If this request fails, the
     * detail is never loaded.
     */
    private void onLabelsLoaded(ArrayList<ArticleLabel> articleLabels) throws Exception {
        this.articleLabels = articleLabels;
        loadImageDetail();
    }

    /**
     * Copies the server detail into the fields that save will send and into the read-only info
     * texts.
     */
    private void fillDetail(ImageDetailBean imageDetailBean){
        imageAtlasId = imageDetailBean.getImage_atlas_id();
        ivEditPhotoPic.setImageUrl(imageDetailBean.getUrl());
        imageUrl = imageDetailBean.getUrl();
        // Keeps an existing name within the 10-character limit of the title watcher: a
        // 12-character name is shown as its first 10 characters.
        if (!TextUtils.isEmpty(imageDetailBean.getName()) && imageDetailBean.getName().length()>10){
            etEditPhotoTwo.setText(imageDetailBean.getName().substring(0,10));
        }else {
            etEditPhotoTwo.setText(imageDetailBean.getName());
        }

        etEditPhotoThree.setText(imageDetailBean.getDes());
        // The displayed size passes through Tools.kbToMb, while the raw cut_size is what save
        // sends back.
        tvEditPhotoFour.setText("图片文件大小：" + Tools.kbToMb(imageDetailBean.getCut_size())+" M");
        size = imageDetailBean.getCut_size();
        width = imageDetailBean.getCut_width();
        height = imageDetailBean.getCut_height();
        tvEditPhotoFive.setText("图片原始尺寸：" + imageDetailBean.getCut_width() + "*" + imageDetailBean.getCut_height());
        tvEditPhotoSix.setText("上传者：" + imageDetailBean.getCom_user_name());
        tvEditPhotoEight.setText("所属部门：" +imageDetailBean.getCom_dept_name());
        tvEditPhotoNine.setText("浏览量：" + imageDetailBean.getBrowse_num());
        tvEditPhotoTen.setText("下载次数：" + imageDetailBean.getDownload_num());
        subCmsLabels = imageDetailBean.getCms_label_list();
        bindLabelChecks();

    }
    /**
     * Reconciles the tree with the image's own labels, then hands the tree to the adapter in every
     * case.
     */
    private void bindLabelChecks(){
        if (subCmsLabels!= null){
            if (subCmsLabels.size()>0){
                // For each attached label, marks every sub-label with the same id as checked;
                // other flags keep their loaded value. Each group's expand flag is reset on every
                // pass, so with 2 attached labels and 3 groups it is set to 0 six times.
                for (SubCmsLabelBean labelsBean:subCmsLabels) {
                    for (int i = 0; i < articleLabels.size(); i++) {
                        for (int j = 0; j < articleLabels.get(i).getSub_cms_label().size(); j++) {
                            if (labelsBean.getLable_id() == articleLabels.get(i).getSub_cms_label().get(j).getId()) {
                                articleLabels.get(i).getSub_cms_label().get(j).setCheck(1);
                            }
                        }
                        articleLabels.get(i).setExpand(0);
                    }

                }
            }else {
                // An image with no labels unchecks every sub-label and collapses every group.
                for (int i = 0; i < articleLabels.size(); i++) {
                    for (int j = 0; j < articleLabels.get(i).getSub_cms_label().size(); j++) {
                            articleLabels.get(i).getSub_cms_label().get(j).setCheck(0);
                    }
                    articleLabels.get(i).setExpand(0);
                }
            }

        }
        // Also reached when subCmsLabels is null; in that case the tree is shown with the flags it
        // arrived with.
        lableAdapter.setLabels(articleLabels);
    }

    /**
     * Builds the dialog on first use and reuses it afterwards, so menuItems must be filled before
     * the first call.
     */
    private void showPicDialog() {
        if (bottomDialog == null) {
            bottomDialog = new BottomDialog(this);
            bottomDialog.setBottomData(menuItems);
            bottomDialog.setBottomDialogOnClickListener(new BottomDialog.bottomDialogOnClickListener() {
                @Override
                public void onClicked(String str, int position) {
                    if (position == 0) {
                        cropRemoteImage();
                    } else {
                        openAlbum();
                    }
                }
            });
        }
        bottomDialog.myShow();


    }

    private void cropRemoteImage() {
        // A fresh cache file named by the current millis keeps each crop from overwriting an
        // earlier output.
        cropOutputUri = Uri.fromFile(new File(getCacheDir(), System.currentTimeMillis() + ".jpg"));
        // Crops the image currently on the server, resolved from imageUrl by UIUtils.getImageUrl.
        // Free-style crop allows any aspect ratio, and the result comes back to onActivityResult
        // under UCrop.REQUEST_CROP.
        UCrop uCrop = UCrop.of(Uri.parse(UIUtils.getImageUrl(imageUrl)), cropOutputUri);
        UCrop.Options options = new UCrop.Options();
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        options.setToolbarColor(ActivityCompat.getColor(this, R.color.white));
        options.setStatusBarColor(ActivityCompat.getColor(this, R.color.txt_main_color));
        options.setFreeStyleCropEnabled(true);
        uCrop.withOptions(options);
        uCrop.start(this);
    }


    private void openAlbum() {
        // RxPermissions emits one Boolean for the whole request, true only if all three
        // permissions are granted; errors are ignored.
        new RxPermissions(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA)
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Object o) {
                        onPermissionResult((Boolean) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }

                    public void onPermissionResult(Boolean granted) {
                        if (granted) {
                            // Opens the picker for a single JPEG, PNG, GIF or BMP image, with
                            // camera capture stored through the app's FileProvider authority; the
                            // chosen path returns under pickRequestCode.
                            Matisse.from(EditPhotoActivity.this)
                                    .choose(EnumSet.of(MimeType.JPEG, MimeType.PNG, MimeType.GIF, MimeType.BMP), false)
                                    .countable(true)
                                    .capture(true)
                                    .captureStrategy(new CaptureStrategy(true, "com.tellenia.fvmm.fileProvider", "img"))
                                    .maxSelectable(1)
                                    .addFilter(new GifSizeFilter(320, 320, 5242880))
                                    .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                                    .restrictOrientation(1)
                                    .thumbnailScale(0.85f)
                                    .imageEngine(new Glide4Engine())
                                    .setOnSelectedListener(new OnSelectedListener() {
                                        @Override
                                        public void onSelected(List<Uri> uriList, List<String> pathList) {
                                            Log.e("onSelected", "onSelected: pathList=" + pathList);
                                        }
                                    })
                                    .originalEnable(true)
                                    .maxOriginalSize(10)
                                    .autoHideToolbarOnSingleTap(true)
                                    .setOnCheckedListener(new OnCheckedListener() {
                                        @Override
                                        public void onCheck(boolean isChecked) {
                                            Log.e("isChecked", "onCheck: isChecked=" + isChecked);
                                        }
                                    })
                                    .forResult(pickRequestCode); // 参数为requestCode
                        } else {
                            ToastUtil.showLong(EditPhotoActivity.this, "未授予权限");
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and crops are ignored; only RESULT_OK results go on.
        if (resultCode == RESULT_OK) {
            if (requestCode == pickRequestCode) {
                // Only the first returned path is used, matching maxSelectable(1). That path is
                // cropped before upload, so a picked image always passes through the crop screen.
                if (Matisse.obtainPathResult(data).size() > 0) {
                    selectedPath = Matisse.obtainPathResult(data).get(0);
                    L.i("EditPhotoActivity", "onActivityResult:selectPath=" + selectedPath);
                    cropSelectedFile();
                } else {
                    showToast("未选择图片");
                    L.i("tagg", "无图片");
                }
            } else if (requestCode == UCrop.REQUEST_CROP) {
                // A finished crop, whether of the remote image or of a picked file, is uploaded
                // from the output URI in the result intent.
                uploadCroppedImage(UCrop.getOutput(data));
            } else if (resultCode == UCrop.RESULT_ERROR) {
                final Throwable cropError = UCrop.getError(data);
            }
        }
    }

    /**
     * Same crop setup as cropRemoteImage, but the source is the local file at selectedPath.
     */
    private void cropSelectedFile() {
        cropOutputUri = Uri.fromFile(new File(getCacheDir(), System.currentTimeMillis() + ".jpg"));
        UCrop uCrop = UCrop.of(Uri.fromFile(new File(selectedPath)), cropOutputUri);
        UCrop.Options options = new UCrop.Options();
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        options.setToolbarColor(ActivityCompat.getColor(this, R.color.white));
        options.setStatusBarColor(ActivityCompat.getColor(this, R.color.txt_main_color));
        options.setFreeStyleCropEnabled(true);
        uCrop.withOptions(options);
        uCrop.start(this);
    }

    @SuppressLint("CheckResult")
    private void uploadCroppedImage(Uri uri) {
        File file = Tools.uri2File(this, uri);
        String mimeType = FileUtil.getMIMEType(file);
        RequestBody requestBody = RequestBody.create(MediaType.parse(mimeType), file);
        // The upload name is the current millis plus the file's own extension in lower case, so a
        // file named abc.JPG is sent as <millis>.jpg in the multipart field "file".
        String fileSuffix = file.getName().substring(file.getName().lastIndexOf("."), file.getName().length()).toLowerCase();
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", DateTimeUtil.currentTimeMillis() + fileSuffix, requestBody);
        UIUtils.showProgressDialog(this);
        ApiFactory.getInterfaceApi().requestUpdatePic(body)
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(this::onUploadSuccess, ApiUtil::doOnError);
    }

    /**
     * Updates only local state and the preview; the new URL, size and dimensions reach the server
     * record only when the user saves.
     */
    private void onUploadSuccess(UploadPicBean uploadPicBean) throws Exception {
        size = uploadPicBean.getSize();
        width = uploadPicBean.getWidth();
        height = uploadPicBean.getHeight();
        tvEditPhotoFour.setText("图片文件大小：" + Tools.kbToMb(size)+" M");
        tvEditPhotoFive.setText("图片原始尺寸：" + width + "*" + height);
        ivEditPhotoPic.setImageUrl(uploadPicBean.getUrl());
        imageUrl = uploadPicBean.getUrl();
    }

}
