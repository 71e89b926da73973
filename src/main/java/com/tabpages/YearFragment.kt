package com.tabpages

/** A year tab: the videos of the year in the "year" argument. */
class YearFragment : VodPageFragment("year", "year")
