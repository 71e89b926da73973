package com.fragments

/** A list screen's edit mode: while [editing] (items being picked), a pull down doesn't reload. */
class EditState {
    @JvmField
    var editing = false
}
