/*
 * One class serves as many unrelated callbacks: a caller builds it with a target object and an
 * integer kind, then hands it to whichever listener API needs it. Each callback casts the target,
 * and for some its argument, to the type it expects, and onUpdate, consume and invoke also switch
 * on kind to pick a branch. Both fields are final and set once, so an instance keeps one
 * behaviour. A target or kind that does not fit the callback in use fails as a ClassCastException
 * when that callback fires, not at construction.
 */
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
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.drawerlayout.widget.DrawerLayout;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.view.accessibility.AccessibilityManagerCompat.TouchExplorationStateChangeListener;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;
import com.alvotec.ScoreFunction;
import com.adapter.TypedWrapper;
import com.events.Event;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.CeaUtil;
import androidx.media3.extractor.FlacStreamMetadata;
import com.fensadex.TimeConverter;
import com.fragments.EditableGridFragment;
import com.fragments.EditableListFragment;
import com.fragments.EditablePageFragment;
import com.pages.PageViewModel;
import com.pages.RecordGridFragment;
import com.pages.RecordListFragment;
import kotlin.reflect.KProperty;
import com.google.android.material.search.SearchBar;
import com.peldanex.MediaHolder;
import com.listener.EventHandler;
import com.listener.Listener;
import com.google.common.base.Function;
import androidx.media3.common.util.Util;
import androidx.media3.common.util.ParsableByteArray;
import com.media.MessageConsumer;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.VideoSize;
import com.preview.DrawableCallback;
import com.preview.PhotoPreviewer;
import com.pages.ChannelPage;
import com.solrenix.film.video.ui.shelf.HistoryActivity;
import com.prinolix.ScanResultHost;
import com.lanvotro.RetryPage;
import com.toast.SelectionArgs;
import com.sheet.ListSheet;
import com.sheet.RecordSheet;
import com.support.CaptionReader;
import com.support.InputContentImpl;
import com.surface.SurfaceListener;
import com.quaviza.DispatchTask;
import kotlin.text.StringsKt;
import com.viewcompat.ContentBuilder;
import com.viewcompat.ContentBuilderImpl;
import com.viewcompat.ViewContentHelper;

/**
 * Shared callback implementation: each callback casts {@link #target} to the
 * type it expects and, where needed, branches on {@link #kind}.
 */
