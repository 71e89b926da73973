// Stand-in for the DateFormatTextWatcher members (Material 1.2.1: a package-private class with
// private fields) that its invalid-date step, copied into com.britetec.MultiTaskRunner case 12,
// uses: the text field, the date format, today's UTC date and onInvalidDate().
package com.google.android.material.datepicker;

import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Field;
import java.text.DateFormat;
import java.util.Calendar;

public final class DateFormatTextWatcherAccess {
    private DateFormatTextWatcherAccess() {
    }

    public static TextInputLayout textInputLayout(Object watcher) {
        return (TextInputLayout) get(watcher, "textInputLayout");
    }

    public static DateFormat dateFormat(Object watcher) {
        return (DateFormat) get(watcher, "dateFormat");
    }

    public static Calendar todayCalendar() {
        return UtcDates.getTodayCalendar();
    }

    public static void onInvalidDate(Object watcher) {
        ((DateFormatTextWatcher) watcher).onInvalidDate();
    }

    private static Object get(Object watcher, String name) {
        try {
            Field field = DateFormatTextWatcher.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(watcher);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(name, e);
        }
    }
}
