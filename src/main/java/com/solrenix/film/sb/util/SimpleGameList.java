package com.solrenix.film.sb.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.binders.FeedImages;
import com.binders.ItemBinder;
import com.meldeto.SingleTypeAdapter;
import com.solrenix.film.sb.R;
import com.solrenix.film.sb.data.ItemGame;
import com.ui.handlers.ServiceFactory;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A list of games, each row an item_game. */
public class SimpleGameList extends RecyclerView {
    public static int CLASS_INIT;

    private final SingleTypeAdapter listAdapter;

    public SimpleGameList(Context context) {
        this(context, null);
    }

    public SimpleGameList(Context context, AttributeSet attrs) {
        this(context, attrs, 16);
    }

    /** A list with the adapter that ServiceFactory makes for adapterKind. */
    protected SimpleGameList(Context context, AttributeSet attrs, int adapterKind) {
        super(context, attrs);
        listAdapter = (SingleTypeAdapter) new ServiceFactory(adapterKind).invoke();
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(listAdapter);
    }

    /** Shows items in place of the ones shown so far. */
    @SuppressWarnings("unchecked")
    public void setItems(List<?> items) {
        listAdapter.items.clear();
        listAdapter.items.addAll(items);
        listAdapter.notifyDataSetChanged();
    }

    /** Binds a game into its row: icon, name and intro. */
    public static final class Binder extends ItemBinder {
        public Binder(Function2<View, Object, Unit> onClick, int variableId) {
            super(onClick, variableId);
        }

        @Override
        protected void bind(View row, Object item) {
            ItemGame game = (ItemGame) item;
            FeedImages.load((ImageView) row.findViewById(R.id.img_icon), game.getIcon());
            ((TextView) row.findViewById(R.id.txt_name)).setText(game.getName());
            ((TextView) row.findViewById(R.id.txt_intro)).setText(game.getIntro());
        }
    }
}
