/*
 * Holds the feedback screen's views, each looked up once by id under the given root when bind
 * runs, with the input counter wrapped in its own InputCountBinding.
 */
package com.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.ncatC200000V251228.T210121.R;

/** The views of layout activity_feedback. */
public final class ActivityFeedbackBinding {
    public final View root;
    public final Toolbar toolbar;
    public final EditText inputText;
    public final InputCountBinding inputCount;
    public final Button submitButton;

    private ActivityFeedbackBinding(View root) {
        this.root = root;
        toolbar = root.findViewById(R.id.toolbar);
        inputText = root.findViewById(R.id.input_text);
        // If R.id.input_count is missing, the null view makes InputCountBinding's constructor
        // throw a NullPointerException when it calls findViewById.
        inputCount = InputCountBinding.bind(root.findViewById(R.id.input_count));
        submitButton = root.findViewById(R.id.submit_button);
    }

    public static ActivityFeedbackBinding bind(View root) {
        return new ActivityFeedbackBinding(root);
    }
}
