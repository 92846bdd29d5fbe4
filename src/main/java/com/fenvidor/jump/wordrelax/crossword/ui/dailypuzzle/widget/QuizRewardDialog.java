/*
 * Plays a staged reward reveal: a treasure chest animates, three flip cards fly in one by one,
 * gather onto the middle card, flip, spread out again and pulse in turn until the player taps one.
 * The tap assigns the selected result to the tapped card and the other two results to the other
 * cards, and flips all three. The other two cards then fade out, the chosen card moves to the
 * centre and pulses, and the dialog dismisses itself. Each stage starts the next from an animator
 * end listener or a delayed RxUtils subscription, and many of these check isShow() first.
 * onDestroy disposes every stored Disposable and cancels every animator held in a field.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.dailypuzzle.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.FloatEvaluator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.graphics.PointF;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.fenvidor.jump.wordrelax.crossword.MoneyApplication;
import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.base.BaseDialogFragment;
import com.fenvidor.jump.wordrelax.crossword.base.EmptyConsumer;
import com.fenvidor.jump.wordrelax.crossword.databinding.QuizRewardDialogBinding;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.util.AnimatorUtils;
import com.fenvidor.jump.wordrelax.crossword.util.DisposableUtils;
import com.fenvidor.jump.wordrelax.crossword.util.RxUtils;
import com.fenvidor.jump.wordrelax.crossword.statistical.StatisticalManager;
import com.fenvidor.jump.wordrelax.crossword.ui.dailypuzzle.DailyPuzzleUtil;
import com.fenvidor.jump.wordrelax.crossword.ui.dailypuzzle.model.PuzzleResultItem;
import com.fenvidor.jump.wordrelax.crossword.ui.dailypuzzle.widget.flip.FlipView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class QuizRewardDialog extends BaseDialogFragment<QuizRewardDialogBinding> implements View.OnClickListener {
    /**
     * Shared by all position lambdas: evaluate(f, a, b) returns a + f * (b - a), so f = 0.25 from
     * x = 100 to x = 300 gives 150.
     */
    private FloatEvaluator mFloatEvaluator  = new FloatEvaluator();
    /**
     * Filled in onViewCreated in the order flip1, flip2, flip3; onClick copies it and removes the
     * tapped card to get the other two.
     */
    private List<FlipView> mFlips = new ArrayList<>();
    /**
     * Stage animators are kept in fields so onDestroy can cancel whichever is still running.
     */
    private ValueAnimator  mCenterAnim;
    private ValueAnimator  mSpridAnim;
    private ValueAnimator  mMergeAnim;
    private ValueAnimator  mHeartAnim;
    private ValueAnimator  mHideAnim;
    /**
     * One Disposable per delayed step, disposed in onDestroy; the numbers do not give run order
     * (mDelay1 starts the chest, mDelay9 dismisses).
     */
    private Disposable     mDelay9;
    private Disposable     mDelay8;
    private Disposable     mDelay7;
    private Disposable     mDelay6;
    private Disposable     mDelay5;
    private Disposable     mDelay1;
    private Disposable     mDelay2;
    private Disposable     mDelay3;
    private Disposable     mDelay4;
    /**
     * Drives the repeating card pulse; disposed on the first valid tap as well as in onDestroy.
     */
    private Disposable     mInterval;

    /**
     * Items from DailyPuzzleUtil in card order; index 0, 1 and 2 go to flip1, flip2 and flip3
     * before any tap.
     */
    private List<PuzzleResultItem> mResults;
    /**
     * First item of mResults with isSelected() true; stays null until showResult runs and if no
     * item is selected.
     */
    private PuzzleResultItem       mResult;
    /**
     * Stays null until the first valid tap and is never reset afterwards.
     */
    private FlipView               mClickFlip;
    /**
     * Set by the first valid tap; it blocks later taps and stops the pulse loop from starting if
     * the tap lands within 300 ms of the spread ending.
     */
    private boolean                isOpened;

    private AnimatorSet mShowAnim1;
    private AnimatorSet mShowAnim2;
    private AnimatorSet mShowAnim3;

    /**
     * The start position is read when the set is built, not when it starts, so the caller must
     * build it just before starting. For 300 ms, scale and alpha rise from 0 to 1 while the view
     * travels in a straight line, so at fraction 0.5 it is half size, half transparent and
     * halfway. The spring then starts at 300 ms and scales 1 → 1.2 → 1 over another 300 ms, for
     * 600 ms in total.
     */
    private AnimatorSet anim(View view, PointF targetPoint) {
        PointF cur = new PointF(view.getX(), view.getY());
        AnimatorSet  animatorSet = new AnimatorSet();
        ValueAnimator inOutAnim  = ValueAnimator.ofFloat(0f, 1f);
        inOutAnim.setDuration(300);
        inOutAnim.addUpdateListener(animation -> {

            Float value = (Float) animation.getAnimatedValue();
            view.setScaleX(value);
            view.setScaleY(value);
            view.setAlpha(value);
            float x_value = mFloatEvaluator.evaluate(value, cur.x, targetPoint.x);
            float y_value = mFloatEvaluator.evaluate(value, cur.y, targetPoint.y);

            view.setX(x_value);
            view.setY(y_value);
        });
        // Starts only after inOutAnim has finished, so the two never write the scale at the same
        // time.
        ValueAnimator spring = ValueAnimator.ofFloat(1f, 1.2f, 1f);
        spring.addUpdateListener(animation -> {
            Float value = (Float) animation.getAnimatedValue();
            view.setScaleX(value);
            view.setScaleY(value);
        });
        spring.setStartDelay(300);
        spring.setDuration(300);
        animatorSet.playTogether(inOutAnim, spring);

        return animatorSet;
    }

    /**
     * flip2 already sits on placeHolderView2 after showCard2, so it only pulses. Any other card
     * first slides from where it is now to that placeholder and pulses when the slide ends.
     */
    private void centerReward() {
        if (mClickFlip == mBinding.flip2) {
            heartResult();
        } else {
            mCenterAnim = ValueAnimator.ofFloat(0, 1f);
            PointF cur = new PointF(mClickFlip.getX(), mClickFlip.getY());
            PointF tar = new PointF(mBinding.placeHolderView2.getX(), mBinding.placeHolderView2.getY());
            mCenterAnim.addUpdateListener(animation -> {
                float value   = (float) animation.getAnimatedValue();
                float centerX = mFloatEvaluator.evaluate(value, cur.x, tar.x);
                float centerY = mFloatEvaluator.evaluate(value, cur.y, tar.y);
                mClickFlip.setX(centerX);
                mClickFlip.setY(centerY);
            });
            mCenterAnim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    heartResult();
                }
            });

            mCenterAnim.start();
        }

    }

    /**
     * Stores the manager that show() later uses; instances made any other way have no manager for
     * show().
     */
    public static QuizRewardDialog create(FragmentManager manager) {
        QuizRewardDialog dialog = new QuizRewardDialog();
        dialog.setFragmentManger(manager);
        return dialog;
    }

    /**
     * Final step: dismisses 1500 ms after the last pulse, without checking isShow(); onDestroy
     * disposes mDelay9 if the dialog goes first.
     */
    private void delayDismiss() {
        mDelay9 = RxUtils.subscribeDelayed(new EmptyConsumer<String>(){
            @Override
            public void accept(String s) {
                super.accept(s);
                dismiss();
            }
        }, 1500);
    }

    /**
     * After mergeCards, flip1 and flip3 lie on top of flip2. Making them transparent leaves a
     * single visible card while all three change flip state; spridCards restores alpha 1 after 400
     * ms.
     */
    private void flipCards() {
        mBinding.flip1.setAlpha(0f);
        mBinding.flip3.setAlpha(0f);

        mBinding.flip2.setFlipped(true);
        mBinding.flip1.setFlipped(true);
        mBinding.flip3.setFlipped(true);

       mDelay5 = RxUtils.subscribeDelayed(new EmptyConsumer<String>(){
            @Override
            public void accept(String s) {
                super.accept(s);
                if (isShow()) {
                    spridCards();
                }

            }
        }, 400);

    }

    /**
     * Scales the chosen card 1 → 1.2 → 1 over 500 ms, then starts the delayed dismiss.
     */
    private void heartResult() {
        mHeartAnim = ValueAnimator.ofFloat(1f, 1.2f,1f);
        mHeartAnim.addUpdateListener(animation -> {
            Float value = (Float) animation.getAnimatedValue();
            mClickFlip.setScaleX(value);
            mClickFlip.setScaleY(value);
        });
        mHeartAnim.setDuration(500);
        mHeartAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (isShow()) {
                    delayDismiss();
                }
            }
        });
        mHeartAnim.start();
    }

    /**
     * Single 600 ms pulse through five evenly spaced values, so each of the four segments lasts
     * 150 ms. The animator is local, so onDestroy cannot cancel it.
     */
    private void heartView(View view) {
        ValueAnimator heartAnim = ValueAnimator.ofFloat(1f, 1.1f, 1f ,0.9f, 1f);
        heartAnim.setDuration(600);
        heartAnim.addUpdateListener(animation -> {
            Float value = (Float) animation.getAnimatedValue();
            view.setScaleX(value);
            view.setScaleY(value);
        });
        heartAnim.start();
    }

    /**
     * Both parameters are cards to hide; they shrink and fade together from 1 to 0, then the
     * chosen card is centred.
     */
    private void hideOtherCard(FlipView cur, FlipView other) {
        mHideAnim = ValueAnimator.ofFloat(1f, 0f);
        mHideAnim.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            cur.setScaleX(value);
            cur.setScaleY(value);
            cur.setAlpha(value);

            other.setScaleX(value);
            other.setScaleY(value);
            other.setAlpha(value);
        });
        mHideAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (isShow()) {
                    centerReward();
                }
            }
        });
        mHideAnim.start();
    }

    /**
     * Moves flip1 and flip3 from their current positions onto flip2's position, all read when the
     * merge is built. flip2 itself does not move.
     */
    private void mergeCards() {
        PointF start = new PointF(mBinding.flip1.getX(), mBinding.flip1.getY());
        PointF end   = new PointF(mBinding.flip3.getX(), mBinding.flip3.getY());
        PointF end2  = new PointF(mBinding.flip2.getX(), mBinding.flip2.getY());

        mMergeAnim = ValueAnimator.ofFloat(0f, 1f);
        mMergeAnim.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            float left  = mFloatEvaluator.evaluate(value, start.x, end2.x);
            float top   = mFloatEvaluator.evaluate(value, start.y, end2.y);

            float left2 = mFloatEvaluator.evaluate(value, end.x, end2.x);
            float top2  = mFloatEvaluator.evaluate(value, end.y, end2.y);

            mBinding.flip1.setX(left);
            mBinding.flip1.setY(top);
            mBinding.flip3.setX(left2);
            mBinding.flip3.setY(top2);
        });
        mMergeAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (isShow()) {
                    // Pauses 200 ms on the stacked cards before flipping, and checks isShow()
                    // again because the dialog may close in that gap.
                    mDelay4 = RxUtils.subscribeDelayed(new EmptyConsumer<String>(){
                        @Override
                        public void accept(String s) {
                            super.accept(s);
                            if (isShow()) {
                                flipCards();
                            }

                        }
                    }, 200);
                }
            }
        });
        mMergeAnim.start();
    }

    /**
     * The tapped card changes flip state right away and the other two receive a second argument of
     * 400. Hiding waits 1200 ms so that all three turns can be seen first.
     */
    private void open(FlipView view, FlipView other1, FlipView other2) {
        view.setFlipped(false);
        other1.setFlipped(false, 400);
        other2.setFlipped(false, 400);

        mDelay8 = RxUtils.subscribeDelayed(new EmptyConsumer<String>(){
            @Override
            public void accept(String s) {
                super.accept(s);
                if (isShow()) {
                    hideOtherCard(other1, other2);
                }
            }
        }, 1200);

    }

    /**
     * The order of the two other cards does not matter, because hideOtherCard treats both
     * parameters the same way. If mClickFlip matches no card, nothing happens.
     */
    private void openResult() {
        if (mClickFlip == mBinding.flip1) {
            open(mBinding.flip1, mBinding.flip2, mBinding.flip3);
        } else if (mClickFlip == mBinding.flip2) {
            open(mBinding.flip2, mBinding.flip1, mBinding.flip3);
        } else if (mClickFlip == mBinding.flip3) {
            open(mBinding.flip3, mBinding.flip2, mBinding.flip1);
        }
    }

    /**
     * 设置卡片内容
     */
    private void setCardData() {
        // Needs at least three items, or get(2) throws. setResult runs before the cards are
        // filled, so mResult and the statistics event are settled before anything is shown.
        mResults = DailyPuzzleUtil.buildResultItems();
        setResult();
        setData(mResults.get(0), mBinding.flip1);
        setData(mResults.get(1), mBinding.flip2);
        setData(mResults.get(2), mBinding.flip3);
    }

    /**
     * The front layout cast sits outside the try, so a wrong front type throws. Any exception in
     * the rear lookup is swallowed and leaves only the rear image unchanged. The rear image is the
     * cash picture when AppStorage.hasServerShield() is true, otherwise the coin picture.
     */
    private void setData(PuzzleResultItem item, FlipView flip) {
        ((QuizResultCard) flip.getFrontLayout()).setResult(item.getResult());
        try {
            ImageView replace = (ImageView) flip.getRearLayout().findViewById(R.id.iv_bg);
            replace.setBackgroundResource(AppStorage.hasServerShield() ?
                    R.mipmap.quiz_reward_cash : R.mipmap.quiz_reward_coin);
        } catch (Exception e) {

        }
    }

    /**
     * Uses integer division, so a width of 301 gives a pivot of 150. The centred pivot makes
     * anim() and the pulses scale about the card's middle.
     */
    private void setPivot(View view) {
        view.setPivotX(view.getWidth()/2);
        view.setPivotY(view.getHeight()/2);
    }

    /**
     * 设置将要显示的结果
     */
    private void setResult() {
        // Only the first selected item counts. Type 4098 sends dailypuzzle_get_coin, type 4097
        // sends dailypuzzle_get_dollar, and any other type sends no event.
        for (PuzzleResultItem item : mResults) {
            if (item.isSelected()) {
                mResult = item;
                if (mResult.getResult().getType() == 4098) {
                    StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "dailypuzzle_get_coin");
                } else if (item.getResult().getType() == 4097) {
                    StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "dailypuzzle_get_dollar");
                }
                break;
            }
        }
    }

    /**
     * Second fly-in; it ends by starting showCard3 if the dialog still shows. Adding the listener
     * right after start() still catches the end, because the animation runs later on the main
     * thread.
     */
    private void showCard2() {
        mShowAnim2 = anim(mBinding.flip2, new PointF(mBinding.placeHolderView2.getX(), mBinding.placeHolderView2.getY()));
        mShowAnim2.start();
        mShowAnim2.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (isShow()) {
                    showCard3();
                }
            }
        });
    }

    /**
     * Third fly-in; 300 ms after it ends mergeCards runs, and the delayed callback does not check
     * isShow().
     */
    private void showCard3() {
        mShowAnim3 = anim(mBinding.flip3, new PointF(mBinding.placeHolderView3.getX(), mBinding.placeHolderView3.getY()));
        mShowAnim3.start();
        mShowAnim3.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (isShow()) {
                    mDelay6 = RxUtils.subscribeDelayed(new EmptyConsumer<String>(){
                        @Override
                        public void accept(String s) {
                            super.accept(s);
                            mergeCards();
                        }
                    }, 300);
                }
            }
        });
    }

    /**
     * Filled cards and centred pivots must be ready before the first fly-in. The chain is flip1,
     * flip2, flip3, each started by the previous set's end, so it runs about 1800 ms plus the 300
     * ms merge pause.
     */
    private void showResult() {
        setCardData();

        setPivot(mBinding.flip1);
        setPivot(mBinding.flip2);
        setPivot(mBinding.flip3);

        mShowAnim1 = anim(mBinding.flip1, new PointF(mBinding.placeHolderView1.getX(), mBinding.placeHolderView1.getY()));
        mShowAnim1.start();
        mShowAnim1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (isShow()) {
                    showCard2();
                }
            }
        });
    }

    /**
     * Moves flip1 and flip3 from flip2's position out to placeholders 1 and 3. Click listeners are
     * attached only when the spread ends, so taps during earlier stages do nothing. The pulse loop
     * starts 300 ms later unless a card has already been tapped.
     */
    private void spridCards() {
        mBinding.flip1.setAlpha(1f);
        mBinding.flip3.setAlpha(1f);
        PointF cur  = new PointF(mBinding.flip2.getX(), mBinding.flip2.getY());
        PointF tar1 = new PointF(mBinding.placeHolderView1.getX(), mBinding.placeHolderView1.getY());
        PointF tar2 = new PointF(mBinding.placeHolderView3.getX(), mBinding.placeHolderView3.getY());

        mSpridAnim = ValueAnimator.ofFloat(0f, 1f);
        mSpridAnim.addUpdateListener(animation -> {
            float value  = (float) animation.getAnimatedValue();
            float left1  = mFloatEvaluator.evaluate(value, cur.x, tar1.x);
            float top1   = mFloatEvaluator.evaluate(value, cur.y, tar1.y);
            float left2  = mFloatEvaluator.evaluate(value, cur.x, tar2.x);
            float top2   = mFloatEvaluator.evaluate(value, cur.y, tar2.y);
            mBinding.flip1.setX(left1);
            mBinding.flip1.setY(top1);
            mBinding.flip3.setX(left2);
            mBinding.flip3.setY(top2);
        });
        mSpridAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (isShow()) {
                    mBinding.flip1.setOnClickListener(QuizRewardDialog.this);
                    mBinding.flip2.setOnClickListener(QuizRewardDialog.this);
                    mBinding.flip3.setOnClickListener(QuizRewardDialog.this);
                    mDelay7 = RxUtils.subscribeDelayed(new EmptyConsumer<String>(){
                        @Override
                        public void accept(String s) {
                            super.accept(s);
                            if (isShow() && !isOpened) {
                                startHeart();
                            }
                        }
                    }, 300);
                }
            }
        });
        mSpridAnim.start();
    }

    /**
     * flip1 pulses at once, then every 800 ms. Tick 0 gives i = 1 and flip2, tick 1 gives i = 2
     * and flip3, tick 2 gives i = 3 and flip1. The order repeats flip1, flip2, flip3, so each card
     * pulses once every 2400 ms.
     */
    private void startHeart() {
        heartView(mBinding.flip1);
        mInterval = Observable.interval(800L, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<Long>) tick -> {
                    Long i = tick + 1L;
                    if (i % 3 == 0) {
                        heartView(mBinding.flip1);
                    } else if (i %3 == 1){
                        heartView(mBinding.flip2);
                    } else {
                        heartView(mBinding.flip3);
                    }
                });
    }

    /**
     * 开下宝箱动画
     */
    private void startTreasureAnim() {
        // The chest image's drawable must be an AnimationDrawable, or the cast throws.
        AnimationDrawable drawable = (AnimationDrawable) mBinding.treasureImg.getDrawable();
        drawable.start();
        // Cards start at 400 ms, after the light fade-in below (300 ms plus 100 ms) has finished;
        // neither delayed step checks isShow().
        mDelay2 = RxUtils.subscribeDelayed(new EmptyConsumer<String>(){
            @Override
            public void accept(String s) {
                super.accept(s);
                showResult();
            }
        }, 400);
        mDelay3 = RxUtils.subscribeDelayed(new EmptyConsumer<String>(){
            @Override
            public void accept(String s) {
                super.accept(s);
                mBinding.treasureLight.animate().alpha(1).setDuration(100).start();
            }
        }, 300);


    }

    /**
     * Null until showResult has run, about 900 ms after onViewCreated (500 ms plus 400 ms), and
     * also null when no item is selected.
     */
    public PuzzleResultItem getResult() {
        return mResult;
    }

    @Override
    public void onClick(View v) {
        // Only the first tap on one of the three cards counts. Example: with results [A, B
        // selected, C] and a tap on flip3, flip3 gets B, and the others, flip1 and flip2 in mFlips
        // order, get A and C.
        int id = v.getId();
        if (!isOpened && (id == R.id.flip1 || id == R.id.flip2 || id == R.id.flip3)) {
            isOpened = true;
            mClickFlip = (FlipView) v;
            // Stops the pulse loop so no card pulses while the results are revealed.
            DisposableUtils.disposeQuietly(mInterval);
            setData(mResult, mClickFlip);
            List<FlipView> others = new ArrayList<>();
            others.addAll(mFlips);
            others.remove(mClickFlip);
            List<PuzzleResultItem> otherResults = new ArrayList<>();
            otherResults.addAll(mResults);

            // remove(Object) drops only the first element equal to mResult, which leaves exactly
            // two items for the two other cards.
            otherResults.remove(mResult);
            setData(otherResults.get(0), others.get(0));
            setData(otherResults.get(1), others.get(1));
            openResult();
        }
    }

    /**
     * Disposes all ten delayed or interval subscriptions and cancels the eight animators held in
     * fields; pulses from heartView are not held, so they are not cancelled.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        DisposableUtils.disposeQuietly(mDelay1);
        DisposableUtils.disposeQuietly(mDelay2);
        DisposableUtils.disposeQuietly(mDelay3);
        DisposableUtils.disposeQuietly(mDelay4);
        DisposableUtils.disposeQuietly(mDelay5);
        DisposableUtils.disposeQuietly(mDelay6);
        DisposableUtils.disposeQuietly(mInterval);
        DisposableUtils.disposeQuietly(mDelay7);
        DisposableUtils.disposeQuietly(mDelay8);
        DisposableUtils.disposeQuietly(mDelay9);
        AnimatorUtils.cancelAnimator(mShowAnim1);
        AnimatorUtils.cancelAnimator(mShowAnim2);
        AnimatorUtils.cancelAnimator(mShowAnim3);
        AnimatorUtils.cancelAnimator(mMergeAnim);
        AnimatorUtils.cancelAnimator(mSpridAnim);
        AnimatorUtils.cancelAnimator(mHideAnim);
        AnimatorUtils.cancelAnimator(mCenterAnim);
        AnimatorUtils.cancelAnimator(mHeartAnim);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mDelay1 = RxUtils.subscribeDelayed(new EmptyConsumer<String>(){
            @Override
            public void accept(String s) {
                super.accept(s);
                startTreasureAnim();
            }
        }, 500);

        mBinding.imgClose.setOnClickListener(v -> {
            dismiss();
        });

        mFlips.add(mBinding.flip1);
        mFlips.add(mBinding.flip2);
        mFlips.add(mBinding.flip3);
    }

    @Override
    public int setRootView() {
        return R.layout.quiz_reward_dialog;
    }

    /**
     * Makes the window fill the screen with no decor padding. configWindow runs before
     * setAttributes applies the size, and a ColorDrawable with its default colour 0 makes the
     * window background transparent.
     */
    @Override
    public void setDialogSize(Dialog dialog) {
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            Window window = getDialog().getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
            configWindow(window);
            window.setAttributes(attributes);
            window.setBackgroundDrawable(new ColorDrawable());
        }
    }

    /**
     * Relies on the manager stored by create(); returns this so calls can be chained.
     */
    @Override
    public QuizRewardDialog show() {
        show(mFragmentManager);
        return this;
    }
}
