package com.b.rv.itemtype;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The holder of one list row. A binder keeps the row's item under its variable id, so the row's
 * listeners read the item that is bound now; a row of a data-binding layout also has its binding.
 */
public class ItemHolder extends RecyclerView.ViewHolder {
  private final SparseArray<Object> variables = new SparseArray<>();

  public ItemHolder(View itemView) {
    super(itemView);
    // A row of a data-binding layout (its root tagged with the layout's name) gets its binding,
    // which the row's binder then finds on the view.
    if (itemView.getTag() instanceof String) {
      DataBindingUtil.bind(itemView);
    }
  }

  public void setVariable(int variableId, Object value) {
    variables.put(variableId, value);
  }

  public Object getVariable(int variableId) {
    return variables.get(variableId);
  }
}
