package com.stateview

/** The type of [com.c.ui.state.SimpleStateView]'s companion; reading it loads SimpleStateView. */
open class StateViewCompanion
