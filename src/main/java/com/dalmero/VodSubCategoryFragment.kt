package com.dalmero

import com.tabpages.VodPageFragment

/** A home channel of type category: the category in the "sub" argument. */
class VodSubCategoryFragment : VodPageFragment("category", "sub")
