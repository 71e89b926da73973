package com.solrenix.film.user.ui

import com.solrenix.film.user.R

/** The accelerator page (extras "name", "packageName", "url"), an [AppCenterActivity] in its own layout. */
class AccelerateActivity : AppCenterActivity(R.layout.activity_accelerate, 8)
