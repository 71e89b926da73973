package com.raltaria.listeners

import androidx.recyclerview.widget.RecyclerView

/** The list scroll listeners' common base: [ScrollListener] reacts to a list's scrolling by its kind. */
abstract class BaseScrollListener : RecyclerView.OnScrollListener()
