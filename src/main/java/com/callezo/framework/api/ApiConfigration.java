// Base addresses for Api.
package com.callezo.framework.api;

public class ApiConfigration {
    String debugBaseUrl;
    String releaseBaseUrl;

    /**
     * Each setter returns this, so calls chain, as in new ApiConfigration().releaseBaseUrl(url),
     * before the result is passed to Api.config.
     */
    public ApiConfigration debugBaseUrl(String debugBaseUrl) {
        this.debugBaseUrl = debugBaseUrl;
        return this;
    }

    public ApiConfigration releaseBaseUrl(String releaseBaseUrl) {
        this.releaseBaseUrl = releaseBaseUrl;
        return this;
    }
}
