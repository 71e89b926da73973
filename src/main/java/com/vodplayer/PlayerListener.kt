package com.vodplayer

import android.view.View
import com.permissionrequest.PermissionRequest
import com.solrenix.film.video.ui.detail.VodPlayerActivity
import com.solrenix.film.video.widget.controller.VodStandardController
import com.util.ContextUtils

/**
 * The player screen's listener of its controller (the toolbar shows and hides with the controls
 * outside fullscreen) and of the picture-in-picture permission request.
 */
class PlayerListener(private val activity: VodPlayerActivity) :
    VodStandardController.OnVisibilityListener, PermissionRequest.Listener {

    override fun onVisibilityChanged(visible: Boolean) {
        if (!activity.mVideoView.isFullScreen && !activity.isInPipMode) {
            activity.binding.toolbar.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    override fun onResult(granted: Boolean) {
        if (granted) {
            activity.enterPip()
        } else {
            ContextUtils.toast(activity, "未开启画中画权限")
        }
    }
}
