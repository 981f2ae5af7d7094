/*
 * Compile-time constants for the SDK module: a release build with debug off, version code 1 with
 * its version name, the SDK version string, placeholder app key and product UUID values, and
 * logging and tracing switched off.
 */
package com.tencent.start.sdk;

public final class BuildConfig2 {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.tencent.start.sdk";
  @Deprecated
  public static final String APPLICATION_ID = "com.tencent.start.sdk";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "0.1.0";
  public static final String APP_KEY = "YOUR_APP_KEY";
  public static final String GIT_COMMIT = "28adb6ce25";
  public static final String PRODUCT_UUID = "YOUR_PRODUCT_UUID";
  public static final boolean ENABLE_LOG = false;
  public static final String SDK_VERSION = "0.10.608.16302";
  public static final boolean ENABLE_TRACE = false;
}
