// Stand-in for the ijkplayer sample app's Settings (never published): there are no player options to read here.
package tv.danmaku.ijk.media.example.application;

import android.content.Context;

public class Settings {
    private final Context context;

    public Settings(Context context) {
        this.context = context.getApplicationContext();
    }
}
