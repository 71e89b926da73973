package com.pages

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.api.ApiServices
import com.api.VodApi
import com.c.ui.state.StateHelper
import com.listeners.ClickHandler
import com.ncatC200000V251228.T210121.R

/** The blocks the signed-in user follows; its retry button posts a refresh. */
open class FollowFragment : Fragment(R.layout.page_text_list) {
    private lateinit var loader: TextListLoader<*>

    @JvmField
    val loadStateLazy: Lazy<StateHelper> = lazy { loader.state }

    fun viewModel(): PageViewModel = ViewModelProvider(this).get(PageViewModel::class.java)

    /** The loader of this page's rows, laid out in [view]. */
    protected open fun loader(view: View): TextListLoader<*> =
        TextListLoader(view, viewLifecycleOwner, ClickHandler(this, 18), { ApiServices.get(VodApi::class.java).subscribe() }, { it })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        loader = loader(view)
        viewModel().refreshEvents.observe(viewLifecycleOwner) { loader.load(false) }
        loader.load(true)
    }
}
