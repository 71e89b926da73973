/*
 * Collects static Android and Kotlin-reflection helpers behind one abstract base class whose
 * instance side has only no-op hooks and one abstract method. The helpers cover text-field icon
 * tinting, typeface weight, image matrices and scale types, Kotlin class-header reading and name
 * rendering, bitmap compression and sharing, Lottie keyframe parsing, and lookups in a layout
 * modifier tree. Most helpers are self-contained and read only their arguments. The exception is
 * the static canSetImageMatrix latch, which setImageMatrixCompat clears once and then relies on
 * for every later call in the process. saveCompressedBitmap writes a JPEG under the app files
 * directory, and shareImage sends a JPEG file out through a FileProvider URI.
 */
package com.dorririx;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.style.ReplacementSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.core.content.FileProvider;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableColorValue;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.animatable.AnimatablePointValue;
import com.airbnb.lottie.parser.ColorParser;
import com.airbnb.lottie.parser.FloatParser;
import com.airbnb.lottie.parser.IntegerParser;
import com.airbnb.lottie.parser.KeyframesParserAccess;
import com.airbnb.lottie.parser.PointFParser;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.utils.Utils;
import com.annotations.AnnotationProcessor;
import com.c.ui.arch.XuArchActivity;
import com.google.android.gms.cast.framework.media.internal.ResourceProvider;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;
import com.kotlinclass.KotlinClassInfo;
import com.layout.LayoutTreeNode;
import com.layout.SemanticsModifier;
import com.metadata.HeaderAnnotationVisitor;
import com.metadata.HeaderReader;
import com.ncatC200000V251228.T210121.R;
import com.nodes.ModifierNode;
import com.resolve.ResolveTarget;
import com.scopes.IntersectionScope;
import com.semantics.SemanticsConfig;
import com.semantics.SemanticsTreeNode;
import com.util.ContextUtils;
import com.view.text.view.TagTextView;
import com.viewstate.ViewStateRegistry;

