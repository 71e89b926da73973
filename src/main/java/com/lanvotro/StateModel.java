package com.lanvotro;

import androidx.lifecycle.ViewModel;

/** A page's view model, which ServiceFactory makes for an id it has no other case for. */
public class StateModel extends ViewModel {
}
