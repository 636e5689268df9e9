package unnamed;

/**
 * The scope of a Saver's save (SaverScope): values saved through it must pass {@link #validator},
 * when there is one.
 */
public final class SaveRequest implements Scope {
    public final Validator validator;

    public SaveRequest(Validator validator) {
        this.validator = validator;
    }

    /** SaverScope.canBeSaved: no validator lets every value through. */
    @Override
    public boolean canBeSaved(Object value) {
        return validator == null || validator.canBeSaved(value);
    }
}
