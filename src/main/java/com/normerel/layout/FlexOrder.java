package com.normerel.layout;

/**
 * Order of a view together with its index, compared by order first and then by index.
 *
 * @see #index
 * @see #order
 */
public final class FlexOrder implements Comparable<FlexOrder> {
  /**
   * Index of the item.
   */
  public int index;
  /**
   * Order value of the view.
   */
  public int order;

  /**
   * Sorts by order, then by index, so items with equal order keep index order. Differences between
   * values must fit in an int.
   */
  @Override
  public int compareTo(FlexOrder flexOrder) {
    if (order != flexOrder.order) {
      return order - flexOrder.order;
    }

    return index - flexOrder.index;
  }

  @Override
  public String toString() {
    return "Order{"
        + "order=" + order
        + ", index=" + index
        + '}';
  }
}
