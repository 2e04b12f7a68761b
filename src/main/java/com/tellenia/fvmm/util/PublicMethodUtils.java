package com.tellenia.fvmm.util;

import android.annotation.SuppressLint;
import android.content.Context;

import com.tellenia.fvmm.bean.UploadPicBean;
import com.tellenia.fvmm.common.BaseApplication;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.functions.Consumer;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 上传图片
 */
public class PublicMethodUtils {
    /**
     * Returns the BaseApplication singleton for use as an application context.
     */
    public static BaseApplication getContext(){
        return BaseApplication.getInstance();
    }

    @SuppressLint("CheckResult")
    public static String upLoadPic(Context context,String filePath){
        // An AtomicReference is used so the subscribe callback can write the result from inside
        // the lambda.
        AtomicReference<String> photoUrl = new AtomicReference<>("");
        File file = new File(filePath);
        RequestBody requestFile = RequestBody.create(MediaType.parse(FileUtil.getMIMEType(file)), file);
        // Takes everything from the last "." onward, lowercased, e.g. "IMG.JPG" gives ".jpg". A
        // name with no dot makes lastIndexOf return -1, and substring then throws.
        String fileSuffix = file.getName().substring(file.getName().lastIndexOf("."),file.getName().length()).toLowerCase();//截取图片的后缀
        // The upload is sent with a timestamp-based name plus the original extension, not the
        // local file name.
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", DateTimeUtil.currentTimeMillis() + fileSuffix, requestFile);
        UIUtils.showProgressDialog(context);
        ApiFactory.getInterfaceApi().requestUpdatePic(filePart).compose(ApiUtil.genTransformer()).doOnTerminate(UIUtils::dismissProgressDialog).subscribe(new Consumer<UploadPicBean>() {
                @Override
                public void accept(UploadPicBean uploadPicBean) throws Exception {
                    String fileUrl = uploadPicBean.getDomain() + "/" + uploadPicBean.getUrl();
                    photoUrl.set(fileUrl);
                }
            }, ApiUtil::doOnError);
        // Returns whatever photoUrl holds at this moment. The url is set only if the request has
        // already delivered by now, which depends on the threading chosen in genTransformer;
        // otherwise this returns "".
        return photoUrl.get();
    }
}
