package unnamed;

/**
 * The Modifier companion under the name PlayerUtils.kt reads: {@link #instance} is the empty
 * modifier ({@code d52.b}, as {@link EmptyModifier#INSTANCE}).
 */
public final class ModifierRoot {
    public static final Transform instance = d52.b;

    private ModifierRoot() {
    }
}
