package com.solrenix.film.video.ui.discover

/** A block's video list with a back-to-top button. */
class VodListBlockActivity : BackToTopActivity(13)
