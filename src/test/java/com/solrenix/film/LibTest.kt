package com.solrenix.film

import android.hardware.Camera
import android.os.Looper
import android.view.ViewGroup
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.solrenix.film.Harness.idleUntil
import com.solrenix.film.main.ui.MainActivity
import com.solrenix.film.user.ui.MineFragment
import com.solrenix.film.user.ui.ScanLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera

/** Bundled library parts joined into the app's jobs. */
@RunWith(RobolectricTestRunner::class)
class LibTest : StandInTest() {

    /** F5: a code small in the camera's frame is zoomed in on, then its text goes back to the caller. */
    @Test
    fun aSmallCodeSeenByTheCameraIsZoomedInOnBeforeItsTextReturns() {
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(idleUntil { main.entryTime > 0 })
        main.selectTab("mine")
        shadowOf(Looper.getMainLooper()).idle()
        val entries = main.fragmentNavigator.currentFragment!!.requireView().findViewById<ViewGroup>(com.solrenix.film.user.R.id.entries)!!
        entries.getChildAt(MineFragment.ENTRIES.indexOfFirst { it.second == MineFragment.SCAN_ROUTE }).performClick()
        val scan = Robolectric.buildActivity(ScanLoginActivity::class.java, shadowOf(main).nextStartedActivityForResult.intent).setup().get()

        val view = scan.zxingView
        val camera = view.mCamera
        camera.parameters.apply {
            set("zoom-supported", "true")
            set("max-zoom", "8")
            setPreviewSize(400, 400)
            shadowOf(this).setSupportedFocusModes(Camera.Parameters.FOCUS_MODE_AUTO, Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)
        }
        // The preview starts once its surface exists and focuses once, then continuously.
        val holder = shadowOf(view.mCameraPreview).fakeSurfaceHolder
        holder.callbacks.toList().forEach { it.surfaceCreated(holder) }
        shadowOf(camera).invokeAutoFocusCallback(true, camera)
        assertEquals(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE, camera.parameters.focusMode)

        // A 400x400 frame holding a 120-pixel code, under a quarter of the frame between its finder patterns.
        val matrix = QRCodeWriter().encode("small-code", BarcodeFormat.QR_CODE, 120, 120)
        val frame = ByteArray(400 * 400 * 3 / 2) { i ->
            val x = i % 400 - 140
            val y = i / 400 - 140
            if (i < 400 * 400 && x in 0 until 120 && y in 0 until 120 && matrix.get(x, y)) 0 else -1
        }
        view.onPreviewFrame(frame, camera)
        assertTrue(idleUntil(100) { scan.isFinishing })
        assertEquals(2, camera.parameters.zoom)
        assertEquals("small-code", shadowOf(scan).resultIntent.getStringExtra("scanResult"))
    }
}
