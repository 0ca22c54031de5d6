// Stand-in for com.hw.photomovie (PhotoMovie library, served by no registry): plays a movie on its renderer by a
// main-thread clock, looping: each picture PICTURE_MS long, its first TRANSITION_MS the transition into it.
// The music plays on a MediaPlayer beside it.
package com.hw.photomovie;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.hw.photomovie.render.GLTextureMovieRender;

public class PhotoMoviePlayer {
    static final long PICTURE_MS = 2500;
    static final long TRANSITION_MS = 800;
    private static final long TICK_MS = 40;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private GLTextureMovieRender mRender;
    private PhotoMovie mMovie;
    private MediaPlayer mMusic;
    private long mElapsed;
    private long mStartedAt = -1;
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            long total = mMovie.getPhotoSource().size() * PICTURE_MS;
            long t = total == 0 ? 0 : (SystemClock.uptimeMillis() - mStartedAt) % total;
            int picture = (int) (t / PICTURE_MS);
            float progress = picture == 0 ? 1f : Math.min(1f, (t % PICTURE_MS) / (float) TRANSITION_MS);
            mRender.setPosition(picture, progress);
            mHandler.postDelayed(this, TICK_MS);
        }
    };

    public void setMovieRenderer(GLTextureMovieRender render) {
        mRender = render;
    }

    /** Shows the new movie from its start, playing on if the player was playing. */
    public void setDataSource(PhotoMovie movie) {
        mMovie = movie;
        mRender.setPhotoMovie(movie);
        seekToStart();
    }

    /** A null uri removes the music. */
    public void setMusic(Context context, Uri uri) {
        if (mMusic != null) mMusic.release();
        mMusic = uri == null ? null : MediaPlayer.create(context, uri);
        if (mMusic != null) {
            mMusic.setLooping(true);
            if (isPlaying()) mMusic.start();
        }
    }

    public void seekToStart() {
        mElapsed = 0;
        if (isPlaying()) mStartedAt = SystemClock.uptimeMillis();
        if (mMusic != null) mMusic.seekTo(0);
    }

    public boolean isPlaying() {
        return mStartedAt >= 0;
    }

    public void start() {
        if (mMovie == null || isPlaying()) return;
        mStartedAt = SystemClock.uptimeMillis() - mElapsed;
        if (mMusic != null) mMusic.start();
        mHandler.post(mTick);
    }

    public void pause() {
        if (!isPlaying()) return;
        mElapsed = SystemClock.uptimeMillis() - mStartedAt;
        mStartedAt = -1;
        mHandler.removeCallbacks(mTick);
        if (mMusic != null) mMusic.pause();
    }

    public void destroy() {
        pause();
        if (mMusic != null) mMusic.release();
        mMusic = null;
    }
}
