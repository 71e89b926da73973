/*
 * Chains Media3 audio processors. process() configures every stage in order and returns the final
 * output format, prepare() flushes the stages and records the active ones, and drain() repeatedly
 * pushes input through the active stages. Each active stage's pending output sits in buffers at
 * the same index, and a stage is fed again only once that buffer is empty. process() must come
 * before prepare(), which reads isActive() after configuration, and prepare() must come before
 * drain().
 */
package com.zenveza;

import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.common.audio.AudioProcessor.AudioFormat;
import androidx.media3.common.audio.AudioProcessor.UnhandledAudioFormatException;
import androidx.media3.common.util.Assertions;

import com.google.common.collect.ImmutableList;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * Runs AudioProcessor instances in list order. activeStages holds the stages that reported active at
 * the last prepare(), and buffers[i] holds the pending output of activeStages.get(i).
 */
public final class StageChain {
    public final ImmutableList stages;
    public ByteBuffer[] buffers;
    public final ArrayList activeStages;
    public boolean finished;

    public StageChain(ImmutableList trackList) {
        this.stages = trackList;
        this.activeStages = new ArrayList();
        // An empty array makes lastBufferIndex() -1, so drain() does nothing until prepare() runs.
        this.buffers = new ByteBuffer[0];
        AudioFormat stageStatus = AudioFormat.NOT_SET;
        this.finished = false;
    }

    public final boolean hasActiveStages() {
        return !this.activeStages.isEmpty();
    }

    /**
     * Chains are equal when they hold the same processor instances, compared by reference, in the
     * same order.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StageChain)) {
            return false;
        }
        StageChain stageChain = (StageChain) obj;
        ImmutableList trackList = this.stages;
        if (trackList.size() != stageChain.stages.size()) {
            return false;
        }
        int i = 0;
        while (i < trackList.size()) {
            int i2 = i + 1;
            if (trackList.get(i) != stageChain.stages.get(i)) {
                return false;
            }
            i = i2;
        }
        return true;
    }

    /**
     * Loops until a full pass moves nothing. A stage whose output is still unread is skipped, and
     * an ended stage queues end of stream on the next one. Any other stage takes the previous
     * stage's output, or the caller's buffer, or EMPTY_BUFFER once that buffer is drained.
     */
    public final void drain(ByteBuffer byteBuffer) {
        boolean progressMade = true;
        while (progressMade) {
            progressMade = false;
            for (int i = 0; i <= this.lastBufferIndex(); i++) {
                if (!this.buffers[i].hasRemaining()) {
                    AudioProcessor stage = (AudioProcessor) this.activeStages.get(i);
                    if (stage.isEnded()) {
                        if (!this.buffers[i].hasRemaining()) {
                            if (i < this.lastBufferIndex()) {
                                ((AudioProcessor) this.activeStages.get(i + 1)).queueEndOfStream();
                            }
                        }
                    } else {
                        ByteBuffer input = i > 0 ? this.buffers[i - 1] : byteBuffer.hasRemaining() ? byteBuffer : AudioProcessor.EMPTY_BUFFER;
                        long remainingBefore = input.remaining();
                        stage.queueInput(input);
                        this.buffers[i] = stage.getOutput();
                        // Progress means input bytes were consumed or output was produced.
                        progressMade = progressMade | (remainingBefore - input.remaining() > 0 || this.buffers[i].hasRemaining());
                    }
                }
            }
        }
    }

    /**
     * Every stage is flushed before isActive() is read, active stages are kept in order, and the
     * duration carried through them must stay non-negative. The buffers are then sized to the
     * active count and seeded with each stage's current output.
     */
    public final void prepare() {
        StageOrigin origin = StageOrigin.DEFAULT;
        this.activeStages.clear();
        this.finished = false;
        long currentTimestamp = origin.timestamp;
        for (int i = 0; i < this.stages.size(); i++) {
            AudioProcessor stage = (AudioProcessor) this.stages.get(i);
            StageOrigin stageOrigin = new StageOrigin(currentTimestamp);
            stage.flush();
            if (stage.isActive()) {
                currentTimestamp = stage.getDurationAfterProcessorApplied(currentTimestamp);
                Assertions.checkState(currentTimestamp >= 0);
                this.activeStages.add(stage);
            }
        }
        this.buffers = new ByteBuffer[this.activeStages.size()];
        for (int i = 0; i <= this.lastBufferIndex(); i++) {
            this.buffers[i] = ((AudioProcessor) this.activeStages.get(i)).getOutput();
        }
    }

    @Override
    public final int hashCode() {
        return this.stages.hashCode();
    }

    /**
     * Requires finished, an ended last active stage and fully read output. With no active stages
     * the index is -1, so get(-1) throws once finished is true.
     */
    public final boolean isComplete() {
        return this.finished && ((AudioProcessor) this.activeStages.get(this.lastBufferIndex())).isEnded() && !this.buffers[this.lastBufferIndex()].hasRemaining();
    }

    /**
     * A NOT_SET input throws. Inactive stages leave the format unchanged, so an active resampling
     * stage followed by an inactive one returns the resampled format.
     */
    public final AudioFormat process(AudioFormat stageStatus) throws UnhandledAudioFormatException {
        if (stageStatus.equals(AudioFormat.NOT_SET)) {
            throw new UnhandledAudioFormatException(stageStatus);
        }
        for (int i = 0; i < this.stages.size(); i++) {
            AudioProcessor stage = (AudioProcessor) this.stages.get(i);
            AudioFormat processedStatus = stage.configure(stageStatus);
            if (stage.isActive()) {
                Assertions.checkState(!processedStatus.equals(AudioFormat.NOT_SET));
                stageStatus = processedStatus;
            }
        }
        return stageStatus;
    }

    public final int lastBufferIndex() {
        return this.buffers.length - 1;
    }

}
