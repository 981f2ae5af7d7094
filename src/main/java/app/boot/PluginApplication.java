/*
 * On process start, onCreate runs the framework's setup, then calls setupPlugin.
 */
package app.boot;

import android.app.Application;

public class PluginApplication extends Application {
	private void setupPlugin() {
	}
	
    @Override
    public void onCreate() {
        super.onCreate();

        setupPlugin();
    }
}
