package com.itembinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.c.data.Doh;
import com.ncatC200000V251228.T210121.R;

/** The data binding of layout item_domain_doh: one DNS-over-HTTPS server in the DoH picker, checked when chosen. */
public final class ItemDomainDohBinding extends ViewDataBinding {
    public final TextView tvName;
    public final View ivCheck;
    private Doh doh;
    private boolean checked;
    private boolean dirty = true;

    public ItemDomainDohBinding(View root) {
        super(null, root, 0);
        tvName = root.findViewById(R.id.tv_name);
        ivCheck = root.findViewById(R.id.iv_check);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setDoh(Doh doh, boolean checked) {
        this.doh = doh;
        this.checked = checked;
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        tvName.setText(doh == null ? "" : doh.getName());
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
