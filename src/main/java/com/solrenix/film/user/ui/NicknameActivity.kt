/*
 * Lets the user edit the nickname. The input starts with UserStore's current nickname.
 * NicknameWatcher receives that same starting value. The confirm button uses a 1000 ms throttled
 * click bound to NicknameActions.
 */
package com.solrenix.film.user.ui

import com.ui.handlers.ClickDispatcher
import com.app.UserStore
import com.c.ui.arch.XuArchActivity
import com.databinding.ActivityNicknameBinding
import com.solrenix.film.user.R
import com.userui.NicknameActions
import com.userui.NicknameWatcher
import com.viewbind.viewBinding
import com.viewext.ViewExt

/**
 * 修改昵称页面
 */
class NicknameActivity : XuArchActivity(R.layout.activity_nickname) {

    val binding by viewBinding<ActivityNicknameBinding>()

    override fun initView() {
        setupStatusBar()

        binding.toolbar.setNavigationOnClickListener(ClickDispatcher(this, 21))
        val userName = UserStore.info.nickname
        binding.nicknameInput.setText(userName)

        // The watcher gets the nickname read once here, not a live value, so later UserStore
        // changes are not seen.
        binding.nicknameInput.addTextChangedListener(NicknameWatcher(this, userName))

        ViewExt.onThrottleClick(binding.confirmButton, 1000L, NicknameActions(this, 0))
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
