package com.cinema

import com.tabpages.VodPageFragment

/** A channel tab other than cinema. */
class ChannelFragment : VodPageFragment("channel", null)
