// Stand-in for the MaterialDatePicker members that its header toggle's click (the copy in
// com.dalmero.ClickActionListener) uses: the confirm button, the header toggle, the date
// selector, the input mode, the toggle's content description and the picker fragment rebuild.
// Material 1.2.1 keeps them private; this class reaches them.
package com.google.android.material.datepicker;

import static com.reflect.PrivateMembers.call;
import static com.reflect.PrivateMembers.get;
import static com.reflect.PrivateMembers.set;

import android.widget.Button;

import com.google.android.material.internal.CheckableImageButton;

public final class MaterialDatePickerAccess {
    private MaterialDatePickerAccess() {
    }

    public static Button confirmButton(MaterialDatePicker<?> picker) {
        return (Button) get(MaterialDatePicker.class, picker, "confirmButton");
    }

    public static CheckableImageButton headerToggleButton(MaterialDatePicker<?> picker) {
        return (CheckableImageButton) get(MaterialDatePicker.class, picker, "headerToggleButton");
    }

    public static DateSelector<?> dateSelector(MaterialDatePicker<?> picker) {
        return (DateSelector<?>) get(MaterialDatePicker.class, picker, "dateSelector");
    }

    public static int inputMode(MaterialDatePicker<?> picker) {
        return (Integer) get(MaterialDatePicker.class, picker, "inputMode");
    }

    public static void setInputMode(MaterialDatePicker<?> picker, int mode) {
        set(MaterialDatePicker.class, picker, "inputMode", mode);
    }

    public static void updateToggleContentDescription(MaterialDatePicker<?> picker, CheckableImageButton button) {
        call(MaterialDatePicker.class, picker, "updateToggleContentDescription", new Class<?>[]{CheckableImageButton.class}, button);
    }

    public static void startPickerFragment(MaterialDatePicker<?> picker) {
        call(MaterialDatePicker.class, picker, "startPickerFragment", new Class<?>[0]);
    }
}
