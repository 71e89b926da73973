package com.tabpages

/** A ranking tab: the ranking named by the "rankingId" argument. */
class RankingFragment : VodPageFragment("ranking", "rankingId")
