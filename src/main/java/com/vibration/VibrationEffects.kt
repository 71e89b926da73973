package com.vibration

import android.os.Build
import android.os.VibrationEffect
import androidx.annotation.RequiresApi

/** The app's vibration patterns. */
object VibrationEffects {
    /** A short 200 ms buzz at the default strength, as after a successful scan. */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.O)
    fun shortEffect(): VibrationEffect = VibrationEffect.createOneShot(200L, VibrationEffect.DEFAULT_AMPLITUDE)
}
