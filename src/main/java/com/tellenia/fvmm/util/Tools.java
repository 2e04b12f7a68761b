package com.tellenia.fvmm.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.orhanobut.hawk.Hawk;
import com.tellenia.fvmm.R;
import com.tellenia.fvmm.bean.EmptyParam;
import com.tellenia.fvmm.bean.MiniAppPathBean;
import com.tellenia.fvmm.bean.TenantId;
import com.tellenia.fvmm.common.BaseActivity;
import com.tellenia.fvmm.common.BaseApplication;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Helpers shared by the screens: number and text formatting, phone and e-mail rules, pictures
 * (pick, crop, compress, download, QR codes), WeChat, keyboard and calls, push account and the
 * start-up calls of the main screen.
 */
public class Tools {
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    /**
     * Drops trailing zeros of a decimal text and then a trailing dot: "12.50" gives "12.5", "3.0"
     * gives "3". Texts without a dot are returned unchanged.
     */
    public static String rvZeroAndDot(String number) {
        if (number == null || !number.contains(".")) {
            return number;
        }
        // Zeros are stripped before the dot, and only in texts that contain a dot. So "100.00"
        // gives "100", "0.0" gives "0", and "100" stays as it is.
        return number.replaceAll("0+$", "").replaceAll("\\.$", "");
    }

    /**
     * An amount kept in hundredths (e.g. fen) as a decimal text with two places: 1250 gives "12.50".
     */
    public static String txfloat(int hundredths) {
        // Float division and then rounding to two places: 1250 gives "12.50", -5 gives "-0.05".
        return new DecimalFormat("0.00").format(hundredths / 100f);
    }

    /**
     * A size in KB as MB with two places.
     */
    public static String kbToMb(double kb) {
        // 1536 KB gives "1.50".
        return new DecimalFormat("0.00").format(kb / 1024);
    }

    public static boolean isPhone(String phone) {
        return Validator.isMobile(phone);
    }

    public static boolean isEmail(String email) {
        return !TextUtils.isEmpty(email) && EMAIL.matcher(email).matches();
    }

    /**
     * 8 to 64 characters with at least two of: letters, digits, other characters.
     */
    public static boolean isPassWordRule(String password) {
        // The length is counted in UTF-16 chars, and the bounds include both ends: 8 and 64 are
        // allowed.
        if (password == null || password.length() < 8 || password.length() > 64) {
            return false;
        }
        int kinds = 0;
        if (password.matches(".*[A-Za-z].*")) kinds++;
        if (password.matches(".*\\d.*")) kinds++;
        // Anything that is not an ASCII letter or digit counts as "other", including spaces and
        // Chinese characters. "abcdefgh" has one kind and fails; "abcdefg1" has two and passes.
        if (password.matches(".*[^A-Za-z\\d].*")) kinds++;
        return kinds >= 2;
    }

    /**
     * Masks the middle of a phone number: "13812345678" gives "138****5678".
     */
    public static String hidePhone(String phone) {
        // Texts shorter than 7 come back as they are. At exactly 7 all digits stay visible:
        // "1234567" gives "123****4567".
        if (phone == null || phone.length() < 7) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    /**
     * Colours the text from the given index to its end in the main colour.
     */
    public static SpannableString changeColor(Context context, int start, String text) {
        SpannableString span = new SpannableString(text);
        span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.main_color)),
                Math.min(start, text.length()), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * Removes HTML tags, keeping the text (entities stay for Html.fromHtml).
     */
    public static String StripHT(String html) {
        // A "<" with no closing ">" is kept. "a<b>c</b>" gives "ac".
        return html == null ? "" : html.replaceAll("<[^>]*>", "");
    }

    /**
     * Turns escaped markup back into markup: "&amp;lt;b&amp;gt;" gives "&lt;b&gt;".
     */
    public static String unEscapeXML(String text) {
        if (text == null) {
            return "";
        }
        // "&amp;" is replaced last, so text escaped twice is unescaped only once.
        return text.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
                .replace("&apos;", "'").replace("&#39;", "'").replace("&amp;", "&");
    }

