package com.tellenia.fvmm;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.orhanobut.hawk.Hawk;
import com.tellenia.fvmm.util.UserInfoManager;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;

/**
 * Brings the app to its main screen the way a user does: from the launcher (MainSkipActivity, the first-use
 * agreement already accepted) through the login screen with a user of stubs/backend/seed.json.
 */
public final class AppSession {
    /** Has a WeChat id and every permission. */
    public static final String PHONE = "13800000001";
    /** Has no WeChat id and fewer permissions. */
    public static final String OTHER_PHONE = "13800000002";
    /**
     * Used by every signIn, whichever phone is given.
     */
    public static final String PASSWORD = "123456";

    private AppSession() {
    }

    /**
     * The launcher's first screen, on the seed's data, with no one signed in (as a new process would start), the
     * company having bought every feature (TestBackend.buyEveryFeature).
     */
    public static Activity launch() {
        return launch(true);
    }

    /** The same, the company having bought nothing when bought is false. */
    public static Activity launch(boolean bought) {
        TestBackend.fresh();
        if (bought) TestBackend.buyEveryFeature();
        // Drops the user left signed in by an earlier test, so the launcher leads to the login
        // screen.
        UserInfoManager.onExit();
        newEventBus();
        // Marks the agreement as accepted, so the launcher skips it.
        Hawk.put("is_first_use", false);
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Screens.start(launch);
    }

    /** Screens of an earlier test stay registered on the default EventBus; a new process would start a new one. */
    private static void newEventBus() {
        try {
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            // With the static field null, EventBus.getDefault builds a new bus on its next call.
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Logs in from the launcher and returns the screen after the login screen (the main screen). */
    public static Activity signIn(String phone) {
        return signIn(phone, true);
    }

    /** Logs in as signIn(phone) does, the company having bought nothing when bought is false. */
    public static Activity signIn(String phone, boolean bought) {
        launch(bought);
        // The login screen that the launcher starts; it must open within 10 seconds for the steps
        // below.
        Activity login = Screens.follow(10000);
        ((TextView) Screens.view(login, "et_login_phone")).setText(phone);
        ((TextView) Screens.view(login, "et_login_pwd")).setText(PASSWORD);
        Screens.view(login, "tv_login_submit").performClick();
        return Screens.follow(10000);
    }

    public static Activity signIn() {
        return signIn(PHONE);
    }
}
