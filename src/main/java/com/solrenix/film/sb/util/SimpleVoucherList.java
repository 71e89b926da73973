package com.solrenix.film.sb.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.binders.ItemBinder;
import com.meldeto.SingleTypeAdapter;
import com.solrenix.film.sb.R;
import com.solrenix.film.sb.data.ItemVoucher;
import com.ui.handlers.ServiceFactory;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A list of trade vouchers, each row an item_trade_voucher (its adapter is ServiceFactory 17). */
public class SimpleVoucherList extends RecyclerView {
    /** Read before the adapter is made, so this class is initialized. */
    public static int CLASS_INIT;

    private final SingleTypeAdapter listAdapter = (SingleTypeAdapter) new ServiceFactory(17).invoke();

    public SimpleVoucherList(Context context) {
        this(context, null);
    }

    public SimpleVoucherList(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(listAdapter);
    }

    /** Shows vouchers in place of the ones shown so far. */
    @SuppressWarnings("unchecked")
    public void setItems(List<ItemVoucher> vouchers) {
        listAdapter.items.clear();
        listAdapter.items.addAll(vouchers);
        listAdapter.notifyDataSetChanged();
    }

    /** Binds a voucher into its row: title and amount. */
    public static final class Binder extends ItemBinder {
        public Binder(Function2<View, Object, Unit> onClick, int variableId) {
            super(onClick, variableId);
        }

        @Override
        protected void bind(View row, Object item) {
            ItemVoucher voucher = (ItemVoucher) item;
            ((TextView) row.findViewById(R.id.txt_title)).setText(voucher.getTitle());
            ((TextView) row.findViewById(R.id.txt_amount)).setText(voucher.getAmount());
        }
    }
}
