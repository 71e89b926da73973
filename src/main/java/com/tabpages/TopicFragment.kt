package com.tabpages

import android.view.View
import com.listeners.ClickHandler

/** The discover tab of topics. */
class TopicFragment : VodPageFragment("topic", null) {
    /** The error view's retry button shows the loading view and loads the first page again. */
    override fun retryListener(): View.OnClickListener = ClickHandler(this, 13)
}
