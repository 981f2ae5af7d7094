/*
 * Holds a lookup table that turns a LoginDialogWrapper.DialogType position into a case number from
 * 1 to 5; any slot left unset reads 0, meaning no case.
 */
package app.game.dialog;

public final class DialogTypeSwitchMap {

    public static final int[] $SwitchMap$app$game$dialog$LoginDialogWrapper$DialogType = new int[LoginDialogWrapper.DialogType.values().length];

    static {
        // Slot indices are fixed literals, so the table is only right while each literal equals
        // its constant's position in values(); writing slot 4 needs at least five constants, or
        // class initialisation throws ArrayIndexOutOfBoundsException.
        LoginDialogWrapper.DialogType dialogType = LoginDialogWrapper.DialogType.FULL_SCREEN_DIALOG;
        $SwitchMap$app$game$dialog$LoginDialogWrapper$DialogType[0] = 1;
        LoginDialogWrapper.DialogType dialogType2 = LoginDialogWrapper.DialogType.IN_GAME_DIALOG;
        $SwitchMap$app$game$dialog$LoginDialogWrapper$DialogType[2] = 2;
        LoginDialogWrapper.DialogType dialogType3 = LoginDialogWrapper.DialogType.LAUNCH_GAME_DIALOG;
        $SwitchMap$app$game$dialog$LoginDialogWrapper$DialogType[1] = 3;
        LoginDialogWrapper.DialogType dialogType4 = LoginDialogWrapper.DialogType.LAUNCH_GAME_DIALOG_INVALID_TYPE;
        $SwitchMap$app$game$dialog$LoginDialogWrapper$DialogType[4] = 4;
        LoginDialogWrapper.DialogType dialogType5 = LoginDialogWrapper.DialogType.LAUNCH_PROCESSING_DIALOG;
        $SwitchMap$app$game$dialog$LoginDialogWrapper$DialogType[3] = 5;
    }
}
