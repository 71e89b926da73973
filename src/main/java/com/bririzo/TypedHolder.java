/*
 * Bundles unrelated helpers behind one pair of untyped fields, reinterpreted according to the kind
 * chosen at construction. The helpers include polynomial arithmetic over a ModulusGF, whose
 * coefficient arrays are stored highest degree first, and MPEG-TS program-table parsing. They also
 * cover a timestamp search over MPEG-PS pack headers, bit-matrix helpers for barcode detection,
 * Retrofit/OkHttp callback bridging and floating-action-button size queries. The rest covers
 * transport-backend discovery from service metadata and construction of the media renderer list.
 * Several methods mutate the fields in place (lazy caching in getLazyValue and
 * createBackendFactory, replacement in applyConfig, clearing in localError), so a holder's
 * contents can change after construction.
 */
package com.bririzo;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Rect;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import androidx.media3.exoplayer.audio.AudioCapabilities;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import com.audio.AudioOutputSink;
import com.audio.AudioSinkBuilder;
import androidx.media3.exoplayer.audio.DefaultAudioSink.AudioTrackBufferSizeProvider;
import com.audio.OutputPlan;
import androidx.media3.exoplayer.audio.DefaultAudioSink.DefaultAudioProcessorChain;
import androidx.media3.common.audio.AudioProcessor;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.BitArray;
import com.google.zxing.common.PerspectiveTransform;
import com.google.zxing.Binarizer;
import com.google.android.datatransport.runtime.backends.MetadataBackendRegistry_Factory;
import androidx.media3.common.util.ParsableBitArray;
import androidx.core.graphics.Insets;
import androidx.media3.extractor.ts.PsPackAccess;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.CallAccess;
import com.drasator.parse.ResourceHolder;
import androidx.media.MediaSessionManager.RemoteUserInfo;
import androidx.media3.exoplayer.mediacodec.DefaultMediaCodecAdapterFactory;
import androidx.media3.common.util.Assertions;
import kotlin.reflect.KProperty;
import com.sytavel.IndexedPair;
import com.quarinex.DispatchRunnable;
import com.event.ResultEvent;
import java.util.concurrent.Executor;
import com.google.zxing.LuminanceSource;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.BinarySearchSeeker.TimestampSearchResult;
import com.fensadex.Sampler;
import com.adapter.TypedWrapper;
import androidx.media3.exoplayer.audio.DefaultAudioOffloadSupportProvider;
import kotlin.jvm.functions.Function1;
import com.google.android.datatransport.runtime.backends.BackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import androidx.media3.exoplayer.image.ImageRenderer;
import com.google.android.datatransport.runtime.dagger.internal.InstanceFactory;
import javax.inject.Provider;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.media3.common.util.Util;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.TimestampAdjuster;
import androidx.media3.exoplayer.metadata.MetadataOutput;
import androidx.media3.exoplayer.metadata.MetadataRenderer;
import androidx.media3.exoplayer.video.spherical.CameraMotionRenderer;
import com.google.zxing.common.detector.MathUtils;
import com.output.OutputConfig;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.internal.ViewUtils.RelativePadding;
import com.google.zxing.pdf417.decoder.ec.ModulusGF;
import com.player.KeyedValues;
import androidx.media3.exoplayer.Renderer;
import androidx.media3.extractor.ts.TsExtractorAccess;
import com.range.RangePoint;
import com.google.zxing.common.detector.WhiteRectangleDetector;
import com.quaviza.DispatchTask;
import com.render.RenderRequest;
import com.request.RequestListener;
import com.request.RequestTarget;
import com.google.zxing.common.GridSampler;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import com.fab.SizeProvider;
import com.lanvotro.ItemState;
import com.file.export.DelegateFactory;
import androidx.media3.common.C;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.video.MediaCodecVideoRenderer;
import androidx.media3.exoplayer.audio.MediaCodecAudioRenderer;
import androidx.media3.exoplayer.image.BitmapFactoryImageDecoder;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.GlobalHistogramBinarizerAccess;
import com.google.zxing.pdf417.decoder.ec.ModulusGFAccess;
import androidx.cardview.widget.CardViewAccess;
import androidx.media3.exoplayer.text.TextOutput;
import androidx.media3.exoplayer.text.TextRenderer;
import com.tasks.CodeTask;
import com.transform.Transform;
import androidx.media3.extractor.ts.SectionPayloadReader;
import androidx.media3.extractor.ts.SectionReader;
import androidx.media3.extractor.ts.TsPayloadReader.TrackIdGenerator;
import androidx.media3.extractor.ts.TsExtractor;
import com.ui.SelectableRow;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import com.video.VideoRendererBuilder;

import java.util.concurrent.ConcurrentHashMap;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * The types in primary and secondary depend on kind, which the constructor sets. Each method casts
 * them for one kind only, so calling it on a holder of another kind throws ClassCastException. For
 * kind 26 they hold a ModulusGF and a trimmed coefficient array.
 */
