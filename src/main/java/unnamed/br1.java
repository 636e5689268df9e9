package unnamed;

/**
 * R8 name of foundation's LayoutWeightElement: {@code new br1(weight, fill)} = Modifier.weight(weight,
 * fill) in a Row or Column; the element itself is {@link BorderWidthSpec}.
 */
public final class br1 extends BorderWidthSpec {
    public br1(float weight, boolean fill) {
        super(weight, fill);
    }
}
