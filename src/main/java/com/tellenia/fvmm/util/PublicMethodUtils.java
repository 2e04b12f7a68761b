/*
 * Uploads a local image file as one multipart form part and hands back its full address built from
 * the server's reply. upLoadPic shows a progress dialog and sends the request through ApiFactory's
 * interface with ApiUtil's transformer. It closes the dialog when the stream ends either way and
 * routes failures to ApiUtil.doOnError.
 */
package com.tellenia.fvmm.util;

import android.annotation.SuppressLint;
import android.content.Context;

import com.tellenia.fvmm.bean.UploadPicBean;
import com.tellenia.fvmm.common.BaseApplication;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;

import java.io.File;

import io.reactivex.functions.Consumer;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 上传图片
 */
public class PublicMethodUtils {
    /**
     * Returns the application singleton, so the result lives as long as the process rather than
     * any screen.
     */
    public static BaseApplication getContext(){
        return BaseApplication.getInstance();
    }

    /**
     * The upload finishes after this returns, so the picture's address is handed to onUploaded
     * on the main thread once it is in.
     */
    @SuppressLint("CheckResult")
    public static void upLoadPic(Context context,String filePath,Consumer<String> onUploaded){
        File file = new File(filePath);
        RequestBody requestFile = RequestBody.create(MediaType.parse(FileUtil.getMIMEType(file)), file);
        // The suffix keeps its dot and is lowercased, so photo.JPG gives .jpg.
        String fileSuffix = file.getName().substring(file.getName().lastIndexOf("."),file.getName().length()).toLowerCase();//截取图片的后缀
        // The server receives a name made of the current time in milliseconds plus that suffix,
        // not the original file name.
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", DateTimeUtil.currentTimeMillis() + fileSuffix, requestFile);
        UIUtils.showProgressDialog(context);
        // doOnTerminate runs on both success and error, so the dialog closes either way. The
        // Disposable from subscribe is not kept, which is what the CheckResult suppression covers.
        ApiFactory.getInterfaceApi().requestUpdatePic(filePart).compose(ApiUtil.genTransformer()).doOnTerminate(UIUtils::dismissProgressDialog).subscribe(new Consumer<UploadPicBean>() {
                @Override
                public void accept(UploadPicBean uploadPicBean) throws Exception {
                    // Domain and relative url are joined with one slash. On error this consumer is
                    // not reached, so onUploaded is not called.
                    String fileUrl = uploadPicBean.getDomain() + "/" + uploadPicBean.getUrl();
                    onUploaded.accept(fileUrl);
                }
            }, ApiUtil::doOnError);
    }
}
