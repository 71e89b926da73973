/*
 * Maps layout resource ids to data-binding classes for six item layouts. The static block
 * translates each R.layout id into a local code 1–6 in layoutIds; getDataBinder looks that code
 * up, checks the root view's tag against the expected "layout/<name>_0" string and builds the
 * matching binding, throwing when the tag is missing or wrong. getLayoutId resolves tag names
 * through LayoutIdMap, collectDependencies returns two mapper instances, and convertBrIdToString
 * names the single binding-variable id.
 */
package com.solrenix.film.user;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.itembinding.ItemAppBindingImpl;
import com.itembinding.ItemAvatarBindingImpl;
import com.itembinding.ItemMsgInteractiveBindingImpl;
import com.itembinding.ItemMsgSystemBindingImpl;
import com.itembinding.ItemUserMenuBindingImpl;
import com.itembinding.ItemUserMenuHorBindingImpl;
import com.galtevo.LayoutIdMap;
import com.dorririx.Injector;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, which
     * getDataBinder treats as an unknown layout.
     */
    private static final int LAYOUT_ITEMAPP = 1;

    private static final int LAYOUT_ITEMAVATAR = 2;

    private static final int LAYOUT_ITEMMSGINTERACTIVE = 3;

    private static final int LAYOUT_ITEMMSGSYSTEM = 4;

    private static final int LAYOUT_ITEMUSERMENU = 5;

    private static final int LAYOUT_ITEMUSERMENUHOR = 6;

    /**
     * Keyed by R.layout id and valued by the LAYOUT_ constants; capacity 6 matches the six entries
     * put by the static block.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(6);

    static {
        layoutIds.put(R.layout.item_app, LAYOUT_ITEMAPP);
        layoutIds.put(R.layout.item_avatar, LAYOUT_ITEMAVATAR);
        layoutIds.put(R.layout.item_msg_interactive, LAYOUT_ITEMMSGINTERACTIVE);
        layoutIds.put(R.layout.item_msg_system, LAYOUT_ITEMMSGSYSTEM);
        layoutIds.put(R.layout.item_user_menu, LAYOUT_ITEMUSERMENU);
        layoutIds.put(R.layout.item_user_menu_hor, LAYOUT_ITEMUSERMENUHOR);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For an id not in layoutIds this is 0, so the method skips the tag check and returns
        // null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ITEMAPP: {
                    // equals is called on the literal, so a tag that is not a String simply fails
                    // the match and falls through to the exception.
                    if("layout/item_app_0".equals(tag)) {
                        return new ItemAppBindingImpl(view);
                    }
                    // The message is built by Injector.concat from the received tag and this text.
                    throw new IllegalArgumentException(Injector.concat(tag, "The tag for item_app is invalid. Received: "));
                }
                case  LAYOUT_ITEMAVATAR: {
                    if("layout/item_avatar_0".equals(tag)) {
                        return new ItemAvatarBindingImpl(view);
                    }
                    throw new IllegalArgumentException(Injector.concat(tag, "The tag for item_avatar is invalid. Received: "));
                }
                case  LAYOUT_ITEMMSGINTERACTIVE: {
                    if("layout/item_msg_interactive_0".equals(tag)) {
                        return new ItemMsgInteractiveBindingImpl(view);
                    }
                    throw new IllegalArgumentException(Injector.concat(tag, "The tag for item_msg_interactive is invalid. Received: "));
                }
                case  LAYOUT_ITEMMSGSYSTEM: {
                    if("layout/item_msg_system_0".equals(tag)) {
                        return new ItemMsgSystemBindingImpl(view);
                    }
                    throw new IllegalArgumentException(Injector.concat(tag, "The tag for item_msg_system is invalid. Received: "));
                }
                case  LAYOUT_ITEMUSERMENU: {
                    if("layout/item_user_menu_0".equals(tag)) {
                        return new ItemUserMenuBindingImpl(view);
                    }
                    throw new IllegalArgumentException(Injector.concat(tag, "The tag for item_user_menu is invalid. Received: "));
                }
                case  LAYOUT_ITEMUSERMENUHOR: {
                    if("layout/item_user_menu_hor_0".equals(tag)) {
                        return new ItemUserMenuHorBindingImpl(view);
                    }
                    throw new IllegalArgumentException(Injector.concat(tag, "The tag for item_user_menu_hor is invalid. Received: "));
                }
            }
        }
        // Reached for unknown layout ids; every code put by the static block either returns a
        // binding or throws.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // A null tag and a tag absent from LayoutIdMap.layoutIdsByName both yield 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = (Integer) LayoutIdMap.layoutIdsByName.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 2 matches the two mappers added: the base-adapters mapper and a new instance of
        // this class.
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.solrenix.film.user.DataBinderMapperImpl());
        return result;
    }

    /** The user module's layouts declare no binding variables: BR's only id is 0, "_all". */
    @Override
    public final String convertBrIdToString(int localId) {
        return localId == 0 ? "_all" : null;
    }
}
