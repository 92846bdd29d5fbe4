// Stand-in for MoPub's com.mopub.nativeads.ViewBinder: the layout a static native ad is drawn
// with. The stand-in ad has no title, text or images to put in the views, so their ids are taken
// and not used.
package com.mopub.nativeads;

public class ViewBinder {
    final int layoutId;

    private ViewBinder(int layoutId) {
        this.layoutId = layoutId;
    }

    public static final class Builder {
        private final int mLayoutId;

        public Builder(int layoutId) {
            mLayoutId = layoutId;
        }

        public Builder titleId(int id) {
            return this;
        }

        public Builder textId(int id) {
            return this;
        }

        public Builder mainImageId(int id) {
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

        public ViewBinder build() {
            return new ViewBinder(mLayoutId);
        }
    }
}
