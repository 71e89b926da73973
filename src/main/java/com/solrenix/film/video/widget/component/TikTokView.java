/*
 * Full-screen control overlay for a doikki VideoView, inflated from one layout. The player drives
 * it through IControlComponent callbacks: onPlayStateChanged swaps the thumbnail, loading, replay
 * and error overlays, and setProgress mirrors position and buffering into a seek bar and a thin
 * bottom bar. Dragging the seek bar previews the time and seeks on release, with the tracking flag
 * keeping setProgress from moving the thumb meanwhile. attach must run before any click, state or
 * seek callback, since those use controlWrapper directly.
 */
package com.solrenix.film.video.widget.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.listeners.OnProgressListener;
import com.solrenix.film.video.R;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.PlayerUtils;

@SuppressLint("ClickableViewAccessibility")
public class TikTokView extends FrameLayout implements IControlComponent, SeekBar.OnSeekBarChangeListener, View.OnTouchListener {

    /**
     * Set only by attach. Most handlers dereference it without a null check, while onTouch checks
     * it.
     */
    public ControlWrapper controlWrapper;

    public final ImageView thumbView;
    public final ImageView playButton;
    public final ProgressBar loadingBar;
    public final LinearLayout replayLayout;
    public final ImageView replayButton;
    public final LinearLayout errorLayout;


    public final SeekBar seekBar;
    public final ProgressBar bottomProgressBar;
    /**
     * When true, touches on the progress container no longer enlarge the seek bar. Touches on the
     * seek bar itself still do.
     */
    public boolean isAd;

    public final TextView playTimeView;
    public final LinearLayout timeLayout;
    public final TextView totalTimeView;
    public final TextView currTimeView;

    /**
     * Coordinates of the last ACTION_DOWN, compared on ACTION_UP in onTouchEvent to decide whether
     * the gesture is a click.
     */
    public int downX;
    public int downY;
    /**
     * True from onStartTrackingTouch to onStopTrackingTouch. setProgress returns early while it is
     * set, so playback updates don't overwrite the dragged position.
     */
    public boolean tracking;



    public TikTokView(@NonNull Context context) {
        this(context, null);
    }

    public TikTokView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TikTokView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating with attachToRoot true makes the layout's views children of this view, so the
        // findViewById calls below can find them.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_video_dk_tiktok, this, true);
        thumbView = findViewById(R.id.iv_thumb);
        playButton = findViewById(R.id.play_btn);
        // A tap anywhere on this view reaches here through performClick in onTouchEvent.
        setOnClickListener(v -> controlWrapper.toggleShowState());

        loadingBar = findViewById(R.id.loading);

        replayLayout = findViewById(R.id.lyt_replay);
        replayButton = findViewById(R.id.iv_replay);
        replayButton.setOnClickListener(v -> {
            controlWrapper.replay(true);
        });

        errorLayout = findViewById(R.id.lyt_error);
        // The error layout's button calls replay with false, while the replay button above passes
        // true.
        findViewById(R.id.status_btn).setOnClickListener(v -> {
            controlWrapper.replay(false);
        });

        seekBar = findViewById(R.id.seekBar);
        seekBar.setOnSeekBarChangeListener(this);
        bottomProgressBar = findViewById(R.id.bottom_progress);
        playTimeView = findViewById(R.id.play_time);
        timeLayout = findViewById(R.id.lyt_time);
        totalTimeView = findViewById(R.id.total_time);
        currTimeView = findViewById(R.id.curr_time);

        // Both views report to onTouch, which only resizes the bar and toggles labels and returns
        // false, so the seek bar still handles its own drag.
        findViewById(R.id.lyt_progress).setOnTouchListener(this);
        seekBar.setOnTouchListener(this);

