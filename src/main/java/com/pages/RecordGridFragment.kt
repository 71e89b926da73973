package com.pages

/** The user's play records in a grid of 3 columns. */
class RecordGridFragment : RecordListFragment(3, 11, 26)
