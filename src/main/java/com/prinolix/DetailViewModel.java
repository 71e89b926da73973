package com.prinolix;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.api.ApiServices;
import com.api.RequestLauncher;
import com.api.VodDetailApi;
import com.c.data.XuSimpleNullResult;
import com.network.Requests;
import com.solrenix.film.video.data.PlayUrlItem;

import kotlin.Unit;

/** The detail screen's state: the stream to play, the player core, a comment's result, the brightness. */
public final class DetailViewModel extends ViewModel {
    public String vodId = "0";
    /** Where playback was, in seconds, when the screen last paused; a new player starts there. */
    public int lastPosition;
    public final MutableLiveData<PlayUrlItem> playItem = new MutableLiveData<>();
    /** Whether the system MediaPlayer's core plays (the start-up default), else media3's. */
    public final MutableLiveData<Boolean> systemCore = new MutableLiveData<>();
    /** The window brightness the panel asks for, on a 0-255 scale. */
    public final MutableLiveData<Float> brightness = new MutableLiveData<>();
    public final MutableLiveData<XuSimpleNullResult<Object>> commentResult = new MutableLiveData<>();
    public final MutableLiveData<Throwable> commentError = new MutableLiveData<>();

    /** Sends content as a comment on the video, or as a reply to comment replyId when it has one. */
    public void comment(String content, String replyId) {
        RequestLauncher launcher = Requests.INSTANCE.requestIn(
                ApiServices.get(VodDetailApi.class).comment(vodId, content, replyId),
                ViewModelKt.getViewModelScope(this),
                result -> {
                    commentResult.setValue(result);
                    return Unit.INSTANCE;
                });
        launcher.callback = error -> {
            commentError.setValue((Throwable) error);
            return Unit.INSTANCE;
        };
    }
}
