// Stand-in for MediaCodecVideoRenderer.Builder of later media3 versions (media3 1.4.1 has no
// builder): the settings DefaultRenderersFactory gives the video renderer before building it.
package com.video;

import android.content.Context;
import android.os.Handler;

import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class VideoRendererBuilder {
    public final Context context;
    public MediaCodecAdapter.Factory codecFactory;
    public long joiningTimeMs;
    public Handler eventHandler;
    public VideoRendererEventListener eventListener;
    public int maxDroppedFrames;
    public boolean built;

    public VideoRendererBuilder(Context context) {
        this.context = context;
    }
}
