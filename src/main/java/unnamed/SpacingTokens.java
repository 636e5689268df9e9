package unnamed;

/**
 * Spacing steps of 4, 8, 12, 16 and 28 dp.
 */
public abstract class SpacingTokens {
    public static final ShapeSpec defaultShape = new ShapeSpec(new ByteTag((byte) 21));
    public static final SizeSpec spaceLarge = DpFactory.of(28.0f);
    public static final SizeSpec spaceTiny = DpFactory.of(4.0f);
    public static final SizeSpec spaceMedium = DpFactory.of(16.0f);
    public static final SizeSpec spaceSmallMedium = DpFactory.of(12.0f);
    public static final SizeSpec spaceSmall = DpFactory.of(8.0f);

}
