/*
 * Shows a web page in an in-app WebView and can reward coins once the page has loaded. start and
 * startForResult put the URL in the "url" extra, initData reads it, and initView configures the
 * WebView, installs its clients and loads the URL. The chrome client sizes a load bar from the
 * width measured on the first draw. When progress reaches 100 and the COUNT_DOWN extra is set, it
 * starts the coin count-down once. Back closes full-screen video first, then walks page history,
 * then finishes the activity.
 */
package com.fenvidor.jump.wordrelax.crossword.base.common.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.CallbackManager;
import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.base.BaseActivity;
import com.fenvidor.jump.wordrelax.crossword.base.util.EmptyUtils;
import com.fenvidor.jump.wordrelax.crossword.databinding.AppActivityWebviewBinding;
import com.fenvidor.jump.wordrelax.crossword.databinding.GameCountDownViewBinding;

public class WebViewActivity extends BaseActivity<AppActivityWebviewBinding> {
    /**
     * Extra key shared by both starters and initData; changing it in only one place would leave
     * basicUrl null.
     */
    private static String mIntentUrl = "url";

    private CallbackManager callbackManager;
    private View customView;
    private WebChromeClient.CustomViewCallback customViewCallback;
    private String basicUrl;
    private String failUrl;
    private WebChromeClient wvcc;
    /**
     * Width of the load-bar container in pixels; it stays 0 until the first pre-draw records it.
     */
    private int nWidth = 0;
    private boolean hasMeasured = false;
    /**
     * Set only by showCountDown. It is checked for null so the count-down appears once per
     * activity, and onDestroy cancels it.
     */
    private CountDownTimer mCountDownTimer;

    private void showCountDown(int rewardCoin) {
        // Inflating with webViewContent as parent, without attaching, yields
        // ConstraintLayout.LayoutParams, which the next line's cast requires; webViewContent must
        // therefore be a ConstraintLayout.
        GameCountDownViewBinding countDownViewBinding = GameCountDownViewBinding.inflate(getLayoutInflater(), mBinding.webViewContent, false);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) countDownViewBinding.getRoot().getLayoutParams();
        // Pins the badge to the parent's end edge; the top and bottom constraints with a 0.5 bias
        // centre it vertically.
        params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        params.verticalBias = 0.5f;

