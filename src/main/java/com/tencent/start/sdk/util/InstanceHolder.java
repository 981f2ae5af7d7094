/*
 * Lazily creates one value per holder using double-checked locking on the volatile field and on
 * the holder itself. create runs only while value is null, so a null result makes later calls try
 * again. The params of calls after the value exists are ignored.
 */
package com.tencent.start.sdk.util;

public abstract class InstanceHolder<T> {
    public volatile T value;

    public final T getOrCreate(Object... params) {
        if (value == null) {
            synchronized (this) {
                if (value == null) {
                    value = create(params);
                }
            }
        }
        return value;
    }

    public abstract T create(Object... params);

}
