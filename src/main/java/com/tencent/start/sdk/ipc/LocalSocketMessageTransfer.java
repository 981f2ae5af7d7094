/*
 * Runs a background thread that listens on a filesystem local socket in the SDK temp directory,
 * splits the incoming byte stream into delimiter-framed messages, and posts each one to the
 * default EventBus. The same instance is registered as an EventBus subscriber, so each posted
 * MessageEvent, from the socket or from postNativeMessage, reaches onHandleNativeCmdData on a
 * background thread. There the payload is read as JSON and routed either to the registered
 * StatusListeners or to BeaconReporter. startServer must run before messages are handled.
 * stopServer unregisters, drops the listeners, closes both sockets and deletes the socket file.
 */
package com.tencent.start.sdk.ipc;

import android.net.LocalServerSocket;
import android.net.LocalSocket;
import android.net.LocalSocketAddress;

import androidx.annotation.WorkerThread;

import com.tencent.beacon.event.open.EventResult;
import com.tencent.start.sdk.beacon.BeaconReporter;
import com.tencent.start.sdk.envinfo.CGEnvInfo;
import com.tencent.start.sdk.report.CGLogger;
import com.tencent.start.sdk.utils.BuglyUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.LinkedBlockingQueue;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives native messages over a local socket and dispatches them through EventBus
 */
public class LocalSocketMessageTransfer {
    public static final String SOCKET_NAME = "com.tencent.start.sdk.framework.msgtransfer";

    /**
     * These are the values of start_msg_id that onHandleNativeCmdData routes; any other id is
     * ignored.
     */
    public static final int STATUS_MSG_ID = 1;
    public static final int REPORT_MSG_ID = 2;

    public ReceiverThread receiverThread;

    /**
     * Listeners are held weakly. One that is no longer referenced elsewhere is skipped by
     * notifyStatus but stays in the queue until it is removed or cleared. The concurrent queue
     * lets the background handler iterate while other threads add or remove.
     */
    public LinkedBlockingQueue<WeakReference<StatusListener>> listeners = new LinkedBlockingQueue<>();

    public static final String MAGIC_DELIMITER = "__StartCGMagic__";
    /**
     * Must equal MAGIC_DELIMITER.length(), which is 16 characters; every framing offset in
     * ReceiverThread depends on it.
     */
    private static final int DELIMITER_LEN = 16;

    public LocalSocket clientSocket;
    public LocalServerSocket serverSocket;
    public File socketFile;

    /**
     * Checked by every loop of ReceiverThread, and set by stopServer and when binding fails.
     */
    public boolean stopped = false;

    public class ReceiverThread extends Thread {
        @Override
        public void run() {
            String socketFilePath = CGEnvInfo.getInstance().getTempDirectory() + "/" +
                    SOCKET_NAME;
            socketFile = new File(socketFilePath);

            clientSocket = new LocalSocket();

            try {
                // The socket is bound to a path in the FILESYSTEM namespace, then its descriptor
                // is wrapped as a listening server socket. On failure the thread logs, marks
                // itself stopped and exits without accepting.
                clientSocket.bind(new LocalSocketAddress(
                        socketFile.getAbsolutePath(),
                        LocalSocketAddress.Namespace.FILESYSTEM
                ));
                serverSocket = new LocalServerSocket(clientSocket.getFileDescriptor());
            } catch (IOException e) {
                CGLogger.cgloge("Error when StartLocalSocket bind. e=" + e);
                stopped = true;
                return;
            }

            // 每条消息的首尾均以__StartCGMagic__分隔
            StringBuilder data = new StringBuilder();
            // Connections are served one at a time: the next accept happens only after the current
            // peer closes, the thread is interrupted or stopped is set. Any IOException ends the
            // whole thread.
            while (!stopped) {
                try {
                    LocalSocket socket = serverSocket.accept();
                    while (!stopped) {
                        byte[] buf = new byte[1024];
                        InputStream inputStream = socket.getInputStream();
                        int len = inputStream.read(buf);
                        if (len > 0) {
                            // Each read of up to 1024 bytes is appended to a buffer declared
                            // outside the accept loop. Text still lacking a closing delimiter
                            // therefore carries over to the next read and the next connection.
                            data.append(new String(Arrays.copyOfRange(buf, 0, len)));
                            while (!stopped) {
                                // Takes every complete frame now in the buffer. Example:
                                // "__StartCGMagic__A__StartCGMagic__B" gives startIdx 0 and endIdx
                                // 17, posts "A" and keeps "B". Text before a frame's opening
                                // delimiter is discarded when that frame is taken.
                                int startIdx = data.indexOf(MAGIC_DELIMITER);
                                int endIdx = data.indexOf(MAGIC_DELIMITER, startIdx + DELIMITER_LEN);
                                if (startIdx != -1 && endIdx != -1) {
                                    String oneCmd = data.substring(startIdx + DELIMITER_LEN, endIdx);
                                    data = new StringBuilder(data.substring(endIdx + DELIMITER_LEN));
                                    EventBus.getDefault().post(new MessageEvent(oneCmd));
                                } else {
                                    break;
                                }
                            }
                        } else if (len < 0) {
                            // peer closed the connection
                            break;
                        }
                        // The interrupt flag is only checked after a read has returned.
                        if (isInterrupted()) {
                            break;
                        }
                    }
                    socket.close();
                } catch (IOException e) {
                    break;
                }
            }
        }
    }

    public LocalSocketMessageTransfer() {
    }

