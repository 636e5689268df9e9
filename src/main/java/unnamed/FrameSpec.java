package unnamed;

/**
 * The observer that MediaRepositoryTask case 5's two gesture children share (a pointerInput block
 * launching two detectors over one observer). No caller constructs that case and the project has
 * no pointer-input gesture detectors, so no member of it is known or called.
 */
public interface FrameSpec {
}
