package com.userui

import android.text.Editable
import android.text.TextWatcher
import com.solrenix.film.user.ui.NicknameActivity

/** Enables the nickname screen's confirm button only for a non-blank name that differs from [current]. */
class NicknameWatcher(private val activity: NicknameActivity, private val current: String) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        val name = s?.toString()?.trim().orEmpty()
        activity.binding.confirmButton.isEnabled = name.isNotEmpty() && name != current
    }
}
