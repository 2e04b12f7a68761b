package com.tellenia.fvmm;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** The start command's main: runs the app's launcher under Robolectric (see AppLauncher) and exits. */
public final class StartApp {
    private StartApp() {
    }

    public static void main(String[] args) {
        Result result = new JUnitCore().run(AppLauncher.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // Traces are printed first; the exit code is 0 only when the launch ran with no failure.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
