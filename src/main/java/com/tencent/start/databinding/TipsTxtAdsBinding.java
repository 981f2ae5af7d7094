/*
 * Abstract binding for the tips_txt_ads layout, holding two buttons, a content text view, a title
 * text view and a background view. The background here is a plain View, not an ImageView, so only
 * View methods are available on it without a cast. The parameterless-component factories fetch
 * DataBindingUtil's default component and call the deprecated overloads. Those overloads inflate
 * or bind R.layout.tips_txt_ads through ViewDataBinding.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.R;

public abstract class TipsTxtAdsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFirst;

  @NonNull
  public final Button btnSecond;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBackground;

  /**
   * The implementation subclass must supply the views in this order; _localFieldCount is forwarded
   * to ViewDataBinding.
   */
  public TipsTxtAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFirst, Button btnSecond, TextView tvContent, TextView tvTitle, View viewBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFirst = btnFirst;
    this.btnSecond = btnSecond;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewBackground = viewBackground;
  }

  @NonNull
  public static TipsTxtAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TipsTxtAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated with no parent and is not attached, so the caller must add it to a
    // container.
    return ViewDataBinding.<TipsTxtAdsBinding>inflateInternal(inflater, R.layout.tips_txt_ads, null, false, component);
  }

  @NonNull
  public static TipsTxtAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TipsTxtAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root. With
    // false, root only supplies layout parameters.
    return ViewDataBinding.<TipsTxtAdsBinding>inflateInternal(inflater, R.layout.tips_txt_ads, root, attachToRoot, component);
  }

  public static TipsTxtAdsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TipsTxtAdsBinding bind(@NonNull View view, @Nullable Object component) {
    // bind selects the binding class from the layout id, so a view not inflated from tips_txt_ads
    // does not produce this type.
    return (TipsTxtAdsBinding)bind(component, view, R.layout.tips_txt_ads);
  }
}
