/*
 * Maps InputDeviceType positions to case numbers: slot 3 to 1, slot 4 to 2 and slot 2 to 3, with
 * slots 0 and 1 left at 0 for no case.
 */
package app.input;

import app.input2.InputDeviceType;

public final class InputDeviceSwitchMap {

    public static final int[] $SwitchMap$app$input2$InputDeviceType = new int[InputDeviceType.values().length];

    static {
        InputDeviceType inputDeviceType = InputDeviceType.Mouse;
        $SwitchMap$app$input2$InputDeviceType[3] = 1;
        InputDeviceType inputDeviceType2 = InputDeviceType.KeyBoard;
        $SwitchMap$app$input2$InputDeviceType[4] = 2;
        InputDeviceType inputDeviceType3 = InputDeviceType.LanControl;
        $SwitchMap$app$input2$InputDeviceType[2] = 3;
    }
}
