package com.solrenix.film.video.ui.discover

/** The Netflix video list with a back-to-top button. */
class VodNetflixActivity : BackToTopActivity(16)
