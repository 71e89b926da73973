package com.tabpages

/** The discover tab of topics. */
class TopicFragment : VodPageFragment("topic", null)
