package app.activity.callback;

import android.location.Location;
import android.telephony.CellLocation;

import app.activity.core.api.ApiRequest;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Process-wide static snapshot of device values, plus a name-keyed invoker registry. The plain
 * static fields are not volatile, and apply writes them one at a time. A concurrent reader may
 * therefore see a mix of old and new values.
 */
public class SystemInfoCache {
    public static String androidId;
    public static String brand;
    public static CellLocation cellLocation;
    public static boolean cellValid;
    public static String buildModel;
    public static byte[] digest;
    public static String simSerial;
    public static String manufacturer;
    public static Location lastLocation;
    public static boolean locationValid;
    public static String operator;
    /**
     * Keyed by ApiInvoker.getName(). ConcurrentHashMap rejects null keys and values.
     */
    public static final ConcurrentHashMap<String, ApiInvoker<?>> registry = new ConcurrentHashMap<>();
    public static String serial;
    public static String subscriberId;
    public static String wifiMac;
    public static String carrierName;


    public static String getBrand() {
        return brand;
    }

    public static String getCarrierName() {
        return carrierName;
    }

    /**
     * If no cell location was set, every call returns a new empty anonymous CellLocation, never
     * null. If one was set, the stored value is returned even when it is null.
     */
    public static CellLocation getCellLocation() {
        return cellValid ? cellLocation : new CellLocation() {
            // The hidden members that the framework jar (unlike the SDK's) shows as abstract.
            public void fillInNotifierBundle(android.os.Bundle bundle) {}
            public boolean isEmpty() { return true; }
            public void setStateInvalid() {}
        };
    }

    public static String getAndroidId() {
        return androidId;
    }

    public static byte[] getDigest() {
        return digest;
    }

    public static String getSerial() {
        return serial;
    }

    public static String getBuildModel() {
        return buildModel;
    }

    public static String getSimSerial() {
        return simSerial;
    }

    /**
     * Same rule as getCellLocation: the value is either stored, or a new Location with an empty
     * provider is returned on each call.
     */
    public static Location getLastLocation() {
        return locationValid ? lastLocation : new Location("");
    }

    public static String getOperator() {
        return operator;
    }

    public static String getManufacturer() {
        return manufacturer;
    }

    public static String getWifiMac() {
        return wifiMac;
    }

    public static String getSubscriberId() {
        return subscriberId;
    }

    /**
     * contains() on ConcurrentHashMap checks values, not keys. A different invoker with an
     * already-used name is still put and replaces the old one, and true is returned.
     * Re-registering the same instance returns false. A null name throws NullPointerException from
     * put.
     */
    public static boolean register(final ApiInvoker<?> invoker) {
        if (invoker != null && !registry.contains(invoker)) {
            registry.put(invoker.getName(), invoker);
            return true;
        }
        return false;
    }

    /**
     * A null api.key throws NullPointerException from containsKey.
     */
    public static boolean isRegistered(final ApiRequest api) {
        return registry.containsKey(api.key);
    }

    /**
     * Returns null when nothing is registered for api.key. The cast is unchecked, so a wrong
     * result type fails only where the caller uses the value as T.
     */
    public static <T> T invoke(final ApiRequest<T> api, final Object context, final Object... args) throws Throwable {
        final app.activity.callback.ApiInvoker<?> invoker = registry.get(api.key);
        if (invoker == null) {
            return null;
        }
        return (T) invoker.invoke(api.name, context, args);
    }

    /**
     * Copies every builder field, nulls included, so anything not set on the builder clears the
     * previous cached value. The valid flags come only from the builder's setters.
     */
    public static void apply(final SystemInfoCache.Builder builder) {
        brand = builder.getBrand(builder);
        digest = builder.getDigest(builder);
        serial = builder.getSerial(builder);
        androidId = builder.getAndroidId(builder);
        buildModel = builder.getBuildModel(builder);
        manufacturer = builder.getManufacturer(builder);
        carrierName = builder.getCarrierName(builder);
        simSerial = builder.getSimSerial(builder);
        subscriberId = builder.getSubscriberId(builder);
        operator = builder.getOperator(builder);
        wifiMac = builder.getWifiMac(builder);
        lastLocation = builder.getLastLocation(builder);
        locationValid = builder.getLocationValid(builder);
        cellLocation = builder.getCellLocation(builder);
        cellValid = builder.getCellValid(builder);

    }

