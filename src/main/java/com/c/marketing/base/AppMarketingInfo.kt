package com.c.marketing.base

/** The ad marketing entries the server sends for the app, each as its fields by name. */
data class AppMarketingInfo(val data: List<Map<String, Any?>> = emptyList())