public final class TypedHolder implements ServletConfig, OnApplyWindowInsetsListener, Provider, SizeProvider,
        CallAdapter, Callback, okhttp3.Callback, Sampler, SectionPayloadReader {
    public Object primary;
    public Object secondary;
    /**
     * Set once by every constructor; toString switches on it to choose between the bounds,
     * black-matrix and polynomial formats.
     */
    public final int kind;

    /**
     * Kind 5 starts with an empty map for applyConfig to walk and KeyedValues.DEFAULT as the
     * current values that applyConfig compares against and then replaces.
     */
    public TypedHolder() {
        kind = 5;
        primary = new HashMap<>();
        secondary = KeyedValues.DEFAULT;
    }

    /**
     * Both fields start null; the caller must assign them before any method that casts them runs.
     */
    public TypedHolder(int kind) {
        this.kind = kind;
    }

    /**
     * The context stays in primary for createComponents, hasPermission and createBackendFactory.
     */
    public TypedHolder(Context context, int kind) {
        this.kind = kind;
        switch (kind) {
            case 4:
                primary = context;
                // Kind 4 supplies the DefaultMediaCodecAdapterFactory that createComponents reads. Other kinds leave
                // secondary null, which createBackendFactory fills lazily.
                secondary = new DefaultMediaCodecAdapterFactory(context);
                return;
            default:
                secondary = null;
                primary = context;
                return;
        }
    }

    /**
     * Only secondary is set; setBounds reads the CardView from it and primary stays null.
     */
    public TypedHolder(CardView view) {
        kind = 25;
        secondary = view;
    }

    /**
     * Kind 17 backs createSample and flush; the ParsableByteArray is one scratch buffer reused and
     * resized by every search.
     */
    public TypedHolder(TimestampAdjuster converter) {
        kind = 17;
        primary = converter;
        secondary = new ParsableByteArray();
    }

    /**
     * A NotFoundException thrown by the WhiteRectangleDetector constructor propagates, so no
     * holder is created in that case.
     */
    public TypedHolder(BitMatrix image) throws NotFoundException {
        kind = 9;
        primary = image;
        secondary = new WhiteRectangleDetector(image);
    }

    /**
     * secondary is left null so that getLazyValue computes the black matrix on first use.
     */
    public TypedHolder(Binarizer thresholder) {
        kind = 23;
        primary = thresholder;
    }

    /**
     * The same entry goes into both fields because getInitParameter and getServletContext read
     * primary while getServletName reads secondary.
     */
    public TypedHolder(ServletEntry entry) {
        kind = 0;
        secondary = entry;
        primary = entry;
    }

    /**
     * The setters and getTransform all write to or read from this request's options object.
     */
    public TypedHolder(RenderRequest request) {
        kind = 10;
        secondary = request;
    }

    /**
     * The 4-byte bit array holds exactly one program-table entry at a time while consume decodes
     * it.
     */
    public TypedHolder(TsExtractor parser) {
        kind = 18;
        secondary = parser;
        primary = new ParsableBitArray(new byte[4]);
    }

    public TypedHolder(RangePoint lower, RangePoint upper) {
        kind = 22;
        // Rejects an inverted range with IllegalArgumentException before either point is stored.
        Assertions.checkArgument(lower.value <= upper.value);
        primary = lower;
        secondary = upper;
    }

    /**
     * Coefficients run from the highest degree down to the constant term, so coefficient(0) reads
     * the last element. An empty array is rejected, and leading zeros are trimmed so that only the
     * zero polynomial starts with 0. For example, {0, 0, 3, 5} becomes {3, 5} (3x + 5), {0, 0}
     * becomes {0}, and {7, 0} is kept as the caller's own array without a copy.
     */
    public TypedHolder(ModulusGF field, int[] coefficients) {
        kind = 26;
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        primary = field;
        int length = coefficients.length;
        // Index 0 is already known to be zero when the scan runs, so it starts at 1.
        int firstNonZero = 1;
        if (length > 1 && coefficients[0] == 0) {
            // Drop leading zero coefficients.
            for (; firstNonZero < length && coefficients[firstNonZero] == 0; firstNonZero++) {}
            // Every element was zero, so the result collapses to the single-element zero
            // polynomial.
            if (firstNonZero == length) {
                secondary = new int[]{0};
            } else {
                int trimmedLength = length - firstNonZero;
                System.arraycopy(coefficients, firstNonZero, secondary = new int[trimmedLength], 0, trimmedLength);
            }
        } else {
            secondary = coefficients;
        }
    }

    public TypedHolder(Function1 compute) {
        kind = 24;
        // A null argument throws at this check before the cast or the map allocation.
        Intrinsics.checkNotNullParameter(compute, "compute");
        // compute must also be a Lambda, or the cast throws.
        primary = (Lambda) compute;
        secondary = new ConcurrentHashMap<>();
    }

    /**
     * Evaluates by Horner's rule in the field, with shortcuts for 0 (the constant term) and 1 (the
     * sum of all coefficients). For example, {2, 3, 4} at x = 5 gives 2, then 2*5+3 = 13, then
     * 13*5+4 = 69.
     */
    public int evaluate(int x) {
        if (x == 0) {
            return coefficient(0);
        }
        int sum = 0;
        ModulusGF field = (ModulusGF) this.primary;
        int[] coefficients = (int[]) this.secondary;
        if (x == 1) {
            for (int value : coefficients) {
                sum = ModulusGFAccess.add(field, sum, value);
            }
            return sum;
        }
        int result = coefficients[0];
        for (int index = 1; index < coefficients.length; index++) {
            result = ModulusGFAccess.add(field, ModulusGFAccess.multiply(field, x, result), coefficients[index]);
        }
        return result;
    }

    /**
     * Degree d maps to index length-1-d. A degree above degree() gives a negative index and throws
     * ArrayIndexOutOfBoundsException.
     */
    public int coefficient(int degree) {
        int[] coefficients = (int[]) this.secondary;
        return coefficients[coefficients.length - 1 - degree];
    }

    /**
     * Each call resolves the context and the config afresh and builds a new registry instance
     * through the generated factory.
     */
    @Override
    public Object get() {
        Context context = (Context) ((InstanceFactory) this.primary).get();
        Object config = ((Provider) this.secondary).get();
        return MetadataBackendRegistry_Factory.newInstance(context, config);
    }

    /**
     * Looks up the stored Parcelable under the property's name with the class held in primary.
     * When nothing is stored, it returns the default held in secondary.
     */
    public Parcelable getValue(Object thisRef, KProperty property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        Parcelable decodeParcelable = DelegateFactory.storeFor(thisRef).decodeParcelable(property.getName(), (Class) this.primary);
        return decodeParcelable == null ? (Parcelable) this.secondary : decodeParcelable;
    }

    /**
     * Parses one program association section. The table id in the first byte must be 0 and the top
     * bit of the second byte must be set, otherwise the section is ignored. The 6 bytes after
     * those two are the rest of the section header and are skipped.
     */
    @Override
    public void consume(ParsableByteArray reader) {
        if (reader.readUnsignedByte() != 0) {
            return;
        }
        int secondHeaderByte = reader.readUnsignedByte();
        if ((secondHeaderByte & 128) == 0) {
            return;
        }
        reader.skipBytes(6);
        // Each program entry takes 4 bytes, so 12 remaining bytes give 3 entries and up to 3
        // trailing bytes are ignored.
        int programCount = reader.bytesLeft() / 4;
        for (int index = 0; index < programCount; index++) {
            ParsableBitArray bits = (ParsableBitArray) this.primary;
            reader.readBytes(bits.data, 0, 4);
            bits.setPosition(0);
            // Each entry is a 16-bit program number, 3 reserved bits and a 13-bit PID.
            int programNumber = bits.readBits(16);
            bits.skipBits(3);
            // Program number 0 carries no PMT PID, so its 13 bits are skipped without registering
            // a reader.
            if (programNumber == 0) {
                bits.skipBits(13);
            } else {
                int pid = bits.readBits(13);
                TsExtractor parser = (TsExtractor) this.secondary;
                // A PID that already has a reader is skipped, so a repeated entry neither adds a
                // second reader nor raises the pending PMT count again.
                if (TsExtractorAccess.readers(parser).get(pid) == null) {
                    TsExtractorAccess.readers(parser).put(pid, new SectionReader(TsExtractorAccess.newPmtReader(parser, pid)));
                    TsExtractorAccess.addRemainingPmt(parser);
                }
            }
        }
        // Except in extractor mode 2, the reader on PID 0 is dropped after the first section, so
        // later sections on that PID are no longer consumed here.
        if (TsExtractorAccess.mode((TsExtractor) this.secondary) != 2) {
            TsExtractorAccess.readers((TsExtractor) this.secondary).remove(0);
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 21:
                StringBuilder sb = new StringBuilder();
                sb.append("Bounds{lower=");
                sb.append((Insets) this.primary);
                sb.append(" upper=");
                sb.append((Insets) this.secondary);
                sb.append("}");
                return sb.toString();
            case 23:
                try {
                    // Kind 23 prints the lazily binarized matrix; if binarization throws
                    // NotFoundException, the text is empty instead.
                    return getLazyValue().toString();
                } catch (NotFoundException ignored) {
                    return "";
                }
            case 26:
                // The capacity of degree()*8 only sizes the builder. Terms print from the highest
                // degree down; zero terms are skipped and a coefficient of 1 is omitted except on
                // the constant. For example, {1, 0, 5} prints as "x^2 + 5".
                StringBuilder sb2 = new StringBuilder(degree() * 8);
                for (int degree = degree(); degree >= 0; degree--) {
                    int coefficient = coefficient(degree);
                    if (coefficient != 0) {
                        // A negative coefficient prints as " - " followed by its absolute value; a
                        // positive one gets " + " only when an earlier term has already been
                        // written.
                        if (coefficient < 0) {
                            sb2.append(" - ");
                            coefficient = -coefficient;
                        } else if (sb2.length() > 0) {
                            sb2.append(" + ");
                        }
                        if (degree == 0 || coefficient != 1) {
                            sb2.append(coefficient);
                        }
                        if (degree != 0) {
                            if (degree == 1) {
                                sb2.append('x');
                            } else {
                                sb2.append("x^");
                                sb2.append(degree);
                            }
                        }
                    }
                }
                return sb2.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Both polynomials must share an equal field. A zero operand makes the method return the other
     * operand object itself, not a copy.
     */
    public TypedHolder add(TypedHolder other) {
        ModulusGF otherField = (ModulusGF) other.primary;
        ModulusGF field = (ModulusGF) this.primary;
        if (!field.equals(otherField)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        if (isZeroPoly()) {
            return other;
        }
        if (other.isZeroPoly()) {
            return this;
        }
        int[] larger = (int[]) this.secondary;
        int length = larger.length;
        int[] smaller = (int[]) other.secondary;
        // Swaps so that larger has at least as many coefficients as smaller; when the lengths are
        // equal, the swap changes nothing in the result.
        if (length <= smaller.length) {
            int[] swap = larger;
            larger = smaller;
            smaller = swap;
        }
        int[] sum = new int[larger.length];
        // Arrays are aligned at the constant term. For example, {1, 2, 3} + {4, 5} gives
        // lengthDiff 1, copies 1, and then adds 2+4 and 3+5, which yields {1, 6, 8}.
        int lengthDiff = larger.length - smaller.length;
        System.arraycopy(larger, 0, sum, 0, lengthDiff);
        for (int index = lengthDiff; index < larger.length; index++) {
            sum[index] = ModulusGFAccess.add(field, smaller[index - lengthDiff], larger[index]);
        }
        // Passing the sum through the constructor trims leading zeros left when the top terms
        // cancel.
        return new TypedHolder(field, sum);
    }

    @Override
    public String getInitParameter(String name) {
        // A missing parameter map reads as "no such parameter", so the method returns null instead
        // of throwing.
        HashMap initParameters = ((ServletEntry) this.primary).initParameters;
        if (initParameters == null) {
            return null;
        }
        return (String) initParameters.get(name);
    }

    @Override
    public Enumeration getInitParameterNames() {
        HashMap initParameters = ((ServletEntry) this.primary).initParameters;
        // A null map yields an empty enumeration instead of null.
        return initParameters == null ? Collections.enumeration(Collections.EMPTY_LIST) : Collections.enumeration(initParameters.keySet());
    }

    @Override
    public ServletContext getServletContext() {
        return ((ServletEntry) this.primary).owner.servletContext;
    }

    @Override
    public String getServletName() {
        return ((ServletEntry) this.secondary).name;
    }

    /**
     * This test is correct only because the polynomial constructor trims leading zeros, leaving
     * {0} as the only array whose first element is 0.
     */
    public boolean isZeroPoly() {
        return ((int[]) this.secondary)[0] == 0;
    }

    /**
     * The matrix is computed once and cached in secondary. If getBlackMatrix throws, secondary
     * stays null and the next call tries again.
     */
    public BitMatrix getLazyValue() throws NotFoundException {
        if (((BitMatrix) this.secondary) == null) {
            this.secondary = ((Binarizer) this.primary).getBlackMatrix();
        }
        return (BitMatrix) this.secondary;
    }

    @Override
    public int getPaddingEnd() {
        return ((ExtendedFloatingActionButton) this.secondary).getPaddingEnd();
    }

    @Override
    public int getPaddingStart() {
        return ((ExtendedFloatingActionButton) this.secondary).getPaddingStart();
    }

    /**
     * After this call, every method that dereferences either field throws NullPointerException.
     */
    public void localError() {
        this.primary = null;
        this.secondary = null;
    }

    /**
     * General constructor that stores both fields unchanged for kinds that have no dedicated
     * constructor.
     */
    public TypedHolder(Object primary, Object secondary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    // Scans ahead for MPEG-PS pack headers and compares their SCR timestamps with the target time.
    @Override
    public TimestampSearchResult createSample(ExtractorInput input, long targetTimeUs) throws IOException {
        // Searches at most 20000 bytes from the current position, or fewer near the end of the
        // input. The bytes are peeked into the shared buffer, so the input position does not move.
        long startPosition = input.getPosition();
        int bytesToSearch = (int) Math.min(20000L, input.getLength() - startPosition);
        ParsableByteArray reader = (ParsableByteArray) this.secondary;
        reader.reset(bytesToSearch);
        input.peekFully(reader.getData(), 0, bytesToSearch);
        int lastPackEnd = -1;
        int lastScrPosition = -1;
        // This sentinel value means no SCR has been seen yet; the same value from
        // readScrValueFromPack means a pack had no usable SCR.
        long lastScrTimeUs = -9223372036854775807L;
        while (reader.bytesLeft() >= 4) {
            // Any position whose 32-bit word is not 442 is skipped one byte at a time until a pack
            // header lines up.
            if (PsPackAccess.readInt(reader.getPosition(), reader.getData()) != 442) {
                reader.skipBytes(1);
                continue;
            }
            reader.skipBytes(4);
            long scr = PsPackAccess.readScrValueFromPack(reader);
            if (scr != -9223372036854775807L) {
                long scrTimeUs = ((TimestampAdjuster) this.primary).adjustTsTimestamp(scr);
                // The first SCR past the target with no earlier SCR makes the result an
                // overestimate; with an earlier SCR, the earlier pack position is the answer.
                if (scrTimeUs > targetTimeUs) {
                    if (lastScrTimeUs == -9223372036854775807L) {
                        return TimestampSearchResult.overestimatedResult(scrTimeUs, startPosition);
                    }
                    return TimestampSearchResult.targetFoundResult(startPosition + lastScrPosition);
                }
                // An SCR within 100000 µs below the target counts as a hit. For a target of
                // 1000000, an SCR of 700000 is only recorded, while a later 950000 returns this
                // pack's position because 1050000 exceeds the target.
                if (scrTimeUs + 100000L > targetTimeUs) {
                    long packPosition = startPosition + reader.getPosition();
                    return TimestampSearchResult.targetFoundResult(packPosition);
                }
                // This records the window-relative position just after the SCR, which is later
                // added to startPosition.
                lastScrPosition = reader.getPosition();
                lastScrTimeUs = scrTimeUs;
            }
            int limit = reader.limit();
            skipPack: {
                // Skips the rest of the pack header. Any structure truncated by the window end
                // moves the reader to the limit, which also ends the outer loop.
                if (reader.bytesLeft() < 10) {
                    reader.setPosition(limit);
                } else {
                    reader.skipBytes(9);
                    // The low 3 bits of this byte give the stuffing length, from 0 to 7 bytes.
                    int stuffingLength = reader.readUnsignedByte() & 7;
                    if (reader.bytesLeft() < stuffingLength) {
                        reader.setPosition(limit);
                    } else {
                        reader.skipBytes(stuffingLength);
                        if (reader.bytesLeft() >= 4) {
                            // An optional header with start code 443 is skipped using its 2-byte
                            // length.
                            if (PsPackAccess.readInt(reader.getPosition(), reader.getData()) == 443) {
                                reader.skipBytes(4);
                                int headerLength = reader.readUnsignedShort();
                                if (reader.bytesLeft() < headerLength) {
                                    reader.setPosition(limit);
                                    break skipPack;
                                }
                                reader.skipBytes(headerLength);
                            }
                            while (reader.bytesLeft() >= 4) {
                                int startCode = PsPackAccess.readInt(reader.getPosition(), reader.getData());
                                // Skips the following packets by their 2-byte lengths. It stops at
                                // another 442, at 441, or at any word whose top 24 bits are not 1.
                                if (startCode == 442 || startCode == 441 || startCode >>> 8 != 1) {
                                    break;
                                }
                                reader.skipBytes(4);
                                if (reader.bytesLeft() < 2) {
                                    reader.setPosition(limit);
                                    break;
                                }
                                int packetLength = reader.readUnsignedShort();
                                reader.setPosition(Math.min(reader.limit(), reader.getPosition() + packetLength));
                            }
                        } else {
                            reader.setPosition(limit);
                        }
                    }
                }
            }
            lastPackEnd = reader.getPosition();
        }
        // The window ended without passing the target, so the last SCR seen marks an underestimate
        // located at the end of the last pack.
        if (lastScrTimeUs != -9223372036854775807L) {
            return TimestampSearchResult.underestimatedResult(lastScrTimeUs, startPosition + lastPackEnd);
        }
        return TimestampSearchResult.NO_TIMESTAMP_IN_RANGE_RESULT;
    }

    /**
     * Accepts x in [0, width) but y only in the open range (0, height), so a point with y equal to
     * 0 is rejected.
     */
    public boolean isInBounds(ResultPoint tag) {
        float x = tag.getX();
        if (x >= 0.0f) {
            BitMatrix grid = (BitMatrix) this.primary;
            if (x < grid.getWidth()) {
                float y = tag.getY();
                if (y > 0.0f && y < grid.getHeight()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Stores the listener on the request's shared options, where every holder wrapping the same
     * request sees it.
     */
    public void setListener(RequestListener listener) {
        ((RenderRequest) this.secondary).options.listener = listener;
    }

    /**
     * Same as the three-argument constructor with a different parameter order; the boolean only
     * selects this overload and is not stored.
     */
    public TypedHolder(Object secondary, int kind, Object primary, boolean unused) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Code 0 posts the event's value to the resource holder; any other code posts just the code.
     * Both tasks run on the executor, not on the calling thread.
     */
    public void dispatch(ResultEvent event) {
        int code = event.code;
        Executor executor = (Executor) this.secondary;
        ResourceHolder resourceHolder = (ResourceHolder) this.primary;
        if (code == 0) {
            executor.execute(new DispatchRunnable(resourceHolder, event.value, 22));
            return;
        }
        executor.execute(new CodeTask(code, 10, resourceHolder));
    }

    /**
     * Builds the renderers in a fixed order: video, audio, text, two metadata renderers, camera
     * motion and image. Callers that index into the returned array depend on that order.
     */
    public Renderer[] createComponents(Handler handler, VideoRendererEventListener videoListener,
            AudioRendererEventListener audioListener, TextOutput subtitleListener, MetadataOutput metadataListener) {
        ArrayList list = new ArrayList<>();
        Context context;
        VideoRendererBuilder videoBuilder = new VideoRendererBuilder(context = (Context) this.primary);
        // secondary must hold the DefaultMediaCodecAdapterFactory created by the (Context, 4) constructor; the video
        // and audio renderers share it.
        DefaultMediaCodecAdapterFactory codecFactory = (DefaultMediaCodecAdapterFactory) (videoBuilder.codecFactory = (DefaultMediaCodecAdapterFactory) this.secondary);
        videoBuilder.joiningTimeMs = 5000L;
        videoBuilder.eventHandler = handler;
        videoBuilder.eventListener = videoListener;
        videoBuilder.maxDroppedFrames = 50;
        boolean built = videoBuilder.built;
        boolean checkPassed = true;
        // Each builder is single-use: the built flag is checked and then set, so reusing one
        // throws IllegalStateException.
        Assertions.checkState(!built);
        Handler eventHandler = videoBuilder.eventHandler;
        // Handler and listener must be both set or both null. A null handler with a non-null
        // listener throws here, and a null handler also fails later at getLooper.
        Assertions.checkState(eventHandler == null && videoBuilder.eventListener == null
                || eventHandler != null && videoBuilder.eventListener != null);
        videoBuilder.built = true;
        list.add(new MediaCodecVideoRenderer(context, codecFactory, MediaCodecSelector.DEFAULT, videoBuilder.joiningTimeMs, false, eventHandler, videoBuilder.eventListener, videoBuilder.maxDroppedFrames));
        AudioSinkBuilder sinkBuilder = new AudioSinkBuilder(context);
        Assertions.checkState(!sinkBuilder.built);
        sinkBuilder.built = true;
        // An empty processor chain is used when none was configured.
        if (sinkBuilder.processorChain == null) {
            sinkBuilder.processorChain = new DefaultAudioProcessorChain(new AudioProcessor[0]);
        }
        // Without a preset output plan, one is assembled from defaults: offload support from the
        // context and the default buffer-size provider.
        if (sinkBuilder.outputPlan == null) {
            if (sinkBuilder.formatSupport == null) {
                sinkBuilder.formatSupport = new DefaultAudioOffloadSupportProvider(context);
            }
            if (sinkBuilder.bufferSizes == null) {
                sinkBuilder.bufferSizes = AudioTrackBufferSizeProvider.DEFAULT;
            }
            OutputConfig config = new OutputConfig(context);
            // Capabilities from the builder are carried over only when there is no context; with a
            // context they are left null.
            AudioCapabilities capabilities = context != null ? null : sinkBuilder.capabilities;
            Context configContext = (Context) config.context;
            if (configContext == null) {
                config.capabilities = capabilities;
            }
            DefaultAudioOffloadSupportProvider formatSupport = (DefaultAudioOffloadSupportProvider) (config.formatSupport = sinkBuilder.formatSupport);
            config.bufferSizes = sinkBuilder.bufferSizes;
            if (formatSupport == null) {
                config.formatSupport = new DefaultAudioOffloadSupportProvider(configContext);
            }
            sinkBuilder.outputPlan = new OutputPlan(config);
        } else {
            // A preset output plan is accepted only when neither the offload support nor the
            // buffer sizes were set separately; otherwise this check throws IllegalStateException.
            Assertions.checkState(sinkBuilder.formatSupport == null);
            Assertions.checkState(sinkBuilder.bufferSizes != null ? false : checkPassed);
        }
        AudioOutputSink sink = new AudioOutputSink(sinkBuilder);
        list.add(new MediaCodecAudioRenderer((Context) this.primary, codecFactory, MediaCodecSelector.DEFAULT, false, handler, audioListener, sink));
        Looper looper = handler.getLooper();
        list.add(new TextRenderer(subtitleListener, looper));
        Looper metadataLooper = handler.getLooper();
        list.add(new MetadataRenderer(metadataListener, metadataLooper));
        list.add(new MetadataRenderer(metadataListener, metadataLooper));
        list.add(new CameraMotionRenderer());
        list.add(new ImageRenderer(new BitmapFactoryImageDecoder.Factory(), null));
        return (Renderer[]) list.toArray(new Renderer[0]);
    }

    /**
     * Walks a copy of the map in primary, so the loop does not see later changes to that map. Only
     * a null key passes; any other key throws ClassCastException. For each list of keys, the new
     * and current values restricted to those keys must be equal, or the throw raises
     * NullPointerException. Only when every entry passes does secondary become the new values.
     */
    public static void applyConfig(TypedHolder holder, KeyedValues values) {
        for (Map.Entry entry : (Set<Map.Entry>) new HashMap<>((HashMap) holder.primary).entrySet()) {
            if (entry.getKey() != null) {
                throw new ClassCastException();
            }
            List keys = (List) entry.getValue();
            if (!retainKeys(values, keys).equals(retainKeys((KeyedValues) holder.secondary, keys))) {
                throw null;
            }
        }
        holder.secondary = values;
    }

    /**
     * Forwards a transport failure to the Retrofit callback with the wrapped call. Fatal errors
     * from the callback are rethrown and any other throwable is printed.
     */
    @Override
    public void onFailure(okhttp3.Call call, IOException e) {
        try {
            ((Callback) this.primary).onFailure((Call) this.secondary, e);
        } catch (Throwable th) {
            CallAccess.throwIfFatal(th);
            th.printStackTrace();
        }
    }

    /**
     * Records the shadow insets, then pads the card by its content padding plus those insets. For
     * example, content padding of 4 on every side and shadow (2, 3, 2, 5) gives padding (6, 7, 6,
     * 9).
     */
    public void setBounds(int left, int top, int right, int bottom) {
        CardView cardView = (CardView) this.secondary;
        CardViewAccess.shadowBounds(cardView).set(left, top, right, bottom);
        Rect rect = CardViewAccess.contentPadding(cardView);
        CardViewAccess.setSuperPadding(cardView, rect.left + left, rect.top + top, rect.right + right, rect.bottom + bottom);
    }

    /**
     * Writes under the property name in the store bound to thisRef, where getValue later reads it
     * back.
     */
    public static void setValue(Object thisRef, KProperty property, Parcelable value) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        Intrinsics.checkNotNullParameter(value, "value");
        DelegateFactory.storeFor(thisRef).encode(property.getName(), value);
    }

    /**
     * Maps module centers 0.5 to dimension-0.5 onto the four corner points. For example, dimension
     * 21 gives 20.5 as the far center. The corners go to the transform as top-left, top-right,
     * bottom-right, bottom-left, not in the parameter order.
     */
    public static BitMatrix sampleGrid(BitMatrix image, ResultPoint topLeft, ResultPoint bottomLeft, ResultPoint bottomRight, ResultPoint topRight,
            int dimensionX, int dimensionY) throws NotFoundException {
        float maxX = dimensionX - 0.5F;
        float maxY = dimensionY - 0.5F;
        return GridSampler.getInstance().sampleGrid(image, dimensionX, dimensionY,
                PerspectiveTransform.quadrilateralToQuadrilateral(0.5F, 0.5F, maxX, 0.5F, maxX, maxY, 0.5F, maxY, topLeft.getX(), topLeft.getY(),
                topRight.getX(), topRight.getY(), bottomRight.getX(), bottomRight.getY(), bottomLeft.getX(), bottomLeft.getY()));
    }

    /**
     * A point seen for the first time starts at 1; each repeat adds 1 to its stored count.
     */
    public static void increment(HashMap counts, ResultPoint point) {
        Integer count = (Integer) counts.get(point);
        counts.put(point, count != null ? 1 + count.intValue() : 1);
    }

    // Copy of the source values that keeps only the given keys.
    public static KeyedValues retainKeys(KeyedValues source, List keys) {
        // Keys present only in the list are simply absent from the result. Duplicate keys in the
        // list collapse in the set, and the source map is left unchanged.
        Map sourceValues;
        HashMap map = new HashMap<>(sourceValues = source.values);
        HashSet set = new HashSet<>(keys);
        for (String key : (Set<String>) sourceValues.keySet()) {
            if (!set.contains(key)) {
                map.remove(key);
            }
        }
        return new KeyedValues(map);
    }

    /**
     * Rounds the Euclidean distance to the nearest integer.
     */
    public static int roundedDistance(ResultPoint from, ResultPoint to) {
        return MathUtils.round(ResultPoint.distance(from, to));
    }

    @Override
    public Type responseType() {
        return (Type) primary;
    }

    /**
     * Negates each coefficient as (929 - c) % 929, so 0 stays 0 and 5 becomes 924, and then adds
     * the negated polynomial. A zero subtrahend returns this object itself.
     */
    public TypedHolder subtract(TypedHolder other) {
        ModulusGF otherField = (ModulusGF) other.primary;
        if (!((ModulusGF) primary).equals(otherField)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        if (other.isZeroPoly()) {
            return this;
        }
        int[] coefficients = (int[]) other.secondary;
        int length = coefficients.length;
        int[] negated = new int[length];
        for (int index = 0; index < length; index++) {
            negated[index] = (929 - coefficients[index]) % 929;
        }
        return add(new TypedHolder(otherField, negated));
    }

    /**
     * With no executor the call is returned unchanged; otherwise the call is wrapped so that its
     * callbacks go through that executor.
     */
    @Override
    public Object adapt(Call call) {
        Executor executor = (Executor) secondary;
        if (executor == null) {
            return call;
        }
        return CallAccess.executorCall(executor, call);
    }

    public void setTransform(Transform transform) {
        ((RenderRequest) secondary).options.transform = transform;
    }

    public void setTimestamp(long timestamp) {
        ((RenderRequest) secondary).options.timestamp = timestamp;
    }

    // Counts black/white transitions along the line between two points (Bresenham walk).
    public IndexedPair transitionsBetween(ResultPoint from, ResultPoint to) {
        // Walks the major axis and samples each pixel except the end point. For example, from (0,
        // 0) to (4, 1): dx 4, dy 1, and error starts at -2. The samples are (0, 0), (1, 0), (2, 0)
        // and (3, 1), with y stepping after x = 2 when error reaches 1.
        int fromX = (int) from.getX();
        int fromY = (int) from.getY();
        int toX = (int) to.getX();
        int toY = (int) to.getY();
        // For a steep line the axes are swapped, so x is always the axis advanced one step per
        // iteration; the get calls swap them back.
        boolean steep = Math.abs(toY - fromY) > Math.abs(toX - fromX);
        if (steep) {
            int swap = fromY;
            fromY = fromX;
            fromX = swap;
            swap = toY;
            toY = toX;
            toX = swap;
        }
        int dx = Math.abs(toX - fromX);
        int dy = Math.abs(toY - fromY);
        int error = -dx / 2;
        int yStep = fromY < toY ? 1 : -1;
        int xStep = 1;
        if (fromX >= toX) {
            xStep = -1;
        }
        BitMatrix grid = (BitMatrix) primary;
        // The color of the starting pixel is the baseline, so a transition counts only when a
        // sample differs from the previous color.
        boolean inBlack = grid.get(steep ? fromY : fromX, steep ? fromX : fromY);
        int transitions = 0;
        int y = fromY;
        for (int x = fromX; x != toX; x += xStep) {
            boolean isBlack = grid.get(steep ? y : x, steep ? x : y);
            if (isBlack != inBlack) {
                transitions++;
                inBlack = isBlack;
            }
            error += dy;
            if (error > 0) {
                // The walk stops early if y has already reached its target and would have to step
                // past it.
                if (y == toY) {
                    break;
                }
                y += yStep;
                error -= dx;
            }
        }
        return new IndexedPair(from, to, transitions);
    }

    // Binarizes one row using a histogram threshold and a local sharpening filter.
    public BitArray readBinaryRow(BitArray row, int y) throws NotFoundException {
        // A row too short is replaced, and a long enough one is zeroed for reuse. Callers must use
        // the returned array, because it may not be the one they passed in.
        GlobalHistogramBinarizer thresholder = (GlobalHistogramBinarizer) primary;
        LuminanceSource source = thresholder.getLuminanceSource();
        int width = source.getWidth();
        if (row.getSize() < width) {
            row = new BitArray(width);
        } else {
            int length = row.getBitArray().length;
            for (int index = 0; index < length; index++) {
                row.getBitArray()[index] = 0;
            }
        }
        if (GlobalHistogramBinarizerAccess.rowBuffer(thresholder).length < width) {
            GlobalHistogramBinarizerAccess.setRowBuffer(thresholder, new byte[width]);
        }
        int[] buckets = GlobalHistogramBinarizerAccess.buckets(thresholder);
        // The 32 buckets each cover 8 luminance levels, because values are shifted right by 3.
        for (int index = 0; index < 32; index++) {
            buckets[index] = 0;
        }
        byte[] luminances = source.getRow(y, GlobalHistogramBinarizerAccess.rowBuffer(thresholder));
        for (int x = 0; x < width; x++) {
            buckets[(luminances[x] & 0xff) >> 3]++;
        }
        // A NotFoundException from the black-point estimate propagates to the caller, and the row
        // is then not returned.
        int threshold = GlobalHistogramBinarizerAccess.estimateBlackPoint(buckets);
        // Rows narrower than 3 pixels are thresholded directly, since the filter needs a neighbor
        // on each side.
        if (width < 3) {
            for (int x = 0; x < width; x++) {
                if ((luminances[x] & 0xff) < threshold) {
                    row.set(x);
                }
            }
        } else {
            int left = luminances[0] & 0xff;
            int center = luminances[1] & 0xff;
            for (int x = 1; x < width - 1; x++) {
                int right = luminances[x + 1] & 0xff;
                // The sharpened value is (4c - l - r) / 2. For example, l = 100, c = 80 and r =
                // 100 give 60, which is black under a threshold of 90. The first and last pixels
                // are never set in this branch.
                if (((center << 2) - left - right) / 2 < threshold) {
                    row.set(x);
                }
                left = center;
                center = right;
            }
        }
        return row;
    }

    @Override
    public void flush() {
        // Emptying the buffer discards any bytes left from a previous search.
        byte[] data = Util.EMPTY_BYTE_ARRAY;
        ParsableByteArray reader = (ParsableByteArray) secondary;
        reader.reset(data, data.length);
    }

    public void setTarget(RequestTarget target) {
        ((RenderRequest) secondary).options.target = target;
    }

    /**
     * The name-to-class map is loaded once from the service's metadata and cached in secondary. A
     * failed load is cached as an empty map and not retried.
     */
    public BackendFactory createBackendFactory(String name) {
        if ((Map) secondary == null) {
            Context context = (Context) primary;
            BaseBundle bundle;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.");
                    bundle = null;
                } else {
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context,
                            TransportBackendDiscovery.class), 128);
                    if (serviceInfo != null) {
                        bundle = serviceInfo.metaData;
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                        bundle = null;
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.w("BackendRegistry", "Application info not found.");
                bundle = null;
            }
            Map backends;
            if (bundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
                backends = Collections.EMPTY_MAP;
            } else {
                HashMap found = new HashMap<>();
                for (String key : bundle.keySet()) {
                    Object value = bundle.get(key);
                    // The metadata key holds the class after "backend:" (8 characters) and the
                    // value lists backend names. For example, "backend:a.Factory" = "x, y" maps
                    // both x and y to a.Factory. Blank names are skipped, and a name listed under
                    // two keys keeps whichever is visited last.
                    if (value instanceof String && key.startsWith("backend:")) {
                        String[] names = ((String) value).split(",", -1);
                        for (String entry : names) {
                            String trimmed = entry.trim();
                            if (!trimmed.isEmpty()) {
                                found.put(trimmed, key.substring(8));
                            }
                        }
                    }
                }
                backends = found;
            }
            secondary = backends;
        }
        String className = (String) ((Map) secondary).get(name);
        // An unknown name returns null without attempting any reflection.
        if (className == null) {
            return null;
        }
        try {
            // Reflection failures are logged and give null. A class that is not a
            // BackendFactory subclass makes asSubclass throw ClassCastException, which is not
            // caught.
            return (BackendFactory) Class.forName(className).asSubclass(BackendFactory.class).getDeclaredConstructor()
                    .newInstance();
        } catch (ClassNotFoundException e) {
            Log.w("BackendRegistry", "Class " + className + " is not found.", e);
        } catch (IllegalAccessException e) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
        } catch (InstantiationException e) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
        } catch (NoSuchMethodException e) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(className), e);
        } catch (InvocationTargetException e) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(className), e);
        }
        return null;
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        int height;
        return new ViewGroup.LayoutParams(-1, (height = ((ExtendedFloatingActionButton) secondary).getLayoutParams().height) == 0 ? -2 : height);
    }

    /**
     * Redelivers the failure through the wrapped call's callback executor, so the callback does
     * not run on the calling thread.
     */
    @Override
    public void onFailure(Call call, Throwable e) {
        CallAccess.callbackExecutor((Call) secondary).execute(new DispatchTask(this, 18, (Callback) primary, e));
    }

    /**
     * Parsing happens first. A non-fatal parse error goes to onFailure instead of onResponse, so
     * the callback receives exactly one of the two.
     */
    @Override
    public void onResponse(okhttp3.Call call, okhttp3.Response response) {
        Callback callback = (Callback) primary;
        Call apiCall = (Call) secondary;
        Response parsed;
        try {
            parsed = CallAccess.parseResponse(apiCall, response);
        } catch (Throwable e) {
            CallAccess.throwIfFatal(e);
            try {
                callback.onFailure(apiCall, e);
                return;
            } catch (Throwable th) {
                CallAccess.throwIfFatal(th);
                th.printStackTrace();
                return;
            }
        }
        try {
            callback.onResponse(apiCall, parsed);
            return;
        } catch (Throwable e) {
            CallAccess.throwIfFatal(e);
            e.printStackTrace();
            return;
        }
    }

    /**
     * For MATCH_PARENT, the height is the parent's height minus its vertical padding and the
     * button's vertical margins. For example, 200 - (8 + 8) - (4 + 4) = 176. A non-View or
     * wrap-content parent falls back to the delegate's measured height.
     */
    @Override
    public int getHeight() {
        ExtendedFloatingActionButton button = (ExtendedFloatingActionButton) secondary;
        int height = button.getLayoutParams().height;
        View view = (ExtendedFloatingActionButton) ((TypedWrapper) primary).delegate;
        if (height == -1) {
            if (!(button.getParent() instanceof View)) {
                return view.getMeasuredHeight();
            }
            View parent = (View) button.getParent();
            ViewGroup.LayoutParams layoutParams = parent.getLayoutParams();
            if (layoutParams != null && layoutParams.height == -2) {
                return view.getMeasuredHeight();
            }
            int paddingTop = parent.getPaddingTop();
            int verticalPadding = parent.getPaddingBottom() + paddingTop;
            ViewGroup.MarginLayoutParams marginParams;
            int verticalMargin;
            if (button.getLayoutParams() instanceof ViewGroup.MarginLayoutParams
                    && (marginParams = (ViewGroup.MarginLayoutParams) button.getLayoutParams()) != null) {
                verticalMargin = marginParams.topMargin + marginParams.bottomMargin;
            } else {
                verticalMargin = 0;
            }
            return parent.getHeight() - verticalMargin - verticalPadding;
        }
        // An explicit positive height is returned as set; 0 and WRAP_CONTENT fall back to the
        // measured height.
        if (height != 0 && height != -2) {
            return height;
        }
        return view.getMeasuredHeight();
    }

    @Override
    public void init(TimestampAdjuster converter, ExtractorOutput output, TrackIdGenerator trackIds) {}

    public Transform getTransform() {
        return ((RenderRequest) secondary).options.transform;
    }

    /**
     * Hands the listener a fresh copy of the initial padding, so changes the listener makes do not
     * alter the stored original.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        RelativePadding padding = new RelativePadding(0, 0, 0, 0);
        RelativePadding initial = (RelativePadding) secondary;
        padding.start = initial.start;
        padding.top = initial.top;
        padding.end = initial.end;
        padding.bottom = initial.bottom;
        return ((ViewUtils.OnApplyWindowInsetsListener) primary).onApplyWindowInsets(view, insets, padding);
    }

    /**
     * Visibility changes only while the toggle is not selected. hidden sets GONE (8) and otherwise
     * VISIBLE (0).
     */
    public void updateDetailVisibility(boolean hidden) {
        SelectableRow row = (SelectableRow) primary;
        if (!row.toggleView.isSelected()) {
            int visibility = !hidden ? 0 : 8;
            row.detailView.setVisibility(visibility);
        }
        Object payload = ((ItemState) secondary).payload;
    }

    /**
     * Convolves the coefficient arrays into a result of length L + M - 1. For example, {1, 2} *
     * {1, 3} gives {1, 5, 6}, which is x^2 + 5x + 6. A zero operand yields a new {0}.
     */
    public TypedHolder multiply(TypedHolder other) {
        ModulusGF otherField = (ModulusGF) other.primary;
        ModulusGF field = (ModulusGF) primary;
        if (!field.equals(otherField)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        if (!isZeroPoly() && !other.isZeroPoly()) {
            int[] coefficients = (int[]) secondary;
            int length = coefficients.length;
            int[] otherCoefficients = (int[]) other.secondary;
            int otherLength = otherCoefficients.length;
            int[] product = new int[length + otherLength - 1];
            for (int i = 0; i < length; i++) {
                int coefficient = coefficients[i];
                for (int j = 0; j < otherLength; j++) {
                    int target = i + j;
                    product[target] = ModulusGFAccess.add(field, product[target], ModulusGFAccess.multiply(field, coefficient, otherCoefficients[j]));
                }
            }
            return new TypedHolder(field, product);
        }
        return new TypedHolder(field, new int[]{0});
    }

    /**
     * A factor of 0 returns a new zero polynomial and 1 returns this object itself; any other
     * factor multiplies each coefficient in the field.
     */
    public TypedHolder scale(int factor) {
        ModulusGF field = (ModulusGF) primary;
        if (factor == 0) {
            return new TypedHolder(field, new int[]{0});
        }
        if (factor == 1) {
            return this;
        }
        int[] coefficients = (int[]) secondary;
        int length = coefficients.length;
        int[] product = new int[length];
        for (int index = 0; index < length; index++) {
            product[index] = ModulusGFAccess.multiply(field, coefficients[index], factor);
        }
        return new TypedHolder(field, product);
    }

    /**
     * A negative pid means no process is known, so the check falls back to the caller's package
     * name; otherwise pid and uid are checked. A result of 0 means the permission was granted.
     */
    public boolean hasPermission(RemoteUserInfo caller, String permission) {
        int pid = caller.getPid();
        Context context = (Context) primary;
        if (pid < 0 ? context.getPackageManager().checkPermission(permission, caller.getPackageName()) == 0
                : context.checkPermission(permission, pid, caller.getUid()) == 0) {
            return true;
        }
        return false;
    }

    /**
     * Uses the parent's width minus its horizontal padding and the view's margins. When the parent
     * is not a View or wraps its content, the wrapped spec's width is used instead.
     */
    @Override
    public int getWidth() {
        View view = (ExtendedFloatingActionButton) secondary;
        boolean hasViewParent = view.getParent() instanceof View;
        TypedWrapper spec = (TypedWrapper) primary;
        if (!hasViewParent) {
            return spec.getWidth();
        }
        View parent = (View) view.getParent();
        ViewGroup.LayoutParams layoutParams = parent.getLayoutParams();
        if (layoutParams != null && layoutParams.width == -2) {
            return spec.getWidth();
        }
        int paddingLeft = parent.getPaddingLeft();
        int horizontalPadding = parent.getPaddingRight() + paddingLeft;
        ViewGroup.MarginLayoutParams marginParams;
        int horizontalMargin;
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams
                && (marginParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams()) != null) {
            horizontalMargin = marginParams.leftMargin + marginParams.rightMargin;
        } else {
            horizontalMargin = 0;
        }
        return parent.getWidth() - horizontalMargin - horizontalPadding;
    }

    /**
     * Redelivers the parsed response through the wrapped call's callback executor.
     */
    @Override
    public void onResponse(Call call, Response response) {
        CallAccess.callbackExecutor((Call) secondary).execute(new DispatchTask(this, 17, (Callback) primary, response));
    }

    /**
     * Relies on trimmed arrays, so the zero polynomial {0} has degree 0.
     */
    public int degree() {
        return ((int[]) secondary).length - 1;
    }
}
