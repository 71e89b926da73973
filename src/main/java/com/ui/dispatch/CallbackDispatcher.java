package com.ui.dispatch;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.drawerlayout.widget.DrawerLayout;

import com.X62.aZT;
import com.accessibility.CommandArgs;
import com.accessibility.TouchExplorationListener;
import com.accessibility.ViewCommand;
import com.actions.ListenerAction;
import com.alvotec.CodecInfo;
import com.alvotec.CodecUtil;
import com.alvotec.ScoreFunction;
import com.adapter.TypedWrapper;
import com.events.Event;
import com.fensadex.AudioRenderSink;
import com.fensadex.SeiUtil;
import com.fensadex.StreamInfo;
import com.fensadex.TimeConverter;
import com.fragments.EditableGridFragment;
import com.fragments.EditableListFragment;
import com.fragments.EditablePageFragment;
import com.fragments.RefreshViewModel;
import com.fragments.RefreshingFragment;
import com.fragments.RefreshingListFragment;
import com.gcB.V3Y;
import com.google.android.material.search.SearchBar;
import com.peldanex.MediaHolder;
import com.listener.EventHandler;
import com.listener.Listener;
import com.mapping.ValueMapper;
import com.media.AudioUtil;
import com.media.ByteBufferReader;
import com.media.MessageConsumer;
import com.player.PlayerInfo;
import com.player.PlayerListener;
import com.player.PlayerPosition;
import com.player.PlayerState;
import com.player.TrackSelectionBuilder;
import com.preview.DrawableCallback;
import com.preview.PhotoPreviewer;
import com.results.ResultCallback;
import com.solrenix.film.video.ui.discover.VodChannelActivity;
import com.solrenix.film.video.ui.shelf.HistoryActivity;
import com.prinolix.BindingHost;
import com.screen.ListScreen;
import com.selection.SelectionArgs;
import com.session.PlayerSession;
import com.lanvotro.ListState;
import com.lanvotro.RecordState;
import com.support.CaptionReader;
import com.support.InputContentImpl;
import com.surface.SurfaceListener;
import com.britetec.DispatchTask;
import com.obbevio.StringUtils;
import com.viewcompat.ContentBuilder;
import com.viewcompat.ContentBuilderImpl;
import com.viewcompat.ViewContentHelper;

/**
 * Shared callback implementation: each callback casts {@link #target} to the
 * type it expects and, where needed, branches on {@link #kind}.
 */
