/*
 * Builds static int tables for ConnectionType and NetworkType, each sized to that enum's number of
 * constants. Fixed slots get small case numbers, 1 or 2, and every other slot keeps Java's default
 * of 0. Static initializers fill the tables once, when the class is initialized, and callers read
 * them as public fields. Three of the NetworkType tables hold identical contents.
 */
package app.network;

public final class NetworkSwitchMap {

    public static final int[] $SwitchMap$app$network$ConnectionType = new int[ConnectionType.values().length];

    public static final int[] $SwitchMap$app$network$NetworkType;

    public static final int[] $SwitchMap$app$network$NetworkType$;

    public static final int[] $SwitchMap$app$network$NetworkType$$;

    public static final int[] $SwitchMap$app$network$NetworkType$$$;

    static {
        ConnectionType wifi = ConnectionType.TYPE_WIFI;
        // Only slot 4 is set, to 1, so this array needs at least five slots.
        $SwitchMap$app$network$ConnectionType[4] = 1;
    }

    static {
        $SwitchMap$app$network$NetworkType = new int[NetworkType.values().length];
        NetworkType network2g = NetworkType.NETWORK_2G;
        $SwitchMap$app$network$NetworkType[2] = 1;
        NetworkType network3g = NetworkType.NETWORK_3G;
        $SwitchMap$app$network$NetworkType[3] = 2;
    }

    static {
        $SwitchMap$app$network$NetworkType$ = new int[NetworkType.values().length];
        NetworkType network2g = NetworkType.NETWORK_2G;
        $SwitchMap$app$network$NetworkType$[2] = 1;
        NetworkType network3g = NetworkType.NETWORK_3G;
        $SwitchMap$app$network$NetworkType$[3] = 2;
    }

    static {
        $SwitchMap$app$network$NetworkType$$ = new int[NetworkType.values().length];
        NetworkType network2g = NetworkType.NETWORK_2G;
        $SwitchMap$app$network$NetworkType$$[2] = 1;
        NetworkType network3g = NetworkType.NETWORK_3G;
        $SwitchMap$app$network$NetworkType$$[3] = 2;
    }

    static {
        $SwitchMap$app$network$NetworkType$$$ = new int[NetworkType.values().length];
        NetworkType networkWifi = NetworkType.NETWORK_WIFI;
        // Slot 1 maps to case 1 and slot 0 to case 2, the reverse of slot order.
        $SwitchMap$app$network$NetworkType$$$[1] = 1;
        NetworkType networkNone = NetworkType.NETWORK_NONE;
        $SwitchMap$app$network$NetworkType$$$[0] = 2;
    }
}
