/*
 * Drives a footer view from a FooterUIModel. The constructor registers itself with the view and
 * sets visibility, height, text, background color and navigation state. It then starts coroutines
 * that load up to two icons through the image cache and pass the bitmaps to the view. Afterwards
 * it forwards tap events from the view to the optional URL and navigation presenters, and applies
 * navigation enable calls back to the view.
 */
package d.b.a.a.footer

import ui.common.android.view.util.ViewUtils
import com.hyprmx.android.sdk.footer.FooterContract
import com.hyprmx.android.sdk.utility.HyprMXLog
import ads.sdk.android.core.utility.ImageCacheManager
import ads.sdk.android.core.utility.ImageResult
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class FooterPresenter (private val urlPresenter: FooterContract.URLPresenter?,
                                private val navigationPresenter: FooterContract.NavigationPresenter?,
                                footerUIModel: FooterUIModel,
                                private val view: FooterContract.View,
                                enableNavigation: Boolean,
                                private val imageCacheManager: ImageCacheManager) : FooterContract.Presenter, CoroutineScope {

    /**
     * Launches run on the main dispatcher as children of job, so cancelling job cancels any
     * pending icon loads.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main
    /**
     * Must stay above the init block: initializers run in order, and launch there reads job
     * through the getter.
     */
    val job = Job()

    init {
        view.setPresenter(this)

        // The image1 term sits outside the hidden check, so a hidden model with image1 still shows
        // the footer, while blank text with only image2 sets it invisible.
        view.setVisible((!footerUIModel.hidden && !footerUIModel.text?.trim().isNullOrEmpty()) || footerUIModel.image1 != null)
        view.setMinimumHeight(footerUIModel.minHeight)
        view.enableNavigation(enableNavigation)
        footerUIModel.text?.let {
            if (it.trim().isNotEmpty()) {
                view.setText(it)
            }
        }
        footerUIModel.backgroundColor?.let { view.setBackgroundColor(ViewUtils.Colors.parseColor(it)) }
        footerUIModel.image1?.let {
            // An icon whose width or height is zero or less is never requested or shown.
            if(it.width > 0 && it.height > 0) {
                launch {
                    val result = imageCacheManager.loadImage(it.url)
                    if (result is ImageResult.Success) {
                        view.setIcon1(bitmap = result.value, width = it.width, height = it.height, position = it.position)
                    } else {
                        HyprMXLog.e("Unable to load footer icon1.")
                    }
                }
            }
        }
        footerUIModel.image2?.let {
            if(it.width > 0 && it.height > 0) {
                launch {
                    val result = imageCacheManager.loadImage(it.url)
                    // The icon2 result is dropped without logging when the view reports an invalid
                    // context.
                    if(!view.isContextInvalid()) {
                        if (result is ImageResult.Success) {
                            view.setIcon2(bitmap = result.value, width = it.width, height = it.height, position = it.position)
                        } else {
                            HyprMXLog.e("Unable to load footer icon2.")
                        }
                    }
                }
            }
        }
    }

    /**
     * Tap handlers do nothing when the matching presenter is null.
     */
    override fun didTapBack() {
        navigationPresenter?.didTapBack()
    }

    override fun didTapForward() {
        navigationPresenter?.didTapForward()
    }

    override fun didTapURL(url: String) {
        urlPresenter?.didTapURL(url)
    }

    /**
     * Enabling forces the footer visible even if the model hid it; disabling leaves visibility
     * unchanged.
     */
    override fun enableBackwardNavigation(isEnabled: Boolean) {
        if (isEnabled) {
            view.setVisible(true)
        }
        view.enableBackNavigation(isEnabled)
    }

    override fun enableForwardNavigation(isEnabled: Boolean) {
        if (isEnabled) {
            view.setVisible(true)
        }
        view.enableForwardNavigation(isEnabled)
    }

    override fun setVisible(isVisible: Boolean) {
        view.setVisible(isVisible)
    }

}
