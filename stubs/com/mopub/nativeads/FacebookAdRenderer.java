// Stand-in for the MoPub Facebook adapter's com.mopub.nativeads.FacebookAdRenderer. The stand-in
// serves no Facebook ads, so it is registered and never asked to draw.
package com.mopub.nativeads;

public class FacebookAdRenderer implements MoPubAdRenderer {
    public FacebookAdRenderer(FacebookViewBinder viewBinder) {
    }

    public static class FacebookViewBinder {

        public static class Builder {
            public Builder(int layoutId) {
            }

            public Builder titleId(int id) {
                return this;
            }

            public Builder textId(int id) {
                return this;
            }

            public Builder mediaViewId(int id) {
                return this;
            }

            public Builder adIconViewId(int id) {
                return this;
            }

            public Builder callToActionId(int id) {
                return this;
            }

            public Builder adChoicesRelativeLayoutId(int id) {
                return this;
            }

            public FacebookViewBinder build() {
                return new FacebookViewBinder();
            }
        }
    }
}
