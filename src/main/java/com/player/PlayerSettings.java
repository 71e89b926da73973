/*
 * Keeps the player's settings in two forms. Persisted preferences are read through delegates over
 * the "vodSetting" MMKV store, and in-memory MutableLiveData values are watched by the player
 * screen. Each preference getter passes its delegate one KProperty from the properties array, so
 * every index has to match the property that delegate serves. The static block builds properties
 * before it creates INSTANCE, opens the store and makes the delegates. setSpeed writes both forms,
 * while setSpeedIndex, setVolume, setBrightness and setRatio change only the live values.
 */
package com.player;

import com.file.export.DelegateFactory;
import com.file.export.GetterAccessor;
import com.file.export.SettingAccessor;
import com.file.export.SettingDelegate;
import com.file.export.SettingsProvider;
import com.dorririx.Helpers;
import androidx.lifecycle.MutableLiveData;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.ReflectionFactory;
import com.tencent.mmkv.MMKV;

public final class PlayerSettings implements SettingsProvider {
   /**
    * Index order: 0 volume, 1 brightness, 2 speed, 3 accelerate, 4 accelerateStatus, 5
    * pressSpeedIndex, 6 playStart, 7 playEnd, 8 danmakuSelect.
    */
   public static final KProperty[] properties;
   public static final MMKV mmkv;
   public static final SettingDelegate volumeDelegate;
   public static final SettingDelegate pressSpeedDelegate;
   public static final SettingDelegate accelerateStatusDelegate;
   public static final SettingDelegate playStartDelegate;
   public static final SettingDelegate playEndDelegate;
   public static final SettingDelegate danmakuSelectDelegate;
   public static final SettingDelegate speedDelegate;
   public static final PlayerSettings INSTANCE;
   /** The playback speeds the speed button steps through; index 0 is normal speed. */
   public static final float[] SPEEDS = {1.0f, 1.25f, 1.5f, 2.0f, 0.75f};
   /** The player screen's live values: speed, scale type, music volume, window brightness, zoom. */
   public static final MutableLiveData<Float> speed = new MutableLiveData<>();
   public static final MutableLiveData<Integer> screenScale = new MutableLiveData<>();
   public static final MutableLiveData<Integer> volume = new MutableLiveData<>();
   public static final MutableLiveData<Float> brightness = new MutableLiveData<>();
   public static final MutableLiveData<Float> ratio = new MutableLiveData<>();
   /**
    * Upper bound used by setVolume. Until something assigns it, it is 0, and every volume clamps
    * to 0.
    */
   public static int maxVolume;
   /**
    * Position in SPEEDS last chosen through setSpeedIndex; it is not persisted.
    */
   public static int speedIndex;

   /**
    * The index is not checked and must be 0 to 4, or SPEEDS throws ArrayIndexOutOfBoundsException.
    * For example, index 3 sets speed to 2.0. MutableLiveData.setValue has to be called on the main
    * thread, as in every setter here.
    */
   public static void setSpeedIndex(int index) {
      speedIndex = index;
      speed.setValue(SPEEDS[index]);
   }

   /**
    * A speed picked by value, kept as the speed preference; the speed button's index stays where
    * it was.
    */
   public static void setSpeed(float value) {
      speed.setValue(value);
      // properties[2] is the speed slot, the same one getSpeed reads.
      speedDelegate.setValue(INSTANCE, properties[2], value);
   }

   public static void setVolume(int value) {
      // Clamps into 0..maxVolume. With maxVolume 15, an input of 20 becomes 15 and -3 becomes 0.
      volume.setValue(Math.max(0, Math.min(value, maxVolume)));
   }

   public static void setBrightness(float value) {
      brightness.setValue(value);
   }

   public static void setRatio(float value) {
      ratio.setValue(value);
   }

   @Override
   public final MMKV getMmkv() {
      return mmkv;
   }