    public boolean startServer() {
        // EventBus rejects a second registration of the same subscriber, so this check lets
        // startServer be called again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Resetting the flag first lets a fresh ReceiverThread run after an earlier stopServer.
        stopped = false;
        receiverThread = new ReceiverThread();
        receiverThread.start();
        return true;
    }

    public void stopServer() {
        // Unregistering first stops delivery of further posted messages before the listeners are
        // dropped.
        EventBus.getDefault().unregister(this);
        listeners.clear();

        // The flag is set before the sockets close so the receiver loops end instead of
        // continuing. The file is deleted so the path is free for a later bind.
        stopped = true;
        try {
            if (clientSocket != null) {
                clientSocket.close();
            }
            if (serverSocket != null) {
                serverSocket.close();
            }
            if (socketFile != null) {
                socketFile.delete();
            }
        } catch (IOException e) {
            CGLogger.cgloge("Error when StartLocalSocket unInit. e=" + e);
        }
    }

    public interface StatusListener {
        /**
         * 回调不会发生在UI线程
         * @param statusId status id
         * @param extra status message
         */
        @WorkerThread
        void onStatus(int statusId, String extra);
    }

    /**
     * Feeds a payload into the same EventBus path as socket frames; it reaches
     * onHandleNativeCmdData while an instance is registered.
     */
    public static void postNativeMessage(String message) {
        EventBus.getDefault().post(new MessageEvent(message));
    }

    public void addListener(StatusListener listener) {
        // Removing any existing entry first keeps each listener in the queue at most once.
        removeListener(listener);
        WeakReference<StatusListener> weakReference = new WeakReference<>(listener);
        if (!listeners.contains(weakReference)) {
            listeners.add(weakReference);
        }
    }

    public void removeListener(StatusListener listener) {
        for (WeakReference<StatusListener> weakReference : listeners) {
            // Matches the referent by identity and removes only the first match.
            if (weakReference.get() == listener) {
                listeners.remove(weakReference);
                break;
            }
        }
    }

    /**
     * BACKGROUND delivery keeps this off the main thread, so listeners are called on that thread.
     * Any exception, whether from parsing, a missing key or a listener, goes to BuglyUtils instead
     * of propagating.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    @SuppressWarnings("unused")
    public void onHandleNativeCmdData(MessageEvent event) {
        try {
            // Expected shape is {"start_msg_id":1,"start_msg_content":"..."}. For a status message
            // the content string itself holds JSON with statusId and statusMsg, so it is parsed a
            // second time.
            JSONObject json = new JSONObject(event.getPayload());
            int msgId = json.getInt("start_msg_id");
            String msgContent = json.getString("start_msg_content");
            switch (msgId) {
                case STATUS_MSG_ID:
                    JSONObject statusJson = new JSONObject(msgContent);
                    int statusId = statusJson.getInt("statusId");
                    String statusMsg = statusJson.getString("statusMsg");
                    notifyStatus(statusId, statusMsg);
                    break;
                case REPORT_MSG_ID:
                    handleBeaconEvent(msgContent);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            BuglyUtils.postCatchedException(e);
        }
    }

    private void handleBeaconEvent(String data) {
        try {
            JSONObject json = new JSONObject(data);
            String eventName = json.getString("event_name");
            JSONObject eventParams = json.getJSONObject("event_params");
            // Every parameter value is converted to a string through getString before reporting.
            HashMap<String, String> paramsMap = new HashMap<>();
            Iterator<String> iterator = eventParams.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                String value = eventParams.getString(key);
                paramsMap.put(key, value);
            }

            String errorStr = "";
            // An empty event name skips reporting. That, or a null result, leaves errorStr empty
            // in the log; otherwise it becomes errorCode + "_" + errMsg.
            if (!eventName.isEmpty()) {
                EventResult result = BeaconReporter.reportEvent(eventName, paramsMap);
                if (result != null) {
                    errorStr = result.errorCode + "_" + result.errMsg;
                }
            }
            // 记录上报到beacon的打点信息
            if ("EVENT_COMMON".equals(eventName)) {
                // These four keys are read only for EVENT_COMMON. A missing one throws
                // JSONException after the event was already reported, so only the log line is
                // lost.
                String eventId = eventParams.getString("start_event_id");
                String eventCode = eventParams.getString("start_event_code");
                String eventData = eventParams.getString("start_event_data");
                String eventExt = eventParams.getString("start_event_ext");
                CGLogger.cglogi("onBeaconReport" + " eventId: " + eventId + " eventCode: " + eventCode + " eventResult: " + errorStr + " eventData: " +eventData + " eventExt: " + eventExt);
            }
        } catch (JSONException e) {
            BuglyUtils.postCatchedException(e);
        }
    }

    public void clearListeners() {
        listeners.clear();
    }

    private void notifyStatus(int statusId, String extra) {
        // Cleared references are skipped. The queue's iterator tolerates concurrent changes, so a
        // listener added or removed during notification may or may not be called.
        for (final WeakReference<StatusListener> wrl : listeners) {
            StatusListener sl = wrl.get();
            if (sl != null) {
                sl.onStatus(statusId, extra);
            }
        }
    }

    /**
     * Carries one raw payload string from the socket or postNativeMessage to the subscriber.
     */
    public static class MessageEvent {
        public final String payload;

        public MessageEvent(String payload) {
            this.payload = payload;
        }

        public String getPayload() {
            return payload;
        }
    }
}
