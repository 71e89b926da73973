/*
 * Bundles many unrelated interface implementations into one class. Each constructor stores a kind
 * code and a delegate object, and each interface method casts the delegate to the type it expects
 * and forwards the call to it. A caller must therefore build an instance with the constructor
 * whose delegate matches the methods it will call, or the cast fails with a ClassCastException.
 * Only accept branches on kind; every other method relies on the delegate's type alone. The header
 * constructor, addHeader and addHeaders share one multimap builder, and the pointer-node methods
 * share one NodeVector.
 */
package com.adapter;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.support.v4.media.MediaMetadataCompat;
import android.util.Log;
import android.view.ContentInfo;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.accessibility.AccessibilityViewCommand;
import com.google.common.collect.ImmutableListMultimap;
import androidx.collection.ArrayMap;
import com.viewcompat.ContentBuilder;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.ComplianceOptions;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.internal.ScrimInsetsFrameLayout;
import com.google.android.material.navigationrail.NavigationRailView;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.resources.CancelableFontCallback;
import com.solrenix.film.video.ui.video.VideoFullActivity;
import com.split.SplitStrategy;
import com.split.SplittingIterator;
import com.calnodor.TextJoiner;

import java.io.IOException;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import xyz.doikki.videoplayer.player.AbstractPlayer;
import xyz.doikki.videoplayer.render.IRenderView;
import xyz.doikki.videoplayer.render.TextureRenderView;

/**
 * Multi-purpose adapter: {@code kind} selects the behaviour and {@code delegate} holds the wrapped object.
 */
public class TypedWrapper implements com.google.zxing.Writer, IRenderView, SplitStrategy, CancelableFontCallback.ApplyFont, com.fonts.FontQuery, ContentBuilder, com.ixletra.ScanMarker, com.launcher.IntentLauncher, com.fab.SizeProvider, com.player.PlaybackListener, com.remote.RemoteCall, AccessibilityViewCommand, com.cyrilor.InputSource, ViewUtils.OnApplyWindowInsetsListener, ModelLoaderFactory, OnApplyWindowInsetsListener {
    /**
     * Set by every constructor. Only accept reads it: 19 takes the telemetry path and any other
     * value takes the API-client path.
     */
    public int kind;

    /**
     * Each method casts this to its own expected type. The (char, int) constructor leaves it null.
     */
    public Object delegate;

    /**
     * Sets only kind, so delegate stays null until it is assigned through the public field. Until
     * then, most methods fail as soon as they dereference it.
     */
    public TypedWrapper(char c, int kind) {
        this.kind = kind;
    }

    /**
     * Kind 25, with a Kotlin lazy that is already initialised to an InputType built from i.
     */
    public TypedWrapper(int i) {
        kind=25;
        this.delegate=kotlin.LazyKt.lazyOf(new com.cyrilor.InputType(i));
    }

    /**
     * Copies the metadata's bundle into a new Bundle, so later putString calls write to the copy
     * and not to the metadata. The session helper then sets the class loader on that copy.
     */
    public TypedWrapper(MediaMetadataCompat description) {
        kind=7;
        Bundle descriptionExtras = new Bundle(description.getBundle());
        this.delegate = descriptionExtras;
        android.support.v4.media.session.MediaSessionCompat.ensureClassLoader(descriptionExtras);
    }

    /**
     * Builds a header set in which User-Agent and CSeq are always present and Session is added
     * only when cfg is non-null. For example, ("agent", null, 3) yields User-Agent=agent and
     * CSeq=3.
     */
    public TypedWrapper(String useragent, String cfg, int sess) {

        // This goes through the (int, byte) constructor with kind 2, so delegate is a
        // multimap builder before addHeader runs.
        this(2, (byte) 0);
        addHeader("User-Agent", useragent);
        addHeader("CSeq", String.valueOf(sess));
        if (cfg != null) {
            addHeader("Session", cfg);
        }
    }

