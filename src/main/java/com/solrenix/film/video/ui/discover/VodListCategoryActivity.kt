package com.solrenix.film.video.ui.discover

/** A category's video list; a titled bar shows with the back-to-top button once scrolled. */
class VodListCategoryActivity : BackToTopActivity(14)
