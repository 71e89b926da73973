package com.c.data

/** One row of a video feed: a block (section, rank, topic, ad) or an item inside a block. */
interface VodListItem
