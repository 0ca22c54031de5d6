package com.dorsalix.photo.videomaker.videoeditor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.dorsalix.photo.videomaker.videoeditor.databinding.ProgressBarDialogBinding;
import com.dorsalix.photo.videomaker.videoeditor.helperclasses.FilterItems;
import com.dorsalix.photo.videomaker.videoeditor.helperclasses.FilterTypes;
import com.dorsalix.photo.videomaker.videoeditor.helperclasses.MovieFilterView;
import com.dorsalix.photo.videomaker.videoeditor.helperclasses.MovieTransferView;
import com.dorsalix.photo.videomaker.videoeditor.helperclasses.TransferItem;
import com.dorsalix.photo.videomaker.videoeditor.interfaces.IDemoView;
import com.dorsalix.photo.videomaker.videoeditor.ui.videoeditor.models.ModelStickers;
import com.dorsalix.photo.videomaker.videoeditor.ui.videoplayer.VideoPlayerActivity;
import com.hw.photomovie.PhotoMovieFactory;
import com.hw.photomovie.PhotoMoviePlayer;
import com.hw.photomovie.model.PhotoSource;
import com.hw.photomovie.record.GLMovieRecorder;
import com.hw.photomovie.render.GLTextureMovieRender;
import com.hw.photomovie.render.GLTextureView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Presenter of the video editor: plays the picked photos as a movie on the view's GLTextureView with the chosen
 * filter, transition and music, and records it with the frame and stickers over every picture.
 */
public class VideoConvertor implements MovieFilterView.FilterCallback, MovieTransferView.TransferCallback {
    /**
     * Width of the saved video; its height follows the preview's aspect ratio.
     */
    static final int OUTPUT_WIDTH = 720;
    /**
     * The player's result comes back to the editor under this code, which closes the editor.
     */
    static final int REQUEST_PLAYER = 13;
    private static final int[] FILTER_PICTURES = {R.drawable.filter_none, R.drawable.filter_cameo,
            R.drawable.filter_gray, R.drawable.filter_kuwahara, R.drawable.filter_snow, R.drawable.filter_lut1,
            R.drawable.filter_lut2, R.drawable.filter_lut3, R.drawable.filter_lut4, R.drawable.filter_lut5};
    private static final int[] TRANSFER_PICTURES = {R.drawable.transfer_gradient, R.drawable.transfer_scale,
            R.drawable.transfer_window, R.drawable.transfer_horizontal, R.drawable.transfer_vertical};

    private IDemoView mView;
    private PhotoMoviePlayer mPlayer;
    private GLTextureMovieRender mRender;
    private PhotoSource mSource;
    private PhotoMovieFactory.PhotoMovieType mType = PhotoMovieFactory.PhotoMovieType.values()[0];

    /**
     * Sets the movie renderer on the view's GL view and hands the view its filter and transition lists at once.
     */
    public void attachView(IDemoView view) {
        mView = view;
        mRender = new GLTextureMovieRender(view.getGLView());
        mPlayer = new PhotoMoviePlayer();
        mPlayer.setMovieRenderer(mRender);
        String[] filterNames = view.getActivity().getResources().getStringArray(R.array.videoeditor_filter_names);
        List<FilterItems> filters = new ArrayList<>();
        for (FilterTypes type : FilterTypes.values()) {
            filters.add(new FilterItems(FILTER_PICTURES[type.ordinal()], filterNames[type.ordinal()], type));
        }
        view.setFilters(filters);
        String[] transferNames = view.getActivity().getResources().getStringArray(R.array.videoeditor_transfer_names);
        List<TransferItem> transfers = new ArrayList<>();
        for (PhotoMovieFactory.PhotoMovieType type : PhotoMovieFactory.PhotoMovieType.values()) {
            transfers.add(new TransferItem(TRANSFER_PICTURES[type.ordinal()], transferNames[type.ordinal()], type));
        }
        view.setTransfers(transfers);
    }

    public void detachView() {
        mPlayer.destroy();
        mView = null;
    }

    /**
     * Makes the movie of these photo paths and plays it.
     */
    public void onPhotoPick(List<String> photos) {
        mSource = new PhotoSource(photos);
        mPlayer.setDataSource(PhotoMovieFactory.generatePhotoMovie(mSource, mType));
        mPlayer.start();
    }

