/*
 * Abstract data binding class for the tips_image_ads layout. It holds typed references to two
 * buttons and a background image view, and its static factories either inflate that layout or bind
 * a view that is already inflated. The factories without a component argument fetch
 * DataBindingUtil's default component and pass it to the deprecated overloads. Every path
 * therefore ends in inflateInternal or bind with R.layout.tips_image_ads, and callers get back
 * this type.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.R;

public abstract class TipsImageAdsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFirst;

  @NonNull
  public final Button btnSecond;

  @NonNull
  public final ImageView viewBackground;

  /**
   * Stores the views that the implementation subclass found in the layout. _localFieldCount goes
   * straight to ViewDataBinding as the number of observed fields, and the subclass passes 0.
   */
  public TipsImageAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFirst, Button btnSecond, ImageView viewBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFirst = btnFirst;
    this.btnSecond = btnSecond;
    this.viewBackground = viewBackground;
  }

  @NonNull
  public static TipsImageAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TipsImageAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root detached, so the caller
    // attaches it.
    return ViewDataBinding.<TipsImageAdsBinding>inflateInternal(inflater, R.layout.tips_image_ads, null, false, component);
  }

  @NonNull
  public static TipsImageAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TipsImageAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TipsImageAdsBinding>inflateInternal(inflater, R.layout.tips_image_ads, root, attachToRoot, component);
  }

  public static TipsImageAdsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TipsImageAdsBinding bind(@NonNull View view, @Nullable Object component) {
    // bind picks the binding class from the layout id, so this cast holds only for a view inflated
    // from tips_image_ads.
    return (TipsImageAdsBinding)bind(component, view, R.layout.tips_image_ads);
  }
}
