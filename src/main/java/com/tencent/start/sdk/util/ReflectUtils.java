/*
 * Provides reflective field and method access in which Class.forName, getDeclaredMethod,
 * getDeclaredMethods and getDeclaredField are each looked up once in the static block and then
 * called through Method.invoke. Every helper needs all four cached lookups, checked by
 * isReflectionAvailable. Each catches Throwable, prints the trace and returns null or the given
 * default, so callers get null values instead of exceptions.
 */
package com.tencent.start.sdk.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ReflectUtils {
    public static final String TAG = "ReflectUtils";
    public static Method forNameMethod;
    public static Method getDeclaredMethodMethod;
    public static Method getDeclaredMethodsMethod;
    public static Method getDeclaredFieldMethod;

    static {
        // If any lookup throws, it and every later one stay null, isReflectionAvailable is false,
        // and all helpers return null or their default.
        try {
            forNameMethod = Class.class.getDeclaredMethod("forName", String.class);
            getDeclaredMethodMethod =
                    Class.class.getDeclaredMethod("getDeclaredMethod", String.class, Class[].class);
            getDeclaredMethodsMethod = Class.class.getDeclaredMethod("getDeclaredMethods");
            getDeclaredFieldMethod = Class.class.getDeclaredMethod("getDeclaredField", String.class);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Returns defaultValue when the field is not found or reading it fails. For a static field,
     * Field.get ignores instance.
     */
    @NonNull
    public static Object getFieldValue(@NonNull Object instance, @NonNull String clsName, @NonNull String fieldName, @NonNull Object defaultValue) {
        try {
            Field field = findField(clsName, fieldName);
            if (field != null) {
                return field.get(instance);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return defaultValue;
    }

    /**
     * Failures are only printed, so a caller cannot tell whether the value was set.
     */
    public static void setFieldValue(@NonNull Object instance, @NonNull String clsName, @NonNull String fieldName, Object value) {
        try {
            Field field = findField(clsName, fieldName);
            if (field != null) {
                field.set(instance, value);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @Nullable
    public static Field findField(@NonNull String clsName, @NonNull String fieldName) {
        Field field = null;
        if (isReflectionAvailable()) {
            try {
                // Only fields declared directly on the named class are found, not inherited ones;
                // setAccessible allows non-public fields to be read and written.
                Class<?> cls = (Class<?>) forNameMethod.invoke(null, clsName);
                field = (Field) getDeclaredFieldMethod.invoke(cls, fieldName);
                field.setAccessible(true);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
        return field;
    }

    public static Method[] findDeclaredMethods(String clsName) {
        if (isReflectionAvailable()) {
            try {
                Class<?> cls = (Class<?>) forNameMethod.invoke(null, clsName);
                // Returns only methods declared on this class itself, and null on any failure,
                // which callers that loop over the result must guard against.
                Method[] methods = (Method[]) getDeclaredMethodsMethod.invoke(cls);
                return methods;
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
        return null;
    }

    @Nullable
    public static Method findMethod(@NonNull String clsName, @NonNull String methodName, Class[] types) {
        Method method = null;
        if (isReflectionAvailable()) {
            try {
                Class<?> cls = (Class<?>) forNameMethod.invoke(null, clsName);
                // types must match the declared parameter types exactly; a null array is treated
                // as no parameters.
                method = (Method) getDeclaredMethodMethod.invoke(cls, methodName, types);
                method.setAccessible(true);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
        return method;
    }

    /**
     * Returns null both when the method cannot be found and when it returns null or is void;
     * primitive results come back boxed. For example, NrNetworkDetector passes new
     * Class[]{int.class} together with a boxed int.
     */
    public static Object invokeMethod(@NonNull Object object, @NonNull String clsName, @NonNull String methodName, Class[] types, Object... values) {
        Object returnValue = null;
        try {
            Method method = findMethod(clsName, methodName, types);
            if (method != null) {
                returnValue = method.invoke(object, values);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return returnValue;
    }

    public static boolean isReflectionAvailable() {
        // All four cached Class methods must have loaded.
        return forNameMethod != null && getDeclaredMethodMethod != null && getDeclaredFieldMethod != null && getDeclaredMethodsMethod != null;
    }
}
