package com.pages

/** A section of a page that loads its own content again on request (its retry button). */
interface ReloadableSection {
    /** Loads again; [error] tells that the reload follows a failed load. */
    fun reload(error: Boolean)
}
