package com.tellenia.fvmm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tellenia.fvmm.httpUtils.ApiFactory;

import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowApplication;

/**
 * Drives the app as a user would under Robolectric: runs the main looper while the backend answers, follows the
 * activities that a screen starts, and prints what a screen shows.
 */
public final class Screens {
    /** RxJava io tasks scheduled and not yet done: the app's requests run there and post their answers to the main looper. */
    private static final AtomicInteger ioBusy = new AtomicInteger();

    static {
        // Wraps every io Worker so that ioBusy counts each task from schedule until its run ends.
        // settle relies on this count to know when no request of the app is in flight. The handler
        // is set once, in the static block, and holds for every later test in the same JVM.
        RxJavaPlugins.setIoSchedulerHandler(io -> new Scheduler() {
            @Override
            public Worker createWorker() {
                Worker worker = io.createWorker();
                return new Worker() {
                    @Override
                    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
                        // The count goes up before the task is handed on, so a task that is queued
                        // but not yet started already keeps requestsDone false.
                        ioBusy.incrementAndGet();
                        return worker.schedule(() -> {
                            try {
                                run.run();
                            } finally {
                                // This sits in finally so that a task that throws still releases
                                // its count; otherwise settle would wait out its whole timeout.
                                ioBusy.decrementAndGet();
                            }
                        }, delay, unit);
                    }

                    @Override
                    public void dispose() {
                        worker.dispose();
                    }

                    @Override
                    public boolean isDisposed() {
                        return worker.isDisposed();
                    }
                };
            }
        });
    }

    private Screens() {
    }

    /**
     * Waits until the answers that the screens have asked for have come back and been shown: no request of the app is
     * running and the main looper has run what they posted,
     * for three turns of the looper in a row (so that a request that a screen posts a little later is waited for too).
     */
    public static boolean settle(long timeoutMs) {
        int[] quiet = {0};
        return pump(() -> {
            if (!requestsDone()) {
                quiet[0] = 0;
                return false;
            }
            // Runs what the answers posted. The check is repeated afterwards because running those
            // posts can start new requests, and any such request resets the quiet count.
            shadowOf(Looper.getMainLooper()).idle();
            quiet[0] = requestsDone() ? quiet[0] + 1 : 0;
            // Three quiet turns in a row are needed, and pump moves the looper clock 50 ms each
            // turn, so a request posted up to about 100 ms later is still caught.
            return quiet[0] >= 3;
        }, timeoutMs);
    }

    private static boolean requestsDone() {
        // Both the RxJava io tasks and the calls the HTTP client is running must be zero.
        return ioBusy.get() == 0 && ApiFactory.getClient().dispatcher().runningCallsCount() == 0;
    }

    /** Runs the main looper (moving its clock on, for postDelayed) until the condition holds or the time is up. */
    public static boolean pump(BooleanSupplier until, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            // The looper's clock moves 50 ms per turn whatever real time passes, so postDelayed
            // work comes due in few turns.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // The condition is checked before the deadline, so it is always tested at least once,
            // even with a timeout of 0.
            if (until.getAsBoolean()) return true;
            if (System.currentTimeMillis() > end) return false;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt keeps the flag set and gives up as a timeout would.
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /** Waits for the next activity that the app starts, then creates and shows it with what it has asked the backend. */
    public static Activity follow(long timeoutMs) {
        ShadowApplication app = shadowOf(org.robolectric.RuntimeEnvironment.getApplication());
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent from the queue, so each started activity is
        // followed once.
        pump(() -> (next[0] = app.getNextStartedActivity()) != null, timeoutMs);
        // null means nothing started in time; callers use this to check that a tap opened nothing.
        if (next[0] == null) return null;
        Activity activity = start(next[0]);
        // The result is not checked: the activity is returned even if requests are still running.
        settle(timeoutMs);
        return activity;
    }

    /** Creates, starts and resumes the activity that the intent names, laid out on a 1080x1920 screen. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        try {
            // Needs an explicit intent whose component class is on the test classpath. A missing
            // class becomes IllegalStateException.
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            View root = activity.getWindow().getDecorView();
            // The exact 1080x1920 measure gives views that wait for a size one before the test
            // looks at them.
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
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String id = view.getId() == View.NO_ID ? "" : " #" + name(view);
            // Each depth adds two spaces of indent, and newlines in the text become spaces so
            // every view stays on one line.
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
            // Ids without a resource entry make this throw; the numeric id is printed instead.
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return String.valueOf(view.getId());
        }
    }

    /** The first visible view under v showing exactly this text. */
    public static View find(View v, String text) {
        if (v == null || v.getVisibility() != View.VISIBLE) return null;
        // This is an exact match on the characters, and it searches parent before children, so the
        // first hit in depth-first order wins.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Lays the window out tall enough for every row of a list. */
    public static View tall(View v) {
        View root = v.getRootView();
        // A 12000 px height makes a RecyclerView bind every row rather than only the rows that fit
        // in 1920; rows past 12000 px are still left out.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(12000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 12000);
        return v;
    }

    /** A finger pulling the list up at its end. */
    public static void pullUp(RecyclerView list) {
        // Scrolls to the last item first, so that the gesture happens at the list's end.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        tall(list);
        // The touches go to the list's parent, so that the parent sees the drag before the list
        // does.
        View layout = (View) list.getParent();
        long t = SystemClock.uptimeMillis();
        // All three events share the down time t. The finger lands at y 1500, moves 500 px up by
        // t+100 and lifts at t+200.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 1500, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 500, 1000, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 500, 1000, 0));
    }

    /** Finds a view by its id name in the activity's window. */
    public static View view(Activity activity, String idName) {
        // An unknown name gives id 0, and the lookup then returns null.
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        return activity.getWindow().getDecorView().findViewById(id);
    }
}
