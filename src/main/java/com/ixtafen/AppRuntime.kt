/*
 * Returns the application context held by ContextUtils, callable statically from Java too.
 */
package com.ixtafen

import android.content.Context
import com.util.ContextUtils

/** The running application. */
object AppRuntime {
    @JvmStatic
    fun current(): Context = ContextUtils.app
}
