package com.binding;

import android.view.View;
import android.widget.TextView;

import com.ncatC200000V251228.T210121.R;

/** The views of layout layout_input_count: the "n characters" counter under an input. */
public final class InputCountBinding {
    public final View root;
    public final TextView countText;

    private InputCountBinding(View root) {
        this.root = root;
        countText = root.findViewById(R.id.count_text);
    }

    public static InputCountBinding bind(View root) {
        return new InputCountBinding(root);
    }
}
