package com.raltaria.listeners;

/** An item that knows its position in its list; ComparatorByKind kind 3 orders by it. */
public class PositionedItem {
    public int position;
}
