// Stand-in for the DateFormatTextWatcher members (Material 1.2.1: a package-private class with
// private fields) that its invalid-date step, copied into com.britetec.MultiTaskRunner,
// uses: the text field, the date format, today's UTC date and onInvalidDate().
package com.google.android.material.datepicker;

import static com.reflect.PrivateMembers.get;

import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;
import java.util.Calendar;

public final class DateFormatTextWatcherAccess {
    private DateFormatTextWatcherAccess() {
    }

    public static TextInputLayout textInputLayout(Object watcher) {
        return (TextInputLayout) get(DateFormatTextWatcher.class, watcher, "textInputLayout");
    }

    public static DateFormat dateFormat(Object watcher) {
        return (DateFormat) get(DateFormatTextWatcher.class, watcher, "dateFormat");
    }

    public static Calendar todayCalendar() {
        return UtcDates.getTodayCalendar();
    }

    public static void onInvalidDate(Object watcher) {
        ((DateFormatTextWatcher) watcher).onInvalidDate();
    }
}
