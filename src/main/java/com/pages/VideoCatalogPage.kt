package com.pages

/** A video catalogue page with a back-to-top button. */
class VideoCatalogPage : BackToTopPage(8)
