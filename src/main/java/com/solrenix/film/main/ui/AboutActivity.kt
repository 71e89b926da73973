/*
 * Shows the About screen: the toolbar's back arrow gets ClickActionListener case -1, and the
 * version text comes from the installed package's versionName.
 */
package com.solrenix.film.main.ui

import android.widget.TextView
import com.b.widget.CenteredTitleBar
import com.c.ui.arch.XuArchActivity
import com.dalmero.ClickActionListener
import com.solrenix.film.main.R

/** The about page: the app's version; the back arrow closes it. */
class AboutActivity : XuArchActivity(R.layout.activity_about) {
    override fun initView() {
        requireViewById<CenteredTitleBar>(R.id.toolbar).setNavigationOnClickListener(ClickActionListener(this, -1))
        // Flag 0 asks PackageManager for the app's own package with no extra info; a null
        // versionName leaves the text empty.
        requireViewById<TextView>(R.id.tv_version).text =
            packageManager.getPackageInfo(packageName, 0).versionName
    }

    companion object {
        const val classInit = 0
    }
}
