package com.solrenix.film.video.ui.discover

/** The release timeline's video list with a back-to-top button. */
class VodTimelineActivity : BackToTopActivity(18)
