/*
 * Draws an intro screen with Jetpack Compose and provides the small 3D helpers that its canvas
 * drawing can use. PosterIntroScreen remembers a timeline float, a private preferences file and a
 * poster list restored from it. It then launches three effects: one given the incoming list, the
 * preferences and the poster state; one given the context, that state and a bitmap cache; and one
 * given the timeline state. The first 24 cached bitmaps, together with bounds captured from the
 * canvas, the logo row and the icon box, feed a custom draw block. The same timeline fades in the
 * logo row and the progress bar.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class IntroScreenKt {

    /**
     * Thirty-two outline points built in the static block, eight per corner and corner after
     * corner, so the list runs once around a rounded square whose half-width is 1.
     */
    public static final ArrayList dotPoints;
    /**
     * Three vertices of a triangle whose apex at (0.38, 0) points along +x, in the same unit space
     * as dotPoints.
     */
    public static final List trianglePoints;
    /**
     * A unit-length direction, normalized once when the class loads.
     */
    public static final Vector3 shadowOffset;
    /**
     * These three colors are built once from packed color longs.
     */
    public static final long startColor;
    public static final long midColor;
    public static final long endColor;

    static {
        ArrayList points = new ArrayList<>();
        // Each pair holds a corner center at plus or minus 0.42 on both axes and the start angle,
        // in degrees, of that corner's quarter arc.
        Pair pair = new Pair(new Vector3(0.42000002f, -0.42000002f, 0.0f), Float.valueOf(-90.0f));
        Pair pair2 = new Pair(new Vector3(0.42000002f, 0.42000002f, 0.0f), Float.valueOf(0.0f));
        Pair pair3 = new Pair(new Vector3(-0.42000002f, 0.42000002f, 0.0f), Float.valueOf(90.0f));
        Pair pair4 = new Pair(new Vector3(-0.42000002f, -0.42000002f, 0.0f), Float.valueOf(180.0f));
        Iterator it = CollectionUtils.asList(new Pair[]{pair, pair2, pair3, pair4}).iterator();
        while (it.hasNext()) {
            Pair pair5 = (Pair) it.next();
            Vector3 vector3 = (Vector3) pair5.getFirst();
            float fFloatValue = ((Number) pair5.getSecond()).floatValue();
            // Eight points on a quarter arc around each corner
            for (int i = 0; i < 8; i++) {
                // Each step is 90/7 degrees, so i = 0 and i = 7 land exactly on the arc's ends.
                // With corner (0.42, -0.42), start -90 and radius 0.58, i = 0 gives (0.42, -1.0)
                // and i = 7 gives (1.0, -0.42).
                double angle = (i * 90.0f / 7.0f + fFloatValue) * 3.1415927f / 180.0f;
                float fCos = (float) Math.cos(angle);
                float fSin = (float) Math.sin(angle);
                points.add(new Vector3((fCos * 0.58f) + vector3.x, (0.58f * fSin) + vector3.y, 0.0f));
            }
        }
        dotPoints = points;
        trianglePoints = CollectionUtils.asList(new Vector3[]{new Vector3(-0.36f, -0.4f, 0.0f), new Vector3(0.38f, 0.0f, 0.0f), new Vector3(-0.36f, 0.4f, 0.0f)});
        shadowOffset = new Vector3(-0.45f, -0.7f, -1.0f).normalized();
        startColor = ColorUtils.fromLong(4282006080L);
        midColor = ColorUtils.fromLong(4279505943L);
        endColor = ColorUtils.fromLong(4283058770L);
    }

    /**
     * f is clamped to 0..1 and drives the progress bar. list is handed to the first effect. str is
     * only passed back when the restart scope re-invokes this function. i carries the caller's
     * change flags.
     */
    public static final void PosterIntroScreen(final float f, final String str, final List list, Composer composer, final int i) {
        composer.startRestartGroup(933385326);
        // Each checked argument adds one of two bits: 4 or 2 for f changed or unchanged, and 256
        // or 128 for list. Masking with 131 makes the first argument false only when both report
        // unchanged and bit 1 of i is clear.
        int changedFlags = i | (composer.changed(f) ? 4 : 2) | (composer.changedInstance(list) ? 256 : 128);
        if (composer.shouldExecute((changedFlags & 131) != 130, changedFlags & 1)) {
            Context context = (Context) composer.consume(CompositionLocals.localContext);
            // Read on every executed pass; it decides both the snow overlay and one key of the
            // draw block.
            boolean isChristmas = Holidays.currentTheme() == SeasonalTheme.Christmas;
            Object rememberedProgress = composer.rememberedValue();
            Object emptySlot = Composer.Companion.getEmpty();
            // The remembered slots below are read in a fixed order, so adding, removing or
            // reordering any rememberedValue call shifts which stored value each read receives.
            if (rememberedProgress == emptySlot) {
                rememberedProgress = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
                composer.updateRememberedValue(rememberedProgress);
            }
            MutableFloatState floatHolder = (MutableFloatState) rememberedProgress;
            Object rememberedPrefs = composer.rememberedValue();
            if (rememberedPrefs == emptySlot) {
                // Mode 0 opens the file as private to the app.
                rememberedPrefs = context.getSharedPreferences("intro", 0);
                composer.updateRememberedValue(rememberedPrefs);
            }
            final SharedPreferences sharedPreferences = (SharedPreferences) rememberedPrefs;
            Object rememberedPosters = composer.rememberedValue();
            if (rememberedPosters == emptySlot) {
                // Posters are stored as one newline-joined string. Blank entries are dropped, and
                // a missing key yields an empty list, so the state never starts out null.
                String string = sharedPreferences.getString("posters", null);
                Object savedPosters;
                if (string != null) {
                    Iterable listSplit = StringsKt.split(string, new char[]{'\n'}, false, 0);
                    ArrayList arrayList = new ArrayList();
                    savedPosters = arrayList;
                    for (Object obj : listSplit) {
                        if (!StringsKt.isBlank((String) obj)) {
                            arrayList.add(obj);
                        }
                    }
                } else {
                    savedPosters = null;
                }
                rememberedPosters = MovieJson.createHolder(savedPosters == null ? EmptyList.INSTANCE : savedPosters);
                composer.updateRememberedValue(rememberedPosters);
            }
            final State mutableState = (MutableState) rememberedPosters;
            // A new task object is remembered whenever list or the preferences instance changes;
            // launchedEffect is then given list alone as its key.
            boolean postersChanged = composer.changedInstance(list) | composer.changedInstance(sharedPreferences);
            Object loadTask = composer.rememberedValue();
            if (postersChanged || loadTask == emptySlot) {
                MediaRepositoryTask task = new MediaRepositoryTask(list, sharedPreferences, mutableState, null, (byte) 4);
                composer.updateRememberedValue(task);
                loadTask = task;
            }
            Strings.launchedEffect((Function2) loadTask, composer, list);
            Object rememberedCache = composer.rememberedValue();
            if (rememberedCache == emptySlot) {
                rememberedCache = new ProgressCache();
                composer.updateRememberedValue(rememberedCache);
            }
            final ProgressCache progressCache = (ProgressCache) rememberedCache;
            // Reading the poster state during composition makes this function recompose when the
            // state changes. The value read is also the key passed with the second effect.
            List posterUrls = (List) mutableState.getValue();
            boolean contextChanged = composer.changedInstance(context);
            Object downloadTask = composer.rememberedValue();
            if (contextChanged || downloadTask == emptySlot) {
                downloadTask = new SourceLoadContinuation(context, mutableState, progressCache, null, (byte) 2);
                composer.updateRememberedValue(downloadTask);
            }
            Strings.launchedEffect((Function2) downloadTask, composer, posterUrls);
            // Only the first 24 entries are drawn. Each one is looked up in the cache on every
            // executed pass, so posterBitmaps is a fresh list each time.
            Iterable firstPosters = CollectionsKt.take((List) mutableState.getValue(), 24);
            ArrayList posterBitmaps = new ArrayList(CollectionsKt2.sizeOrDefault(firstPosters));
            Iterator it = firstPosters.iterator();
            while (it.hasNext()) {
                posterBitmaps.add((Bitmap) progressCache.get((String) it.next()));
            }
            Object timelineTask = composer.rememberedValue();
            if (timelineTask == emptySlot) {
                timelineTask = new IntroTimeline(floatHolder, null);
                composer.updateRememberedValue(timelineTask);
            }
            // Unit never changes, so this key never gives the effect a reason to restart.
            Strings.launchedEffect((Function2) timelineTask, composer, Unit.INSTANCE);
            // The target is f clamped to 0..1 and eased over a 500 ms tween; for example, an f of
            // 1.4 animates toward 1.0.
            final State stateAnimateFloatAsState = Animations.animateFloatAsState(Updater.coerceIn(f, 0.0f, 1.0f), AppUtils.tweenSpec(500, 0, null, 6), "progress", composer, 3120, 20);
            Object rememberedRowBounds = composer.rememberedValue();
            if (rememberedRowBounds == emptySlot) {
                // These three size holders start at packed zero and are filled later by callbacks
                // on the canvas, row and icon-box modifiers.
                rememberedRowBounds = MovieJson.createHolder(new PackedSize(0L));
                composer.updateRememberedValue(rememberedRowBounds);
            }
            MutableState rowBounds = (MutableState) rememberedRowBounds;
            Object rememberedIconBounds = composer.rememberedValue();
            if (rememberedIconBounds == emptySlot) {
                rememberedIconBounds = MovieJson.createHolder(new PackedSize(0L));
                composer.updateRememberedValue(rememberedIconBounds);
            }
            MutableState iconBounds = (MutableState) rememberedIconBounds;
            Object rememberedCanvasBounds = composer.rememberedValue();
            if (rememberedCanvasBounds == emptySlot) {
                rememberedCanvasBounds = MovieJson.createHolder(new PackedSize(0L));
                composer.updateRememberedValue(rememberedCanvasBounds);
            }
            MutableState canvasBounds = (MutableState) rememberedCanvasBounds;
            Object rememberedRowShift = composer.rememberedValue();
            if (rememberedRowShift == emptySlot) {
                // Shared by the row's two callbacks and the draw block.
                rememberedRowShift = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
                composer.updateRememberedValue(rememberedRowShift);
            }
            MutableFloatState rowShift = (MutableFloatState) rememberedRowShift;
            // Ease-out cubic over the 1.95s..2.55s window of the intro timeline
            final float fPow = 1.0f - ((float) Math.pow(1.0f - Updater.coerceIn((floatHolder.getValue() - 1.95f) / 0.6f, 0.0f, 1.0f), 3.0d));
            // The icon box's 72.8 dp in pixels at the current density, passed to both the draw
            // block and the row callback.
            final float px = ((Density) composer.consume(UiLocals.localDensity)).toPx(72.799995f);
            Transform fillMaxSize = DpKt.fillMaxSize;
            long black = ColorValue.BLACK;
            BasicShape rectangle = RowDimension.CLAMP;
            Transform modifierClipBackground = UiFunctions.background(fillMaxSize, black, rectangle);
            MeasurePolicy2 measurePolicyBoxMeasurePolicy = ContentScaleKt.boxMeasurePolicy(SlotKeys.screenAlignment, false);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
            Transform modifierApplyModifier = ColorUtils.applyModifier(composer, modifierClipBackground);
            // Every layout node here follows the same order: start a reusable node, create it only
            // while inserting and reuse it otherwise, then update the measure policy, composition
            // locals, key hash and modifier. A matching endNode closes it later.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposerEventKey.nodeConstructor;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = SlotKeys.setMeasurePolicy;
            MovieJson.updateIfChanged(setMeasurePolicy, composer, measurePolicyBoxMeasurePolicy);
            Function2 setLocalMap = SlotKeys.setCompositionLocalMap;
            MovieJson.updateIfChanged(setLocalMap, composer, compositionLocalMapCurrentCompositionLocalScope);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = SlotKeys.setCompositeKeyHash;
            MovieJson.updateIfChanged(setKeyHash, composer, keyHashValue);
            MovieJson.emitFlag(composer);
            Function2 setModifier = SlotKeys.setModifier;
            MovieJson.updateIfChanged(setModifier, composer, modifierApplyModifier);
            Object canvasBoundsCallback = composer.rememberedValue();
            if (canvasBoundsCallback == emptySlot) {
                canvasBoundsCallback = new OffsetCallback(canvasBounds, (byte) 20);
                composer.updateRememberedValue(canvasBoundsCallback);
            }
            // The canvas fills the screen and writes its size into canvasBounds through the
            // remembered callback.
            Transform modifierCreateModifier = ListAccess.createModifier(fillMaxSize, (Function1) canvasBoundsCallback);
            // changedInstance compares by identity, and posterBitmaps is a new list on each pass,
            // so the draw block is rebuilt whenever this body executes.
            boolean drawChanged = composer.changed(fPow) | composer.changedInstance(posterBitmaps) | composer.changed(px) | composer.changed(isChristmas);
            Object drawBlock = composer.rememberedValue();
            if (drawChanged || drawBlock == emptySlot) {
                // The draw block holds the bounds holders, rowShift and the timeline state as
                // objects, so values written into them after the block is built are still visible
                // to it.
                drawBlock = new PosterCanvasDraw(fPow, px, isChristmas, rowBounds, iconBounds, canvasBounds, rowShift, posterBitmaps, floatHolder);
                composer.updateRememberedValue(drawBlock);
            }
            ListAccess.canvas(6, (Function1) drawBlock, composer, modifierCreateModifier);
            // Each branch opens its own replace group under its own key, so the slot table stays
            // consistent when the theme flips.
            if (isChristmas) {
                composer.startReplaceGroup(318548247);
                ShellScreens.snow(fillMaxSize, composer, 6);
            } else {
                composer.startReplaceGroup(1285094702);
            }
            composer.endReplaceGroup();
            BiasAlignment.Horizontal columnAlignment = SlotKeys.columnAlignment;
            // This column holds the logo row, a 56 dp gap and the progress bar.
            RowColumnPolicy columnMeasurePolicy = ShapeDefaults2Holder.rememberStyle(ByteIo.columnArrangement, columnAlignment, composer, 48);
            int columnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalScope2 = composer.getCurrentCompositionLocalMap();
            Transform modifierBase = ColorPalette.DEFAULT;
            Transform modifierApplyModifier2 = ColorUtils.applyModifier(composer, modifierBase);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            MovieJson.updateIfChanged(setMeasurePolicy, composer, columnMeasurePolicy);
            MovieJson.updateIfChanged(setLocalMap, composer, compositionLocalMapCurrentCompositionLocalScope2);
            KeyHashes.applyKeyHash(columnKeyHash, composer, setKeyHash, composer);
            MovieJson.updateIfChanged(setModifier, composer, modifierApplyModifier2);
            BiasAlignment.Vertical rowAlignment = SlotKeys.rowAlignment;
            boolean pxChanged = composer.changed(px);
            Object rowBoundsCallback = composer.rememberedValue();
            if (pxChanged || rowBoundsCallback == emptySlot) {
                // Rebuilt when the pixel size changes; it receives rowBounds and rowShift.
                rowBoundsCallback = new EffectCallback(px, rowBounds, rowShift, (byte) 1);
                composer.updateRememberedValue(rowBoundsCallback);
            }
            Transform modifierCreateModifier2 = ListAccess.createModifier(modifierBase, (Function1) rowBoundsCallback);
            boolean rowFadeChanged = composer.changed(fPow);
            Object rowFadeCallback = composer.rememberedValue();
            if (rowFadeChanged || rowFadeCallback == emptySlot) {
                rowFadeCallback = new FadeCallback(fPow, rowShift, (byte) 2);
                composer.updateRememberedValue(rowFadeCallback);
            }
            // The layer block is chained after the bounds callback on the same row modifier and is
            // rebuilt whenever fPow changes.
            Transform modifierWithLayer = ModifierFactory.applyBlock(modifierCreateModifier2, (Function1) rowFadeCallback);
            MeasurePolicy2 measurePolicyAlign = FontFamily.align(ByteIo.rowArrangement, rowAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalScope3 = composer.getCurrentCompositionLocalMap();
            Transform modifierApplyModifier3 = ColorUtils.applyModifier(composer, modifierWithLayer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            MovieJson.updateIfChanged(setMeasurePolicy, composer, measurePolicyAlign);
            MovieJson.updateIfChanged(setLocalMap, composer, compositionLocalMapCurrentCompositionLocalScope3);
            KeyHashes.applyKeyHash(rowKeyHash, composer, setKeyHash, composer);
            MovieJson.updateIfChanged(setModifier, composer, modifierApplyModifier3);
            Transform modifierSize = DpKt.size(modifierBase, 72.799995f);
            Object iconBoundsCallback = composer.rememberedValue();
            if (iconBoundsCallback == emptySlot) {
                iconBoundsCallback = new OffsetCallback(iconBounds, (byte) 21);
                composer.updateRememberedValue(iconBoundsCallback);
            }
            // An empty 72.8 dp box whose only job is to report its bounds into iconBounds.
            ContentScaleKt.box(ListAccess.createModifier(modifierSize, (Function1) iconBoundsCallback), composer, 6);
            ComposerUtils.spacer(composer, DpKt.width(modifierBase, 24.0f));
            boolean signatureFadeChanged = composer.changed(fPow);
            Object signatureLayer = composer.rememberedValue();
            if (signatureFadeChanged || signatureLayer == emptySlot) {
                // The logo wrapper gets its own layer block, which is given fPow and rebuilt
                // whenever fPow changes.
                signatureLayer = new SignatureLayerCallback(fPow, (byte) 0);
                composer.updateRememberedValue(signatureLayer);
            }
            Transform modifierSignature = ModifierFactory.applyBlock(modifierBase, (Function1) signatureLayer);
            BiasAlignment alignment = SlotKeys.contentAlignment;
            MeasurePolicy2 measurePolicyBoxMeasurePolicy2 = ContentScaleKt.boxMeasurePolicy(alignment, false);
            int signatureKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalScope4 = composer.getCurrentCompositionLocalMap();
            Transform modifierApplyModifier4 = ColorUtils.applyModifier(composer, modifierSignature);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            MovieJson.updateIfChanged(setMeasurePolicy, composer, measurePolicyBoxMeasurePolicy2);
            MovieJson.updateIfChanged(setLocalMap, composer, compositionLocalMapCurrentCompositionLocalScope4);
            KeyHashes.applyKeyHash(signatureKeyHash, composer, setKeyHash, composer);
            MovieJson.updateIfChanged(setModifier, composer, modifierApplyModifier4);
            Branding.AppLogo(2.8f, composer, 6);
            // These two endNode calls close the logo box and then the row.
            composer.endNode();
            composer.endNode();
            ComposerUtils.spacer(composer, DpKt.height(modifierBase, 56.0f));
            // Bar visibility ramps from 0 at timeline 2.3 to 1 at 2.7; at 2.5 it is 0.5.
            float fCoerceIn = Updater.coerceIn((floatHolder.getValue() - 2.3f) / 0.4f, 0.0f, 1.0f);
            float fFloatValue = ((Number) stateAnimateFloatAsState.getValue()).floatValue();
            // The bar fades out once loading is complete
            float barTarget = fFloatValue >= 0.999f ? 0.0f : 1.0f;
            // Animates toward 0 over 400 ms once the progress animation reaches 0.999, and back
            // toward 1 if it falls below that.
            State stateAnimateFloatAsState2 = Animations.animateFloatAsState(barTarget, AppUtils.tweenSpec(400, 0, null, 6), "barFade", composer, 3120, 20);
            // The bar is 120 dp by 1.5 dp and is scaled by the fade value times the ramp, so it
            // shows only after timeline 2.3 and while loading is below 0.999.
            Transform modifierBar = UiFunctions.clip(AsyncHelper.scaleFactor(DpKt.height(DpKt.width(modifierBase, 120.0f), 1.5f), ((Number) stateAnimateFloatAsState2.getValue()).floatValue() * fCoerceIn), SizeUnits.weightOf(1.0f));
            long white = ColorValue.WHITE;
            Transform modifierClipBackground2 = UiFunctions.background(modifierBar, ColorValue.withAlpha(0.14f, white), rectangle);
            MeasurePolicy2 measurePolicyBoxMeasurePolicy3 = ContentScaleKt.boxMeasurePolicy(alignment, false);
            int barKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalScope5 = composer.getCurrentCompositionLocalMap();
            Transform modifierApplyModifier5 = ColorUtils.applyModifier(composer, modifierClipBackground2);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            MovieJson.updateIfChanged(setMeasurePolicy, composer, measurePolicyBoxMeasurePolicy3);
            MovieJson.updateIfChanged(setLocalMap, composer, compositionLocalMapCurrentCompositionLocalScope5);
            KeyHashes.applyKeyHash(barKeyHash, composer, setKeyHash, composer);
            MovieJson.updateIfChanged(setModifier, composer, modifierApplyModifier5);
            // The inner fill spans the bar's full height and a width fraction equal to the
            // animated progress; at 0.5 it covers 60 of the 120 dp.
            ContentScaleKt.box(UiFunctions.background(DpKt.fillMaxWidth(DpKt.fillMaxHeight(modifierBase, 1.0f), ((Number) stateAnimateFloatAsState.getValue()).floatValue()), ColorValue.withAlpha(0.9f, white), rectangle), composer, 0);
            composer.endNode();
            composer.endNode();
            // These three endNode calls close, in order, the bar, the column and the root box.
            composer.endNode();
        } else {
            // Skipping keeps the previous output for the whole group.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateRecordEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateRecordEndRestartGroup != null) {
            // The restart lambda re-invokes this function with the same four arguments.
            scopeUpdateRecordEndRestartGroup.updateScope(new PosterIntroScreenUpdate(f, str, list, i));
        }
    }

    /**
     * Treats j as two floats, with x in the high 32 bits and y in the low 32. Adds v.x and v.y,
     * each multiplied by 4f and divided by v.z, then returns the result packed the same way. For
     * example, base (100, 200) with f = 10 and v = (0.5, -0.25, 2) gives (110, 195). A z of 0
     * produces infinite or NaN coordinates.
     */
    public static final long offsetPacked(long j, float f, Vector3 vector3) {
        float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
        float scaledX = vector3.x * f * 4.0f;
        float depth = vector3.z;
        float intBitsToFloat2 = Float.intBitsToFloat((int) (j & 4294967295L));
        float projectedY = vector3.y * f * 4.0f / depth + intBitsToFloat2;
        long projectedXBits = Float.floatToRawIntBits(scaledX / depth + intBitsToFloat);
        // Masking y to 32 bits stops its sign bits from overwriting x after the shift.
        return Float.floatToRawIntBits(projectedY) & 4294967295L | projectedXBits << 32;
    }

    /**
     * Rotates v by three radian angles in turn: f about z, then f2 about x, then f3 about y. For
     * example, (1, 0, 0) with f = π/2 and the other two angles at 0 becomes about (0, 1, 0).
     */
    public static final Vector3 rotateVector(float f, float f2, float f3, Vector3 vector3) {
        float fCos = (float) Math.cos(f);
        float fSin2 = (float) Math.sin(f);
        float f4 = vector3.x;
        float f5 = vector3.y;
        float f6 = (fCos * f4) - (fSin2 * f5);
        float f7 = (f5 * fCos) + (fSin2 * f4);
        float fCos2 = (float) Math.cos(f2);
        float fSin3 = (float) Math.sin(f2);
        float f8 = vector3.z;
        // The z after the x-axis turn combines the original z with the y already turned about z.
        float f9 = (f8 * fCos2) + (f7 * fSin3);
        float fCos3 = (float) Math.cos(f3);
        float fSin4 = (float) Math.sin(f3);
        return new Vector3((f9 * fSin4) + (f6 * fCos3), (f7 * fCos2) - (f8 * fSin3), (f9 * fCos3) + (-f6 * fSin4));
    }

    /**
     * Rotates v with f2, f3 and f4 exactly as rotateVector does, then adds f to z only, so x and y
     * keep their rotated values.
     */
    public static final Vector3 rotateAndShift(float f, float f2, float f3, float f4, Vector3 vector3) {
        Vector3 vectorRotateVector = rotateVector(f2, f3, f4, vector3);
        return new Vector3(vectorRotateVector.x + 0.0f, vectorRotateVector.y + 0.0f, vectorRotateVector.z + f);
    }

    /**
     * Multiplies red, green and blue by f and clamps each to 0..1, keeping alpha and building the
     * result in sRGB. A red of 0.6 becomes 1.0 at f = 2 and 0.3 at f = 0.5.
     */
    public static final long scaleColor(float f, long j) {
        return ColorUtils.fromRgba(Updater.coerceIn(ColorValue.getRed(j) * f, 0.0f, 1.0f), Updater.coerceIn(ColorValue.getGreen(j) * f, 0.0f, 1.0f), Updater.coerceIn(ColorValue.getBlue(j) * f, 0.0f, 1.0f), ColorValue.getAlpha(j), ColorSpaceJvm.Srgb);
    }
}
