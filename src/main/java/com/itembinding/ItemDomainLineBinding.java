package com.itembinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.c.data.LineItem;
import com.ncatC200000V251228.T210121.R;

/** The data binding of layout item_domain_line: one API line in the line picker, checked when chosen. */
public final class ItemDomainLineBinding extends ViewDataBinding {
    public final TextView tvName;
    public final View ivCheck;
    private LineItem line;
    private boolean checked;
    private boolean dirty = true;

    public ItemDomainLineBinding(View root) {
        super(null, root, 0);
        tvName = root.findViewById(R.id.tv_name);
        ivCheck = root.findViewById(R.id.iv_check);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setLine(LineItem line, boolean checked) {
        this.line = line;
        this.checked = checked;
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        tvName.setText(line == null ? "" : line.getName());
        ivCheck.setVisibility(checked ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    /** The row has no observable fields or layout variables. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
