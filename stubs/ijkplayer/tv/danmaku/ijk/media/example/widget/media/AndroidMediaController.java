// Stand-in for the ijkplayer sample app's AndroidMediaController (never published): a plain view, nothing to control here.
package tv.danmaku.ijk.media.example.widget.media;

import android.content.Context;
import android.widget.FrameLayout;

public class AndroidMediaController extends FrameLayout {

    public AndroidMediaController(Context context, boolean useFastForward) {
        super(context);
    }
}
