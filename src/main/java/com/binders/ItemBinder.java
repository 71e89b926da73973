package com.binders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.b.rv.itemtype.ItemHolder;
import com.c.data.Header;
import com.core.ItemTypeRegistry;
import com.meldeto.MultiTypeAdapter;
import com.router.RouterExt;
import com.solrenix.film.video.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Binds a feed item into the views of its row (a LayoutItemType binder). The item is kept on the
 * holder under variableId; onClick, when given, gets the row's clicks with the item bound then.
 */
public abstract class ItemBinder extends Lambda<Unit> implements Function2<ItemHolder, Object, Unit> {
  private final Function2<View, Object, Unit> onClick;
  private final int variableId;

  protected ItemBinder(Function2<View, Object, Unit> onClick, int variableId) {
    super(2);
    this.onClick = onClick;
    this.variableId = variableId;
  }

  @Override
  public final Unit invoke(ItemHolder holder, Object item) {
    holder.setVariable(variableId, item);
    if (onClick != null) {
      holder.itemView.setOnClickListener(v -> onClick.invoke(v, holder.getVariable(variableId)));
    }
    bind(holder.itemView, item);
    return Unit.INSTANCE;
  }

  protected abstract void bind(View row, Object item);

  /** An empty text hides its view. */
  static void setText(View row, int id, String text) {
    TextView view = row.findViewById(id);
    view.setText(text);
    view.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
  }

  static void setImage(View row, String url) {
    FeedImages.load((ImageView) row.findViewById(R.id.img_cover), url);
  }

  /** A video card: cover, title and remark line; a tap opens the video of id in the player. */
  static void bindCard(View row, String id, String title, String cover, String remark) {
    RouterExt.bindRoute(row, "vod/detail?vodId=" + id);
    setImage(row, cover);
    setText(row, R.id.txt_title, title);
    setText(row, R.id.txt_remark, remark);
  }

  /** A section row: its header's title over its items in cols columns. */
  static void bindSection(View row, Header header, int cols, List<?> items) {
    setText(row, R.id.txt_title, header == null ? "" : header.getTitle());
    bindList(row, cols, RecyclerView.VERTICAL, items);
  }

  /**
   * Shows a block's items in its nested list, each in the row of its own registered item type, in
   * spanCount columns (rows when orientation is horizontal).
   */
  static void bindList(View row, int spanCount, int orientation, List<?> items) {
    RecyclerView list = row.findViewById(R.id.list);
    int span = Math.max(1, spanCount);
    MultiTypeAdapter adapter = (MultiTypeAdapter) list.getAdapter();
    if (adapter == null) {
      adapter = new MultiTypeAdapter(ItemTypeRegistry.createTypes());
      list.setLayoutManager(new GridLayoutManager(row.getContext(), span, orientation, false));
      list.setAdapter(adapter);
    } else {
      GridLayoutManager layout = (GridLayoutManager) list.getLayoutManager();
      layout.setSpanCount(span);
      layout.setOrientation(orientation);
    }
    adapter.items.clear();
    adapter.items.addAll(items);
    adapter.notifyDataSetChanged();
  }
}
