package com.pages

import com.file.export.AppLog

/** Records app events ([code]) with the page they came from. */
object EventReporter {
    @JvmStatic
    fun report(source: String, code: String) {
        AppLog.log("event $code from $source")
    }
}
