/*
 * Process-wide setup and shared state. onCreate stores the singleton, then initialises Hawk
 * storage, the greenDAO session, image loading, activity tracking, analytics, Stetho and push
 * registration. ActivityStack, registered as lifecycle callbacks, adds an activity when it is
 * created, moves it to the end when it resumes and removes it when it is destroyed, so
 * getTopActivity reads the last entry. Every read and write of the list synchronises on the list
 * itself.
 */
package com.tellenia.fvmm.common;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.facebook.stetho.Stetho;
import com.orhanobut.hawk.Hawk;
import com.tellenia.fvmm.greendao.DaoMaster;
import com.tellenia.fvmm.greendao.DaoSession;
import com.tellenia.fvmm.util.L;
import com.tellenia.fvmm.view.MyImageView;
import com.umeng.commonsdk.UMConfigure;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: sets up storage (Hawk, greenDAO), images (Fresco), analytics, push and Stetho,
 * and keeps the stack of created activities for getTopActivity and finishAllActivities.
 */
public class BaseApplication extends Application {
    /**
     * Set in onCreate; getInstance returns null before that has run.
     */
    private static BaseApplication instance;

    private DaoSession daoSession;
    /**
     * Activities in creation order, a resumed one moved to the end; an activity leaves the list
     * when it is destroyed.
     */
    private final List<Activity> activities = new ArrayList<>();

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so anything called later in onCreate can already reach getInstance.
        instance = this;
        // Hawk must be initialised before any Hawk.put or get, such as the role flag that
        // BaseActivity stores.
        Hawk.init(this).build();
        // Opens fvmm.db and keeps one writable session for the whole process, returned by
        // getDaoSession.
        daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(this, "fvmm.db").getWritableDb()).newSession();
        MyImageView.init(this);
        // Registered here, before the first activity is created, so the stack sees every
        // activity's creation.
        registerActivityLifecycleCallbacks(new ActivityStack());
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, null);
        Stetho.initializeWithDefaults(this);
        initPush(this);
    }

    private void initPush(Context context) {
        PushServiceFactory.init(context);
        // The registration result is only logged; a failure does not stop startup.
        PushServiceFactory.getCloudPushService().register(context, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                L.i("BaseApplication", "push register:" + response);
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                L.i("BaseApplication", "push register failed:" + errorCode + " " + errorMessage);
            }
        });
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    /**
     * The last resumed (or created) activity that is still alive, or null.
     */
    public Activity getTopActivity() {
        // Locks on the list like the callbacks do, so a caller on another thread sees a consistent
        // last element.
        synchronized (activities) {
            return activities.isEmpty() ? null : activities.get(activities.size() - 1);
        }
    }

    public void finishAllActivities() {
        // Copies under the lock and finishes outside it, so the loop never walks the list while
        // the callbacks change it.
        List<Activity> copy;
        synchronized (activities) {
            copy = new ArrayList<>(activities);
        }
        for (Activity activity : copy) {
            // Skips activities that are already finishing, so finish is not called on them again.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * apply writes to the private fvmm preferences file in the background; the new value is
     * visible in memory at once.
     */
    public void saveInt(String key, int value) {
        getSharedPreferences("fvmm", MODE_PRIVATE).edit().putInt(key, value).apply();
    }

    /**
     * Keeps the activities list in lifecycle order; only create, resume and destroy change it.
     */
    private class ActivityStack implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            synchronized (activities) {
                activities.add(activity);
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            synchronized (activities) {
                activities.remove(activity);
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        /**
         * A resumed activity moves to the top, so getTopActivity follows the foreground one.
         */
        @Override
        public void onActivityResumed(Activity activity) {
            synchronized (activities) {
                // Only moves an activity that is already tracked; remove returns false for one
                // that was never added, and it is then not added here.
                if (activities.remove(activity)) {
                    activities.add(activity);
                }
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    }
}
