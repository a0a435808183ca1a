// JzvdStd player that tells a listener when playback has started.
package com.qualato.app.utils;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * Keeps all JzvdStd behaviour and adds one optional listener that is told when playback has
 * started.
 */
public class MyOwnJzPlayer extends JzvdStd {
    private onStartPlaying listener;

    public MyOwnJzPlayer(Context context) {
        super(context);
    }

    public MyOwnJzPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnStartPlaying(onStartPlaying listener) {
        this.listener = listener;
    }

    /**
     * super runs first, so the player has switched to the playing state before the listener is
     * told. When no listener is set, nothing extra happens.
     */
    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        if (listener != null) {
            listener.onStatePlaying();
        }
    }

    public interface onStartPlaying {
        void onStatePlaying();
    }
}
