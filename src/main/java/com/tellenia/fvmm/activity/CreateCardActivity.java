/*
 * Runs the screen for creating or editing an electronic business card. The form has text fields,
 * an avatar, a QR code image and a choice of background: one of three presets, or an image the
 * user picks. Click handlers either change the chosen background and its check marks, or open the
 * image picker with request code 0, 1 or 2; the picker's result returns through onActivityResult
 * to uploadImage with that same code. submitCard checks the form in a fixed order, stops at the
 * first failure with a toast, and then fills cardParams from the fields and stored paths. An "id"
 * extra above zero switches the screen to edit mode.
 */
package com.tellenia.fvmm.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.common.BaseActivity;
import com.tellenia.fvmm.util.FileUtil;
import com.tellenia.fvmm.util.GifSizeFilter;
import com.tellenia.fvmm.util.Glide4Engine;
import com.tellenia.fvmm.util.MyLengthFilter;
import com.tellenia.fvmm.util.ToastUtil;
import com.tellenia.fvmm.util.Tools;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.util.UserInfoManager;
import com.tellenia.fvmm.view.MyImageView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.listener.OnCheckedListener;
import com.zhihu.matisse.listener.OnSelectedListener;

import java.io.File;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CreateCardActivity extends BaseActivity {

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
    @BindView(R.id.iv_create_card_head)
    MyImageView ivCreateCardHead;
    @BindView(R.id.et_create_card_name)
    EditText etCreateCardName;
    @BindView(R.id.et_create_card_phone)
    EditText etCreateCardPhone;
    @BindView(R.id.et_create_card_company_name)
    EditText etCreateCardCompanyName;
    @BindView(R.id.et_create_card_company_position)
    EditText etCreateCardCompanyPosition;
    @BindView(R.id.et_create_card_mail)
    EditText etCreateCardMail;
    @BindView(R.id.iv_create_card_wx)
    MyImageView ivCreateCardWx;
    @BindView(R.id.et_create_card_address)
    EditText etCreateCardAddress;
    @BindView(R.id.iv_create_card_one)
    MyImageView ivCreateCardOne;
    @BindView(R.id.iv_create_card_two)
    MyImageView ivCreateCardTwo;
    @BindView(R.id.iv_create_card_three)
    MyImageView ivCreateCardThree;
    @BindView(R.id.iv_create_card_four)
    MyImageView ivCreateCardFour;
    @BindView(R.id.iv_create_card_one_select)
    ImageView ivCreateCardOneSelect;
    @BindView(R.id.iv_create_card_two_select)
    ImageView ivCreateCardTwoSelect;
    @BindView(R.id.iv_create_card_three_select)
    ImageView ivCreateCardThreeSelect;
    @BindView(R.id.iv_create_card_four_select)
    ImageView ivCreateCardFourSelect;
    @BindView(R.id.et_create_card_mobail)
    EditText etCreateCardMobail;
    @BindView(R.id.iv_create_card_del)
    ImageView ivCreateCardDel;


    /**
     * Id of the card being edited, read from the "id" extra; 0 (extra absent) or below means a new
     * card.
     */
    private int cardId;
    /**
     * Created once in onCreate and reused by every submit; all twelve keys are put each time, so
     * values from an earlier attempt are always overwritten.
     */
    private Map<String, Object> cardParams;
    /**
     * submitCard refuses to continue while this is empty, so an avatar is required.
     */
    private String avatarPath = "";
    /**
     * Copied as-is into the qr_code parameter; the delete button resets it to empty.
     */
    private String qrCodePath = "";
    /**
     * While empty, tapping the fourth tile opens the picker instead of selecting that tile as the
     * background.
     */
    private String pickedImagePath = "";
    /**
     * Relative paths of the preset backgrounds; indexes 0 to 2 match tiles one to three.
     */
    private String[] cardBackgroundUrls = {
            "img/card/h5bg1.png",
            "img/card/h5bg2.png",
            "img/card/h5bg3.png"};
    /**
     * A new card starts on the first preset, matching the first tile's check mark.
     */
    private String backgroundImage = cardBackgroundUrls[0];
    private boolean hasLoaded = false;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_create_card);
        // Must run after setContentView and before any bound field is used, because the fields
        // stay null until then.
        ButterKnife.bind(this);
        // A missing extra yields 0, which keeps the screen in create mode.
        cardId = getIntent().getIntExtra("id", 0);

        ivTitleBarBack.setOnClickListener(view -> onBackClicked(view));
        // Picks one of the two titles, for editing or for adding.
        if (cardId > 0) {
            tvTitleBarTitle.setText("编辑电子名片");
        } else {
            tvTitleBarTitle.setText("添加电子名片");
        }

        tvTitleBarRight.setText("完成");
        tvTitleBarRight.setVisibility(View.VISIBLE);
        tvTitleBarRight.setOnClickListener(view -> onSaveClicked(view));

        // Created before any click handler can reach submitCard, which writes into this map.
        cardParams = new HashMap<>();

        ivCreateCardHead.setOnClickListener(view -> onHeadClicked(view));
        ivCreateCardWx.setOnClickListener(view -> onQrCodeClicked(view));

        ivCreateCardOne.setImageUrl(cardBackgroundUrls[0]);
        ivCreateCardTwo.setImageUrl(cardBackgroundUrls[1]);
        ivCreateCardThree.setImageUrl(cardBackgroundUrls[2]);

        // Placeholder images stay until the user picks real ones.
        ivCreateCardFour.setImageResource(R.mipmap.icon_add_pic);
        ivCreateCardHead.setImageResource(R.mipmap.login_header_default);
        ivCreateCardWx.setImageResource(R.mipmap.icon_add_img);

        // Caps the length of each field: name 20, company 15, position 15, address 50. setFilters
        // replaces the whole filter array, and the phone and mail fields get no cap here.
        etCreateCardName.setFilters(new InputFilter[]{new MyLengthFilter(20, this)});
        etCreateCardCompanyName.setFilters(new InputFilter[]{new MyLengthFilter(15, this)});
        etCreateCardCompanyPosition.setFilters(new InputFilter[]{new MyLengthFilter(15, this)});
        etCreateCardAddress.setFilters(new InputFilter[]{new MyLengthFilter(50, this)});

        ivCreateCardFour.setOnClickListener(view -> onCustomBackgroundClicked(view));
        ivCreateCardFourSelect.setOnClickListener(view -> onCustomBackgroundSelectClicked(view));
        ivCreateCardOne.setOnClickListener(view -> onBackgroundOneClicked(view));
        ivCreateCardTwo.setOnClickListener(view -> onBackgroundTwoClicked(view));
        ivCreateCardThree.setOnClickListener(view -> onBackgroundThreeClicked(view));

        ivCreateCardDel.setOnClickListener(view -> onQrCodeDeleteClicked(view));

        // In edit mode the first preset's check mark is hidden before loadCard runs, so no preset
        // looks selected.
        if (cardId > 0) {
            ivCreateCardOneSelect.setVisibility(View.GONE);
            loadCard();
        }

    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void onSaveClicked(View view) {
        submitCard();
    }

    private void onHeadClicked(View view) {
        pickImage(0);
    }

    private void onQrCodeClicked(View view) {
        pickImage(1);
    }

    /**
     * Example: on the first tap pickedImagePath is "", so the picker opens with code 2. Once a
     * custom path exists, a tap selects it and shows only the fourth check mark.
     */
    private void onCustomBackgroundClicked(View view) {
        if (TextUtils.isEmpty(pickedImagePath)) {
            pickImage(2);
        } else {
            backgroundImage = pickedImagePath;
            ivCreateCardFourSelect.setVisibility(View.VISIBLE);
            ivCreateCardOneSelect.setVisibility(View.GONE);
            ivCreateCardTwoSelect.setVisibility(View.GONE);
            ivCreateCardThreeSelect.setVisibility(View.GONE);
        }
    }

    /**
     * The check mark on the fourth tile always reopens the picker, to replace the custom image.
     */
    private void onCustomBackgroundSelectClicked(View view) {
        pickImage(2);
    }

    /**
     * Each preset handler sets backgroundImage and shows only its own check mark, so exactly one
     * of the four marks stays visible.
     */
    private void onBackgroundOneClicked(View view) {
        backgroundImage = cardBackgroundUrls[0];
        ivCreateCardFourSelect.setVisibility(View.GONE);
        ivCreateCardOneSelect.setVisibility(View.VISIBLE);
        ivCreateCardTwoSelect.setVisibility(View.GONE);
        ivCreateCardThreeSelect.setVisibility(View.GONE);
    }

    private void onBackgroundTwoClicked(View view) {
        backgroundImage = cardBackgroundUrls[1];
        ivCreateCardFourSelect.setVisibility(View.GONE);
        ivCreateCardOneSelect.setVisibility(View.GONE);
        ivCreateCardTwoSelect.setVisibility(View.VISIBLE);
        ivCreateCardThreeSelect.setVisibility(View.GONE);
    }

    private void onBackgroundThreeClicked(View view) {
        backgroundImage = cardBackgroundUrls[2];
        ivCreateCardFourSelect.setVisibility(View.GONE);
        ivCreateCardOneSelect.setVisibility(View.GONE);
        ivCreateCardTwoSelect.setVisibility(View.GONE);
        ivCreateCardThreeSelect.setVisibility(View.VISIBLE);
    }

    /**
     * Clears the QR image, so the next submit sends an empty qr_code; it also restores the
     * placeholder and hides this delete button.
     */
    private void onQrCodeDeleteClicked(View view) {
        qrCodePath = "";
        ivCreateCardWx.setImageResource(R.mipmap.icon_add_img);
        ivCreateCardDel.setVisibility(View.GONE);
    }

    @SuppressLint("CheckResult")
    private void submitCard() {
        // Checks run in this order and stop at the first failure: avatar, name, at least one of
        // mobile or landline, mobile format, then email format.
        if (TextUtils.isEmpty(avatarPath)) {
            showToast("请上传头像");
            return;
        }
        if (TextUtils.isEmpty(etCreateCardName.getText().toString().trim())) {
            showToast("请输入姓名");
            return;
        }
        // Both numbers are trimmed, so the check fails only when both fields are blank. For
        // example, an empty mobile field with landline "12345" passes.
        if (TextUtils.isEmpty(etCreateCardPhone.getText().toString().trim()) && TextUtils.isEmpty(etCreateCardMobail.getText().toString().trim())) {
            showToast("请输入手机号或座机号");
            return;
        }

        // The format checks run only on non-empty fields and use the untrimmed text.
        if (!TextUtils.isEmpty(etCreateCardPhone.getText().toString()) && !Tools.isPhone(etCreateCardPhone.getText().toString())) {
            showToast("请填写正确的手机号");
            return;
        }

        if (!TextUtils.isEmpty(etCreateCardMail.getText().toString()) && !Tools.isEmail(etCreateCardMail.getText().toString())) {
            showToast("请填写正确的邮箱地址");
            return;
        }
        // Ids become strings by concatenation with an empty string; text values are stored
        // untrimmed.
        cardParams.put("tenantid", "" + UserInfoManager.getTenantId());
        cardParams.put("com_user_id", "" + UserInfoManager.getUserId());
        cardParams.put("name", etCreateCardName.getText().toString());
        cardParams.put("avatar", avatarPath);
        cardParams.put("com_name", etCreateCardCompanyName.getText().toString());
        cardParams.put("position", etCreateCardCompanyPosition.getText().toString());
        cardParams.put("tel", etCreateCardPhone.getText().toString());
        cardParams.put("landline_phone", etCreateCardMobail.getText().toString());
        cardParams.put("qr_code", qrCodePath);
        cardParams.put("email", etCreateCardMail.getText().toString());
        cardParams.put("area", etCreateCardAddress.getText().toString());
        cardParams.put("background_img", backgroundImage);
    }

    // requestCode: 0 = avatar, 1 = QR code, 2 = custom background
    private void pickImage(final int requestCode) {
        // Asks for storage permission on every pick. The picker opens only if permission is
        // granted; otherwise the user sees a long toast.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request("android.permission.WRITE_EXTERNAL_STORAGE").subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Boolean granted) {
                onPermissionResult(granted);
            }

            // Called from onNext; the request code reaches forResult so that onActivityResult can
            // tell which image slot the pick was for.
            public void onPermissionResult(Boolean granted) {
                if (granted.booleanValue()) {
                    // The picker accepts JPEG, PNG, GIF and BMP, allows a single selection, and
                    // can capture from the camera through the file provider into "img".
                    Matisse.from(CreateCardActivity.this)
                            .choose(EnumSet.of(MimeType.JPEG, MimeType.PNG, MimeType.GIF, MimeType.BMP), false)
                            .countable(true)
                            .capture(true)
                            .captureStrategy(new CaptureStrategy(true, "com.tellenia.fvmm.fileProvider", "img"))
                            .maxSelectable(1)
                            .addFilter(new GifSizeFilter(320, 320, 5242880))
                            .gridExpectedSize(CreateCardActivity.this.getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                            .restrictOrientation(1)
                            .thumbnailScale(0.85f)
                            .imageEngine(new Glide4Engine())
                            .setOnSelectedListener(new OnSelectedListener() {
                                @Override
                                public void onSelected(List<Uri> list, List<String> pathList) {
                                    // The selection and check listeners only log; the picked path
                                    // comes back through onActivityResult instead.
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
                            .forResult(requestCode);
                    // Returning here skips the permission-denied toast.
                    return;
                }
                ToastUtil.showLong(CreateCardActivity.this, "未授予存储权限，部分功能将受限。");
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. Only the first path is used, since maxSelectable is 1, and the
        // request code is passed on unchanged.
        if (resultCode == -1 && Matisse.obtainPathResult(data).size() > 0) {
            uploadImage(Matisse.obtainPathResult(data).get(0), requestCode);
        }
    }

    @SuppressLint("CheckResult")
    private void uploadImage(String path, int requestCode) {
        // Wraps the file in a request body typed by the MIME type FileUtil reports, then in a
        // multipart part named "file".
        File file = new File(path);
        RequestBody requestFile = RequestBody.create(MediaType.parse(FileUtil.getMIMEType(file)), file);
        MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        UIUtils.showProgressDialog(this);


    }

    @SuppressLint("CheckResult")
    private void loadCard() {
    }
}
