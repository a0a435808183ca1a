// Stand-in for the ijkplayer sample app's IjkVideoView (never published; the player is Android-native code): it cannot
// decode a stream on this host, so it shows the URI it plays as text and reports prepared and rendering-start after
// start(), or an error for an empty URI, to the listeners on the main thread.
package tv.danmaku.ijk.media.example.widget.media;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class IjkVideoView extends FrameLayout {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final TextView screen;
    private IjkMediaPlayer player;
    private IMediaPlayer.OnPreparedListener onPreparedListener;
    private IMediaPlayer.OnInfoListener onInfoListener;
    private IMediaPlayer.OnErrorListener onErrorListener;

    public IjkVideoView(Context context) {
        this(context, null);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        screen = new TextView(context);
        screen.setTextColor(Color.WHITE);
        screen.setGravity(Gravity.CENTER);
        addView(screen, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Only records the source and shows it as text; the library's view starts preparing at once
     * and reports prepared without waiting for start().
     */
    public void setVideoURI(Uri uri) {
        player = new IjkMediaPlayer();
        player.setDataSource(uri == null ? null : uri.toString());
        screen.setText(player.getDataSource() + "\n（此环境没有视频解码器，无法显示画面）");
    }

    public void start() {
        IjkMediaPlayer p = player;
        if (p == null || TextUtils.isEmpty(p.getDataSource())) {
            main.post(() -> {
                if (onErrorListener != null) {
                    onErrorListener.onError(p == null ? new IjkMediaPlayer() : p, IMediaPlayer.MEDIA_ERROR_IO, 0);
                }
            });
            return;
        }
        main.post(() -> {
            if (p != player) {
                return;
            }
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared(p);
            }
            if (onInfoListener != null) {
                onInfoListener.onInfo(p, IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
            }
        });
    }

    /**
     * Just drops the player reference; the library's view also releases its native player.
     */
    public void stopPlayback() {
        player = null;
        screen.setText("");
    }

    public void release(boolean clearTargetState) {
        player = null;
    }

    public void stopBackgroundPlay() {
    }

    /**
     * Ignored here; the library's view shows playback statistics in the given table.
     */
    public void setHudView(TableLayout hudView) {
    }

    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener l) {
        onPreparedListener = l;
    }

    public void setOnInfoListener(IMediaPlayer.OnInfoListener l) {
        onInfoListener = l;
    }

    public void setOnErrorListener(IMediaPlayer.OnErrorListener l) {
        onErrorListener = l;
    }
}
