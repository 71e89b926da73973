package com.solrenix.film.video.ui.discover

/** A channel's video list; its top bar shows with the back-to-top button once scrolled. */
class VodChannelActivity : BackToTopActivity(12)
