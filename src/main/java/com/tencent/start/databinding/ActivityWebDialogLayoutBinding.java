/*
 * Holds the web dialog layout's two views, a progress bar and a web view, with no bindable
 * variables. The constructor stores the views found by the subclass. Each static inflate or bind
 * overload hands R.layout.activity_web_dialog_layout to the data binding library and casts the
 * result.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.R;

public abstract class ActivityWebDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar dialogProgress;

  @NonNull
  public final WebView dialogWebView;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the views must come
   * from an inflated web dialog layout.
   */
  public ActivityWebDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar dialogProgress, WebView dialogWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogProgress = dialogProgress;
    this.dialogWebView = dialogWebView;
  }

  /**
   * Uses the default binding component; root only supplies layout parameters unless attachToRoot
   * is true.
   */
  @NonNull
  public static ActivityWebDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebDialogLayoutBinding>inflateInternal(inflater, R.layout.activity_web_dialog_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root itself.
   */
  @NonNull
  @Deprecated
  public static ActivityWebDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebDialogLayoutBinding>inflateInternal(inflater, R.layout.activity_web_dialog_layout, null, false, component);
  }

  /**
   * view must be the root of an inflated web dialog layout.
   */
  public static ActivityWebDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityWebDialogLayoutBinding)bind(component, view, R.layout.activity_web_dialog_layout);
  }
}
