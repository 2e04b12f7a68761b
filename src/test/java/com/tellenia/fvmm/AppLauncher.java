package com.tellenia.fvmm;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as its launcher icon would, against the backend replacement, and prints each screen it reaches:
 * the first-use agreement ("enter now" is tapped), then the login screen, where -Dfvmm.phone and -Dfvmm.password,
 * when given, are typed and sent, then the main screen. Run by StartApp (README's start command); its name keeps
 * Surefire from running it as a test.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @BeforeClass
    public static void startBackend() {
        TestBackend.start();
    }

    @Test
    public void launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = Screens.start(launch);
        System.out.println(Screens.dump(screen));
        View enter = Screens.view(screen, "enter_now");
        // When the agreement was already accepted the button may be missing or hidden, so it is
        // tapped only when shown.
        if (enter != null && enter.isShown()) {
            enter.performClick();
        }
        String phone = System.getProperty("fvmm.phone");
        // Ends once no new activity starts within 10 seconds of the last one.
        while ((screen = Screens.follow(10000)) != null) {
            System.out.println(Screens.dump(screen));
            View login = Screens.view(screen, "tv_login_submit");
            // Without a phone, or on a screen with no login button, screens are only printed.
            if (phone == null || phone.isEmpty() || login == null) continue;
            ((TextView) Screens.view(screen, "et_login_phone")).setText(phone);
            ((TextView) Screens.view(screen, "et_login_pwd")).setText(System.getProperty("fvmm.password", ""));
            login.performClick();
        }
    }
}
