// Stand-in for ijkplayer's IjkMediaPlayer: the real player is Android-native code (libijkplayer.so, not served), so
// there is no library to load or profile here and nothing is decoded; it only holds its data source.
package tv.danmaku.ijk.media.player;

public class IjkMediaPlayer implements IMediaPlayer {
    private String dataSource;

    public static void loadLibrariesOnce(Object libLoader) {
    }

    public static void native_profileBegin(String libName) {
    }

    public static void native_profileEnd() {
    }

    public void setDataSource(String path) {
        dataSource = path;
    }

    @Override
    public String getDataSource() {
        return dataSource;
    }
}