    public void onPause() {
        mPlayer.pause();
    }

    public void onResume() {
        mPlayer.start();
    }

    /**
     * A null uri removes the music. With fromStart the movie plays again from its first picture, with the music.
     */
    public void setMusic(@Nullable Uri uri, boolean fromStart) {
        mPlayer.setMusic(mView.getActivity(), uri);
        if (fromStart) {
            mPlayer.seekToStart();
            mPlayer.start();
        }
    }

    @Override
    public void onFilterSelect(FilterItems item) {
        mRender.setMovieFilter(item.initFilter());
    }

    /**
     * Rebuilds the movie with the chosen transition.
     */
    @Override
    public void onTransferSelect(TransferItem item) {
        mType = item.type;
        if (mSource != null) {
            mPlayer.setDataSource(PhotoMovieFactory.generatePhotoMovie(mSource, mType));
        }
    }

    /**
     * Writes the movie to outputPath as an MP4: totalFrames frames shared out over the pictures (at least one each,
     * at one frame a second), with the current filter and transition, and over every picture the frame (framePath,
     * when isFrameApplied) and, when hasStickers, each sticker's PNG in its bounds. A progress dialog shows meanwhile;
     * then the video opens in VideoPlayerActivity. The music is not written (see GLMovieRecorder).
     */
    public void saveVideo(Activity activity, String framePath, String outputPath, boolean isFrameApplied,
                          ArrayList<ModelStickers> stickers, ArrayList<String> stickerPngPaths,
                          boolean hasStickers, int totalFrames) {
        mPlayer.pause();
        ProgressBarDialogBinding binding = ProgressBarDialogBinding.inflate(activity.getLayoutInflater());
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(false);
        binding.open.setVisibility(View.GONE);
        binding.progresss.setMax(totalFrames);
        dialog.show();

        GLTextureView glView = mView.getGLView();
        int viewWidth = glView.getWidth() > 0 ? glView.getWidth() : OUTPUT_WIDTH;
        int viewHeight = glView.getHeight() > 0 ? glView.getHeight() : viewWidth;
        int outputHeight = Math.round(OUTPUT_WIDTH * viewHeight / (float) viewWidth) / 2 * 2;
        mRender.setOverlay(buildOverlay(viewWidth, viewHeight, isFrameApplied ? framePath : null,
                hasStickers ? stickers : Collections.<ModelStickers>emptyList()));

        GLMovieRecorder recorder = new GLMovieRecorder();
        recorder.configOutput(OUTPUT_WIDTH, outputHeight, 1,
                Math.max(1, totalFrames / Math.max(1, mSource.size())), outputPath);
        recorder.setDataSource(mRender);
        recorder.startRecord(new GLMovieRecorder.OnRecordListener() {
            @Override
            public void onRecordProgress(int recorded, int total) {
                binding.progresss.setProgress(recorded);
            }

            @Override
            public void onRecordFinish(boolean success) {
                mRender.setOverlay(null);
                dialog.dismiss();
                if (success) {
                    Intent intent = new Intent(activity, VideoPlayerActivity.class);
                    intent.putExtra("video", outputPath);
                    activity.startActivityForResult(intent, REQUEST_PLAYER);
                } else {
                    new File(outputPath).delete();
                    Toast.makeText(activity, R.string.videoeditor_save_failed, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * The layer drawn over every picture, in preview (view) coordinates: the frame stretched over the whole view,
     * then each sticker PNG scaled into its box (x, y, sticker_width, sticker_height). Unreadable files are skipped.
     */
    static Bitmap buildOverlay(int width, int height, @Nullable String framePath, List<ModelStickers> stickers) {
        Bitmap overlay = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(overlay);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        Bitmap frame = framePath == null || framePath.isEmpty() ? null : BitmapFactory.decodeFile(framePath);
        if (frame != null) {
            canvas.drawBitmap(frame, null, new RectF(0, 0, width, height), paint);
        }
        for (ModelStickers sticker : stickers) {
            Bitmap png = BitmapFactory.decodeFile(sticker.imagePath);
            if (png != null) {
                canvas.drawBitmap(png, null, new RectF(sticker.x, sticker.y,
                        sticker.x + sticker.sticker_width, sticker.y + sticker.sticker_height), paint);
            }
        }
        return overlay;
    }
}
