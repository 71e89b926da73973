package com.c.data

/** A group of download tasks in the download list (one video's episodes): [count] tasks of [totalSize] bytes. */
data class TaskGroup(
    val group: String = "",
    val count: Int = 0,
    val totalSize: Long = 0,
    val isSelected: Boolean = false,
    val isEditMod: Boolean = false,
)
