package unnamed;

import java.util.Map;

/**
 * One key's saveable state registry under its shrunk name (LambdaAction kind 22, DisposeResult kind 3):
 * performSave() = the values its providers hold now, by key.
 */
public abstract class q53 {
    public abstract Map performSave();
}
