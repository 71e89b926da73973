package com.fragments

/** The user's play records as a page of two columns, editable ([EditableListFragment]). */
class EditablePageFragment : EditableListFragment(2, 24)
