package com.b.rv.itemtype;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The holder of one list row. A binder keeps the row's item under its variable id, so the row's
 * listeners read the item that is bound now.
 */
public class ItemHolder extends RecyclerView.ViewHolder {
  private final SparseArray<Object> variables = new SparseArray<>();

  public ItemHolder(View itemView) {
    super(itemView);
  }

  public void setVariable(int variableId, Object value) {
    variables.put(variableId, value);
  }

  public Object getVariable(int variableId) {
    return variables.get(variableId);
  }
}