        this.isAd = false;
    }

    /**
     * The value goes straight into layout params as pixels, and callers pass dp2px results.
     */
    private void setSeekBarHeight(int heightDp) {
        SeekBar seekBar1 = seekBar;
        ViewGroup.LayoutParams params = seekBar1.getLayoutParams();
        params.height = heightDp;
        seekBar1.setLayoutParams(params);
    }

    @Override
    public final void attach(ControlWrapper controlWrapper) {
        this.controlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public final void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    @Override
    public final void onPlayStateChanged(int playState) {
        // Every state starts with these overlays hidden, so each case only turns on what it needs.
        // thumbView and playButton keep their previous visibility unless a case sets them.
        loadingBar.setVisibility(GONE);
        replayLayout.setVisibility(GONE);
        replayButton.setVisibility(GONE);
        errorLayout.setVisibility(GONE);
        switch (playState) {
            case VideoView.STATE_IDLE:
                thumbView.setVisibility(VISIBLE);
                // Idle and completed both reset the two bars to zero, so a later play starts from
                // an empty bar.
                bottomProgressBar.setProgress(0);
                bottomProgressBar.setSecondaryProgress(0);
                seekBar.setProgress(0);
                seekBar.setSecondaryProgress(0);
                break;
            case VideoView.STATE_PREPARING:
                loadingBar.setVisibility(VISIBLE);
                break;
            case VideoView.STATE_PLAYING:
                thumbView.setVisibility(GONE);
                playButton.setVisibility(GONE);
                controlWrapper.startProgress();
                break;
            case VideoView.STATE_PAUSED:
                thumbView.setVisibility(GONE);
                playButton.setVisibility(VISIBLE);
                break;
            case VideoView.STATE_BUFFERING:
                loadingBar.setVisibility(VISIBLE);
                // Buffering pauses the controller's periodic progress calls, and buffered or
                // playing resumes them.
                controlWrapper.stopProgress();
                break;
            case VideoView.STATE_BUFFERED:
                loadingBar.setVisibility(GONE);
                controlWrapper.startProgress();
                break;
            case VideoView.STATE_ERROR:
                errorLayout.setVisibility(VISIBLE);
                break;
            case VideoView.STATE_PLAYBACK_COMPLETED:
                replayLayout.setVisibility(VISIBLE);
                replayButton.setVisibility(VISIBLE);
                bottomProgressBar.setProgress(0);
                bottomProgressBar.setSecondaryProgress(0);
                seekBar.setProgress(0);
                seekBar.setSecondaryProgress(0);
                break;
            default:
                break;
        }
    }

    @Override
    public final void onPlayerStateChanged(int playerState) {
    }

    @Override
    public final void setProgress(int duration, final int position) {
        if (tracking) {
            return;
        }
        SeekBar seekBar1 = seekBar;
        ProgressBar bottomProgressBar1 = bottomProgressBar;
        if (seekBar1 != null) {
            if (duration > 0) {
                seekBar1.setEnabled(true);
                // Position is scaled to the bar's max. For example, duration 200000, position
                // 50000 and max 1000 give 250, and the bottom bar gets the same value. A duration
                // of 0 or less disables dragging and leaves progress unchanged.
                int pos = (int) (position * 1.0 / duration * seekBar1.getMax());
                seekBar1.setProgress(pos);
                bottomProgressBar1.setProgress(pos);
            } else {
                seekBar1.setEnabled(false);
            }
            int percent = controlWrapper.getBufferedPercentage();
            // At 95 percent or more, both bars fill completely. Below that, percent * 10 is used,
            // which lines up with progress only when max is 1000; for example, 40 gives 400.
            if (percent >= 95) {
                seekBar1.setSecondaryProgress(seekBar1.getMax());
                bottomProgressBar1.setSecondaryProgress(bottomProgressBar1.getMax());
            } else {
                seekBar1.setSecondaryProgress(percent * 10);
                bottomProgressBar1.setSecondaryProgress(percent * 10);
            }
        }
        TextView playTimeView1 = playTimeView;
        // The combined label needs a known duration, but the separate total and current labels are
        // written on every call.
        if (playTimeView1 != null && duration > 0) {
            playTimeView1.setText(String.format("%s / %s",
                    PlayerUtils.stringForTime(position),
                    PlayerUtils.stringForTime(duration)));
        }
        TextView totalTimeView1 = totalTimeView;
        if (totalTimeView1 != null) {
            totalTimeView1.setText(PlayerUtils.stringForTime(duration));
        }
        TextView currTimeView1 = currTimeView;
        if (currTimeView1 != null) {
            currTimeView1.setText(PlayerUtils.stringForTime(position));
        }
    }

    @Override
    public final void onLockStateChanged(boolean isLocked) {
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags update the preview label, and the actual seek waits for
        // onStopTrackingTouch. For example, duration 200000, progress 500 and max 1000 show
        // 100000.
        if (fromUser) {
            //转换进度
            long duration = controlWrapper.getDuration();
            long newPosition = (duration * progress) / this.seekBar.getMax();
            TextView currTimeView1 = currTimeView;
            if (currTimeView1 != null) {
                currTimeView1.setText(PlayerUtils.stringForTime((int) newPosition));
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // Stopping progress and fade-out keeps the controller visible and the thumb still while
        // the finger is down.
        tracking = true;
        controlWrapper.stopProgress();
        controlWrapper.stopFadeOut();
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        long duration = controlWrapper.getDuration();
        // Uses the same scaling as the preview in onProgressChanged, so the seek lands where the
        // label showed.
        long newPosition = (duration * seekBar.getProgress()) / this.seekBar.getMax();
        long currentPosition = controlWrapper.getCurrentPosition();
        controlWrapper.seekTo((int) newPosition);
        controlWrapper.startProgress();
        controlWrapper.startFadeOut();
        // A seek made while paused also resumes playback.
        if (!controlWrapper.isPlaying()) {
            controlWrapper.start();
        }
        // Cleared last, after progress updates restart, so setProgress resumes only once the seek
        // has been issued.
        tracking = false;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent ev) {
        if ((!isAd && R.id.lyt_progress == view.getId())
                || (R.id.seekBar == view.getId())) {
            // With duration under 1 there is nothing to scrub, so the labels and bar size stay as
            // they are.
            if (controlWrapper != null && controlWrapper.getDuration() < 1) {
                return false;
            }
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    setTimeViewsVisible(true);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    setTimeViewsVisible(false);
                    break;
            }
        }
        return false;
    }

    /**
     * Touching shows the separate current and total labels and grows the bar to 14dp. Releasing
     * returns to the combined label and a 1dp bar.
     */
    public final void setTimeViewsVisible(boolean visible) {
        LinearLayout linearLayout = timeLayout;
        TextView textView = playTimeView;
        if (visible) {
            linearLayout.setVisibility(VISIBLE);
            textView.setVisibility(GONE);
            setSeekBarHeight(PlayerUtils.dp2px(getContext(), 14));
        } else {
            linearLayout.setVisibility(GONE);
            textView.setVisibility(VISIBLE);
            setSeekBarHeight(PlayerUtils.dp2px(getContext(), 1));
        }
    }

    /**
     * Returning true on ACTION_DOWN is what gets ACTION_UP delivered. On release, a click fires
     * only when the truncated coordinates match the down point exactly: a down at (100, 200) and
     * an up at (100.7, 200.3) click, while an up at (101, 200) does not.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP) {
                return false;
            }
            int x = (int) ev.getX();
            int y = (int) ev.getY();
            int differX = Math.abs(x - downX);
            int differY = Math.abs(y - downY);
            if (differX < 1 && differY < 1) {
                performClick();
            }
        } else {
            downX = (int) ev.getX();
            downY = (int) ev.getY();
            return true;
        }
        return false;
    }

    public void setIsAdType(boolean isAd) {
        this.isAd = isAd;
    }

    public void setOnProgressListener(OnProgressListener listener) {
    }
}
