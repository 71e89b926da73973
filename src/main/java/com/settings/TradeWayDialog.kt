package com.settings

import android.content.Context
import com.ncatC200000V251228.T210121.R

/**
 * Offers to open the payment-method settings; [message] is shown above the button, which
 * opens "sb/trade_way".
 */
class TradeWayDialog(context: Context, message: CharSequence) : RouteDialog(
    context,
    context.getString(R.string.trade_way_title),
    context.getString(R.string.trade_way_go),
    6,
) {
    init {
        setMessageText(message)
    }
}
