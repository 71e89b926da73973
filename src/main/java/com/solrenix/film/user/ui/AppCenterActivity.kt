package com.solrenix.film.user.ui

import android.widget.Button
import android.widget.TextView
import com.apps.AppCenterHelper
import com.c.ui.arch.XuArchActivity
import com.solrenix.film.user.R
import com.ui.handlers.ServiceFactory

/**
 * The app-center page of one app (extras "name", "packageName", "url"): its open button starts the
 * app, or opens its download page when it isn't installed. [AccelerateActivity] is the same page
 * for the accelerator app.
 */
open class AppCenterActivity(layoutId: Int = R.layout.activity_app_center, helperKind: Int = 9) :
    XuArchActivity(layoutId) {
    @Suppress("UNCHECKED_CAST")
    private val helper: AppCenterHelper by lazy(ServiceFactory(helperKind) as () -> AppCenterHelper)

    override fun initView() {
        val packageName = intent.getStringExtra("packageName").orEmpty()
        val url = intent.getStringExtra("url").orEmpty()
        requireViewById<TextView>(R.id.txt_title).text = intent.getStringExtra("name") ?: packageName
        requireViewById<Button>(R.id.btn_open).setOnClickListener { helper.open(this, packageName, url) }
    }

    companion object {
        @JvmField
        var CLASS_INIT = 0
    }
}
