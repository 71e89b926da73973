/*
 * Binds one API line row: setLine keeps the line and its chosen flag and requests a rebind; the
 * views change only when executeBindings runs, not inside setLine.
 */
package com.itembinding;

import android.view.View;
import android.widget.TextView;

import com.c.data.LineItem;
import com.ncatC200000V251228.T210121.R;

/** The data binding of layout item_domain_line: one API line in the line picker, checked when chosen. */
public final class ItemDomainLineBinding extends ItemRowBinding {
    public final TextView tvName;
    public final View ivCheck;
    private LineItem line;
    private boolean checked;

    public ItemDomainLineBinding(View root) {
        super(root);
        tvName = root.findViewById(R.id.tv_name);
        ivCheck = root.findViewById(R.id.iv_check);
    }

    public void setLine(LineItem line, boolean checked) {
        this.line = line;
        this.checked = checked;
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Calling the base first clears its dirty flag, so hasPendingBindings turns false.
        super.executeBindings();
        // A null line shows empty text.
        tvName.setText(line == null ? "" : line.getName());
        ivCheck.setVisibility(checked ? View.VISIBLE : View.INVISIBLE);
    }
}
