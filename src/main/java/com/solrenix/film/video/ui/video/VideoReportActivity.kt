package com.solrenix.film.video.ui.video

import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.c.ui.arch.XuArchActivity
import com.listeners.ClickHandler
import com.solrenix.film.video.R
import com.ui.handlers.TextChangeWatcher
import com.viewbind.bindView
import kotlin.reflect.KProperty

/** Reporting a video: the user describes the problem; the counter shows the trimmed length. */
class VideoReportActivity : XuArchActivity(R.layout.activity_video_report) {
    @JvmField
    val etInput: Lazy<EditText> = bindView(R.id.et_input)

    @JvmField
    val tvTip: Lazy<TextView> = bindView(R.id.tv_tip)

    override fun initView() {
        bindView<Toolbar>(R.id.toolbar).value.setNavigationOnClickListener(ClickHandler(this, 7))
        val watcher = TextChangeWatcher(this, 6)
        etInput.value.addTextChangedListener(watcher)
        // The counter starts at the length of whatever the field already holds.
        watcher.onTextChanged(etInput.value.text, 0, 0, 0)
    }

    companion object {
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(VideoReportActivity::etInput, VideoReportActivity::tvTip)
    }
}
