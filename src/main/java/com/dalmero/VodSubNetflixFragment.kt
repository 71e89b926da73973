package com.dalmero

import com.tabpages.VodPageFragment

/** A home channel of type netflix: the channel in the "channelId" argument. */
class VodSubNetflixFragment : VodPageFragment("netflix", "channelId")
