package com.repository

import com.livedata.EventLiveData

/** The game account's events on a sign-in change: the user has a bound phone, or has none. */
object GameRepositoryHolder {
    @JvmField
    val boundEvents = EventLiveData<Any>()

    @JvmField
    val unboundEvents = EventLiveData<Any>()
}
