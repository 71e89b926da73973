/*
 * Exposes a ViewGroup's children alpha as an animatable Float Property: the value lives in a view
 * tag, and each set copies it onto the alpha of every child present at that moment.
 */
package com.brarilio;

import android.util.Property;
import android.view.ViewGroup;

import com.ncatC200000V251228.T210121.R;

public final class ChildrenAlphaProperty extends Property {
    public static final ChildrenAlphaProperty CHILDREN_ALPHA = new ChildrenAlphaProperty(Float.class, "childrenAlpha");

    public ChildrenAlphaProperty(Class cls, String str) {
        super(cls, str);
    }

    @Override
    public Object get(Object viewGroup) {
        // When set has never run on this view, the tag is null and the default of 1, fully opaque,
        // is reported.
        Float f = (Float) ((ViewGroup) viewGroup).getTag(R.id.mtrl_internal_children_alpha_tag);
        if (f != null) {
            return f;
        }
        return Float.valueOf(1.0f);
    }

    @Override
    public void set(Object obj, Object obj2) {
        Float f = (Float) obj2;
        ViewGroup viewGroup = (ViewGroup) obj;
        float floatValue = f.floatValue();
        viewGroup.setTag(R.id.mtrl_internal_children_alpha_tag, f);
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            viewGroup.getChildAt(i).setAlpha(floatValue);
        }
    }
}
