// Stand-in for MoPub's com.mopub.nativeads.RequestParameters: built by the app, sent nowhere.
package com.mopub.nativeads;

public class RequestParameters {

    public static final class Builder {
        public Builder keywords(String keywords) {
            return this;
        }

        public RequestParameters build() {
            return new RequestParameters();
        }
    }
}
