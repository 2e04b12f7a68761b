/*
 * Shows and edits the signed-in user's profile card. onCreate binds the views, wires the click
 * handlers and the input watchers, then calls loadPersonCard. When the card arrives, fillCard
 * fills the fields and shared state, then starts loading the home-style dictionary and the
 * province list, whose callbacks read values fillCard has just set. An image goes from pickImage
 * to Matisse, then to onActivityResult, startCrop, the UCrop result, uploadPic and onPicUploaded,
 * with picTarget saying whether it is the avatar or the QR code. save gathers the fields and the
 * checked style labels into one request, and on success it posts RefreshInfoEvent and closes the
 * screen.
 */
package com.tellenia.fvmm.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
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

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.tellenia.fvmm.R;
import com.tellenia.fvmm.adapter.FiltrateListAdapter;
import com.tellenia.fvmm.bean.City;
import com.tellenia.fvmm.bean.EmptyParam;
import com.tellenia.fvmm.bean.FiltrateItemBean;
import com.tellenia.fvmm.bean.FiltrateListBean;
import com.tellenia.fvmm.bean.FiltrateParam;
import com.tellenia.fvmm.bean.MyCardBean;
import com.tellenia.fvmm.bean.Province;
import com.tellenia.fvmm.bean.UploadPicBean;
import com.tellenia.fvmm.common.BaseActivity;
import com.tellenia.fvmm.event.RefreshInfoEvent;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.BaseCallback;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.httpUtils.ServerRequestParam;
import com.tellenia.fvmm.util.DateTimeUtil;
import com.tellenia.fvmm.util.FileUtil;
import com.tellenia.fvmm.util.GifSizeFilter;
import com.tellenia.fvmm.util.Glide4Engine;
import com.tellenia.fvmm.util.L;
import com.tellenia.fvmm.util.SysDoMainManager;
import com.tellenia.fvmm.util.ToastUtil;
import com.tellenia.fvmm.util.Tools;
import com.tellenia.fvmm.util.UIUtils;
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
import org.json.JSONArray;
import org.json.JSONException;

/**
 * Keeps the card's values in fields as well as in the views, because several of them (ids,
 * adcodes, image URLs, the role code and the HTML description) are not typed by the user and must
 * be sent back unchanged on save unless a picker, upload or child screen replaces them.
 */
public class EditMineInfoActivity extends BaseActivity {

    @BindView(R.id.iv_title_bar_back)
    ImageView ivTitleBarBack;
    @BindView(R.id.iv_title_bar_right)
    ImageView ivTitleBarRight;
    @BindView(R.id.tv_title_bar_title)
    TextView tvTitleBarTitle;
    @BindView(R.id.tv_title_bar_right)
    TextView tvTitleBarRight;
    @BindView(R.id.v_divider)
    View vDivider;
    @BindView(R.id.ll_title_bar)
    RelativeLayout llTitleBar;
    @BindView(R.id.iv_edit_mine_info_one)
    MyImageView ivEditMineInfoOne;
    @BindView(R.id.tv_edit_mine_info_one)
    TextView tvEditMineInfoOne;
    @BindView(R.id.tv_edit_mine_info_two)
    EditText tvEditMineInfoTwo;
    @BindView(R.id.tv_edit_mine_info_three)
    TextView tvEditMineInfoThree;
    @BindView(R.id.tv_edit_mine_info_four)
    TextView tvEditMineInfoFour;
    @BindView(R.id.tv_edit_mine_info_five)
    EditText tvEditMineInfoFive;
    @BindView(R.id.tv_edit_mine_info_six)
    EditText tvEditMineInfoSix;
    @BindView(R.id.tv_edit_mine_info_seven)
    TextView tvEditMineInfoSeven;
    @BindView(R.id.tv_edit_mine_info_nine)
    TextView tvEditMineInfoNine;
    @BindView(R.id.iv_edit_mine_info_two)
    MyImageView ivEditMineInfoTwo;
    @BindView(R.id.gv_filtrate_lable)
    RecyclerView gvFiltrateLable;
    @BindView(R.id.tv_edit_mine_info_ten)
    TextView tvEditMineInfoTen;
    @BindView(R.id.tv_edit_mine_info_eleven)
    TextView tvEditMineInfoEleven;

