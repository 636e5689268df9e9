package unnamed;

/** The navigation graph builder's arguments for a destination (CaseDispatch's kind-4 constructor keeps none of them). */
public interface ComposeParams {
}
