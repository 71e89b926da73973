/*
 * Runs the email-based password change screen through one Function1 type whose kind selects a
 * step: clearing fields, requesting a code, validating and submitting, or handling a request's
 * result or error. Kind 1 requests a code with kinds 5 and 6 as result and error handlers. On
 * success, kind 5 starts a countdown from 60 whose ticks feed kind 7, which falls into the default
 * branch. Kind 2 submits the change with kinds 3 and 4 and adds a ModPwdAction to the launcher's
 * results. Results reset the shared RetryState.failures to zero and errors raise it by one.
 */
package com.solrenix.film.callback;

import com.c.data.Me;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.common.HashHelper;
import com.common.RequestUi;
import com.common.RetryState;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function1;
import com.dorririx.ObservableHelper;
import androidx.lifecycle.LifecycleOwnerKt;
import com.api.RequestLauncher;
import com.api.ServiceLocator;
import com.solrenix.film.user.R;
import com.solrenix.film.user.ui.ModPwdEmailActivity;
import com.timer.PipSupport;
import com.tips.Animatable;
import com.toast.SelectionArgs;
import com.app.UserStore;
import com.userapi.UserApi;

import java.util.Objects;

public final class ModPwdCallback
  implements Function1
{
  public final int kind;
  public final ModPwdEmailActivity activity;
  
  public ModPwdCallback(ModPwdEmailActivity activity, int kind)
  {
    this.kind = kind;
    this.activity = activity;
  }
  
  @Override
  public final Object invoke(Object v)
  {
    int tab = this.kind;
    Dispatchers dispatchers = Dispatchers.INSTANCE;
    Unit unit = Unit.INSTANCE;
    ModPwdEmailActivity activity = this.activity;
    switch (tab)
    {
    default: 
    {
      // Countdown tick: shows the received number followed by "s" on the send-code button, e.g. 42
      // becomes "42s".
      long millisUntilFinished = ((Long)v).longValue();
      activity.getBinding().btnSendCode.setText(millisUntilFinished + "s");
      return unit;
    }
    case 6: 
    {
      Throwable error = (Throwable)v;
      // Re-enables sending so the user can try again; a toast appears only when RequestUi can turn
      // the error into a message.
      activity.setSendCodeEnabled(true);
      String message = RequestUi.errorMessage(error);
      if (message != null) {
        SelectionArgs.toastText(activity, message);
      }
      RetryState.failures += 1;
      activity.updateLoading(null);
      return unit;
    }
    case 5: 
    {
      XuSimpleNullResult result = (XuSimpleNullResult)v;
      RetryState.failures = 0;
      if (result.isSuccess())
      {
        SelectionArgs.toastRes(activity, R.string.user_toast_code_send);
        activity.getBinding().btnSendCode.setEnabled(false);
        // The send button stays disabled while the countdown from 60 runs; kind 7 receives each
        // tick and ModPwdAction kind 0 is the fourth argument.
        PipSupport.countDown(LifecycleOwnerKt.getLifecycleScope(activity), 60L, new ModPwdCallback(activity, 7), new ModPwdAction(activity, 0));
      }
      else
      {
        activity.setSendCodeEnabled(true);
        TipAction action = result.getAction();
        // An action supplied with the result takes precedence over the generic failure toast.
        if (action != null) {
          Animatable.handleAction(activity, action);
        } else {
          SelectionArgs.toastRes(activity, R.string.user_toast_code_fail);
        }
      }
      return unit;
    }
    case 4: 
    {
      Throwable error = (Throwable)v;
      String message = RequestUi.errorMessage(error);
      if (message != null) {
        SelectionArgs.toastText(activity, message);
      }
      RetryState.failures += 1;
      activity.updateLoading(null);
      return unit;
    }
    case 3: 
    {
      XuSimpleNullResult result = (XuSimpleNullResult)v;
      RetryState.failures = 0;
      // On success the data must be non-null, since requireNonNull throws before updateMe
      // otherwise; the update toast is skipped when an action follows, and the screen finishes in
      // both cases.
      if (result.isSuccess())
      {
        Object data = result.getData();
        Objects.requireNonNull(data);
        UserStore.INSTANCE.updateMe((Me)data);
        if (result.getAction() == null) {
          SelectionArgs.toastRes(activity, R.string.user_toast_success_update);
        }
        activity.finish();
      }
      // Runs after the success block as well, so an action is still handled after finish has been
      // called.
      TipAction action = result.getAction();
      if (action != null) {
        Animatable.handleAction(activity, action);
      }
      return unit;
    }
    case 2: 
    {
      String oldPwd = HashHelper.textOf(activity.getBinding().etOldPwd);
      // Checks stop at the first problem, in this order: empty old password, empty new password
      // (same toast), then a confirmation that differs from the new password.
      if (oldPwd.length() == 0)
      {
        SelectionArgs.toastRes(activity, R.string.user_toast_pwd_empty);
      }
      else
      {
        String newPwd = HashHelper.textOf(activity.getBinding().etNewPwd);
        if (newPwd.length() == 0)
        {
          SelectionArgs.toastRes(activity, R.string.user_toast_pwd_empty);
        }
        else
        {
          String confirmPwd = HashHelper.textOf(activity.getBinding().etConfirmPwd);
          if (!newPwd.equals(confirmPwd))
          {
            SelectionArgs.toastRes(activity, R.string.user_toast_confirm_pwd_error);
          }
          else
          {
            // Submit is disabled before the request is launched.
            activity.getBinding().btnSubmit.setEnabled(false);
            // The third argument takes the result (kind 3) and the callback field takes the error
            // (kind 4), matching the types those kinds cast to.
            RequestLauncher launcher = ObservableHelper.launch(((UserApi)ServiceLocator.get(UserApi.class)).modifyPassword(oldPwd, newPwd, confirmPwd), dispatchers, new ModPwdCallback(activity, 3));
            ModPwdCallback errorCallback = new ModPwdCallback(activity, 4);
            launcher.callback = errorCallback;
            ModPwdAction finishAction = new ModPwdAction(activity, 1);
            launcher.results.add(finishAction);
            String loadingText = activity.getString(R.string.common_loading);
            RequestUi.showLoading(launcher, activity, loadingText);
          }
        }
      }
      return unit;
    }
    case 1: 
    {
      // Sending is disabled before the request so a second tap cannot start another; kinds 5 and 6
      // re-enable it on failure.
      activity.setSendCodeEnabled(false);
      ModPwdCallback successCallback = new ModPwdCallback(activity, 5);
      ModPwdCallback errorCallback = new ModPwdCallback(activity, 6);
      ObservableHelper.launch(((UserApi)ServiceLocator.get(UserApi.class)).sendCode("editPwd", ""), dispatchers, successCallback).callback = errorCallback;
      return unit;
    }
    case 0: 
      // Kind 0 empties all three password fields.
      activity.getBinding().etOldPwd.setText("");
      activity.getBinding().etNewPwd.setText("");
      activity.getBinding().etConfirmPwd.setText("");
      return unit;
    }
  }
}
