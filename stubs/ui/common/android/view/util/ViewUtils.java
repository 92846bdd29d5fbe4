// Stands in for HyprMX's ui.common.android.view.util.ViewUtils (HyprMX SDK, not served): view
// helpers; here only the colour parsing FooterPresenter calls.
package ui.common.android.view.util;

import android.graphics.Color;

public final class ViewUtils {
    private ViewUtils() {
    }

    public static final class Colors {
        private Colors() {
        }

        /**
         * Ad JSON without a colour gives "", which, like any other bad value, reads as transparent.
         */
        public static int parseColor(String color) {
            try {
                return Color.parseColor(color);
            } catch (IllegalArgumentException | StringIndexOutOfBoundsException e) {
                return Color.TRANSPARENT;
            }
        }
    }
}