        /**
         * The byte argument is never read; it only picks this overload. Kinds not listed below get
         * an EAN13Writer delegate.
         */
        public TypedWrapper(int kind,byte b) {

            this.kind=kind;
            // Kind 7 gives the Bundle used by putString, and kind 4 gives the NodeVector used by
            // the pointer-node methods. Kind 27 gives the model cache for
            // build(MultiModelLoaderFactory), kind 11 a copy-on-write list, and kind 2 the header
            // builder.
            switch (kind){
                case 2:
                    delegate=ImmutableListMultimap.builder();
                    break;
                case 7:
                    delegate=new Bundle();
                    break;
                case 4:
                    // The vector starts out backed by a 16-slot PointerNode array.
                    delegate=new com.vector.NodeVector(new com.pointer.PointerNode[16]);
                    break;
                case 27:
                    // Every loader that build returns from this instance shares this one cache,
                    // created with 500.
                    delegate=new com.bumptech.glide.load.model.ModelCache<>(500);
                    break;
                case 11:
                    delegate=new CopyOnWriteArrayList<>();
                    break;
                default:
                    delegate=new com.google.zxing.oned.EAN13Writer();
                    break;
            }


    }

    /**
     * Stores any object as the delegate under the given kind. Interfaces without a dedicated
     * constructor use this, for example the render view, the FAB size, the TextJoiner and the
     * telemetry ones.
     */
    public TypedWrapper(Object concatPathVisitor,int kind) {
        this.kind=kind;
        this.delegate=concatPathVisitor;
    }

    /**
     * Kind 28. setExtras, setLinkUri, setSource and build all operate on this builder.
     */
    public TypedWrapper(ClipData clip, int source) {
        kind = 28;
        this.delegate = new ContentInfo.Builder(clip, source);
    }

