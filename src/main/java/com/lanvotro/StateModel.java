package com.lanvotro;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** The state of a page that loads its content: loading, content or error; it starts loading. */
public class StateModel extends ViewModel {
    public static final int LOADING = 0;
    public static final int CONTENT = 1;
    public static final int ERROR = 2;

    public final MutableLiveData<Integer> state = new MutableLiveData<>(LOADING);
}
