/*
 * Gives each RefreshState constant a fixed case number from 1 to 7, so code can switch on an int
 * looked up by ordinal rather than on the enum. The table is filled once, when the class is
 * initialized. Each assignment sits in its own try block, so a constant that cannot be resolved
 * leaves only its own slot at the default 0, and the remaining states still get their numbers.
 */
package com.brinerex;

import com.scwang.smart.refresh.layout.constant.RefreshState;

/**
 * Abstract, with only static members, so it is reached through its table and never instantiated.
 */
public abstract class RefreshStateSwitchMap {
   /**
    * Indexed by RefreshState ordinal. It holds case numbers 1 to 7, and 0 for any state not
    * listed below.
    */
   public static final int[] $SwitchMap$com$refreshlayout$PullRefreshState = new int[RefreshState.values().length];

   // constants missing at runtime are skipped
   static {
      try {
         $SwitchMap$com$refreshlayout$PullRefreshState[RefreshState.None.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$refreshlayout$PullRefreshState[RefreshState.PullDownToRefresh.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$refreshlayout$PullRefreshState[RefreshState.Refreshing.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$refreshlayout$PullRefreshState[RefreshState.RefreshReleased.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$refreshlayout$PullRefreshState[RefreshState.ReleaseToRefresh.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$refreshlayout$PullRefreshState[RefreshState.ReleaseToTwoLevel.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }
      try {
         // The case numbers come from the order of these blocks, not from the ordinals, so the
         // array length follows RefreshState.values() while the numbers stay 1 to 7.
         $SwitchMap$com$refreshlayout$PullRefreshState[RefreshState.Loading.ordinal()] = 7;
      } catch (NoSuchFieldError e) {
      }
   }
}
