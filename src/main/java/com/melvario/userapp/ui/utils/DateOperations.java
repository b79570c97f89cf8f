package com.melvario.userapp.ui.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers for the millisecond dates that the server sends and the day starts that the
 * schedule and subscriptions work with.
 */
public class DateOperations {

    private static final SimpleDateFormat notificationDateFormat = new SimpleDateFormat("MMM dd, yyyy hh:mm a", Locale.ENGLISH);

    /**
     * Today at 00:00:00.000, device time.
     */
    public static Date getTodayStartDate() {
        return getCustomStartDate(new Date(), 0);
    }

    public static Date getDateFromLong(long date) {
        return new Date(date);
    }

    /**
     * The start (00:00:00.000) of the day that lies days after date; 0 gives date's own day.
     */
    public static Date getCustomStartDate(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    public static String getNotificationDateString(long date) {
        return notificationDateFormat.format(new Date(date));
    }
}
