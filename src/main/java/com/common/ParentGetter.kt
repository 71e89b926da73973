package com.common

import android.view.ViewParent

/** The next step of an ancestor walk: a view parent's own parent (null at the root). */
object ParentGetter : (ViewParent) -> ViewParent? {
    override fun invoke(parent: ViewParent): ViewParent? = parent.parent
}
