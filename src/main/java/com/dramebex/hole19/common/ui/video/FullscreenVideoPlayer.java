/*
 * Wraps one platform MediaPlayer and reports its progress to listeners using ExoPlayer's state
 * numbers. prepare resets the player, moves to preparing and lets the RendererBuilder set the
 * source before loading asynchronously; onPrepared moves to ready, onCompletion to ended, and
 * errors drop back to idle. The wanted play flag is kept apart from the state, so setPlayWhenReady
 * works at any time but acts only when ready. A seek made before that is held until onPrepared,
 * and PlayerControl exposes the same state to a MediaController.
 */
package com.dramebex.hole19.common.ui.video;

import android.media.MediaPlayer;
import android.view.Surface;
import android.widget.MediaController;

import com.google.android.exoplayer.ExoPlayer;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Plays one video onto a surface with the platform's MediaPlayer, reporting its states in ExoPlayer's
 * terms (preparing, ready, ended). The renderer builder gives the player its source on each prepare.
 */
public class FullscreenVideoPlayer implements MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnVideoSizeChangedListener {

    public interface Listener {
        void onStateChanged(boolean playWhenReady, int playbackState);

        void onError(Exception e);

        /**
         * Rotation and pixel ratio arrive here as 0 and 1, since onVideoSizeChanged passes on only
         * the width and height.
         */
        void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);
    }

    /**
     * Sets the source of the player's media player; called on each prepare.
     */
    public interface RendererBuilder {
        void buildRenderers(FullscreenVideoPlayer player) throws IOException;
    }

    private final RendererBuilder rendererBuilder;
    private final MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * Copy-on-write, so a listener may add another while being notified without breaking the loop;
     * each loop walks a snapshot.
     */
    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    private final MediaController.MediaPlayerControl playerControl = new PlayerControl();
    private int playbackState = ExoPlayer.STATE_IDLE;
    private boolean playWhenReady;
    /**
     * Held until onPrepared; 0 stands for no pending seek, and a fresh prepare starts at 0 anyway.
     */
    private long pendingSeekMs;

    public FullscreenVideoPlayer(RendererBuilder rendererBuilder) {
        this.rendererBuilder = rendererBuilder;
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnVideoSizeChangedListener(this);
    }

    /**
     * Package-private so a RendererBuilder in this package can set the data source, as
     * ExtractorRendererBuilder does.
     */
    MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public MediaController.MediaPlayerControl getPlayerControl() {
        return playerControl;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    /**
     * Before the video is ready the position is kept and applied once it is.
     */
    public void seekTo(long positionMs) {
        if (playbackState == ExoPlayer.STATE_READY || playbackState == ExoPlayer.STATE_ENDED) {
            mediaPlayer.seekTo((int) positionMs);
            if (playbackState == ExoPlayer.STATE_ENDED) {
                playbackState = ExoPlayer.STATE_READY;
                // Leaving ENDED this way replays setPlayWhenReady, which restarts playback when
                // the flag is still true and tells listeners of the READY state.
                setPlayWhenReady(playWhenReady);
            }
        } else {
            pendingSeekMs = positionMs;
        }
    }

    /**
     * Starts loading the source again from the beginning, also after an error.
     */
    public void prepare() {
        // reset puts the MediaPlayer back to its idle state, which setDataSource needs, so prepare
        // can be called again after an error or completion.
        mediaPlayer.reset();
        setPlaybackState(ExoPlayer.STATE_PREPARING);
        try {
            rendererBuilder.buildRenderers(this);
            mediaPlayer.prepareAsync();
        } catch (IOException | IllegalStateException | IllegalArgumentException | SecurityException e) {
            reportError(e);
        }
    }

    public void setSurface(Surface surface) {
        mediaPlayer.setSurface(surface);
    }

    public void blockingClearSurface() {
        mediaPlayer.setSurface(null);
    }

    public boolean isPlayWhenReady() {
        return playWhenReady;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        // Outside READY only the flag changes; onPrepared reads it later. In READY, pause is
        // skipped when nothing is playing.
        if (playbackState == ExoPlayer.STATE_READY) {
            if (playWhenReady) {
                mediaPlayer.start();
            } else if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        }
        notifyStateChanged();
    }

    public void release() {
        // After this the MediaPlayer cannot be used again, and listeners are dropped without a
        // final state callback.
        mediaPlayer.release();
        playbackState = ExoPlayer.STATE_IDLE;
        listeners.clear();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // The held seek runs before start, so playback begins at that position.
        if (pendingSeekMs > 0) {
            mp.seekTo((int) pendingSeekMs);
            pendingSeekMs = 0;
        }
        setPlaybackState(ExoPlayer.STATE_READY);
        if (playWhenReady) {
            mp.start();
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        reportError(new IOException("Video playback failed (" + what + ", " + extra + ")"));
        // Returning true marks the error handled, so the platform does not go on to call
        // onCompletion.
        return true;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        setPlaybackState(ExoPlayer.STATE_ENDED);
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        for (Listener listener : listeners) {
            listener.onVideoSizeChanged(width, height, 0, 1f);
        }
    }

    private void reportError(Exception e) {
        playbackState = ExoPlayer.STATE_IDLE;
        for (Listener listener : listeners) {
            listener.onError(e);
        }
    }

    private void setPlaybackState(int state) {
        playbackState = state;
        notifyStateChanged();
    }

    private void notifyStateChanged() {
        for (Listener listener : listeners) {
            listener.onStateChanged(playWhenReady, playbackState);
        }
    }

    /**
     * What the media controller's buttons and seek bar act on.
     */
    private class PlayerControl implements MediaController.MediaPlayerControl {
        private boolean isReady() {
            return playbackState == ExoPlayer.STATE_READY || playbackState == ExoPlayer.STATE_ENDED;
        }

        @Override
        public void start() {
            // Starting after the end rewinds first; the state is set directly, and
            // setPlayWhenReady then starts playback and sends READY.
            if (playbackState == ExoPlayer.STATE_ENDED) {
                mediaPlayer.seekTo(0);
                playbackState = ExoPlayer.STATE_READY;
            }
            setPlayWhenReady(true);
        }

        @Override
        public void pause() {
            setPlayWhenReady(false);
        }

        @Override
        public int getDuration() {
            // Duration and position read 0 until prepared, so the controller never queries an
            // unprepared MediaPlayer.
            return isReady() ? mediaPlayer.getDuration() : 0;
        }

        @Override
        public int getCurrentPosition() {
            return isReady() ? mediaPlayer.getCurrentPosition() : 0;
        }

        @Override
        public void seekTo(int pos) {
            FullscreenVideoPlayer.this.seekTo(pos);
        }

        @Override
        public boolean isPlaying() {
            // In ENDED this is false even while the flag is still true, so an ended video counts
            // as not playing.
            return playWhenReady && playbackState == ExoPlayer.STATE_READY;
        }

        @Override
        public int getBufferPercentage() {
            // All or nothing: once prepared, the source counts as fully buffered.
            return isReady() ? 100 : 0;
        }

        @Override
        public boolean canPause() {
            return true;
        }

        @Override
        public boolean canSeekBackward() {
            return true;
        }

        @Override
        public boolean canSeekForward() {
            return true;
        }

        @Override
        public int getAudioSessionId() {
            return mediaPlayer.getAudioSessionId();
        }
    }
}