public final class CallbackDispatcher implements
        AccessibilityViewCommand,
        Listener,
        ActivityResultCallback,
        EventHandler,
        ScoreFunction,
        TouchExplorationStateChangeListener,
        DrawableCallback,
        ListenerSet.Event,
        MessageConsumer,
        TimeConverter,
        Function {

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
        // Neither value is checked here; a mismatched or null target only fails later, when a
        // callback casts it or calls a method on it.
        this.target = target;
        this.kind = kind;
    }

    /**
     * Converts a time in microseconds to a FLAC sample index: j times the sample rate, divided by
     * one million, clamped to 0 through totalSamples minus one. For a 44100 Hz stream, j =
     * 2,000,000 gives 88200, which becomes 49999 when totalSamples is 50000; a negative j clamps
     * to 0.
     */
    @Override
    public long toTargetTime(long j) {
        FlacStreamMetadata streamInfo = (FlacStreamMetadata) this.target;
        long sample = Util.constrainValue(j * streamInfo.sampleRate / 1000000L, 0L, streamInfo.totalSamples - 1L);
        return sample;
    }

    /**
     * Kind 28 hands the buffer to CeaUtil.consume, which walks SEI messages, with the
     * CaptionReader's outputs; every other kind uses consumeCcData with the MediaHolder's extra
     * outputs. In both branches that field must hold a TrackOutput array.
     */
    @Override
    public void consume(long j, ParsableByteArray byteBufferReader) {
        switch (this.kind) {
            case 28:
                CeaUtil.consume(j, byteBufferReader, (TrackOutput[]) ((CaptionReader) this.target).outputs);
                return;
            default:
                CeaUtil.consumeCcData(j, byteBufferReader, (TrackOutput[]) ((MediaHolder) this.target).extra);
                return;
        }
    }

    /**
     * Ignores its argument and returns the target itself; the cast only checks that the target is
     * a DispatchTask.
     */
    @Override
    public Object apply(Object obj) {
        return ((DispatchTask) this.target);
    }

    @Override
    public void onUpdate(Event event) {
        // Each kind expects its own target type, and a mismatch throws ClassCastException. Any
        // kind not listed falls to the default branch, which requires a RecordListFragment.
        switch (this.kind) {
            case 1:
                ((RetryPage) this.target).refresh(true);
                return;
            case 3:
                ((ListSheet) this.target).load(true);
                return;
            // Kind 18 needs a ChannelPage and reloads through loadData(true) with no edit-mode
            // check.
            case 18:
                KProperty[] properties = ChannelPage.delegatedProperties;
                ChannelPage vodChannelActivity = (ChannelPage) this.target;
                vodChannelActivity.loadData(true);
                return;
            case 22:
                EditableListFragment listFragment = (EditableListFragment) this.target;
                // While editing, the pull is only ended. The reload runs only outside edit mode.
                if (listFragment.getEditState().editing) {
                    listFragment.getBinding().refreshLayout.finishRefresh();
                } else {
                    listFragment.reload();
                }
                return;
            case 23:
                EditableGridFragment gridFragment = (EditableGridFragment) this.target;
                if (gridFragment.getEditState().editing) {
                    gridFragment.getBinding().refreshLayout.finishRefresh();
                } else {
                    gridFragment.reload();
                }
                return;
            // Kinds 24 and 25 keep the same edit-mode rule as kinds 22 and 23, but reload through
            // loadData(true) on a page fragment or a HistoryActivity.
            case 24:
                EditablePageFragment pageFragment = (EditablePageFragment) this.target;
                if (pageFragment.getEditState().editing) {
                    pageFragment.getBinding().refreshLayout.finishRefresh();
                } else {
                    pageFragment.loadData(true);
                }
                return;
            case 25:
                int i = HistoryActivity.requestCode;
                HistoryActivity historyActivity = (HistoryActivity) this.target;
                if (historyActivity.getEditState().editing) {
                    historyActivity.getBinding().refreshLayout.finishRefresh();
                } else {
                    historyActivity.loadData(true);
                }
                return;
            // Kind 26 and the default do not reload directly; they post a new Object to the view
            // model's refreshEvents, so each pull sends a distinct value.
            case 26:
                PageViewModel viewModel = ((RecordGridFragment) this.target).viewModel();
                Object refreshSignal = new Object();
                viewModel.refreshEvents.postValue(refreshSignal);
                return;
            default:
                PageViewModel listViewModel = ((RecordListFragment) this.target).viewModel();
                Object listRefreshSignal = new Object();
                listViewModel.refreshEvents.postValue(listRefreshSignal);
                return;
        }
    }

    /**
     * Accepts content committed by an input method and hands it to the target edit text. On API 25
     * or later with bit 0 of i set, it first requests read permission and returns false if that
     * throws. It then builds a ClipData from the content's description and URI, wraps it with
     * source 2, the link URI and the extras, and returns true only when receiveContent returns
     * null.
     */
    public boolean commitContentFromIme(TypedWrapper typedWrapper, int i, Bundle bundle) {
        ClipDescription description;
        if (Build.VERSION.SDK_INT >= 25 && (i & 1) != 0) {
            try {
                ((InputContentImpl) typedWrapper.delegate).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat",
                        "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Object contentInfo = ((InputContentImpl) typedWrapper.delegate).getInputContentInfo();
            // A null bundle becomes a new one and a given one is copied, so adding the content
            // info does not alter the caller's Bundle.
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
        // On API 31 and later a TypedWrapper built from the clip acts as the builder; earlier
        // versions fill a ContentBuilderImpl's fields directly. Both then get the same link URI
        // and extras.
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
        // When the permission branch was skipped, bundle is still the caller's value, possibly
        // null, and goes into the extras as given.
        contentBuilder.setExtras(bundle);
        return ViewContentHelper.receiveContent((AppCompatEditText) this.target, contentBuilder.build()) == null;
    }

    /**
     * Drops the drawable when the previewer is no longer showing, so a load that finishes after
     * dismissal leaves the image view alone.
     */
    @Override
    public void onDrawable(Drawable drawable) {
        PhotoPreviewer photoPreviewer = (PhotoPreviewer) this.target;
        if (photoPreviewer.isShowing()) {
            photoPreviewer.imageView.setImageDrawable(drawable);
        }
    }

    /**
     * Throws for a null event before touching the target, then calls load(false) on the
     * RecordSheet, unlike the onUpdate branches that pass true.
     */
    @Override
    public void handle(Event event) {
        Intrinsics.checkNotNullParameter(event, "it");
        ((RecordSheet) this.target).load(false);
    }

    @Override
    public void invoke(Object obj) {
        Player.Listener listener = (Player.Listener) obj;
        // The argument must be a Player.Listener, and the kind picks both the callback and the
        // target type. Kind 14 forwards the state of the SurfaceListener's player.
        switch (this.kind) {
            case 11:
                listener.onMediaMetadataChanged((MediaMetadata) this.target);
                return;
            case 12:
                listener.onTrackSelectionParametersChanged((TrackSelectionParameters) this.target);
                return;
            case 13:
                listener.onAudioAttributesChanged((AudioAttributes) this.target);
                return;
            case 14:
                listener.onMediaMetadataChanged(((SurfaceListener) this.target).player.state);
                return;
            case 15:
                listener.onVideoSizeChanged((VideoSize) this.target);
                return;
            // Reached by every kind other than 11 through 15, so the target must then be a
            // DeviceInfo.
            default:
                listener.onDeviceInfoChanged((DeviceInfo) this.target);
                return;
        }
    }

    /**
     * Forwards a scan string from a finished activity to the host. The target is cast before the
     * result code is checked, so a wrong target fails even for a cancelled result. Only result
     * code -1, RESULT_OK, goes on.
     */
    @Override
    public void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        Intent intent;
        String stringExtra;
        Intrinsics.checkNotNullParameter(activityResult, "result");
        ScanResultHost bindingHost = (ScanResultHost) this.target;
        if (activityResult.getResultCode() != -1) {
            return;
        }
        // A missing Intent or a missing "scanResult" extra becomes an empty string, so both land
        // in the blank branch; a result of "   " likewise shows the message instead of reaching
        // onScanResult.
        if ((intent = activityResult.getData()) == null || (stringExtra = intent.getStringExtra("scanResult")) == null) {
            stringExtra = "";
        }
        if (StringsKt.isBlank(stringExtra)) {
            SelectionArgs.showMessage(bindingHost, "扫码结果异常，请重试或者联系客服");
        } else {
            bindingHost.onScanResult(stringExtra);
        }
    }

    /**
     * Keeps the search bar focusable in touch mode exactly while touch exploration is on, and
     * clears it when exploration stops.
     */
    @Override
    public void onTouchExplorationStateChanged(boolean z) {
        ((SearchBar) this.target).setFocusableInTouchMode(z);
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArgs) {
        DrawerLayout drawerLayout = (DrawerLayout) this.target;
        // Reports not handled when the drawer is not open or is locked open (2). Otherwise it
        // closes the drawer and reports handled.
        if (!drawerLayout.isDrawerOpen(view) || drawerLayout.getDrawerLockMode(view) == 2) {
            return false;
        }
        drawerLayout.closeDrawer(view, true);
        return true;
    }

    /**
     * Scores a codec 1 when it can decode the target Format and 0 otherwise: its MIME type must
     * equal the format's sample MIME type or MediaCodecUtil's alternative, and it must
     * functionally support the format. A "video/avc" codec scores 1 for a supported "video/avc"
     * format and 0 for an "audio/mp4a-latm" one.
     */
    @Override
    public int score(Object obj) {
        MediaCodecInfo codecInfo = (MediaCodecInfo) obj;
        androidx.media3.common.Format format = (androidx.media3.common.Format) this.target;

        String mimeType = codecInfo.mimeType;
        String sampleMimeType = format.sampleMimeType;

        // A null sampleMimeType just fails the first equals and leaves the alternative check; by
        // short-circuiting, isFormatFunctionallySupported runs only after a MIME match.
        boolean mimeTypeMatches = mimeType.equals(sampleMimeType)
                || mimeType.equals(MediaCodecUtil.getAlternativeCodecMimeType(format));
        if (!mimeTypeMatches || !codecInfo.isFormatFunctionallySupported(format)) {
            return 0;
        }
        return 1;
    }
}
