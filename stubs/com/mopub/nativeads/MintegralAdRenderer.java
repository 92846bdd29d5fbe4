// Stand-in for the MoPub Mintegral adapter's com.mopub.nativeads.MintegralAdRenderer. The
// stand-in serves no Mintegral ads, so it is registered and never asked to draw.
package com.mopub.nativeads;

public class MintegralAdRenderer implements MoPubAdRenderer {
    public MintegralAdRenderer(MintegralViewBinder viewBinder) {
    }

    public static class MintegralViewBinder {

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

            public Builder iconImageId(int id) {
                return this;
            }

            public Builder callToActionId(int id) {
                return this;
            }

            public Builder adChoicesId(int id) {
                return this;
            }

            public MintegralViewBinder build() {
                return new MintegralViewBinder();
            }
        }
    }
}
