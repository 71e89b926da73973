/*
 * Describes one tab through getters for the parts it displays and two integer position values.
 */
package com.fenmelin.model;

import com.fenmelin.ui.Icon;
import com.fenmelin.ui.LabelStyle;
import com.fenmelin.ui.Title;

public interface TabItem {
    Icon getIcon();
    Title getTitle();
    LabelStyle getLabelStyle();
    int getIndex();
    int getCount();
}
