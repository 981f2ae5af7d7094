// Stand-in for the maker's Beacon event-reporting SDK (com.tencent.beacon), which is not taken from a registry.
package com.tencent.beacon.event.open;

/** Where reports would go: the upload and the config host (empty keeps the default). */
public class BeaconConfig {
    public final String uploadHost;
    public final String configHost;

    private BeaconConfig(String uploadHost, String configHost) {
        this.uploadHost = uploadHost;
        this.configHost = configHost;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String uploadHost = "";
        private String configHost = "";

        public Builder setUploadHost(String host) { uploadHost = host; return this; }

        public Builder setConfigHost(String host) { configHost = host; return this; }

        public BeaconConfig build() { return new BeaconConfig(uploadHost, configHost); }
    }
}
