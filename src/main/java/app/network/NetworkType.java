package app.network;

/** The kind of network the device is on; NetworkSwitchMap indexes its cases by this order. */
public enum NetworkType { NETWORK_NONE, NETWORK_WIFI, NETWORK_2G, NETWORK_3G, NETWORK_4G, NETWORK_5G }
