/*
 * An Application that forwards its lifecycle callbacks to a proxy object through reflection.
 * attachBaseContext installs MultiDex and calls the initPlugin hook before the proxy class is
 * first loaded, by name, from this application's class loader. The loaded class and the proxy
 * instance are cached in fields that every callback shares, and the first successful lookup
 * creates the instance. The many public methods that do nothing or return fixed defaults are
 * non-final, so a subclass can override them.
 */
package com.tencent.start.entry;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.multidex.MultiDex;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

public class CoreApplication extends Application {
	public static final String TAG = "luban";
	public static final String PROXY_APP_CLASS = "com.tencent.start.entry.StartApplicationProxy";

	/**
	 * Assigned only in onCreate, so it is still null while attachBaseContext runs.
	 */
	public static CoreApplication INSTANCE = null;

	/**
	 * Once set, neither this field nor applicationProxy is ever reset, so each later lookup reuses
	 * them.
	 */
	public Class<?> clzApplicationProxy = null;
	public Object applicationProxy = null;

	/**
	 * Captured in attachBaseContext and subtracted in the timing logs of attachBaseContext and
	 * onCreate.
	 */
	public static long performStartPoint = 0;

	// Looks up a method of the proxy application class and creates the proxy instance on first use;
	// on failure it retries once when asked to.
	private Method getProxyMethod(boolean installPlugin, String methodName,
			Class<?>... parameterTypes) {

		Method m = null;

		try {
			if (clzApplicationProxy == null) {
				clzApplicationProxy = getClassLoader().loadClass(PROXY_APP_CLASS);
			}

			m = clzApplicationProxy.getDeclaredMethod(methodName, parameterTypes);

			// The instance is created only after the method lookup succeeds, through a public
			// no-argument constructor, so a missing method leaves applicationProxy null.
			if (applicationProxy == null) {
				Constructor<?> ctor = clzApplicationProxy.getConstructor();
				applicationProxy = ctor.newInstance();
			}
		} catch (Exception e) {
			Log.e(TAG, "getProxyMethod needTry: " + installPlugin, e);
			// The retry passes false, so recursion goes at most one level deep; because the class
			// and instance are cached, the retry only redoes the steps that failed.
			if (installPlugin) {
				return getProxyMethod(false, methodName, parameterTypes);
			}
			return null;
		}

		return m;
	}

	@Override
	public void attachBaseContext(Context base) {
		super.attachBaseContext(base);

		performStartPoint = System.currentTimeMillis();

		multiDexInstall(base);

		Log.i(TAG, "StartTVPerf step 0, BoostMultiDex install cost: " + (System.currentTimeMillis() - performStartPoint));

		initPlugin();

		// getDeclaredMethod matches parameter types exactly, so the proxy must declare
		// attachBaseContext(CoreApplication) and not a supertype such as Context.
		Method m = getProxyMethod(true, "attachBaseContext", CoreApplication.class);
		// Lookup and invocation failures are only logged, so startup goes on without the proxy.
		if (m != null && applicationProxy != null) {
			try {
				m.invoke(applicationProxy, this);
			} catch (Exception e) {
				Log.e(TAG, "attachBaseContext", e);
			}
		}

		applicationHash = hashCode();
	}

	public void multiDexInstall(Context base) {
		Log.d("CoreApplication", "MultiDex install");
		MultiDex.install(CoreApplication.this);
	}

	public void initPlugin() {
	}

	public void installPlugin() {
	}

	public boolean isMultiDexInstallOptimizeProcess(String currentProcess) {
		return false;
	}

	public String getModules() {
		return "com.tencent.start.di.StartModules";
	}

	public String getMonitor() {
		return "com.tencent.start.component.DummyComponent";
	}

	public int getPluginVersionCode() {
		return 0;
	}

	public String getPluginVersionName() {
		return "";
	}

	public void deletePluginWithVersion(String version) {
	}

	public List<String> getAndClearLog() {
		return null;
	}

	public HashMap<String, String> getInstallResult() {
		return null;
	}

	public HashMap<String, String> getLoadResult() {
		return null;
	}

	public HashMap<String, String> getDexInstallResult() {
		return null;
	}

	public static long enterTime = 0;

	public void pluginEnterSuccess() {
	}

	@Override
	public void onCreate() {
		super.onCreate();
		INSTANCE = this;

		Log.i(TAG,
				"StartTVPerf step 1, application onCreate, total cost " + (System.currentTimeMillis() - performStartPoint));

		Method m = getProxyMethod(true, "onCreate");
		if (m != null && applicationProxy != null) {
			try {
				m.invoke(applicationProxy);
			} catch (Exception e) {
				Log.e(TAG, "onCreate", e);
			}
		}
	}

	@Override
	public void onLowMemory() {
		super.onLowMemory();

		Method m = getProxyMethod(true, "onLowMemory");
		if (m != null && applicationProxy != null) {
			try {
				m.invoke(applicationProxy);
			} catch (Exception e) {
				Log.e(TAG, "onLowMemory", e);
			}
		}
	}

	@Override
	public void onTrimMemory(final int level) {
		super.onTrimMemory(level);

		// The lookup uses Integer.class, so the proxy's method must take an Integer and not an
		// int; invoke autoboxes level to match.
		Method m = getProxyMethod(true, "onTrimMemory", Integer.class);
		if (m != null && applicationProxy != null) {
			try {
				m.invoke(applicationProxy, level);
			} catch (Exception e) {
				Log.e(TAG, "onTrimMemory", e);
			}
		}
	}

	public static int applicationHash;
}
