package com.pages

/** A page that loads its content again on request (its retry button). */
interface ReloadablePage {
    /** Loads again; [error] tells that the reload follows a failed load. */
    fun reload(error: Boolean)
}
