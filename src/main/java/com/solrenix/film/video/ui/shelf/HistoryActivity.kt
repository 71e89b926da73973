package com.solrenix.film.video.ui.shelf

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.api.ApiServices
import com.api.VodApi
import com.events.Event
import com.fragments.EditState
import com.fragments.RefreshListBinding
import com.ncatC200000V251228.T210121.R
import com.pages.HistoryFragment
import com.pages.TextListLoader
import com.solrenix.film.video.data.Vod1
import com.ui.dispatch.CallbackDispatcher

/**
 * The play history screen: the user's play records, editable; a pull down reloads them, or,
 * while they are being edited, only ends the pull ([CallbackDispatcher] kind 25).
 */
class HistoryActivity : AppCompatActivity() {
    private lateinit var loader: TextListLoader<List<Vod1>>
    val editState = EditState()
    lateinit var binding: RefreshListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.page_refresh_list)
        val root = findViewById<android.view.View>(R.id.refresh)!!
        binding = RefreshListBinding(root)
        loader = TextListLoader(root, this, { loadData(true) },
            { ApiServices.get(VodApi::class.java).history(HistoryFragment.SIZE) }, { list -> list.map { it.title } },
            { binding.refreshLayout.finishRefresh() })
        binding.refreshLayout.setOnRefreshListener { CallbackDispatcher(this, 25).onUpdate(Event("refresh")) }
        loadData(true)
    }

    /** Loads the records again; [showLoading] shows the loading view meanwhile. */
    fun loadData(showLoading: Boolean) = loader.load(showLoading)

    companion object {
        /** The request code the history screen is started for a result with. */
        const val requestCode = 0

        /** Read by com.sollanix.WebResourceSupplier (type 1) before it builds the history list's adapter. */
        @JvmField
        var stableFlags = 0
    }
}
