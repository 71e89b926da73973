/*
 * Scans a QR code with the ZXing-based ZXingView and returns the decoded text to the caller. This
 * activity is the view's delegate, so results, brightness changes and camera errors come back
 * through the ResultCallback methods. The camera starts in onStart and stops in onStop. onDestroy
 * stops it again and clears the delegate. A failed scan re-arms recognition, and a successful one
 * finishes with RESULT_OK.
 */
package com.solrenix.film.user.ui

import android.content.Intent
import android.os.Build
import android.os.Vibrator
import cn.bingoogolapple.qrcode.core.QRCodeView
import cn.bingoogolapple.qrcode.zxing.ZXingView
import com.b.widget.CenteredTitleBar
import com.c.ui.arch.XuArchActivity
import com.common.CommonUtils
import com.debuglog.DebugLog
import com.ixletra.ResultCallback
import com.solrenix.film.user.R
import com.ui.handlers.ClickDispatcher
import com.utils.AppUtils
import com.vibration.VibrationEffects
import com.viewbind.bindView

/**
 * 扫一扫登录页面
 */
class ScanLoginActivity : XuArchActivity(R.layout.activity_scan_login), ResultCallback {

    val toolbar by bindView<CenteredTitleBar>(R.id.toolbar)

    val zxingView by bindView<ZXingView>(R.id.zxingview)

    override fun initView() {
        setupStatusBar()

        toolbar.setNavigationOnClickListener(ClickDispatcher(this, 24))
        zxingView.setDelegate(this)
    }

    /**
     * Every result vibrates first, whether or not it decoded.
     */
    override fun onScanResult(result: String?) {
        CommonUtils.log("result $result")
        val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        // VibrationEffect requires API 26; older devices use the duration overload with 200 ms.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffects.shortEffect())
        } else {
            vibrator.vibrate(200L)
        }
        // A null or empty result means nothing was decoded, so the screen stays open and scanning
        // is re-armed.
        if (result == null || result.isEmpty()) {
            AppUtils.toast(this, "扫码失败,请对准二维码区域重试")
            // 重新开始识别
            val view: QRCodeView = zxingView
            view.mSpotAble = true
            view.startCamera()
            // The one-shot callback is registered only while the preview is running, so the next
            // frame is decoded; any exception is printed and swallowed.
            if (view.mSpotAble && view.mCameraPreview.isPreviewing()) {
                try {
                    view.mCamera.setOneShotPreviewCallback(view)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            // The decoded text is returned under the "scanResult" extra before the activity
            // finishes.
            val results = Intent()
            results.putExtra("scanResult", result)
            setResult(RESULT_OK, results)
            finish()
        }
    }

    override fun onAmbientBrightnessChanged(isDark: Boolean) {
        DebugLog.printFlag("isDark ", isDark)
    }

    /**
     * The screen cannot work without the camera, so it closes after the toast.
     */
    override fun onCameraOpenError() {
        CommonUtils.log("onScanQRCodeOpenCameraError")
        AppUtils.toast(this, "手机相机异常")
        finish()
    }

    override fun onStart() {
        super.onStart()
        zxingView.startCamera()
        // 重新开始识别
        val view: QRCodeView = zxingView
        view.mSpotAble = true
        view.startCamera()
        if (view.mSpotAble && view.mCameraPreview.isPreviewing()) {
            try {
                view.mCamera.setOneShotPreviewCallback(view)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The camera is stopped before super.onStop(), while the view is still intact.
     */
    override fun onStop() {
        zxingView.stopCamera()
        super.onStop()
    }

    override fun onDestroy() {
        val view: QRCodeView = zxingView
        view.stopCamera()
        // Clearing the delegate stops the view from calling back into this destroyed activity.
        view.mDelegate = null
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
