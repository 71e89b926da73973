/*
 * Binds one DoH server row: setDoh stores the server and whether it is chosen, then invalidateAll
 * asks for a rebind, and executeBindings later writes the name and check mark.
 */
package com.itembinding;

import android.view.View;
import android.widget.TextView;

import com.c.data.Doh;
import com.ncatC200000V251228.T210121.R;

/** The data binding of layout item_domain_doh: one DNS-over-HTTPS server in the DoH picker, checked when chosen. */
public final class ItemDomainDohBinding extends ItemRowBinding {
    public final TextView tvName;
    public final View ivCheck;
    private Doh doh;
    private boolean checked;

    public ItemDomainDohBinding(View root) {
        super(root);
        tvName = root.findViewById(R.id.tv_name);
        ivCheck = root.findViewById(R.id.iv_check);
    }

    public void setDoh(Doh doh, boolean checked) {
        this.doh = doh;
        this.checked = checked;
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        super.executeBindings();
        tvName.setText(doh == null ? "" : doh.getName());
        // INVISIBLE rather than GONE keeps the check mark's space whether the row is chosen or
        // not.
        ivCheck.setVisibility(checked ? View.VISIBLE : View.INVISIBLE);
    }
}
