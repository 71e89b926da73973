// Stand-in for Material's SearchBar (com.google.android.material.search, Material 1.8 and later),
// which the Material version that links here (1.2.1) doesn't have: a toolbar that can take focus
// in touch mode, as the real one does while touch exploration is on.
package com.google.android.material.search;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

public class SearchBar extends Toolbar {
    public SearchBar(Context context) {
        super(context);
    }

    public SearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
