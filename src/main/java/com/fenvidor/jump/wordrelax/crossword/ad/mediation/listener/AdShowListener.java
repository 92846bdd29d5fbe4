/*
 * Callbacks that report an ad's progress to a caller: start, display, click, close, error and
 * failure.
 */
package com.fenvidor.jump.wordrelax.crossword.ad.mediation.listener;

public interface AdShowListener {

    void onStart();

    /**
     * 广告显示
     */
    void onShown();

    /**
     * 广告点击
     */
    void onClick();

    /**
     * 广告关闭
     */
    void onClosed();

    /**
     * 广告错误
     */
    void onError();

    void onFailed();
}
