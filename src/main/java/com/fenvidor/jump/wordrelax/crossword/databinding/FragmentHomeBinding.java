/*
 * Holds typed, final references to the views of the fragment_home layout and offers the static
 * entry points that create them. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.fragment_home, and every bind overload ends in ViewDataBinding.bind. The concrete
 * subclass FragmentHomeBindingImpl walks the inflated tree and passes each found view to the
 * protected constructor in a fixed order. The included title layout is kept as a nested binding,
 * and the constructor registers it as contained, so its updates run through this binding.
 */
package com.fenvidor.jump.wordrelax.crossword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.opensource.svgaplayer.SVGAImageView;
import com.wang.avi.AVLoadingIndicatorView;
import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.ui.banner.ViewFlipperBanner;
import com.fenvidor.jump.wordrelax.crossword.ui.word.widget.ParticleAnimViewJump;

/**
 * Each view field is public and final and is assigned once in the constructor, so callers read the
 * views directly but can never swap one after binding.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout appAdContainer;

  @NonNull
  public final TextView appNameTxt;

  @NonNull
  public final ViewFlipperBanner banner;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final FrameLayout brilliance;

  @NonNull
  public final TextView btnGo;

  @NonNull
  public final ConstraintLayout buttonHappySaturday;

  @NonNull
  public final ConstraintLayout clMusic;

  @NonNull
  public final ConstraintLayout clSound;

  @NonNull
  public final ConstraintLayout clUpdate;

  @NonNull
  public final ImageView claim;

  /**
   * Typed only as View, so callers get View methods here without a cast of their own.
   */
  @NonNull
  public final View coinTips;

  @NonNull
  public final TextView coinTxt;

  /**
   * FragmentHomeBindingImpl fills this from slot 1, which hosts the include of
   * layout_money_coin_title.
   */
  @NonNull
  public final ConstraintLayout contentMain;

  @NonNull
  public final FrameLayout coverParent;

  @NonNull
  public final ConstraintLayout dailyExchangeParent;

  @NonNull
  public final TextView dailyText;

  @NonNull
  public final TextView dlDesc;

  @NonNull
  public final TextView dlTitle;

  /**
   * FragmentHomeBindingImpl fills this from slot 0 of the mapped bindings, the root view handed to
   * its constructor, so the drawer is the layout's root.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout facebookGuide;

  /**
   * Both guidelines are Guideline instances; they serve as anchors for constraint positioning and
   * draw nothing.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView icCard;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView invite;

  @NonNull
  public final ImageView ivBrilliance;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView lifeAnimImg;

  @NonNull
  public final ImageView lifeImg;

  @NonNull
  public final FrameLayout loginProgress;

  @NonNull
  public final FrameLayout nativeContainer;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final ParticleAnimViewJump particleAnim;

  @NonNull
  public final SVGAImageView playBtnSvg;

  @NonNull
  public final TextView playImg;

  @NonNull
  public final ConstraintLayout playImgParent;

  @NonNull
  public final ImageView rewardImg;

  @NonNull
  public final ImageView spin;

  @NonNull
  public final SwitchCompat switchMusic;

  @NonNull
  public final TextView switchMusicTv;

  @NonNull
  public final SwitchCompat switchSound;

  @NonNull
  public final TextView switchSoundTv;

  @NonNull
  public final Button testBtn;

  @NonNull
  public final EditText testEdt;

  /**
   * A nested binding for the included title layout, not a View; reach its views through its own
   * fields or getRoot().
   */
  @NonNull
  public final LayoutMoneyCoinTitleBinding titleLayout;

  @NonNull
  public final TextView tvBrilliance;

  @NonNull
  public final ConstraintLayout tvCash;

  @NonNull
  public final FrameLayout tvChangeLanguage;

  @NonNull
  public final FrameLayout tvFeedback;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final AppCompatTextView tvLogin;

  @NonNull
  public final FrameLayout tvLogout;

  @NonNull
  public final FrameLayout tvPrivacyPolicy;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final FrameLayout tvTermsOfService;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final ImageView wall;

  @NonNull
  public final AVLoadingIndicatorView wallAvi;

  /**
   * The parameter order must match the order of casts in FragmentHomeBindingImpl's private
   * constructor; a swap would assign the wrong view or fail with a ClassCastException.
   * _localFieldCount is the number of observed slots, and the subclass passes 1 for titleLayout.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout appAdContainer, TextView appNameTxt, ViewFlipperBanner banner,
      ImageView bgImg, FrameLayout brilliance, TextView btnGo, ConstraintLayout buttonHappySaturday,
      ConstraintLayout clMusic, ConstraintLayout clSound, ConstraintLayout clUpdate, ImageView claim,
      View coinTips, TextView coinTxt, ConstraintLayout contentMain, FrameLayout coverParent,
      ConstraintLayout dailyExchangeParent, TextView dailyText, TextView dlDesc, TextView dlTitle,
      DrawerLayout drawerLayout, LinearLayout facebookGuide, Guideline guideline1,
      Guideline guideline2, ImageView icCard, ImageView imgIcon, ImageView invite,
      ImageView ivBrilliance, ImageView ivCover, ImageView ivLogo, ImageView lifeAnimImg,
      ImageView lifeImg, FrameLayout loginProgress, FrameLayout nativeContainer,
      NavigationView navigationView, ParticleAnimViewJump particleAnim, SVGAImageView playBtnSvg,
      TextView playImg, ConstraintLayout playImgParent, ImageView rewardImg, ImageView spin,
      SwitchCompat switchMusic, TextView switchMusicTv, SwitchCompat switchSound,
      TextView switchSoundTv, Button testBtn, EditText testEdt, LayoutMoneyCoinTitleBinding titleLayout,
      TextView tvBrilliance, ConstraintLayout tvCash, FrameLayout tvChangeLanguage,
      FrameLayout tvFeedback, TextView tvId, AppCompatTextView tvLogin, FrameLayout tvLogout,
      FrameLayout tvPrivacyPolicy, TextView tvScore, FrameLayout tvTermsOfService,
      TextView tvUpdate, TextView tvVersion, ImageView wall, AVLoadingIndicatorView wallAvi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appAdContainer = appAdContainer;
    this.appNameTxt = appNameTxt;
    this.banner = banner;
    this.bgImg = bgImg;
    this.brilliance = brilliance;
    this.btnGo = btnGo;
    this.buttonHappySaturday = buttonHappySaturday;
    this.clMusic = clMusic;
    this.clSound = clSound;
    this.clUpdate = clUpdate;
    this.claim = claim;
    this.coinTips = coinTips;
    this.coinTxt = coinTxt;
    this.contentMain = contentMain;
    this.coverParent = coverParent;
    this.dailyExchangeParent = dailyExchangeParent;
    this.dailyText = dailyText;
    this.dlDesc = dlDesc;
    this.dlTitle = dlTitle;
    this.drawerLayout = drawerLayout;
    this.facebookGuide = facebookGuide;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.icCard = icCard;
    this.imgIcon = imgIcon;
    this.invite = invite;
    this.ivBrilliance = ivBrilliance;
    this.ivCover = ivCover;
    this.ivLogo = ivLogo;
    this.lifeAnimImg = lifeAnimImg;
    this.lifeImg = lifeImg;
    this.loginProgress = loginProgress;
    this.nativeContainer = nativeContainer;
    this.navigationView = navigationView;
    this.particleAnim = particleAnim;
    this.playBtnSvg = playBtnSvg;
    this.playImg = playImg;
    this.playImgParent = playImgParent;
    this.rewardImg = rewardImg;
    this.spin = spin;
    this.switchMusic = switchMusic;
    this.switchMusicTv = switchMusicTv;
    this.switchSound = switchSound;
    this.switchSoundTv = switchSoundTv;
    this.testBtn = testBtn;
    this.testEdt = testEdt;
    this.titleLayout = titleLayout;
    // Runs only after titleLayout is assigned; it marks the included binding as contained by this
    // one, so its rebinds are driven through the parent rather than scheduled on their own.
    setContainedBinding(this.titleLayout);
    this.tvBrilliance = tvBrilliance;
    this.tvCash = tvCash;
    this.tvChangeLanguage = tvChangeLanguage;
    this.tvFeedback = tvFeedback;
    this.tvId = tvId;
    this.tvLogin = tvLogin;
    this.tvLogout = tvLogout;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvScore = tvScore;
    this.tvTermsOfService = tvTermsOfService;
    this.tvUpdate = tvUpdate;
    this.tvVersion = tvVersion;
    this.wall = wall;
    this.wallAvi = wallAvi;
  }

  /**
   * Delegates with the default component to the two-argument overload, which inflates a detached
   * tree (no parent, not attached).
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root only supplies layout params unless attachToRoot is true, in which case the inflated tree
   * is also added to root.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads with a parent end here; inflateInternal inflates R.layout.fragment_home and
   * returns the binding that matches that layout.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Binds a view that is already inflated; it must be the root of fragment_home, because the
   * result of the inner bind is cast to this type.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
