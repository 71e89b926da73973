/*
 * Packs many unrelated UI, lifecycle and threading actions into one Runnable. The constructor
 * stores an untyped target and an integer tag, and run switches on the tag, casts the target to
 * the type that branch expects and performs that one action. A caller must pair each tag with a
 * target of the matching type, or the cast throws ClassCastException when the task runs. Tag 21
 * goes to the private countDown helper, which changes a shared latch under its lock. Any tag
 * outside 0..28 treats the target as an Activity to recreate.
 */
package com.zalvilix

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.HandlerThread
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.drawerlayout.widget.DrawerLayout
import androidx.drawerlayout.widget.DrawerLayoutAccess
import androidx.lifecycle.Lifecycle.Event as LifecycleEvent
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceViewAccess
import androidx.media3.session.MediaSessionService
import androidx.media3.session.MediaSessionServiceAccess
import androidx.transition.ChangeBounds
import androidx.transition.ChangeImageTransform
import androidx.transition.ChangeTransform
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet

import com.prinolix.BindingHost
import com.c.lib.separatededittext.SeparatedEditText
import com.comment.CommentHolder
import com.comment.DanmakuHolder
import com.ui.dispatch.DrawerSwipeState
import com.frame.ChoreographerCallback
import com.frame.FrameCounter
import com.frame.FrameHost
import com.latch.CountLatch
import com.layout.PendingLayout
import com.lannolin.LifecycleState
import com.list.ListHost
import com.britetec.MessageCallback
import com.britetec.MessageSender
import com.observer.ObserverHost
import com.player.PlayerHost
import com.preview.PhotoPreviewer
import com.zenveza.ReceiverCallback
import com.recreate.ActivityLifecycleCallbacks
import com.recreate.ReflectionCache
import com.brinerex.Refresher
import com.register.ReceiverHolder
import com.solrenix.film.video.ui.detail.VodPlayerActivity
import com.solrenix.film.video.ui.thread.ThreadVideoActivity
import com.solrenix.film.video.widget.component.XuVodControlSbBitrateView
import com.scene.TransitionArgs
import com.scene.TransitionHost
import com.tasks.PairedRunnable
import com.transition.ListenerTask
import com.wgw.photo.preview.hoM
import com.wgw.photo.preview.m64


/**
 * target is checked only inside run, so a wrong pairing with tag shows up when the task executes,
 * not when it is built.
 */
class DispatchRunnable(@JvmField val target: Any, @JvmField val tag: Int) : Runnable {

    /**
     * Decrements the latch's pending count under latch.lock, so concurrent runs see consistent
     * counts. For example, pending 2 to 1 returns quietly, 1 to 0 calls complete, and an extra
     * call from 0 to -1 calls fail with IllegalStateException. While finished is true, a call
     * changes nothing.
     */
    private fun countDown() {
        val latch = target as CountLatch
        synchronized(latch.lock) {
            if (!latch.finished) {
                val remaining = --latch.pending
                if (remaining > 0L) {
                    return
                }
                if (remaining < 0L) {
                    latch.fail(IllegalStateException())
                    return
                }
                latch.complete()
                return
            }
        }
    }

