/*
 * Builds a ColorStateList from a color-selector XML resource. createFromXml skips to the first
 * start tag and hands the parser to createFromXmlInner, which requires that tag to be a selector
 * and walks its item children. For each item it works out a base color, inlining a nested list's
 * default color when the attribute points at a non-color resource. It then scales the alpha,
 * optionally moves the color to a requested L* tone with a CAM16 search that keeps the hue, and
 * records the item's other boolean attributes as a state spec. Parallel growable arrays of colors
 * and state specs are trimmed to the item count and passed to the ColorStateList constructor.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class ColorStateListInflater {
    /**
     * One TypedValue per thread, reused by every item that carries a resource id, so resolving one
     * allocates nothing after the first use on that thread.
     */
    public static final ThreadLocal TYPED_VALUE_CACHE = new ThreadLocal();

    public static ColorStateList createFromXml(
            Resources resources, XmlResourceParser xmlPullParser, Resources.Theme theme)
            throws IOException, XmlPullParserException {
        // The attribute view wraps the same parser, so it reports the attributes of whatever tag
        // the parser is currently on.
        AttributeSet asAttributeSet = Xml.asAttributeSet(xmlPullParser);
        int next;
        while (true) {
            next = xmlPullParser.next();
            // Event 2 is XmlPullParser.START_TAG and 1 is END_DOCUMENT, so text, comments and
            // other events before the root are skipped.
            if (next == 2 || next == 1) {
                break;
            }
        }
        if (next == 2) {
            return createFromXmlInner(resources, xmlPullParser, asAttributeSet, theme);
        }
        // Reached when the document ends before any element, e.g. an empty file.
        throw new XmlPullParserException("No start tag found");
    }

    public static ColorStateList createFromXmlInner(
            Resources resources, XmlPullParser xmlPullParser, AttributeSet attributeSet, Resources.Theme theme)
            throws IOException, XmlPullParserException {
        String position = xmlPullParser.getName();
        // Only a selector root is accepted; any other root name fails, with the parser's position
        // in the message.
        if (!position.equals("selector")) {
            throw new XmlPullParserException(
                    xmlPullParser.getPositionDescription() + ": invalid color state list tag " + position);
        }
        // Items are expected one level below the selector. The loop ends at END_DOCUMENT (1) or at
        // an END_TAG (3) shallower than this depth, which is the selector's own closing tag.
        int depth = xmlPullParser.getDepth() + 1;
        // Colors and state specs live in parallel arrays indexed by count, starting with 20 slots
        // and trimmed to count at the end. A selector with no items yields an empty
        // ColorStateList.
        int[][] stateSpecs = new int[20][];
        int[] colors = new int[20];
        int count = 0;
        while (true) {
            int next = xmlPullParser.next();
            if (next == 1) {
                break;
            }
            int currentDepth = xmlPullParser.getDepth();
            if (currentDepth < depth && next == 3) {
                break;
            }
            // Only item start tags at the item depth or shallower are used; deeper tags and other
            // names are stepped over.
            if (next == 2 && currentDepth <= depth && xmlPullParser.getName().equals("item")) {
                int[] itemAttrs = StyleableAttrs.colorStateListItem;
                // With a theme, obtainStyledAttributes also resolves theme attribute references;
                // without one, a plain Resources lookup is used.
                TypedArray obtainAttributes = theme == null ? resources.obtainAttributes(attributeSet, itemAttrs)
                        : theme.obtainStyledAttributes(attributeSet, itemAttrs, 0, 0);
                // Index 0 holds the color. A resource id there may name a plain color or another
                // selector file; -1 means the value is not a reference.
                int resourceId = obtainAttributes.getResourceId(0, -1);
                int color;
                if (resourceId != -1) {
                    ThreadLocal threadLocal = TYPED_VALUE_CACHE;
                    TypedValue typedValue = (TypedValue) threadLocal.get();
                    if (typedValue == null) {
                        typedValue = new TypedValue();
                        threadLocal.set(typedValue);
                    }
                    // resolveRefs is true, so chained references are followed to their final value
                    // before its type is checked.
                    resources.getValue(resourceId, typedValue, true);
                    int valueType = typedValue.type;
                    // Plain color values (types 28..31) are read directly, anything else is inflated as a nested list
                    if (valueType < 28 || valueType > 31) {
                        // The referenced XML is parsed as a full color state list and only its
                        // default color is kept. Any failure, including a resource that is not
                        // XML, falls back to reading the attribute as a color.
                        try {
                            XmlResourceParser nestedParser = resources.getXml(resourceId);
                            try {
                                color = createFromXml(
                                        resources, nestedParser, theme)
                                        .getDefaultColor();
                            } finally {
                                // Closed in finally so the nested parser is released even when
                                // inflation throws.
                                nestedParser.close();
                            }
                        } catch (Exception unused) {
                            color = obtainAttributes.getColor(0, -65281);
                        }
                    } else {
                        color = obtainAttributes.getColor(0, -65281);
                    }
                } else {
                    color = obtainAttributes.getColor(0, -65281);
                }
                float alphaMultiplier;
                // Index 1 is preferred over index 3 for the alpha multiplier. With neither present
                // the multiplier is 1, and alpha stays unchanged unless an L* is also set.
                if (obtainAttributes.hasValue(1)) {
                    alphaMultiplier = obtainAttributes.getFloat(1, 1.0f);
                } else if (obtainAttributes.hasValue(3)) {
                    alphaMultiplier = obtainAttributes.getFloat(3, 1.0f);
                } else {
                    alphaMultiplier = 1.0f;
                }
                float lStar;
                // Index 2 is read for L* only from API 31 on; earlier releases, or an item without
                // it, read index 4. The default of -1 means no L* request.
                if (Build.VERSION.SDK_INT < 31 || !obtainAttributes.hasValue(2)) {
                    lStar = obtainAttributes.getFloat(4, -1.0f);
                } else {
                    lStar = obtainAttributes.getFloat(2, -1.0f);
                }
                // Every value needed from the TypedArray is read before recycle returns it to the
                // pool.
                obtainAttributes.recycle();
                int attributeCount = attributeSet.getAttributeCount();
                int[] stateSpec = new int[attributeCount];
                int stateCount = 0;
                // Every attribute except android color, android alpha and the two numeric ids
                // listed becomes a state entry, so stateSpec never needs more than attributeCount
                // slots.
                for (int index = 0; index < attributeCount; index++) {
                    int attributeNameResource = attributeSet.getAttributeNameResource(index);
                    if (attributeNameResource != android.R.attr.color
                            && attributeNameResource != android.R.attr.alpha
                            && attributeNameResource != 2130837508
                            && attributeNameResource != 2130837557) {
                        int nextStateCount = stateCount + 1;
                        // A state set to false is stored as its negated id, the StateSet form for
                        // a state that must be absent. For example, state_pressed="false" stores
                        // -android.R.attr.state_pressed.
                        if (!attributeSet.getAttributeBooleanValue(index, false)) {
                            attributeNameResource = -attributeNameResource;
                        }
                        stateSpec[stateCount] = attributeNameResource;
                        stateCount = nextStateCount;
                    }
                }
                // trimStateSet cuts the array to the stateCount entries actually filled.
                int[] trimStateSet = StateSet.trimStateSet(stateSpec, stateCount);
                int hasLStar;
                // An L* outside 0..100, including the -1 default, turns off the tone search.
                if (lStar >= 0.0f && lStar <= 100.0f) {
                    hasLStar = 1;
                } else {
                    hasLStar = 0;
                }
                if (alphaMultiplier != 1.0f || hasLStar != 0) {
                    // The new alpha is the original alpha times the multiplier, rounded half up
                    // and clamped to 0..255. For example, alpha 255 with multiplier 0.5 gives
                    // (int)(127.5 + 0.5) = 128.
                    int round = (int) ((Color.alpha(color) * alphaMultiplier) + 0.5f);
                    int alpha;
                    if (round < 0) {
                        alpha = 0;
                    } else {
                        alpha = round > 255 ? 255 : round;
                    }
                    if (hasLStar != 0) {
                        // Look for a color with the requested L* that keeps the hue and as much chroma as possible
                        lStarSearch:
                        {
                            Cam16Color cam = Cam16Color.fromColor(color);
                            float hue = cam.hue;
                            float chroma = cam.chroma;
                            ColorViewingConditions viewingConditions = ColorViewingConditions.DEFAULT;
                            // Near-grey sources (chroma below 1) and targets that round to 0 or
                            // 100 skip the search and take ColorMath.intFromLstar's color for that
                            // tone.
                            if (chroma < 1.0f || Math.round(lStar) <= 0.0f || Math.round(lStar) >= 100.0f) {
                                color = ColorMath.intFromLstar(lStar);
                            } else {
                                float clampedHue = hue < 0.0f ? 0.0f : hue > 360.0f ? 360.0f : hue;
                                float lowChroma = 0.0f;
                                float currentChroma = chroma;
                                // The first pass tries the full source chroma and ends the search
                                // if it matches. Later passes bisect chroma between lowChroma
                                // (largest that matched) and chroma (smallest that failed) until
                                // the two are within 0.4.
                                int firstPass = 1;
                                Cam16Color best = null;
                                while (Math.abs(lowChroma - chroma) >= 0.4f) {
                                    float bestLStarDiff = 1000.0f;
                                    float high = 100.0f;
                                    float low = 0.0f;
                                    float bestDistance = 1000.0f;
                                    Cam16Color candidate = null;
                                    // Bisects CAM16 lightness J over 0..100 until the interval is
                                    // 0.01 wide, stepping toward the target L*. For example, with
                                    // target 50, if mid 50 gives L* 45 then low becomes 50 and the
                                    // next mid is 75.
                                    while (Math.abs(low - high) > 0.01f) {
                                        float mid = ((high - low) / 2.0f) + low;
                                        int candidateColor = Cam16Color.fromJch(mid, currentChroma, clampedHue)
                                                .viewed(ColorViewingConditions.DEFAULT);
                                        float red = ColorMath.linearized(Color.red(candidateColor));
                                        float green = ColorMath.linearized(Color.green(candidateColor));
                                        float blue = ColorMath.linearized(Color.blue(candidateColor));
                                        // Y is row 1 of the sRGB-to-XYZ matrix applied to the
                                        // linearized channels, scaled to 0..1. The branch below is
                                        // the CIE L* formula: linear under the small-Y threshold
                                        // and cube-root above it.
                                        float[] yRow = ColorMath.SRGB_TO_XYZ[1];
                                        float y = ((blue * yRow[2]) + ((green * yRow[1]) + (red * yRow[0])))
                                                / 100.0f;
                                        float candidateLStar;
                                        if (y <= 0.008856452f) {
                                            candidateLStar = y * 903.2963f;
                                        } else {
                                            candidateLStar = ((float) Math.cbrt(y) * 116.0f) - 16.0f;
                                        }
                                        float abs = Math.abs(lStar - candidateLStar);
                                        // Only candidates within 0.2 of the target L* count. Their
                                        // hue drift is the distance between the candidate and a
                                        // color with the same J and chroma at the requested hue,
                                        // using the CAM16-UCS deltaE form 1.41 * d^0.63.
                                        if (abs < 0.2f) {
                                            Cam16Color found = Cam16Color.fromColor(candidateColor);
                                            Cam16Color reference = Cam16Color.fromJch(
                                                    found.lightness, found.chroma, clampedHue);
                                            float deltaJ = found.jstar - reference.jstar;
                                            float deltaA = found.astar - reference.astar;
                                            float deltaB = found.bstar - reference.bstar;
                                            float distance = (float) (Math.pow(
                                                    Math.sqrt((deltaB * deltaB) + ((deltaA * deltaA) + (deltaJ * deltaJ))),
                                                    0.63d)
                                                    * 1.41d);

                                            // Any candidate within distance 1 replaces the
                                            // previous one, so the last acceptable lightness tried
                                            // wins.
                                            if (distance <= 1.0f) {
                                                bestDistance = distance;
                                                bestLStarDiff = abs;
                                                candidate = found;
                                            }
                                        }
                                        // The bisection stops early only on an exact match of both
                                        // L* and distance.
                                        if (bestLStarDiff == 0.0f && bestDistance == 0.0f) {
                                            break;
                                        }
                                        if (candidateLStar < lStar) {
                                            low = mid;
                                        } else {
                                            high = mid;
                                        }
                                    }
                                    if (firstPass != 0) {
                                        if (candidate != null) {
                                            color = candidate.viewed(viewingConditions);
                                            break lStarSearch;
                                        }
                                        currentChroma = ((chroma - lowChroma) / 2.0f) + lowChroma;
                                        firstPass = 0;
                                    } else {
                                        // A miss at currentChroma lowers the upper bound; a match
                                        // keeps the candidate and raises the lower bound. For
                                        // example, if chroma 40 fails on the first pass, 20 is
                                        // tried next: a match moves the range to 20..40 and tries
                                        // 30, while a miss moves it to 0..20 and tries 10.
                                        if (candidate == null) {
                                            chroma = currentChroma;
                                        } else {
                                            best = candidate;
                                            lowChroma = currentChroma;
                                        }
                                        currentChroma = ((chroma - lowChroma) / 2.0f) + lowChroma;
                                    }
                                }
                                // If no chroma matched before the range closed, the tone-only
                                // color from intFromLstar is used.
                                if (best == null) {
                                    color = ColorMath.intFromLstar(lStar);
                                } else {
                                    color = best.viewed(viewingConditions);
                                }
                            }
                        }
                    }
                    // The alpha computed above replaces the searched color's alpha; its RGB bits
                    // are kept.
                    color = (color & 0xffffff)
                            | (alpha << 24);
                }
                // Each array grows to 8 slots while count is at most 4, otherwise to twice count,
                // keeping the filled entries. With the initial 20 slots, the first growth happens
                // at the 21st item and goes to 40.
                int newCount = count + 1;
                if (newCount > colors.length) {
                    int[] grownColors = new int[count <= 4 ? 8 : count * 2];
                    System.arraycopy(colors, 0, grownColors, 0, count);
                    colors = grownColors;
                }
                colors[count] = color;
                if (newCount > stateSpecs.length) {
                    int[][] grownStateSpecs = new int[count <= 4 ? 8 : count * 2][];
                    System.arraycopy(stateSpecs, 0, grownStateSpecs, 0, count);
                    stateSpecs = grownStateSpecs;
                }
                stateSpecs[count] = trimStateSet;
                count = newCount;
            }
        }
        // Exactly count entries are copied, so the ColorStateList holds no unused slots.
        int[] resultColors = new int[count];
        int[][] resultStateSpecs = new int[count][];
        System.arraycopy(colors, 0, resultColors, 0, count);
        System.arraycopy(stateSpecs, 0, resultStateSpecs, 0, count);
        return new ColorStateList(resultStateSpecs, resultColors);
    }
}
