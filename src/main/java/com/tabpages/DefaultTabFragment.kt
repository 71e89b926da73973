package com.tabpages

/** A discover tab without a page of its own: the discover videos. */
class DefaultTabFragment : VodPageFragment("discover", null)
