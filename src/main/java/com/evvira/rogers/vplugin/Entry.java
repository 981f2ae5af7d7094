/*
 * Plugin entry point: create first passes the host context, shared class loader and core-services
 * binder to PluginLauncher.attach, then returns a CoreModuleInit whose queryBinder answers every
 * name with a new, empty Binder.
 */
package com.evvira.rogers.vplugin;

import android.content.Context;
import android.os.Binder;
import android.os.IBinder;

import plugin.host.PluginLauncher;

import core.CoreModule;

public class Entry {

    /**
     * 入口函数。
     */
    public static final IBinder create(Context baseContext, ClassLoader sharedClassloader, IBinder coreServicesBinder) {
        PluginLauncher.attach(baseContext, sharedClassloader, coreServicesBinder);
        return new CoreModule.CoreModuleInit() {
            @Override
            public IBinder queryBinder(String name) {
               return new Binder();
            }
        };

    }
}
