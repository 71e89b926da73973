package com.solrenix.film.video.ui.discover

/** A video list with a back-to-top button. */
class VodListGeneralActivity : BackToTopActivity(15)
