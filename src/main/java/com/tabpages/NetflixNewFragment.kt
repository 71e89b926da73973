package com.tabpages

/** The discover tab of new Netflix-style releases. */
class NetflixNewFragment : VodPageFragment("netflix_new", null)
