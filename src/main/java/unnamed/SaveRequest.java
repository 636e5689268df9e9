package unnamed;

/**
 * The scope of a Saver's save (SaverScope): values saved through it must pass {@link #validator},
 * when there is one.
 */
public final class SaveRequest {
    public final Validator validator;

    public SaveRequest(Validator validator) {
        this.validator = validator;
    }
}
