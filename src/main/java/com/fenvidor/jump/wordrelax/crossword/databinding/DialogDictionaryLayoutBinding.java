/*
 * Holds fixed references to the views of the dictionary dialog layout: a word text, a top row, a
 * voice image, a page pager and its circle indicator. It also provides the static factories that
 * produce a concrete binding for that layout. The inflate overloads create the view tree from
 * R.layout.dialog_dictionary_layout, and the bind overloads wrap a tree that already exists. The
 * overloads without a component argument fill in DataBindingUtil's default component and forward
 * to the deprecated ones, which hand the work to ViewDataBinding.
 */
package com.fenvidor.jump.wordrelax.crossword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.fenvidor.jump.wordrelax.crossword.R;

import me.relex.circleindicator.CircleIndicator;

public abstract class DialogDictionaryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView dictionaryWordTextTv;

  @NonNull
  public final LinearLayout dictionaryWordTopLayout;

  @NonNull
  public final ImageView dictionaryWordVoiceIv;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Subclasses pass in views they have already looked up, and each is stored once in a final
   * field, so the references never change for the binding's lifetime. _localFieldCount tells the
   * base class how many observable fields it must track.
   */
  protected DialogDictionaryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dictionaryWordTextTv, LinearLayout dictionaryWordTopLayout,
      ImageView dictionaryWordVoiceIv, CircleIndicator indicator, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dictionaryWordTextTv = dictionaryWordTextTv;
    this.dictionaryWordTopLayout = dictionaryWordTopLayout;
    this.dictionaryWordVoiceIv = dictionaryWordVoiceIv;
    this.indicator = indicator;
    this.viewpager = viewpager;
  }

  @NonNull
  public static DialogDictionaryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the two-argument form, using whatever default component DataBindingUtil
    // currently holds.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDictionaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root comes back detached and the caller
    // must add binding.getRoot() to a hierarchy itself.
    return ViewDataBinding.<DialogDictionaryLayoutBinding>inflateInternal(inflater, R.layout.dialog_dictionary_layout, null, false, component);
  }

  @NonNull
  public static DialogDictionaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDictionaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root argument supplies layout parameters. Only when attachToRoot is true is the inflated
    // tree also added to it; with a null root nothing is attached.
    return ViewDataBinding.<DialogDictionaryLayoutBinding>inflateInternal(inflater, R.layout.dialog_dictionary_layout, root, attachToRoot, component);
  }

  public static DialogDictionaryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDictionaryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id, and the cast expects the view to be
    // the root of a dialog_dictionary_layout tree.
    return (DialogDictionaryLayoutBinding)bind(component, view, R.layout.dialog_dictionary_layout);
  }
}
