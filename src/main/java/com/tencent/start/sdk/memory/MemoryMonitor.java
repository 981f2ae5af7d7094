/*
 * Reads device memory and CPU usage through a lazily bound StartEnvService, all in static fields
 * shared by the whole process. setContext must come before the first getter, since binding uses
 * the context. A getter called while idle moves the state to connecting, starts the bind and
 * returns 0; once onServiceConnected stores the binder and marks the state connected, later calls
 * read real values. release unbinds and puts the state back to idle.
 */
package com.tencent.start.sdk.memory;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.tencent.start.sdk.envinfo.StartEnvService;

public class MemoryMonitor {

    static public Context context;
    static public StartEnvService.UsageBinder usageBinder;
    static public long totalMemory;

    // 0 : IDLE
    // 1 : CONNECTING
    // 2 : CONNECTED
    static final public int STATE_IDLE = 0;
    static final public int STATE_CONNECTING = 1;
    static final public int STATE_CONNECTED = 2;
    static public int state;
    static public boolean bound;

    static public StartEnvService.UsageBinder setEnvService(StartEnvService.UsageBinder binder) {
        usageBinder = binder;
        return usageBinder;
    }
    static public int setState(int s) {
        state = s;
        return state;
    }
    static public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            setEnvService((StartEnvService.UsageBinder) service);
            setState(STATE_CONNECTED);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Going back to idle makes the next getter call bind again.
            setState(STATE_IDLE);
        }
    };

    static public void setContext(Context ctx) {
        context = ctx;
    }

    static public void release() {
        // Unbinding comes before clearing the context, because unbindEnvService calls through it.
        unbindEnvService();
        context = null;
        state = STATE_IDLE;
    }

    static public void bindEnvService() {
        Intent intent = new Intent(context, StartEnvService.class);
        // bound records whether bindService succeeded, so unbindEnvService only unbinds a real
        // binding.
        bound = context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        if (bound) {
            // totalMemory is read once per successful bind; it stays 0 otherwise, and memory usage
            // then reads 0.
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
            if (null != am) {
                am.getMemoryInfo(info);
                totalMemory = info.totalMem;
            }
        }
    }

    static public void unbindEnvService() {
        if (bound) {
            context.unbindService(serviceConnection);
            bound = false;
        }
    }

    // scales the service's memory usage value by the total memory in MiB; 0 until the service is connected
    static public float getMemoryUsage() {
        if (STATE_CONNECTED == state) {
            // Multiplies the service value by total bytes, converts to MiB and divides by 100;
            // e.g. 50 with 4294967296 bytes gives 2048.
            return ((float) ((usageBinder.getMemUsage() * totalMemory) / 1024f / 1024f) / 100f);
        } else {
            if (STATE_IDLE == state) {
                // Marking connecting before the bind stops repeated calls from binding again while
                // waiting for the connection.
                state = STATE_CONNECTING;
                bindEnvService();
            }
        }
        return 0f;
    }

    // cpu usage reported by the env service; 0 until the service is connected
    static public float getCpuUsage() {
        if (STATE_CONNECTED == state) {
            return usageBinder.getCpuUsage();
        } else {
            if (STATE_IDLE == state) {
                state = STATE_CONNECTING;
                bindEnvService();
            }
        }
        return 0f;
    }
}
