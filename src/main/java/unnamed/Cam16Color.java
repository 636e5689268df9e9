/*
 * Converts colours between sRGB and CAM16. fromColor runs the forward model: it takes the channels
 * through XYZ into CAM16 RGB, adapts them to the viewing conditions, compresses them, and derives
 * hue, lightness J, chroma and the UCS coordinates. fromJch fills the same fields straight from J,
 * C and h. viewed runs the forward steps backwards for the given conditions and hands XYZ to
 * ColorMath.xyzToColor.
 */
package unnamed;

import android.graphics.Color;

/**
 * A colour in the CAM16 colour appearance model (androidx.core's CamColor): hue (degrees),
 * chroma, lightness J, and the CAM16-UCS coordinates J*, a*, b* in which distances match how
 * different two colours look. ColorStateListInflater uses it to find a colour of a given L* that
 * keeps a colour's hue.
 */
public final class Cam16Color {
    public final float hue;
    public final float chroma;
    public final float lightness;
    public final float jstar;
    public final float astar;
    public final float bstar;

    private Cam16Color(float hue, float chroma, float lightness, float jstar, float astar, float bstar) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.jstar = jstar;
        this.astar = astar;
        this.bstar = bstar;
    }

    /** The CAM16 colour of an ARGB int, seen in the default (sRGB) viewing conditions. */
    public static Cam16Color fromColor(int argb) {
        ColorViewingConditions vc = ColorViewingConditions.DEFAULT;
        float red = ColorMath.linearized(Color.red(argb));
        float green = ColorMath.linearized(Color.green(argb));
        float blue = ColorMath.linearized(Color.blue(argb));
        float[][] toXyz = ColorMath.SRGB_TO_XYZ;
        float x = red * toXyz[0][0] + green * toXyz[0][1] + blue * toXyz[0][2];
        float y = red * toXyz[1][0] + green * toXyz[1][1] + blue * toXyz[1][2];
        float z = red * toXyz[2][0] + green * toXyz[2][1] + blue * toXyz[2][2];

        float[][] m = ColorViewingConditions.XYZ_TO_CAM16RGB;
        float rT = x * m[0][0] + y * m[0][1] + z * m[0][2];
        float gT = x * m[1][0] + y * m[1][1] + z * m[1][2];
        float bT = x * m[2][0] + y * m[2][1] + z * m[2][2];
        // rgbD scales each channel by the viewing conditions' own per-channel factor; viewed
        // divides it back out.
        float rD = vc.rgbD[0] * rT;
        float gD = vc.rgbD[1] * gT;
        float bD = vc.rgbD[2] * bT;
        // The absolute value keeps pow defined for negative channels, and Math.signum puts the
        // sign back on the next lines, so the response is symmetric about zero and is 0 when the
        // channel is 0.
        float rAF = (float) Math.pow(vc.fl * Math.abs(rD) / 100.0, 0.42);
        float gAF = (float) Math.pow(vc.fl * Math.abs(gD) / 100.0, 0.42);
        float bAF = (float) Math.pow(vc.fl * Math.abs(bD) / 100.0, 0.42);
        float rA = Math.signum(rD) * 400.0f * rAF / (rAF + 27.13f);
        float gA = Math.signum(gD) * 400.0f * gAF / (gAF + 27.13f);
        float bA = Math.signum(bD) * 400.0f * bAF / (bAF + 27.13f);

        // a and b give the hue angle through atan2. p2 becomes the achromatic signal ac, and u
        // sits in the denominator of t.
        float a = (float) (11.0 * rA + -12.0 * gA + bA) / 11.0f;
        float b = (float) (rA + gA - 2.0 * bA) / 9.0f;
        float u = (20.0f * rA + 20.0f * gA + 21.0f * bA) / 20.0f;
        float p2 = (40.0f * rA + 20.0f * gA + bA) / 20.0f;
        float atanDegrees = (float) Math.toDegrees(Math.atan2(b, a));
        // atan2 yields -180..180 degrees, and negatives get 360 added, so -90 becomes 270.
        float hue = atanDegrees < 0 ? atanDegrees + 360.0f : atanDegrees >= 360 ? atanDegrees - 360.0f : atanDegrees;
        float hueRadians = (float) Math.toRadians(hue);
        float ac = p2 * vc.nbb;
        // A colour whose signal ac equals the white's aw gets J = 100 * 1 = 100.
        float j = 100.0f * (float) Math.pow(ac / vc.aw, vc.c * vc.z);
        float huePrime = hue < 20.14 ? hue + 360 : hue;
        float eHue = 0.25f * (float) (Math.cos(Math.toRadians(huePrime) + 2.0) + 3.8);
        float p1 = 50000.0f / 13.0f * eHue * vc.nc * vc.ncb;
        float t = p1 * (float) Math.sqrt(a * a + b * b) / (u + 0.305f);
        float alpha = (float) Math.pow(t, 0.9) * (float) Math.pow(1.64 - Math.pow(0.29, vc.n), 0.73);
        // Chroma scales alpha by sqrt(J/100), so any colour with J = 0 has chroma 0 whatever its
        // hue.
        float c = alpha * (float) Math.sqrt(j / 100.0);
        float mColorful = c * vc.fLRoot;
        // At J = 100 this gives 170 / 1.7 = 100, and at J = 0 it gives 0, so J* keeps J's
        // endpoints.
        float jstar = (1.0f + 100.0f * 0.007f) * j / (1.0f + 0.007f * j);
        float mstar = 1.0f / 0.0228f * (float) Math.log(1.0f + 0.0228f * mColorful);
        return new Cam16Color(hue, c, j, jstar, mstar * (float) Math.cos(hueRadians), mstar * (float) Math.sin(hueRadians));
    }

    /** The CAM16 colour of lightness j, chroma c and hue h (degrees) in the default conditions. */
    public static Cam16Color fromJch(float j, float c, float h) {
        ColorViewingConditions vc = ColorViewingConditions.DEFAULT;
        // This uses the same J* and M* formulas as fromColor, so both constructors fill the UCS
        // fields alike. The hue h is stored as given and is not wrapped into [0, 360).
        float m = c * vc.fLRoot;
        float hueRadians = (float) Math.toRadians(h);
        float jstar = (1.0f + 100.0f * 0.007f) * j / (1.0f + 0.007f * j);
        float mstar = 1.0f / 0.0228f * (float) Math.log(1.0 + 0.0228 * m);
        return new Cam16Color(h, c, j, jstar, mstar * (float) Math.cos(hueRadians), mstar * (float) Math.sin(hueRadians));
    }

    /** The ARGB colour (opaque) that shows this CAM16 colour in the given viewing conditions. */
    public int viewed(ColorViewingConditions vc) {
        // Zero chroma or zero lightness gives alpha 0, which avoids dividing by sqrt(0). Otherwise
        // alpha undoes c = alpha * sqrt(J/100).
        float alpha = (this.chroma == 0.0f || this.lightness == 0.0f) ? 0.0f
                : this.chroma / (float) Math.sqrt(this.lightness / 100.0);
        float t = (float) Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, vc.n), 0.73), 1.0 / 0.9);
        float hRad = (float) Math.toRadians(this.hue);
        float eHue = 0.25f * (float) (Math.cos(hRad + 2.0) + 3.8);
        // Inverts J = 100 * (ac/aw)^(c*z) to recover the achromatic signal from the stored
        // lightness.
        float ac = vc.aw * (float) Math.pow(this.lightness / 100.0, 1.0 / vc.c / vc.z);
        float p1 = eHue * (50000.0f / 13.0f) * vc.nc * vc.ncb;
        float p2 = ac / vc.nbb;
        float hSin = (float) Math.sin(hRad);
        float hCos = (float) Math.cos(hRad);
        float gamma = 23.0f * (p2 + 0.305f) * t / (23.0f * p1 + 11.0f * t * hCos + 108.0f * t * hSin);
        float a = gamma * hCos;
        float b = gamma * hSin;
        // Solves the forward step's a, b and p2 relations back for the three compressed responses.
        float rA = (460.0f * p2 + 451.0f * a + 288.0f * b) / 1403.0f;
        float gA = (460.0f * p2 - 891.0f * a - 261.0f * b) / 1403.0f;
        float bA = (460.0f * p2 - 220.0f * a - 6300.0f * b) / 1403.0f;
        // Undoes the compression. When |rA| exceeds 400 the fraction turns negative and max(0, …)
        // clamps it to 0, then signum restores the sign.
        float rC = Math.signum(rA) * (100.0f / vc.fl)
                * (float) Math.pow(Math.max(0, 27.13 * Math.abs(rA) / (400.0 - Math.abs(rA))), 1.0 / 0.42);
        float gC = Math.signum(gA) * (100.0f / vc.fl)
                * (float) Math.pow(Math.max(0, 27.13 * Math.abs(gA) / (400.0 - Math.abs(gA))), 1.0 / 0.42);
        float bC = Math.signum(bA) * (100.0f / vc.fl)
                * (float) Math.pow(Math.max(0, 27.13 * Math.abs(bA) / (400.0 - Math.abs(bA))), 1.0 / 0.42);
        float rF = rC / vc.rgbD[0];
        float gF = gC / vc.rgbD[1];
        float bF = bC / vc.rgbD[2];
        // CAM16 RGB back to XYZ (the inverse of ColorViewingConditions.XYZ_TO_CAM16RGB).
        float x = 1.86206786f * rF - 1.01125463f * gF + 0.14918677f * bF;
        float y = 0.38752654f * rF + 0.62144744f * gF - 0.00897398f * bF;
        float z = -0.01584150f * rF - 0.03412294f * gF + 1.04996444f * bF;
        return ColorMath.xyzToColor(x, y, z);
    }
}
