/*
 * Draws one animation frame on the ContentDrawer it is invoked with, in two layers timed by
 * progressTimer. The card layer is skipped when its fade envelope is zero. Otherwise it projects
 * CardGeometry.cards into perspective, keeps cards inside a depth window and draws each as a
 * bitmap warped onto its quad, then draws outlines and a centre glow. The prism layer is skipped
 * while centerState is the packed zero vector. Otherwise it extrudes IntroScreenKt.dotPoints,
 * rotates and pushes it back over time, and runs depth-sorted face painters after an optional ring
 * and halo. CardGeometry's arrays, matrix and paint are reused for every card.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class ConfettiAnimation implements EventEmitter {
    /**
     * (1 - spread) scales timer into the horizontal part of parallaxOffset; a spread of 1 cancels
     * that shift.
     */
    public final float spread;
    /**
     * Halved into sizeBase, which sets the ring and halo radii and is handed to every face
     * painter.
     */
    public final float size;
    /**
     * Selects the darker palette for the prism and a stronger halo scale, 0.16 against 0.1.
     */
    public final boolean dark;
    public final ValueState centerState;
    public final ValueState offsetXState;
    public final ValueState offsetYState;
    /**
     * Read once per frame, and only for the parallax shift.
     */
    public final FloatState timer;
    public final ArrayList bitmaps;
    /**
     * Single clock for both layers: the card layer uses it directly, and the prism layer starts
     * 1.04 later.
     */
    public final FloatState progressTimer;

    public ConfettiAnimation(
        float v, float v1, boolean z,
        ValueState valueState, ValueState valueState2, ValueState valueState3,
        FloatState floatState, ArrayList arrayList, FloatState floatState2
    ) {
        this.spread = v;
        this.size = v1;
        this.dark = z;
        this.centerState = valueState;
        this.offsetXState = valueState2;
        this.offsetYState = valueState3;
        this.timer = floatState;
        this.bitmaps = arrayList;
        this.progressTimer = floatState2;
    }

    /**
     * Draws the frame and returns UnitValue.INSTANCE. Every state holder is read fresh on each
     * call, so the frame follows their current values.
     */
    @Override
    public final Object invoke(Object obj) {
        ContentDrawer contentDrawer = (ContentDrawer) obj;
        // getClass() throws NullPointerException on a null drawer before any drawing happens.
        contentDrawer.getClass();

        long centerRaw = ((FloatVector) this.centerState.getValue()).packedValue;
        long offsetX = ((FloatVector) this.offsetXState.getValue()).packedValue;
        long offsetY = ((FloatVector) this.offsetYState.getValue()).packedValue;
        // Packed float pairs combine componentwise: the centre, plus offsetX, minus offsetY.
        long baseOffset = FloatVector.minus(FloatVector.plus(centerRaw, offsetX), offsetY);

        float timerVal = this.timer.getFloat();
        // Only x moves: the high 32 bits carry (1 - spread) * timer and the low bits a zero y.
        // With spread 0.25 and timer 8, x gains 6.
        long parallaxOffset = FloatVector.plus(
                baseOffset,
                (((long) Float.floatToRawIntBits((1.0F - this.spread) * timerVal) << 32)
                        | (Float.floatToRawIntBits(0.0F) & 0xFFFFFFFFL))
        );

        float drawRadius = 26.0F;
        ReadOnlyList contours = CardGeometry.cards;
        float opacityFactor = 0.35F;
        FloatState progTimer = this.progressTimer;
        float baseProg = progTimer.getFloat();

        // Alpha envelope: fadeIn ramps over progress 0 to 0.35, and fadeOut drops over progress
        // 1.6 to 2.05. At progress 0.175 the product is 0.5, at 1.825 it is also 0.5, and from
        // 2.05 on it is 0.
        float fadeIn = RemoteConfig.clamp(baseProg / opacityFactor, 0.0F, 1.0F);
        float fadeOut = 1.0F - RemoteConfig.clamp((baseProg - 1.6F) / 0.45F, 0.0F, 1.0F);
        float combinedAlpha = fadeOut * fadeIn;

        // A zero envelope skips projection, card drawing and the glow, but the prism layer below
        // still runs.
        if (!(combinedAlpha <= 0.0F)) {
            float linearProg = baseProg / 1.6F;
            float clampedProg = RemoteConfig.clamp(linearProg, 0.0F, 1.0F);
            // Cubic ease-in-out on progress / 1.6. An input of 0.25 gives 0.0625 and 0.75 gives
            // 0.9375, so zShift moves from 1.5 to 22.5 and settles at 24.
            float easingA = clampedProg < 0.5F ? 4.0F * clampedProg * clampedProg * clampedProg : 1.0F - (float) Math.pow(2.0F - clampedProg * 2.0F, 3.0) / 2.0F;
            float zShift = easingA * 24.0F;

            // getSize packs the width in the high 32 bits and the height in the low 32 bits;
            // halving both gives the canvas centre (vw, vh).
            float vw = Float.intBitsToFloat((int) (contentDrawer.getSize() >> 32)) / 2.0F;
            float vh = Float.intBitsToFloat((int) (contentDrawer.getSize() & 0xFFFFFFFFL)) / 2.0F;
            float vhShrink = Float.intBitsToFloat((int) (contentDrawer.getSize() & 0xFFFFFFFFL)) * 0.95F;

            float wobbleAngle = 0.05F * (float) Math.sin(baseProg * 2.1F);
            // The tilt oscillates with amplitude 0.05 and is scaled by the remaining progress, so
            // it reaches zero once progress passes 1.6.
            float wobbleRad = (1.0F - RemoteConfig.clamp(linearProg, 0.0F, 1.0F)) * wobbleAngle;
            float cosTheta = (float) Math.cos(wobbleRad);
            float sinTheta = (float) Math.sin(wobbleRad);

            ReadOnlyList paths = CardGeometry.cards;
            int howMany = CollectionsKt2.sizeOrDefault(paths);
            ArrayList zSorted = new ArrayList(howMany);
            ListIterator pi = paths.listIterator(0);

            while (true) {
                ProfileIterator profileIterator = (ProfileIterator) pi;
                if (!profileIterator.hasNext()) {
                    break;
                }
                ConfettiCard profile = (ConfettiCard) profileIterator.next();
                // The depth key is the corner z sum over a fixed divisor of 4, minus zShift.
                // Corners at 10, 10, 12 and 12 with zShift 1.5 give 9.5.
                double avgZ = 0.0;
                Iterator it = profile.corners.iterator();
                while (it.hasNext()) {
                    float[] corner = (float[]) it.next();
                    avgZ += (double) corner[2];
                }
                float finalZ = (float) (avgZ / 4.0 - zShift);
                zSorted.add(new Pair2(profile, finalZ));
            }

            ArrayList filtered = new ArrayList();
            int limit = zSorted.size();
            int pt = 0;
            while (pt < limit) {
                Object elem = zSorted.get(pt);
                pt++;
                Pair2 zPair = (Pair2) elem;
                float depth = ((Number) zPair.second).floatValue();
                // Both bounds are exclusive. The upper bound 26 equals drawRadius, where the depth
                // fade below would already reach zero.
                if (depth > 0.35F && depth < 26.0F) {
                    filtered.add(zPair);
                }
            }

            ComparatorSet depthOrder = new ComparatorSet((byte) 29);
            List visibleElements = ListUtils.sortedWith(filtered, depthOrder);

            // The platform Canvas is needed for the Matrix form of drawBitmap.
            Canvas sctx = CanvasBridge.nativeCanvas(contentDrawer.getDrawContext().getCanvas());

            Iterator itBitmac = visibleElements.iterator();
            while (itBitmac.hasNext()) {
                Object spritePair = itBitmac.next();
                Pair2 pairZ = (Pair2) spritePair;
                ConfettiCard profile = (ConfettiCard) pairZ.first;
                float d = ((Number) pairZ.second).floatValue();

                // a card is drawn only if every corner projects successfully
                boolean visible = true;
                // Corner counter; the negative check fires only if the int wraps around.
                int v = 0;
                Iterator ptIt = profile.corners.iterator();
                while (ptIt.hasNext()) {
                    Object objPoint = ptIt.next();
                    int currentIndex = v;
                    v++;
                    if (currentIndex < 0) {
                        ApiEvent.throwIndexOverflow();
                        throw null;
                    }
                    float[] pointArr = (float[]) objPoint;
                    // project receives projectedPoints with offset index * 2, so corner 0 fills
                    // slots 0 and 1 and corner 3 fills slots 6 and 7. Once one corner fails, &&
                    // stops further project calls and the card is skipped.
                    if (visible
                            && CardGeometry.project(zShift, vhShrink, vw, cosTheta, sinTheta, vh, pointArr, CardGeometry.projectedPoints, currentIndex * 2)) {
                        visible = true;
                    } else {
                        visible = false;
                    }
                }
                if (visible) {
                    // Nearer cards get more opacity. At depth 13 the clamped value 0.5 raised to
                    // the power 1.3 is about 0.41, which is then multiplied by the envelope.
                    float pFactor = (float) Math.pow(RemoteConfig.clamp(1.0F - d / drawRadius, 0.0F, 1.0F), 1.3f);
                    float surfacingAlpha = pFactor * combinedAlpha;
                    List list = this.bitmaps;
                    // imageIndex wraps over the bitmap count. Math.max(1, ...) keeps the modulo
                    // from dividing by zero when the list is empty, and getOrNull then yields
                    // null.
                    Object bmp = ListUtils.getOrNull(profile.imageIndex % Math.max(1, list.size()), list);
                    Bitmap bitmap = (Bitmap) bmp;

                    // A null or recycled bitmap draws nothing in this pass.
                    if (!(bitmap == null || bitmap.isRecycled())) {
                        // Bitmap corners are listed clockwise from the top-left; setPolyToPoly
                        // pairs them with the projected points in that same order.
                        float[] srcPts = CardGeometry.sourcePoints;
                        srcPts[0] = 0.0F;
                        srcPts[1] = 0.0F;
                        srcPts[2] = bitmap.getWidth();
                        srcPts[3] = 0.0F;
                        srcPts[4] = bitmap.getWidth();
                        srcPts[5] = bitmap.getHeight();
                        srcPts[6] = 0.0F;
                        srcPts[7] = bitmap.getHeight();

                        Matrix matrixPt = CardGeometry.matrix;
                        // With four point pairs, setPolyToPoly builds a perspective mapping from
                        // the bitmap rectangle onto the projected quad.
                        matrixPt.setPolyToPoly(srcPts, 0, CardGeometry.projectedPoints, 0, 4);

                        Paint pPaint = CardGeometry.paint;
                        // Opacity is quantised into 17 steps, each picking a precomputed colour
                        // filter; an alpha of 0.41 gives step 6. Paint alpha stays 255, so the
                        // dimming comes only from the filter.
                        int index16 = (int) (surfacingAlpha * 16.0F);
                        int clampedIndex = RemoteConfig.clampInt(index16, 0, 16);

                        pPaint.setColorFilter(CardGeometry.dimFilters[clampedIndex]);
                        pPaint.setAlpha(255);
                        sctx.drawBitmap(bitmap, matrixPt, pPaint);
                    }
                }
            }

            // This second pass over the same cards re-projects each one, because later cards in
            // the first pass overwrote projectedPoints. As a result, the outlines land on top of
            // every bitmap.
            Iterator dataIt = visibleElements.iterator();
            while (dataIt.hasNext()) {
                Object val = dataIt.next();
                Pair2 idPair = (Pair2) val;
                ConfettiCard profile = (ConfettiCard) idPair.first;
                float depth = ((Number) idPair.second).floatValue();

                boolean visible = true;
                int v = 0;
                Iterator ptIt = profile.corners.iterator();
                while (ptIt.hasNext()) {
                    Object objPoint = ptIt.next();
                    int currentIndex = v;
                    v++;
                    if (currentIndex < 0) {
                        ApiEvent.throwIndexOverflow();
                        throw null;
                    }
                    float[] pointArr = (float[]) objPoint;
                    if (visible
                            && CardGeometry.project(zShift, vhShrink, vw, cosTheta, sinTheta, vh, pointArr, CardGeometry.projectedPoints, currentIndex * 2)) {
                        visible = true;
                    } else {
                        visible = false;
                    }
                }

                if (visible) {
                    float pFactor = (float) Math.pow(RemoteConfig.clamp(1.0F - depth / drawRadius, 0.0F, 1.0F), 1.3f);
                    float surfacingAlpha = pFactor * combinedAlpha;

                    // Closed quad through the four projected corners, in corner order.
                    LayoutSource path = PathFactory.create();
                    path.moveTo(CardGeometry.projectedPoints[0], CardGeometry.projectedPoints[1]);
                    path.lineTo(CardGeometry.projectedPoints[2], CardGeometry.projectedPoints[3]);
                    path.lineTo(CardGeometry.projectedPoints[4], CardGeometry.projectedPoints[5]);
                    path.lineTo(CardGeometry.projectedPoints[6], CardGeometry.projectedPoints[7]);
                    path.close();

                    List list = this.bitmaps;
                    Object bmp = ListUtils.getOrNull(profile.imageIndex % Math.max(1, list.size()), list);

                    // When there is no bitmap at this index, the quad gets a flat fallback fill at
                    // the card's opacity.
                    if (bmp == null) {
                        long fallbackColor = Colors.fromArgb(4280032290L);
                        long colorFill = ColorValue.withAlpha(surfacingAlpha, fallbackColor);
                        ContentDrawer.drawPath(contentDrawer, path, colorFill, 0.0F, null, 60);
                    }

                    // Every visible card gets a white outline 1.2 wide, at a tenth of its opacity.
                    StrokeStyle strokeCfg = new StrokeStyle(1.2F, 0.0F, 0, 0, 30);
                    long strokeColor = ColorValue.WHITE;
                    long highlight = ColorValue.withAlpha(surfacingAlpha * 0.1F, strokeColor);

                    ContentDrawer.drawPath(contentDrawer, path, highlight, 0.0F, strokeCfg, 52);
                }
            }

            // Radial glow fading from white at 0.18 of the envelope to transparent. It is centred
            // on the canvas, with a radius of 35% of the canvas height.
            long defStart = ColorValue.withAlpha(0.18F * combinedAlpha, ColorValue.WHITE);
            long defEnd = ColorValue.TRANSPARENT;

            ColorValue colorVal = new ColorValue(defStart);
            ColorValue colorClear = new ColorValue(defEnd);

            List baseColors = ApiEvent.listOf(new ColorValue[] {colorVal, colorClear});

            long posCorner = ((long) (Float.floatToRawIntBits(vw)) << 32)
                    | (Float.floatToRawIntBits(vh) & 0xFFFFFFFFL);
            float radiusFactor = Float.intBitsToFloat((int) (contentDrawer.getSize() & 0xFFFFFFFFL)) * 0.35F;

            RadialBrush bgBrush = new RadialBrush(baseColors, null, posCorner, radiusFactor);
            float cornerRadius = Float.intBitsToFloat((int) (contentDrawer.getSize() & 0xFFFFFFFFL)) * 0.35F;

            ContentDrawer.drawCircleWithBrush(contentDrawer, bgBrush, cornerRadius, posCorner, 120);
        }

        // The prism layer runs whenever centerState differs from packed 0L, independent of the
        // card envelope.
        if (!FloatVector.isEqual(((FloatVector) this.centerState.getValue()).packedValue, 0L)) {
            // heroTime is negative for the first 1.04 of progress; during that time every clamp
            // below holds its ramp at the start value.
            float heroTime = progTimer.getFloat() - 1.04F;
            float sizeBase = this.size / 2.0F;

            ArrayList vertices = IntroScreenKt.dotPoints;
            long startClrBase = Colors.fromArgb(4292226874L);
            long stopClrBase = IntroScreenKt.startColor;
            long coreClrVal = Colors.fromArgb(4285206296L);
            long midClrBase = IntroScreenKt.midColor;
            long haloClrVal = Colors.fromArgb(4288421672L);
            long endClrBase = IntroScreenKt.endColor;
            long strokeClrBase = Colors.fromArgb(4294929259L);
            long outlineClrBase = ColorValue.WHITE;

            // The dark flag picks each of the four prism colours from the fixed ARGB set instead
            // of the IntroScreenKt colours.
            long planeStartClr = this.dark ? startClrBase : stopClrBase;
            long planeMidClr = this.dark ? coreClrVal : midClrBase;
            long planeRimClr = this.dark ? haloClrVal : endClrBase;
            long planeLineClr = this.dark ? strokeClrBase : outlineClrBase;

            float discFactor = heroTime / 0.56F;
            float timePassedCoef = RemoteConfig.clamp(discFactor, 0.0F, 1.0F);

            float baseEase = (float) Math.pow(1.0F - timePassedCoef, 3.0F);
            // Ease-out cubic over heroTime 0 to 0.56. At 0.28 it gives 1 - 0.5^3 = 0.875, so
            // cameraDepth is 30.25; cameraDepth starts at 4 and ends at 34.
            float flapDelay = 1.0F - baseEase;
            // Squared decay over heroTime 0 to 0.8, which scales all three rotations from their
            // start angles down to zero.
            float flapCurveB = (float) Math.pow(1.0F - RemoteConfig.clamp(heroTime / 0.8F, 0.0F, 1.0F), 2.0F);

            float flapWindowAlpha = RemoteConfig.clamp((heroTime - 0.6F) / 0.35F, 0.0F, 1.0F);
            // Between heroTime 0.6 and 0.95, a sine bump adds up to 4 degrees and returns to 0. At
            // heroTime 0.4 the curve is 0.25, giving z -52.5, x 7 and y -3.5 degrees.
            float zRotDegrees = -210.0F * flapCurveB + 4.0F * (float) Math.sin(3.1415927F * flapWindowAlpha);
            // Degrees become radians by multiplying by pi / 180.
            float zRotRadians = 3.1415927F * zRotDegrees / 180.0F;

            float xRotDegrees = 28.0F * flapCurveB;
            float xRotRadians = 3.1415927F * xRotDegrees / 180.0F;

            float yRotDegrees = -14.0F * flapCurveB;
            float yRotRadians = 3.1415927F * yRotDegrees / 180.0F;

            float cameraDepth = 30.0F * flapDelay + 4.0F;
            // Face opacity ramps from 0 to 1 over the first 0.22 of heroTime.
            float flyInAlpha = RemoteConfig.clamp(heroTime / 0.22F, 0.0F, 1.0F);

            if (heroTime > 0.56F) {
                float ringSpinTime = heroTime - 0.56F;
                // After heroTime 0.56 the ring grows linearly over 1.2 while its alpha falls
                // quadratically. At heroTime 1.16, ringEaseLin is 0.5, alpha is 0.08, the radius
                // is toPx(300) * 0.5 + 1.25 * sizeBase, and the stroke is toPx(2) * 0.7.
                float ringEaseLin = RemoteConfig.clamp(ringSpinTime / 1.2F, 0.0F, 1.0F);
                float ringEaseQ = 1.0F - ringEaseLin;
                float ringScalePulse = (float) Math.pow(ringEaseQ, 2.0);
                float targetRingAlpha = 0.32F * ringScalePulse;

                long activeRingColor = ColorValue.withAlpha(targetRingAlpha, planeLineClr);
                float ringSizeGain = contentDrawer.toPx(300.0F) * ringEaseLin;
                float collapsedRadius = ringSizeGain + 1.25F * sizeBase;

                StrokeStyle expanderStroke = new StrokeStyle(
                        contentDrawer.toPx(2.0F) * (1.0F - 0.6F * ringEaseLin),
                        0.0F,
                        0, 0, 30
                );
                ContentDrawer.drawCircle(contentDrawer, activeRingColor, collapsedRadius, parallaxOffset, 0.0F, expanderStroke, 104);

                // Halo alpha starts at 0.8 times the theme scale and falls to 0.25 times it over
                // 2.2 after heroTime 0.56. The radius stays at 4.5 * sizeBase.
                float ringFadeDelay = RemoteConfig.clamp(ringSpinTime / 2.2F, 0.0F, 1.0F);
                float ringBurnBase = 1.0F - ringFadeDelay;
                float ringBurnMap = 0.55F * ringBurnBase;

                float haloBgAlphaVal = 0.25F + ringBurnMap;
                float haloAlphaScale = this.dark ? 0.16F : 0.1F;
                float expandedHaloRadius = 4.5F * sizeBase;

                ColorValue colorHaloStart = new ColorValue(ColorValue.withAlpha(haloBgAlphaVal * haloAlphaScale, planeLineClr));
                ColorValue colorHaloEnd = new ColorValue(ColorValue.TRANSPARENT);

                List haloStops = ApiEvent.listOf(new ColorValue[] {colorHaloStart, colorHaloEnd});
                RadialBrush haloBrush = new RadialBrush(haloStops, null, parallaxOffset, expandedHaloRadius);

                ContentDrawer.drawCircleWithBrush(contentDrawer, haloBrush, expandedHaloRadius, parallaxOffset, 120);
            }

            int lenV = CollectionsKt2.sizeOrDefault(vertices);
            // Front vertices sit at z = -0.34 and the back ones below at +0.34; both sets pass
            // through the same rotation and camera shift.
            ArrayList vF = new ArrayList(lenV);

            int vIt = 0;
            int vCount = vertices.size();
            while (vIt < vCount) {
                Object obp = vertices.get(vIt);
                vIt++;
                Vector3 basePoint = (Vector3) obp;
                float pointX = basePoint.x;
                float pointY = basePoint.y;

                Vector3 economyFront = new Vector3(pointX, pointY, -0.34F);
                Vector3 warrantyVert = IntroScreenKt.rotateAndShift(cameraDepth, yRotRadians, xRotRadians, zRotRadians, economyFront);
                vF.add(warrantyVert);
            }

            int sduLen = CollectionsKt2.sizeOrDefault(vertices);
            ArrayList tdpBack = new ArrayList(sduLen);

            int tdpVal = 0;
            int tdpTotal = vertices.size();
            while (tdpVal < tdpTotal) {
                Object obp = vertices.get(tdpVal);
                tdpVal++;
                Vector3 basePoint = (Vector3) obp;
                float pointX = basePoint.x;
                float pointY = basePoint.y;

                Vector3 economyFront = new Vector3(pointX, pointY, 0.34F);
                Vector3 warrantyVert = IntroScreenKt.rotateAndShift(cameraDepth, yRotRadians, xRotRadians, zRotRadians, economyFront);
                tdpBack.add(warrantyVert);
            }

            QualityRank viewDirection = new QualityRank((byte) 26);
            ArrayList rumTrack = new ArrayList();

            int loopMax = vertices.size();
            int rized = 0;
            while (rized < loopMax) {
                int unitIndex = rized;
                rized++;
                // Each edge joins vertex i to i + 1, with the last vertex wrapping to 0. An empty
                // dotPoints skips the loop, so the modulo never divides by zero.
                int index2 = rized % vertices.size();

                Vector3 cpiA = (Vector3) vertices.get(unitIndex);
                Vector3 cpiB = (Vector3) vertices.get(index2);
                Vector3 blendEdge = cpiA.plus(cpiB);

                // The side normal is the unit direction from the origin to the edge midpoint in
                // the xy plane, rotated like the vertices.
                Vector3 centroid = blendEdge.times(0.5F);
                float cx = centroid.x;
                float cy = centroid.y;
                Vector3 cpiCenter = new Vector3(cx, cy, 0.0F);

                Vector3 emitZed = IntroScreenKt.rotateVector(yRotRadians, xRotRadians, zRotRadians, cpiCenter.normalized());

                // Corners run front i, front i + 1, back i + 1, back i, so corners 0 and 2 are
                // diagonal and their midpoint is the face centre.
                Object[] faceCorners = new Vector3[4];
                faceCorners[0] = vF.get(unitIndex);
                faceCorners[1] = vF.get(index2);
                faceCorners[2] = tdpBack.get(index2);
                faceCorners[3] = tdpBack.get(unitIndex);
                List faceVertices = ApiEvent.listOf(faceCorners);

                Vector3 squerAlpha = (Vector3) faceVertices.get(0);
                Vector3 squerBeta = (Vector3) faceVertices.get(2);
                Vector3 faceAverage = squerAlpha.plus(squerBeta);
                Vector3 vectorBase = faceAverage.times(0.5F);
                // The negated centre points from the face toward the origin of the shifted space
                // and serves as the view direction.
                Vector3 finalCpi = vectorBase.times(-1.0F);
                finalCpi = finalCpi.normalized();

                // skip side faces turned away from the camera
                float scalarNorm = emitZed.dot(finalCpi);
                if (!(scalarNorm <= 0.0F)) {
                    Vector3 lightDirection = IntroScreenKt.lightDirection;
                    float dotProd = emitZed.dot(lightDirection);

                    // Clamped Lambert term plus 0.35 ambient, so faces turned away from the light
                    // still show at 0.35.
                    float shadowSpecBase = Math.max(0.0F, dotProd) * 1.0F + 0.35F;
                    // The face centre's z becomes the sort key.
                    float avgDepth = vectorBase.z;

                    SideFacePainter shadowBack = new SideFacePainter(contentDrawer, planeRimClr, shadowSpecBase, flyInAlpha, faceVertices, parallaxOffset, sizeBase);
                    DepthEntry record = new DepthEntry(avgDepth, shadowBack);
                    rumTrack.add(record);
                }
            }

            Vector3 topFaceN = new Vector3(0.0F, 0.0F, -1.0F);
            Vector3 topFaceRotN = IntroScreenKt.rotateVector(yRotRadians, xRotRadians, zRotRadians, topFaceN);
            Vector3 topFaceV = new Vector3(0.0F, 0.0F, -0.34F);
            Vector3 topFaceRotV = IntroScreenKt.rotateAndShift(cameraDepth, yRotRadians, xRotRadians, zRotRadians, topFaceV);
            // The front cap is kept only when its rotated normal has a positive dot product with
            // the vector QualityRank returns for the cap's centre.
            Vector3 cameraVec = (Vector3) viewDirection.invoke(topFaceRotV);

            float cameraDot = topFaceRotN.dot(cameraVec);
            if (cameraDot > 0.0F) {
                // The 0.001 lowers the front cap's sort key slightly below its plane's z, which
                // changes its order only against faces of nearly equal depth.
                float topOffsetZ = topFaceRotV.z - 0.001F;

                FrontFacePainter frontIcon = new FrontFacePainter(
                        topFaceRotN,
                        contentDrawer,
                        planeStartClr,
                        planeMidClr,
                        flyInAlpha,
                        viewDirection,
                        topFaceRotV,
                        heroTime,
                        this.dark,
                        sizeBase,
                        vF,
                        parallaxOffset,
                        cameraDepth,
                        yRotRadians,
                        xRotRadians,
                        zRotRadians
                );
                DepthEntry frontZed = new DepthEntry(topOffsetZ, frontIcon);
                rumTrack.add(frontZed);
            }

            Vector3 botFaceN = new Vector3(0.0F, 0.0F, 1.0F);
            Vector3 botFaceRotN = IntroScreenKt.rotateVector(yRotRadians, xRotRadians, zRotRadians, botFaceN);
            // The back cap mirrors the front: normal (0, 0, 1), centre at z = +0.34, outline taken
            // from tdpBack.
            Vector3 botFaceV = new Vector3(0.0F, 0.0F, 0.34F);
            Vector3 botFaceRotV = IntroScreenKt.rotateAndShift(cameraDepth, yRotRadians, xRotRadians, zRotRadians, botFaceV);
            Vector3 botCameraVec = (Vector3) viewDirection.invoke(botFaceRotV);

            float botCameraDot = botFaceRotN.dot(botCameraVec);
            if (botCameraDot > 0.0F) {
                float botOffsetZ = botFaceRotV.z;

                BackFacePainter backPainter = new BackFacePainter(
                        contentDrawer,
                        planeMidClr,
                        botFaceRotN,
                        flyInAlpha,
                        tdpBack,
                        parallaxOffset,
                        sizeBase
                );
                DepthEntry backIcon = new DepthEntry(
                        botOffsetZ, backPainter
                );
                rumTrack.add(backIcon);
            }

            // paint faces back to front
            if (rumTrack.size() > 1) {
                KeySelector toposort = new KeySelector((byte) 17);
                ListSorting.sortWith(toposort, rumTrack);
            }

            // Each painter draws its face when invoked, in the sorted order, so later faces cover
            // earlier ones.
            int sortedIt = 0;
            int unitCount = rumTrack.size();
            while (sortedIt < unitCount) {
                Object track = rumTrack.get(sortedIt);
                sortedIt++;
                DepthEntry zedIcon = (DepthEntry) track;
                Callback activePainter = zedIcon.painter;
                activePainter.invoke();
            }
        }

        return UnitValue.INSTANCE;
    }
}
