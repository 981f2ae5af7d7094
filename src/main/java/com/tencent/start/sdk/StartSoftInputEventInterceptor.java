package com.tencent.start.sdk;

import android.view.KeyEvent;

/**
 * Both methods return whether the event is intercepted; true means the soft-keyboard input is
 * consumed by the implementer.
 */
public interface StartSoftInputEventInterceptor {

  /**
   * 拦截输入框输入的KeyEvent
   *
   * @param event KeyEvent
   * @return 是否拦截
   */
  boolean onInterceptKeyEvent(KeyEvent event);

  /**
   * 拦截输入框输入的文本内容
   *
   * @param text 输入框内容
   * @return 是否拦截
   */
  boolean onInterceptTextEvent(String text);
}