        mBinding.webViewContent.addView(countDownViewBinding.getRoot(), params);
        // Runs 5000 ms in total with a tick every 100 ms; CoinCountDown.onTick assumes the same
        // 5000 ms.
        mCountDownTimer = new CoinCountDown(this, 5000, 100, countDownViewBinding, rewardCoin);
        mCountDownTimer.start();
    }

    @Override
    protected int getContentView() {
        return R.layout.app_activity_webview;
    }

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(mIntentUrl, url);
        context.startActivity(intent);
    }

    public static void startForResult(Activity activity, String url, boolean isCountDown, int rewardCoin) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra(mIntentUrl, url);

        // Both extras are written only when a count-down is wanted; otherwise the chrome client
        // reads COUNT_DOWN as false.
        if (isCountDown) {
            intent.putExtra("COUNT_DOWN", true);
            intent.putExtra("REWARD_COIN", rewardCoin);
        }

        activity.startActivityForResult(intent, 10089);
    }

    @Override
    protected void initData() {
        // basicUrl stays null if the extra is absent, and initView then loads nothing.
        if (getIntent() != null) {
            basicUrl = getIntent().getStringExtra(mIntentUrl);
        }
    }

    @Override
    protected void initView() {
        systemBar();

        callbackManager = CallbackManager.Factory.create();
        mBinding.loadProgressLayout.setVisibility(View.VISIBLE);

        // The listener stays registered and returns true so each draw proceeds; hasMeasured keeps
        // only the first measured width.
        mBinding.loadProgressLayout.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    public boolean onPreDraw() {
                        if (!hasMeasured) {
                            nWidth = mBinding.loadProgressLayout.getMeasuredWidth();
                            hasMeasured = true;
                        }
                        return true;
                    }
                });
        mBinding.closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        WebViewHelper.initWebView(mBinding.loadWebview);

        if (!EmptyUtils.isEmptyString(basicUrl)) {
            mBinding.loadWebview.loadUrl(basicUrl);
        }

        wvcc = new WebChromeClient() {
            // Called both when the page leaves full screen and from onKeyDown. It restores the
            // page, removes and forgets the custom view, then notifies the saved callback and
            // ignores any Throwable the callback throws.
            public void onHideCustomView() {
                mBinding.webViewContent.setVisibility(View.VISIBLE);

                if (!EmptyUtils.isNull(customView)) {
                    customView.setVisibility(View.GONE);
                    mBinding.fullScreenContent.removeView(customView);
                    customView = null;
                    mBinding.fullScreenContent.setVisibility(View.GONE);

                    try {
                        if (!EmptyUtils.isNull(customViewCallback)) {
                            customViewCallback.onCustomViewHidden();
                        }
                    } catch (Throwable localThrowable) {
                    }
                }
            }

            public void onProgressChanged(WebView view, int newProgress) {
                if (EmptyUtils.isNull(mBinding.loadProgressbar)
                        || EmptyUtils.isNull(mBinding.loadProgressLayout)) {
                    super.onProgressChanged(view, newProgress);
                    return;
                }

                ViewGroup.LayoutParams layoutParams = mBinding.loadProgressbar.getLayoutParams();
                // At 100 the bar hides. The null check on the timer stops later pages that also
                // reach 100 from starting a second count-down.
                if (newProgress == 100) {
                    mBinding.loadProgressLayout.setVisibility(View.GONE);
                    if (mCountDownTimer == null &&
                            getIntent() != null &&
                            getIntent().getBooleanExtra("COUNT_DOWN", false)) {
                        showCountDown(getIntent().getIntExtra("REWARD_COIN", 0));
                    }
                } else {
                    mBinding.loadProgressLayout.setVisibility(View.VISIBLE);

                    // Before the first measurement, or at 0%, the bar gets a fixed 100 px.
                    // Otherwise the width is proportional: a 1080 px container at 40% gives 1080 *
                    // 40 / 100 = 432 px. Multiplying before dividing avoids integer truncation to
                    // 0.
                    if (nWidth == 0 || newProgress == 0) {
                        layoutParams.width = 100;
                    } else {
                        layoutParams.width = nWidth * newProgress / 100;
                    }
                    mBinding.loadProgressbar.setLayoutParams(layoutParams);
                }
                super.onProgressChanged(view, newProgress);
            }

            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
                // Only one custom view is held at a time. A second request is answered at once
                // with onCustomViewHidden. The first request moves its view into
                // fullScreenContent, saves the callback for onHideCustomView and hides the page.
                if (!EmptyUtils.isNull(customView)) {
                    callback.onCustomViewHidden();
                } else {
                    mBinding.fullScreenContent.addView(view);
                    customView = view;
                    customViewCallback = callback;
                    mBinding.webViewContent.setVisibility(View.GONE);
                    mBinding.fullScreenContent.setVisibility(View.VISIBLE);
                    mBinding.fullScreenContent.bringToFront();
                }
                super.onShowCustomView(view, callback);
            }
        };
        mBinding.loadWebview.setWebChromeClient(wvcc);
        mBinding.loadWebview.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                try {
                    super.onPageFinished(view, url);
                    WebViewHelper.onPageLoaded(view);
                } catch (Throwable localThrowable) {
                }
            }

            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Each new page clears failUrl, and onReceivedError below records the URL that
                // failed, so the value refers to the current load.
                failUrl = "";
            }

            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                failUrl = failingUrl;
            }

            public void onReceivedSslError(WebView view,
                                           SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
                // A certificate error cancels the load instead of continuing.
                handler.cancel();
            }

            public boolean shouldOverrideUrlLoading(WebView view,
                                                    WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }
        });
        mBinding.loadWebview.setDownloadListener(new WebDownloadListener(this));
        // CookieManager is shared, so this setting applies process-wide, not only to this WebView.
        CookieManager.getInstance().setAcceptCookie(true);
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            EmptyUtils.isNull(data);
        }
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    protected void onDestroy() {
        try {
            // The WebView is detached before it is blanked, stopped, stripped of JavaScript,
            // cleared and destroyed. Any Throwable is swallowed so the rest of onDestroy still
            // runs.
            mBinding.webViewContent.removeView(mBinding.loadWebview);

            mBinding.loadWebview.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mBinding.loadWebview.stopLoading();
            mBinding.loadWebview.getSettings().setJavaScriptEnabled(false);
            mBinding.loadWebview.clearHistory();
            mBinding.loadWebview.clearView();
            mBinding.loadWebview.removeAllViews();
            mBinding.loadWebview.destroy();
        } catch (Throwable localThrowable) {
        }

        customView = null;
        customViewCallback = null;

        // Cancelling stops onTick and onFinish from touching the badge views after the activity is
        // gone.
        if (mCountDownTimer != null)
            mCountDownTimer.cancel();
        super.onDestroy();
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (event.getKeyCode()) {
                // Back first closes a full-screen custom view, then goes back in page history, and
                // finishes the activity only when neither applies; every path consumes the key.
                case KeyEvent.KEYCODE_BACK:
                    if (!EmptyUtils.isNull(customView)) {
                        wvcc.onHideCustomView();
                        return true;
                    }

                    if (!EmptyUtils.isNull(mBinding.loadWebview) && mBinding.loadWebview.canGoBack()) {
                        mBinding.loadWebview.goBack();
                        return true;
                    }

                    finish();
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
