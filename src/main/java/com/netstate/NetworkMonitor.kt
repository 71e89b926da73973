/*
 * Keeps two process-wide flags, online and on Wi-Fi, in step with the default network. init reads
 * the active network's capabilities, then registers a default-network callback just once. After
 * that, callbacks overwrite the flags. The flags are volatile, so writes from the callback thread
 * are visible to readers.
 */
package com.netstate

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

/** Follows the default network: whether the device is online and whether it is on Wi-Fi. */
object NetworkMonitor {
    @Volatile
    var isConnected: Boolean = false
        private set

    @Volatile
    var isWifi: Boolean = false
        private set

    private var registered = false

    @JvmStatic
    fun init(context: Context) {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // This runs before the registered check, so every init call refreshes the flags, not only
        // the first.
        update(manager.getNetworkCapabilities(manager.activeNetwork))
        // The check and set are synchronized, so concurrent init calls register one callback.
        synchronized(this) {
            if (registered) return
            registered = true
        }
        manager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
                update(capabilities)
            }

            override fun onLost(network: Network) {
                update(null)
            }
        })
    }

    private fun update(capabilities: NetworkCapabilities?) {
        // Null capabilities, from onLost or from having no active network, clear both flags.
        isConnected = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        isWifi = capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
    }
}
