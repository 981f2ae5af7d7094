/*
 * Holds a lookup table for switches over ExitReason: a switch reads a slot and branches on the
 * number stored there.
 */
package app.debugsettings;

import app.event.ExitReason;

// Switch table for ExitReason values.
public final class ExitReasonSwitchMap {

    /**
     * The length is the number of ExitReason constants, and any slot not filled below stays 0.
     */
    public static final int[] $SwitchMap$app$client$core$data$ExitReason = new int[ExitReason.values().length];

    static {
        // Each pair reads one ExitReason constant into a local and stores the slot's own index in
        // it, so slots 1 through 10 hold 1 through 10 and slot 0 stays 0. These writes only
        // succeed when the table has more than 10 slots.
        ExitReason gameQuit = ExitReason.EXIT_GAME_QUIT;
        $SwitchMap$app$client$core$data$ExitReason[1] = 1;
        ExitReason gameError = ExitReason.EXIT_GAME_ERROR;
        $SwitchMap$app$client$core$data$ExitReason[2] = 2;
        ExitReason gameMaintain = ExitReason.EXIT_GAME_MAINTAIN;
        $SwitchMap$app$client$core$data$ExitReason[3] = 3;
        ExitReason globalMaintain = ExitReason.EXIT_GLOBAL_MAINTAIN;
        $SwitchMap$app$client$core$data$ExitReason[4] = 4;
        ExitReason loginOtherSide = ExitReason.EXIT_LOGIN_OTHER_SIDE;
        $SwitchMap$app$client$core$data$ExitReason[5] = 5;
        ExitReason gameTimeRunsOut = ExitReason.EXIT_GAME_TIME_RUNS_OUT;
        $SwitchMap$app$client$core$data$ExitReason[6] = 6;
        ExitReason childProtectForceQuit = ExitReason.EXIT_GAME_CHILD_PROTECT_FORCE_QUIT;
        $SwitchMap$app$client$core$data$ExitReason[7] = 7;
        ExitReason longTimeIdle = ExitReason.EXIT_LONG_TIME_IDLE;
        $SwitchMap$app$client$core$data$ExitReason[8] = 8;
        ExitReason touristTimeRunsOut = ExitReason.EXIT_GAME_TOURIST_TIME_RUNS_OUT;
        $SwitchMap$app$client$core$data$ExitReason[9] = 9;
        ExitReason gameAndRestart = ExitReason.EXIT_GAME_AND_RESTART;
        $SwitchMap$app$client$core$data$ExitReason[10] = 10;
    }
}
