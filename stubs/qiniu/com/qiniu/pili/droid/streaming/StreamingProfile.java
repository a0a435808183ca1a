// Stand-in for Qiniu PLDroidMediaStreaming's StreamingProfile (not served; the real SDK is Android-native code): the publish URL.
package com.qiniu.pili.droid.streaming;

import java.net.URI;
import java.net.URISyntaxException;

public class StreamingProfile {
    URI publishUrl;

    public StreamingProfile setPublishUrl(String url) throws URISyntaxException {
        publishUrl = new URI(url);
        return this;
    }
}
