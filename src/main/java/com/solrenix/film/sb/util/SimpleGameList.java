/*
 * A FeedList of game rows whose Binder casts each item to ItemGame and fills the row's icon, name
 * and intro views.
 */
package com.solrenix.film.sb.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.binders.FeedImages;
import com.binders.ItemBinder;
import com.c.ui.widget.FeedList;
import com.solrenix.film.sb.R;
import com.solrenix.film.sb.data.ItemGame;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A list of games, each row an item_game. */
public class SimpleGameList extends FeedList {
    public static int CLASS_INIT;

    public SimpleGameList(Context context) {
        this(context, null);
    }

    public SimpleGameList(Context context, AttributeSet attrs) {
        // Both constructors end here and pass the fixed value 16 to FeedList; SimpleVoucherList
        // passes 17 instead.
        super(context, attrs, 16);
    }

    /** Binds a game into its row: icon, name and intro. */
    public static final class Binder extends ItemBinder {
        public Binder(Function2<View, Object, Unit> onClick, int variableId) {
            super(onClick, variableId);
        }

        @Override
        protected void bind(View row, Object item) {
            // Throws ClassCastException if the list holds anything other than ItemGame.
            ItemGame game = (ItemGame) item;
            // The icon goes through FeedImages from the item's icon string, while the two text
            // views below are set directly.
            FeedImages.load((ImageView) row.findViewById(R.id.img_icon), game.getIcon());
            ((TextView) row.findViewById(R.id.txt_name)).setText(game.getName());
            ((TextView) row.findViewById(R.id.txt_intro)).setText(game.getIntro());
        }
    }
}
