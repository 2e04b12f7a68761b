/*
 * Looks up server base addresses stored in the local greenDAO SysDoMain table, falling back to
 * built-in defaults. Each query method gets the DAO from the application's DaoSession and matches
 * rows by their type column. It returns the stored domain, or the default when no row matches.
 * Results are not cached, so each query reads the database on the caller's thread.
 */
package com.tellenia.fvmm.util;

import com.tellenia.fvmm.common.BaseApplication;
import com.tellenia.fvmm.greendao.SysDoMainDao;
import com.tellenia.fvmm.model.SysDoMain;

public class SysDoMainManager {

    private static SysDoMainManager mInstance;

    /**
     * 从本地拿url
     */
    public static String queryBaseHttp(){
        SysDoMainDao mSysDoMainDao = BaseApplication.getInstance().getDaoSession().getSysDoMainDao();
        String mDefaultUrl = "https://server.example/fvmm-admin-api";//默认线上地址；
        String mBaseHttp = mDefaultUrl;
        // The Android-specific api row wins. unique() returns null when no row matches, and
        // greenDAO throws if more than one does, so the table should hold at most one row per type
        // and sys pair.
        SysDoMain apiDomain = mSysDoMainDao.queryBuilder().where(
                SysDoMainDao.Properties.type.eq("api"),
                SysDoMainDao.Properties.sys.eq("ANDROID")
        ).unique();
        // Falls back to the api row shared by all platforms, then to the default above.
        if (apiDomain == null) {
            apiDomain = mSysDoMainDao.queryBuilder().where(
                    SysDoMainDao.Properties.type.eq("api"),
                    SysDoMainDao.Properties.sys.eq("ALL")
            ).unique();
        }
        if (apiDomain != null) {
            // A stored domain replaces the default as is; it is not checked or trimmed here.
            mBaseHttp = apiDomain.getDomain();
        }
        return mBaseHttp;
    }

    /**
     * 获取H5资料的http地址
     */
    public static String queryH5Http(){
        SysDoMainDao mSysDoMainDao = BaseApplication.getInstance().getDaoSession().getSysDoMainDao();
        String h5url ="https://server.example/yaz-app-web";
        // Matches on type alone, unlike queryBaseHttp, so one row of this type serves every
        // platform.
        SysDoMain mSysDoMain = mSysDoMainDao.queryBuilder().where(
                SysDoMainDao.Properties.type.eq("yaz-app-web")
        ).unique();
        if(mSysDoMain != null){
            h5url = mSysDoMain.getDomain();
        }
        return h5url;
    }

    /**
     * 获取公共接口地址
     */
    public static String queryCommonApi(){
        SysDoMainDao mSysDoMainDao = BaseApplication.getInstance().getDaoSession().getSysDoMainDao();
        String h5url ="https://server.example/yaz-common-api";
        // Same single-row lookup as queryH5Http, keyed on its own type value.
        SysDoMain mSysDoMain = mSysDoMainDao.queryBuilder().where(
                SysDoMainDao.Properties.type.eq("yaz-common-api")
        ).unique();
        if(mSysDoMain != null){
            h5url = mSysDoMain.getDomain();
        }
        return h5url;
    }

    /**
     * 获取公共网页地址
     */
    public static String queryCommonWeb(){
        SysDoMainDao mSysDoMainDao = BaseApplication.getInstance().getDaoSession().getSysDoMainDao();
        String h5url ="https://server.example/yaz-common-web";
        // Same pattern again. A missing row falls back to the default rather than failing.
        SysDoMain mSysDoMain = mSysDoMainDao.queryBuilder().where(
                SysDoMainDao.Properties.type.eq("yaz-common-web")
        ).unique();
        if(mSysDoMain != null){
            h5url = mSysDoMain.getDomain();
        }
        return h5url;
    }

    /**
     * 获取客户端h5 网站地址
     */
    public static String queryClientWeb(){
        SysDoMainDao mSysDoMainDao = BaseApplication.getInstance().getDaoSession().getSysDoMainDao();
        String h5url ="https://server.example/yaz-client-web";
        // A duplicate row of this type makes unique() throw, as in the other lookups.
        SysDoMain mSysDoMain = mSysDoMainDao.queryBuilder().where(
                SysDoMainDao.Properties.type.eq("yaz-client-web")
        ).unique();
        if(mSysDoMain != null){
            h5url = mSysDoMain.getDomain();
        }
        return h5url;
    }

    /**
     * 获取图片的http地址
     */
    public static String queryBaseImageUrl(){
        SysDoMainDao mSysDoMainDao = BaseApplication.getInstance().getDaoSession().getSysDoMainDao();
        String mImageBaseHttpUrl="https://files.example/prod";//默认线上地址，
        // Image addresses come from the row whose type is file.
        SysDoMain mSysDoMain = mSysDoMainDao.queryBuilder().where(
                SysDoMainDao.Properties.type.eq("file")
        ).unique();
        if(mSysDoMain != null){
            mImageBaseHttpUrl = mSysDoMain.getDomain();
        }
        return mImageBaseHttpUrl;
    }

    /**
     * Double-checked creation: the outer test skips locking once the instance exists, and the
     * inner test stops two threads that both saw null from each creating one.
     */
    public static SysDoMainManager getInstance() {
        if (mInstance == null){
            synchronized (SysDoMainManager.class){
                if (mInstance == null){
                    mInstance = new SysDoMainManager();
                }
            }
        }
        return mInstance;
    }
}
