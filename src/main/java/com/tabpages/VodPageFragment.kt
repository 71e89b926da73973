package com.tabpages

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.api.ServiceLocator
import com.app.UserStore
import com.c.ui.state.StateHelper
import com.c.ui.state.StateLayout
import com.core.ItemTypeRegistry
import com.events.Event
import com.listener.Listener
import com.loadmore.LoadMoreAdapter
import com.meldeto.MultiTypeAdapter
import com.raltaria.listeners.ScrollListener
import com.solrenix.film.callback.PageListViewModel
import com.solrenix.film.state.StateLayoutInitializer
import com.solrenix.film.video.R

/**
 * A tab or channel page: lists the videos of the page of type [kind] that the argument named
 * [argument] picks (none: the kind's only page), [PAGE_SIZE] a page; scrolling to the load-more
 * footer loads the next page, until the last. The state layout shows loading, or failed with a
 * retry button. A page with a [scrollKind] shows its back-to-top button once the first row has
 * scrolled away (that ScrollListener kind).
 */
abstract class VodPageFragment(private val kind: String, private val argument: String?) :
    Fragment(R.layout.fragment_vod_page) {
    @Suppress("UNCHECKED_CAST")
    private val adapter = LoadMoreAdapter(
        MultiTypeAdapter(ItemTypeRegistry.createTypes()) as RecyclerView.Adapter<RecyclerView.ViewHolder>,
        { pages.load(false) })
    private lateinit var pages: PageListViewModel
    private lateinit var stateLayout: StateLayout
    private var stateHelper = lazy { StateHelper(stateLayout) }

    /** The state layout's loading and error views. */
    fun loadState(): StateHelper = stateHelper.value

    /** Loads the first page again. */
    fun load() = pages.load(true)

    /** Loads the first page ([refresh]) or the next one. */
    fun loadData(refresh: Boolean) = pages.load(refresh)

    /** The page's list and its back-to-top button. */
    class Binding(val recyclerView: RecyclerView, val btnTop: View)

    lateinit var binding: Binding

    /** The ScrollListener kind of the page's back-to-top button; none: the page shows none. */
    protected open val scrollKind: Int? = null

    /** The error view's retry button: by default it loads the first page again. */
    protected open fun retryListener(): View.OnClickListener = pages.retryListener()

    /** What signing in or out tells: by default the page list, which loads its first page again. */
    protected open fun updateListener(): Listener = pages

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val list = view.findViewById<RecyclerView>(R.id.list)!!
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        binding = Binding(list, view.findViewById(R.id.btn_top)!!)
        scrollKind?.let {
            list.addOnScrollListener(ScrollListener(this, it))
            binding.btnTop.setOnClickListener { list.scrollToPosition(0) }
        }
        stateLayout = view.findViewById(R.id.lyt_state)!!
        stateHelper = lazy { StateHelper(stateLayout) }
        val id = argument?.let { requireArguments().getString(it) }.orEmpty()
        pages = PageListViewModel(viewLifecycleOwner, stateHelper, adapter) { page ->
            ServiceLocator.get(VodPageService::class.java).page(kind, id, page, PAGE_SIZE)
        }
        val config = stateHelper.value.config()
        config.retryListener = retryListener()
        config.error = StateLayoutInitializer(config, 2)
        config.loading = StateLayoutInitializer(config, 3)
        // Signing in or out changes what the page shows: it loads its first page again.
        UserStore.loginEvent.observe(viewLifecycleOwner) { updateListener().onUpdate(Event("login")) }
        UserStore.logoutEvent.observe(viewLifecycleOwner) { updateListener().onUpdate(Event("logout")) }
        pages.load(true)
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
