package com.tagpages

import com.tabpages.VodPageFragment

/** A tag tab: the videos of the tag in the "sub" argument. */
class TagSubFragment : VodPageFragment("tag", "sub")