    /**
     * Mutable collector handed to apply(). The static getters take the builder explicitly, and
     * apply() calls them through the instance.
     */
    public static final class Builder {
        public String androidId;
        public String brand;
        public String buildModel;
        public CellLocation cellLocation;
        public boolean cellValid;
        public String serial;
        public Location lastLocation;
        public String simSerial;
        public byte[] digest;
        public boolean locationValid;
        public String operator;
        public String manufacturer;
        public String wifiMac;
        public String subscriberId;
        public String carrierName;


        public static String getBrand(final SystemInfoCache.Builder builder) {
            return builder.brand;
        }

        public static byte[] getDigest(final SystemInfoCache.Builder builder) {
            return builder.digest;
        }

        public static String getWifiMac(final SystemInfoCache.Builder builder) {
            return builder.wifiMac;
        }

        public static Location getLastLocation(final SystemInfoCache.Builder builder) {
            return builder.lastLocation;
        }

        public static boolean getLocationValid(final SystemInfoCache.Builder builder) {
            return builder.locationValid;
        }

        public static CellLocation getCellLocation(final SystemInfoCache.Builder builder) {
            return builder.cellLocation;
        }

        public static boolean getCellValid(final SystemInfoCache.Builder builder) {
            return builder.cellValid;
        }

        public static String getSerial(final SystemInfoCache.Builder builder) {
            return builder.serial;
        }

        public static String getAndroidId(final SystemInfoCache.Builder builder) {
            return builder.androidId;
        }

        public static String getBuildModel(final SystemInfoCache.Builder builder) {
            return builder.buildModel;
        }

        public static String getManufacturer(final SystemInfoCache.Builder builder) {
            return builder.manufacturer;
        }

        public static String getCarrierName(final SystemInfoCache.Builder builder) {
            return builder.carrierName;
        }

        public static String getSimSerial(final SystemInfoCache.Builder builder) {
            return builder.simSerial;
        }

        public static String getSubscriberId(final SystemInfoCache.Builder builder) {
            return builder.subscriberId;
        }

        public static String getOperator(final SystemInfoCache.Builder builder) {
            return builder.operator;
        }

        public SystemInfoCache.Builder setDigest(final byte[] digest) {
            this.digest = digest;
            return this;
        }

        public SystemInfoCache.Builder setAndroidId(final String androidId) {
            this.androidId = androidId;
            return this;
        }

        public SystemInfoCache.Builder setSerial(final String serial) {
            this.serial = serial;
            return this;
        }

        public SystemInfoCache.Builder setBuildModel(final String buildModel) {
            this.buildModel = buildModel;
            return this;
        }

        public SystemInfoCache.Builder setSimSerial(final String simSerial) {
            this.simSerial = simSerial;
            return this;
        }

        public SystemInfoCache.Builder setBrand(final String brand) {
            this.brand = brand;
            return this;
        }

        public SystemInfoCache.Builder setManufacturer(final String manufacturer) {
            this.manufacturer = manufacturer;
            return this;
        }

        public SystemInfoCache.Builder setWifiMac(final String wifiMac) {
            this.wifiMac = wifiMac;
            return this;
        }

        public SystemInfoCache.Builder setOperator(final String operator) {
            this.operator = operator;
            return this;
        }

        public SystemInfoCache.Builder setSubscriberId(final String subscriberId) {
            this.subscriberId = subscriberId;
            return this;
        }

        public SystemInfoCache.Builder setCarrierName(final String carrierName) {
            this.carrierName = carrierName;
            return this;
        }

        /**
         * Marks the location valid even when the argument is null, so getLastLocation will then
         * return null.
         */
        public SystemInfoCache.Builder setLastLocation(final Location lastLocation) {
            this.lastLocation = lastLocation;
            this.locationValid = true;
            return this;
        }

        /**
         * Marks the cell location valid even when the argument is null, so getCellLocation will
         * then return null.
         */
        public SystemInfoCache.Builder setCellLocation(final CellLocation cellLocation) {
            this.cellLocation = cellLocation;
            this.cellValid = true;
            return this;
        }
    }

}
