// Stand-in for com.hw.photomovie (PhotoMovie library, served by no registry): records a movie to an MP4 without GL or
// MediaCodec. On a worker thread it draws each frame with the renderer (filter, transition, overlay) onto a Bitmap and
// hands it to jcodec's H.264 encoder: framesPerPicture frames per picture, the first ones stepping through the
// transition. Left out: the audio track (the music is not written) and effects the real library draws with GL.
package com.hw.photomovie.record;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;

import com.hw.photomovie.render.GLTextureMovieRender;

import org.jcodec.api.android.AndroidSequenceEncoder;
import org.jcodec.common.io.NIOUtils;
import org.jcodec.common.io.SeekableByteChannel;
import org.jcodec.common.model.Rational;

import java.io.File;

public class GLMovieRecorder {
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private int mWidth, mHeight, mFrameRate, mFramesPerPicture;
    private String mOutputPath;
    private GLTextureMovieRender mRender;

    public void configOutput(int width, int height, int frameRate, int framesPerPicture, String outputPath) {
        mWidth = width;
        mHeight = height;
        mFrameRate = frameRate;
        mFramesPerPicture = framesPerPicture;
        mOutputPath = outputPath;
    }

    public void setDataSource(GLTextureMovieRender render) {
        mRender = render;
    }

    public void startRecord(OnRecordListener listener) {
        new Thread(() -> {
            boolean success;
            try {
                record(listener);
                success = true;
            } catch (Exception | OutOfMemoryError e) {
                e.printStackTrace();
                success = false;
            }
            boolean result = success;
            mMainHandler.post(() -> listener.onRecordFinish(result));
        }, "GLMovieRecorder").start();
    }

    private void record(OnRecordListener listener) throws Exception {
        int pictures = mRender.getPhotoMovie().getPhotoSource().size();
        if (pictures == 0) throw new IllegalStateException("no pictures");
        int total = pictures * mFramesPerPicture;
        Bitmap frame = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(frame);
        SeekableByteChannel channel = NIOUtils.writableChannel(new File(mOutputPath));
        try {
            AndroidSequenceEncoder encoder = new AndroidSequenceEncoder(channel, Rational.R(mFrameRate, 1));
            for (int i = 0; i < pictures; i++) {
                for (int f = 0; f < mFramesPerPicture; f++) {
                    mRender.drawFrame(canvas, mWidth, mHeight, i, i == 0 ? 1f : (f + 1f) / mFramesPerPicture);
                    encoder.encodeImage(frame);
                    int recorded = i * mFramesPerPicture + f + 1;
                    mMainHandler.post(() -> listener.onRecordProgress(recorded, total));
                }
            }
            encoder.finish();
        } finally {
            NIOUtils.closeQuietly(channel);
        }
    }

    public interface OnRecordListener {
        void onRecordProgress(int recorded, int total);

        void onRecordFinish(boolean success);
    }
}
