package com.solrenix.film.user.ui

import android.widget.Button
import android.widget.TextView
import com.apps.AppCenterHelper
import com.c.ui.arch.XuArchActivity
import com.solrenix.film.user.R
import com.ui.handlers.ServiceFactory

/**
 * The accelerator page (extras "name", "packageName", "url"): its button starts the accelerator
 * app, or opens its download page when it isn't installed; [onOpened] runs after a start (by
 * default it does nothing more).
 */
class AccelerateActivity : XuArchActivity(R.layout.activity_accelerate) {
    @Suppress("UNCHECKED_CAST")
    private val helper: AppCenterHelper by lazy(ServiceFactory(8) as () -> AppCenterHelper)

    @Suppress("UNCHECKED_CAST")
    var onOpened: () -> Any? = ServiceFactory(7) as () -> Any?

    override fun initView() {
        val packageName = intent.getStringExtra("packageName").orEmpty()
        val url = intent.getStringExtra("url").orEmpty()
        requireViewById<TextView>(R.id.txt_title).text = intent.getStringExtra("name") ?: packageName
        requireViewById<Button>(R.id.btn_open).setOnClickListener {
            if (helper.open(this, packageName, url)) onOpened()
        }
    }

    companion object {
        @JvmField
        var CLASS_INIT = 0
    }
}
