/*
 * Maps each Environment constant's ordinal to a case number: DEV gets 1, QA gets 2 and PROD gets
 * 3, and any other constant keeps the default 0.
 */
package app.config2;

/*
 *  Maps Environment constants to switch case indices.
 */
public final class EnvironmentSwitchMap {
    public static final int[] $SwitchMap$app$config$Environment = new int[Environment.values().length];

    static {
        $SwitchMap$app$config$Environment[Environment.DEV.ordinal()] = 1;
        $SwitchMap$app$config$Environment[Environment.QA.ordinal()] = 2;
        $SwitchMap$app$config$Environment[Environment.PROD.ordinal()] = 3;
    }
}
