package com.fragments

/** The user's play records in three columns, editable ([EditableListFragment]). */
class EditableGridFragment : EditableListFragment(3, 23)
