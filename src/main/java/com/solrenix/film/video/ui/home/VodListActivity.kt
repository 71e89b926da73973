/*
 * Hosts a single fragment in a bare FrameLayout that is given the container id, so the fragment
 * transaction can target it.
 */
package com.solrenix.film.video.ui.home

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.dalmero.VodSubListFragment
import com.solrenix.film.video.R

/** A feed section's "more" (route "vod/list?sub=.."): the [VodSubListFragment] of the "sub" extra. */
class VodListActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.container })
        // After recreation the fragment manager restores the fragment itself; adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, VodSubListFragment().apply { arguments = bundleOf("sub" to intent.getStringExtra("sub")) })
                .commit()
        }
    }
}