public final class CallbackDispatcher implements
        ViewCommand,
        Listener,
        ResultCallback,
        EventHandler,
        ScoreFunction,
        TouchExplorationListener,
        DrawableCallback,
        ListenerAction,
        MessageConsumer,
        TimeConverter,
        ValueMapper {

    /**
     * Selects the branch taken by the callbacks that switch on it.
     */
    public final int kind;
    /**
     * The object the callbacks act on.
     */
    public final Object target;

    /**
     * Constructs the CallbackDispatcher dispatcher.
     * 
     * @param target the object the callbacks act on
     * @param kind selects the callback branch
     */
    public CallbackDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public long toTargetTime(long j) {
        StreamInfo streamInfo = (StreamInfo) this.target;
        // Converts a time in microseconds to a sample index, clamped to 0 through totalSamples -
        // 1. Multiplying before dividing keeps sub-second precision: 500000 µs at 44100 Hz gives
        // 22050.
        long sample = AudioUtil.clamp(j * streamInfo.sampleRate / 1000000L, 0L, streamInfo.totalSamples - 1L);
        return sample;
    }

    @Override
    public void consume(long j, ByteBufferReader byteBufferReader) {
        // Only kind 28 reads the outputs of a CaptionReader. Every other kind expects a
        // MediaHolder target.
        switch (this.kind) {
            case 28:
                SeiUtil.consumeSei(j, byteBufferReader, (AudioRenderSink[]) ((CaptionReader) this.target).outputs);
                return;
            default:
                SeiUtil.consumeUserData(j, byteBufferReader, (AudioRenderSink[]) ((MediaHolder) this.target).extra);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        // The argument is ignored, and the target is returned unchanged.
        return ((DispatchTask) this.target);
    }

    @Override
    public void onUpdate(Event event) {
        // Each kind expects its own target type, and a mismatch throws ClassCastException. Any
        // kind not listed falls to the default branch, which requires a RefreshingListFragment.
        switch (this.kind) {
            case 1:
                ((ListScreen) this.target).refresh(true);
                return;
            case 3:
                ((ListState) this.target).reload(true);
                return;
            case 18:
                V3Y[] properties = VodChannelActivity.delegatedProperties;
                VodChannelActivity vodChannelActivity = (VodChannelActivity) this.target;
                vodChannelActivity.loadData(true);
                return;
            case 22:
                EditableListFragment listFragment = (EditableListFragment) this.target;
                // While editing, only the refresh layout is refreshed. The reload runs only
                // outside edit mode.
                if (listFragment.getEditState().editing) {
                    listFragment.getBinding().refreshLayout.refresh();
                } else {
                    listFragment.reload();
                }
                return;
            case 23:
                EditableGridFragment gridFragment = (EditableGridFragment) this.target;
                if (gridFragment.getEditState().editing) {
                    gridFragment.getBinding().refreshLayout.refresh();
                } else {
                    gridFragment.reload();
                }
                return;
            case 24:
                EditablePageFragment pageFragment = (EditablePageFragment) this.target;
                if (pageFragment.getEditState().editing) {
                    pageFragment.getBinding().refreshLayout.refresh();
                } else {
                    pageFragment.loadData(true);
                }
                return;
            case 25:
                int i = HistoryActivity.requestCode;
                HistoryActivity historyActivity = (HistoryActivity) this.target;
                if (historyActivity.getEditState().editing) {
                    historyActivity.getBinding().refreshLayout.refresh();
                } else {
                    historyActivity.loadData(true);
                }
                return;
            case 26:
                RefreshViewModel viewModel = ((RefreshingFragment) this.target).getViewModel();
                // A new object is created per call, so no two posted refresh signals are equal.
                Object refreshSignal = new Object();
                viewModel.refreshEvent.post(refreshSignal);
                return;
            default:
                RefreshViewModel listViewModel = ((RefreshingListFragment) this.target).getViewModel();
                Object listRefreshSignal = new Object();
                listViewModel.refreshEvent.post(listRefreshSignal);
                return;
        }
    }

    public boolean commitContentFromIme(TypedWrapper typedWrapper, int i, Bundle bundle) {
        ClipDescription description;
        // Bit 1 of the flags asks for read permission on the content URI. It is honoured only from
        // API 25, and a failed request rejects the content.
        if (Build.VERSION.SDK_INT >= 25 && (i & 1) != 0) {
            try {
                ((InputContentImpl) typedWrapper.delegate).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat",
                        "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Object contentInfo = ((InputContentImpl) typedWrapper.delegate).getInputContentInfo();
            // The caller's bundle is copied rather than modified before the content info is added.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO",
                    ((Parcelable) contentInfo));
        }
        description = ((InputContentImpl) typedWrapper.delegate).getDescription();
        Uri contentUri = ((InputContentImpl) typedWrapper.delegate).getContentUri();

        ClipData.Item item = new ClipData.Item(contentUri);

        ClipData clipData = new ClipData(description, item);

        ContentBuilder contentBuilder;
        // From API 31 the TypedWrapper builder is used; below that a ContentBuilderImpl gets the
        // same clip and source 2.
        if (Build.VERSION.SDK_INT >= 31) {
            contentBuilder = new TypedWrapper(
                    clipData, 2);
        } else {
            ContentBuilderImpl builder = new ContentBuilderImpl();
            builder.clip = clipData;
            builder.source = 2;
            contentBuilder = builder;
        }
        contentBuilder.setLinkUri(((InputContentImpl) typedWrapper.delegate).getLinkUri());
        contentBuilder.setExtras(bundle);
        // Returns true only when receiveContent returns null.
        return ViewContentHelper.receiveContent((AppCompatEditText) this.target, contentBuilder.build()) == null;
    }

    @Override
    public void onDrawable(Drawable drawable) {
        PhotoPreviewer photoPreviewer = (PhotoPreviewer) this.target;
        // A drawable that arrives after the previewer stops showing is dropped.
        if (photoPreviewer.showing) {
            photoPreviewer.imageView.setImageDrawable(drawable);
        }
    }

    @Override
    public void handle(Event event) {
        aZT.Pun(event, "it");
        ((RecordState) this.target).refresh(false);
    }

    @Override
    public void invoke(Object obj) {
        PlayerListener listener = (PlayerListener) obj;
        // The argument must be a PlayerListener, and the kind picks both the callback and the
        // target type. Kind 14 forwards the state of the SurfaceListener's player.
        switch (this.kind) {
            case 11:
                listener.onPlayerState((PlayerState) this.target);
                return;
            case 12:
                listener.onTrackSelection((TrackSelectionBuilder) this.target);
                return;
            case 13:
                listener.onSession((PlayerSession) this.target);
                return;
            case 14:
                listener.onPlayerState(((SurfaceListener) this.target).player.state);
                return;
            case 15:
                listener.onPosition((PlayerPosition) this.target);
                return;
            default:
                listener.onPlayerInfo((PlayerInfo) this.target);
                return;
        }
    }

    @Override
    public void onResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        Intent intent;
        String stringExtra;
        aZT.Pun(activityResult, "result");
        BindingHost bindingHost = (BindingHost) this.target;
        if (activityResult.getResultCode() != -1) {
            return;
        }
        // A missing intent or missing extra becomes an empty string, so it takes the blank-result
        // branch below.
        if ((intent = activityResult.getData()) == null || (stringExtra = intent.getStringExtra("scanResult")) == null) {
            stringExtra = "";
        }
        // A blank scan result shows a message instead of reaching onScanResult.
        if (StringUtils.isBlank(stringExtra)) {
            SelectionArgs.showMessage(bindingHost, "扫码结果异常，请重试或者联系客服");
        } else {
            bindingHost.onScanResult(stringExtra);
        }
    }

    @Override
    public void onTouchExplorationStateChanged(boolean z) {
        // The search bar is focusable in touch mode only while touch exploration is on.
        int styleRes = SearchBar.ng5;
        ((SearchBar) this.target).setFocusableInTouchMode(z);
    }

    @Override
    public boolean perform(View view, CommandArgs commandArgs) {
        DrawerLayout drawerLayout = (DrawerLayout) this.target;
        int[] layoutAttrs = DrawerLayout.eG7;
        // Reports not handled when W5K rejects the view or DVv returns 2. Otherwise it calls gzN
        // and reports handled.
        if (!DrawerLayout.W5K(view) || drawerLayout.DVv(view) == 2) {
            return false;
        }
        drawerLayout.gzN(view, true);
        return true;
    }

    @Override
    public int score(Object obj) {
        CodecInfo codecInfo = (CodecInfo) obj;
        androidx.media3.common.gzN format = (androidx.media3.common.gzN) this.target;

        String mimeType = codecInfo.mimeType;
        String sampleMimeType = format.My4;

        // A codec scores 1 only when its MIME type matches the sample or alternative MIME type and
        // both the format and profile are supported. Otherwise it scores 0.
        boolean mimeTypeMatches = mimeType.equals(sampleMimeType)
                || mimeType.equals(CodecUtil.alternativeMimeType(format));
        if (!mimeTypeMatches || !codecInfo.isFormatSupported(format, false) || !codecInfo.isProfileSupported(format)) {
            return 0;
        }
        return 1;
    }
}
