package com.airbnb.lottie.parser;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.value.Keyframe;

import java.io.IOException;
import java.util.List;

/**
 * Reaches Lottie 6.1's package-private KeyframesParser.parse (the app's merged copy of
 * AnimatableValueParser calls it), from the same package.
 */
public final class KeyframesParserAccess {
    private KeyframesParserAccess() {
    }

    public static <T> List<Keyframe<T>> parse(JsonReader reader, LottieComposition composition, float scale,
            ValueParser<T> valueParser, boolean multiDimensional) throws IOException {
        return KeyframesParser.parse(reader, composition, scale, valueParser, multiDimensional);
    }
}
