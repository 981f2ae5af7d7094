/*
 * Builds six lookup tables that turn LoginType and LoginComponent.LoginMode positions into case
 * numbers, all filled once in the static block. Two LoginType tables map only slot 7 to case 1,
 * and two more also map slot 6 to case 2. Both LoginMode tables map slot 0 to 1 and slot 2 to 2,
 * and every other slot stays 0.
 */
package app.input;

import app.login.LoginType;

public final class LaunchSwitchMap {

    public static final int[] $SwitchMap$app$input$LoginComponent$LoginMode;

    public static final int[] $SwitchMap$app$login$LoginType;

    public static final int[] $SwitchMap$app$input$LoginComponent$LoginMode2;

    public static final int[] $SwitchMap$app$login$LoginType2;

    public static final int[] $SwitchMap$app$login$LoginType1;

    public static final int[] $SwitchMap$app$login$LoginType3;

    static {
        // Slot 7 is a fixed literal, so LoginType needs at least eight constants or initialisation
        // throws ArrayIndexOutOfBoundsException; the literal must equal START_CODE_SCAN's position
        // in values() for the table to be right.
        $SwitchMap$app$login$LoginType1 = new int[LoginType.values().length];
        LoginType loginType = LoginType.START_CODE_SCAN;
        $SwitchMap$app$login$LoginType1[7] = 1;
        $SwitchMap$app$login$LoginType2 = new int[LoginType.values().length];
        LoginType loginType2 = LoginType.START_CODE_SCAN;
        $SwitchMap$app$login$LoginType2[7] = 1;
        LoginType loginType3 = LoginType.TOURIST;
        $SwitchMap$app$login$LoginType2[6] = 2;
        // Slot 1 is never written, so a mode at that position reads 0 and falls to no case.
        $SwitchMap$app$input$LoginComponent$LoginMode = new int[LoginComponent.LoginMode.values().length];
        LoginComponent.LoginMode loginMode = LoginComponent.LoginMode.AUTO_LOGIN;
        $SwitchMap$app$input$LoginComponent$LoginMode[0] = 1;
        LoginComponent.LoginMode loginMode2 = LoginComponent.LoginMode.USER_CLICK;
        $SwitchMap$app$input$LoginComponent$LoginMode[2] = 2;
        $SwitchMap$app$input$LoginComponent$LoginMode2 = new int[LoginComponent.LoginMode.values().length];
        LoginComponent.LoginMode loginMode3 = LoginComponent.LoginMode.AUTO_LOGIN;
        $SwitchMap$app$input$LoginComponent$LoginMode2[0] = 1;
        LoginComponent.LoginMode loginMode4 = LoginComponent.LoginMode.USER_CLICK;
        $SwitchMap$app$input$LoginComponent$LoginMode2[2] = 2;
        $SwitchMap$app$login$LoginType3 = new int[LoginType.values().length];
        LoginType loginType4 = LoginType.START_CODE_SCAN;
        $SwitchMap$app$login$LoginType3[7] = 1;
        $SwitchMap$app$login$LoginType = new int[LoginType.values().length];
        LoginType loginType5 = LoginType.START_CODE_SCAN;
        $SwitchMap$app$login$LoginType[7] = 1;
        LoginType loginType6 = LoginType.TOURIST;
        $SwitchMap$app$login$LoginType[6] = 2;
    }
}
