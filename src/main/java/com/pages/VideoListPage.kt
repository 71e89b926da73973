package com.pages

/** A video list page with a back-to-top button. */
class VideoListPage : BackToTopPage(5)
