// Stand-in for Qiniu PLDroidMediaStreaming's StreamingProfile (not served; the real SDK is Android-native code): the publish URL and picture size.
package com.qiniu.pili.droid.streaming;

import java.net.URI;
import java.net.URISyntaxException;

public class StreamingProfile {
    public static final int VIDEO_ENCODING_HEIGHT_480 = 1;
    public static final int VIDEO_ENCODING_HEIGHT_720 = 3;
    public static final int VIDEO_ENCODING_HEIGHT_1088 = 4;
    URI publishUrl;
    int encodingSizeLevel = VIDEO_ENCODING_HEIGHT_480;

    public StreamingProfile setEncodingSizeLevel(int level) {
        encodingSizeLevel = level;
        return this;
    }

    public StreamingProfile setPublishUrl(String url) throws URISyntaxException {
        publishUrl = new URI(url);
        return this;
    }
}