    /**
     * Card id from the server, sent back as "id" so the edit applies to the same card.
     */
    private int userId;
    /**
     * Set from the card, then replaced after a successful avatar upload. save sends whatever value
     * it holds at that time.
     */
    private String avatarUrl;
    /**
     * Same life cycle as avatarUrl, but for the QR code image. It is sent as "wx_qr_code".
     */
    private String qrCodeUrl;
    /**
     * A new file in the cache directory for each crop, named by the current time in milliseconds,
     * so crops do not overwrite one another.
     */
    private Uri cropOutputUri;
    /**
     * The first path Matisse returns. startCrop reads it as the crop source.
     */
    private String cropInputPath;
    /**
     * 0 for the avatar, 1 for the QR code. onActivityResult sets it before the crop starts, and
     * onPicUploaded reads it after the upload to choose which URL and view to update.
     */
    private int picTarget;
    /**
     * Index into provinces. After the province list loads it is moved to the entry whose adcode
     * matches the card, and it is updated when the user confirms a province in the picker.
     */
    private int provincePos = 0;
    /**
     * Updated while the city wheel scrolls, and applied as the starting selection every time the
     * city picker opens.
     */
    private int cityPos = 0;
    /**
     * Shown but not editable here. It is copied from the card and sent back as-is.
     */
    private String tel = "";
    /**
     * Role code from the card or from the role screen. 0 is sent as an empty string.
     */
    private int enginRole;
    /**
     * Receives filtrateList in applyHomeStyles.
     */
    private FiltrateListAdapter filtrateAdapter;
    /**
     * Raw HTML text. The view shows a rendered copy, and this raw value is what goes to the editor
     * page and to save.
     */
    private String des;

    /**
     * Both pickers are built once, when first needed, and then reused.
     */
    private OptionsPickerView provincePicker;
    private OptionsPickerView cityPicker;
    private ArrayList<Province> provinces;
    private ArrayList<City> cities;

    /**
     * Cleared when a new province is confirmed, so a city from the old province is not saved with
     * the new one.
     */
    private String cityAdcode = "";
    /**
     * Set from the card. onProvincesLoaded uses it to find the starting province.
     */
    private String provinceAdcode = "";
    /**
     * The province index for which the last city list was requested. loadCities sets it before the
     * request goes out.
     */
    private int cityListProvinceIndex = -1;
    private int spareIndex = -1;

    /**
     * JSON array of label strings taken from the card, used to pre-check matching dictionary
     * items.
     */
    private String homeStyleJson = "";
    /**
     * The same item objects go to the adapter, and save reads their check flags back from this
     * list.
     */
    private List<FiltrateListBean> filtrateList;

    /**
     * One map reused by every save. Each save overwrites the same keys before sending.
     */
    private Map<String, Object> requestParams = new HashMap<>();

    /**
     * Plain launch with no extras. The screen loads everything it shows from the server.
     */
    public static void start(Activity context) {
        Intent starter = new Intent(context, EditMineInfoActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_mine_info);
        ButterKnife.bind(this);
        // Pan instead of resize, so the layout is not squeezed when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Adds the light-status-bar flag to the flags already set, so the status bar icons are
        // drawn dark.
        getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        //适配刘海屏顶部
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) llTitleBar.getLayoutParams();
        // Grows the title bar by the status bar height so its contents sit below the status bar.
        linearParams.height += UIUtils.getStatusBarHeight(this);
        llTitleBar.setLayoutParams(linearParams);

        tvTitleBarTitle.setText("编辑个人信息");
        tvTitleBarRight.setText("保存");

