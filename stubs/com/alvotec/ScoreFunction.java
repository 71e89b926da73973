// Stand-in for media3's MediaCodecUtil.ScoreProvider, which media3 keeps private: scores a decoder
// for a format (a higher score sorts first).
package com.alvotec;

public interface ScoreFunction {
    int score(Object decoderInfo);
}
