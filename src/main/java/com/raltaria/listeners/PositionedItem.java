package com.raltaria.listeners;

/** An item that knows its position in its list, by which such items are ordered. */
public class PositionedItem {
    public int position;
}
