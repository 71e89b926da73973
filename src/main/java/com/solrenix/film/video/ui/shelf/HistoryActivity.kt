package com.solrenix.film.video.ui.shelf

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.events.Event
import com.fragments.EditState
import com.fragments.RefreshListBinding
import com.ncatC200000V251228.T210121.R
import com.pages.HistoryFragment
import com.ui.dispatch.CallbackDispatcher

/**
 * The play history screen: the user's play records ([HistoryFragment]), editable; a pull down
 * reloads them, or, while they are being edited, only ends the pull.
 */
class HistoryActivity : AppCompatActivity() {
    val editState = EditState()
    lateinit var binding: RefreshListBinding

    /** The page of the records. */
    val history: HistoryFragment
        get() = supportFragmentManager.findFragmentById(R.id.history) as HistoryFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_history)
        binding = RefreshListBinding(findViewById(R.id.refresh)!!)
        binding.refreshLayout.setOnRefreshListener { CallbackDispatcher(this, 25).onUpdate(Event("refresh")) }
    }

    /** Loads the records again; [showLoading] shows the page's loading view meanwhile, in place of the pull. */
    fun loadData(showLoading: Boolean) {
        if (showLoading) history.loadStateLazy.value.showLoading()
        history.viewModel().reload()
        binding.refreshLayout.finishRefresh()
    }

    companion object {
        /** The request code the history screen is started for a result with. */
        const val requestCode = 0

        @JvmField
        var stableFlags = 0
    }
}
