package com.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Shows one fragment at a time in [containerId], each under its name as tag: a fragment is made
 * once by the factory registered for its name, then hidden and shown again.
 */
class FragmentNavigator(private val activity: FragmentActivity, private val containerId: Int) {

    var currentFragment: Fragment? = null
        private set

    fun show(name: String) {
        val manager = activity.supportFragmentManager
        val transaction = manager.beginTransaction()
        var target = manager.findFragmentByTag(name)
        if (target == null) {
            target = factories[name]?.invoke() ?: return
            transaction.add(containerId, target, name)
        } else {
            transaction.show(target)
        }
        currentFragment?.takeIf { it !== target }?.let { transaction.hide(it) }
        transaction.commitAllowingStateLoss()
        currentFragment = target
    }

    companion object {
        /** The fragment of each tab name. */
        val factories = LinkedHashMap<String, () -> Fragment>()
    }
}
