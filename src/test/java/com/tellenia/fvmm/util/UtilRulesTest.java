/*
 * Checks, under Robolectric, the helper rules the app leans on: week, month and quarter bounds
 * that run from midnight to 23:59:59, phone and password checks, a toast raised off the main
 * thread, a picture upload whose returned address serves the same bytes, and fen amounts shown as
 * yuan.
 */
package com.tellenia.fvmm.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tellenia.fvmm.AppSession;
import com.tellenia.fvmm.Screens;

import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.Date;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The rules the screens' filters, forms and prices rest on. */
@RunWith(RobolectricTestRunner.class)
public class UtilRulesTest {
    @Test
    public void periodsOfThePerformanceAndTouchFiltersCoverWholeDays() {
        Date now = new Date();
        Date weekStart = DateTimeUtil.getTimesWeekmorning();
        Date weekEnd = DateTimeUtil.getTimesWeeknight();
        Calendar monday = Calendar.getInstance();
        monday.setTime(weekStart);
        assertEquals(Calendar.MONDAY, monday.get(Calendar.DAY_OF_WEEK));
        assertEquals(0, monday.get(Calendar.HOUR_OF_DAY) + monday.get(Calendar.MINUTE) + monday.get(Calendar.SECOND));
        // Seven days less one second apart, so the week ends on Sunday at 23:59:59.
        assertEquals(7 * 24 * 3600 * 1000L - 1000, weekEnd.getTime() - weekStart.getTime());
        assertTrue(!now.before(weekStart) && !now.after(weekEnd));

        // The first eight characters of today's string give the year and month prefix, so month
        // start is day 01 at midnight.
        assertEquals(DateTimeUtil.getToday().substring(0, 8) + "01 00:00:00",
                DateTimeUtil.getStringByDate(DateTimeUtil.getTimesMonthmorning()));
        Calendar monthEnd = Calendar.getInstance();
        monthEnd.setTime(DateTimeUtil.getTimesMonthnight());
        assertEquals(monthEnd.getActualMaximum(Calendar.DAY_OF_MONTH), monthEnd.get(Calendar.DAY_OF_MONTH));
        assertEquals("23:59:59", DateTimeUtil.format(monthEnd.getTimeInMillis(), DateTimeUtil.sdf_HH_mm_ss));

        Calendar november = Calendar.getInstance();
        november.set(2026, Calendar.NOVEMBER, 15, 10, 30, 0);
        // 15 November lies in the fourth quarter, which runs from 1 October to 31 December.
        assertEquals("2026-10-01 00:00:00", DateTimeUtil.getStringByDate(DateTimeUtil.getFirstDayOfQuarter(november.getTime())));
        assertEquals("2026-12-31 23:59:59", DateTimeUtil.getStringByDate(DateTimeUtil.getLastDayOfQuarter(november.getTime())));
    }

    @Test
    public void phoneAndPasswordRules() {
        assertTrue(Tools.isPhone("13812345678"));
        // A second digit of 2 is rejected, as are ten digits and an empty string below.
        assertFalse(Tools.isPhone("12812345678"));
        assertFalse(Tools.isPhone("1381234567"));
        assertFalse(Tools.isPhone(""));
        // The middle four of the eleven digits are masked.
        assertEquals("138****5678", Tools.hidePhone("13812345678"));

        assertTrue(Tools.isPassWordRule("abc12345"));
        assertTrue(Tools.isPassWordRule("abcdefg!"));
        // Letters alone, digits alone and fewer than eight characters all fail, while a symbol can
        // stand in for the digit.
        assertFalse(Tools.isPassWordRule("abcdefgh"));
        assertFalse(Tools.isPassWordRule("12345678"));
        assertFalse(Tools.isPassWordRule("abc1234"));
    }

    /** A toast asked for on a worker thread shows, and the thread goes on. */
    @Test
    public void toastFromAWorkerThreadShowsAndReturns() throws Exception {
        Thread worker = new Thread(() -> ToastUtil.showShort(RuntimeEnvironment.getApplication(), "已保存"));
        worker.start();
        // The two-second timeout plus the isAlive check proves the call returned rather than
        // blocking the worker.
        worker.join(2000);
        assertFalse(worker.isAlive());
        // Runs what the worker posted to the main looper, so the toast exists before its text is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("已保存", ShadowToast.getTextOfLatestToast());
    }

    /** An upload hands on the address of the picture once the server has it. */
    @Test
    public void uploadHandsOnThePictureAddress() throws Exception {
        File picture = File.createTempFile("pic", ".png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        // A one-element array lets the lambda store the address, since a captured local cannot be
        // reassigned.
        String[] url = new String[1];
        PublicMethodUtils.upLoadPic(AppSession.signIn(), picture.getPath(), address -> url[0] = address);
        // The callback must fire within 5000 ms.
        assertTrue(Screens.pump(() -> url[0] != null, 5000));
        assertArrayEquals(new byte[]{1, 2, 3}, new OkHttpClient().newCall(new Request.Builder().url(url[0]).build()).execute().body().bytes());
    }

    @Test
    public void amountsInFenShowAsYuanWithoutTrailingZeros() {
        // 1250 fen divided by 100 gives 12.50, always with two decimals.
        assertEquals("12.50", Tools.txfloat(1250));
        assertEquals("12.5", Tools.rvZeroAndDot(Tools.txfloat(1250)));
        assertEquals("3", Tools.rvZeroAndDot("3.00"));
        assertEquals("100", Tools.rvZeroAndDot("100"));
    }
}
