package com.pages

/** A video feed page with a back-to-top button. */
class VideoFeedPage : BackToTopPage(7)
