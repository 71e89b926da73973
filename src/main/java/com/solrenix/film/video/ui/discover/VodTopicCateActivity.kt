package com.solrenix.film.video.ui.discover

/** A topic category's video list with a back-to-top button. */
class VodTopicCateActivity : BackToTopActivity(20)
