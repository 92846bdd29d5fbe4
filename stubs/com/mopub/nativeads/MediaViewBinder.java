// Stand-in for MoPub's com.mopub.nativeads.MediaViewBinder, the layout description of video native
// ads. The stand-in serves no video ads, so nothing is drawn with it.
package com.mopub.nativeads;

public class MediaViewBinder {

    public static final class Builder {
        public Builder(int layoutId) {
        }

        public Builder titleId(int id) {
            return this;
        }

        public Builder textId(int id) {
            return this;
        }

        public Builder mediaLayoutId(int id) {
            return this;
        }

        public Builder iconImageId(int id) {
            return this;
        }

        public Builder callToActionId(int id) {
            return this;
        }

        public Builder privacyInformationIconImageId(int id) {
            return this;
        }

        public MediaViewBinder build() {
            return new MediaViewBinder();
        }
    }
}
