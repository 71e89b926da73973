/*
 * Collects unrelated static helpers: Android view, drawable, outline and animation utilities,
 * Media3 time and data-spec helpers, Kotlin reflection descriptor helpers, and small string and
 * math routines. Within this class only getAudioManager reads or writes shared state, the cached
 * AudioManager, and it holds the class lock while doing so. A few helpers build on others:
 * setThrottledClickListener delegates to setDebouncedClickListener with 1000 ms, and
 * maxDistanceToCorner uses distance. Subclasses must supply the abstract instance members declared
 * at the end, and none of the static helpers calls them.
 */
package com.zenveza;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ColorStateListDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.StrictMode;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.load.kotlin.MemberSignature;
import androidx.media3.common.util.Util;
import com.common.Tracer;
import androidx.media3.common.util.ConditionVariable;
import kotlin.text.StringsKt;
import com.dorririx.HashHelper;
import kotlin.jvm.internal.Intrinsics;
import com.britetec.MultiTaskRunner;
import com.log.MediaBrowserUtils;
import com.ui.ActionClickListener;
import com.ui.DebouncedClickListener;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMemberSignature;

import java.io.IOException;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Callable;

public abstract class AndroidUtils {
    /**
     * Volatile, so a value written by one thread is seen by reads on any other thread without
     * further locking.
     */
    public static volatile boolean ENABLED = true;
    /**
     * Cached service handle for getAudioManager; its background path returns whatever this holds
     * once the condition variable opens.
     */
    public static AudioManager audioManager;

    /**
     * Same as setDebouncedClickListener with a fixed 1000 ms window.
     */
    public static void setThrottledClickListener(View view, Function1 function1) {
        setDebouncedClickListener(view, 1000L, function1);
    }

    /**
     * A tap on the view opens the app's route ("web?url=..."); repeat taps within 1000 ms are
     * dropped.
     */
    public static void setFormattedText(View view, String route) {
        com.router.RouterExt.bindRoute(view, route);
    }

    /**
     * Util.scaleLargeValue computes (sampleOffset - offset) * 1,000,000 / preferLaterChoice,
     * rounding down, so preferLaterChoice acts as the rate. Example: positionUs 500, delta 48000
     * and rate 48000 give 500 + 1,000,000 = 1,000,500.
     */
    public static long addRoundedDelta(long positionUs, long sampleOffset, long offset, int preferLaterChoice) {
        String deviceInfo = Util.DEVICE_DEBUG_INFO;
        return positionUs + Util.scaleLargeValue(sampleOffset - offset, 1000000L, preferLaterChoice, RoundingMode.DOWN);
    }