        ivTitleBarBack.setOnClickListener(this::onBackClick);
        tvTitleBarRight.setVisibility(View.VISIBLE);
        tvTitleBarRight.setOnClickListener(this::onSaveClick);
        gvFiltrateLable.setLayoutManager(new LinearLayoutManager(this));
        filtrateAdapter = new FiltrateListAdapter(this);
        filtrateAdapter.setTitleOverride(true);
        gvFiltrateLable.setAdapter(filtrateAdapter);
        tvEditMineInfoSeven.setOnClickListener(this::onProvinceClick);
        tvEditMineInfoNine.setOnClickListener(this::onCityClick);
        tvEditMineInfoOne.setOnClickListener(this::onAvatarClick);
        tvEditMineInfoTen.setOnClickListener(this::onQrCodeClick);
        tvEditMineInfoFour.setOnClickListener(this::onEnginRoleClick);
        // Any work-years text that starts with "0" is cleared completely, e.g. "0" or "05" becomes
        // "". The setText call fires this watcher again with "", which stops there.
        tvEditMineInfoSix.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().startsWith("0")) {
                    tvEditMineInfoSix.setText("");
                    return;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Caps the name at 60 characters. Pasting 65 characters keeps the first 60, moves the
        // cursor to the end and shows a toast. setText fires the watcher again with 60 characters,
        // which passes the check.
        tvEditMineInfoTwo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 60) {
                    tvEditMineInfoTwo.setText(s.toString().substring(0, 60));
                    tvEditMineInfoTwo.setSelection(60);
                    ToastUtil.showShort(EditMineInfoActivity.this, "员工姓名长度为1~60个字符");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same 60-character cap and retrigger behaviour as the name field, for the title text.
        tvEditMineInfoFive.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 60) {
                    tvEditMineInfoFive.setText(s.toString().substring(0, 60));
                    tvEditMineInfoFive.setSelection(60);
                    ToastUtil.showShort(EditMineInfoActivity.this, "展示头衔长度为1~60个字符");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tvEditMineInfoEleven.setOnClickListener(this::onDesClick);
        // Called last, so every view and listener is ready before the card's values are written
        // into them.
        loadPersonCard();
    }

    private void onBackClick(View v) {
        onBackPressed();
    }


    private void onSaveClick(View v) {
        Tools.hideKeyboard(tvTitleBarRight);
        save();
    }

    private void onProvinceClick(View v) {
        Tools.hideKeyboard(tvEditMineInfoSeven);
        showProvincePicker();
    }

    private void onCityClick(View v) {
        Tools.hideKeyboard(tvEditMineInfoNine);
        // Does nothing until the province list has loaded and provincePos points inside it.
        // Otherwise it requests the cities for the confirmed province on every tap.
        if (!isValidIndex(provinces, provincePos)) {
            return;
        }
        loadCities(provinces.get(provincePos).getProv_adcode(), provincePos);
    }

    private void onAvatarClick(View v) {
        pickImage(0);
    }

    private void onQrCodeClick(View v) {
        pickImage(1);
    }

    private void onEnginRoleClick(View v) {
        // The role screen's result comes back in onActivityResult under request code 2, with
        // "value" and "name" extras. The current role is passed in.
        AmendStageActivity.start(this, 2, 30, enginRole);
    }

    private void onDesClick(View v) {
        // Opens the web editor with the current HTML and waits for request code 100.
        // onActivityResult then reads the edited HTML from the "result" extra.
        BrowserActivity.start(this, "编辑内容", SysDoMainManager.queryH5Http() + "/static/quill.html?from_app=ANDROID", "保存", "getNewHtml", des, 100);
    }

    @SuppressLint("CheckResult")
    private void loadHomeStyles() {
        List<FiltrateParam> params = new ArrayList<>();
        params.add(new FiltrateParam(5));
        ApiFactory.getInterfaceApi()
                .requestCmsDicData(ServerRequestParam.create(params))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .subscribe(this::onHomeStylesLoaded, ApiUtil::doOnError);
    }

    /**
     * Keeps the server list so applyHomeStyles and save can both work on the same objects.
     */
    private void onHomeStylesLoaded(ArrayList<FiltrateListBean> filtrateBeans) throws Exception {
        this.filtrateList = filtrateBeans;
        applyHomeStyles();
    }

    /**
     * Parses homeStyleJson into strings and sets check to 1 on every item, in every group, whose
     * label equals one of them. For example, ["A","B"] marks each item labelled "B". Items with no
     * match keep the check value the server sent. If the JSON is empty or cannot be parsed,
     * nothing is marked and the list is shown as received.
     */
    private void applyHomeStyles() {
        List<String> showStyleData = new ArrayList<>();
        if (!TextUtils.isEmpty(homeStyleJson)) {
            try {
                JSONArray homeStyleArray = new JSONArray(homeStyleJson);
                for (int i = 0; i < homeStyleArray.length(); i++) {
                    showStyleData.add(homeStyleArray.get(i).toString());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        L.i("EditMineInfoActivity", "showStyleData:" + showStyleData.size() + "==" + homeStyleJson);
        if (showStyleData.size() > 0) {
            for (String showStyleItem : showStyleData) {
                for (int i = 0; i < filtrateList.size(); i++) {
                    for (int j = 0; j < filtrateList.get(i).getItem().size(); j++) {
                        if (filtrateList.get(i).getItem().get(j).getLabel().equals(showStyleItem)) {
                            filtrateList.get(i).getItem().get(j).setCheck(1);
                        }
                    }
                }
            }
        }
        filtrateAdapter.setItems(filtrateList);
    }

    @SuppressLint("CheckResult")
    private void loadPersonCard() {
        // doOnTerminate closes the dialog whether the request succeeds or fails.
        UIUtils.showProgressDialog(this);
        ApiFactory.getInterfaceApi()
                .requestPersonCard(ServerRequest.create(new EmptyParam()))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(this::onPersonCardLoaded, ApiUtil::doOnError);
    }

    private void onPersonCardLoaded(MyCardBean bean) throws Exception {
        fillCard(bean);
    }

    @SuppressLint("CheckResult")
    private void loadProvinces() {
        ApiFactory.getInterfaceApi()
                .requestProvince(ServerRequest.create(new EmptyParam()))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .subscribe(this::onProvincesLoaded, ApiUtil::doOnError);
    }

    /**
     * Scans the whole list and keeps the last index whose adcode matches the card. If nothing
     * matches, provincePos keeps its earlier value, 0 at first.
     */
    private void onProvincesLoaded(ArrayList<Province> provinces) throws Exception {
        this.provinces = provinces;
        for (int i = 0; i < this.provinces.size(); i++) {
            if (this.provinces.get(i).getAdcode().equals(provinceAdcode)) {
                provincePos = i;
            }
        }
    }

    @SuppressLint("CheckResult")
    private void loadCities(String adcode, int pos) {
        // Recorded before the request, so it names the province whose cities are being fetched.
        this.cityListProvinceIndex = pos;
        UIUtils.showProgressDialog(this);
        ApiFactory.getInterfaceApi()
                .requestCity(ServerRequest.create(adcode))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(this::onCitiesLoaded, ApiUtil::doOnError);
    }

    /**
     * Each response replaces the previous city list, and the picker is then reloaded from it.
     */
    private void onCitiesLoaded(ArrayList<City> cities) throws Exception {
        this.cities = cities;
        showCityPicker();
    }

    /**
     * Returns at once until loadProvinces has delivered a list. The picker is given its data and
     * starting selection only when it is built. Later calls only show the existing instance.
     */
    private void showProvincePicker() {
        if (provinces == null) {
            return;
        }
        if (provincePicker == null) {
            provincePicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // Sets the index, adcode and text only for an index inside the list. The city
                    // is cleared either way.
                    if (isValidIndex(provinces, options1)) {
                        provincePos = options1;
                        provinceAdcode = provinces.get(options1).getAdcode();
                        tvEditMineInfoSeven.setText(provinces.get(options1).getName());
                    }
                    // The previous city may not belong to the newly confirmed province, so its
                    // adcode and text are dropped until a city is picked again.
                    cityAdcode = "";
                    tvEditMineInfoNine.setText("");
                }
            })
                    .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                        @Override
                        public void onOptionsSelectChanged(int options1, int options2, int options3) {
                            // Tracks the wheel while it scrolls, even without confirming. A later
                            // city tap uses provincePos, which changes only on confirm.
                            spareIndex = options1;
                        }
                    })
                    .setTitleText("城市选择")
                    .setSubmitColor(Color.BLACK)
                    .setCancelColor(Color.BLACK)
                    .setContentTextSize(20)
                    .build();
            provincePicker.setPicker(provinces, null, null);
            provincePicker.setSelectOptions(provincePos);
        } else {
            provincePicker.show();
        }
    }

    /**
     * Built once, but setPicker and setSelectOptions run on every call because the city list
     * changes with each province.
     */
    private void showCityPicker() {
        if (cities == null) {
            return;
        }
        if (cityPicker == null) {
            cityPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // Only a confirmed choice changes cityAdcode and the city text. Scrolling
                    // alone only moves cityPos.
                    if (isValidIndex(cities, options1)) {
                        cityAdcode = cities.get(options1).getAdcode();
                        tvEditMineInfoNine.setText(cities.get(options1).getName());
                    }
                }
            })
                    .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                        @Override
                        public void onOptionsSelectChanged(int options1, int options2, int options3) {
                            cityPos = options1;
                        }
                    })
                    .setTitleText("城市选择")
                    .setSubmitColor(Color.BLACK)
                    .setCancelColor(Color.BLACK)
                    .setContentTextSize(20)
                    .build();
        }
        cityPicker.setPicker(cities, null, null);
        cityPicker.setSelectOptions(cityPos);
        cityPicker.show();
    }

    /**
     * True only for a non-null list with 0 <= index < size. For a list of 3, index 2 passes, and
     * index 3 or -1 fails. An empty list always fails.
     */
    private boolean isValidIndex(List<?> list, int index) {
        if (list == null || index < 0) {
            return false;
        }
        if (list.size() > 0 && index < list.size()) {
            return true;
        }
        return false;
    }

    /**
     * homeStyleJson and provinceAdcode are set before loadHomeStyles and loadProvinces start,
     * because their callbacks read those fields.
     */
    private void fillCard(MyCardBean bean) {
        userId = bean.getId();
        tvEditMineInfoTwo.setText(bean.getName());
        ivEditMineInfoOne.setImageUrl(bean.getAvatar());
        avatarUrl = bean.getAvatar();
        tvEditMineInfoThree.setText(bean.getTel());
        tel = bean.getTel();
        tvEditMineInfoFour.setText(bean.getEngin_role_name());
        enginRole = bean.getEngin_role();
        tvEditMineInfoFive.setText(bean.getTitle());
        // String concatenation turns the value into text. If that text starts with "0", e.g. "0",
        // the work-years watcher clears the field at once.
        tvEditMineInfoSix.setText("" + bean.getWork_year());
        tvEditMineInfoSeven.setText(bean.getProvince_name());
        tvEditMineInfoNine.setText(bean.getCity_name());
        provinceAdcode = bean.getProvince_adcode();
        cityAdcode = bean.getCity_adcode();
        qrCodeUrl = bean.getWx_qr_code();
        ivEditMineInfoTwo.setImageUrl(bean.getWx_qr_code());
        des = bean.getDes();
        // The field shows the rendered HTML, while the raw markup stays in des.
        tvEditMineInfoEleven.setText(Html.fromHtml(bean.getDes()));
        homeStyleJson = bean.getHome_style();
        loadHomeStyles();
        loadProvinces();
    }

    /**
     * requestCode is also passed to forResult, so 0 (avatar) or 1 (QR code) comes back in
     * onActivityResult. RxPermissions' request emits a single true only when all three permissions
     * are granted. Otherwise a toast is shown and no picker opens.
     */
    private void pickImage(int requestCode) {
        new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(Boolean aBoolean) {
                // Opens Matisse for one JPEG, PNG, GIF or BMP image, with in-picker camera capture
                // stored through the app's file provider.
                if (aBoolean) {
                    Matisse
                            .from(EditMineInfoActivity.this)
                            .choose(EnumSet.of(MimeType.JPEG, MimeType.PNG, MimeType.GIF, MimeType.BMP),
                                    false)
                            .countable(true)
                            .capture(true)
                            .captureStrategy(new CaptureStrategy(true,
                                    "com.tellenia.fvmm.fileProvider", "img"))
                            .maxSelectable(1)
                            .addFilter(new GifSizeFilter(320, 320, 5242880))
                            .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                            .restrictOrientation(1)
                            .thumbnailScale(0.85f)
                            .imageEngine(new Glide4Engine())
                            .setOnSelectedListener(new OnSelectedListener() {

                                @Override
                                public void onSelected(List<Uri> uriList, List<String> pathList) {/**当选择的图片改变时会回调。uriList选择图片的Uri。pathList选择图片的绝对路径*/
                                    Log.e("onSelected", "onSelected: pathList=" + pathList);
                                }

                            })
                            .originalEnable(true)
                            .maxOriginalSize(10)
                            .autoHideToolbarOnSingleTap(true)
                            .setOnCheckedListener(new OnCheckedListener() {
                                @Override
                                public void onCheck(boolean isChecked) {/**check view状态发生改变时的回调*/
                                    Log.e("isChecked", "onCheck: isChecked=" + isChecked);
                                }
                            })
                            .forResult(requestCode);
                } else {
                    ToastUtil.showLong(EditMineInfoActivity.this, "未授予权限");
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * The name is the only required field, and an empty name stops the save with a toast.
     */
    private void save() {
        if (TextUtils.isEmpty(tvEditMineInfoTwo.getText().toString())) {
            ToastUtil.showShort(this, "请输入姓名");
            return;
        }
        List<String> newHomeStyles = new ArrayList<>();
        // Collects the label of every item with check == 1, group by group, in list order. If the
        // dictionary has not loaded, no styles are sent.
        if (filtrateList != null) {
            for (int i = 0; i < filtrateList.size(); i++) {
                for (int j = 0; j < filtrateList.get(i).getItem().size(); j++) {
                    if (filtrateList.get(i).getItem().get(j).getCheck() == 1) {
                        newHomeStyles.add(filtrateList.get(i).getItem().get(j).getLabel());
                    }
                }
            }
        }
        requestParams.put("avatar", avatarUrl);
        requestParams.put("name", tvEditMineInfoTwo.getText().toString());
        requestParams.put("id", userId);
        requestParams.put("title", tvEditMineInfoFive.getText().toString());
        requestParams.put("tel", tel);
        requestParams.put("province_adcode", provinceAdcode);
        requestParams.put("province_name", tvEditMineInfoSeven.getText().toString());
        requestParams.put("city_adcode", cityAdcode);
        requestParams.put("city_name", tvEditMineInfoNine.getText().toString());
        requestParams.put("wx_qr_code", qrCodeUrl);
        requestParams.put("work_year", tvEditMineInfoSix.getText().toString());
        // With no checked styles, "home_style" is sent as null instead of an empty list.
        requestParams.put("home_style", newHomeStyles.size() <= 0 ? null : newHomeStyles);
        // A role of 0 goes out as an empty string. Any other role goes out as its decimal text,
        // e.g. 12 becomes "12".
        requestParams.put("engin_role", enginRole == 0 ? "" : enginRole + "");
        requestParams.put("des", des);

        UIUtils.showProgressDialog(this);
        // Uses an enqueued callback instead of the Rx chain used elsewhere, so the progress dialog
        // is closed by hand in both the success and the error branch.
        ApiFactory.getInterfaceApi().editPersonCard(ServerRequest.create(requestParams))
                .enqueue(
                        new BaseCallback(this) {

                            @Override
                            public void onSuccess(Object response) {
                                // The response object is cast to MyCardBean before it is handled.
                                onEditSucceeded((MyCardBean) response);
                            }

                            public void onEditSucceeded(MyCardBean bean) {
                                UIUtils.dismissProgressDialog();
                                // Lets other screens that listen for RefreshInfoEvent reload the
                                // card before this screen closes.
                                EventBus.getDefault().post(new RefreshInfoEvent());
                                EditMineInfoActivity.this.finish();
                            }

                            @Override
                            public void onError() {
                                // Runs the base callback's error handling first, then closes the
                                // dialog that save opened.
                                super.onError();
                                UIUtils.dismissProgressDialog();
                            }
                        }
                );
    }

    /**
     * 启动裁剪的相关配置
     */
    private void startCrop() {
        //裁剪后的图片Uri路径，uCrop.getOutput()可以获取
        cropOutputUri = android.net.Uri.fromFile(new File(getCacheDir(), System.currentTimeMillis() + ".jpg"));

        //初始化UCrop配置
        UCrop uCrop = UCrop.of(
                android.net.Uri.fromFile(new File(cropInputPath)),    //需要裁剪的图片Url
                cropOutputUri                       //裁剪后的Url
        );

        //初始化UCrop配置
        UCrop.Options options = new UCrop.Options();
        // Together with the fixed 1:1 ratio set below, the crop yields a square image at
        // cropOutputUri. It returns through onActivityResult under UCrop.REQUEST_CROP.
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        options.setToolbarColor(ActivityCompat.getColor(this, R.color.white));        //设置顶部栏的颜色
        options.setStatusBarColor(ActivityCompat.getColor(this, R.color.txt_main_color));      //设置状态栏的颜色
        options.setHideBottomControls(true);          //是否隐藏底部控制条
        //设置UCrop配置
        uCrop.withOptions(options);

        //固定长宽比
        uCrop.withAspectRatio(1, 1);

        //开始启动裁剪
        uCrop.start(this);
    }

    @SuppressLint("CheckResult")
    private void uploadPic(Uri uri) {
        // The cropped image's URI is turned into a File so it can be sent as a multipart body
        // whose MIME type comes from FileUtil.
        File file = Tools.uri2File(EditMineInfoActivity.this, uri);

        RequestBody requestFile =
                RequestBody.create(
                        MediaType.parse(FileUtil.getMIMEType(file)),
                        file);
        // Takes the extension from the last dot and lowercases it, so "x.JPG" becomes ".jpg". The
        // uploaded name is then the current millisecond count plus that suffix, in the form field
        // "file".
        String suffix = file.getName().substring(file.getName().lastIndexOf("."), file.getName().length()).toLowerCase();
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", DateTimeUtil.currentTimeMillis() + suffix, requestFile);
        UIUtils.showProgressDialog(this);
        ApiFactory.getInterfaceApi().requestUpdatePic(body)
                .compose(this.bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(this::onPicUploaded, ApiUtil::doOnError);
    }

    /**
     * The stored URL is domain, "/", then url, so domain D and url P give "D/P". picTarget, set
     * when the image was picked, decides whether the avatar or the QR code field and view change.
     */
    private void onPicUploaded(UploadPicBean bean) throws Exception {
        if (picTarget == 0) {
            avatarUrl = bean.getDomain() + "/" + bean.getUrl();
            ivEditMineInfoOne.setImageUrl(avatarUrl);
        } else {
            qrCodeUrl = bean.getDomain() + "/" + bean.getUrl();
            ivEditMineInfoTwo.setImageUrl(qrCodeUrl);
        }
    }

    /**
     * Only RESULT_OK results are handled. 0 and 1 are image picks, 2 is the role screen,
     * UCrop.REQUEST_CROP is a finished crop and 100 is the description editor.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 0) {
                // Only the first chosen path is used, and the picker allows just one. An empty
                // result shows a toast and no crop starts.
                if (Matisse.obtainPathResult(data).size() > 0) {
                    cropInputPath = Matisse.obtainPathResult(data).get(0);
                    picTarget = 0;
                    startCrop();
                } else {
                    showToast("未选择图片");
                    L.i("tagg", "无图片");
                }
            } else if (requestCode == 1) {
                if (Matisse.obtainPathResult(data).size() > 0) {
                    cropInputPath = Matisse.obtainPathResult(data).get(0);
                    picTarget = 1;
                    startCrop();
                } else {
                    showToast("未选择图片");
                    L.i("tagg", "无图片");
                }
            } else if (requestCode == 2) {
                // Falls back to 0, meaning no role, if the "value" extra is missing. The returned
                // name replaces the role text.
                enginRole = data.getIntExtra("value", 0);
                String enginRoleName = data.getStringExtra("name");
                tvEditMineInfoFour.setText(enginRoleName);
            } else if (requestCode == UCrop.REQUEST_CROP) {        //如果是裁剪后的回调，做相关处理
                // The cropped file's URI goes straight to the upload, and picTarget is still the
                // value set when the image was picked.
                Uri cropResultUri = UCrop.getOutput(data);
                uploadPic(cropResultUri);
            } else if (resultCode == UCrop.RESULT_ERROR) {        //裁剪出错回调
                final Throwable cropError = UCrop.getError(data);        //可以获取详细错误信息
            } else if (requestCode == 100) {
                // Replaces the stored HTML with the editor's output and re-renders it. The next
                // save sends this new value.
                des = data.getStringExtra("result");
                L.i("EditMineInfoActivity", "onActivityResult:" + des);
                tvEditMineInfoEleven.setText(Html.fromHtml(des));
            }
        }
    }


}
