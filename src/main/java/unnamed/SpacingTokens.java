/*
 * Shared corner shapes with rounded radii of 4, 8, 12, 16 and 28, from spaceTiny up to spaceLarge,
 * plus defaultShape built from a ByteTag.
 */
package unnamed;

public abstract class SpacingTokens {
    public static final ShapeSpec defaultShape = new ShapeSpec(new ByteTag((byte) 21));
    public static final CornerShape spaceLarge = ShapeFactory.rounded(28.0f);
    public static final CornerShape spaceTiny = ShapeFactory.rounded(4.0f);
    public static final CornerShape spaceMedium = ShapeFactory.rounded(16.0f);
    public static final CornerShape spaceSmallMedium = ShapeFactory.rounded(12.0f);
    public static final CornerShape spaceSmall = ShapeFactory.rounded(8.0f);

}
