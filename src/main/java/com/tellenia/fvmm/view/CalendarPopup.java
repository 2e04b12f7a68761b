/*
 * Shows a month calendar in a popup, lets the user page between months and pick a day, and marks
 * the days the server returns for the month on screen. init wires the views and stores the
 * starting year and month, then calls initData. initData keeps the response in dataList and passes
 * it to schemeDate, which turns it into marked days; every month change repeats that path. A
 * tapped day updates the header, goes as a formatted string to the listener set through
 * mSetOnClickListener, and closes the popup.
 */
package com.tellenia.fvmm.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.tellenia.fvmm.R;
import com.tellenia.fvmm.bean.InStoreDateParams;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.util.DateTimeUtil;
import com.tellenia.fvmm.util.L;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarPopup extends PopupWindow {
    private Activity mContext;
    private View bottomView;
    /**
     * Year and month of the page on screen; initData and schemeDate both read them, so they must
     * be set before either runs.
     */
    private int mYear, mMonth;
    CalendarView calendarView;
    private String timeString;
    TextView tvMonthDay;
    ImageView ivLeft, ivRight;
    private mOnClickListener mOnClickListener;
    private int mFromPage;
    /**
     * Month string last sent to the server, as year and month joined by a dash without zero
     * padding.
     */
    private String dataMonth;
    /**
     * Day strings from the last server response; schemeDate reads only the day part of each,
     * taking year and month from mYear and mMonth.
     */
    private List<String> dataList;

    public CalendarPopup(Activity context, int w, int h, int fromPage) {
        super(w, h);
        mContext = context;
        // Stored before init, because init ends with initData, which reads it through getListType.
        mFromPage = fromPage;
        init();
    }


    private void init() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_calendar_popup, null);
        setContentView(view);
        bottomView = view.findViewById(R.id.v_popupwindow);
        // Tapping this area of the layout dismisses the popup without making a selection.
        bottomView.setOnClickListener(v -> {
            dismiss();
        });

        tvMonthDay = view.findViewById(R.id.tv_year_month_day);

        calendarView = view.findViewById(R.id.calendarView);

        ivLeft = view.findViewById(R.id.iv_calendar_left);

        ivRight = view.findViewById(R.id.iv_calendar_right);

        ivLeft.setOnClickListener(v -> {
            calendarView.scrollToPre();
        });
        ivRight.setOnClickListener(v -> {
            calendarView.scrollToNext();
        });

        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // Only taps are handled; a selection reported with isClick false leaves the
                // header, timeString and the listener untouched.
                if (!isClick) {
                    return;
                }
                tvMonthDay.setText(calendar.getYear() + "年" + calendar.getMonth() + "月" + calendar.getDay() + "日");
                timeString = DateTimeUtil.formatDate_yyyy_MM_dd(calendar.getTimeInMillis());
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(timeString);
                }
                // Closes after every tapped selection, so a listener sees at most one date per opening.
                dismiss();
            }
        });

        // Each page change refetches marks for the new month; after it the header shows year and
        // month only, without the day shown at start.
        calendarView.setOnMonthChangeListener((year, month) -> {
            this.mYear = year;
            this.mMonth = month;
            initData();
            tvMonthDay.setText(mYear + "年" + mMonth + "月");
            L.i("CalendarPopup", "onMonthChange:" + year + "年" + month);
        });

        tvMonthDay.setText(calendarView.getCurYear() + "年" + calendarView.getCurMonth() + "月" + calendarView.getCurDay() + "日");
        // Initial value built from unpadded numbers; the first tap replaces it with the
        // DateTimeUtil format before anything is sent to the listener.
        timeString = calendarView.getCurYear() + "-" + calendarView.getCurMonth() + "-" + calendarView.getCurDay();
        mYear = calendarView.getCurYear();
        mMonth = calendarView.getCurMonth();

        initData();
    }

    @SuppressLint("CheckResult")
    public void initData() {
        // The month is not zero-padded, so month 7 yields a value ending in "-7".
        dataMonth = mYear + "-" + mMonth;
        ApiFactory.getInterfaceApi()
                .requestInStoreDate(ServerRequest.create(new InStoreDateParams(dataMonth, getListType())))
                .compose(ApiUtil.genTransformer())
                .subscribe(dataList -> {
                    this.dataList = dataList;
                    schemeDate();
                }, ApiUtil::doOnError);
    }

    // Maps the page the popup was opened from to the list scope sent to the server.
    private String getListType() {
        // Any page code other than 1020 or 1010, including 0, gets "my".
        switch (mFromPage) {
            case 1020:
                return "all";
            case 1010:
                return "dept";
            default:
                return "my";
        }
    }

    /**
     * Affects only the next initData call; it does not refetch by itself.
     */
    public void setFromPage(int fromPage) {
        mFromPage = fromPage;
    }

    private void schemeDate() {
        // With no response yet, or a null list, the view's current marks stay as they are.
        if (dataList == null) {
            return;
        }
        Map<String, Calendar> map = new HashMap<>();
        for (String str : dataList) {
            L.i("CalendarPopup", "schemeDate:" + DateTimeUtil.getDateDay(str));
            // Each entry is keyed by its own toString and, through the three-argument overload,
            // colored with main_color and given no scheme text.
            map.put(getSchemeCalendar(mYear, mMonth, DateTimeUtil.getDateDay(str)).toString(),
                    getSchemeCalendar(mYear, mMonth, DateTimeUtil.getDateDay(str)));
        }
        // The whole map is handed over at once, so the marks reflect only the latest response.
        calendarView.setSchemeDate(map);
    }

    // Sets year, month, day, scheme color and scheme text on a new calendar entry.
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(text);
        return calendar;
    }

    private Calendar getSchemeCalendar(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(mContext.getResources().getColor(R.color.main_color));
        return calendar;
    }

    /**
     * Only one listener is kept: a later call replaces it, and null turns callbacks off.
     */
    public void mSetOnClickListener(mOnClickListener listener) {
        mOnClickListener = listener;
    }

    /**
     * Receives the tapped day as formatted by DateTimeUtil.formatDate_yyyy_MM_dd.
     */
    public interface mOnClickListener {
        void onClick(String dateTime);
    }
}
