/*
 * When the coin pop-up animation ends, waits one second and then fades the count-down view's root
 * to fully transparent, reaching the view through the CoinCountDown's binding.
 */
package com.fenvidor.jump.wordrelax.crossword.base.common.web;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class CoinAnimatorListener extends AnimatorListenerAdapter {

	final CoinCountDown coinCountDown;

	CoinAnimatorListener(CoinCountDown coinCountDown) {
		this.coinCountDown = coinCountDown;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		super.onAnimationEnd(animation);
		coinCountDown.binding.getRoot().animate().setStartDelay(1000).alpha(0.f).start();
	}
}