    /**
     * Exactly one branch runs per call; the else branch takes every tag not listed, including
     * negative ones.
     */
    override fun run() {
        when (tag) {
            0 -> (target as XuVodControlSbBitrateView).tipView.visibility = View.GONE
            1 -> {
                // The input method manager is looked up by its system service name and then
                // toggled, so the keyboard flips between shown and hidden.
                val systemService = (target as SeparatedEditText).context.getSystemService("input_method")
                (systemService as InputMethodManager).toggleSoftInput(0, 2)
            }
            2 -> {
                val pending = target as PendingLayout
                // When host is null, nothing is bound and the pending layout is left as it is.
                val host = pending.host as TransitionHost?
                if (host != null) {
                    val container = pending.container as FrameLayout
                    host.bind(pending.args as TransitionArgs, container, true)
                }
            }
            // The empty block only waits for the service lock to be free, so this runs after the
            // current holder releases it.
            3 -> synchronized(MediaSessionServiceAccess.lock(target as MediaSessionService)) {}
            4 -> (target as Refresher).refresh()
            5 -> (target as ObserverHost).observer.dispatch()
            6 -> (target as DrawerLayout).closeDrawers()
            7 -> {
                // Let the drawer peek out from the edge it was dragged from
                val swipeState = target as DrawerSwipeState
                val edgeSize = swipeState.dragHelper.edgeSize
                val gravity = swipeState.gravity
                // Gravity 3 is Gravity.LEFT and 5 is Gravity.RIGHT, so leftEdge decides which
                // side's drawer is looked up.
                val leftEdge = gravity == 3
                val layout = swipeState.drawerLayout
                val drawer: View?
                val childLeft: Int
                if (leftEdge) {
                    drawer = DrawerLayoutAccess.findDrawerWithGravity(layout, 3)
                    // The peek position is the fully hidden position plus the edge size. For
                    // example, width 300 and edgeSize 20 give -280, so 20 pixels show; with no
                    // drawer the value is just edgeSize.
                    childLeft = (if (drawer != null) -drawer.width else 0) + edgeSize
                } else {
                    drawer = DrawerLayoutAccess.findDrawerWithGravity(layout, 5)
                    // For example, layout width 1080 and edgeSize 20 give 1060, which leaves 20
                    // pixels visible.
                    childLeft = layout.width - edgeSize
                }
                // The drawer slides only if it is still further out than the peek position on its
                // side and its lock mode is 0, the unlocked mode; a drawer at or past that point
                // is left alone.
                if (drawer != null && (leftEdge && drawer.left < childLeft || !leftEdge && drawer.left > childLeft)
                    && layout.getDrawerLockMode(drawer) == 0
                ) {
                    val layoutParams = drawer.layoutParams as DrawerLayout.LayoutParams
                    swipeState.dragHelper.smoothSlideViewTo(drawer, childLeft, drawer.top)
                    DrawerLayoutAccess.setPeeking(layoutParams, true)
                    layout.invalidate()
                    val otherDrawer = DrawerLayoutAccess.findDrawerWithGravity(layout, if (gravity == 3) 5 else 3)
                    if (otherDrawer != null) {
                        layout.closeDrawer(otherDrawer, true)
                    }
                    // The canceled-touch flag makes the cancel go out once until it is cleared.
                    if (!DrawerLayoutAccess.childrenCanceledTouch(layout)) {
                        // Cancel touches in progress on every child
                        val uptimeMillis = SystemClock.uptimeMillis()
                        // Children drop any gesture they were tracking while the drawer peeks.
                        val event = MotionEvent.obtain(uptimeMillis, uptimeMillis, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0)
                        val childCount = layout.childCount
                        for (i in 0 until childCount) {
                            layout.getChildAt(i).dispatchTouchEvent(event)
                        }
                        event.recycle()
                        DrawerLayoutAccess.setChildrenCanceledTouch(layout, true)
                    }
                }
            }
            8 -> (target as DanmakuHolder).txtDan.visibility = View.GONE
            9 -> (target as BindingHost).binding.scrollView.scrollTo(0, 0)
            10 -> {
                val activity = target as VodPlayerActivity
                // Scrolls to the position one before currentIndex; for example, currentIndex 4
                // gives position 3.
                activity.binding.rvEpisode.scrollToPosition(activity.viewModel.currentIndex - 1)
            }
            11 -> (target as PlayerHost).refreshState()
            12 -> {
                val sender = target as MessageSender
                val message = sender.currentEventTime()
                // Both sendEvent and its MessageCallback get the same event time, and the
                // listeners are released only after the event is sent.
                sender.sendEvent(message, 1028, MessageCallback(message, 14))
                sender.listeners.release()
            }
            13 -> (target as CommentHolder).recyclerView.scrollToPosition(0)
            14 -> (target as ThreadVideoActivity).scrollToPage(0)
            15 -> (target as FrameHost).renderer.onFrame()
            16 -> (target as FrameCounter).count--
            17 -> {
                val callback = target as ChoreographerCallback
                // Posts the same callback again, so each run schedules exactly one more run on a
                // later vsync.
                callback.choreographer.postVsyncCallback(callback)
            }
            18 -> (target as HandlerThread).quit()
            19 -> (target as ListHost).update()
            20 -> {
                val view = target as SphericalGLSurfaceView
                val surface = SphericalGLSurfaceViewAccess.getSurface(view)
                // Listeners hear of the destruction while the surface is still usable. After that
                // the texture and surface are released and the view's reference is cleared, in
                // that order.
                if (surface != null) {
                    for (listener in SphericalGLSurfaceViewAccess.getListeners(view)) {
                        listener.onVideoSurfaceDestroyed(surface)
                    }
                }
                val surfaceTexture = SphericalGLSurfaceViewAccess.getSurfaceTexture(view)
                surfaceTexture?.release()
                surface?.release()
                SphericalGLSurfaceViewAccess.clearSurface(view)
            }
            21 -> countDown()
            22 -> {
                val preview = target as m64
                // u2N is made visible only while gzN has no drawable; otherwise nothing changes.
                if (preview.gzN.drawable == null) {
                    preview.u2N.visibility = View.VISIBLE
                }
            }
            23 -> {
                val previewer = target as PhotoPreviewer
                // Every property change made after beginDelayedTransition is animated as one set,
                // using the previewer's duration and shared interpolator, with ListenerTask tag 1
                // attached.
                val transition = TransitionSet()
                transition.setDuration(previewer.duration)
                transition.addTransition(ChangeBounds())
                transition.addTransition(ChangeTransform())
                transition.setInterpolator(PhotoPreviewer.INTERPOLATOR)
                transition.addListener(ListenerTask(previewer, 1))
                val imageView = previewer.imageView
                // The image transform is added only when a drawable is already present, and only
                // then is awaitingImage cleared.
                if (imageView.drawable != null) {
                    previewer.awaitingImage = false
                    val imageTransition: Transition = ChangeImageTransform()
                    imageTransition.targets.add(imageView)
                    transition.addTransition(imageTransition)
                }
                val contentView = previewer.contentView
                // beginDelayedTransition must come before the property changes below: it records
                // the current state now and animates to the values that are set afterwards.
                TransitionManager.beginDelayedTransition(contentView.parent as ViewGroup, transition)
                contentView.translationX = 0.0f
                contentView.translationY = 0.0f
                PhotoPreviewer.setSize(contentView, -1, -1)
                imageView.translationX = 0.0f
                imageView.translationY = 0.0f
                imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                PhotoPreviewer.setSize(imageView, -1, -1)
            }
            24 -> ((target as ListenerTask).owner as PhotoPreviewer).completeTransition(true)
            25 -> (target as hoM).IuK.m64(intArrayOf(2))
            26 -> {
                val tracker = target as LifecycleState
                // Pause is sent before stop, and a stop goes out only once pauseSent is true,
                // whether set now or earlier. For example, resumed 0 and started 0 send ON_PAUSE
                // then ON_STOP. With resumed 1 and started 0, ON_STOP is sent only if pauseSent
                // was already true.
                val resumedCount = tracker.resumedCount
                val registry = tracker.registry
                if (resumedCount == 0) {
                    tracker.pauseSent = true
                    registry.handleLifecycleEvent(LifecycleEvent.ON_PAUSE)
                }
                if (tracker.startedCount == 0 && tracker.pauseSent) {
                    registry.handleLifecycleEvent(LifecycleEvent.ON_STOP)
                    tracker.stopSent = true
                }
            }
            27 -> {
                val holder = target as ReceiverHolder
                (holder.context as Context).unregisterReceiver(holder.receiver as ReceiverCallback)
            }
            28 -> {
                val receiver = target as ReceiverCallback
                if (receiver.state.enabled) {
                    receiver.manager.player.changeState(3, false)
                }
            }
            else -> {
                // A finishing activity is left alone; on API 28 and newer it is simply recreated.
                val activity = target as Activity
                if (!activity.isFinishing) {
                    val sdk = Build.VERSION.SDK_INT
                    if (sdk >= 28) {
                        activity.recreate()
                    } else {
                        // API 26/27 relaunch through the activity thread; a plain recreate is the fallback
                        val needsRelaunch = sdk == 26 || sdk == 27
                        val relaunchMethod = ReflectionCache.relaunchMethod
                        // The reflection path is tried only when the handles it needs exist:
                        // relaunchMethod on API 26 and 27, and either stop method on every version
                        // below 28. Otherwise control drops straight to the plain recreate.
                        if ((!needsRelaunch || relaunchMethod != null) &&
                            (ReflectionCache.stopMethod != null || ReflectionCache.fallbackStopMethod != null)
                        ) {
                            try {
                                // Token and activity thread are read by reflection; if either is
                                // null, control falls through to the plain recreate at the end.
                                val token = ReflectionCache.tokenField.get(activity)
                                if (token != null) {
                                    val activityThread = ReflectionCache.mainThreadField.get(activity)
                                    if (activityThread != null) {
                                        val app = activity.application
                                        val callbacks = ActivityLifecycleCallbacks(activity)
                                        // The callbacks are registered before the relaunch starts.
                                        // Tag 15 is posted ahead of the call, and tag 16 is posted
                                        // in finally, so it is queued even if invoke throws.
                                        app.registerActivityLifecycleCallbacks(callbacks)
                                        val handler = ReflectionCache.mainHandler
                                        handler.post(PairedRunnable(callbacks, token, 15))
                                        try {
                                            if (needsRelaunch) {
                                                // Arguments are passed by position, so their count
                                                // and types must match the reflected method or
                                                // invoke throws; the outer catch then leads to a
                                                // plain recreate.
                                                relaunchMethod!!.invoke(
                                                    activityThread, token, null, null, 0, false, null, null, false, false
                                                )
                                            } else {
                                                activity.recreate()
                                            }
                                        } finally {
                                            handler.post(PairedRunnable(app, callbacks, 16))
                                        }
                                        // Returning here skips the plain recreate below, so the
                                        // activity is recreated only once.
                                        return
                                    }
                                }
                            } catch (e: Throwable) {
                                // fall back to a plain recreate below
                            }
                        }
                        // Reached when a reflection handle is missing, a reflected value is null,
                        // or any Throwable was caught above.
                        activity.recreate()
                    }
                }
            }
        }
    }
}
