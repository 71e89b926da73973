package com.dalmero

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.binding.viewById
import com.c.ui.state.StateHelper
import com.c.ui.state.StateLayout
import com.meldeto.MultiTypeAdapter
import com.ncatC200000V251228.T210121.R
import com.raltaria.listeners.ScrollListener
import com.ui.handlers.ServiceFactory
import kotlin.reflect.KProperty

/**
 * A list page (list_page): items in the rows of their registered item types, with a back-to-top
 * button that shows once the first row has scrolled away.
 */
class SettingsPresenter : Fragment(R.layout.list_page) {
    /** The views below are looked up in the current view on each read, so a recreated view is set up afresh. */
    val recyclerView: RecyclerView by viewById(R.id.recycler_view)

    val topButton: Lazy<View> get() = lazyOf(requireView().requireViewById<View>(R.id.btn_top))

    @Suppress("UNCHECKED_CAST")
    val adapter: MultiTypeAdapter by lazy(ServiceFactory(18) as () -> MultiTypeAdapter)

    /** The page's state views (loading, error) over its list; the list_page sits in a StateLayout. */
    val pageStateHelper: StateHelper get() = StateHelper(requireView() as StateLayout)

    /** Loads the page's items again, ending with [setItems]; set by whoever shows the page. */
    var loader: ((Boolean) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val page = checkNotNull(super.onCreateView(inflater, container, savedInstanceState))
        return StateLayout(inflater.context).apply { addView(page) }
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        topButton.value.setOnClickListener { recyclerView.scrollToPosition(0) }
        recyclerView.addOnScrollListener(ScrollListener(this, 1))
    }

    /** Loads the page again through [loader] (the error view's retry); without one the list shows as it is. */
    fun reload(error: Boolean) {
        val load = loader
        if (load != null) load(error) else pageStateHelper.showContent()
    }

    /** Shows items in place of the ones shown so far. */
    fun setItems(items: List<Any>) {
        if (view != null) pageStateHelper.showContent()
        adapter.items.clear()
        adapter.items.addAll(items)
        adapter.notifyDataSetChanged()
    }

    companion object {
        /** The delegated properties, in declaration order. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(SettingsPresenter::recyclerView, SettingsPresenter::adapter)
    }
}
