/*
 * Runs the reward count-down badge. Each tick fills the progress bar by the share of time elapsed.
 * On finish, the bar is set full, the text "+coinValue" grows from invisible to full size and
 * opacity, and CoinAnimatorListener then fades the whole badge out.
 */
package com.fenvidor.jump.wordrelax.crossword.base.common.web;

import android.animation.ValueAnimator;
import android.os.CountDownTimer;

import com.fenvidor.jump.wordrelax.crossword.databinding.GameCountDownViewBinding;

class CoinCountDown extends CountDownTimer {

	final GameCountDownViewBinding binding;
	final int coinValue;

	CoinCountDown(WebViewActivity webViewActivity, long millisInFuture, long countDownInterval, GameCountDownViewBinding countDownViewBinding, int coinValue) {
		super(millisInFuture, countDownInterval);
		this.binding = countDownViewBinding;
		this.coinValue = coinValue;
	}

	@Override
	public void onFinish() {
		binding.progress.setProgress(100);

		binding.coinText.setScaleX(0);
		binding.coinText.setScaleY(0);
		binding.coinText.setAlpha(0);
		binding.coinText.setText("+" + coinValue);

		ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
		valueAnimator.addUpdateListener(animation -> {
			float operation = (float) animation.getAnimatedValue();
			binding.coinText.setScaleX(operation);
			binding.coinText.setScaleY(operation);
			binding.coinText.setAlpha(operation);
		});

		valueAnimator.addListener(new CoinAnimatorListener(this));

		valueAnimator.start();
	}

	@Override
	public void onTick(long millisUntilFinished) {
		// The 5000 assumes the 5000 ms timer that showCountDown creates. With 3750 ms left, (5000
		// - 3750) / 5000 * 100 gives 25. The 1.f makes the division floating-point; integer
		// division would stay at 0 until the end.
		binding.progress.setProgress((int) ((1.f * (5000 - millisUntilFinished) / 5000) * 100));
	}
}
