package com.marketing

import androidx.lifecycle.MutableLiveData
import com.c.marketing.base.AppMarketingInfo

/** The latest ad marketing info from the server, for the ad views that show it. */
object AppMarketingService {
    val info = MutableLiveData<AppMarketingInfo>()

    @JvmStatic
    fun update(marketing: AppMarketingInfo) {
        info.postValue(marketing)
    }
}
