// Stand-in for media3's MediaCodecUtil.MediaCodecListCompat (private in media3-exoplayer 1.4.1):
// the platform's codec list and what its codecs support.
package com.sollanix;

import android.media.MediaCodecInfo;

public interface CodecList {
    int getCodecCount();

    MediaCodecInfo getCodecInfoAt(int index);

    boolean isSecureDecoderExplicit();

    boolean isFeatureSupported(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

    boolean isFeatureRequired(String feature, MediaCodecInfo.CodecCapabilities capabilities);
}
