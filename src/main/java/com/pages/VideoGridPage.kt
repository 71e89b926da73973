package com.pages

/** A video grid page with a back-to-top button. */
class VideoGridPage : BackToTopPage(6)
