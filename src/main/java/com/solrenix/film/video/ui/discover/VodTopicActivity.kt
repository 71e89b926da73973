package com.solrenix.film.video.ui.discover

/** A topic's video list with a back-to-top button. */
class VodTopicActivity : BackToTopActivity(19)
