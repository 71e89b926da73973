/*
 * Shows a two-page message center: a ViewPager2 holding the system and interactive message
 * fragments, with a TabLayout tied to it through TabLayoutMediator and the titles list. initView
 * wires the toolbar, pager, tab listeners and read button, and observes viewModel.markReadResult.
 * loadMessages collects the MessageService messages flow into a MsgActivityActions handler, and
 * onStateChanged calls it again. When the screen is destroyed, the "event_read_message" event is
 * posted through AppEvents.
 */
package com.solrenix.film.user.ui

import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.b.widget.CenteredTitleBar
import com.c.ui.arch.XuArchActivity
import com.events.AppEvents
import com.google.android.material.tabs.TabLayout
import com.message.MessageService
import com.solrenix.film.user.R
import com.services.ServiceManager
import com.tablisteners.TabSelectListener
import com.tablisteners.TabStyleListener
import com.fenmelin.TabLayoutMediator
import com.tabconfig.TabConfigurator
import com.ui.handlers.ClickDispatcher
import com.uiext.FlowExt
import com.userui.InteractiveMsgFragment
import com.userui.LambdaObserver
import com.userui.MsgActivityActions
import com.userui.MsgPagerAdapter
import com.userui.MsgViewModel
import com.userui.SystemMsgFragment
import com.viewbind.bindView
import com.viewext.ViewExt

/**
 * 消息中心
 */
class MsgActivity : XuArchActivity(R.layout.activity_msg) {

    val toolbar by bindView<CenteredTitleBar>(R.id.toolbar)

    val tabs by bindView<TabLayout>(R.id.tabs)

    val pager by bindView<ViewPager2>(R.id.pager)

    val readButton by bindView<TextView>(R.id.btn_read)

    var readState: Int = 1

    val viewModel: MsgViewModel by viewModels()

    override fun initView() {
        setupStatusBar()

        toolbar.setNavigationOnClickListener(ClickDispatcher(this, 18))

        // Keep both lists in the same order: the pager gets the fragments and the tab configurator
        // gets the titles, so index 0 is system and index 1 is interactive.
        val tabList = listOf<Fragment>(SystemMsgFragment(), InteractiveMsgFragment())
        val titles = listOf(getString(R.string.user_tab_msg_system), getString(R.string.user_tab_msg_interactive))
        // OFFSCREEN_PAGE_LIMIT_DEFAULT leaves page retention to RecyclerView caching instead of
        // pre-creating neighbouring pages.
        pager.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT

        pager.adapter = MsgPagerAdapter(this, tabList, 1)
        tabs.addOnTabSelectedListener(TabStyleListener())
        tabs.addOnTabSelectedListener(TabSelectListener(MsgActivityActions(this, 1), 0))

        TabLayoutMediator(tabs, pager, TabConfigurator(titles, this, 4)).attach()

        ViewExt.onClick(readButton, MsgActivityActions(this, 2))

        // Observed with this activity as owner, so the observer follows this screen's lifecycle.
        viewModel.markReadResult.observe(this, LambdaObserver(MsgActivityActions(this, 3), 1))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posted after super.onDestroy() on every destruction, configuration changes included.
        AppEvents.post("event_read_message")
    }

    fun loadMessages() {
        FlowExt.collectIn(ServiceManager.get(MessageService::class.java).messages(), this, MsgActivityActions(this, 0))
    }

    /**
     * The changed flag is ignored; every callback reloads messages.
     */
    override fun onStateChanged(changed: Boolean) {
        loadMessages()
    }

    companion object {
        const val DEFAULT_POSITION = 0

        const val marker = 0
    }
}
