/*
 * Runs picture-in-picture for a player screen. registerMediaReceiver creates the shared params
 * builder and listens for "media_control" broadcasts. enterPip sets the aspect ratio and enters
 * the mode. addActionsForState puts a rewind button, a state-dependent middle button and a
 * fast-forward button on the window. Each button is a PendingIntent that broadcasts
 * "media_control" with a control_type extra. registerMediaReceiver has to run first, because the
 * other methods read pipParamsBuilder: addMediaActions throws while it is null, and enterPip
 * catches that error and logs it. Each of the four methods returns without effect when
 * PipSupport.isSupported() is false.
 */
package com.player;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.util.Rational;

import com.compat.PipCompat;
import com.compat.PipSupport;
import com.dorririx.Helpers;
import com.prinolix.PipStateLogger;
import com.ixranix.ReceiverRegistrar;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.R;
import com.solrenix.film.video.widget.util.XuPipManager$init$1;

import java.util.ArrayList;

public final class PipManager {
   /**
    * addMediaActions and enterPip cast this to Activity, so it has to be one for
    * picture-in-picture; registering the receiver needs only a Context.
    */
   public final Context context;
   public XuPipManager$init$1 pipReceiver;
   /**
    * Null until registerMediaReceiver runs on a supported device. enterPip and addMediaActions
    * share it, so the aspect ratio and the actions set on it both carry into every later build().
    */
   public PictureInPictureParams.Builder pipParamsBuilder;
   public PipStateLogger pipHelper;
   /** Runs the control_type of a tapped picture-in-picture button. */
   public kotlin.jvm.functions.Function1<Integer, kotlin.Unit> onAction;

   public final void registerMediaReceiver() {
      if (PipSupport.isSupported()) {
         this.pipParamsBuilder = PipCompat.newParamsBuilder();
         XuPipManager$init$1 receiver = new XuPipManager$init$1(this);
         this.pipReceiver = receiver;
         IntentFilter filter = new IntentFilter("media_control");
         int version = Build.VERSION.SDK_INT;
         Context context = this.context;
         // API 33 and up, and API 26 and up, register through ReceiverRegistrar. Below 26 the
         // plain registerReceiver call is used with no permission and a null handler, which
         // delivers on the main thread.
         if (version >= 33) {
            ReceiverRegistrar.registerForApi33(context, receiver, filter);
            return;
         }

         if (version >= 26) {
            ReceiverRegistrar.registerForApi26(context, receiver, filter);
            return;
         }

         context.registerReceiver(receiver, filter, null, null);
      }
   }

   /**
    * Replaces the window's actions with three buttons: rewind (control_type 3, request code 3),
    * the caller's button, and fast-forward (control_type 4, request code 4). PendingIntents that
    * differ only in their extras count as the same intent, so the distinct request codes keep them
    * apart. Callers pass request codes 1, 2 and 5, which do not clash with 3 or 4.
    */
   public final void addMediaActions(int iconResId, int controlType, int requestCode, String desc) {
      if (!PipSupport.isSupported()) {
         return;
      }

      ArrayList actions = new ArrayList<>();
      Intent rewindIntent = new Intent("media_control").putExtra("control_type", 3);
      Context context = this.context;
      PendingIntent rewind = PendingIntent.getBroadcast(context, 3, rewindIntent, 201326592);
      PipCompat.prepareAction();
      actions.add(PipCompat.rewindAction(Icon.createWithResource(context, R.drawable.media3_icon_rewind), rewind));
      PendingIntent playPause = PendingIntent.getBroadcast(context, requestCode, new Intent("media_control").putExtra("control_type", controlType), 201326592);
      PipCompat.prepareAction();
      actions.add(PipCompat.remoteAction(Icon.createWithResource(context, iconResId), desc, desc, playPause));
      PendingIntent forward = PendingIntent.getBroadcast(context, 4, new Intent("media_control").putExtra("control_type", 4), 201326592);
      PipCompat.prepareAction();
      actions.add(PipCompat.fastForwardAction(Icon.createWithResource(context, R.drawable.media3_icon_fast_forward), forward));
      PictureInPictureParams.Builder builder = this.pipParamsBuilder;
      if (builder == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mPictureInPictureParamsBuilder");
         throw null;
      }

      PipCompat.setActions(builder, actions);
      // Throws ClassCastException unless the context is an Activity.
      Activity activity = (Activity)context;
      builder = this.pipParamsBuilder;
      if (builder == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mPictureInPictureParamsBuilder");
         throw null;
      }

      activity.setPictureInPictureParams(builder.build());
   }

   public final void enterPip(boolean isLandScape) {
      if (PipSupport.isSupported()) {
         try {
            // 16:9 when landscape, 9:16 otherwise.
            Rational aspectRatio = isLandScape ? new Rational(16, 9) : new Rational(9, 16);
            PictureInPictureParams.Builder builder = this.pipParamsBuilder;
            if (builder == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mPictureInPictureParamsBuilder");
               throw null;
            }

            PipCompat.withAspectRatio(builder.setAspectRatio(aspectRatio));
            Activity activity = (Activity)this.context;
            builder = this.pipParamsBuilder;
            if (builder == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mPictureInPictureParamsBuilder");
               throw null;
            }

            PipCompat.enterPictureInPicture(activity, builder.build());
            // State 3 maps to the pause button, so the window opens with pause showing.
            this.addActionsForState(3, true);
            return;
         } catch (Exception e) {
            // Any failure, including a null builder or a non-Activity context, is logged here and
            // not rethrown.
            Helpers.logPair("PIP - enter e:", e.getMessage());
         }
      }
   }

   /**
    * Picks the middle button from state. State 3 shows pause (control_type 2), state 4 shows play
    * (control_type 1), and state 5 shows replay (control_type 5) only when isActivated is false.
    * Any other state leaves the current actions unchanged.
    */
   public final void addActionsForState(int state, boolean isActivated) {
      if (PipSupport.isSupported()) {
         if (state == 3) {
            this.addMediaActions(R.drawable.media3_icon_pause, 2, 2, "暂停");
            return;
         }

         if (state == 4) {
            this.addMediaActions(R.drawable.media3_icon_play, 1, 1, "播放");
            return;
         }

         if (!isActivated && state == 5) {
            this.addMediaActions(R.drawable.media3_icon_repeat_all, 5, 5, "重播");
         }
      }
   }

   public PipManager(Context context) {
      this.context = context;
   }
}
