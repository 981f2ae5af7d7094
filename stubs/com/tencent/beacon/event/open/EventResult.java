// Stand-in for the maker's Beacon event-reporting SDK (com.tencent.beacon), which is not taken from a registry.
package com.tencent.beacon.event.open;

/** The outcome of reporting one event: errorCode 0 when it was taken. */
public class EventResult {
    public final int errorCode;
    public final String errMsg;
    public final long eventID;

    public EventResult(int errorCode, long eventID, String errMsg) {
        this.errorCode = errorCode;
        this.eventID = eventID;
        this.errMsg = errMsg;
    }
}