   public final int getVolume() {
      // Reads the persisted volume preference, whose delegate is built with intSetting(1); it is
      // separate from the live volume field.
      return ((Number)volumeDelegate.getValue(this, properties[0])).intValue();
   }

   /** The kept speed preference, 1 until the user chooses one. */
   public final float getSpeed() {
      return ((Number)speedDelegate.getValue(this, properties[2])).floatValue();
   }

   public final int getAccelerateStatus() {
      // Its delegate is built with intSetting(-1), unlike the other int settings.
      return ((Number)accelerateStatusDelegate.getValue(this, properties[4])).intValue();
   }

   public final int getPressSpeedIndex() {
      return ((Number)pressSpeedDelegate.getValue(this, properties[5])).intValue();
   }

   public final int getPlayStart() {
      return ((Number)playStartDelegate.getValue(this, properties[6])).intValue();
   }

   public final int getPlayEnd() {
      return ((Number)playEndDelegate.getValue(this, properties[7])).intValue();
   }

   /** Whether the player shows the episodes' danmaku. */
   public final boolean getDanmakuSelect() {
      return (Boolean)danmakuSelectDelegate.getValue(this, properties[8]);
   }

   static {
      MutablePropertyReference1Impl volumeReference = new MutablePropertyReference1Impl(PlayerSettings.class, "volume", "getVolume()I", 0);
      ReflectionFactory factory = new ReflectionFactory();
      // Nine references, in the order the getters index them; slots 1 and 3 are not read by any
      // getter in this class.
      properties = new KProperty[]{factory.mutableProperty1(volumeReference), Helpers.propertyReference(PlayerSettings.class, "brightness", "getBrightness()F", 0, factory), Helpers.propertyReference(PlayerSettings.class, "speed", "getSpeed()F", 0, factory), Helpers.propertyReference(PlayerSettings.class, "accelerate", "getAccelerate()Z", 0, factory), Helpers.propertyReference(PlayerSettings.class, "accelerateStatus", "getAccelerateStatus()I", 0, factory), Helpers.propertyReference(PlayerSettings.class, "pressSpeedIndex", "getPressSpeedIndex()I", 0, factory), Helpers.propertyReference(PlayerSettings.class, "playStart", "getPlayStart()I", 0, factory), Helpers.propertyReference(PlayerSettings.class, "playEnd", "getPlayEnd()I", 0, factory), Helpers.propertyReference(PlayerSettings.class, "danmakuSelect", "getDanmakuSelect()Z", 0, factory)};
      INSTANCE = new PlayerSettings();
      MMKV store = MMKV.mmkvWithID("vodSetting");
      // MMKV has to be initialized before this class loads, since the store is opened here. If
      // mmkvWithID returns null, this throws NullPointerException, so mmkv is non-null after
      // initialization.
      Intrinsics.checkNotNullExpressionValue(store, "mmkvWithID(...)");
      mmkv = store;
      volumeDelegate = DelegateFactory.intSetting(1);
      GetterAccessor getter = GetterAccessor.INSTANCE;
      SettingAccessor setter = SettingAccessor.INSTANCE;
      // These checks only assert that the two accessor singletons are non-null; neither value is
      // stored.
      Intrinsics.checkNotNull(getter, "get");
      Intrinsics.checkNotNull(setter, "set");
      Intrinsics.checkNotNull(getter, "get");
      Intrinsics.checkNotNull(setter, "set");
      speedDelegate = DelegateFactory.floatSetting(1.0f);
      DelegateFactory.booleanSetting(false);
      accelerateStatusDelegate = DelegateFactory.intSetting(-1);
      pressSpeedDelegate = DelegateFactory.intSetting(1);
      playStartDelegate = DelegateFactory.intSetting(0);
      playEndDelegate = DelegateFactory.intSetting(0);
      danmakuSelectDelegate = DelegateFactory.booleanSetting(true);
   }
}
