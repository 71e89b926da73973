/*
 * A FeedList of voucher rows whose Binder casts each item to ItemVoucher and writes its title and
 * amount into the row's text views.
 */
package com.solrenix.film.sb.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.binders.ItemBinder;
import com.c.ui.widget.FeedList;
import com.solrenix.film.sb.R;
import com.solrenix.film.sb.data.ItemVoucher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A list of trade vouchers, each row an item_trade_voucher. */
public class SimpleVoucherList extends FeedList {
    public static int CLASS_INIT;

    public SimpleVoucherList(Context context) {
        this(context, null);
    }

    public SimpleVoucherList(Context context, AttributeSet attrs) {
        // Both constructors end here and pass the fixed value 17 to FeedList; SimpleGameList
        // passes 16.
        super(context, attrs, 17);
    }

    /** Binds a voucher into its row: title and amount. */
    public static final class Binder extends ItemBinder {
        public Binder(Function2<View, Object, Unit> onClick, int variableId) {
            super(onClick, variableId);
        }

        @Override
        protected void bind(View row, Object item) {
            // Throws ClassCastException if the list holds anything other than ItemVoucher.
            ItemVoucher voucher = (ItemVoucher) item;
            ((TextView) row.findViewById(R.id.txt_title)).setText(voucher.getTitle());
            ((TextView) row.findViewById(R.id.txt_amount)).setText(voucher.getAmount());
        }
    }
}
