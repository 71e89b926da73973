/*
 * Gathers a set of small, unrelated behaviours behind one class that implements many callback and
 * factory interfaces, with `mode` choosing the branch only in `encodeNext`. Static helpers cover
 * several areas: media-load retry and fallback decisions, an offset and slide animator for a
 * floating view, a length-prefixed protocol list and header filtering for HTTP, and a 6-bit
 * packer. Instance methods create zxing barcode writers, pick Glide and media-codec components,
 * build a styled message `TextView`, open RTP channels and send one parcel through a binder proxy.
 * `encodeNext` reads and advances a shared `StateConfig` cursor and codeword buffer, and sets
 * `newEncoding` to tell its caller which encoder runs next.
 */
package com.ixmerio;

import android.view.Gravity;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Parcel;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import okhttp3.Protocol;
import okhttp3.Response;
import androidx.media3.common.ParserException;
import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.ComplianceOptions;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class BarcodeWriterImpl implements java.util.function.BiConsumer, com.sollanix.CodecList, com.rtp.ChannelFactory, com.lanvotro.StateListener, com.brasalor.SymbolEncoder, com.events.EventListener, com.toast.ToastStyle, androidx.media3.exoplayer.upstream.BandwidthMeter.EventListener, com.bumptech.glide.load.model.ModelLoaderFactory, com.google.zxing.Writer, com.tasks.TaskCallback {
    /**
     * Read only by `encodeNext`: 7 selects the two-digit/ASCII branch, and any other value selects
     * the 6-bit group branch.
     */
    public final int mode;

    public BarcodeWriterImpl(int i) {
        this.mode = i;
    }

    /**
     * Both arguments are ignored and the mode is fixed at 12, so `encodeNext` on such an instance
     * always takes the 6-bit group branch.
     */
    public BarcodeWriterImpl(int[] values, ValueAnimator animator) {
        this.mode = 12;
    }

    public static long getRetryDelayMs(androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy.LoadErrorInfo details) {
        IOException iOException = (IOException) details.exception;
        // Parse errors, missing files, blocked cleartext traffic, unexpected loader errors and
        // out-of-range positions return Long.MIN_VALUE + 1, the media3 C.TIME_UNSET value, which
        // tells the loader not to retry.
        if ((iOException instanceof ParserException) || (iOException instanceof FileNotFoundException) || (iOException instanceof androidx.media3.datasource.HttpDataSource.CleartextNotPermittedException) || (iOException instanceof androidx.media3.exoplayer.upstream.Loader.UnexpectedLoaderException) || androidx.media3.datasource.DataSourceException.isCausedByPositionOutOfRange(iOException)) {
            return -9223372036854775807L;
        }
        // The delay grows by one second per earlier failure and is capped at five seconds:
        // errorCount 1 gives 0 ms, 3 gives 2000 ms, and 8 gives 7000 capped to 5000 ms.
        return Math.min((details.errorCount - 1) * 1000, 5000);
    }

    public static int getStatusBarOffset(View view, WindowManager.LayoutParams layoutParams) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // A non-zero offset is returned only when the view's on-screen y equals the window y; any
        // mismatch returns 0 without reading resources.
        if (location[1] != layoutParams.y) {
            return 0;
        }
        Context applicationContext = view.getContext().getApplicationContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "view.context.applicationContext");
        Resources resources = applicationContext.getResources();
        int identifier = resources.getIdentifier("status_bar_height", "dimen", "android");
        // `getIdentifier` returns 0 when the platform has no such dimension, so 0 is returned
        // instead of a failed lookup.
        if (identifier > 0) {
            return resources.getDimensionPixelSize(identifier);
        }
        return 0;
    }

    // Packs up to four 6-bit values into up to three 8-bit characters.
    public static String unpackFourChars(StringBuilder sb) {
        char cCharAt;
        char cCharAt2;
        char cCharAt3;
        int length = sb.length();
        if (length == 0) {
            throw new IllegalStateException("StringBuilder must not be empty");
        }
        if (length < 2) {
            cCharAt = 0;
        } else {
            cCharAt = sb.charAt(1);
        }
        if (length < 3) {
            cCharAt2 = 0;
        } else {
            cCharAt2 = sb.charAt(2);
        }
        if (length < 4) {
            cCharAt3 = 0;
        } else {
            cCharAt3 = sb.charAt(3);
        }
        // Missing positions count as 0, and each value needs to be below 64 so the four 6-bit
        // fields do not overlap, which `encodeNext` ensures. For example, 1,2,3,4 gives 270532,
        // whose three bytes are 4, 32 and 196.
        int iCharAt = (sb.charAt(0) << 18) + (cCharAt << 12) + (cCharAt2 << 6) + cCharAt3;
        char c = (char) ((iCharAt >> 16) & 255);
        char c2 = (char) ((iCharAt >> 8) & 255);
        char c3 = (char) (iCharAt & 255);
        StringBuilder sb2 = new StringBuilder(3);
        sb2.append(c);
        // A group of n input values yields min(n, 3) bytes: one value gives one byte, two give
        // two, and three or four give three.
        if (length >= 2) {
            sb2.append(c2);
        }
        if (length >= 3) {
            sb2.append(c3);
        }
        return sb2.toString();
    }

    /**
     * Each name is written as one byte holding its char count, then its UTF-8 bytes. For example,
     * [HTTP_1_1, HTTP_2] yields 8, "http/1.1", 2, "h2", and HTTP/1.0 never appears because
     * `protocolsToStrings` drops it.
     */
    public static byte[] encodeProtocols(List list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "protocols");
        okio.Buffer buffer2 = new okio.Buffer();
        for (String str : (ArrayList<String>) protocolsToStrings(list)) {
            buffer2.writeByte(str.length());
            buffer2.writeUtf8(str);
        }
        return buffer2.readByteArray();
    }

    /**
     * Chooses an axis and an off-screen coordinate from `placement`, then builds an int animator
     * between that coordinate and the window's current x or y. The range, layout params, window
     * manager and view are handed to the update listener.
     */
    public static ValueAnimator getAnimatedRange(View view, WindowManager.LayoutParams layoutParams, WindowManager windowManager, com.brisavex.Placement placement, boolean reverse) {
        Rect rect = new Rect();
        windowManager.getDefaultDisplay().getRectSize(rect);
        int x = layoutParams.x;
        // Gap between the view's right edge, shifted by the window x, and the right edge of the
        // display; `bottomGap` is the same for the vertical axis.
        int rightGap = rect.right - (view.getRight() + x);
        int y = layoutParams.y;
        int bottomGap = rect.bottom - (view.getBottom() + y);
        // These minimums are used only by the default branch to pick the nearer axis.
        int minHorizontal = Math.min(x, rightGap);
        int minVertical = Math.min(y, bottomGap);
        boolean horizontal;
        int from;
        int target;
        switch (placement) {
            case LEFT:
            case RESULT_LEFT:
                from = layoutParams.x;
                target = -view.getRight();
                horizontal = true;
                break;
            case RIGHT:
            case RESULT_RIGHT:
                from = layoutParams.x;
                target = rect.right;
                horizontal = true;
                break;
            case TOP:
            case RESULT_TOP:
                from = layoutParams.y;
                target = -view.getBottom();
                horizontal = false;
                break;
            case BOTTOM:
            case RESULT_BOTTOM:
                from = layoutParams.y;
                // Off-screen past the bottom, plus the status bar height when `getStatusBarOffset`
                // finds the view's screen y equal to the window y.
                target = rect.bottom + getStatusBarOffset(view, layoutParams);
                horizontal = false;
                break;
            case DEFAULT:
            case AUTO_HORIZONTAL:
            case RESULT_HORIZONTAL:
                from = layoutParams.x;
                // Picks the nearer horizontal edge: x = 100 with rightGap = 500 moves left to
                // -getRight(), while equal gaps go right.
                if (x < rightGap) {
                    target = -view.getRight();
                } else {
                    target = rect.right;
                }
                horizontal = true;
                break;
            case AUTO_VERTICAL:
            case RESULT_VERTICAL:
                from = layoutParams.y;
                if (y < bottomGap) {
                    target = -view.getBottom();
                } else {
                    target = rect.bottom + getStatusBarOffset(view, layoutParams);
                }
                horizontal = false;
                break;
            default:
                // Slide out towards the nearest screen edge.
                if (minHorizontal <= minVertical) {
                    // Ties go to the horizontal axis: x = 50, rightGap = 600, y = 300 and
                    // bottomGap = 900 give 50 <= 300, so the view leaves through the left edge.
                    from = layoutParams.x;
                    if (x < rightGap) {
                        target = -view.getRight();
                    } else {
                        target = rect.right;
                    }
                    horizontal = true;
                } else {
                    from = layoutParams.y;
                    if (y < bottomGap) {
                        target = -view.getBottom();
                    } else {
                        target = rect.bottom + getStatusBarOffset(view, layoutParams);
                    }
                    horizontal = false;
                }
                break;
        }
        kotlin.Triple range = new kotlin.Triple(target, from, horizontal);
        // Without `reverse` the value runs from the off-screen target to the current position;
        // with `reverse` it runs from the current position out to the target.
        ValueAnimator animator = ValueAnimator.ofInt(((Number) (reverse ? range.getSecond() : range.getFirst())).intValue(), ((Number) (reverse ? range.getFirst() : range.getSecond())).intValue());
        animator.addUpdateListener(new com.raltaria.PositionUpdateListener(range, layoutParams, windowManager, view, animator, 1));
        return animator;
    }

    public static boolean isDalvikVm() {
        return "Dalvik".equals(System.getProperty("java.vm.name"));
    }

    public static boolean isEndToEndHeader(String str) {
        // Returns false for the eight listed hop-by-hop header names, matched case-insensitively,
        // and true for every other name, including null, since equalsIgnoreCase(null) is false.
        return ("Connection".equalsIgnoreCase(str) || "Keep-Alive".equalsIgnoreCase(str) || "Proxy-Authenticate".equalsIgnoreCase(str) || "Proxy-Authorization".equalsIgnoreCase(str) || "TE".equalsIgnoreCase(str) || "Trailers".equalsIgnoreCase(str) || "Transfer-Encoding".equalsIgnoreCase(str) || "Upgrade".equalsIgnoreCase(str)) ? false : true;
    }

    /**
     * Keeps the input order and any duplicates, and removes only HTTP/1.0 before converting each
     * protocol to its string form.
     */
    public static ArrayList protocolsToStrings(List list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "protocols");
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            if (((Protocol) obj) != Protocol.HTTP_1_0) {
                arrayList.add(obj);
            }
        }
        // The filtered list's size is used as the initial capacity, so the copy needs no resizing.
        ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(((Protocol) it.next()).toString());
        }
        return arrayList2;
    }

    /**
     * Only HTTP status errors 403, 404, 410, 416, 500 and 503 lead to a fallback. Any other
     * failure, or a case where neither fallback is available, returns null, meaning no fallback is
     * chosen.
     */
    public static androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy.FallbackSelection retryPolicy(androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy.FallbackOptions options, androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy.LoadErrorInfo details) {
        IOException iOException = (IOException) details.exception;
        if (iOException instanceof androidx.media3.datasource.HttpDataSource.InvalidResponseCodeException) {
            int i = ((androidx.media3.datasource.HttpDataSource.InvalidResponseCodeException) iOException).responseCode;
            if (i != 403 && i != 404 && i != 410 && i != 416 && i != 500 && i != 503) {
                return null;
            }
            // Type 1 (location) is preferred and excluded for 300000 ms, five minutes; type 2
            // (track) is used only when type 1 is unavailable and is excluded for 60000 ms, one
            // minute.
            if (options.isFallbackAvailable(1)) {
                return new androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy.FallbackSelection(1, 300000L);
            }
            if (options.isFallbackAvailable(2)) {
                return new androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy.FallbackSelection(2, 60000L);
            }
        }
        return null;
    }

    public static final Response withoutBody(Response response) {
        Response result;
        // Null input returns null and a bodiless response is returned as is. Otherwise a new
        // response is built from the same fields with the body removed, and the original is left
        // unchanged.
        if ((response != null ? response.body() : null) != null) {
            Response.Builder builder = response.newBuilder();
            builder.body(null);
            result = builder.build();
        } else {
            result = response;
        }
        return result;
    }

    @Override
    public com.bumptech.glide.load.model.ModelLoader build(com.bumptech.glide.load.model.MultiModelLoaderFactory registry) {
        // Asks the registry for the loader that reads a GlideUrl as an InputStream and wraps it,
        // so URL models are served through that loader.
        return new com.bumptech.glide.load.model.stream.UrlLoader(registry.build(com.bumptech.glide.load.model.GlideUrl.class, InputStream.class));
    }

    @Override
    public void teardown() {
    }

    @Override
    public com.rtp.ChannelFactory createFallbackFactory() {
        return null;
    }

    @Override
    public void execute(com.tasks.Task task) {
        // Runs the task at once on the calling thread; `cancel` does nothing.
        task.run();
    }

    @Override
    public void onBandwidthSample(int i, long j, long j2) {
    }

    @Override
    public void onError(Exception exc) {
    }

    @Override
    public float getHorizontalMargin() {
        return 0.0f;
    }

    @Override
    public boolean isFeatureRequired(String str, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return false;
    }

    public int getTextColor() {
        return -285212673;
    }

    @Override
    public MediaCodecInfo getCodecInfoAt(int i) {
        return MediaCodecList.getCodecInfoAt(i);
    }

    @Override
    public void reset(Object obj) {
        ((List) obj).clear();
    }

    public int selectModeBits(int i) {
        return i == 7 ? 6 : 3;
    }

    @Override
    public boolean isFeatureSupported(String str, String str2, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        // True only when the secure-playback feature is asked about for the "video/avc" MIME type;
        // `isFeatureRequired` reports false for everything.
        return MediaCodecInfo.CodecCapabilities.FEATURE_SecurePlayback.equals(str) && "video/avc".equals(str2);
    }

    @Override
    public int getCodecCount() {
        return MediaCodecList.getCodecCount();
    }

    @Override
    public void onEvent(com.events.Event event) {
    }

    public GradientDrawable createBackground(Context context) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(-1291845632);
        // Unit 1 is dip, so the radius is 10 dp in pixels, for example 20 px on a density-2.0
        // screen.
        gradientDrawable.setCornerRadius(TypedValue.applyDimension(1, 10.0f, context.getResources().getDisplayMetrics()));
        return gradientDrawable;
    }

    @Override
    public void cancel(com.tasks.Task task) {
    }

    @Override
    public void accept(Object obj, Object obj2) {
        com.apiservice.ApiClient client = (com.apiservice.ApiClient) obj;
        com.tasks.TaskCompletion completion = (com.tasks.TaskCompletion) obj2;
        com.services.ServiceFeature feature = com.features.ServiceFeatures.DEFAULT;
        Context context = client.u2N_2;
        // Builds the compliance options, wraps them in ApiMetadata, writes that parcelable into a
        // parcel from the proxy and sends it as one-way transaction code 1. The task is then
        // completed with a null result without waiting for the remote side.
        ComplianceOptions options = new ComplianceOptions(-1, -1, 0, true);
        com.binder.BinderProxy proxy = (com.apiservice.ApiServiceProxy) client.oLR();
        ApiMetadata metadata = new ApiMetadata(options);
        Parcel parcel = proxy.obtainParcel();
        com.binder.ParcelWriter.writeParcelable(parcel, metadata);
        proxy.transactOneWay(parcel, 1);
        completion.setResult(null);
    }

    @Override
    public void onTimeUpdate(long j) {
    }

    @Override
    public void onMessage(String str) {
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public void onPlaybackInfo(com.playback.PlaybackInfo info) {
    }

    @Override
    public com.google.zxing.common.BitMatrix encode(String str, com.google.zxing.BarcodeFormat type, int i, int i2, Map enumMap) throws com.google.zxing.WriterException {
        com.google.zxing.Writer qr_codeWriter;
        switch (type) {
            case AZTEC:
                qr_codeWriter = new com.google.zxing.aztec.AztecWriter();
                break;
            case CODABAR:
                qr_codeWriter = new com.google.zxing.oned.CodaBarWriter();
                break;
            case CODE_128:
                qr_codeWriter = new com.google.zxing.oned.Code128Writer();
                break;
            case CODE_39:
                qr_codeWriter = new com.google.zxing.oned.Code39Writer();
                break;
            case CODE_93:
                qr_codeWriter = new com.google.zxing.oned.Code93Writer();
                break;
            case DATA_MATRIX:
                qr_codeWriter = new com.google.zxing.datamatrix.DataMatrixWriter();
                break;
            case EAN_13:
                qr_codeWriter = new com.google.zxing.oned.EAN13Writer();
                break;
            case EAN_8:
                qr_codeWriter = new com.google.zxing.oned.EAN8Writer();
                break;
            case ITF:
                qr_codeWriter = new com.google.zxing.oned.ITFWriter();
                break;
            case PDF_417:
                qr_codeWriter = new com.google.zxing.pdf417.PDF417Writer();
                break;
            case QR_CODE:
                qr_codeWriter = new com.google.zxing.qrcode.QRCodeWriter();
                break;
            case UPC_A:
                qr_codeWriter = new com.google.zxing.oned.UPCAWriter();
                break;
            case UPC_E:
                qr_codeWriter = new com.google.zxing.oned.UPCEWriter();
                break;
            default:
                throw new IllegalArgumentException("No encoder available for format ".concat(String.valueOf(type)));
        }
        return qr_codeWriter.encode(str, type, i, i2, enumMap);
    }

    @Override
    public com.google.zxing.common.BitMatrix encode(String str, com.google.zxing.BarcodeFormat type, int i, int i2) throws com.google.zxing.WriterException {
        // Same as the five-argument form with no hints.
        return encode(str, type, i, i2, null);
    }

    @Override
    public int getYOffset() {
        return 0;
    }

    @Override
    public void onFormatChanged(androidx.media3.common.Format format, androidx.media3.exoplayer.DecoderReuseEvaluation evaluation) {
    }

    @Override
    public void onStateChanged(int i) {
    }

    @Override
    public com.rtp.DataChannel openChannel(int i) throws IOException {
        com.rtp.BasicDataChannel channel = new com.rtp.BasicDataChannel();
        // The channel is opened on an RTP source built from twice the given number, for example 3
        // gives 6.
        channel.open(com.zenveza.AndroidUtils.createRtpSource(i * 2));
        return channel;
    }

    @Override
    public int getGravity() {
        // 17 is Gravity.CENTER, the CENTER_VERTICAL (16) and CENTER_HORIZONTAL (1) bits together.
        return 17;
    }

    @Override
    public void onCountersUpdated(androidx.media3.exoplayer.DecoderCounters counters) {
    }

    @Override
    public View createView(Context context) {
        TextView textView = new TextView(context);
        textView.setId(android.R.id.message);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(getTextColor());
        // The size is converted from 14 sp to pixels and then set in unit 0 (pixels), so it
        // follows the user's font scale. The padding below is 24 dp left and right and 16 dp top
        // and bottom.
        textView.setTextSize(0, TypedValue.applyDimension(2, 14.0f, context.getResources().getDisplayMetrics()));
        textView.setPaddingRelative((int) TypedValue.applyDimension(1, 24.0f, context.getResources().getDisplayMetrics()), (int) TypedValue.applyDimension(1, 16.0f, context.getResources().getDisplayMetrics()), (int) TypedValue.applyDimension(1, 24.0f, context.getResources().getDisplayMetrics()), (int) TypedValue.applyDimension(1, 16.0f, context.getResources().getDisplayMetrics()));
        // -2 is WRAP_CONTENT for both width and height; the elevation below is 3 dp.
        textView.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
        textView.setBackground(createBackground(context));
        textView.setZ(TypedValue.applyDimension(1, 3.0f, context.getResources().getDisplayMetrics()));
        return textView;
    }

    @Override
    public void onInitialized(long j, String str, long j2) {
    }

    @Override
    public boolean isSecureDecoderExplicit() {
        return false;
    }

    @Override
    public void onCountersReleased(androidx.media3.exoplayer.DecoderCounters counters) {
    }

    @Override
    public void setEnabled(boolean z) {
    }

    @Override
    public void onEventFinished(com.events.Event event) {
    }

    @Override
    public float getVerticalMargin() {
        return 0.0f;
    }

    @Override
    public void encodeNext(com.brasalor.StateConfig stateConfig) {
        switch (this.mode) {
            case 7: {
                // ASCII encodation: two consecutive digits share one codeword.
                int position = stateConfig.position;
                String message = (String) stateConfig.message;
                int messageLength = message.length();
                // Counts the consecutive digits from the cursor, stopping at the first non-digit
                // or the end; only whether there are at least two matters below.
                int digitCount = 0;
                if (position < messageLength) {
                    char cCharAt = message.charAt(position);
                    while (com.io.MediaServiceHelper.isDigit(cCharAt) && position < messageLength) {
                        digitCount++;
                        if (++position < messageLength) {
                            cCharAt = message.charAt(position);
                        }
                    }
                }
                if (digitCount >= 2) {
                    int iCharAt = message.charAt(stateConfig.position);
                    int iCharAt2 = message.charAt(stateConfig.position + 1);
                    if (!com.io.MediaServiceHelper.isDigit((char) iCharAt) || !com.io.MediaServiceHelper.isDigit((char) iCharAt2)) {
                        throw new IllegalArgumentException("not digits: " + ((char) iCharAt) + ((char) iCharAt2));
                    }
                    // A digit pair becomes one codeword, its two-digit value plus 130: "47" gives
                    // 47 + 130 = 177, and the cursor moves past both digits.
                    stateConfig.writeCodeword((char) (((iCharAt - 48) * 10) + (iCharAt2 - 48) + 130));
                    stateConfig.position += 2;
                } else {
                    int current = stateConfig.currentChar();
                    // Asks which encodation suits the text from the cursor when starting from mode
                    // 0. Mode 0 encodes one character here. Modes 1 to 5 only write their latch
                    // codeword and set newEncoding, leaving the cursor where it is so the next
                    // encoder starts on this character.
                    int newMode = com.io.MediaServiceHelper.findBestEncoding(message, stateConfig.position, 0);
                    switch (newMode) {
                        case 0:
                            // Characters from the Latin-1 supplement take two codewords, 235 and
                            // then the value minus 127 (for example 233 gives 235, 106). Any other
                            // character is written as its value plus 1 (for example 'A' = 65 gives
                            // 66).
                            if (com.io.MediaServiceHelper.isLatin1Supplement((char) current)) {
                                stateConfig.writeCodeword((char) 235);
                                stateConfig.writeCodeword((char) (current - 127));
                                stateConfig.position++;
                            } else {
                                stateConfig.writeCodeword((char) (current + 1));
                                stateConfig.position++;
                            }
                            break;
                        case 1:
                            stateConfig.writeCodeword('\u00e6');
                            stateConfig.newEncoding = 1;
                            break;
                        case 2:
                            stateConfig.writeCodeword('\u00ef');
                            stateConfig.newEncoding = 2;
                            break;
                        case 3:
                            stateConfig.writeCodeword('\u00ee');
                            stateConfig.newEncoding = 3;
                            break;
                        case 4:
                            stateConfig.writeCodeword('\u00f0');
                            stateConfig.newEncoding = 4;
                            break;
                        case 5:
                            stateConfig.writeCodeword('\u00e7');
                            stateConfig.newEncoding = 5;
                            break;
                        default:
                            throw new IllegalStateException("Illegal mode: ".concat(String.valueOf(newMode)));
                    }
                }
                return;
            }
            default: {
                // EDIFACT encodation: four 6-bit values go into three codewords.
                StringBuilder sb = new StringBuilder();
                String message;
                StringBuilder codewords;
                // `message` and `codewords` are read again on every pass so they hold values once
                // the loop ends, including when the loop exits without any input.
                while (true) {
                    boolean hasMore = stateConfig.hasMoreCharacters();
                    message = (String) stateConfig.message;
                    codewords = (StringBuilder) stateConfig.codewords;
                    if (!hasMore) {
                        break;
                    }
                    int current = stateConfig.currentChar();
                    // Values 32 to 63 are kept as they are and 64 to 94 lose 64 (for example 'A' =
                    // 65 becomes 1), so every value fits in 6 bits. Anything else is rejected
                    // through the helper.
                    if (current >= 32 && current <= 63) {
                        sb.append((char) current);
                    } else {
                        if (current < 64 || current > 94) {
                            com.io.MediaServiceHelper.throwIllegalCharacter((char) current);
                            throw null;
                        }
                        current -= 64;
                        sb.append((char) current);
                    }
                    stateConfig.position++;
                    if (sb.length() < 4) {
                        continue;
                    }
                    // Each full group of four values becomes three codewords. After each group the
                    // best encodation is checked again, and a result other than 4 sets newEncoding
                    // to 0 and leaves the loop.
                    codewords.append(unpackFourChars(sb));
                    sb.delete(0, 4);
                    if (com.io.MediaServiceHelper.findBestEncoding(message, stateConfig.position, 4) != 4) {
                        stateConfig.newEncoding = 0;
                        break;
                    }
                }
                // Unlatch character before handling the end of data.
                sb.append('\u001f');
                try {
                    // `length` counts the leftover values (0 to 3) plus the appended unlatch
                    // value.
                    int length = sb.length();
                    if (length == 0) {
                        return;
                    }
                    // With only the unlatch left, the symbol is sized for the codewords so far and
                    // grown by one if the remaining characters do not fit. The method returns
                    // without writing the unlatch when the rest fits and at most two data
                    // codewords are free.
                    if (length == 1) {
                        stateConfig.updateSymbolInfo(codewords.length());
                        int available = ((com.google.zxing.datamatrix.encoder.SymbolInfo) stateConfig.symbolInfo).getDataCapacity() - codewords.length();
                        // Characters still to encode, excluding the `skipAtEnd` tail that is not
                        // encoded here.
                        int remaining = message.length() - stateConfig.skipAtEnd - stateConfig.position;
                        if (remaining > available) {
                            stateConfig.updateSymbolInfo(codewords.length() + 1);
                            available = ((com.google.zxing.datamatrix.encoder.SymbolInfo) stateConfig.symbolInfo).getDataCapacity() - codewords.length();
                        }
                        if (remaining <= available && available <= 2) {
                            return;
                        }
                    }
                    if (length > 4) {
                        throw new IllegalStateException("Count must not exceed 4");
                    }
                    // `count` excludes the unlatch: leftover 'A','B' gives values 1, 2 and 31, so
                    // length is 3, count is 2, and unpackFourChars returns three bytes.
                    int count = length - 1;
                    String encoded = unpackFourChars(sb);
                    // At the end of the data with at most two leftovers, those characters are
                    // moved back to ASCII, unless the symbol sized for them still has three or
                    // more free codewords, in which case the packed bytes are kept.
                    boolean restInAscii = !stateConfig.hasMoreCharacters() && count <= 2;
                    if (count <= 2) {
                        stateConfig.updateSymbolInfo(codewords.length() + count);
                        if (((com.google.zxing.datamatrix.encoder.SymbolInfo) stateConfig.symbolInfo).getDataCapacity() - codewords.length() >= 3) {
                            stateConfig.updateSymbolInfo(codewords.length() + encoded.length());
                            restInAscii = false;
                        }
                    }
                    if (restInAscii) {
                        // Clearing the symbol and moving the cursor back by `count` makes the next
                        // encoder read those characters again.
                        stateConfig.symbolInfo = null;
                        stateConfig.position -= count;
                    } else {
                        codewords.append(encoded);
                    }
                } finally {
                    // Runs on every exit, including the early returns and exceptions, so the
                    // caller always goes back to mode 0 after this branch.
                    stateConfig.newEncoding = 0;
                }
            }
        }
    }

    @Override
    public void onFailure(Exception exc) {
    }
}
