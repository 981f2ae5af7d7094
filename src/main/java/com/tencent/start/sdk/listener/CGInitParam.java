/*
 * Holds fixed initialization settings as public final fields, and every instance is made from a
 * Builder. The Builder takes the three required values in its constructor and lets optional values
 * be set through chained setters. build then copies everything into a new immutable instance. The
 * getters mirror the public fields.
 */
package com.tencent.start.sdk.listener;

public class CGInitParam {

    public final int envType;
    public final String appVersion;
    public final String envParams;
    public final String supplyId;
    public final String payChannel;
    public final String authInfo;
    public final String deviceId;
    public final int clientType;
    public final int deviceType;
    public final String source;

    /**
     * Each value is copied, so later setter calls on the same Builder do not change an object
     * already built, and build can be called again to get a separate one.
     */
    public CGInitParam(Builder builder) {
        envType = builder.envType;
        appVersion = builder.appVersion;
        envParams = builder.envParams;
        supplyId = builder.supplyId;
        payChannel = builder.payChannel;
        authInfo = builder.authInfo;
        deviceId = builder.deviceId;
        clientType = builder.clientType;
        deviceType = builder.deviceType;
        source = builder.source;
    }

    public int getEnvType() {
        return envType;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getEnvParams() {
        return envParams;
    }

    public String getSupplyId() {
        return supplyId;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public String getAuthInfo() {
        return authInfo;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getClientType() {
        return clientType;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public String getSource() {
        return source;
    }

    @Override
    public String toString() {
        // Lists every field, with string values in single quotes; a null string prints as null
        // through string concatenation.
        return "CGInitParam{" +
            "envType=" + envType +
            ", appVersion='" + appVersion + '\'' +
            ", envParams='" + envParams + '\'' +
            ", supplyId='" + supplyId + '\'' +
            ", payChannel='" + payChannel + '\'' +
            ", authInfo='" + authInfo + '\'' +
            ", deviceId='" + deviceId + '\'' +
            ", clientType=" + clientType +
            ", deviceType=" + deviceType +
            ", source='" + source + '\'' +
            '}';
    }

    /**
     * envType, payChannel and clientType are final and set once by the constructor; the optional
     * fields start at their defaults.
     */
    public static class Builder {
        public final int envType;

        public final String payChannel;
        public final int clientType;
        public String appVersion = "";
        public String envParams = "";
        /**
         * The other optional strings default to empty, but this one defaults to "start"; for
         * example, new Builder(1, p, 2).build() gives supplyId "start", appVersion "" and
         * deviceType 0.
         */
        public String supplyId = "start";
        public String authInfo = "";
        public String deviceId = "";
        public int deviceType = 0;
        public String source = "";

        public Builder(int envType, String payChannel, int clientType) {
            this.envType = envType;
            this.payChannel = payChannel;
            this.clientType = clientType;
        }

        public CGInitParam build() {
            return new CGInitParam(this);
        }

        /**
         * Each setter stores the value as given, null included, and returns this so calls can be
         * chained before build.
         */
        public Builder setAppVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public Builder setEnvParams(String envParams) {
            this.envParams = envParams;
            return this;
        }

        public Builder setSupplyId(String supplyId) {
            this.supplyId = supplyId;
            return this;
        }

        public Builder setAuthInfo(String authInfo) {
            this.authInfo = authInfo;
            return this;
        }

        public Builder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder setDeviceType(int deviceType) {
            this.deviceType = deviceType;
            return this;
        }

        public Builder setSource(String source) {
            this.source = source;
            return this;
        }
    }
}
