package unnamed;

/**
 * A result value that ResultStateMachine keeps across a suspension and that SwitchFunction's
 * snapshot callback (case 18) returns. Nothing reads a member of it.
 */
public class ResultValue {
}
