/*
 * Reacts to layout changes of several widgets through one View.OnLayoutChangeListener, with kind
 * selecting the branch and target the widget it works on. Kinds 0 to 2 are one-shot: they
 * unregister on the first layout pass and then run a follow-up. Kinds 3, 4 and the default branch
 * stay registered and recompute values on every pass: the suggestion list's offset and width, a
 * badge's bounds over a navigation icon, and a tooltip's screen data.
 */
package com.ui.handlers;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SearchViewAccess;

import com.c.ui.widget.SimpleListHorizonViewPage;
import com.c.ui.widget.SimpleListViewPage;
import com.flags.DebugFlags;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.navigation.NavigationBarItemView;
import com.lihang.ShadowLayout;
import com.ncatC200000V251228.T210121.R;
import com.tooltip.ArrowTooltipDrawable;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public LayoutChangeListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        int iconSize;
        boolean isRtl = false;
        switch (this.kind) {
            case 0:
                SimpleListHorizonViewPage child = (SimpleListHorizonViewPage) this.target;
                // Removed before the follow-up runs, so a layout that the follow-up triggers does
                // not call this branch again.
                view.removeOnLayoutChangeListener(this);
                SimpleListHorizonViewPage.onLaidOut(child, child);
                return;
            case 1:
                SimpleListViewPage child2 = (SimpleListViewPage) this.target;
                view.removeOnLayoutChangeListener(this);
                SimpleListViewPage.onLaidOut(child2, child2);
                return;
            case 2:
                ShadowLayout child3 = (ShadowLayout) this.target;
                // Removed from child3 itself, so this must have been registered on that view;
                // setting the current selected state again reapplies it once after layout.
                child3.removeOnLayoutChangeListener(this);
                child3.setSelected(child3.isSelected());
                return;
            case 3:
                SearchView searchView = (SearchView) this.target;
                // Nothing is adjusted while the anchor is 1 pixel wide or less.
                if (SearchViewAccess.dropDownAnchor(searchView).getWidth() > 1) {
                    Resources resources = searchView.getContext().getResources();
                    int paddingLeft = SearchViewAccess.searchPlate(searchView).getPaddingLeft();
                    Rect rect = new Rect();
                    boolean debugFlag = DebugFlags.enabled;
                    if (searchView.getLayoutDirection() == 1) {
                        isRtl = true;
                    }
                    if (!searchView.isIconfiedByDefault()) {
                        iconSize = 0;
                    } else {
                        // The list is shifted past an item icon and its text padding only when the
                        // search view is iconified by default. Otherwise the icon term is 0.
                        iconSize = resources.getDimensionPixelSize(R.dimen.abc_dropdownitem_icon_width) + resources.getDimensionPixelSize(R.dimen.abc_dropdownitem_text_padding_left);
                    }
                    AutoCompleteTextView autoCompleteTextView = SearchViewAccess.searchSrcTextView(searchView);
                    autoCompleteTextView.getDropDownBackground().getPadding(rect);
                    // In RTL the list only shifts by minus the background's left padding; in LTR
                    // the offset is plate padding minus background padding and icon term, e.g.
                    // paddingLeft 16, rect.left 8, iconSize 0 gives 8.
                    autoCompleteTextView.setDropDownHorizontalOffset(isRtl ? -rect.left : paddingLeft - (rect.left + iconSize));
                    // Width is background left plus right padding plus icon term plus anchor width
                    // minus plate padding, e.g. 8 + 8 + 0 + 300 - 16 = 300.
                    autoCompleteTextView.setDropDownWidth((((rect.left + rect.right) + iconSize) + SearchViewAccess.dropDownAnchor(searchView).getWidth()) - paddingLeft);
                    return;
                }
                return;
            case 4:
                NavigationBarItemView itemView = (NavigationBarItemView) this.target;
                View child4 = itemView.icon;
                // Visibility 0 is VISIBLE; a hidden icon or a missing badge leaves the badge
                // untouched.
                if (child4.getVisibility() == 0) {
                    BadgeDrawable badge = itemView.badgeDrawable;
                    if (badge != null) {
                        Rect rect2 = new Rect();
                        child4.getDrawingRect(rect2);
                        badge.setBounds(rect2);
                        badge.updateBadgeCoordinates(child4, null);
                    }
                }
                return;
            default:
                ArrowTooltipDrawable tooltipDrawable = (ArrowTooltipDrawable) this.target;
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                // Each layout stores the view's screen x in edgePadding and refills textBounds
                // with the window's visible frame.
                tooltipDrawable.edgePadding = location[0];
                view.getWindowVisibleDisplayFrame(tooltipDrawable.textBounds);
                return;
        }
    }
}
