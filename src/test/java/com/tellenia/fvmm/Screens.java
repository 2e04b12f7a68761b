package com.tellenia.fvmm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowApplication;

/**
 * Drives the app as a user would under Robolectric: runs the main looper while the backend answers, follows the
 * activities that a screen starts, and prints what a screen shows.
 */
public final class Screens {
    private Screens() {
    }

    /** Runs the main looper (moving its clock on, for postDelayed) until the condition holds or the time is up. */
    public static boolean pump(BooleanSupplier until, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (until.getAsBoolean()) return true;
            if (System.currentTimeMillis() > end) return false;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /** Waits for the next activity that the app starts, then creates and shows it. */
    public static Activity follow(long timeoutMs) {
        ShadowApplication app = shadowOf(org.robolectric.RuntimeEnvironment.getApplication());
        Intent[] next = new Intent[1];
        pump(() -> (next[0] = app.getNextStartedActivity()) != null, timeoutMs);
        if (next[0] == null) return null;
        return start(next[0]);
    }

    /** Creates, starts and resumes the activity that the intent names, laid out on a 1080x1920 screen. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            View root = activity.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The activity's name and the visible views that show text, one a line. */
    public static String dump(Activity activity) {
        StringBuilder out = new StringBuilder(activity.getClass().getSimpleName()).append('\n');
        dump(activity.getWindow().getDecorView(), out, 1);
        return out.toString();
    }

    private static void dump(View view, StringBuilder out, int depth) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String id = view.getId() == View.NO_ID ? "" : " #" + name(view);
            out.append("  ".repeat(depth)).append(view.getClass().getSimpleName()).append(id)
                    .append(" \"").append(((TextView) view).getText().toString().replace('\n', ' ')).append("\"\n");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) dump(group.getChildAt(i), out, depth + 1);
        }
    }

    private static String name(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return String.valueOf(view.getId());
        }
    }

    /** Finds a view by its id name in the activity's window. */
    public static View view(Activity activity, String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        return activity.getWindow().getDecorView().findViewById(id);
    }
}
