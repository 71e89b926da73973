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

import com.audio.AudioCapabilitySet;
import com.audio.AudioEventListener;
import com.audio.AudioOutputSink;
import com.audio.AudioSinkBuilder;
import com.audio.AudioTrackRenderer;
import com.audio.BufferSizes;
import com.audio.OutputPlan;
import com.audiochain.ProcessorChain;
import com.audiostage.AudioStage;
import com.barcode.BitGrid;
import com.barcode.BitRow;
import com.barcode.Perspective;
import com.barcode.Thresholder;
import com.binding.ContextualService;
import com.binding.ServiceConfig;
import com.bits.BitReader;
import com.bounds.BoundValue;
import com.bytes.Bytes;
import com.call.ApiCall;
import com.call.ApiCallAdapter;
import com.call.ApiCallback;
import com.call.ApiResponse;
import com.call.ExecutorApiCall;
import com.call.Failures;
import com.call.HttpApiCall;
import com.drasator.parse.ResourceHolder;
import com.caller.CallerIdentity;
import com.alvotec.CodecFactory;
import com.common.Options;
import com.common.PropertyRef;
import com.detect.PointTransitions;
import com.quarinex.DispatchRunnable;
import com.event.ResultEvent;
import com.exec.TaskExecutor;
import com.fensadex.LuminanceData;
import com.fensadex.MediaInput;
import com.fensadex.MediaOutput;
import com.fensadex.Sample;
import com.fensadex.Sampler;
import com.fab.ButtonSizeSpec;
import com.formats.FormatSupport;
import com.function.ComputeFunction;
import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.http.HttpCallback;
import com.http.HttpResponse;
import com.image.ImageTrackRenderer;
import com.inject.InstanceHolder;
import com.inject.ValueProvider;
import com.insets.InsetsListener;
import com.insets.InsetsSnapshot;
import com.lang.LambdaBase;
import com.lang.NullChecks;
import com.media.AudioUtil;
import com.media.ByteBufferReader;
import com.media.TimestampConverter;
import com.metadata.MetadataListener;
import com.metadata.MetadataTrackRenderer;
import com.motion.MotionRenderer;
import com.net.HttpCall;
import com.numeric.MathHelpers;
import com.output.OutputConfig;
import com.padding.RelativePadding;
import com.pdf.ModularField;
import com.player.KeyedValues;
import com.player.PlaybackRenderer;
import com.pmt.PmtSectionReader;
import com.provide.ObjectProvider;
import com.range.RangePoint;
import com.rect.RectangleFinder;
import com.relay.CallbackRelay;
import com.render.RenderRequest;
import com.request.RequestListener;
import com.request.RequestTarget;
import com.sampling.GridReader;
import com.ixletra.CodeNotFoundException;
import com.ixletra.Tag;
import com.servlet.ServletEnv;
import com.servlet.ServletSettings;
import com.sizing.ExtendSize;
import com.lanvotro.ItemState;
import com.file.export.DelegateFactory;
import com.subtitle.SubtitleListener;
import com.subtitle.SubtitleRenderer;
import com.tasks.CodeTask;
import com.transform.Transform;
import com.ts.ScrReader;
import com.ts.SectionHandler;
import com.ts.SectionReader;
import com.ts.TrackIds;
import com.ts.TsParser;
import com.types.TypeSource;
import com.ui.SelectableRow;
import com.video.VideoEventListener;
import com.video.VideoRendererBuilder;
import com.video.VideoTrackRenderer;

import j$.util.concurrent.ConcurrentHashMap;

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
 * kind 26 they hold a ModularField and a trimmed coefficient array.
 */