    /**
     * Acquires an unstable client for the provider that owns uri. The platform returns null when
     * no provider matches, which is why query and close check for null. close releases the client.
     */
    public TypedWrapper(Context context, Uri uri) {
        kind = 26;
        this.delegate = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    /**
     * Kind 29. The detector is created without a handler argument.
     */
    public TypedWrapper(Context context, GestureDetector.OnGestureListener listener) {
        kind = 29;
        this.delegate = new GestureDetector(context, listener, null);
    }

    public TypedWrapper(Uri contentUri, ClipDescription description, Uri linkUri) {
        kind = 18;
        // API 25 and above get the platform-backed content; older versions get the base
        // implementation.
        if (Build.VERSION.SDK_INT >= 25) {
            this.delegate = new com.inputcontent.PlatformInputContent(contentUri, description, linkUri);
        } else {
            this.delegate = new com.inputcontent.BaseInputContent(contentUri, description, linkUri);
        }
    }

    /**
     * Launches for a result with request code 1025, so the delegate Activity's result callback can
     * recognise this request. The delegate must be an Activity.
     */
    @Override
    public void startActivity(Intent startIntent) {
        ((android.app.Activity) this.delegate).startActivityForResult(startIntent, 1025);
    }

    /**
     * Runs the main pass on every node in order and returns true if any node returned true. For
     * example, results false, true, false give true, and the third node is still called.
     */
    public boolean dispatchEvent(androidx.collection.LongSparseArray node, com.layout.LayoutPosition tree, com.event.PointerEventData onDoubleTap, boolean navigator) {
        com.vector.NodeVector animationsRemaining = (com.vector.NodeVector) this.delegate;
        int count = animationsRemaining.size;
        // This guard is needed because the do-while below always reads content[0] at least once.
        if (count <= 0) {
            return false;
        }
        Object[] vectorValue = animationsRemaining.content;
        boolean handled = false;
        int index = 0;
        do {
            com.pointer.PointerNode COLUMN_FONT_ID_INDEX7 = (com.pointer.PointerNode) vectorValue[index];
            // every child is dispatched, even after one has handled the event
            byte result = (COLUMN_FONT_ID_INDEX7.dispatchMainPass(node, tree, onDoubleTap, navigator) || handled) ? (byte) 1 : (byte) 0;
            handled = result != 0;
            index++;
        }
        while (index < count);
        return handled;
    }

    @Override
    public Bitmap doScreenShot() {
        return ((TextureRenderView) this.delegate).doScreenShot();
    }

    /**
     * Does nothing here; setVideoSize chooses the scale type on the delegate directly.
     */
    @Override
    public void setScaleType(int scaleType) {

    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, used for both width and height.
        return new ViewGroup.LayoutParams(-2, -2);
    }

    @Override
    public void setVideoRotation(int degree) {
        ((TextureRenderView) this.delegate).setVideoRotation(degree);
    }

    @Override
    public void attachToPlayer(AbstractPlayer player) {
        ((TextureRenderView) this.delegate).attachToPlayer(player);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets, ViewUtils.RelativePadding initialPadding) {

        // Adds the system window insets to the saved initial padding for each edge the rail
        // enables. It then applies the result as relative padding and returns the insets
        // unconsumed. initialPadding is modified in place.
        Insets insets = windowInsets.getSystemWindowInsets();
        NavigationRailView navigationRailView=(NavigationRailView) delegate;

        Boolean liftOnScrollInverseEnabledSet = navigationRailView.paddingTopSystemWindowInsets;
        // A null per-edge flag falls back to the view's fitsSystemWindows setting. For example, a
        // top inset of 24 with an initial top padding of 8 gives a top padding of 32.
        boolean liftOnScrollInverseEnabled = liftOnScrollInverseEnabledSet != null ? liftOnScrollInverseEnabledSet : navigationRailView.getFitsSystemWindows();
        if (liftOnScrollInverseEnabled) {
            initialPadding.top += insets.top;
        }
        Boolean valueOf2 = navigationRailView.paddingBottomSystemWindowInsets;
        boolean liftOnScrollEnabled = valueOf2 != null ? valueOf2 : navigationRailView.getFitsSystemWindows();
        if (liftOnScrollEnabled) {
            initialPadding.bottom += insets.bottom;
        }
        Boolean valueOf3 = navigationRailView.paddingStartSystemWindowInsets;
        boolean valueOf4 = valueOf3 != null ? valueOf3 : navigationRailView.getFitsSystemWindows();
        if (valueOf4) {

            // In RTL layouts the start edge is the right side, so the right inset is added. This
            // branch makes the same padding call as the end of the method and simply returns
            // early; the end padding is not adjusted on either path.
            if (ViewUtils.isLayoutRtl(view)) {
                initialPadding.start += insets.right;
                view.setPaddingRelative(initialPadding.start, initialPadding.top, initialPadding.end, initialPadding.bottom);
                return windowInsets;
            }
            initialPadding.start += insets.left;

        }
        view.setPaddingRelative(initialPadding.start, initialPadding.top, initialPadding.end, initialPadding.bottom);
        return windowInsets;
    }

    @Override
    public void setExtras(Bundle extras) {
        ((ContentInfo.Builder) this.delegate).setExtras(extras);
    }

    @Override
    public void setLinkUri(Uri linkUri) {
        ((ContentInfo.Builder) this.delegate).setLinkUri(linkUri);
    }

    @Override
    public void setSource(int source) {
        ((ContentInfo.Builder) this.delegate).setSource(source);
    }

    @Override
    public com.core.ContentPayload build() {
        // Builds the platform ContentInfo and wraps it twice, so callers receive the library's
        // payload type.
        return new com.core.ContentPayload(new com.content.PlatformContentInfo(((ContentInfo.Builder) this.delegate).build()));
    }

    @Override
    public View getView() {
        return ((TextureRenderView) this.delegate).getView();
    }

    @Override
    public void setVideoSize(int videoWidth, int videoHeight) {
        // Non-positive sizes are ignored. Video taller than wide uses scale type 5 and everything
        // else uses 0: 720x1280 picks 5, while 1280x720 and 720x720 both pick 0.
        if (videoWidth > 0 && videoHeight > 0) {
            TextureRenderView renderView = ((TextureRenderView) this.delegate);
            renderView.setVideoSize(videoWidth, videoHeight);
            if (videoHeight > videoWidth) {
                renderView.setScaleType(5);
            } else {
                renderView.setScaleType(0);
            }
        }
    }

    @Override
    public void release() {
        ((TextureRenderView) this.delegate).release();
    }

    @Override
    public int getPaddingStart() {
        return (((ExtendedFloatingActionButton) this.delegate).getPaddingStart());
    }

    @Override
    public int getWidth() {
        ExtendedFloatingActionButton extedsuches=((ExtendedFloatingActionButton) this.delegate);
        // Measured width minus the collapsed padding on both sides, plus the current start and end
        // paddings. For example, measured width 200, collapsed padding 16 and paddings 12 and 12
        // give 200 - 32 + 24 = 192.
        return ((extedsuches.getMeasuredWidth() - com.google.android.material.floatingactionbutton.ExtendedFabAccess.getCollapsedPadding(extedsuches) * 2) + extedsuches.getPaddingStart()) + extedsuches.getPaddingEnd();
    }

    @Override
    public int getPaddingEnd() {
        return (((ExtendedFloatingActionButton) this.delegate).getPaddingEnd());
    }

    @Override
    public int getHeight() {
        ExtendedFloatingActionButton extedsuches=((ExtendedFloatingActionButton) this.delegate);
        return extedsuches.getMeasuredHeight();
    }

    /**
     * Cancels and removes each child whose modifier node is detached, and makes each attached
     * child remove its own detached children. The loop re-reads size on every pass and leaves i
     * unchanged after removeAt, so the same slot is examined again.
     */
    public void dispatchUpdates() {
        int i = 0;
        while (i < ((com.vector.NodeVector) this.delegate).size) {
            com.pointer.PointerNode child=(com.pointer.PointerNode)((com.vector.NodeVector) this.delegate).content[i];
            if (!child.modifierNode.isAttached) {
                child.dispatchCancel();
                ((com.vector.NodeVector) this.delegate).removeAt(i);
            } else {
                i++;
                child.removeDetachedChildren();
            }
        }
    }

    public void removeEmptyChildren(com.event.PointerEventData event) {
        com.vector.NodeVector children = (com.vector.NodeVector) this.delegate;
        // Walks from the end, so removing an entry never changes the index of an entry still to be
        // visited. Only children with no pointer ids are removed.
        for (int i = children.size - 1; -1 < i; i--) {
            if (((com.pointer.PointerNode) children.content[i]).pointerIds.size == 0) {
                children.removeAt(i);
            }
        }
    }

    /**
     * Appends the remaining entries as key=value pairs, separated by the joiner's separator.
     */
    public void appendTo(Iterator iterator, StringBuilder builder) throws IOException {
        // An empty iterator appends nothing, and the delegate is cast to TextJoiner only when at
        // least one entry exists. The first pair is written before the loop, so the separator
        // appears only between pairs. For example, {a=1, b=2} with separator ", " gives "a=1,
        // b=2".
        if (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            Object key = entry.getKey();
            TextJoiner joiner = (TextJoiner) this.delegate;
            builder.append(TextJoiner.toText(key));
            builder.append("=");
            builder.append(TextJoiner.toText(entry.getValue()));
            while (iterator.hasNext()) {
                builder.append(joiner.separator);
                Map.Entry nextEntry = (Map.Entry) iterator.next();
                builder.append(TextJoiner.toText(nextEntry.getKey()));
                builder.append("=");
                builder.append(TextJoiner.toText(nextEntry.getValue()));
            }
        }
    }

    @Override
    public Iterator iterator(com.google.common.base.Splitter splitter, CharSequence sequence) {
        // Each call creates a fresh iterator over sequence and passes this wrapper as its
        // strategy.
        return new SplittingIterator(this, splitter, sequence, 0);
    }

    @Override
    public com.google.zxing.common.BitMatrix encode(String contents, com.google.zxing.BarcodeFormat format, int width, int height) {
        // Forwards with null hints.
        return encode(contents, format, width, height, null);
    }

    @Override
    public com.google.zxing.common.BitMatrix encode(String contents, com.google.zxing.BarcodeFormat format, int width, int height, Map hints) {
        // Any format other than UPC_A is rejected before the delegate is touched. For example,
        // contents "12345678901" reach the EAN-13 writer as "012345678901".
        if (format != com.google.zxing.BarcodeFormat.UPC_A) {
            throw new IllegalArgumentException("Can only encode UPC-A, but got " + format);
        }
        // a UPC-A code is an EAN-13 code with a leading zero
        return ((com.google.zxing.oned.EAN13Writer) this.delegate).encode("0".concat(String.valueOf(contents)), com.google.zxing.BarcodeFormat.EAN_13, width, height, hints);
    }

    @Override
    public Cursor query(Uri uri, String[] adsCursor, String[] asTrans) {
        // Runs the query with the fixed selection "query = ?", so asTrans supplies its argument.
        // Returns null when no client was acquired, or when the remote call fails, in which case
        // the failure is logged.
        ContentProviderClient contentProvider = (ContentProviderClient) this.delegate;
        if (contentProvider == null) {
            return null;
        }
        try {
            return contentProvider.query(uri, adsCursor, "query = ?", asTrans, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    @Override
    public void close() {
        // Releases the client acquired by the Context/Uri constructor and skips a null client. Any
        // query must happen before this call.
        ContentProviderClient contentProvider = (ContentProviderClient) this.delegate;
        if (contentProvider != null) {
            contentProvider.release();
        }
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments result) {
        // Dismisses the view only if the behaviour allows it: it slides the view by its full
        // width, makes it fully transparent and returns true. Otherwise it returns false and
        // leaves the view untouched.
        boolean canDismiss = ((SwipeDismissBehavior) this.delegate).canSwipeDismissView(view);
        if (canDismiss) {
            boolean RTL = view.getLayoutDirection() == 1;
            int ViewGroup = com.google.android.material.behavior.SwipeDismissAccess.getSwipeDirection((SwipeDismissBehavior) this.delegate);
            int sign = -1;
            // Slides left when swipe direction 0 is used in RTL or direction 1 in LTR, and right
            // otherwise. For example, a 300px view with direction 1 in LTR is offset by -300.
            int directionSign = (ViewGroup == 0 && RTL) || (ViewGroup == 1 && !RTL) ? -1 : 1;
            int width = view.getWidth();
            if (directionSign >= 0) {
                sign = 1;
            }
            view.offsetLeftAndRight((width * sign));
            view.setAlpha(0.0f);
            return canDismiss;
        }
        return false;
    }

    @Override
    public void accept(Object obj, Object obj2) throws RemoteException {
        // Both paths complete the task with a null result after sending. Kind 19 sends the stored
        // telemetry data; every other kind makes two calls carrying compliance metadata.
        switch (this.kind) {
            case 19:
                com.telemetry.TelemetryClientImpl telemetryClient = (com.telemetry.TelemetryClientImpl) obj;
                com.tasks.TaskCompletion telemetryInfoOwned = (com.tasks.TaskCompletion) obj2;
                com.binder.BinderProxy proxy1 = (com.telemetry.TelemetryServiceProxy) telemetryClient.oLR();
                Parcel obtain1 = Parcel.obtain();
                obtain1.writeInterfaceToken(proxy1.descriptor);
                Parcelable telemetryData = (TelemetryData) this.delegate;
                // A 0 flag stands in for absent data; otherwise a 1 flag is followed by the parcel
                // contents.
                if (telemetryData == null) {
                    obtain1.writeInt(0);
                } else {
                    obtain1.writeInt(1);
                    telemetryData.writeToParcel(obtain1, 0);
                }
                try {
                    // Flag 1 is IBinder.FLAG_ONEWAY, so no reply parcel is passed.
                    proxy1.remote.transact(1, obtain1, null, 1);
                } finally {
                    // The parcel is recycled even if transact throws; in that case the exception
                    // propagates and the task is never completed.
                    obtain1.recycle();
                }
                telemetryInfoOwned.setResult(null);
                return;
            default:
                com.apiservice.ApiClient beginRunnable1 = (com.apiservice.ApiClient) obj;
                com.tasks.TaskCompletion completion = (com.tasks.TaskCompletion) obj2;
                Context ordered1 = beginRunnable1.u2N_2;
                // One ComplianceOptions instance backs both metadata objects sent below.
                ComplianceOptions trEntry1 = new ComplianceOptions(-1, -1, 0, true);
                com.binder.BinderProxy proxy2 = ((com.apiservice.ApiServiceProxy) beginRunnable1.oLR());
                ApiMetadata complianceOptions = new ApiMetadata(trEntry1);
                com.task.TaskConfiguration aCall = (com.task.TaskConfiguration) this.delegate;
                Parcel targetService = proxy2.obtainParcel();
                // The first call, code 18, carries the delegate's callback binder ahead of the
                // metadata. The second call, code 17, carries only metadata.
                com.binder.ParcelWriter.writeBinder(targetService, aCall.callback);
                com.binder.ParcelWriter.writeParcelable(targetService, complianceOptions);
                proxy2.transactOneWay(targetService, 18);
                com.binder.BinderProxy proxy3 = ((com.apiservice.ApiServiceProxy) beginRunnable1.oLR());
                ApiMetadata apiMetadata = new ApiMetadata(trEntry1);
                Parcel targetService2 = proxy3.obtainParcel();
                com.binder.ParcelWriter.writeParcelable(targetService2, apiMetadata);
                proxy3.transactOneWay(targetService2, 17);
                completion.setResult(null);
                return;
        }
    }

    @Override
    public ModelLoader build(MultiModelLoaderFactory options) {
        // Every loader built here shares the delegate's ModelCache, so entries cached by one
        // loader are visible to the others.
        return new com.bumptech.glide.load.model.stream.HttpGlideUrlLoader((com.bumptech.glide.load.model.ModelCache) this.delegate);
    }

    @Override
    public void teardown() {
        // The model cache lives as long as this factory; nothing to release.
    }

    public void addHeaders(List list) {
        int index = 0;
        while (true) {
            if (index < list.size()) {
                String line = (String) list.get(index);
                // Splits at the first colon and drops at most one whitespace character after it;
                // lines without a colon are skipped. The split limit of 2 keeps later colons in
                // the value: "Transport: a:b" gives name Transport and value "a:b".
                String[] parts = line.split(":\\s?", 2);
                if (parts.length == 2) {
                    addHeader(parts[0], parts[1]);
                }
                index++;
            } else {
                return;
            }
        }
    }
        public void addHeader(String name, String value) {

            // Trims both parts and maps the name to its standard spelling before adding the pair.
            // Repeated names are kept as separate entries, because the builder produces a list
            // multimap.
            String normalizedName=com.rtsp.RtspHeaderNames.toStandardName(name.trim());
            String trimmedValue=value.trim();
            ((ImmutableListMultimap.Builder)this.delegate).put(normalizedName,trimmedValue);

        }

        public void putString(String value, String interactionUri) {
            ArrayMap keyTypes = android.support.v4.media.MediaMetadataAccess.keyTypes();
            // A key registered with a type other than 1 is rejected; keys that are not registered
            // are accepted. The value is stored as a CharSequence in the delegate Bundle.
            if (keyTypes.containsKey(value)) {
                Object type = keyTypes.get(value);
                if (((Integer) type).intValue() != 1) {
                    throw new IllegalArgumentException(com.log.MediaBrowserUtils.concatThree("The ", value, " key cannot be used to put a String"));
                }
            }
            ((Bundle) this.delegate).putCharSequence(value, interactionUri);
        }
    public com.store.TextureFormatDesc takeResult() {
        com.ixranix.ReceiverHolder holder = (com.ixranix.ReceiverHolder) this.delegate;
        com.store.EntryStore store = (com.store.EntryStore) holder.store;
        com.store.Entry entry;
        // Activation and lookup happen under the store's monitor, so other code that synchronizes
        // on the same store cannot run between them. The entry is wrapped outside the lock, and
        // null is returned when no entry is found.
        synchronized (store) {
            holder.setActive(true);
            entry = store.find(((com.store.EntryKey) holder.key).id);
        }
        if (entry != null) {
            return new com.store.TextureFormatDesc(entry);
        }
        return null;
    }

    @Override
    public void onSizeChanged(int w, int h) {
        // Counts only size changes with positive width and height below 200. For example, (640,
        // 150) increments the count, while (640, 200) and (0, 100) do not.
        if (w > 0) {
            if (h < 200) {
                ((VideoFullActivity) this.delegate).getStats().sizeChangeCount++;
            }
        }
    }

    @Override
    public void apply(Typeface typeface) {
        com.google.android.material.internal.CollapsingTextHelper helper = (com.google.android.material.internal.CollapsingTextHelper) this.delegate;
        // setCollapsedTypeface recalculates only when the typeface changes.
        helper.setCollapsedTypeface(typeface);
    }

    @Override
    public void onCompletionChanged(boolean isCompleted) {
        // Only completions are counted; false is ignored.
        if (isCompleted) {
            ((VideoFullActivity) this.delegate).getStats().completionCount++;
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat applyPadding) {
        ScrimInsetsFrameLayout aboutMe = (ScrimInsetsFrameLayout) this.delegate;
        // Creates the inset rect on first use, copies the system window insets into it and
        // notifies the layout of the change.
        if (com.google.android.material.internal.ScrimInsetsAccess.getInsets(aboutMe) == null) {
            com.google.android.material.internal.ScrimInsetsAccess.setInsets(aboutMe, new Rect());
        }
        com.google.android.material.internal.ScrimInsetsAccess.getInsets(aboutMe).set(applyPadding.getSystemWindowInsetLeft(), applyPadding.getSystemWindowInsetTop(), applyPadding.getSystemWindowInsetRight(), applyPadding.getSystemWindowInsetBottom());
        com.google.android.material.internal.ScrimInsetsAccess.onInsetsChanged(aboutMe, applyPadding);
        WindowInsetsCompat torRouteV6 = applyPadding;
        // Drawing is skipped when all insets are zero or no inset foreground is set, since there
        // is then nothing to paint.
        aboutMe.setWillNotDraw(torRouteV6.getSystemWindowInsets().equals(Insets.NONE) || com.google.android.material.internal.ScrimInsetsAccess.getInsetForeground(aboutMe) == null);
        aboutMe.postInvalidateOnAnimation();
        // Returns a copy of the insets with the system window insets consumed.
        return torRouteV6.consumeSystemWindowInsets();
    }
}
