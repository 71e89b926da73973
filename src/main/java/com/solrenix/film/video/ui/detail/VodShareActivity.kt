/*
 * initView copies the extras into VodShareViewModel and wires the buttons, then loadData asks the
 * model to refresh and shows the spinner. The model's two LiveData values drive the views. A text
 * hides the spinner and the failure layout, fills the text view and enables sending. An error
 * hides the spinner, shows the failure layout and toasts the message.
 */
package com.solrenix.film.video.ui.detail

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import com.c.ui.arch.XuArchActivity
import com.prinolix.ShareClickListener
import com.solrenix.film.video.R
import com.util.ContextUtils
import com.viewbind.bindView
import kotlin.reflect.KProperty

/**
 * The share screen of a video (extras "vodId" and "episodeName"): the text to share, loaded from
 * the video's detail, goes to the system share sheet; a failed load offers a retry.
 */
class VodShareActivity : XuArchActivity(R.layout.activity_vod_share) {
    val viewModel: VodShareViewModel by viewModels()
    val toolbar by bindView<Toolbar>(R.id.toolbar)
    val loading by bindView<ProgressBar>(R.id.pb_loading)
    val shareText by bindView<TextView>(R.id.tv_share_text)
    val sendButton by bindView<Button>(R.id.btn_share_send)
    val failLayout by bindView<View>(R.id.lyt_share_fail)

    override fun initView() {
        // A missing "vodId" falls back to "0", the same value the model starts with.
        viewModel.vodId = intent.getStringExtra("vodId") ?: "0"
        viewModel.episodeName = intent.getStringExtra("episodeName").orEmpty()
        toolbar.setNavigationOnClickListener(ShareClickListener(this, 1))
        findViewById<View>(R.id.btn_share_retry)!!.setOnClickListener(ShareClickListener(this, 0))
        sendButton.setOnClickListener {
            // The shared text is read from the text view at the moment of the tap, not from the
            // model.
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, shareText.text.toString())
            startActivity(Intent.createChooser(send, getString(R.string.vod_share_send)))
        }
        viewModel.shareText.observe(this) { text ->
            showLoading(false)
            failLayout.visibility = View.GONE
            shareText.text = text
            sendButton.isEnabled = true
        }
        viewModel.error.observe(this) { message ->
            showLoading(false)
            failLayout.visibility = View.VISIBLE
            ContextUtils.toast(this, message)
        }
    }

    override fun loadData(isRefresh: Boolean) {
        viewModel.refresh()
        // The spinner is shown once refresh has been started; either observer above hides it when
        // its result arrives.
        showLoading(true)
    }

    fun showLoading(show: Boolean) {
        loading.visibility = if (show) View.VISIBLE else View.GONE
    }

    companion object {
        /** The screen's delegated properties; ShareClickListener reads it before it acts. */
        @JvmField
        val `$$delegatedProperties`: Array<KProperty<Any>> = arrayOf(VodShareActivity::viewModel, VodShareActivity::shareText)
    }
}
