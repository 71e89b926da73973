/*
 * Builds a fixed lookup from string keys of the form "layout/<name>_0" to the matching generated
 * layout resource ids, filled once when the class loads.
 */
package com.galtevo;

import com.solrenix.film.user.R;

import java.util.HashMap;

public abstract class LayoutIdMap {
   /**
    * Lookups must match a key exactly, so a name not put below returns null.
    */
   public static final HashMap layoutIdsByName = new HashMap(6);

   static {
      layoutIdsByName.put("layout/item_app_0", R.layout.item_app);
      layoutIdsByName.put("layout/item_avatar_0", R.layout.item_avatar);
      layoutIdsByName.put("layout/item_msg_interactive_0", R.layout.item_msg_interactive);
      layoutIdsByName.put("layout/item_msg_system_0", R.layout.item_msg_system);
      layoutIdsByName.put("layout/item_user_menu_0", R.layout.item_user_menu);
      layoutIdsByName.put("layout/item_user_menu_hor_0", R.layout.item_user_menu_hor);
   }
}