import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.reflect.jvm.internal.calls.Caller;
import kotlin.reflect.jvm.internal.calls.CallerKt;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt;
import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNames;
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationArgumentVisitor;
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.BitEncoding;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.renderer.KeywordStringsGenerated;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.ChainedMemberScope;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.text.StringsKt;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewHelper {
    /**
     * Looks up findResourceByName reflectively and invokes it with resName. Returns its Integer
     * when non-null, and 0 when the lookup yields null, the method is missing or inaccessible, or
     * the invoked method throws.
     */
    public static int getResourceIdByName(String resName) {
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            Map providerResources = ResourceProvider.m64;
            // A null receiver in Method.invoke means the method is called as a static method.
            Integer resourceId = (Integer) ResourceProvider.class.getMethod("findResourceByName", String.class)
                    .invoke(null, resName);
            if (resourceId != null) {
                return resourceId;
            }
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException |
                 InvocationTargetException ignored) {
        }
        // 0 is the not-found result; Android never assigns 0 as a valid resource id.
        return 0;
    }

    /**
     * Delegates to appcompat's ResourceManagerInternal singleton, which resolves the drawable for
     * this context and id.
     */
    public static Drawable getDrawableFromId(Context context, int id) {
        return ResourceManagerInternal.get().getDrawable(context, id);
    }

    public static int sharedIndex;
    public static Context appContext;
    public static WeakReference cachedRef;
    public static Boolean cachedFlag;
    /**
     * Static, so it is shared by all ImageViews. It starts true and only setImageMatrixCompat
     * clears it. Once it is false, non-null matrices are ignored below API 29 for the rest of the
     * process.
     */
    public static boolean canSetImageMatrix = true;

    /**
     * Apply a tint to the view's icon, using the provided tint color and the view's state to
     * generate a tint color state list.
     *
     * <p>The view must have an icon set in order for tint to be visible.
     *
     * @param textInputLayout The {@link TextInputLayout}.
     * @param rollbackFontScale The {@link CheckableImageButton}.
     * @param iconColor The fallback tint color to use.
     */
    public static void applyIconTint(
            TextInputLayout textInputLayout,
            CheckableImageButton rollbackFontScale,
            ColorStateList iconColor) {
        Drawable iconDrawable = rollbackFontScale.getDrawable();
        // Nothing changes unless there is an icon and the color list is stateful; a plain
        // single-color list is left as it is.
        if (rollbackFontScale.getDrawable() != null && iconColor != null && iconColor.isStateful()) {
            int[] state = textInputLayout.getDrawableState();
            int[] iconState = rollbackFontScale.getDrawableState();
            // The merged state is the layout's states followed by the button's. For example,
            // layout [focused] plus icon [pressed] gives a two-entry array, so a color item that
            // needs both states can match.
            int stateLength = state.length;
            int[] combinedState = Arrays.copyOf(state, stateLength + iconState.length);
            System.arraycopy(iconState, 0, combinedState, stateLength, iconState.length);
            // Resolves one color and wraps it with valueOf, so the tint no longer follows the
            // button's own state changes until this method is called again.
            int tintColor = iconColor.getColorForState(combinedState, iconColor.getDefaultColor());
            // mutate keeps the tint from leaking into other drawables that share the same constant
            // state.
            Drawable newDrawable = iconDrawable.mutate();
            newDrawable.setTintList(ColorStateList.valueOf(tintColor));
            rollbackFontScale.setImageDrawable(newDrawable);
        }
    }

    /**
     * Applies a tint to a view icon. But given the fallback tint color, a tint color state list, and
     * the view's state, this method will apply the correct tint to the view's icon.
     *
     * <p>The view must have an icon set in order for tint to be visible.
     *
     * @param textInputLayout The {@link TextInputLayout}.
     * @param rollbackFontScale The {@link CheckableImageButton}.
     * @param iconColor The fallback tint color to use.
     */
    public static void applyIconTintWithMode(
            TextInputLayout textInputLayout,
            CheckableImageButton rollbackFontScale,
            ColorStateList iconColor,
            PorterDuff.Mode iconTintMode) {
        Drawable iconDrawable = rollbackFontScale.getDrawable();
        // With no icon nothing is tinted, and the final check compares null with null, so
        // setImageDrawable is skipped.
        if (iconDrawable != null) {
            iconDrawable = iconDrawable.mutate();
            if (iconColor != null && iconColor.isStateful()) {
                int[] state = textInputLayout.getDrawableState();
                int[] iconState = rollbackFontScale.getDrawableState();
                int stateLength = state.length;
                int[] combinedState = Arrays.copyOf(state, stateLength + iconState.length);
                System.arraycopy(iconState, 0, combinedState, stateLength, iconState.length);
                // ColorStateList现在是有状态的，所以应该不是空的，如果由于某种原因为空，getColorForState有两个参数的调用将返回此默认值
                int defaultColor = iconColor.getColorForState(combinedState, iconColor.getDefaultColor());
                // The stateful list is replaced by a single-color list built from the merged
                // state, as in applyIconTint.
                iconColor = ColorStateList.valueOf(defaultColor);
            }
            // When iconColor is null, setTintList(null) clears any existing tint instead of
            // leaving it in place.
            iconDrawable.setTintList(iconColor);
            // A null mode keeps whatever tint mode the drawable already has.
            if (iconTintMode != null) {
                iconDrawable.setTintMode(iconTintMode);
            }
        }
        // mutate may return the same instance, so the icon is reset only when a new drawable
        // object came back.
        if (rollbackFontScale.getDrawable() != iconDrawable) {
            rollbackFontScale.setImageDrawable(iconDrawable);
        }
    }

    /**
     * 按系统的字体粗细调整量调整字体，无需调整时返回 null。
     */
    public static Typeface adjustTypefaceWeight(Configuration configuration, Typeface baseTypeface) {
        // fontWeightAdjustment exists only from API 31, and Integer.MAX_VALUE is the platform's
        // "undefined" value. Both, like 0 or a missing typeface, mean there is no adjustment to
        // apply.
        if (Build.VERSION.SDK_INT < 31 || configuration.fontWeightAdjustment == Integer.MAX_VALUE || configuration.fontWeightAdjustment == 0 ||
                baseTypeface == null) {
            return null;
        } else {
            int baseWeight = baseTypeface.getWeight();
            // The weight is clamped to the 1..1000 range Typeface accepts. For example, 400 + 300
            // gives 700, while 900 + 300 gives 1200 and is clamped to 1000.
            int adjusted = RangesKt.coerceIn(configuration.fontWeightAdjustment + baseWeight, 1, 1000);
            return Typeface.create(baseTypeface, adjusted, baseTypeface.isItalic());
        }
    }

    /**
     * From API 29 animateTransform handles both null and non-null matrices directly. Below that, a
     * null matrix resets the drawable bounds by hand, and a non-null matrix goes through
     * animateTransform only while the latch is still set.
     */
    public static void setImageMatrixCompat(ImageView imageView, Matrix matrix) {
        if (Build.VERSION.SDK_INT >= 29) {
            imageView.animateTransform(matrix);
        } else if (matrix == null) {
            Drawable drawable = imageView.getDrawable();
            if (drawable != null) {
                // Bounds become the content area: a 200px-wide view with 16px left and right
                // padding gets a 168px-wide drawable.
                drawable.setBounds(
                        0,
                        0,
                        imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight(),
                        imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom());
                imageView.invalidate();
            }
        } else if (canSetImageMatrix) {
            try {
                imageView.animateTransform(matrix);
            } catch (NoSuchMethodError e) {
                // On older releases animateTransform may be absent at runtime. The first
                // NoSuchMethodError clears the latch so later calls skip the attempt.
                canSetImageMatrix = false;
            }
        }
    }

    /**
     * Maps a stored index to a scale type: 0..3 give FIT_XY, FIT_START, FIT_CENTER and FIT_END, 5
     * and 6 give CENTER_CROP and CENTER_INSIDE. Index 4 and any other value, such as -1 or 7, fall
     * through to CENTER.
     */
    public static ImageView.ScaleType scaleTypeFromIndex(int scaleTypeIndex) {
        if (scaleTypeIndex == 0) {
            return ImageView.ScaleType.FIT_XY;
        } else if (scaleTypeIndex == 1) {
            return ImageView.ScaleType.FIT_START;
        } else if (scaleTypeIndex == 2) {
            return ImageView.ScaleType.FIT_CENTER;
        } else if (scaleTypeIndex == 3) {
            return ImageView.ScaleType.FIT_END;
        } else if (scaleTypeIndex == 5) {
            return ImageView.ScaleType.CENTER_CROP;
        } else if (scaleTypeIndex == 6) {
            return ImageView.ScaleType.CENTER_INSIDE;
        }
        return ImageView.ScaleType.CENTER;
    }

    public static final boolean matchesOptionalSuffix(String lower, String upper) {
        Intrinsics.checkNotNullParameter(lower, "lower");
        Intrinsics.checkNotNullParameter(upper, "upper");
        // There are three accepted cases. In the first, upper equals lower once every '?' is
        // removed ("String" vs "String?"). In the second, upper is lower plus a trailing '?',
        // which also covers lowers that contain '?' themselves. In the third, upper wraps lower as
        // "(" + lower + ")?", e.g. "() -> Unit" vs "(() -> Unit)?".
        return lower.equals(StringsKt.replace(upper, "?", "", false)) ||
                StringsKt.endsWith(upper, "?", false) && Intrinsics.areEqual(lower + "?", upper) ||
                Intrinsics.areEqual("(" + lower + ")?", upper);
    }

    /**
     * Scans the class's declared annotations and routes each recognized one to a
     * HeaderAnnotationVisitor in mode 0, 1 or 2, which fills the shared HeaderReader. A
     * KotlinClassHeader is then built only if both a kind and a version array were collected;
     * otherwise the result is null.
     */
    public static KotlinClassInfo readClassMetadata(final Class klass) {
        HeaderReader typeSystem = new HeaderReader();
        // Every field starts as null or 0, so the checks after the scan see only values written by
        // the visitors or by the HEADER_KINDS lookup.
        typeSystem.versionArray = null;
        typeSystem.extraString = null;
        typeSystem.extraInt = 0;
        typeSystem.data = null;
        typeSystem.strings = null;
        typeSystem.incompatibleData = null;
        typeSystem.kind = null;
        typeSystem.serializedIr = null;
        Annotation[] annotations = klass.getDeclaredAnnotations();
        Intrinsics.checkNotNullExpressionValue(annotations, "klass.declaredAnnotations");
        for (Annotation annotation : annotations) {
            Intrinsics.checkNotNullExpressionValue(annotation, "annotation");
            Class classId = JvmClassMappingKt.getJavaClass(JvmClassMappingKt.getAnnotationClass(annotation));
            ClassId aClass = ReflectClassUtilKt.getClassId(classId);
            AnnotationArgumentVisitor visitor;
            final FqName kCls = aClass.asSingleFqName();
            if (kCls.equals(JvmAnnotationNames.METADATA_FQ_NAME)) {
                visitor = new HeaderAnnotationVisitor(typeSystem, 0);
            } else if (kCls.equals(JvmAnnotationNames.SERIALIZED_IR_FQ_NAME)) {
                visitor = new HeaderAnnotationVisitor(typeSystem, 2);
            } else if (!HeaderReader.ignoreOldStyleAnnotations && typeSystem.kind == null) {
                KotlinClassHeader.Kind kind = (KotlinClassHeader.Kind) HeaderReader.HEADER_KINDS.get(aClass);
                if (kind != null) {
                    typeSystem.kind = kind;
                    visitor = new HeaderAnnotationVisitor(typeSystem, 1);
                } else {
                    visitor = null;
                }
            } else {
                visitor = null;
            }
            if (visitor != null) {
                AnnotationProcessor.processAnnotation(visitor, annotation, classId);
            }
        }
        MetadataVersion metadataVersion = MetadataVersion.INSTANCE;
        KotlinClassHeader header;
        if (typeSystem.kind != null && typeSystem.versionArray != null) {
            final int[] data1 = typeSystem.versionArray;
            boolean strictSemantics;
            // 标志位 8 表示元数据版本按严格语义比较
            if ((typeSystem.extraInt & 8) != 0) {
                strictSemantics = true;
            } else {
                strictSemantics = false;
            }
            MetadataVersion version = new MetadataVersion(data1, strictSemantics);
            // An incompatible version does not reject the header. The data is moved to
            // incompatibleData and data is cleared, so callers can still see the kind and version.
            if (!version.isCompatible(metadataVersion)) {
                typeSystem.incompatibleData = typeSystem.data;
                typeSystem.data = null;
            } else {
                final KotlinClassHeader.Kind headerKind = typeSystem.kind;
                // For a compatible version, class, file-facade and multifile-part headers without
                // data are treated as unreadable and give null. Other kinds may have no data.
                if ((headerKind == KotlinClassHeader.Kind.CLASS || headerKind == KotlinClassHeader.Kind.FILE_FACADE ||
                        headerKind == KotlinClassHeader.Kind.MULTIFILE_CLASS_PART) && typeSystem.data == null) {
                    return null;
                }
            }
            String[] strings = typeSystem.serializedIr;
            byte[] serializedIr = null;
            if (strings != null) {
                // The serialized IR arrives as string chunks and is decoded to bytes only when
                // present; otherwise it stays null.
                serializedIr = BitEncoding.decodeBytes(strings);
            }
            KotlinClassHeader.Kind kind = typeSystem.kind;
            String[] strings2 = typeSystem.data;
            String[] strings3 = typeSystem.incompatibleData;
            String[] strings1 = typeSystem.strings;
            String extraString = typeSystem.extraString;
            int extraInt = typeSystem.extraInt;
            // The argument before serializedIr is passed as null.
            header = new KotlinClassHeader(kind, version, strings2, strings3, strings1, extraString, extraInt, null, serializedIr);
        } else {
            header = null;
        }
        if (header == null) {
            return null;
        }
        return new KotlinClassInfo(klass, header);
    }

    /**
     * Gathers each type's member scope. No types give the empty scope, and one type gives its own
     * scope unwrapped. Two or more are chained under the given debug message and wrapped in an
     * IntersectionScope; for example, three types give one chained scope of three.
     */
    public static MemberScope combineTypes(String message, Collection types) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(types, "types");
        Iterable typeIterable = (Iterable) types;
        // The types parameter is a Collection, so its size is always known and the default of 10
        // is never used.
        ArrayList memberScopes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(typeIterable, 10));
        for (KotlinType type : (Iterable<KotlinType>) typeIterable) {
            memberScopes.add(type.getMemberScope());
        }
        ArrayList actualTypes = memberScopes;
        MemberScope scope;
        switch (actualTypes.size()) {
            case 0:
                scope = MemberScope.Empty.INSTANCE;
                break;
            case 1:
                scope = (MemberScope) actualTypes.get(0);
                break;
            default:
                scope = ChainedMemberScope.Companion.create(message, actualTypes);
                break;
        }
        if (actualTypes.size() <= 1) {
            return scope;
        }
        return new IntersectionScope(scope);
    }

    /**
     * Fails fast with IllegalArgumentException when the argument array length differs from the
     * caller's arity. The message is built from both counts; for example, arity 2 with 3 arguments
     * is rejected.
     */
    public static void checkArgumentCount(Caller descriptor, Object[] args) {
        Intrinsics.checkNotNullParameter(args, "args");
        int expectedSize = CallerKt.getArity(descriptor);
        int actualSize = args.length;
        if (expectedSize != actualSize) {
            throw new IllegalArgumentException(Injector.finishMessage(new StringBuilder("Callable expects ")
                    .append(CallerKt.getArity(descriptor)).append(" arguments, but "), args.length, " were provided."));
        }
    }

    public static final void copyToClipboard(Context context, String content) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(content, "content");
        // getSystemService may return null when the service is unavailable; in that case the copy
        // is silently skipped.
        ClipboardManager clipboard = (ClipboardManager)context.getSystemService(ClipboardManager.class);
        if (clipboard == null) {
            return;
        } else {
            // The clip has no label and holds the content as plain text, replacing the current
            // primary clip.
            ClipData clip = ClipData.newPlainText((CharSequence)null, content);
            clipboard.setPrimaryClip(clip);
            return;
        }
    }

    /**
     * Compresses the bitmap to JPEG at falling quality until it fits or the attempts run out,
     * recycles the bitmap, and writes the bytes to files/images/fileName under the activity's
     * files directory. Callers must not use the bitmap afterwards.
     */
    public static final File saveCompressedBitmap(XuArchActivity activity, Bitmap bitmap, String fileName) throws IOException {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
        Intrinsics.checkNotNullParameter(format, "format");
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        byte[] bytes;
        try {
            int attempt = 1;
            // 每次把质量降为上一次的 0.8 倍，直到不超过 300KB 或已尝试 10 次
            while (true) {
                int nextAttempt = attempt + 1;
                // Quality is (int)(100 * 0.8^attempt) with attempt starting at 1, so the tries run
                // 80, 64, 51, 40, 32, 26, 20, 16, 13 and 10; the first try is never at quality
                // 100.
                bitmap.compress(format, (int) (100 * Math.pow(0.8, attempt)), stream);
                Log.e("OoO.compress", Intrinsics.stringPlus("size = ", Integer.valueOf(stream.size())));
                // 307200 is 300 * 1024 bytes. After the tenth try the bytes are kept even if they
                // are still larger.
                if (stream.size() > 307200) {
                    if (nextAttempt <= 10) {
                        // The stream is reset between tries so its size reflects only the latest
                        // encoding, not an accumulation of them.
                        stream.reset();
                        attempt = nextAttempt;
                        continue;
                    }
                }
                bytes = stream.toByteArray();
                break;
            }
        } catch (Throwable e) {
            try {
                // On any failure the exception is rethrown after closeFinally closes the stream,
                // adding a failure from close as a suppressed exception. In that case the bitmap
                // is not recycled.
                throw e;
            } finally {
                CloseableKt.closeFinally(stream, e);
            }
        }
        stream.close();
        if (bytes == null) {
            return null;
        }
        bitmap.recycle();
        File file = new File(activity.getFilesDir(), "images/".concat(fileName));
        File parentFile = file.getParentFile();
        if (parentFile != null) {
            parentFile.mkdirs();
        }
        // Any existing file of the same name is removed before the new bytes are written.
        file.delete();
        FilesKt.writeBytes(file, bytes);
        return file;
    }

    /**
     * Inserts a one-character "T" placeholder and returns the index where it went. Each
     * ReplacementSpan whose start is at or before the running position pushes that position one
     * character right. For example, position 3 with a single span starting at 1 becomes 4, and "T"
     * is inserted at index 4.
     */
    public static int insertPlaceholder(SpannableStringBuilder builder, int position) {
        ReplacementSpan[] spans = builder.getSpans(0, builder.toString().length(), ReplacementSpan.class);
        Intrinsics.checkNotNullExpressionValue(spans, "spans");
        for (ReplacementSpan span : spans) {
            if (position >= builder.getSpanStart(span)) {
                position = "T".length() + position;
            }
        }
        // SpannableStringBuilder.insert throws IndexOutOfBoundsException if the shifted position
        // ends up past the text length.
        builder.insert(position, "T");
        return position;
    }

    public static final void setBackPressedOwner(View view, OnBackPressedDispatcherOwner owner) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Stores the owner as a tag under a dedicated id; passing null overwrites the tag and
        // drops the association.
        view.setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, owner);
    }

    public static final BitmapDrawable viewToDrawable(View view) {
        // Measures with UNSPECIFIED specs so the view takes its natural size, then lays it out at
        // that size before drawing. A view that measures to zero width or height makes
        // createBitmap throw.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        canvas.save();
        Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
        BitmapDrawable drawable = new BitmapDrawable(Resources.getSystem(), bitmap);
        // After the layout call, getWidth and getHeight equal the measured size, so the bounds
        // match the bitmap.
        drawable.setBounds(0, 0, view.getWidth(), view.getHeight());
        return drawable;
    }

    /**
     * Walks the modifier chain from its head through child links and returns the first
     * SemanticsModifier among nodes whose kindSet has bit 8. It returns null when none is found.
     */
    public static final SemanticsModifier findSemanticsNode(LayoutTreeNode layoutNode) {
        ModifierNode node = (ModifierNode) layoutNode.nodes.head;
        // If the head's aggregate set lacks bit 8, no node down the chain has it, so the walk is
        // skipped entirely.
        if ((node.aggregateChildKindSet & 8) != 0) {
            for (; node != null; node = node.child) {
                if ((node.kindSet & 8) != 0) {
                    // This inner loop runs at most once, checking only the current node.
                    for (ModifierNode candidate = node; candidate != null; candidate = null) {
                        if (candidate instanceof SemanticsModifier) {
                            return (SemanticsModifier) candidate;
                        }
                    }
                }
                // The walk stops early as soon as the remaining chain no longer carries bit 8 in
                // its aggregate set.
                if ((node.aggregateChildKindSet & 8) == 0) {
                    return null;
                }
            }
        }
        return null;
    }

    public static final ClassId getClassId(NameResolver resolver, int index) {
        Intrinsics.checkNotNullParameter(resolver, "<this>");
        // Combines the resolver's qualified name and local-class flag at the same index into one
        // ClassId.
        return ClassId.Companion.fromString(resolver.getQualifiedClassName(index), resolver.isLocalClassName(index));
    }

    /**
     * Derives the button's interaction flags without attaching the listener. It is long-clickable
     * only if a listener is given, and clickable and pressable only if it already has click
     * listeners. It is focusable if either applies. Otherwise, for example with no click listeners
     * and a null listener, it becomes unfocusable and importance 2 (no) hides it from
     * accessibility services; in every other case importance is 1 (yes).
     */
    public static void setIconClickable(CheckableImageButton button, View.OnLongClickListener listener) {
        WeakHashMap viewMap = ViewStateRegistry.VIEW_MAP;
        boolean hasOnClickListeners = button.hasOnClickListeners();
        boolean focusable = false;
        int importance = 1;
        boolean longClickable;
        if (listener != null) {
            longClickable = true;
        } else {
            longClickable = false;
        }
        if (hasOnClickListeners || longClickable) {
            focusable = true;
        }
        button.setFocusable(focusable);
        button.setClickable(hasOnClickListeners);
        button.setPressable(hasOnClickListeners);
        button.setLongClickable(longClickable);
        button.setImportantForAccessibility(!focusable ? 2 : importance);
    }

    public static final SpannableStringBuilder copyTextChecked(TagTextView view, int position) {
        int length = view.getText().length();
        // A position equal to the text length passes; anything larger throws
        // IndexOutOfBoundsException with a message built from the length and position.
        if (position > length) {
            throw new IndexOutOfBoundsException(Injector.concatValues("\u4e0b\u6807\u8d8a\u754c\uff0c\u5f53\u524d\u6587\u5b57\u957f\u5ea6:",
                    length, position, ",position:"));
        }
        // The copy carries the view's spans along with the characters.
        return new SpannableStringBuilder(view.getText());
    }

    public static final Name getName(NameResolver resolver, int index) {
        Intrinsics.checkNotNullParameter(resolver, "<this>");
        // guessByFirstCharacter decides from the string's first character whether to build a
        // special or an ordinary Name.
        return Name.guessByFirstCharacter(resolver.getString(index));
    }

    /** 关键字或含非法字符的名称用反引号包裹。 */
    public static final String renderName(Name name) {
        Intrinsics.checkNotNullParameter(name, "<this>");
        String text = name.asString();
        Intrinsics.checkNotNullExpressionValue(text, "asString()");
        // Keywords skip the scan and go straight to backtick escaping. Any other name is scanned
        // character by character. For example, "class" becomes "`class`", "my-name" becomes
        // "`my-name`", and "foo_1" is returned unchanged.
        if (!KeywordStringsGenerated.KEYWORDS.contains(text)) {
            int index = 0;
            while (true) {
                if (index >= text.length()) {
                    String plain = name.asString();
                    Intrinsics.checkNotNullExpressionValue(plain, "asString()");
                    return plain;
                }
                char charAt = text.charAt(index);
                if (!Character.isLetterOrDigit(charAt) && charAt != '_') {
                    break;
                }
                index++;
            }
        }
        String escaped = name.asString();
        Intrinsics.checkNotNullExpressionValue(escaped, "asString()");
        return "`".concat(escaped) + "`";
    }

    public static AnimatableColorValue parseColor(JsonReader reader, LottieComposition composition) throws IOException {
        // Color keyframes are parsed with a scale of 1.0, so values are not multiplied by the
        // screen density.
        return new AnimatableColorValue(KeyframesParserAccess.parse(reader, composition, 1.0F, ColorParser.INSTANCE, false));
    }

    /**
     * Renders array[offset, offset + length) as a bracketed, comma-separated list. For example,
     * [a, b, c, d] with offset 1 and length 2 gives "[b, c]".
     */
    public static final String rangeToString(Object[] array, int offset, int length, ListBuilder self) {
        StringBuilder builder = new StringBuilder(length * 3 + 2);
        builder.append("[");
        for (int index = 0; index < length; index++) {
            if (index > 0) {
                builder.append(", ");
            }
            Object element = array[offset + index];
            // An element that is the list itself prints as "(this Collection)" instead of
            // recursing into its own toString; null elements print as "null".
            if (element == self) {
                builder.append("(this Collection)");
            } else {
                builder.append(element);
            }
        }
        String result = builder.append("]").toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    /**
     * Uses the same chain walk as findSemanticsNode, but a missing SemanticsModifier or a null
     * semantics config fails the checkNotNull calls. Callers must only pass layout nodes that have
     * both. The tree node is built from the found modifier's node field, the merging flag, the
     * layout node and its config.
     */
    public static final SemanticsTreeNode createSemanticsNode(LayoutTreeNode layoutNode, boolean mergingEnabled) {
        ModifierNode node = (ModifierNode) layoutNode.nodes.head;
        int semanticsKinds = node.aggregateChildKindSet & 8;
        ModifierNode found = null;
        if (semanticsKinds != 0) {
            search: for (; node != null; node = node.child) {
                if ((node.kindSet & 8) != 0) {
                    for (ModifierNode candidate = node; candidate != null; candidate = null) {
                        if (candidate instanceof SemanticsModifier) {
                            found = candidate;
                            break search;
                        }
                    }
                }
                if ((node.aggregateChildKindSet & 8) == 0) {
                    break;
                }
            }
        }
        Intrinsics.checkNotNull(found);
        ModifierNode semanticsNode = (ModifierNode) (SemanticsModifier) found;
        SemanticsConfig config = layoutNode.getSemanticsConfig();
        Intrinsics.checkNotNull(config);
        return new SemanticsTreeNode(semanticsNode.node, mergingEnabled, layoutNode, config);
    }

    public static final LayoutTreeNode findAncestor(LayoutTreeNode layoutNode, Function1 predicate) {
        // The search starts at the parent, so the node itself is never tested. The nearest
        // matching ancestor wins, and null is returned after the root.
        for (LayoutTreeNode ancestor = layoutNode.getParent(); ancestor != null; ancestor = ancestor.getParent()) {
            // The predicate must return a non-null Boolean, since the result is cast and unboxed.
            if ((Boolean) predicate.invoke(ancestor)) {
                return ancestor;
            }
        }
        return null;
    }

    public static final int dpToPx(Integer value) {
        float floatValue = value.floatValue();
        Resources system = Resources.getSystem();
        Intrinsics.checkNotNullExpressionValue(system, "Resources.getSystem()");
        // Adding 0.5 before truncating rounds positive results half-up. For example, 10 dp at
        // density 2.75 gives 27.5 + 0.5, which truncates to 28. The system resources' density is
        // used, not an activity's.
        return (int) (floatValue * system.getDisplayMetrics().density + 0.5);
    }

    /**
     * Nulls the half-open range [from, to); when from is not below to nothing changes.
     */
    public static final void clearRange(Object[] array, int from, int to) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        for (; from < to; from++) {
            array[from] = null;
        }
    }

    /**
     * Sends the file as a JPEG through ACTION_SEND to one target package, exposing it through a
     * FileProvider URI under the authority "<app package>.fileprovider". Flag 1 grants the
     * receiver read permission on that URI. Any exception here, such as a missing target app or a
     * file outside the provider's configured paths, is caught and shown as a toast instead.
     */
    public static final void shareImage(Context context, File file, String packageName) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        try {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setPackage(packageName);
            intent.setType("image/jpeg");
            intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file));
            intent.addFlags(1);
            context.startActivity(intent);
            return;
        } catch (Exception e) {
            ContextUtils.INSTANCE.toast(context,
                    "\u5206\u4eab\u5931\u8d25\uff0c\u8bf7\u786e\u8ba4\u662f\u5426\u5df2\u7ecf\u5b89\u88c5\u8be5\u5e94\u7528");
            return;
        }
    }

    public static final String replacePrefixes(String lowerRendered, String lowerPrefix, String upperRendered, String upperPrefix,
            String foldedPrefix) {
        Intrinsics.checkNotNullParameter(lowerRendered, "lowerRendered");
        Intrinsics.checkNotNullParameter(lowerPrefix, "lowerPrefix");
        Intrinsics.checkNotNullParameter(upperRendered, "upperRendered");
        Intrinsics.checkNotNullParameter(upperPrefix, "upperPrefix");
        Intrinsics.checkNotNullParameter(foldedPrefix, "foldedPrefix");
        // Both strings must start with their own prefix, or the result is null.
        if (StringsKt.startsWith(lowerRendered, lowerPrefix, false)
                && StringsKt.startsWith(upperRendered, upperPrefix, false)) {
            String lowerRest = lowerRendered.substring(lowerPrefix.length());
            Intrinsics.checkNotNullExpressionValue(lowerRest, "this as java.lang.String).substring(startIndex)");
            String upperRest = upperRendered.substring(upperPrefix.length());
            Intrinsics.checkNotNullExpressionValue(upperRest, "this as java.lang.String).substring(startIndex)");
            String folded = foldedPrefix.concat(lowerRest);
            // For example, with prefixes "A<", "B<" and folded prefix "C<", the inputs "A<X>" and
            // "B<X>" have equal rests "X>", giving "C<X>". With "B<X?>" instead, the rests differ
            // only by '?', giving "C<X>!". Rests that differ in other ways give null.
            if (lowerRest.equals(upperRest)) {
                return folded;
            }
            if (matchesOptionalSuffix(lowerRest, upperRest)) {
                return folded + "!";
            }
        }
        return null;
    }

    /**
     * Joins each name, escaped through renderName, with dots. For example, [kotlin, class] gives
     * "kotlin.`class`", and an empty list gives "".
     */
    public static final String renderFqName(List names) {
        StringBuilder builder = new StringBuilder();
        for (Name name : (List<Name>) names) {
            if (builder.length() > 0) {
                builder.append(".");
            }
            builder.append(renderName(name));
        }
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder().apply(builderAction).toString()");
        return result;
    }

    public static AnimatablePointValue parsePoint(JsonReader reader, LottieComposition composition) throws IOException {
        // Point values are scaled by Utils.dpScale(), unlike colors and integers.
        return new AnimatablePointValue(KeyframesParserAccess.parse(reader, composition, Utils.dpScale(), PointFParser.INSTANCE, true));
    }

    /**
     * Compares array[offset, offset + length) with the list element by element using null-safe
     * equality. A size mismatch returns false at once, and a zero length with an empty list
     * returns true.
     */
    public static final boolean rangeEquals(Object[] array, int offset, int length, List other) {
        if (length == other.size()) {
            for (int index = 0; index < length; index++) {
                if (!Intrinsics.areEqual(array[offset + index], other.get(index))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * The three levels must be strictly increasing. For example, 1, 1.75 and 3 pass, while 2, 2
     * and 3 fail the first check.
     */
    public static void checkZoomLevels(float minZoom, float mediumZoom, float maxZoom) {
        if (minZoom >= mediumZoom) {
            throw new IllegalArgumentException("Minimum zoom has to be less than Medium zoom. Call setMinimumZoom() with a more appropriate value");
        }
        if (mediumZoom >= maxZoom) {
            throw new IllegalArgumentException("Medium zoom has to be less than Maximum zoom. Call setMaximumZoom() with a more appropriate value");
        }
    }

    public static AnimatableIntegerValue parseInteger(JsonReader reader, LottieComposition composition) throws IOException {
        return new AnimatableIntegerValue(KeyframesParserAccess.parse(reader, composition, 1.0F, IntegerParser.INSTANCE, false));
    }

    public static AnimatableFloatValue parseFloat(JsonReader reader, LottieComposition composition, boolean isDp) throws IOException {
        // isDp picks between dpScale() and 1.0 as the factor applied to each parsed float.
        return new AnimatableFloatValue(
                KeyframesParserAccess.parse(reader, composition, isDp ? Utils.dpScale() : 1.0F, FloatParser.INSTANCE, false));
    }

    /**
     * onAttach, onDetach, onReset and onFabBound are empty hooks, so subclasses override only the
     * ones they need. resolveKind is the one method every concrete subclass must implement.
     */
    public void onAttach() {
    }

    public void onDetach() {
    }

    public void onReset() {
    }

    public abstract int resolveKind(ResolveTarget target);

    public void onFabBound(FloatingActionButton fab) {
    }
}