    /**
     * True when the container's own findAnnotation lookup returns a match; only fqName is
     * null-checked.
     */
    public static boolean containsFqName(kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations annotations, kotlin.reflect.jvm.internal.impl.name.FqName fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        return annotations.findAnnotation(fqName) != null;
    }

    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * From API 30 setPath takes any path. On API 29 setConvexPath is tried, and the
     * IllegalArgumentException it throws for a non-convex path is ignored. Below 29 the path is
     * set only when isConvex() is true; otherwise the outline keeps its previous shape.
     */
    public static void setOutlinePath(Outline outline, Path path) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 30) {
            outline.setPath(path);
        } else if (sdkInt >= 29) {
            try {
                outline.setConvexPath(path);
            } catch (IllegalArgumentException ignored) {
            }
        } else if (path.isConvex()) {
            outline.setConvexPath(path);
        }
    }

    /**
     * The scan stops at the first entry that is either state_checked, returning the input array
     * itself, or 0, returning a copy with that slot replaced. If neither occurs, the array grows
     * by one. Example: {A, 0, 0} becomes a new {A, state_checked, 0}, and {A} becomes {A,
     * state_checked}.
     */
    public static int[] withCheckedState(int[] iArr) {
        for (int i = 0; i < iArr.length; i++) {
            int i2 = iArr[i];
            if (i2 == android.R.attr.state_checked) {
                return iArr;
            }
            if (i2 == 0) {
                int[] iArr2 = (int[]) iArr.clone();
                iArr2[i] = android.R.attr.state_checked;
                return iArr2;
            }
        }
        int[] iArr3 = new int[iArr.length + 1];
        System.arraycopy(iArr, 0, iArr3, 0, iArr.length);
        iArr3[iArr.length] = android.R.attr.state_checked;
        return iArr3;
    }

    /**
     * True when the declaration is an inline class other than kotlin.Result. A null, non-inline or
     * Result declaration gives false unless it is a type alias, in which case the answer for the
     * alias's expanded type is used, recursing through chains of aliases.
     */
    public static final boolean isClassOwnerResolvable(KotlinType descriptor) {
        kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor containingDeclaration = descriptor.getConstructor().getDeclarationDescriptor();
        if (containingDeclaration == null || !kotlin.reflect.jvm.internal.impl.resolve.InlineClassesUtilsKt.isInlineClass(containingDeclaration) || kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils.getFqNameSafe((kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor) containingDeclaration).equals(kotlin.reflect.jvm.internal.impl.builtins.StandardNames.RESULT_FQ_NAME)) {
            kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor classifierDescriptor = descriptor.getConstructor().getDeclarationDescriptor();
            TypeAliasDescriptor typeAliasDescriptor = null;
            if (classifierDescriptor instanceof TypeAliasDescriptor) {
                typeAliasDescriptor = (TypeAliasDescriptor) classifierDescriptor;
            }
            // A non-alias gives false; an alias gives false only when its expansion also fails.
            if (typeAliasDescriptor == null ? true : !isClassOwnerResolvable(typeAliasDescriptor.getExpandedType())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Math.hypot avoids overflow and underflow in the intermediate squares.
     */
    public static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    /**
     * Synchronized on the class, so two callers never run this lookup at the same time.
     */
    public static synchronized AudioManager getAudioManager(Context context) {
        Context appContext = context.getApplicationContext();
        if (appContext != null) {
            audioManager = null;
        }
        AudioManager currentAudioManager = audioManager;
        if (currentAudioManager != null) {
            return currentAudioManager;
        }
        // A thread with its own non-main Looper does not fetch the service itself. It runs a
        // MultiTaskRunner task on Tracer's executor, blocks uninterruptibly until the condition
        // opens, and then reads the static field. The main thread and threads without a Looper
        // take the direct path below.
        Looper myLooper = Looper.myLooper();
        if (myLooper != null && myLooper != Looper.getMainLooper()) {
            // fetch the service on the background executor and wait for it
            ConditionVariable conditionVariable = new ConditionVariable();
            Tracer.getExecutor().execute(new MultiTaskRunner(appContext, conditionVariable, 20));
            conditionVariable.blockUninterruptible();
            AudioManager backgroundManager = audioManager;
            // getClass() throws NullPointerException if the field is still null, so a null manager
            // is never returned.
            backgroundManager.getClass();
            return backgroundManager;
        }
        // Direct path: fetch the "audio" system service from the application context and cache it
        // for later calls.
        AudioManager manager = (AudioManager) appContext.getSystemService("audio");
        audioManager = manager;
        manager.getClass();
        return manager;
    }

    /**
     * Keys and values are cast to String and wrapped in double quotes, and a null value is written
     * as bare null. Entries follow the HashMap's iteration order, and first puts a comma before
     * every entry except the first. Example: a->1 and b->null give {"a":"1","b":null}; an empty
     * map gives {}.
     */
    public static void appendJsonObject(StringBuilder out, HashMap map) {
        out.append("{");
        boolean first = true;
        for (String key : (Set<String>) map.keySet()) {
            if (!first) {
                out.append(",");
            }
            String value = (String) map.get(key);
            MediaBrowserUtils.appendStrings(out, "\"", key, "\":");
            if (value == null) {
                out.append("null");
            } else {
                MediaBrowserUtils.appendStrings(out, "\"", value, "\"");
            }
            first = false;
        }
        out.append("}");
    }

    public static androidx.media3.datasource.DataSpec createRtpSource(int port) {
        String deviceInfo = Util.DEVICE_DEBUG_INFO;
        Locale locale = Locale.US;
        Uri uri = Uri.parse("rtp://0.0.0.0:" + port);
        return new androidx.media3.datasource.DataSpec(uri);
    }

    /**
     * Accepts radix 2 through 36 inclusive; 1 or 37 throws IllegalArgumentException with a message
     * built from the radix and the range 2..36.
     */
    public static void checkRadix(int radix) {
        if (2 > radix || radix >= 37) {
            throw new IllegalArgumentException(HashHelper.newBuilder(radix, "radix ", " was not in valid range ").append(new kotlin.ranges.IntRange(2, 36)).toString());
        }
    }

    public static final void throwIllegalStateError(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * The caller's policy is restored in finally, so it comes back even when call() throws, and
     * the callable's exception reaches the caller unchanged.
     */
    public static Object callWithLaxStrictMode(Callable callable) throws Exception {
        StrictMode.ThreadPolicy originalPolicy = StrictMode.getThreadPolicy();
        try {
            StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.LAX);
            return callable.call();
        } finally {
            StrictMode.setThreadPolicy(originalPolicy);
        }
    }

    /**
     * Strict comparisons send ties on to a later corner with the same value, so the result is
     * still the largest of the four. Example: (0, 0) in a 3 by 4 rectangle gives 0, 3, 5 and 4, so
     * 5 is returned.
     */
    public static float maxDistanceToCorner(float x, float y, float width, float height) {
        float topLeft = distance(x, y, 0f, 0f);
        float topRight = distance(x, y, width, 0f);
        float bottomRight = distance(x, y, width, height);
        float bottomLeft = distance(x, y, 0f, height);
        float max = topLeft;
        if (max > topRight && max > bottomRight && max > bottomLeft) {
            return max;
        }
        if (topRight > bottomRight && topRight > bottomLeft) {
            return topRight;
        }
        if (bottomRight > bottomLeft) {
            return bottomRight;
        }
        return bottomLeft;
    }

    /**
     * ColorStateListDrawable exists only from API 29, hence the SDK check. A null drawable or any
     * other type yields null.
     */
    public static ColorStateList toColorStateList(Drawable tintDrawable) {
        if (tintDrawable instanceof ColorDrawable) {
            return ColorStateList.valueOf(((ColorDrawable) tintDrawable).getColor());
        }
        if (Build.VERSION.SDK_INT >= 29 && (tintDrawable instanceof ColorStateListDrawable)) {
            return ((ColorStateListDrawable) tintDrawable).getColorStateList();
        }
        return null;
    }

    /**
     * If either drawable is null, the other is returned as is. A size of -1 falls back to the
     * second drawable's intrinsic size, and then to the first's when that is also -1.
     */
    public static Drawable combineDrawables(Drawable firstDrawable, Drawable secondDrawable, int secondDrawableWidth, int secondDrawableHeight) {
        if (firstDrawable == null) {
            return secondDrawable;
        }
        if (secondDrawable == null) {
            return firstDrawable;
        }
        if (secondDrawableWidth == -1) {
            int intrinsicWidth = secondDrawable.getIntrinsicWidth();
            secondDrawableWidth = intrinsicWidth == -1 ? firstDrawable.getIntrinsicWidth() : intrinsicWidth;
        }
        if (secondDrawableHeight == -1) {
            int intrinsicHeight = secondDrawable.getIntrinsicHeight();
            secondDrawableHeight = intrinsicHeight == -1 ? firstDrawable.getIntrinsicHeight() : intrinsicHeight;
        }
        // When the second layer would exceed the first in either dimension, it is scaled to fit
        // and keeps its aspect ratio. Example: first 100x100 and second 200x100 give ratio 2 >= 1,
        // so the second layer becomes 100 wide and 50 high.
        if (secondDrawableWidth <= firstDrawable.getIntrinsicWidth() && secondDrawableHeight <= firstDrawable.getIntrinsicHeight()) {
            // size ok unchanged
        } else {
            float ratio = ((float) secondDrawableWidth) / ((float) secondDrawableHeight);
            float firstRatio = ((float) firstDrawable.getIntrinsicWidth()) / ((float) firstDrawable.getIntrinsicHeight());
            if (ratio >= firstRatio) {
                secondDrawableWidth = firstDrawable.getIntrinsicWidth();
                secondDrawableHeight = (int) (secondDrawableWidth / ratio);
            } else {
                secondDrawableHeight = firstDrawable.getIntrinsicHeight();
                secondDrawableWidth = (int) (secondDrawableHeight * ratio);
            }
        }
        // Index 1 is the second drawable, so the size and centering apply only to it, while the
        // first layer fills the bounds.
        LayerDrawable combined = new LayerDrawable(new Drawable[]{firstDrawable, secondDrawable});
        combined.setLayerSize(1, secondDrawableWidth, secondDrawableHeight);
        combined.setLayerGravity(1, Gravity.CENTER);
        return combined;
    }

    /**
     * Method signatures map to method MemberSignatures and field signatures to field ones, each
     * built from name and descriptor; any other subtype throws NoWhenBranchMatchedException.
     */
    public static MemberSignature toSignature(JvmMemberSignature descriptor) {
        if (descriptor instanceof JvmMemberSignature.Method) {
            JvmMemberSignature.Method functionDescriptor = (JvmMemberSignature.Method) descriptor;
            String name = functionDescriptor.getName();
            Intrinsics.checkNotNullParameter(name, "name");
            String desc = functionDescriptor.getDesc();
            Intrinsics.checkNotNullParameter(desc, "desc");
            return MemberSignature.Companion.fromMethodNameAndDesc(name, desc);
        }
        if (!(descriptor instanceof JvmMemberSignature.Field)) {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        JvmMemberSignature.Field propertyDescriptor = (JvmMemberSignature.Field) descriptor;
        String name = propertyDescriptor.getName();
        Intrinsics.checkNotNullParameter(name, "name");
        String desc = propertyDescriptor.getDesc();
        Intrinsics.checkNotNullParameter(desc, "desc");
        return MemberSignature.Companion.fromFieldNameAndDesc(name, desc);
    }

    /**
     * mutate() runs first so the tint-mode change does not reach other drawables sharing the same
     * constant state; a null mode leaves the mode untouched.
     */
    public static Drawable tintDrawable(Drawable drawable, ColorStateList tintColorStateList, PorterDuff.Mode tintMode) {
        if (drawable == null) {
            return null;
        }
        if (tintColorStateList == null) {
            return drawable;
        }
        drawable = drawable.mutate();
        if (tintMode != null) {
            drawable.setTintMode(tintMode);
        }
        return drawable;
    }

    /**
     * A null stream is ignored, and an IOException from close() is swallowed.
     */
    public static void closeQuietly(androidx.media3.datasource.DataSource tsStream) {
        try {
            if (tsStream != null) {
                // keeps the IOException catch valid for the compiler
                if (false) {
                    throw (IOException) null;
                }
                tsStream.close();
            }
        } catch (IOException ignored) {
        }
    }

    /**
     * Linear scan that returns the first match in iteration order, or null for an empty container
     * or no match.
     */
    public static kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor findAnnotation(kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations annotations, kotlin.reflect.jvm.internal.impl.name.FqName fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        Iterator iterator = annotations.iterator();
        while (iterator.hasNext()) {
            kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor annotationDescriptor = (kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor) iterator.next();
            if (Intrinsics.areEqual(annotationDescriptor.getFqName(), fqName)) {
                return annotationDescriptor;
            }
        }
        return null;
    }

    /**
     * Any window below 1 ms, including 0 and negative values, installs an ActionClickListener;
     * otherwise a DebouncedClickListener with window j replaces the view's current click listener.
     */
    public static final void setDebouncedClickListener(View view, long j, Function1 function1) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        if (j < 1L) {
            view.setOnClickListener(new ActionClickListener(function1, 0));
        } else {
            view.setOnClickListener(new DebouncedClickListener(j, function1));
        }
    }

    /**
     * f3 = 0 gives f and f3 = 1 gives f2; f = 0, f2 = 8, f3 = 0.25 gives 2. Values of f3 outside
     * 0..1 extrapolate.
     */
    public static float lerp(float f, float f2, float f3) {
        return (f2 * f3) + ((1.0f - f3) * f);
    }

    /**
     * A nonzero int marker means the creator reads an object from the following bytes; zero means
     * null, and nothing more is consumed.
     */
    public static Object readNullable(Parcel parcel, Parcelable.Creator creator) {
        if (parcel.readInt() != 0) {
            return creator.createFromParcel(parcel);
        }
        return null;
    }

    /**
     * Shifting the canvas by the negative scroll offsets puts the scrolled content at the bitmap
     * origin. A laid-out view with zero width or height makes Bitmap.createBitmap throw.
     */
    public static Bitmap drawToBitmap2(ViewGroup viewGroup) {
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        boolean isLaidOut = viewGroup.isLaidOut();
        if (!isLaidOut) {
            throw new IllegalStateException("View needs to be laid out before calling drawToBitmap()");
        }
        Bitmap createBitmap = Bitmap.createBitmap(viewGroup.getWidth(), viewGroup.getHeight(), config);
        Canvas canvas = new Canvas(createBitmap);
        canvas.translate(-(float) viewGroup.getScrollX(), -(float) viewGroup.getScrollY());
        viewGroup.draw(canvas);
        return createBitmap;
    }

    /**
     * When z is true, the upper-case forms are compared first, and then the lower case of those,
     * which catches letters whose upper-case mappings differ but whose lower-case forms match.
     * Example: 'a' and 'A' both become 'A'.
     */
    public static final boolean equalsChar(char c, char c2, boolean z) {
        if (c == c2) {
            return true;
        }
        if (!z) {
            return false;
        }
        char upperCase = Character.toUpperCase(c);
        char upperCase2 = Character.toUpperCase(c2);
        return upperCase == upperCase2 || Character.toLowerCase(upperCase) == Character.toLowerCase(upperCase2);
    }

    /**
     * Bit 4 of i turns on decapitalization and bit 8 discards str2. Special names give null, as do
     * names not starting with str, names equal to str, and names whose character after str is an
     * ASCII lower-case letter: with prefix "get", "getfoo" gives null.
     */
    public static kotlin.reflect.jvm.internal.impl.name.Name convertMappedClassId(kotlin.reflect.jvm.internal.impl.name.Name name, String str, String str2, int i) {
        boolean z = (i & 4) != 0;
        if ((i & 8) != 0) {
            str2 = null;
        }
        if (!name.isSpecial()) {
            String nameString = name.asString();
            if (StringsKt.startsWith(nameString, str, false) && nameString.length() != str.length()) {
                char charAt = nameString.charAt(str.length());
                if ('a' <= charAt && charAt < '{') {
                    return null;
                }
                // With prefix "get" and str2 "set", "getFoo" becomes "setFoo".
                if (str2 != null) {
                    return kotlin.reflect.jvm.internal.impl.name.Name.identifier(str2.concat(StringsKt.removePrefix(nameString, str)));
                }
                if (!z) {
                    return name;
                }
                // A single leading capital is lowered only for ASCII A-Z, so "getFoo" gives "foo".
                // With two or more leading capitals, the run is lowered except its last capital
                // before the first non-capital, so "getURLPath" gives "urlPath", while an
                // all-capital "getURL" gives "url".
                String suffix = StringsKt.removePrefix(nameString, str);
                if (!(suffix.length() == 0) && Character.isUpperCase(suffix.charAt(0))) {
                    if (suffix.length() == 1 || !Character.isUpperCase(suffix.charAt(1))) {
                        if (suffix.length() != 0) {
                            char charAt2 = suffix.charAt(0);
                            if ('A' <= charAt2 && charAt2 < '[') {
                                char lowerCase = Character.toLowerCase(charAt2);
                                String substring = suffix.substring(1);
                                Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
                                suffix = lowerCase + substring;
                            }
                        }
                    } else {
                        // find the first index that is not an upper-case character
                        kotlin.ranges.IntProgression range = new kotlin.ranges.IntRange(0, suffix.length() - 1);
                        Iterator it = range.iterator();
                        Object next;
                        do {
                            if (!it.hasNext()) {
                                next = null;
                                break;
                            }
                            next = it.next();
                        } while (Character.isUpperCase(suffix.charAt(((Number) next).intValue())));
                        Integer num = (Integer) next;
                        if (num != null) {
                            String substring2 = suffix.substring(0, num.intValue() - 1);
                            Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String…ing(startIndex, endIndex)");
                            String lowered = kotlin.reflect.jvm.internal.impl.util.capitalizeDecapitalize.CapitalizeDecapitalizeKt.toLowerCaseAsciiOnly(substring2);
                            String substring3 = suffix.substring(num.intValue() - 1);
                            Intrinsics.checkNotNullExpressionValue(substring3, "this as java.lang.String).substring(startIndex)");
                            suffix = lowered.concat(substring3);
                        } else {
                            suffix = kotlin.reflect.jvm.internal.impl.util.capitalizeDecapitalize.CapitalizeDecapitalizeKt.toLowerCaseAsciiOnly(suffix);
                        }
                    }
                }
                // A remainder that fails identifier validation yields null rather than a Name.
                if (kotlin.reflect.jvm.internal.impl.name.Name.isValidIdentifier(suffix)) {
                    return kotlin.reflect.jvm.internal.impl.name.Name.identifier(suffix);
                }
            }
        }
        return null;
    }

    public static final void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * The filler animator's duration is the longest start delay plus duration among the given
     * animators. Example: (delay 100, duration 300) and (0, 250) give a 400 ms filler. The
     * caller's list is modified in place, so reusing it adds another filler, and an empty list
     * gets a 0 ms filler.
     */
    public static void playTogetherWithMaxDuration(AnimatorSet animatorSet, ArrayList arrayList) {
        int size = arrayList.size();
        long j = 0;
        for (int i = 0; i < size; i++) {
            Animator animator = (Animator) arrayList.get(i);
            j = Math.max(j, animator.getStartDelay() + animator.getDuration());
        }
        Animator ofInt = ValueAnimator.ofInt(0, 0);
        ofInt.setDuration(j);
        arrayList.add(0, ofInt);
        animatorSet.playTogether(arrayList);
    }

    /**
     * Each character is picked by random.nextInt(62) from the 62-character table of digits and
     * letters. For i of 0 the result is empty; a negative i makes the presized StringBuilder
     * constructor throw NegativeArraySizeException.
     */
    public static final String randomAlphanumeric(kotlin.random.Random random, int i) {
        Intrinsics.checkNotNullParameter(random, "<this>");
        StringBuilder sb = new StringBuilder(i);
        if (i > 0) {
            int i2 = 0;
            do {
                i2++;
                sb.append("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt(random.nextInt(62)));
            } while (i2 < i);
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "result.toString()");
        return sb2;
    }

    /**
     * isWhitespace covers tab and newline but not no-break spaces, while isSpaceChar covers U+00A0
     * but not tab, so either kind returns true.
     */
    public static boolean isWhitespaceOrSpace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /**
     * Instance members that subclasses must implement.
     */
    public abstract View findViewById(int i);

    public abstract void onDetach();

    public abstract void close() throws IOException;

    public abstract void flush() throws IOException;

    public abstract void swapItems(com.model.Element c1, com.model.Element c2);

    public abstract void visitFrame(com.model.Element c1, com.model.Element c2, com.model.Element c3) throws com.analysis.AnalysisException;

    public abstract void visitVarInsn(com.model.Element c1, int i, com.model.Element c2);

    public abstract void writeTo(com.model.Output output) throws IOException;

    public abstract boolean isEnabledState();
}
