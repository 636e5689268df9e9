/*
 * Immutable value holder for one font's description: names, file path, axis and variation lists,
 * weight, slant, locale and PostScript name. It has no behaviour beyond storing what the
 * constructor is given.
 */
package unnamed;

import java.util.List;

public final class FontFamilyInfo
{
    public final String familyName;
    public final String styleName;
    public final String path;
    public final List axes;
    public final int weight;
    /**
     * Holds slant as a byte, so constructor values outside -128..127 wrap, for example 200 becomes
     * -56.
     */
    public final byte slant;
    public final List variations;
    public final String locale;
    public final String postscriptName;

    /**
     * Both lists are kept by reference, exactly as the caller passed them.
     */
    public FontFamilyInfo(
        final String familyName,
        final String styleName,
        final String path,
        final List axes,
        final int weight,
        final int slant,
        final List variations,
        final String locale,
        final String postscriptName
    ) {
        this.familyName = familyName;
        this.styleName = styleName;
        this.path = path;
        this.axes = axes;
        // slant is narrowed to byte; the weight (100..1000) is kept whole.
        this.weight = weight;
        this.slant = (byte)slant;
        this.variations = variations;
        this.locale = locale;
        this.postscriptName = postscriptName;
    }
}