public final class TypedHolder implements ServletSettings, InsetsListener, ValueProvider, TypeSource, ExtendSize,
        ApiCallAdapter, ApiCallback, HttpCallback, Sampler, SectionHandler {
    public Object primary;
    public Object secondary;
    public final int kind;

    public TypedHolder() {
        kind = 5;
        primary = new HashMap<>();
        secondary = KeyedValues.DEFAULT;
    }

    public TypedHolder(int kind) {
        this.kind = kind;
    }

    public TypedHolder(Context context, int kind) {
        this.kind = kind;
        switch (kind) {
            case 4:
                primary = context;
                // Kind 4 supplies the CodecFactory that createComponents reads. Other kinds leave
                // secondary null, which createBackendFactory fills lazily.
                secondary = new CodecFactory(context, (byte) 0);
                return;
            default:
                secondary = null;
                primary = context;
                return;
        }
    }

    public TypedHolder(CardView view) {
        kind = 25;
        secondary = view;
    }

    public TypedHolder(TimestampConverter converter) {
        kind = 17;
        primary = converter;
        // createSample reuses this reader as its search buffer.
        secondary = new ByteBufferReader();
    }

    public TypedHolder(BitGrid image) throws CodeNotFoundException {
        kind = 9;
        primary = image;
        secondary = new RectangleFinder(image);
    }

    public TypedHolder(Thresholder thresholder) {
        kind = 23;
        // secondary starts null, so getLazyValue builds the grid on demand.
        primary = thresholder;
    }

    public TypedHolder(ServletEntry entry) {
        kind = 0;
        secondary = entry;
        primary = entry;
    }

    public TypedHolder(RenderRequest request) {
        kind = 10;
        secondary = request;
    }

    public TypedHolder(TsParser parser) {
        kind = 18;
        secondary = parser;
        // This 4-byte scratch reader is reused for every program entry in parseSections.
        primary = new BitReader(4, new byte[4]);
    }

    public TypedHolder(RangePoint lower, RangePoint upper) {
        kind = 22;
        // lower must not exceed upper; equal values are allowed.
        Options.checkArgument(lower.value <= upper.value);
        primary = lower;
        secondary = upper;
    }

    /**
     * Coefficients are stored highest degree first, and an empty array is rejected. Leading zeros
     * are trimmed, so the first element is nonzero unless the polynomial is exactly {0};
     * isZeroPoly relies on this.
     */
    public TypedHolder(ModularField field, int[] coefficients) {
        kind = 26;
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        primary = field;
        int length = coefficients.length;
        int firstNonZero = 1;
        if (length > 1 && coefficients[0] == 0) {
            // Drop leading zero coefficients.
            for (; firstNonZero < length && coefficients[firstNonZero] == 0; firstNonZero++) {}
            // All-zero input collapses to {0}. For example, {0, 0, 3} becomes {3} and {0, 0}
            // becomes {0}.
            if (firstNonZero == length) {
                secondary = new int[]{0};
            } else {
                int trimmedLength = length - firstNonZero;
                System.arraycopy(coefficients, firstNonZero, secondary = new int[trimmedLength], 0, trimmedLength);
            }
        } else {
            // When nothing is trimmed, the caller's array is kept rather than copied, so it must
            // not be changed afterwards.
            secondary = coefficients;
        }
    }

    public TypedHolder(ComputeFunction compute) {
        kind = 24;
        NullChecks.checkParameter(compute, "compute");
        // compute must also be a LambdaBase, or the cast throws.
        primary = (LambdaBase) compute;
        secondary = new ConcurrentHashMap<>();
    }

    /**
     * x = 0 and x = 1 are shortcuts (constant term, sum of coefficients); other values use
     * Horner's rule. For {2, 3, 5} at x = 2 this gives (2·2 + 3)·2 + 5 = 19, reduced by the
     * field's add and multiply.
     */
    public int evaluate(int x) {
        if (x == 0) {
            return coefficient(0);
        }
        int sum = 0;
        ModularField field = (ModularField) this.primary;
        int[] coefficients = (int[]) this.secondary;
        if (x == 1) {
            for (int value : coefficients) {
                sum = field.add(sum, value);
            }
            return sum;
        }
        int result = coefficients[0];
        for (int index = 1; index < coefficients.length; index++) {
            result = field.add(field.multiply(x, result), coefficients[index]);
        }
        return result;
    }

    /**
     * degree counts up from the constant term, which is the last element. A degree above degree()
     * gives a negative index and throws.
     */
    public int coefficient(int degree) {
        int[] coefficients = (int[]) this.secondary;
        return coefficients[coefficients.length - 1 - degree];
    }

    @Override
    public Object get() {
        // Every call builds a new ContextualService and fetches the config from the provider
        // again.
        Context context = (Context) ((InstanceHolder) this.primary).instance;
        Object config = ((ObjectProvider) this.secondary).get();
        return new ContextualService(context, (ServiceConfig) config);
    }

    public Parcelable getValue(Object thisRef, PropertyRef property) {
        NullChecks.checkParameter(thisRef, "thisRef");
        NullChecks.checkParameter(property, "property");
        Parcelable decodeParcelable = DelegateFactory.storeFor(thisRef).decodeParcelable(property.getName(), (Class) this.primary);
        // When no value is stored, the default held in secondary is returned.
        return decodeParcelable == null ? (Parcelable) this.secondary : decodeParcelable;
    }

    @Override
    public void parseSections(ByteBufferReader reader) {
        // Only sections with table id 0 and the high bit of the next byte set are parsed. Anything
        // else is ignored.
        if (reader.readUnsignedByte() != 0) {
            return;
        }
        int secondHeaderByte = reader.readUnsignedByte();
        if ((secondHeaderByte & 128) == 0) {
            return;
        }
        // This skips the rest of the header, leaving 4-byte program entries. Trailing bytes short
        // of 4 are dropped by the division.
        reader.skip(6);
        int programCount = reader.bytesLeft() / 4;
        for (int index = 0; index < programCount; index++) {
            // Each entry is copied into the 4-byte scratch reader: 16 bits of program number, 3
            // skipped bits, then a 13-bit PID.
            BitReader bits = (BitReader) this.primary;
            reader.readBytes(bits.data, 0, 4);
            bits.setPosition(0);
            int programNumber = bits.readBits(16);
            bits.skipBits(3);
            // Program number 0 is skipped, and no reader is added for its PID.
            if (programNumber == 0) {
                bits.skipBits(13);
            } else {
                int pid = bits.readBits(13);
                TsParser parser = (TsParser) this.secondary;
                // A PID that is already registered is left alone, so repeated sections neither add
                // readers nor raise pendingPmtCount.
                if (parser.readers.get(pid) == null) {
                    parser.readers.put(pid, new SectionReader(new PmtSectionReader(parser, pid)));
                    parser.pendingPmtCount++;
                }
            }
        }
        // Except in mode 2, the reader on PID 0 is dropped after one pass, so later copies of this
        // section are not parsed.
        if (((TsParser) this.secondary).mode != 2) {
            ((TsParser) this.secondary).readers.remove(0);
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 21:
                StringBuilder sb = new StringBuilder();
                sb.append("Bounds{lower=");
                sb.append((BoundValue) this.primary);
                sb.append(" upper=");
                sb.append((BoundValue) this.secondary);
                sb.append("}");
                return sb.toString();
            case 23:
                // Kind 23 prints the grid, or "" when the grid cannot be computed.
                try {
                    return getLazyValue().toString();
                } catch (CodeNotFoundException ignored) {
                    return "";
                }
            case 26:
                // Terms print from the highest degree down. Zero terms are dropped and coefficient
                // 1 is omitted except on the constant, so {1, 0, 3} prints "x^2 + 3".
                StringBuilder sb2 = new StringBuilder(degree() * 8);
                for (int degree = degree(); degree >= 0; degree--) {
                    int coefficient = coefficient(degree);
                    if (coefficient != 0) {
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

    public TypedHolder add(TypedHolder other) {
        ModularField otherField = (ModularField) other.primary;
        ModularField field = (ModularField) this.primary;
        if (!field.equals(otherField)) {
            // Operands from different fields are rejected before any arithmetic.
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        // A zero operand returns the other operand itself, not a copy.
        if (isZeroPoly()) {
            return other;
        }
        if (other.isZeroPoly()) {
            return this;
        }
        int[] larger = (int[]) this.secondary;
        int length = larger.length;
        int[] smaller = (int[]) other.secondary;
        // After the swap, larger holds the longer array; on equal lengths the swap changes
        // nothing. Extra high-order terms are copied, and the rest are added pairwise, aligned at
        // the constant end.
        if (length <= smaller.length) {
            int[] swap = larger;
            larger = smaller;
            smaller = swap;
        }
        int[] sum = new int[larger.length];
        int lengthDiff = larger.length - smaller.length;
        System.arraycopy(larger, 0, sum, 0, lengthDiff);
        for (int index = lengthDiff; index < larger.length; index++) {
            sum[index] = field.add(smaller[index - lengthDiff], larger[index]);
        }
        // The constructor trims again, because leading terms may cancel.
        return new TypedHolder(field, sum);
    }

    @Override
    public String getInitParameter(String name) {
        HashMap initParameters = ((ServletEntry) this.primary).initParameters;
        // A missing parameter map yields null for any name and an empty enumeration of names.
        if (initParameters == null) {
            return null;
        }
        return (String) initParameters.get(name);
    }

    @Override
    public Enumeration getInitParameterNames() {
        HashMap initParameters = ((ServletEntry) this.primary).initParameters;
        return initParameters == null ? Collections.enumeration(Collections.EMPTY_LIST) : Collections.enumeration(initParameters.keySet());
    }

    @Override
    public ServletEnv getServletContext() {
        return ((ServletEntry) this.primary).owner.servletContext;
    }

    @Override
    public String getServletName() {
        return ((ServletEntry) this.secondary).name;
    }

    /**
     * This holds only for arrays built by the constructor, where a zero first element means the
     * whole polynomial is {0}.
     */
    public boolean isZeroPoly() {
        return ((int[]) this.secondary)[0] == 0;
    }

    public BitGrid getLazyValue() throws CodeNotFoundException {
        // The grid is computed on first use. If getGrid throws, nothing is cached and the next
        // call retries.
        if (((BitGrid) this.secondary) == null) {
            this.secondary = ((Thresholder) this.primary).getGrid();
        }
        return (BitGrid) this.secondary;
    }

    @Override
    public int getPaddingEnd() {
        return ((ExtendedFloatingActionButton) this.secondary).Ovs;
    }

    @Override
    public int getPaddingStart() {
        return ((ExtendedFloatingActionButton) this.secondary).HT8;
    }

    /**
     * After this call, any method that dereferences primary or secondary throws
     * NullPointerException.
     */
    public void localError() {
        this.primary = null;
        this.secondary = null;
    }

    public TypedHolder(Object primary, Object secondary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    // Scans ahead for MPEG-PS pack headers and compares their SCR timestamps with the target time.
    @Override
    public Sample createSample(MediaInput input, long targetTimeUs) {
        long startPosition = input.position;
        // The window is capped at 20000 bytes past the current position. Near the end of the input
        // it shrinks to what is left.
        int bytesToSearch = (int) Math.min(20000L, input.length - startPosition);
        ByteBufferReader reader = (ByteBufferReader) this.secondary;
        reader.reset(bytesToSearch);
        input.peek(reader.data, 0, bytesToSearch, false);
        int lastPackEnd = -1;
        int lastScrPosition = -1;
        // -9223372036854775807L is the "no time" marker. readScr returns it when no timestamp was
        // read, and lastScrTimeUs keeps it until a pack with a timestamp is seen.
        long lastScrTimeUs = -9223372036854775807L;
        while (reader.bytesLeft() >= 4) {
            // 442 is 0x1BA, the MPEG-PS pack start code 00 00 01 BA. Any other word advances the
            // scan by one byte, so a misaligned start is still found.
            if (Bytes.readInt(reader.position, reader.data) != 442) {
                reader.skip(1);
                continue;
            }
            reader.skip(4);
            long scr = ScrReader.readScr(reader);
            if (scr != -9223372036854775807L) {
                long scrTimeUs = ((TimestampConverter) this.primary).adjust(scr);
                // If no earlier timestamp was seen, the first one past the target is returned with
                // type -1 and that time. Otherwise the target lies between the previous pack and
                // this one, so the previous pack's offset is returned.
                if (scrTimeUs > targetTimeUs) {
                    if (lastScrTimeUs == -9223372036854775807L) {
                        return new Sample(-1, scrTimeUs, startPosition);
                    }
                    return new Sample(0, -9223372036854775807L, startPosition + lastScrPosition);
                }
                // A pack less than 100000 µs (100 ms) before the target is close enough. With a
                // target of 5000000, a pack at 4950000 is returned, while one at 4800000 is
                // remembered and the scan goes on.
                if (scrTimeUs + 100000L > targetTimeUs) {
                    long packPosition = startPosition + reader.position;
                    return new Sample(0, -9223372036854775807L, packPosition);
                }
                lastScrPosition = reader.position;
                lastScrTimeUs = scrTimeUs;
            }
            int limit = reader.limit;
            // Any step that lacks enough bytes jumps to the limit, which ends the outer loop.
            // lastPackEnd then equals the window end.
            skipPack: {
                if (reader.bytesLeft() < 10) {
                    reader.setPosition(limit);
                } else {
                    reader.skip(9);
                    // Only the low three bits count as stuffing length, so at most 7 stuffing
                    // bytes are skipped.
                    int stuffingLength = reader.readUnsignedByte() & 7;
                    if (reader.bytesLeft() < stuffingLength) {
                        reader.setPosition(limit);
                    } else {
                        reader.skip(stuffingLength);
                        if (reader.bytesLeft() >= 4) {
                            // 443 (0x1BB) marks an optional system header, and its two-byte length
                            // lets the whole header be skipped.
                            if (Bytes.readInt(reader.position, reader.data) == 443) {
                                reader.skip(4);
                                int headerLength = reader.readUnsignedShort();
                                if (reader.bytesLeft() < headerLength) {
                                    reader.setPosition(limit);
                                    break skipPack;
                                }
                                reader.skip(headerLength);
                            }
                            while (reader.bytesLeft() >= 4) {
                                int startCode = Bytes.readInt(reader.position, reader.data);
                                // Packets are walked until the next pack header (442), the end
                                // code (441, 0x1B9), or a word without the 00 00 01 prefix.
                                if (startCode == 442 || startCode == 441 || startCode >>> 8 != 1) {
                                    break;
                                }
                                reader.skip(4);
                                if (reader.bytesLeft() < 2) {
                                    reader.setPosition(limit);
                                    break;
                                }
                                int packetLength = reader.readUnsignedShort();
                                // A packet length running past the window is clamped to the limit,
                                // so the buffer is never overrun.
                                reader.setPosition(Math.min(reader.limit, reader.position + packetLength));
                            }
                        } else {
                            reader.setPosition(limit);
                        }
                    }
                }
            }
            lastPackEnd = reader.position;
        }
        // Here every timestamp in the window was at least 100 ms before the target. Type -2 is
        // returned with the last time and the offset just past the last parsed pack.
        if (lastScrTimeUs != -9223372036854775807L) {
            return new Sample(-2, lastScrTimeUs, startPosition + lastPackEnd);
        }
        return Sample.NONE;
    }

    public boolean isInBounds(Tag tag) {
        float x = tag.x;
        if (x >= 0.0f) {
            BitGrid grid = (BitGrid) this.primary;
            if (x < grid.width) {
                float y = tag.y;
                if (y > 0.0f && y < grid.height) {
                    return true;
                }
            }
        }
        return false;
    }

    public void setListener(RequestListener listener) {
        ((RenderRequest) this.secondary).options.listener = listener;
    }

    public TypedHolder(Object secondary, int kind, Object primary, boolean unused) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    public void dispatch(ResultEvent event) {
        int code = event.code;
        TaskExecutor executor = (TaskExecutor) this.secondary;
        ResourceHolder resourceHolder = (ResourceHolder) this.primary;
        // Code 0 forwards the event value; any other code passes only the code. Both run on the
        // executor.
        if (code == 0) {
            executor.execute(new DispatchRunnable(resourceHolder, event.value, 22));
            return;
        }
        executor.execute(new CodeTask(code, 10, resourceHolder));
    }

    /**
     * handler must be non-null, because its looper feeds the subtitle and metadata renderers. The
     * video builder requires handler and videoListener to be both set or both null, so
     * videoListener must be non-null too. The array follows add order.
     */
    public PlaybackRenderer[] createComponents(Handler handler, VideoEventListener videoListener,
            AudioEventListener audioListener, SubtitleListener subtitleListener, MetadataListener metadataListener) {
        ArrayList list = new ArrayList<>();
        Context context;
        VideoRendererBuilder videoBuilder = new VideoRendererBuilder(context = (Context) this.primary);
        // secondary must hold the CodecFactory created by the (Context, 4) constructor; the video
        // and audio renderers share it.
        CodecFactory codecFactory = (CodecFactory) (videoBuilder.codecFactory = (CodecFactory) this.secondary);
        videoBuilder.joiningTimeMs = 5000L;
        videoBuilder.eventHandler = handler;
        videoBuilder.eventListener = videoListener;
        videoBuilder.maxDroppedFrames = 50;
        boolean built = videoBuilder.built;
        boolean checkPassed = true;
        // A builder may be built only once; checkState fails on reuse.
        Options.checkState(!built);
        Handler eventHandler = videoBuilder.eventHandler;
        Options.checkState(eventHandler == null && videoBuilder.eventListener == null
                || eventHandler != null && videoBuilder.eventListener != null);
        videoBuilder.built = true;
        list.add(new VideoTrackRenderer(videoBuilder));
        AudioSinkBuilder sinkBuilder = new AudioSinkBuilder(context);
        Options.checkState(!sinkBuilder.built);
        sinkBuilder.built = true;
        // Unset audio parts get defaults: an empty processor chain, format support for this
        // context, and default buffer sizes.
        if (sinkBuilder.processorChain == null) {
            sinkBuilder.processorChain = new ProcessorChain(new AudioStage[0]);
        }
        if (sinkBuilder.outputPlan == null) {
            if (sinkBuilder.formatSupport == null) {
                sinkBuilder.formatSupport = new FormatSupport(context);
            }
            if (sinkBuilder.bufferSizes == null) {
                sinkBuilder.bufferSizes = BufferSizes.DEFAULT;
            }
            OutputConfig config = new OutputConfig(context);
            AudioCapabilitySet capabilities = context != null ? null : sinkBuilder.capabilities;
            Context configContext = (Context) config.context;
            if (configContext == null) {
                config.capabilities = capabilities;
            }
            FormatSupport formatSupport = (FormatSupport) (config.formatSupport = sinkBuilder.formatSupport);
            config.bufferSizes = sinkBuilder.bufferSizes;
            if (formatSupport == null) {
                config.formatSupport = new FormatSupport(configContext);
            }
            sinkBuilder.outputPlan = new OutputPlan(config);
        } else {
            Options.checkState(sinkBuilder.formatSupport == null);
            Options.checkState(sinkBuilder.bufferSizes != null ? false : checkPassed);
        }
        AudioOutputSink sink = new AudioOutputSink(sinkBuilder);
        list.add(new AudioTrackRenderer((Context) this.primary, codecFactory, handler, audioListener, sink));
        Looper looper = handler.getLooper();
        list.add(new SubtitleRenderer(subtitleListener, looper));
        Looper metadataLooper = handler.getLooper();
        list.add(new MetadataTrackRenderer(metadataListener, metadataLooper));
        list.add(new MetadataTrackRenderer(metadataListener, metadataLooper));
        list.add(new MotionRenderer());
        list.add(new ImageTrackRenderer(new CodecFactory(context, 1)));
        return (PlaybackRenderer[]) list.toArray(new PlaybackRenderer[0]);
    }

    /**
     * The held values are replaced only if, for each stored key list, the new and current values
     * agree on those keys. A mismatch throws before secondary changes, and any non-null map key
     * throws ClassCastException.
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

    @Override
    public void onFailure(HttpCall call, IOException e) {
        // Throwables from the callback are handled as in onResponse: fatal ones are rethrown and
        // the rest are printed.
        try {
            ((ApiCallback) this.primary).onCallFailure((HttpApiCall) this.secondary, e);
        } catch (Throwable th) {
            Failures.rethrowIfFatal(th);
            th.printStackTrace();
        }
    }

    public void setBounds(int left, int top, int right, int bottom) {
        CardView cardView = (CardView) this.secondary;
        cardView.mShadowBounds.set(left, top, right, bottom);
        Rect rect = cardView.mContentPadding;
        // Each side adds the shadow inset to the content padding; a content left of 8 and a shadow
        // left of 4 give 12.
        CardView.hoM(cardView, rect.left + left, rect.top + top, rect.right + right, rect.bottom + bottom);
    }

    public static void setValue(Object thisRef, PropertyRef property, Parcelable value) {
        NullChecks.checkParameter(thisRef, "thisRef");
        NullChecks.checkParameter(property, "property");
        NullChecks.checkParameter(value, "value");
        DelegateFactory.storeFor(thisRef).encode(property.getName(), value);
    }

    public static BitGrid sampleGrid(BitGrid image, Tag topLeft, Tag bottomLeft, Tag bottomRight, Tag topRight,
            int dimensionX, int dimensionY) throws CodeNotFoundException {
        // Sample points are module centres, from 0.5 to dimension − 0.5; a 21-module side maps
        // 0.5..20.5. Corners pair with the tags in the order top-left, top-right, bottom-right,
        // bottom-left.
        float maxX = dimensionX - 0.5F;
        float maxY = dimensionY - 0.5F;
        return GridReader.sample(image, dimensionX, dimensionY,
                Perspective.fromQuads(0.5F, 0.5F, maxX, 0.5F, maxX, maxY, 0.5F, maxY, topLeft.x, topLeft.y,
                topRight.x, topRight.y, bottomRight.x, bottomRight.y, bottomLeft.x, bottomLeft.y));
    }

    public static void increment(HashMap counts, Tag point) {
        Integer count = (Integer) counts.get(point);
        // A point not yet in the map starts at 1.
        counts.put(point, count != null ? 1 + count.intValue() : 1);
    }

    // Copy of the source values that keeps only the given keys.
    public static KeyedValues retainKeys(KeyedValues source, List keys) {
        Map sourceValues;
        HashMap map = new HashMap<>(sourceValues = source.values);
        HashSet set = new HashSet<>(keys);
        // Keys are iterated on the source while removals go to the copy, so the set being iterated
        // is never modified and source is left untouched.
        for (String key : (Set<String>) sourceValues.keySet()) {
            if (!set.contains(key)) {
                map.remove(key);
            }
        }
        return new KeyedValues(map);
    }

    public static int roundedDistance(Tag from, Tag to) {
        return MathHelpers.round(Tag.distance(from, to));
    }

    @Override
    public Type getType() {
        return (Type) primary;
    }

    public TypedHolder subtract(TypedHolder other) {
        ModularField otherField = (ModularField) other.primary;
        if (!((ModularField) primary).equals(otherField)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        if (other.isZeroPoly()) {
            return this;
        }
        int[] coefficients = (int[]) other.secondary;
        int length = coefficients.length;
        int[] negated = new int[length];
        for (int index = 0; index < length; index++) {
            // Negation uses a modulus of 929: 5 becomes 924, and 0 stays 0 because of the final %
            // 929.
            negated[index] = (929 - coefficients[index]) % 929;
        }
        return add(new TypedHolder(otherField, negated));
    }

    @Override
    public Object adapt(HttpApiCall call) {
        Executor executor = (Executor) secondary;
        // Without an executor, the call is returned unwrapped.
        if (executor == null) {
            return call;
        }
        return new ExecutorApiCall(executor, call);
    }

    public void setTransform(Transform transform) {
        ((RenderRequest) secondary).options.transform = transform;
    }

    public void setTimestamp(long timestamp) {
        ((RenderRequest) secondary).options.timestamp = timestamp;
    }

    // Counts black/white transitions along the line between two points (Bresenham walk).
    public PointTransitions transitionsBetween(Tag from, Tag to) {
        int fromX = (int) from.x;
        int fromY = (int) from.y;
        int toX = (int) to.x;
        int toY = (int) to.y;
        // Steep lines swap axes so x is the major axis; the grid lookups swap them back.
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
        BitGrid grid = (BitGrid) primary;
        // The colour at the start point is the baseline, so the start point never counts as a
        // transition.
        boolean inBlack = grid.get(steep ? fromY : fromX, steep ? fromX : fromY);
        int transitions = 0;
        int y = fromY;
        // The end point itself is never sampled, since the loop stops once x equals toX.
        for (int x = fromX; x != toX; x += xStep) {
            boolean isBlack = grid.get(steep ? y : x, steep ? x : y);
            if (isBlack != inBlack) {
                transitions++;
                inBlack = isBlack;
            }
            error += dy;
            if (error > 0) {
                // Reaching toY ends the walk before y would step past it.
                if (y == toY) {
                    break;
                }
                y += yStep;
                error -= dx;
            }
        }
        return new PointTransitions(from, to, transitions);
    }

    // Binarizes one row using a histogram threshold and a local sharpening filter.
    public BitRow readBinaryRow(BitRow row, int y) throws CodeNotFoundException {
        Thresholder thresholder = (Thresholder) primary;
        LuminanceData source = thresholder.source;
        int width = source.width;
        // A row that is too small is replaced; a large enough one is cleared and reused. Callers
        // must use the returned row.
        if (row.size < width) {
            row = new BitRow(width);
        } else {
            int length = row.bits.length;
            for (int index = 0; index < length; index++) {
                row.bits[index] = 0;
            }
        }
        if (thresholder.rowBuffer.length < width) {
            thresholder.rowBuffer = new byte[width];
        }
        int[] buckets = thresholder.buckets;
        // There are 32 buckets of 8 luminance levels each; luminance 200 lands in bucket 25.
        for (int index = 0; index < 32; index++) {
            buckets[index] = 0;
        }
        byte[] luminances = source.readRow(y, thresholder.rowBuffer);
        for (int x = 0; x < width; x++) {
            // & 0xff turns the signed byte into 0..255 before bucketing.
            buckets[(luminances[x] & 0xff) >> 3]++;
        }
        int threshold = Thresholder.estimateThreshold(buckets);
        // Rows narrower than 3 pixels have no neighbours for sharpening, so plain thresholding is
        // used.
        if (width < 3) {
            for (int x = 0; x < width; x++) {
                if ((luminances[x] & 0xff) < threshold) {
                    row.set(x);
                }
            }
        } else {
            // Other rows use (4·center − left − right)/2. A flat run of 100, 100, 100 gives 100,
            // the same as plain thresholding. The first and last pixels are never set on this
            // path.
            int left = luminances[0] & 0xff;
            int center = luminances[1] & 0xff;
            for (int x = 1; x < width - 1; x++) {
                int right = luminances[x + 1] & 0xff;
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
        byte[] data = AudioUtil.DEFAULT_BYTES;
        ByteBufferReader reader = (ByteBufferReader) secondary;
        reader.wrap(data.length, data);
    }

    public void setTarget(RequestTarget target) {
        ((RenderRequest) secondary).options.target = target;
    }

    public CctBackendFactory createBackendFactory(String name) {
        // The name-to-class map is built once and cached in secondary. A failed lookup caches an
        // empty map too, so the metadata is not read again.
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
                    // Keys have the form "backend:<class>", with a comma-separated list of names
                    // as the value. Each trimmed, non-empty name maps to the key minus its
                    // 8-character prefix. If a name appears under two keys, whichever the bundle
                    // yields last wins.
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
        if (className == null) {
            return null;
        }
        try {
            // Reflection failures are logged and give null. A class that is not a
            // CctBackendFactory subclass makes asSubclass throw ClassCastException, which is not
            // caught.
            return (CctBackendFactory) Class.forName(className).asSubclass(CctBackendFactory.class).getDeclaredConstructor()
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
        // Width is always -1 (match parent). A NaU of 0 becomes -2 (wrap content).
        return new ViewGroup.LayoutParams(-1, (height = ((ExtendedFloatingActionButton) secondary).NaU) == 0 ? -2 : height);
    }

    /**
     * Delivery goes through the call's callbackExecutor, so which thread runs the callback depends
     * on that executor.
     */
    @Override
    public void onCallFailure(ApiCall call, Throwable e) {
        ((ExecutorApiCall) secondary).callbackExecutor.execute(new CallbackRelay(this, 18, (ApiCallback) primary, e));
    }

    @Override
    public void onResponse(HttpCall call, HttpResponse response) {
        ApiCallback callback = (ApiCallback) primary;
        HttpApiCall apiCall = (HttpApiCall) secondary;
        ApiResponse parsed;
        // A parse failure goes to onCallFailure, and onCallResponse is then skipped.
        try {
            parsed = apiCall.parseResponse(response);
        } catch (Throwable e) {
            // Fatal throwables are rethrown. Anything else thrown by the callback is printed and
            // swallowed, so it doesn't reach the HTTP layer.
            Failures.rethrowIfFatal(e);
            try {
                callback.onCallFailure(apiCall, e);
                return;
            } catch (Throwable th) {
                Failures.rethrowIfFatal(th);
                th.printStackTrace();
                return;
            }
        }
        try {
            callback.onCallResponse(apiCall, parsed);
            return;
        } catch (Throwable e) {
            Failures.rethrowIfFatal(e);
            e.printStackTrace();
            return;
        }
    }

    @Override
    public int getHeight() {
        ExtendedFloatingActionButton button = (ExtendedFloatingActionButton) secondary;
        int height = button.NaU;
        View view = (ExtendedFloatingActionButton) ((ButtonSizeSpec) primary).button;
        // A NaU of -1 sizes to the parent's height minus its vertical padding and the button's
        // vertical margins, e.g. 200 − (8 + 8) − (4 + 4) = 176. With no View parent, or a
        // wrap-content parent, the measured height is used instead.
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
        // 0 and -2 fall back to the measured height; any other value is taken as an explicit
        // height.
        if (height != 0 && height != -2) {
            return height;
        }
        return view.getMeasuredHeight();
    }

    @Override
    public void initialize(TimestampConverter converter, MediaOutput output, TrackIds trackIds) {}

    public Transform getTransform() {
        return ((RenderRequest) secondary).options.transform;
    }

    @Override
    public InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insets) {
        // The callback gets a copy of the initial padding, so changing it leaves the stored
        // padding intact.
        RelativePadding padding = new RelativePadding();
        RelativePadding initial = (RelativePadding) secondary;
        padding.start = initial.start;
        padding.top = initial.top;
        padding.end = initial.end;
        padding.bottom = initial.bottom;
        return ((InsetsCallback) primary).onApplyInsets(view, insets, padding);
    }

    public void updateDetailVisibility(boolean hidden) {
        SelectableRow row = (SelectableRow) primary;
        // Visibility changes only while the toggle is unselected; 0 shows the detail view and 8
        // hides it.
        if (!row.toggleView.isSelected()) {
            int visibility = !hidden ? 0 : 8;
            row.detailView.setVisibility(visibility);
        }
        Object payload = ((ItemState) secondary).payload;
    }

    public TypedHolder multiply(TypedHolder other) {
        ModularField otherField = (ModularField) other.primary;
        ModularField field = (ModularField) primary;
        if (!field.equals(otherField)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        if (!isZeroPoly() && !other.isZeroPoly()) {
            int[] coefficients = (int[]) secondary;
            int length = coefficients.length;
            int[] otherCoefficients = (int[]) other.secondary;
            int otherLength = otherCoefficients.length;
            // Lengths m and n give m + n − 1 coefficients, with term i·j accumulating at index i +
            // j. For example, (x + 1)(x + 2) gives {1, 3, 2}.
            int[] product = new int[length + otherLength - 1];
            for (int i = 0; i < length; i++) {
                int coefficient = coefficients[i];
                for (int j = 0; j < otherLength; j++) {
                    int target = i + j;
                    product[target] = field.add(product[target], field.multiply(coefficient, otherCoefficients[j]));
                }
            }
            return new TypedHolder(field, product);
        }
        // If either operand is zero, the result is the field's shared zero polynomial.
        return field.zero;
    }

    public TypedHolder scale(int factor) {
        ModularField field = (ModularField) primary;
        // A factor of 0 gives the field's zero, and 1 returns this same instance.
        if (factor == 0) {
            return field.zero;
        }
        if (factor == 1) {
            return this;
        }
        int[] coefficients = (int[]) secondary;
        int length = coefficients.length;
        int[] product = new int[length];
        for (int index = 0; index < length; index++) {
            product[index] = field.multiply(coefficients[index], factor);
        }
        return new TypedHolder(field, product);
    }

    public boolean hasPermission(CallerIdentity caller, String permission) {
        int pid = caller.pid;
        Context context = (Context) primary;
        // A negative pid switches to a package-name check; otherwise the check uses pid and uid. 0
        // means granted.
        if (pid < 0 ? context.getPackageManager().checkPermission(permission, caller.packageName) == 0
                : context.checkPermission(permission, pid, caller.uid) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public int getWidth() {
        View view = (ExtendedFloatingActionButton) secondary;
        boolean hasViewParent = view.getParent() instanceof View;
        ButtonSizeSpec spec = (ButtonSizeSpec) primary;
        // Width always fills the parent minus padding and margins. Without a View parent, or when
        // the parent wraps its width, the spec's width is used.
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

    @Override
    public void onCallResponse(ApiCall call, ApiResponse response) {
        ((ExecutorApiCall) secondary).callbackExecutor.execute(new CallbackRelay(this, 17, (ApiCallback) primary, response));
    }

    public int degree() {
        return ((int[]) secondary).length - 1;
    }
}