    /**
     * Name of the channel a visitor came from, by channel type code.
     */
    public static String fromSource(int channelType) {
        // An unknown code gives an empty name.
        switch (channelType) {
            case 1:
                return "朋友圈";
            case 2:
            case 1008:
                return "群组";
            case 3:
            case 1007:
                return "好友";
            case 4:
            case 1011:
            case 1012:
                return "扫码";
            case 1000:
            case 1037:
            case 1038:
            case 1089:
                return "小程序";
            case 1036:
            case 1069:
                return "APP";
            default:
                return "";
        }
    }

    /**
     * Name of a channel group given as its comma-joined codes (e.g. "2,1008").
     */
    public static String fromChannelSource(String channelTypes) {
        if (TextUtils.isEmpty(channelTypes)) {
            return "";
        }
        try {
            // Only the first code decides: "2,1008" gives "群组", and " 3 ,x" gives "好友". A
            // non-numeric first part gives "".
            return fromSource(Integer.parseInt(channelTypes.split(",")[0].trim()));
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /**
     * Detail type of the owner of an atlas: a project atlas (1204) belongs to a project (1800), a
     * building atlas (1203) to a building (1700); other types are their own.
     */
    public static int photoMotherDetailType(int detailType) {
        switch (detailType) {
            case 1204:
                return 1800;
            case 1203:
                return 1700;
            default:
                return detailType;
        }
    }

    public static String getVersionName() {
        PackageInfo info = getPackageInfo();
        return info == null ? "" : info.versionName;
    }

    public static int getVersionCode() {
        PackageInfo info = getPackageInfo();
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo getPackageInfo() {
        Context context = BaseApplication.getInstance();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Callers then get "" as the version name and 0 as the version code.
            L.e(e);
            return null;
        }
    }

    public static boolean isWeixinAvilible(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens the WeChat mini program at the path (which carries its query).
     */
    public static void goToOnMiniApp(Activity activity, IWXAPI wxApi, String path) {
        if (!isWeixinAvilible(activity)) {
            ToastUtil.showShort(R.string.txt_wx_not_install);
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID";
        req.path = path;
        // Opens the released build of the mini program.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        wxApi.sendReq(req);
    }

    /**
     * Opens the dialler with the number.
     */
    public static void callPhone(String tel) {
        Activity top = BaseApplication.getInstance().getTopActivity();
        // With no activity in front, the application context starts the dialler. That needs
        // FLAG_ACTIVITY_NEW_TASK.
        Context context = top != null ? top : BaseApplication.getInstance();
        // ACTION_DIAL only fills in the number; the user places the call, so no call permission is
        // needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
        if (top == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void hideKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            // A view that is not attached has no window token, and then nothing is hidden.
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Whether the activity with this component name is the one in front; list fragments use it so
     * that only the screen the user is on answers a search.
     */
    public static boolean isMainActivityAlive(Context context, String componentName) {
        Activity top = BaseApplication.getInstance().getTopActivity();
        // ComponentName.toString() has the form "ComponentInfo{package/class}", so callers must
        // pass that exact form.
        return top != null && top.getComponentName().toString().equals(componentName);
    }

    /**
     * Page view of a tab fragment inside its activity; analytics pages go to the log.
     */
    public static void registerFragment(String fragmentName, String activityName) {
        L.i("page", activityName + "/" + fragmentName);
    }

    /**
     * Analytics page properties follow the login state; they go to the log.
     */
    public static void upDatePageProperties(boolean loggedIn) {
        L.i("page", "loggedIn=" + loggedIn);
    }

    /**
     * Receives push messages under the signed-in user's id.
     */
    public static void bindAliyunAccount() {
        // The push account is the user id as text; unBindAccount removes it.
        PushServiceFactory.getCloudPushService().bindAccount(String.valueOf(UserInfoManager.getUserId()), new PushLog("bindAccount"));
    }

    public static void unBindAccount() {
        PushServiceFactory.getCloudPushService().unbindAccount(new PushLog("unbindAccount"));
    }

    /**
     * Only logs: neither result reaches the caller of bind or unbind.
     */
    private static class PushLog implements CommonCallback {
        private final String action;

        PushLog(String action) {
            this.action = action;
        }

        @Override
        public void onSuccess(String response) {
            L.i("push", action + ":" + response);
        }

        @Override
        public void onFailed(String errorCode, String errorMessage) {
            L.i("push", action + " failed:" + errorCode + " " + errorMessage);
        }
    }

    /**
     * Reports the user online and logs this start of the main screen.
     */
    @SuppressLint("CheckResult")
    public static void onlineStart(BaseActivity activity) {
        // The two requests run independently. Each is disposed with the activity, its result is
        // ignored and its errors go to ApiUtil.doOnError.
        ApiFactory.getInterfaceApi().onLineTime(ServerRequest.create(new EmptyParam()))
                .compose(activity.bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .subscribe(Tools::ignore, ApiUtil::doOnError);
        ApiFactory.getInterfaceApi().addOnLineTime(ServerRequest.create(new EmptyParam()))
                .compose(activity.bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .subscribe(Tools::ignore, ApiUtil::doOnError);
    }

    private static void ignore(Object result) {
    }

    /**
     * Loads the tenant's mini program paths into Hawk "miniAppPath", read by
     * UserInfoManager.getUserMiniAppPath.
     */
    public static void getMiniAppPath(Activity activity) {
        ApiFactory.getMiniAppApi().requestMiniPath(ServerRequest.create(new TenantId(UserInfoManager.getTenantId())))
                .enqueue(new Callback<JSONObject>() {
                    @Override
                    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                        JSONObject body = response.body();
                        // code is the server's field in the body, not the HTTP status. On any of
                        // these cases the stored paths stay as they were.
                        if (activity.isFinishing() || body == null || body.optInt("code") != 200) {
                            return;
                        }
                        JSONArray data = body.optJSONArray("data");
                        // Without a data array the previous paths are kept.
                        if (data != null) {
                            List<MiniAppPathBean> paths = ApiFactory.gson.fromJson(data.toString(),
                                    new TypeToken<List<MiniAppPathBean>>() {
                                    }.getType());
                            Hawk.put("miniAppPath", paths);
                        }
                    }

                    @Override
                    public void onFailure(Call<JSONObject> call, Throwable t) {
                        L.e(t);
                    }
                });
    }

    /**
     * Opens the picture picker (camera allowed) for up to maxSelectable pictures; the paths come
     * back in onActivityResult under the request code (Matisse.obtainPathResult).
     */
    public static void selectPic(Activity activity, int maxSelectable, int requestCode) {
        Matisse.from(activity)
                .choose(EnumSet.of(MimeType.JPEG, MimeType.PNG, MimeType.GIF, MimeType.BMP), false)
                .countable(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.tellenia.fvmm.fileProvider", "img"))
                .maxSelectable(maxSelectable)
                .addFilter(new GifSizeFilter(320, 320, 5242880))
                .gridExpectedSize(activity.getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(new Glide4Engine())
                .forResult(requestCode);
    }

    /**
     * Crops the picture freely; the result comes back under UCrop.REQUEST_CROP.
     */
    public static void startUCrop(Activity activity, String path) {
        // The timestamp gives a new file for each crop. The files stay in the cache directory.
        Uri destination = Uri.fromFile(new File(activity.getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg"));
        UCrop.Options options = new UCrop.Options();
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        options.setToolbarColor(ContextCompat.getColor(activity, R.color.white));
        options.setStatusBarColor(ContextCompat.getColor(activity, R.color.txt_main_color));
        options.setFreeStyleCropEnabled(true);
        UCrop.of(Uri.fromFile(new File(path)), destination).withOptions(options).start(activity);
    }

    public static File uri2File(Activity activity, Uri uri) {
        String path = FileUtil.getPath(activity, uri);
        return path == null ? null : new File(path);
    }

    /**
     * Writes a smaller JPEG copy of the picture (long side at most 1280 px, quality 80) to the cache
     * and returns its path; the original path when the picture cannot be read.
     */
    public static String compressImage(String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int sample = 1;
        // The sample doubles until the long side fits: for 4000 px it becomes 4, which decodes at
        // 1000 px. An unreadable file reports width -1, so the loop is skipped and the decode
        // below returns null.
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > 1280) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return path;
        }
        File out = new File(BaseApplication.getInstance().getCacheDir(), "compress_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
            return out.getAbsolutePath();
        } catch (IOException e) {
            L.e(e);
            return path;
        } finally {
            // The bitmap is recycled on both the success and the failure path, after compress has
            // used it.
            bitmap.recycle();
        }
    }

    /**
     * A copy of the bitmap whose JPEG stays within 32 KB, the limit of a WeChat share thumbnail.
     */
    public static Bitmap compressImage(Bitmap bitmap) {
        byte[] bytes = compressTo(bitmap, 32 * 1024);
        // The decoded bitmap is a new object; only its JPEG form was size-limited.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * JPEG bytes within 128 KB, the limit of a mini program cover.
     */
    public static byte[] compressMiniProgramThumb(Bitmap bitmap) {
        return compressTo(bitmap, 128 * 1024);
    }

    private static byte[] compressTo(Bitmap bitmap, int maxBytes) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Quality drops by 10 from 100 down to 10. If even quality 10 is over maxBytes, those
        // bytes are returned as they are.
        while (out.size() > maxBytes && quality > 10) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return out.toByteArray();
    }

    public static byte[] bmpToByteArray(Bitmap bitmap, boolean needRecycle) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument has no effect. Recycling comes after compress
        // has read the pixels.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        if (needRecycle) {
            bitmap.recycle();
        }
        return out.toByteArray();
    }

    /**
     * A QR code of the text. margin is the quiet zone in modules, errorCorrection one of L, M, Q, H.
     * Null for an empty text or when encoding fails.
     */
    public static Bitmap createQRCodeBitmap(String content, int width, int height, String charset,
                                            String errorCorrection, String margin, int colorBlack, int colorWhite) {
        if (TextUtils.isEmpty(content) || width <= 0 || height <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        if (!TextUtils.isEmpty(charset)) {
            hints.put(EncodeHintType.CHARACTER_SET, charset);
        }
        if (!TextUtils.isEmpty(errorCorrection)) {
            // valueOf throws IllegalArgumentException for any text other than L, M, Q or H, and
            // the WriterException catch below does not take it.
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.valueOf(errorCorrection));
        }
        if (!TextUtils.isEmpty(margin)) {
            hints.put(EncodeHintType.MARGIN, margin);
        }
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            // Pixels are stored row by row at y * width + x; a 400×400 code needs 160000 ints.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? colorBlack : colorWhite;
                }
            }
            return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            L.e(e);
            return null;
        }
    }

    /**
     * Downloads a picture into a bitmap; call off the main thread. Null when it cannot be loaded.
     */
    public static Bitmap getImageInputStream(String imageUrl) {
        try (InputStream in = open(imageUrl)) {
            // decodeStream returns null for data that is not a picture. The stream is closed
            // either way.
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            L.e(e);
            return null;
        }
    }

    /**
     * Saves the file at the URL into the pictures folder and lets the gallery see it; call off the
     * main thread.
     */
    public static boolean downloadFile(Context context, String fileUrl) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "fvmm");
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        String name = Uri.parse(fileUrl).getLastPathSegment();
        // The last path segment becomes the file name, and an existing file with that name is
        // overwritten. An empty segment gets a timestamp name instead.
        File file = new File(dir, TextUtils.isEmpty(name) ? System.currentTimeMillis() + ".jpg" : name);
        try (InputStream in = open(fileUrl); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            L.e(e);
            return false;
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return true;
    }

    private static InputStream open(String fileUrl) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(UIUtils.getImageUrl(fileUrl)).openConnection();
        // Up to 15 s to connect and 30 s between reads.
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(30000);
        // Any status other than 200 becomes an IOException, which callers treat as "cannot be
        // loaded".
        if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
            connection.disconnect();
            throw new IOException("HTTP " + connection.getResponseCode() + " for " + fileUrl);
        }
        return connection.getInputStream();
    }

    /**
     * Saves the offline QR code picture at the URL to the gallery and tells the result.
     */
    @SuppressLint("CheckResult")
    public static void downQr(Activity activity, String url) {
        UIUtils.showProgressDialog(activity);
        // The download runs on the io scheduler. The toast and dismissing the dialog happen on the
        // main thread, and doOnTerminate dismisses it on success and on error alike.
        Observable.fromCallable(() -> downloadFile(activity, url))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(ok -> ToastUtil.showShort(activity, ok ? "二维码已保存到相册" : "二维码下载失败"), L::e);
    }

    /**
     * Deletes the directory (or file) and everything in it.
     */
    public static void deleteDir(String path) {
        deleteFile(new File(path));
    }

    private static void deleteFile(File file) {
        // listFiles is null for a plain file, so it is deleted directly. Children go first because
        // a directory must be empty before it can be deleted.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        file.delete();
    }
}
