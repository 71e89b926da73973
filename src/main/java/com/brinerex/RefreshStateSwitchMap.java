package com.brinerex;

import com.refreshlayout.PullRefreshState;

public abstract class RefreshStateSwitchMap {
   /**
    * Indexed by PullRefreshState ordinal. It holds case numbers 1 to 7, and 0 for any state not
    * listed below.
    */
   public static final int[] $SwitchMap$com$refreshlayout$PullRefreshState = new int[PullRefreshState.values().length];

   // constants missing at runtime are skipped
   static {
      try {
         // Entries are placed by ordinal, so reordering the enum moves only the indexes, not the
         // case numbers.
         $SwitchMap$com$refreshlayout$PullRefreshState[PullRefreshState.None.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$refreshlayout$PullRefreshState[PullRefreshState.PullDownToRefresh.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$refreshlayout$PullRefreshState[PullRefreshState.Refreshing.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$refreshlayout$PullRefreshState[PullRefreshState.RefreshReleased.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$refreshlayout$PullRefreshState[PullRefreshState.ReleaseToRefresh.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$refreshlayout$PullRefreshState[PullRefreshState.ReleaseToTwoLevel.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$refreshlayout$PullRefreshState[PullRefreshState.Loading.ordinal()] = 7;
      } catch (NoSuchFieldError e) {
      }
   }
}
