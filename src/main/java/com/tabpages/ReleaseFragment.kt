package com.tabpages

/** The discover tab of new releases. */
class ReleaseFragment : VodPageFragment("release", null)
