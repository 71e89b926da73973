/*
 * Turns one value into one of many small actions, chosen by an integer kind fixed at construction.
 * Kinds 26, 27, 28 and the default branch each convert a log object into a name-to-value map
 * through Kotlin reflection. They then launch a report request on the dispatchers object, with
 * ActionCallback handlers attached. The other kinds update player speed or scale, log results or
 * errors, copy a returned user into UserStore, post bound or unbound events, restyle a state view,
 * or act as simple helpers (identity, null test, iterator, regex group join).
 */
package com.solrenix.film.callback;

import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.torvelia.ActionCallback;
import com.marketing.AppMarketingService;
import com.c.data.CinemaLog;
import com.c.data.Me;
import com.c.data.VideoLoadLog;
import com.c.data.VodLoadLog;
import com.c.data.VodLog;
import com.c.data.XuSimpleNullResult;
import com.c.data.XuSimpleResult;
import com.c.marketing.base.AppMarketingInfo;
import com.c.ui.arch.XuArchActivity;
import com.c.ui.state.SimpleStateView;
import com.dalrolor.ClickAction;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import com.common.RetryState;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function1;
import com.dorririx.ObservableHelper;
import com.loadapi.VideoLoadApi;
import com.loadapi.VodLoadApi;
import com.file.export.AppLog;
import com.ncatC200000V251228.T210121.R;
import com.player.PlayerSettings;
import kotlin.reflect.KProperty1;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.text.MatchResult;
import com.repository.GameRepositoryHolder;
import com.api.ServiceLocator;
import com.solrenix.film.video.data.VodSpeed;
import com.search.SearchApi;
import kotlin.sequences.Sequence;
import com.app.UserStore;
import com.common.Helpers;

import java.util.ArrayList;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * invoke casts its single argument to the type its kind expects, so passing a different type
 * throws ClassCastException.
 */
