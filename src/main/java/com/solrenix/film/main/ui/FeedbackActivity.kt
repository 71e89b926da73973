/*
 * A feedback form whose submit button starts disabled and half transparent. InputWatcher is given
 * the input, the count view and its format string. Submitting sends the trimmed text through
 * AppService.feedback while a loading dialog shows. The reply goes to FeedbackResultCallback case
 * 0, and the error callback to case 1.
 */
package com.solrenix.film.main.ui

import com.api.ApiServices
import com.binding.ActivityFeedbackBinding
import com.c.ui.arch.XuArchActivity
import com.common.RequestUi
import com.dalrolor.Clicks
import com.listeners.ClickHandler
import com.listeners.FeedbackResultCallback
import com.listeners.InputWatcher
import com.network.Requests
import com.service.AppService
import com.solrenix.film.main.R
import com.viewbind.viewBinding
import kotlin.reflect.KProperty

/** The user writes feedback and sends it; a success closes the screen. */
class FeedbackActivity : XuArchActivity(R.layout.activity_feedback) {
    val binding by viewBinding<ActivityFeedbackBinding>()

    override fun initView() {
        binding.toolbar.setNavigationOnClickListener(ClickHandler(this, 0))
        // Starts disabled and at half opacity before any text is typed.
        binding.submitButton.isEnabled = false
        binding.submitButton.alpha = 0.5f
        binding.inputText.addTextChangedListener(InputWatcher(this, binding.inputCount, R.string.main_feedback_count))
        Clicks.throttle(binding.submitButton, 1000L) { submit() }
    }

    private fun submit() {
        // Trimmed, so leading and trailing whitespace is never sent.
        val content = binding.inputText.text.toString().trim()
        val launcher = Requests.request(ApiServices.get(AppService::class.java).feedback(content), this) {
            FeedbackResultCallback(this, 0).invoke(it)
        }
        // Set after the request is made, so the error path runs FeedbackResultCallback case 1
        // while the reply path uses case 0.
        launcher.callback = FeedbackResultCallback(this, 1)
        // The loading dialog is tied to this launcher; endSubmit removes it with
        // RequestUi.hideLoading.
        RequestUi.showLoading(launcher, this, getString(R.string.common_loading))
    }

    /** Ends a submission that failed with an error: the loading dialog goes, the text stays for another try. */
    fun endSubmit(@Suppress("UNUSED_PARAMETER") result: Any?) {
        RequestUi.hideLoading(this)
    }

    companion object {
        /**
         * Exposes the delegated binding property to Java as a static array.
         */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(FeedbackActivity::binding)
    }
}
