package com.solrenix.film.video.ui.discover

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import com.api.ServiceLocator
import com.api.VodApi
import com.c.ui.arch.XuArchActivity
import com.core.ItemTypeRegistry
import com.databinding.ActivityVodSearchBinding
import com.listeners.ClickHandler
import com.meldeto.MultiTypeAdapter
import com.network.Requests
import com.raltaria.listeners.ScrollListener
import com.solrenix.film.video.R
import com.ui.handlers.TextChangeWatcher
import com.viewbind.viewBinding
import kotlin.reflect.KProperty

/**
 * Video search: the search button is enabled while the focused input holds a keyword; once a
 * search has run, each edit searches again after a short pause (search-as-you-type).
 */
class VodSearchActivity : XuArchActivity(R.layout.activity_vod_search) {
    val binding by viewBinding<ActivityVodSearchBinding>()

    private val adapter = MultiTypeAdapter(ItemTypeRegistry.createTypes())
    private val handler = Handler(Looper.getMainLooper())
    private val searchTask = Runnable { search() }

    /** The input without its surrounding blanks. */
    val trimmedInput: CharSequence
        get() = binding.inputView.text.trim()

    override fun initView() {
        binding.toolbar.setNavigationOnClickListener(ClickHandler(this, 3))
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(ScrollListener(this, 17))
        binding.btnTop.setOnClickListener { binding.recyclerView.scrollToPosition(0) }
        binding.inputView.addTextChangedListener(TextChangeWatcher(this, 5))
        binding.inputView.setOnEditorActionListener { _, _, _ ->
            search()
            true
        }
        binding.searchButton.setOnClickListener { search() }
        // A tap on the state line after a failure tries again.
        binding.stateView.setOnClickListener { search() }
        binding.setSearchEnabled(false)
        binding.showState(ActivityVodSearchBinding.STATE_TIP)
    }

    /** Searches for the input 500 ms after the last edit; a newer edit starts the wait anew. */
    fun scheduleSearch() {
        handler.removeCallbacks(searchTask)
        if (trimmedInput.isNotEmpty()) handler.postDelayed(searchTask, 500L)
    }

    private fun search() {
        handler.removeCallbacks(searchTask)
        val keyword = trimmedInput.toString()
        if (keyword.isEmpty()) return
        binding.searchOnType = true
        binding.showState(ActivityVodSearchBinding.STATE_LOADING)
        val launcher = Requests.request(ServiceLocator.get(VodApi::class.java).search(keyword), this) { result ->
            // An answer for a keyword the user has since changed is dropped.
            if (keyword != trimmedInput.toString()) return@request
            val items = result.data
            if (!result.isSuccess || items == null) {
                binding.showState(ActivityVodSearchBinding.STATE_FAILED)
                return@request
            }
            adapter.items.clear()
            adapter.items.addAll(items)
            adapter.notifyDataSetChanged()
            binding.showState(if (items.isEmpty()) ActivityVodSearchBinding.STATE_EMPTY else ActivityVodSearchBinding.STATE_RESULTS)
        }
        launcher.callback = { _: Throwable ->
            if (keyword == trimmedInput.toString()) binding.showState(ActivityVodSearchBinding.STATE_FAILED)
        }
    }

    override fun onDestroy() {
        handler.removeCallbacks(searchTask)
        super.onDestroy()
    }

    companion object {
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(VodSearchActivity::binding)
    }
}
