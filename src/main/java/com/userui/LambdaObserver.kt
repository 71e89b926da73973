package com.userui

import androidx.lifecycle.Observer

/**
 * A LiveData observer that hands each value to [action]; [kind] tells its callers apart (the
 * message centre's mark-read result, the invite page's user info).
 */
class LambdaObserver<T>(private val action: (T) -> Unit, val kind: Int) : Observer<T> {
    override fun onChanged(value: T) {
        action(value)
    }
}
