// Stands in for HyprMX's com.hyprmx.android.sdk.footer.FooterContract (not served): the footer bar
// of an ad screen, its view and its presenter (FooterPresenter).
package com.hyprmx.android.sdk.footer

import android.graphics.Bitmap

interface FooterContract {
    interface URLPresenter {
        fun didTapURL(url: String)
    }

    interface NavigationPresenter {
        fun didTapBack()

        fun didTapForward()
    }

    interface Presenter {
        fun didTapBack()

        fun didTapForward()

        fun didTapURL(url: String)

        fun enableBackwardNavigation(isEnabled: Boolean)

        fun enableForwardNavigation(isEnabled: Boolean)

        fun setVisible(isVisible: Boolean)
    }

    interface View {
        fun setPresenter(presenter: Presenter)

        fun setVisible(isVisible: Boolean)

        fun setMinimumHeight(minHeight: Int)

        fun enableNavigation(isEnabled: Boolean)

        fun enableBackNavigation(isEnabled: Boolean)

        fun enableForwardNavigation(isEnabled: Boolean)

        fun setText(text: String)

        fun setBackgroundColor(color: Int)

        fun setIcon1(bitmap: Bitmap, width: Int, height: Int, position: Int)

        fun setIcon2(bitmap: Bitmap, width: Int, height: Int, position: Int)

        /** True once the view's activity is gone. */
        fun isContextInvalid(): Boolean
    }
}
