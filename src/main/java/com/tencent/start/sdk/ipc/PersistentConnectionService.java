/*
 * Wraps native calls that start, stop and feed a persistent connection service, and forwards
 * commands and status coming back to a single listener. The listener sits in a static weak
 * reference shared by every instance. The last constructor or setListener call therefore wins, and
 * the static dispatchers reach it without an instance.
 */
package com.tencent.start.sdk.ipc;

import com.tencent.start.sdk.jni.StartNativeManager;
import com.tencent.start.sdk.listener.CGStartPersistentConnectionServiceListener;

import java.lang.ref.WeakReference;

public class PersistentConnectionService {
    public static WeakReference<CGStartPersistentConnectionServiceListener> listenerRef;

    public PersistentConnectionService(CGStartPersistentConnectionServiceListener listener) {
        listenerRef = new WeakReference<>(listener);
    }

    public void setListener(CGStartPersistentConnectionServiceListener listener) {
        listenerRef = new WeakReference<>(listener);
    }

    public boolean startService() {
        return StartNativeManager.nativeStartPersistentConnectionService();
    }

    public void stopService(){
        StartNativeManager.nativeStopPersistentConnectionService();
    }

    public void clearListener() {
        // Clears the shared referent, so dispatches are dropped until setListener runs again.
        listenerRef.clear();
    }

	/**
     * 发送数据到持久连接服务
     * @param type 数据类型
     * @param data 数据
     * @param dataLen 长度
     */
	public void sendData(int type, byte[] data, int dataLen) {
	    StartNativeManager.nativeSendPersistentConnectionServiceData(type, data, dataLen);
	}

    /**
     * 同步登录信息
     * @param loginInfo 登录信息
     */
	public void syncLoginInfo(String loginInfo) {
		StartNativeManager.nativeSyncUserLoginInfo(loginInfo);
	}


    /**
     * 将命令转发给监听者
     * @param cmd command
     * @param data data
     */
	public static void dispatchCommand(int cmd, String data, String nonce) {
        // listenerRef is assigned only by the constructor or setListener, so one of them must have
        // run first. A collected listener turns the dispatch into a no-op.
        CGStartPersistentConnectionServiceListener listener = listenerRef.get();
        if (listener != null) {
            listener.onCommand(cmd, data, nonce);
        }
    }

    /**
     * 持久连接服务状态回调
     */
	public static void dispatchStatus(int status, String msg) {
        CGStartPersistentConnectionServiceListener listener = listenerRef.get();
        if (listener != null) {
            listener.onStatus(status, msg);
        }
    }
}
