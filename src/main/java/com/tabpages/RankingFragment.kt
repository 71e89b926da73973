package com.tabpages

import android.view.View
import com.listeners.ClickHandler

/** A ranking tab: the ranking named by the "rankingId" argument. */
class RankingFragment : VodPageFragment("ranking", "rankingId") {
    /** The error view's retry button shows the loading view and loads the first page again. */
    override fun retryListener(): View.OnClickListener = ClickHandler(this, 14)
}
