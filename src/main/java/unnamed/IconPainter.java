/*
 * Paints one shaded 3D face as a zero-argument function. invoke projects the face's points and
 * some fixed model-space points through IntroScreenKt.offsetPacked after rotating them by the
 * captured quaternion, and gets packed screen offsets with x float bits in the upper 32 bits and y
 * in the lower 32. It fills the face with a light-scaled vertical gradient, overlays a specular
 * highlight, strokes a white gradient outline and fills an inner triangle. When showBadge is set
 * and progress passes 0.95, it also draws a badge in a saved and translated canvas that it
 * restores afterwards. Every drawing call goes through the captured ContentDrawer scope.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IconPainter implements Function0<Object> {
    public final Vector3 lightVector;
    public final ContentDrawer scope;
    public final long startColor;
    public final long endColor;
    public final float scale;
    public final Function1 lightSource;
    public final Vector3 eyeVector;
    public final float progress;
    public final boolean showBadge;
    public final float size;
    /**
     * Face vertices in model space; there must be at least one, because element 0 is read without
     * a check and an empty list throws IndexOutOfBoundsException.
     */
    public final ArrayList points;
    public final long center;
    /**
     * quatX..quatW are passed unchanged to every rotateAndShift call, so the gradient ends, the
     * triangle and the badge anchor all share the face's orientation.
     */
    public final float quatX;
    public final float quatY;
    public final float quatZ;
    public final float quatW;

    public IconPainter(Vector3 lightVector, ContentDrawer scope, long startColor, long endColor, float scale, Function1 lightSource, Vector3 eyeVector, float progress, boolean showBadge, float size, ArrayList points, long center, float quatX, float quatY, float quatZ, float quatW) {
        this.lightVector = lightVector;
        this.scope = scope;
        this.startColor = startColor;
        this.endColor = endColor;
        this.scale = scale;
        this.lightSource = lightSource;
        this.eyeVector = eyeVector;
        this.progress = progress;
        this.showBadge = showBadge;
        this.size = size;
        this.points = points;
        this.center = center;
        this.quatX = quatX;
        this.quatY = quatY;
        this.quatZ = quatZ;
        this.quatW = quatW;
    }

    @Override // unnamed.ClickAction
    public final Object invoke() {
        LayoutSource path = PathFactory.create();
        ArrayList pointList = this.points;
        ArrayList offsets = new ArrayList(uz.w0(pointList));
        int count = pointList.size();
        int index = 0;
        while (index < count) {
            Object point = pointList.get(index);
            index++;
            // Each vertex becomes a packed offset whose upper 32 bits are the x float bits and
            // whose lower 32 bits are the y float bits, the layout that the moveTo and lineTo
            // calls below unpack.
            long packedValue = IntroScreenKt.offsetPacked(this.center, this.size, (Vector3) point);
            offsets.add(new yd2(packedValue));
        }
        long first = ((yd2) offsets.get(0)).a;
        // Unpacking example: a long whose top word holds the bits of 10.0f and whose bottom word
        // holds the bits of 20.0f moves to (10, 20).
        path.moveTo(Float.intBitsToFloat((int) (first >> 32)), Float.intBitsToFloat((int) (first & 4294967295L)));
        // The remaining vertices become straight edges, and close() joins the last one back to the
        // first.
        Iterator it = ListUtils.drop(offsets, 1).iterator();
        while (it.hasNext()) {
            long offset = ((yd2) it.next()).a;
            path.lineTo(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) (offset & 4294967295L)));
        }
        path.close();
        // The gradient runs between the rotated model points (0, -1, -0.34) and (0, 1, -0.34), so
        // it turns with the face instead of staying vertical on screen.
        long gradientTop = IntroScreenKt.offsetPacked(this.center, this.size, IntroScreenKt.rotateAndShift(this.quatX, this.quatY, this.quatZ, this.quatW, new Vector3(0.0f, -1.0f, -0.34f)));
        long gradientBottom = IntroScreenKt.offsetPacked(this.center, this.size, IntroScreenKt.rotateAndShift(this.quatX, this.quatY, this.quatZ, this.quatW, new Vector3(0.0f, 1.0f, -0.34f)));
        PackedColor[] packedColorArr = new PackedColor[2];
        Vector3 shadowOffset = IntroScreenKt.shadowOffset;
        // Diffuse factor is max(0, dot) * 0.55 + 0.6: a negative dot gives 0.6, a dot of 0.5 gives
        // 0.875 and a dot of 1 gives 1.15, and both gradient colors are scaled by it.
        float shade = Math.max(0.0f, this.lightVector.dot(shadowOffset)) * 0.55f + 0.6f;
        packedColorArr[0] = new PackedColor(IntroScreenKt.scaleColor(shade, this.startColor));
        packedColorArr[1] = new PackedColor(IntroScreenKt.scaleColor(shade, this.endColor));
        mw1 fillGradient = GradientFactory.linear(CollectionUtils.listOf(packedColorArr), gradientTop, gradientBottom, 8);
        ContentDrawer.drawPathWithBrush(this.scope, path, fillGradient, this.scale, null, 56);
        // Specular term is the dot of lightVector with normalized(shadowOffset +
        // lightSource(eyeVector)), clamped at 0 and raised to the 28th power; a dot of 0.9 gives
        // about 0.052, while 0.8 gives about 0.0019.
        float highlight = (float) Math.pow(Math.max(0.0f, this.lightVector.dot(shadowOffset.plus((Vector3) this.lightSource.invoke(this.eyeVector)).normalized())), 28.0d);
        // Weak highlights are skipped: with the numbers above, 0.9 draws a white overlay at alpha
        // 0.052 * 0.45 * scale, and 0.8 falls under 0.01 and draws nothing.
        if (highlight > 0.01f) {
            ContentDrawer.drawPathWithColor(this.scope, path, PackedColor.withAlpha(highlight * 0.45f * this.scale, PackedColor.WHITE), 0.0f, null, 60);
        }
        PackedColor[] packedColorArr2 = new PackedColor[2];
        long whiteBase = PackedColor.WHITE;
        // Outline alpha fades from 0.55 * scale at the top end to 0.06 * scale at the bottom end,
        // along the same endpoints as the fill.
        packedColorArr2[0] = new PackedColor(PackedColor.withAlpha(this.scale * 0.55f, whiteBase));
        packedColorArr2[1] = new PackedColor(PackedColor.withAlpha(0.06f * this.scale, whiteBase));
        // The outline is a stroke 1.6 dp wide, converted by scope.dpToPx, and uses the same path
        // as the fill.
        ContentDrawer.drawPathWithBrush(this.scope, path, GradientFactory.linear(CollectionUtils.listOf(packedColorArr2), gradientTop, gradientBottom, 8), 0.0f, new StrokeStyle(this.scope.dpToPx(1.6f), 0.0f, 0, 0, 30), 52);
        LayoutSource path2 = PathFactory.create();
        // Inner triangle: only the first three trianglePoints are used, so a list with fewer than
        // three throws at the get calls below.
        Iterable iterable = IntroScreenKt.trianglePoints;
        ArrayList corners = new ArrayList(uz.w0(iterable));
        for (Vector3 corner : (Iterable<Vector3>) iterable) {
            // Each corner keeps its x and y but takes z = -0.34, the depth also used for the
            // gradient endpoints.
            long packedValue = IntroScreenKt.offsetPacked(this.center, this.size, IntroScreenKt.rotateAndShift(this.quatX, this.quatY, this.quatZ, this.quatW, new Vector3(corner.x, corner.y, -0.34f)));
            corners.add(new yd2(packedValue));
        }
        long corner0 = ((yd2) corners.get(0)).a;
        path2.moveTo(Float.intBitsToFloat((int) (corner0 >> 32)), Float.intBitsToFloat((int) (corner0 & 4294967295L)));
        long corner1 = ((yd2) corners.get(1)).a;
        path2.lineTo(Float.intBitsToFloat((int) (corner1 >> 32)), Float.intBitsToFloat((int) (corner1 & 4294967295L)));
        long corner2 = ((yd2) corners.get(2)).a;
        path2.lineTo(Float.intBitsToFloat((int) (corner2 >> 32)), Float.intBitsToFloat((int) (corner2 & 4294967295L)));
        path2.close();
        PackedColor[] packedColorArr3 = new PackedColor[2];
        long white = PackedColor.WHITE;
        packedColorArr3[0] = new PackedColor(white);
        packedColorArr3[1] = new PackedColor(d12.e(4290756550L));
        List colors = CollectionUtils.listOf(packedColorArr3);
        // The triangle's gradient spans only y from -0.4 to 0.4, running from white to the fixed
        // color returned by d12.e.
        long triangleTop = IntroScreenKt.offsetPacked(this.center, this.size, IntroScreenKt.rotateAndShift(this.quatX, this.quatY, this.quatZ, this.quatW, new Vector3(0.0f, -0.4f, -0.34f)));
        long triangleBottom = IntroScreenKt.offsetPacked(this.center, this.size, IntroScreenKt.rotateAndShift(this.quatX, this.quatY, this.quatZ, this.quatW, new Vector3(0.0f, 0.4f, -0.34f)));
        ContentDrawer.drawPathWithBrush(this.scope, path2, new mw1(colors, null, triangleTop, triangleBottom), this.scale, null, 56);
        // fade = clamp((progress - 0.95) / 0.3, 0, 1): progress 0.95 or below gives 0, 1.1 gives
        // 0.5, and 1.25 or above gives 1.
        float fade = RemoteConfig.clamp((this.progress - 0.95f) / 0.3f, 0.0f, 1.0f);
        if (this.showBadge && fade > 0.0f) {
            long anchor = IntroScreenKt.offsetPacked(this.center, this.size, IntroScreenKt.rotateAndShift(this.quatX, this.quatY, this.quatZ, this.quatW, new Vector3(-1.12f, -1.2f, -0.34f)));
            float badgeWidth = this.size * 1.15f;
            float badgeHeight = 0.9f * this.size;
            // Lift moves the badge up by 0.6 * size at fade 0 and shrinks to 0 at fade 1; at fade
            // 0.5 the badge sits 0.3 * size higher.
            float lift = (1.0f - fade) * this.size * 0.6f;
            DrawContext drawContext = this.scope.getDrawContext();
            long previousSize = drawContext.getSize();
            // save() is paired with restoreCanvas in finally, so the translate and rotate never
            // reach later drawing, even when drawing throws.
            drawContext.getCanvas().save();
            try {
                Canvas2 transform = new Canvas2(drawContext);
                transform.translate(Float.intBitsToFloat((int) (anchor >> 32)), Float.intBitsToFloat((int) (anchor & 4294967295L)) - lift);
                long halfWidth = Float.floatToRawIntBits(badgeWidth / 2.0f);
                // Rotates by -14 degrees about the badge centre (badgeWidth / 2, badgeHeight / 2),
                // packed as x high and y low.
                transform.rotate(-14.0f, (Float.floatToRawIntBits(badgeHeight / 2.0f) & 4294967295L) | (halfWidth << 32));
                LayoutSource path3 = PathFactory.create();
                // Badge path coordinates are fractions of badgeWidth and badgeHeight in the
                // translated badge space, with origin at the anchor.
                float baseY = 0.82f * badgeHeight;
                path3.moveTo(0.08f * badgeWidth, baseY);
                path3.quadraticTo(badgeWidth * 0.12f, 0.18f * badgeHeight, 0.62f * badgeWidth, 0.12f * badgeHeight);
                float tipY = 0.38f * badgeHeight;
                path3.quadraticTo(0.88f * badgeWidth, 0.1f * badgeHeight, 0.97f * badgeWidth, tipY);
                path3.quadraticTo(0.8f * badgeWidth, badgeHeight * 0.3f, 0.72f * badgeWidth, 0.45f * badgeHeight);
                path3.lineTo(badgeWidth * 0.95f, baseY);
                path3.close();
                ContentDrawer.drawPathWithColor(this.scope, path3, d12.e(4293212469L), fade, null, 56);
                long zeroBits = Float.floatToRawIntBits(0.0f);
                // The bar starts at (0, 0.7 * badgeHeight) and measures badgeWidth by 0.28 *
                // badgeHeight; its corner radius of 0.14 * badgeHeight is half its height, so its
                // ends are fully rounded.
                long topLeft = (Float.floatToRawIntBits(0.7f * badgeHeight) & 4294967295L) | (zeroBits << 32);
                long rectSize = ((long) Float.floatToRawIntBits(badgeWidth) << 32) | (Float.floatToRawIntBits(0.28f * badgeHeight) & 4294967295L);
                float radius = 0.14f * badgeHeight;
                ContentDrawer.drawRoundRect(this.scope, white, topLeft, rectSize, ((long) Float.floatToRawIntBits(radius) << 32) | (Float.floatToRawIntBits(radius) & 4294967295L), fade, 208);
                // Circle of radius 0.15 * badgeHeight centred at (0.93 * badgeWidth, tipY), drawn
                // with the fade value.
                ContentDrawer.drawCircle(this.scope, white, badgeHeight * 0.15f, ((long) Float.floatToRawIntBits(badgeWidth * 0.93f) << 32) | (Float.floatToRawIntBits(tipY) & 4294967295L), fade, null, 112);
            } finally {
                DrawContextUtils.restoreCanvas(drawContext, previousSize);
            }
        }
        return o34.a;
    }
}
