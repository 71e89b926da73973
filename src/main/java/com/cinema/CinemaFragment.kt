package com.cinema

import com.tabpages.VodPageFragment

/** The cinema channel tab. */
class CinemaFragment : VodPageFragment("cinema", null)