public final class DispatchCallback
  implements Function1
{
  public final int kind;
  
  public DispatchCallback(int kind)
  {
    this.kind = kind;
  }
  
  /**
   * The activity argument is not stored; only kind is kept, so this behaves like the one-argument
   * constructor.
   */
  public DispatchCallback(XuArchActivity activity, int kind)
  {
    this.kind = kind;
  }
  
  @Override
  public final Object invoke(Object it)
  {
    // Starts true so case 25 can report a null argument, clearing it for any non-null value.
    boolean bool = true;
    // Floor for the initial capacity of the reflection maps when the computed capacity is below
    // 16.
    int minCapacity = 16;
    Dispatchers dispatchers = Dispatchers.INSTANCE;
    switch (this.kind)
    {
    // Any kind outside 0 to 28 lands here and is treated as a CinemaLog report.
    default: 
    {
      CinemaLog cinemaLog = (CinemaLog)it;
      SearchApi searchApi = (SearchApi)ServiceLocator.get(SearchApi.class);
      // Send every property of the log by name, nulls as empty strings
      ArrayList properties = ObservableHelper.memberProperties(JvmClassMappingKt.getKotlinClass(CinemaLog.class));
      // collectionSizeOrDefault gives the property count (or 10 for a non-collection), and
      // mapCapacity turns it into a capacity that holds that many entries without rehashing.
      int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(properties, 10));
      LinkedHashMap propertiesByName = new LinkedHashMap(capacity < 16 ? 16 : capacity);
      for (Object property : properties) {
        // Keyed by name; if two properties shared a name, the later one would replace the earlier
        // while keeping the first one's position in iteration order.
        propertiesByName.put(((KProperty1)property).getName(), property);
      }
      Iterable names = (Iterable)propertiesByName.keySet();
      int valuesCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(names, 10));
      Map values = new LinkedHashMap(valuesCapacity >= 16 ? valuesCapacity : minCapacity);
      for (Object name : names)
      {
        KProperty1 property = (KProperty1)propertiesByName.get((String)name);
        Object value;
        // property.get reads the field reflectively from this log; a missing property or null
        // value is sent as the empty string, so the map never holds null.
        if ((property == null) || ((value = property.get(cinemaLog)) == null)) {
          value = "";
        }
        // LinkedHashMap keeps the values in the same order as the properties were listed.
        values.put(name, value);
      }
      // The report request runs on the dispatchers object, with ActionCallback kind 12 passed as
      // the third argument and kind 13 set on the launcher's callback field.
      ObservableHelper.launch(searchApi.report(values), dispatchers, new ActionCallback(12)).callback = new ActionCallback(13);
      return Unit.INSTANCE;
    }
    case 26: 
    {
      // Same reflection-to-map steps as the default branch, applied to a VodLog and sent through
      // the search report call.
      VodLog vodLog = (VodLog)it;
      SearchApi searchApi = (SearchApi)ServiceLocator.get(SearchApi.class);
      // Send every property of the log by name, nulls as empty strings
      ArrayList properties = ObservableHelper.memberProperties(JvmClassMappingKt.getKotlinClass(VodLog.class));
      int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(properties, 10));
      LinkedHashMap propertiesByName = new LinkedHashMap(capacity < 16 ? 16 : capacity);
      for (Object property : properties) {
        propertiesByName.put(((KProperty1)property).getName(), property);
      }
      Iterable names = (Iterable)propertiesByName.keySet();
      int valuesCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(names, 10));
      Map values = new LinkedHashMap(valuesCapacity >= 16 ? valuesCapacity : minCapacity);
      for (Object name : names)
      {
        KProperty1 property = (KProperty1)propertiesByName.get((String)name);
        Object value;
        if ((property == null) || ((value = property.get(vodLog)) == null)) {
          value = "";
        }
        values.put(name, value);
      }
      ObservableHelper.launch(searchApi.report(values), dispatchers, new ActionCallback(10)).callback = new ActionCallback(11);
      return Unit.INSTANCE;
    }
    case 28: 
    {
      // Same steps for a VideoLoadLog, sent through VideoLoadApi rather than the search API.
      VideoLoadLog videoLoadLog = (VideoLoadLog)it;
      VideoLoadApi videoLoadApi = (VideoLoadApi)ServiceLocator.get(VideoLoadApi.class);
      // Send every property of the log by name, nulls as empty strings
      ArrayList properties = ObservableHelper.memberProperties(JvmClassMappingKt.getKotlinClass(VideoLoadLog.class));
      int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(properties, 10));
      LinkedHashMap propertiesByName = new LinkedHashMap(capacity < 16 ? 16 : capacity);
      for (Object property : properties) {
        propertiesByName.put(((KProperty1)property).getName(), property);
      }
      Iterable names = (Iterable)propertiesByName.keySet();
      int valuesCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(names, 10));
      Map values = new LinkedHashMap(valuesCapacity >= 16 ? valuesCapacity : minCapacity);
      for (Object name : names)
      {
        KProperty1 property = (KProperty1)propertiesByName.get((String)name);
        Object value;
        if ((property == null) || ((value = property.get(videoLoadLog)) == null)) {
          value = "";
        }
        values.put(name, value);
      }
      ObservableHelper.launch(videoLoadApi.report(values), dispatchers, new ActionCallback(6)).callback = new ActionCallback(7);
      return Unit.INSTANCE;
    }
    case 27: 
    {
      // Same steps for a VodLoadLog, sent through VodLoadApi.
      VodLoadLog vodLoadLog = (VodLoadLog)it;
      VodLoadApi vodLoadApi = (VodLoadApi)ServiceLocator.get(VodLoadApi.class);
      // Send every property of the log by name, nulls as empty strings
      ArrayList properties = ObservableHelper.memberProperties(JvmClassMappingKt.getKotlinClass(VodLoadLog.class));
      int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(properties, 10));
      LinkedHashMap propertiesByName = new LinkedHashMap(capacity < 16 ? 16 : capacity);
      for (Object property : properties) {
        propertiesByName.put(((KProperty1)property).getName(), property);
      }
      Iterable names = (Iterable)propertiesByName.keySet();
      int valuesCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(names, 10));
      Map values = new LinkedHashMap(valuesCapacity >= 16 ? valuesCapacity : minCapacity);
      for (Object name : names)
      {
        KProperty1 property = (KProperty1)propertiesByName.get((String)name);
        Object value;
        if ((property == null) || ((value = property.get(vodLoadLog)) == null)) {
          value = "";
        }
        values.put(name, value);
      }
      ObservableHelper.launch(vodLoadApi.report(values), dispatchers, new ActionCallback(2)).callback = new ActionCallback(3);
      return Unit.INSTANCE;
    }
    // Null test: returns TRUE only for a null argument and FALSE for anything else.
    case 25: 
      if (it != null) {
        bool = false;
      }
      return Boolean.valueOf(bool);
    case 24: 
      // Identity: hands the argument back unchanged.
      return it;
    case 23: 
      // Exposes a Sequence through its iterator.
      Sequence sequence = (Sequence)it;
      return sequence.iterator();
    case 22: 
      // Kinds 22 and 19 both store an Integer speed index, and 21 and 18 both set the screen
      // scale, so either kind of a pair has the same effect.
      PlayerSettings.setSpeedIndex((Integer)it);
      return Unit.INSTANCE;
    case 21: 
      PlayerSettings.screenScale.setValue((Integer)it);
      return Unit.INSTANCE;
    case 20: 
      // Kind 20 takes the speed as a raw Float, while kinds 17 and 13 read it from a VodSpeed.
      PlayerSettings.setSpeed((Float)it);
      return Unit.INSTANCE;
    case 19: 
      PlayerSettings.setSpeedIndex((Integer)it);
      return Unit.INSTANCE;
    case 18: 
      PlayerSettings.screenScale.setValue((Integer)it);
      return Unit.INSTANCE;
    case 17: 
      VodSpeed playerSpeed = (VodSpeed)it;
      PlayerSettings.setSpeed(playerSpeed.getSpeed());
      return Unit.INSTANCE;
    case 16: 
      XuSimpleNullResult downResult = (XuSimpleNullResult)it;
      // Kinds 16, 14 and 11 only log the result's data; kinds 15 and 12 pass a Throwable to
      // Helpers.logError.
      AppLog.log("down-- res " + downResult.getData());
      return Unit.INSTANCE;
    case 15: 
      Throwable vodError = (Throwable)it;
      Helpers.logError(vodError, "it", "logOnline vod catch= ", vodError);
      return Unit.INSTANCE;
    case 14: 
      XuSimpleNullResult vodResult = (XuSimpleNullResult)it;
      AppLog.log("logOnline vod it= " + vodResult.getData());
      return Unit.INSTANCE;
    case 13: 
      VodSpeed detailSpeed = (VodSpeed)it;
      PlayerSettings.setSpeed(detailSpeed.getSpeed());
      return Unit.INSTANCE;
    case 12: 
      Throwable cinemaError = (Throwable)it;
      Helpers.logError(cinemaError, "it", "logOnline cinema catch= ", cinemaError);
      return Unit.INSTANCE;
    case 11: 
      XuSimpleNullResult cinemaResult = (XuSimpleNullResult)it;
      AppLog.log("logOnline cinema it= " + cinemaResult.getData());
      return Unit.INSTANCE;
    case 10: 
      AppLog.log("cast ...");
      return Unit.INSTANCE;
    case 9: 
      AppLog.log("fuck adStart");
      return Unit.INSTANCE;
    case 8: 
      Throwable historyError = (Throwable)it;
      // Counts the failure in the shared RetryState.failures counter, which the other callbacks
      // here also raise on errors and reset to zero on results.
      RetryState.failures += 1;
      AppLog.log("FixHome History " + historyError);
      return Unit.INSTANCE;
    case 7: 
    {
      // The pattern needs at least three groups, since group values 1 to 3 are read by index;
      // fewer groups throws IndexOutOfBoundsException.
      MatchResult match = (MatchResult)it;
      Object[] groups = new String[3];
      MatchResult matchImpl = match;
      groups[0] = ((List)matchImpl.getGroupValues()).get(1);
      groups[1] = ((List)matchImpl.getGroupValues()).get(2);
      groups[2] = ((List)matchImpl.getGroupValues()).get(3);
      Iterable candidates = ArraysKt.asList(groups);
      ArrayList nonEmpty = new ArrayList();
      // Drops empty groups so the words join with single spaces, e.g. groups "Foo", "", "Bar" give
      // "Foo Bar" rather than "Foo  Bar".
      for (Object group : candidates)
      {
        if (((String)group).length() > 0) {
          nonEmpty.add(group);
        }
      }
      // A limit of -1 means no truncation, so the "..." marker is never added.
      return CollectionsKt.joinToString(nonEmpty, " ", "", "", -1, "...", null);
    }
    case 6: 
      Boolean signedIn = (Boolean)it;
      AppLog.log("bMe onSignInChanged UD " + signedIn);
      // Only a signed-in user whose current profile has a bound phone posts to boundEvents;
      // signing out, or signing in without a bound phone, posts to unboundEvents.
      if ((signedIn.booleanValue()) && (UserStore.INSTANCE.currentUser().isBindPhone()))
      {
        // A fresh Object is the payload, so each post carries a distinct value.
        Object event = new Object();
        GameRepositoryHolder.boundEvents.postValue(event);
      }
      else
      {
        Object event = new Object();
        GameRepositoryHolder.unboundEvents.postValue(event);
      }
      return Unit.INSTANCE;
    case 5: 
    {
      // Restyles the message text and both buttons to a compact 12sp look using the app's color
      // resources.
      SimpleStateView stateView = (SimpleStateView)it;
      AppCompatTextView vText = stateView.getTextView();
      vText.setTextSize(12.0F);
      vText.setGravity(Gravity.CENTER);
      vText.setTextColor(vText.getContext().getColor(R.color.textPrimary));
      TextView vButton = stateView.getVButton();
      // Clearing the tint and state-list animator lets the drawable set next show with its own
      // colors and without any state-driven animation.
      vButton.setBackgroundTintList(null);
      vButton.setStateListAnimator(null);
      vButton.setBackgroundResource(R.drawable.commond_btn_rect_select);
      vButton.setTextColor(vButton.getContext().getColor(R.color.textBg));
      vButton.setTextSize(12.0F);
      // Zero minimum height and zero padding let the button shrink to its text and background.
      vButton.setMinHeight(0);
      vButton.setPadding(0, 0, 0, 0);
      TextView vButtonLeft = stateView.getVButtonLeft();
      vButtonLeft.setBackgroundTintList(null);
      vButtonLeft.setStateListAnimator(null);
      vButtonLeft.setBackgroundResource(R.drawable.commond_btn_send_select);
      vButtonLeft.setTextColor(vButtonLeft.getContext().getColor(R.color.textSecondary));
      vButtonLeft.setTextSize(12.0F);
      vButtonLeft.setMinHeight(0);
      // The left button gets a fixed label and a ClickAction of kind 0 as its click handler.
      vButtonLeft.setText("切换DOH");
      vButtonLeft.setPadding(0, 0, 0, 0);
      vButtonLeft.setOnClickListener(new ClickAction(0));
      return Unit.INSTANCE;
    }
    case 4: 
      AppMarketingInfo marketingInfo = (AppMarketingInfo)it;
      // Pushes the marketing info to AppMarketingService, then logs how many entries its data list
      // holds; null data would throw at size().
      AppMarketingService.update(marketingInfo);
      Helpers.logValue(marketingInfo.getData().size(), "ad it=");
      return Unit.INSTANCE;
    case 3: 
      XuSimpleResult forgetResult = (XuSimpleResult)it;
      // Kinds 3, 2 and 1 follow one rule: on success the returned data replaces the stored user
      // through updateMe, and a failed result is ignored without any message.
      if (forgetResult.isSuccess()) {
        UserStore.INSTANCE.updateMe((Me)forgetResult.getData());
      }
      return Unit.INSTANCE;
    case 2: 
      XuSimpleResult bindPhoneResult = (XuSimpleResult)it;
      if (bindPhoneResult.isSuccess()) {
        UserStore.INSTANCE.updateMe((Me)bindPhoneResult.getData());
      }
      return Unit.INSTANCE;
    case 1: 
      XuSimpleResult bindEmailResult = (XuSimpleResult)it;
      if (bindEmailResult.isSuccess()) {
        UserStore.INSTANCE.updateMe((Me)bindEmailResult.getData());
      }
      return Unit.INSTANCE;
    case 0: 
      // No-op that only returns Unit.
      return Unit.INSTANCE;
    }
  }
}
