// Stand-in for the MaterialDatePicker members that its header toggle's click (the copy in
// com.dalmero.ClickActionListener case 26) uses: the confirm button, the header toggle, the date
// selector, the input mode, the toggle's content description and the picker fragment rebuild.
// Material 1.2.1 keeps them private; this class reaches them.
package com.google.android.material.datepicker;

import android.widget.Button;

import com.google.android.material.internal.CheckableImageButton;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class MaterialDatePickerAccess {
    private MaterialDatePickerAccess() {
    }

    public static Button confirmButton(MaterialDatePicker<?> picker) {
        return (Button) get(picker, "confirmButton");
    }

    public static CheckableImageButton headerToggleButton(MaterialDatePicker<?> picker) {
        return (CheckableImageButton) get(picker, "headerToggleButton");
    }

    public static DateSelector<?> dateSelector(MaterialDatePicker<?> picker) {
        return (DateSelector<?>) get(picker, "dateSelector");
    }

    public static int inputMode(MaterialDatePicker<?> picker) {
        return (Integer) get(picker, "inputMode");
    }

    public static void setInputMode(MaterialDatePicker<?> picker, int mode) {
        try {
            field("inputMode").setInt(picker, mode);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("inputMode", e);
        }
    }

    public static void updateToggleContentDescription(MaterialDatePicker<?> picker, CheckableImageButton button) {
        call(picker, "updateToggleContentDescription", new Class<?>[]{CheckableImageButton.class}, button);
    }

    public static void startPickerFragment(MaterialDatePicker<?> picker) {
        call(picker, "startPickerFragment", new Class<?>[0]);
    }

    private static Field field(String name) throws NoSuchFieldException {
        Field field = MaterialDatePicker.class.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    private static Object get(MaterialDatePicker<?> picker, String name) {
        try {
            return field(name).get(picker);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(name, e);
        }
    }

    private static void call(MaterialDatePicker<?> picker, String name, Class<?>[] types, Object... args) {
        try {
            Method method = MaterialDatePicker.class.getDeclaredMethod(name, types);
            method.setAccessible(true);
            method.invoke(picker, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(name, e);
        }
    }
}
