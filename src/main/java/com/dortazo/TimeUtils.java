/*
 * Formats elapsed time as localized "ago" strings from the app's resources, and formats dates
 * through one shared SimpleDateFormat under a lock.
 */
package com.dortazo;

import android.app.Application;
import android.content.res.Resources;

import com.ncatC200000V251228.T210121.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public abstract class TimeUtils {
    public static final SimpleDateFormat formatter;

    public static final long MS_HOUR = 3600000;
    public static final long MS_MINUTE = 60000;
    /**
     * Thirty days; MS_YEAR below is 365 days.
     */
    public static final long MS_MONTH = 2592000000L;
    public static final long MS_SECOND = 1000;
    public static final long MS_YEAR = 31536000000L;

    static {
        TimeZone.getTimeZone("GMT+0");
        TimeZone.getTimeZone("GMT+8");
        formatter = new SimpleDateFormat();
    }

    /**
     * Picks the first bucket the span fits and divides with truncation: 90 minutes (5,400,000 ms)
     * is past MS_HOUR, so it reports 1 hour, and 45 days reports 1 month. A future createTime
     * gives a negative span and the format_time_ago_just string.
     */
    public static String timeAgo(long createTime, Application application) {
        long span = System.currentTimeMillis() - createTime;
        Resources res = application.getResources();
        if (span < MS_SECOND * 30) {
            String string = res.getString(R.string.format_time_ago_just);
            return string;
        }
        if (span < MS_MINUTE) {
            String string2 = res.getString(R.string.format_time_ago_seconds, Long.valueOf(span / MS_SECOND));
            return string2;
        }
        if (span < MS_HOUR) {
            String string3 = res.getString(R.string.format_time_ago_minutes, Long.valueOf(span / MS_MINUTE));
            return string3;
        }
        if (span < 24 * MS_HOUR) {
            String string4 = res.getString(R.string.format_time_ago_hours, Long.valueOf(span / MS_HOUR));
            return string4;
        }
        if (span < MS_MONTH) {
            String string5 = res.getString(R.string.format_time_ago_days, Long.valueOf(span / (24 * MS_HOUR)));
            return string5;
        }
        if (span < MS_YEAR) {
            String string6 = res.getString(R.string.format_time_ago_months, Long.valueOf(span / MS_MONTH));
            return string6;
        }
        String string7 = res.getString(R.string.format_time_ago_years, Long.valueOf(span / MS_YEAR));
        return string7;
    }

    public static final String format(Date date, String pattern, TimeZone timeZone) {
        String format;
        SimpleDateFormat simpleDateFormat = formatter;
        // SimpleDateFormat is shared and not thread-safe, so setting zone and pattern and
        // formatting happen under one lock; each call sets both, so settings left by an earlier
        // call have no effect.
        synchronized (simpleDateFormat) {
            formatter.setTimeZone(timeZone);
            formatter.applyPattern(pattern);
            format = formatter.format(date);
        }
        return format;
    }
}
