/*
 * Previews a recorded video from a local file path and lets the user either keep it, by
 * registering it in the device media library, or discard it, by deleting the file. initView reads
 * the path and lesson name from the launching intent, sets up the JZ player through initJzVideo,
 * and grabs a frame near 0.4 seconds in as the cover. The file and videoUrl fields are shared by
 * the save, cancel and back handlers. Pausing or destroying the activity releases all players.
 */
package com.qualato.app.ui.mystudy.teach;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.Nullable;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.qualato.app.R;
import com.qualato.app.databinding.ActivityTeachVideoBinding;
import com.qualato.app.ui.mine.viewmodel.MineViewModel;
import com.callezo.framework.base.BaseActivity;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class TeachVideoActivity extends BaseActivity<ActivityTeachVideoBinding, MineViewModel> {
    /**
     * Path from the "videoUrl" extra; it serves as a local file path for the File, the frame grab
     * and the scanner broadcast, and as the key of the player's saved progress.
     */
    String videoUrl;
    File file;
    @Override
    public int getLayoutRes() {
        return R.layout.activity_teach_video;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        String lesson_name = getIntent().getStringExtra("lesson_name");
        videoUrl = getIntent().getStringExtra("videoUrl");
        // new File(null) throws, so the activity requires the videoUrl extra.
        file = new File(videoUrl);
        initJzVideo("",videoUrl,lesson_name);

        MediaMetadataRetriever retr = new MediaMetadataRetriever();
        retr.setDataSource(videoUrl);
        // The time is in microseconds, so 400000 picks the sync frame closest to 0.4 s; a null
        // bitmap simply leaves the cover view empty.
        Bitmap bitmap=retr.getFrameAtTime(400000,MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        try {
            // release() declares IOException on newer API levels, hence the catch.
            retr.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        mBinding.jzVideo.thumbImageView.setImageBitmap(bitmap);
        initListener();
    }
    /**
     * Builds the MediaStore row for videoFile: its name as title and display name, MIME type
     * video/mp4, the same time value in all three date columns, and the file's absolute path and
     * current byte length.
     */
    public static ContentValues getVideoContentValues(Context context, File videoFile, long time) {
        ContentValues values = new ContentValues();
        values.put("title", videoFile.getName());
        values.put("_display_name", videoFile.getName());
        values.put("mime_type", "video/mp4");
        values.put("datetaken", time);
        values.put("date_modified", time);
        values.put("date_added", time);
        values.put("_data", videoFile.getAbsolutePath());
        values.put("_size", videoFile.length());
        return values;
    }
    private void initListener(){
        mBinding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContentResolver resolver = getContentResolver();
                ContentValues values = getVideoContentValues(getApplicationContext(), file, System.currentTimeMillis());
                // The insert registers the file in the external video table; uri is the new row,
                // or null if the insert is refused.
                Uri uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setDataAndType(uri, "video/*");
                //发送一个广播
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + videoUrl)));
                toast("已保存到相册");
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + videoUrl)));
                // Saving keeps the file on disk; only cancel and back delete it.
                finish();
            }
        });

        mBinding.tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The recording is removed only if it exists; the delete result is not checked.
                if(file!=null && file.exists()){
                    file.delete();
                }
                finish();
            }
        });
    }

    /**
     * 获取视频封面
     *
     * @param videoPath 视频的绝对路径
     * @return Bitmap 封面图片
     */
    public Bitmap getVideoThumbnail(String videoPath) {
        // Returns the frame getFrameAtTime chooses by default, or null when the source cannot be
        // set or decoded; exceptions are logged rather than rethrown, and the finally block
        // releases the retriever on every path.
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            Map<String, String> headers = new HashMap<String, String>();
            retriever.setDataSource(videoPath, headers);
            bitmap = retriever.getFrameAtTime();

        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    private void initJzVideo(String lessonId, String url, String lesson_name) {
        // Sets the url with a single-space title in normal screen mode.
        mBinding.jzVideo.setUp(url, " ", JzvdStd.SCREEN_NORMAL);
        mBinding.jzVideo.setEnabled(true);
        mBinding.jzVideo.progressBar.setClickable(true);
        mBinding.jzVideo.progressBar.setEnabled(true);
        mBinding.jzVideo.thumbImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // Visibility is chosen once, from the mode at setup; since setUp used SCREEN_NORMAL, the
        // back button starts hidden.
        if (mBinding.jzVideo.screen != Jzvd.SCREEN_FULLSCREEN) {
            mBinding.jzVideo.backButton.setVisibility(View.GONE);
        } else {
            mBinding.jzVideo.backButton.setVisibility(View.VISIBLE);
        }
        mBinding.jzVideo.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In the player, back only leaves fullscreen; in normal mode it does nothing.
                if (mBinding.jzVideo.screen == Jzvd.SCREEN_FULLSCREEN) {
                    Jzvd.CURRENT_JZVD.gotoScreenNormal();
                }
            }
        });
        //滑动监听
        mBinding.jzVideo.progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // A progress of 100 is treated as the end of playback: in fullscreen the player
                // returns to normal mode and shows the paused state, in normal mode nothing
                // changes.
                if (progress == 100) {
                    //在全屏页面时 播放完成的处理
                    if (Jzvd.CURRENT_JZVD.screen == Jzvd.SCREEN_FULLSCREEN) {
                        //退出全屏
                        Jzvd.CURRENT_JZVD.gotoScreenNormal();
                        mBinding.jzVideo.setState(Jzvd.STATE_PAUSE);
                    }
                }
                // Logs every change, with whether the user dragged the bar.
                Log.e("progress====", progress + "---" + fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        JzvdStd.releaseAllVideos();
        // Dropping the saved position for this URL makes a later preview of the same file start
        // from the beginning.
        Jzvd.clearSavedProgress(this, videoUrl);
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Stops playback whenever the activity leaves the foreground.
        JzvdStd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // If the player consumes the back press, for example to leave fullscreen, the file is kept
        // and the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        // Otherwise back works like cancel: the recording is deleted before the activity closes.
        if(file!=null && file.exists()){
            file.delete();
        }
        super.onBackPressed();
    }
}
