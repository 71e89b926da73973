/*
 * At start-up the application stores itself in ContextUtils.app, lets ClickActionLambda case 20
 * fill a new StartupScope, and only then starts that scope.
 */
package com.solrenix.film.app.start

import android.app.Application
import com.dalrolor.ClickActionLambda
import com.torvelia.StartupScope
import com.util.ContextUtils

/** The application: runs the app's start-up tasks. */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        ContextUtils.app = this
        val scope = StartupScope()
        ClickActionLambda(this, 20).invoke(scope)
        scope.start()
    }
}
