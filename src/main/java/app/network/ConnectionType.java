package app.network;

/** The connection a request goes over; NetworkSwitchMap expects TYPE_WIFI at index 4. */
public enum ConnectionType { TYPE_NONE, TYPE_MOBILE_2G, TYPE_MOBILE_3G, TYPE_MOBILE_4G, TYPE_WIFI }
