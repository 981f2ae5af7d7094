/*
 * Builds a static table, sized to the Priority.Level constant count, that maps slots 0, 1 and 2 to
 * case numbers 1, 2 and 3.
 */
package app.priority;

public final class PrioritySwitchMap {

    public static final int[] $SwitchMap$app$priority$Priority$Level = new int[Priority.Level.values().length];

    static {
        Priority.Level levelHigh = Priority.Level.HIGH;
        $SwitchMap$app$priority$Priority$Level[0] = 1;
        Priority.Level levelMiddle = Priority.Level.MIDDLE;
        $SwitchMap$app$priority$Priority$Level[1] = 2;
        Priority.Level levelLow = Priority.Level.LOW;
        $SwitchMap$app$priority$Priority$Level[2] = 3;
    }
}
