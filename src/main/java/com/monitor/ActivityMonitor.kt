/*
 * Posts the kind of the active network to MonitorState.state while the activity is started.
 * ON_START registers callback and posts at once, every callback event re-reads the active network,
 * and ON_STOP unregisters it. postValue delivers on the main thread, so after several quick posts
 * observers may see only the last.
 */
package com.monitor

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Watches the network while [activity] is started and posts its kind to [MonitorState.state].
 * Added to the activity's lifecycle.
 */
class ActivityMonitor(private val activity: Activity) : LifecycleEventObserver {
    private val connectivity =
        activity.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) = post()
        override fun onLost(network: Network) = post()
        override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) = post()
    }

    private fun post() {
        val capabilities = connectivity.getNetworkCapabilities(connectivity.activeNetwork)
        MonitorState.state.postValue(
            when {
                capabilities == null -> MonitorState.NONE
                // Cellular is MOBILE; any other connected transport, Ethernet included, falls
                // through to WIFI.
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> MonitorState.MOBILE
                else -> MonitorState.WIFI
            }
        )
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                connectivity.registerDefaultNetworkCallback(callback)
                // This post reports the current state even when no callback event arrives, as with
                // no network at all.
                post()
            }
            Lifecycle.Event.ON_STOP -> connectivity.unregisterNetworkCallback(callback)
            else -> Unit
        }
    }
}
