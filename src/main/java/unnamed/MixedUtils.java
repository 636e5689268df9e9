/*
 * Gathers static helpers for a Compose-based screen layer and its data. Composer helpers store a
 * value in the current slot on first composition and reuse it later, node-update steps go through
 * Composer.apply, and thin aliases forward to these. A second group treats a MutableScatterMap as
 * a multimap: each key holds either one object or, once a second distinct value arrives, a
 * MutableScatterSet. addToMultiMap builds that shape, and removeIfEquals and removeAllWithValue
 * shrink it again, dropping a key when its set empties. toJson and fromJson convert MediaItem to
 * and from a JSONObject with the same key names, while the remaining calculations share no state.
 */
package unnamed;

import android.content.Context;
import android.graphics.RenderEffect;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import androidx.collection.MutableScatterMap;
import androidx.collection.MutableScatterSet;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import kotlin.collections.EmptyList;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class MixedUtils implements Marker {
    public static final void emitFlag(Composer composer) {
        // Calls apply with the unit value and a ByteKey built from a fixed tag; applyHash,
        // flushPendingUpdates, finishNode, commit, A, applyPending and syncKeyHash all forward
        // here, so changing this line changes each of them.
        composer.apply(UnitValue.INSTANCE, new ByteKey((byte) 27));
    }

    public static final VisibilityController rememberHolder(String key, Composer composer, int i) {
        // On first composition the slot holds the composer's empty marker, so a new
        // VisibilityController is created and stored; later passes reuse the stored one. Content
        // is called on every pass, not just the first, and this remember must keep its position
        // across compositions because the composer hands back remembered values by order.
        Object remembered = composer.rememberedValue();
        Object empty = ComposerDefaults.EMPTY;
        Object visibilityController = remembered;
        if (remembered == empty) {
            VisibilityController visibilityController2 = new VisibilityController();
            composer.updateRememberedValue(visibilityController2);
            visibilityController = visibilityController2;
        }
        VisibilityController visibilityController3 = (VisibilityController) visibilityController;
        visibilityController3.Content(composer, 0);
        return visibilityController3;
    }

    public static final MutableState rememberState(Object obj, Composer composer) {
        // Creates a structural-equality state for obj on first composition, then writes obj into
        // it on each pass, so the returned state carries the latest argument; an equal value
        // written again does not count as a change.
        Object remembered = composer.rememberedValue();
        Object obj2 = remembered;
        if (remembered == ComposerDefaults.EMPTY) {
            Object holder = createHolder(obj);
            composer.updateRememberedValue(holder);
            obj2 = holder;
        }
        MutableState mutableState = (MutableState) obj2;
        mutableState.setValue(obj);
        return mutableState;
    }

    public static final boolean removeIfEquals(MutableScatterMap groupTable, Object obj, Object obj2) {
        // Each key maps either to a single value or to a MutableScatterSet of values, the shape
        // addToMultiMap builds; a missing key returns false.
        Object g = groupTable.get(obj);
        if (g == null) {
            return false;
        }
        if (g instanceof MutableScatterSet) {
            MutableScatterSet valueBucket = (MutableScatterSet) g;
            // Removes obj2 from the set and drops the whole key once the set is empty, so this
            // removal leaves no empty set behind; the result says whether obj2 was in the set.
            boolean l = valueBucket.remove(obj2);
            if (l && valueBucket.isEmpty()) {
                groupTable.remove(obj);
            }
            return l;
        } else if (g.equals(obj2)) {
            groupTable.remove(obj);
            return true;
        } else {
            return false;
        }
    }

    public static final void removeAllWithValue(MutableScatterMap groupTable, Object obj) {
        // Walks the map's metadata array directly and removes entries by slot index with
        // removeValueAt as it goes. Each long of metadata carries eight one-byte slot tags, read
        // from the low byte upward as j is shifted right by 8.
        long[] jArr = groupTable.metadata;
        int length = jArr.length - 2;
        if (length >= 0) {
            int i = 0;
            while (true) {
                long j = jArr[i];
                // Words that fail this mask test are skipped without looking at their eight tags.
                if ((((~j) << 7) & j & -9187201950435737472L) != -9187201950435737472L) {
                    int i2 = 8;
                    // Gives 8 for every word before the last; when i equals length, i - length is
                    // 0, its complement is -1 and the unsigned shift by 31 yields 1, so only 7
                    // tags are read and the method returns after that word.
                    int i3 = 8 - ((~(i - length)) >>> 31);
                    int i4 = 0;
                    while (i4 < i3) {
                        // A tag below 128 marks a full slot, whose index into keys and values is
                        // the word index times 8 plus the tag's position; word 2, position 3 gives
                        // slot 19.
                        if ((255 & j) < 128) {
                            int i5 = (i << 3) + i4;
                            Object obj2 = groupTable.keys[i5];
                            Object obj3 = groupTable.values[i5];
                            boolean matches;
                            // A set loses obj and its key is removed only if that leaves the set
                            // empty; a single value is removed only when it is the same reference
                            // as obj, unlike removeIfEquals, which uses equals.
                            if (obj3 instanceof MutableScatterSet) {
                                MutableScatterSet valueBucket = (MutableScatterSet) obj3;
                                valueBucket.remove(obj);
                                matches = valueBucket.isEmpty();
                            } else {
                                matches = obj3 == obj;
                            }
                            if (matches) {
                                groupTable.removeValueAt(i5);
                            }
                        }
                        j >>= i2;
                        i4++;
                        i2 = 8;
                    }
                    if (i3 != 8) {
                        return;
                    }
                }
                if (i == length) {
                    return;
                }
                i++;
            }
        }
    }

    /** Updater.set: the screens' name of updateIfChanged. */
    public static final void set(Function2 setter, Composer composer, Object value) {
        // set, update and F are interchangeable: each forwards its arguments unchanged to
        // updateIfChanged.
        updateIfChanged(setter, composer, value);
    }

    /** The layout node's key-hash step (same slot as emitFlag). */
    public static final void applyHash(Composer composer) {
        emitFlag(composer);
    }

    public static final void flushPendingUpdates(Composer composer) {
        emitFlag(composer);
    }

    /** A packed sp text unit of value. */
    public static final long sp(int value) {
        // Converts value to float and ORs its raw bits into a fixed high word through
        // packFloatBits; fontSize gives the same long for the same int.
        return packIntToLong(value);
    }

    public static final long spFromDouble(double value) {
        // The double is narrowed to float before packing, so digits beyond float precision are
        // lost; spOf and spFraction return the same long for the same input.
        return packDoubleToLong(value);
    }

    public static MutableState mutableStateOf(Object value) {
        // Same result as createState, stateOf and createHolder: a fresh structural-equality state
        // that is not remembered across compositions.
        return createHolder(value);
    }

    /** rememberUpdatedState: remember { mutableStateOf(value) }, then set it to value on every call. */
    public static final MutableState rememberUpdatedState(Object value, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = createHolder(value);
            composer.updateRememberedValue(remembered);
        }
        MutableState state = (MutableState) remembered;
        // The value is written on every call, not only on creation, so code that keeps this state
        // object always reads the newest argument; with structural equality an equal value causes
        // no invalidation.
        state.setValue(value);
        return state;
    }

    /** Updater.set(hash, SetCompositeKeyHash): the node's composite key hash. */
    public static final void setKeyHash(Composer composer, int hash) {
        // The hash is boxed so updateIfChanged can compare it with the remembered slot; outside
        // insertion an unchanged hash skips the apply call. t forwards here too.
        updateIfChanged(NodeSetters.SET_KEY_HASH, composer, Integer.valueOf(hash));
    }

    /** The node check step of an inlined layout-node update (the same step as emitFlag). */
    public static final void finishNode(Composer composer) {
        emitFlag(composer);
    }

    public static final void commit(Composer composer) {
        emitFlag(composer);
    }

    public static final long spOf(double value) {
        return packDoubleToLong(value);
    }

    public static final long spFraction(double value) {
        return packDoubleToLong(value);
    }

    /** Coil's AsyncImage under the name SwitchFunction's cast avatar calls (same as asyncImage). */
    public static void remoteImage(Object model, String contentDescription, Transform modifier, Alignment4 alignment, ContentScale contentScale, Composer composer, int changed, int defaults) {
        // Passes every argument through unchanged, including both flag ints, exactly as asyncImage
        // does.
        AsyncImage.asyncImage(model, contentDescription, modifier, alignment, contentScale, composer, changed, defaults);
    }

    /** Coil's AsyncImage (AsyncImage.asyncImage). */
    public static void asyncImage(Object model, String contentDescription, Transform modifier, Alignment4 alignment, ContentScale contentScale, Composer composer, int changed, int defaults) {
        AsyncImage.asyncImage(model, contentDescription, modifier, alignment, contentScale, composer, changed, defaults);
    }

    /** Updater.set under its shrunk name (tj1.F). */
    public static final void F(Function2 setter, Composer composer, Object value) {
        updateIfChanged(setter, composer, value);
    }

    public static final void update(Function2 setter, Composer composer, Object value) {
        updateIfChanged(setter, composer, value);
    }

    /** The key-hash step of a layout-node update, shrunk name. */
    public static final void t(Composer composer, int hash) {
        // Applies the hash only while inserting or when it differs from the remembered one, by way
        // of setKeyHash.
        setKeyHash(composer, hash);
    }

    /** The node check step (tj1.A), shrunk name. */
    public static final void A(Composer composer) {
        emitFlag(composer);
    }

    public static final void applyPending(Composer composer) {
        emitFlag(composer);
    }

    public static final void syncKeyHash(Composer composer) {
        emitFlag(composer);
    }

    public static MutableState createState(Object value) {
        return createHolder(value);
    }

    public static MutableState stateOf(Object value) {
        return createHolder(value);
    }

    /** n.sp: a packed sp text unit. */
    public static final long fontSize(int value) {
        return packIntToLong(value);
    }

    /** animation-core's rememberInfiniteTransition(label). */
    public static final androidx.compose.animation.core.InfiniteTransition rememberInfiniteTransition(String label, Composer composer, int changed) {
        // The returned transition is remembered by the composer, so this call must keep a stable
        // position within the composition.
        return androidx.compose.animation.core.InfiniteTransitionKt.rememberInfiniteTransition(label, composer, changed, 0);
    }

    /** animation-core's InfiniteTransition.animateFloat(initial, target, spec, label): the animated value's state. */
    public static final androidx.compose.runtime.State animateFloat(androidx.compose.animation.core.InfiniteTransition transition, float initialValue, float targetValue, androidx.compose.animation.core.InfiniteRepeatableSpec spec, String label, Composer composer, int changed, int defaults) {
        // The returned State changes as the transition runs; spec decides how the value moves
        // between initialValue and targetValue and how it repeats.
        return androidx.compose.animation.core.InfiniteTransitionKt.animateFloat(transition, initialValue, targetValue, spec, label, composer, changed, defaults);
    }

    public static final void updateIfChanged(Function2 function2, Composer composer, Object obj) {
        // Storing the new value in the slot makes the next pass compare against it, so outside
        // insertion the setter runs once per distinct value, while during insertion there is
        // nothing to compare and it always applies. After inserting with 5, later passes with 5, 5
        // and 7 apply only for 7.
        if (composer.getInserting() || !Strings.areEqual(composer.rememberedValue(), obj)) {
            composer.updateRememberedValue(obj);
            composer.apply(obj, function2);
        }
    }

    public static final SnapshotCopy toSnapshot(android.graphics.Insets snapshotSource) {
        // Copies the four edges of the platform Insets in left, top, right, bottom order.
        return new SnapshotCopy(snapshotSource.left, snapshotSource.top, snapshotSource.right, snapshotSource.bottom);
    }

    public static JSONObject toJson(MediaItem mediaItem) {
        // Optional fields are written only when set: badge, progress, rating, tmdbId, mediaType,
        // year and streamId when non-null, kidSafe only when true, stack and feeds only when
        // non-empty; fromJson reads each missing key back as null, false or an empty list.
        try {
            List list = mediaItem.feeds;
            Collection collection = mediaItem.stack;
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("id", mediaItem.id);
            jsonObject.put("title", mediaItem.title);
            jsonObject.put("meta", mediaItem.meta);
            jsonObject.put("description", mediaItem.description);
            Iterable iterable = mediaItem.colors;
            // Each packed color becomes an ARGB int so the array holds plain numbers; fromJson
            // turns them back with ColorDefaults.fromInt.
            ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(iterable));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                long j = ((PackedColor) it.next()).value;
                arrayList.add(Integer.valueOf(DrawPaints.toArgb(j)));
            }
            jsonObject.put("colors", new JSONArray(arrayList));
            jsonObject.put("posterUrl", mediaItem.posterUrl);
            jsonObject.put("wideUrl", mediaItem.wideUrl);
            jsonObject.put("backdropUrl", mediaItem.backdropUrl);
            if (mediaItem.badge != null) {
                jsonObject.put("badge", mediaItem.badge);
            }
            Number number = mediaItem.progress;
            if (number != null) {
                // progress is written as a float and rating as a double; fromJson reads both with
                // getDouble.
                jsonObject.put("progress", number.floatValue());
            }
            Number number2 = mediaItem.rating;
            if (number2 != null) {
                jsonObject.put("rating", number2.doubleValue());
            }
            Number number3 = mediaItem.tmdbId;
            if (number3 != null) {
                jsonObject.put("tmdbId", number3.intValue());
            }
            if (mediaItem.mediaType != null) {
                jsonObject.put("mediaType", mediaItem.mediaType);
            }
            Number number4 = mediaItem.year;
            if (number4 != null) {
                jsonObject.put("year", number4.intValue());
            }
            if (mediaItem.kidSafe) {
                jsonObject.put("kidSafe", true);
            }
            if (!collection.isEmpty()) {
                jsonObject.put("stack", new JSONArray(collection));
            }
            if (mediaItem.streamId != null) {
                jsonObject.put("streamId", mediaItem.streamId);
            }
            if (!list.isEmpty()) {
                ArrayList arrayList2 = new ArrayList(CollectionUtils.sizeOrDefault(list));
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    FeedEntry feed = (FeedEntry) it2.next();
                    JSONObject jsonObject2 = new JSONObject().put("label", feed.label);
                    String str = feed.url;
                    // A null url or id is written as an empty string; fromJson turns a blank url
                    // or id back into null, so null survives the round trip.
                    if (str == null) {
                        str = "";
                    }
                    JSONObject put = jsonObject2.put("url", str);
                    String str2 = feed.id;
                    if (str2 == null) {
                        str2 = "";
                    }
                    arrayList2.add(put.put("id", str2));
                }
                jsonObject.put("feeds", new JSONArray(arrayList2));
            }
            return jsonObject;
        } catch (Throwable thrown) {
            // JSONObject.put declares the checked JSONException; sneakyThrow rethrows it, or any
            // other throwable, without wrapping, so the method needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    public static String pointerIdToString(long value) {
        // For example, 42 gives PointerId(value=42).
        return "PointerId(value=" + value + ")";
    }

    public static final FloatRect transformBounds(Rect2 rect2) {
        // The node's bounds are taken in its own coordinates, then the top-left and bottom-right
        // corners are each mapped to root coordinates with localToRoot.
        FloatRect g = ModifierUtils.bounds(rect2, true);
        long g2 = rect2.localToRoot(g.topLeft());
        float f = g.right;
        float f2 = g.bottom;
        // Packs right into the high 32 bits and bottom into the low 32 bits as raw float bits; the
        // unpacking below reads x from the high half and y from the low half of each mapped point.
        long g3 = rect2.localToRoot(((long) Float.floatToRawIntBits(f) << 32) | (Float.floatToRawIntBits(f2) & 4294967295L));
        return new FloatRect(Float.intBitsToFloat((int) (g2 >> 32)), Float.intBitsToFloat((int) (g2 & 4294967295L)), Float.intBitsToFloat((int) (g3 >> 32)), Float.intBitsToFloat((int) (g3 & 4294967295L)));
    }

    /**
     * Only bits 32 and 64 of i2 are read, and the forwarded call passes 0 for both flag arguments.
     */
    public static final void drawWithContext(Object obj, String str, Transform transform, Alignment4 nodeOwner, ContentScale contentScale, Composer composer, int i, int i2) {
        // Coil's AsyncImage: bit 32 of i2 defaults the alignment (Center), bit 64 the content scale (Fit).
        AsyncImage.asyncImage(obj, str, transform, (i2 & 32) != 0 ? null : nodeOwner, (i2 & 64) != 0 ? null : contentScale, composer, 0, 0);
    }

    /**
     * Forwards function12 as the state callback, with a null alignment and zero for both flag
     * arguments.
     */
    public static final void drawWithContextAndShape(Object obj, String str, Transform transform, Function1 function1, Function1 function12, ContentScale contentScale, Composer composer, int i, int i2) {
        // Coil's AsyncImage with transform and onState (alignment Center); the tree's AsyncImage hands
        // onState the error state.
        AsyncImage.asyncImage(obj, str, transform, null, function12, contentScale, composer, 0, 0);
    }

    public static final XorShiftRandom createRandomState(int i) {
        // i2 is the sign of i spread over every bit (0 or -1) and i3 is the bitwise complement of
        // i. For i = 5 that gives y = 0, v = -6 and addend = (0 >>> 4) ^ (5 << 10) = 5120.
        int i2 = i >> 31;
        int i3 = ~i;
        XorShiftRandom xorShiftRandom = new XorShiftRandom();
        xorShiftRandom.x = i;
        xorShiftRandom.y = i2;
        xorShiftRandom.z = 0;
        xorShiftRandom.w = 0;
        xorShiftRandom.v = i3;
        xorShiftRandom.addend = (i2 >>> 4) ^ (i << 10);
        if (i == 0 && i2 == 0 && i3 == 0) {
            Preconditions.require("Initial state must have at least one non-zero element.");
            return null;
        }
        // Draws and discards 64 values before returning, so the first value a caller sees is the
        // generator's 65th.
        for (int i4 = 0; i4 < 64; i4++) {
            xorShiftRandom.nextInt();
        }
        return xorShiftRandom;
    }

    public static final void addToMultiMap(MutableScatterMap multiMap, Object key, Object value) {
        // A negative index means the key is absent, and its complement is the slot where the new
        // key and value are written below.
        int index = multiMap.findInsertIndex(key);
        Object previous = index < 0 ? null : multiMap.values[index];
        Object stored = value;
        if (previous != null) {
            // The first value is stored bare; a second distinct value turns the entry into a
            // MutableScatterSet holding both, and later values join that set. Adding the same
            // reference again leaves a single value as it is, since that check is by identity.
            // Adding a, then b, then c under k gives {a, b, c}.
            if (previous instanceof MutableScatterSet) {
                ((MutableScatterSet) previous).add(value);
                stored = previous;
            } else if (previous != value) {
                MutableScatterSet bucket = new MutableScatterSet();
                bucket.add(previous);
                bucket.add(value);
                stored = bucket;
            } else {
                stored = previous;
            }
        }
        if (index < 0) {
            int insertion = ~index;
            multiMap.keys[insertion] = key;
            multiMap.values[insertion] = stored;
        } else {
            multiMap.values[index] = stored;
        }
    }

    public static final MeasureResult measureAndPlace(VisibilityController visibilityController, float f, float f2, InfiniteRepeatableSpec itemMeasurer, String str, Composer composer, int i, int i2) {
        Float fromValue = f;
        Float toValue = f2;
        Object remembered = composer.rememberedValue();
        Object empty = ComposerDefaults.EMPTY;
        Object obj = remembered;
        if (remembered == empty) {
            // Created once at this call site with the first controller, bounds and spec; later
            // changes to these inputs do not replace it and reach it only through the action and
            // callback below.
            MeasureResult measureResult = new MeasureResult(visibilityController, fromValue, toValue, itemMeasurer);
            composer.updateRememberedValue(measureResult);
            obj = measureResult;
        }
        MeasureResult measureResult2 = (MeasureResult) obj;
        // Uses | rather than || so changed is called for all three inputs on every pass; the
        // composer expects these calls in a fixed order, and short-circuiting would skip some of
        // them.
        boolean h = composer.changed(f) | composer.changed(f2) | composer.changed(itemMeasurer);
        Object remembered2 = composer.rememberedValue();
        Object obj2 = remembered2;
        // Rebuilt when f, f2 or itemMeasurer changes, so the action always captures the current values.
        if (h || remembered2 == empty) {
            EditProfileAction action = new EditProfileAction(fromValue, measureResult2, toValue, itemMeasurer, (byte) 3);
            composer.updateRememberedValue(action);
            obj2 = action;
        }
        Strings.sideEffect((Function0) obj2, composer);
        // The callback is rebuilt only when the controller changes, and it is registered as a
        // disposable effect keyed on the MeasureResult, which stays the same object across passes.
        boolean h2 = composer.changed(visibilityController);
        Object remembered3 = composer.rememberedValue();
        Object obj3 = remembered3;
        if (h2 || remembered3 == empty) {
            MeasureCallback measureCallback = new MeasureCallback(visibilityController, measureResult2, (byte) 25);
            composer.updateRememberedValue(measureCallback);
            obj3 = measureCallback;
        }
        Strings.disposableEffect(measureResult2, (Function1) obj3, composer);
        return measureResult2;
    }

    public static void appendValue(StringBuilder sb, Object value, Function1 callback) throws IOException {
        CharSequence charSequence;
        // A given callback decides the text for every value, null included. Otherwise null appends
        // the text null through StringBuilder's CharSequence overload, a Character appends as one
        // char and anything else appends its toString; 'x' appends x and 12 appends 12.
        if (callback != null) {
            sb.append((CharSequence) callback.invoke(value));
            return;
        }
        if (value == null || value instanceof CharSequence) {
            charSequence = (CharSequence) value;
        } else {
            if (value instanceof Character) {
                sb.append(((Character) value).charValue());
                return;
            }
            charSequence = value.toString();
        }
        sb.append(charSequence);
    }

    public static final void registerRestoreCallback(SavedStateOwner savedStateOwner, TypedHolder typedHolder, EmojiLifecycleRegistry emojiLifecycleRegistry) {
        // The getClass calls throw NullPointerException at once when either argument is null.
        typedHolder.getClass();
        emojiLifecycleRegistry.getClass();
        TagStore a = savedStateOwner.store;
        AutoCloseable closeable;
        // The tag map is read while holding the store's lock.
        synchronized (a.lock) {
            closeable = (AutoCloseable) a.tags.get("androidx.lifecycle.savedstate.vm.tag");
        }
        ViewModelHolder viewModelHolder = (ViewModelHolder) closeable;
        // Nothing happens when no holder is stored under the tag or when the stored one is already
        // attached.
        if (viewModelHolder == null || viewModelHolder.isAttached) {
            return;
        }
        viewModelHolder.attach(typedHolder, emojiLifecycleRegistry);
        LifecycleState state = ((StatefulLifecycle) emojiLifecycleRegistry).state;
        // States below STARTED, other than INITIALIZED, hand the work to a RestoreCallback
        // observer; INITIALIZED, and STARTED or later, call runOnRecreation right away.
        if (state != LifecycleState.INITIALIZED && state.compareTo(LifecycleState.STARTED) < 0) {
            emojiLifecycleRegistry.addObserver(new RestoreCallback(emojiLifecycleRegistry, typedHolder, (byte) 1));
        } else {
            typedHolder.runOnRecreation();
        }
    }

    public static final RenderEffect applyOffsetEffect(RenderEffect renderEffect, RenderEffect renderEffect2, int i, long j) {
        renderEffect.getClass();
        renderEffect2.getClass();
        RenderEffect d;
        // No offset is applied when the packed offset is unspecified or zero
        if ((0x7fffffff7fffffffL & j) != 9205357640488583168L && j != 0L) {
            // x comes from the high 32 bits and y from the low 32 bits of j, read as raw float
            // bits.
            d = RenderEffects.createOffsetEffect(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)), renderEffect2, 8);
        } else {
            d = renderEffect2;
        }
        // i is passed through unchanged as the blend mode argument.
        return RenderEffects.createBlendEffect(i, renderEffect, d);
    }

    /**
     * Writes, as ints, a trie for the keys arrayList[i2..i3) into buffer2; all of those keys share
     * their first i bytes, and arrayList2 holds each key's value at the same index. j is the
     * absolute int position where buffer2 starts and turns child buffers into absolute offsets.
     * Counting distinct bytes by adjacent comparison relies on the keys being sorted.
     */
    public static void buildTrie(long j, OutputBuffer buffer2, int i, ArrayList arrayList, int i2, int i3, ArrayList arrayList2) {
        int i4;
        if (i2 < i3) {
            for (int i6 = i2; i6 < i3; i6++) {
                // Every key in the range must be at least i bytes long, or the requirement fails.
                if (((KeyBytes) arrayList.get(i6)).size() < i) {
                    Preconditions.require("Failed requirement.");
                    return;
                }
            }
            KeyBytes dVar = (KeyBytes) arrayList.get(i2);
            KeyBytes dVar2 = (KeyBytes) arrayList.get(i3 - 1);
            // A key exactly i bytes long ends at this node: its value becomes the node's own value
            // and the range moves past it, which relies on that key sorting first. Otherwise -1
            // marks that the node has no value.
            if (i == dVar.size()) {
                i4 = ((Number) arrayList2.get(i2)).intValue();
                dVar = (KeyBytes) arrayList.get(++i2);
            } else {
                i4 = -1;
            }
            // Different bytes at position i in the first and last keys make a select node: the
            // count of distinct next bytes, the node value, the bytes, then one entry per byte.
            if (dVar.byteAt(i) != dVar2.byteAt(i)) {
                int i7 = 1;
                for (int i8 = i2 + 1; i8 < i3; i8++) {
                    if (((KeyBytes) arrayList.get(i8 - 1)).byteAt(i) != ((KeyBytes) arrayList.get(i8)).byteAt(i)) {
                        i7++;
                    }
                }
                // size / 4 turns the buffer's byte count into ints. j2 is where the child buffer
                // will start: j, plus 2 header ints, plus the ints already in buffer2, plus one
                // byte and one entry per distinct byte. With j = 0, an empty buffer and 3 distinct
                // bytes, 0 + 2 + 0 + 6 = 8, so children begin at int 8.
                long j2 = j + 2 + (buffer2.size / 4) + (i7 * 2);
                buffer2.writeInt(i7);
                buffer2.writeInt(i4);
                for (int i9 = i2; i9 < i3; i9++) {
                    byte j3 = ((KeyBytes) arrayList.get(i9)).byteAt(i);
                    // Each distinct byte is written once, as an unsigned value from 0 to 255.
                    if (i9 == i2 || j3 != ((KeyBytes) arrayList.get(i9 - 1)).byteAt(i)) {
                        buffer2.writeInt(255 & j3);
                    }
                }
                OutputBuffer buffer22 = new OutputBuffer();
                // Groups consecutive keys that share the byte at i; i11 ends as the first index
                // past the group.
                while (i2 < i3) {
                    int i10 = i2 + 1;
                    byte j4 = ((KeyBytes) arrayList.get(i2)).byteAt(i);
                    int i11 = i10;
                    int i12 = i2;
                    while (true) {
                        if (i11 >= i3) {
                            i11 = i3;
                            break;
                        } else if (j4 != ((KeyBytes) arrayList.get(i11)).byteAt(i)) {
                            break;
                        } else {
                            i11++;
                        }
                    }
                    // A group of one key that ends right after this byte stores its value inline.
                    // Any other group gets the negated offset of a child built in buffer22, at j2
                    // plus what buffer22 already holds.
                    if (i12 + 1 == i11 && i + 1 == ((KeyBytes) arrayList.get(i12)).size()) {
                        buffer2.writeInt(((Number) arrayList2.get(i12)).intValue());
                    } else {
                        int i13 = (int) (j2 + (buffer22.size / 4));
                        buffer2.writeInt(i13 * -1);
                        buildTrie(j2, buffer22, i + 1, arrayList, i12, i11, arrayList2);
                    }
                    i2 = i11;
                }
                // Children are appended after all entries, where the offsets computed from j2
                // expect them.
                buffer2.write(buffer22);
                return;
            }
            // All keys share byte i, so this becomes a scan node; it counts how many more bytes
            // the first and last keys share, which in sorted order every key between them shares
            // too.
            int min = Math.min(dVar.size(), dVar2.size());
            int i14 = 0;
            for (int i15 = i; i15 < min && dVar.byteAt(i15) == dVar2.byteAt(i15); i15++) {
                i14++;
            }
            // j5 is the child's start: 2 header ints, the i14 prefix bytes and one entry. With j =
            // 10, an empty buffer and a prefix of 3, 10 + 2 + 0 + 3 + 1 = 16.
            long j5 = j + 2 + (buffer2.size / 4) + i14 + 1;
            // The prefix length is written negated as the node's first int.
            buffer2.writeInt(-i14);
            buffer2.writeInt(i4);
            for (int i16 = i; i16 < i + i14; i16++) {
                buffer2.writeInt(dVar.byteAt(i16) & 255);
            }
            // A single key must end exactly at the prefix, and its value becomes the entry;
            // otherwise the check fails.
            if (i2 + 1 == i3) {
                if (i + i14 == ((KeyBytes) arrayList.get(i2)).size()) {
                    buffer2.writeInt(((Number) arrayList2.get(i2)).intValue());
                    return;
                } else {
                    ErrorUtils.illegalState("Check failed.");
                    return;
                }
            }
            OutputBuffer buffer23 = new OutputBuffer();
            // Otherwise the entry is the negated offset of the child, which continues at depth i +
            // i14.
            buffer2.writeInt(((int) (j5 + (buffer23.size / 4))) * -1);
            buildTrie(j5, buffer23, i + i14, arrayList, i2, i3, arrayList2);
            buffer2.write(buffer23);
            return;
        }
        // An empty range fails the requirement.
        Preconditions.require("Failed requirement.");
    }

    public static final IntList collectVisibleIndices(ItemSlotProvider itemSlotProvider, LayoutParams layoutParams, RequestBatch requestBatch) {
        // Merges the index span covered by queued requests with the indices of keyed items that
        // fall outside it, then sorts the result.
        List h = layoutParams.items;
        MutableVector itemVector = requestBatch.queue;
        int size = itemVector.getSize();
        // first starts at 1 so that with no queued requests, first 1 and last 0 make the span loop
        // below add nothing.
        int first = 1;
        if (size == 0 && h.isEmpty()) {
            return EmptyIntLists.EMPTY;
        }
        IntList intList = new IntList();
        int last;
        // first becomes the smallest span start and last the largest span end, clipped to the
        // provider's last index; spans 3-5 and 4-9 with 8 items give first 3 and last 7.
        if (requestBatch.queue.getSize() != 0) {
            int count = itemVector.getSize();
            if (count == 0) {
                ErrorUtils.noSuchElement("MutableVector is empty.");
                return null;
            }
            Object[] content = itemVector.content;
            first = ((IndexSpan) content[0]).start;
            for (int i6 = 0; i6 < count; i6++) {
                int start = ((IndexSpan) content[i6]).start;
                if (start < first) {
                    first = start;
                }
            }
            if (first < 0) {
                Preconditions.require("negative minIndex");
            }
            int count2 = itemVector.getSize();
            if (count2 == 0) {
                ErrorUtils.noSuchElement("MutableVector is empty.");
                return null;
            }
            Object[] content2 = itemVector.content;
            int maxEnd = ((IndexSpan) content2[0]).end;
            for (int i10 = 0; i10 < count2; i10++) {
                int end = ((IndexSpan) content2[i10]).end;
                if (end > maxEnd) {
                    maxEnd = end;
                }
            }
            last = Math.min(maxEnd, itemSlotProvider.getCount() - 1);
        } else {
            last = 0;
        }
        int a = h.size();
        for (int i12 = 0; i12 < a; i12++) {
            ItemKey itemKey = (ItemKey) h.get(i12);
            Object obj = itemKey.key;
            // Each key is resolved to its current index with itemKey.index passed to findIndex.
            // Indices inside first..last are skipped so the span loop does not add them again, and
            // indices outside 0..count-1 are dropped.
            int index = SharedUtils.findIndex(itemKey.index, itemSlotProvider, obj);
            if ((first > index || index > last) && index >= 0 && index < itemSlotProvider.getCount()) {
                intList.add(index);
            }
        }
        // Adds every index from first to last. Continuing the example, items resolved to 1 and 4
        // add only 1, and with 3..7 the sorted list is 1, 3, 4, 5, 6, 7.
        if (first <= last) {
            while (true) {
                intList.add(first);
                if (first == last) {
                    break;
                }
                first++;
            }
        }
        int i13 = intList.size;
        if (i13 == 0) {
            return intList;
        }
        // Only the first size entries are sorted, since the backing array can be longer than the
        // list.
        int[] iArr = intList.values;
        iArr.getClass();
        Arrays.sort(iArr, 0, i13);
        return intList;
    }

    public static final void checkSpecified(long j) {
        UnitType[] unitTypes = TextUnitTypes.unitTypes;
        // When every bit under the mask is zero the value counts as unspecified, and the failure
        // is reported.
        if ((j & 1095216660480L) == 0) {
            Preconditions.fail("Cannot perform operation for Unspecified type.");
        }
    }

    public static long[] concatLongArrays(long[]... jArr) {
        // The total is summed as a long so a total past int range is caught by checkArgument
        // before allocating; lengths 2 and 3 give a 5-element result with the first array's values
        // first.
        long length = 0;
        for (long[] jArr2 : jArr) {
            length += jArr2.length;
        }
        int i = (int) length;
        SharedUtils.checkArgument(length, "the total number of elements (%s) in the arrays must fit in an int", i == length);
        long[] jArr3 = new long[i];
        int i2 = 0;
        for (long[] jArr4 : jArr) {
            System.arraycopy(jArr4, 0, jArr3, i2, jArr4.length);
            i2 += jArr4.length;
        }
        return jArr3;
    }

    public static MutableScatterMap newMultiMap() {
        long[] jArr = EmptyArrays.EMPTY_LONGS;
        return new MutableScatterMap();
    }

    public static final boolean sameValue(long j, long j2) {
        return j == j2;
    }

    public static final String formatDuration(long j) {
        String str;
        // Positive values add half a unit before integer division and negative ones subtract it,
        // so halves round away from zero. Each threshold sits half a unit below 1000, so 999,600
        // ns shows as 1 ms rather than 1000 µs. 1,500,000 gives (1,500,000 + 500,000) / 1,000,000
        // = 2, shown as "  2 ms"; seconds use "s " so each unit takes two characters.
        if (j <= -999500000L) {
            str = (j - 500000000L) / 1000000000L + " s ";
        } else if (j <= -999500L) {
            str = (j - 500000L) / 1000000L + " ms";
        } else if (j <= 0L) {
            str = (j - 500L) / 1000L + " µs";
        } else if (j < 999500L) {
            str = (j + 500L) / 1000L + " µs";
        } else if (j < 999500000L) {
            str = (j + 500000L) / 1000000L + " ms";
        } else {
            str = (j + 500000000L) / 1000000000L + " s ";
        }
        // %6s pads on the left to at least six characters.
        return String.format("%6s", Arrays.copyOf(new Object[]{str}, 1));
    }

    public static MediaItem fromJson(JSONObject jSONObject) throws JSONException {
        List list;
        // colors is required, since getJSONArray throws JSONException when it is missing. The
        // range 0..length-1 drives the loop, and for an empty array it holds no index.
        JSONArray jSONArray = jSONObject.getJSONArray("colors");
        ClosedIntRange a = new ClosedIntRange(0, jSONArray.length() - 1, 1);
        ArrayList colors = new ArrayList(CollectionUtils.sizeOrDefault(a));
        Iterator it = a.iterator();
        while (true) {
            SteppedIntIterator rangeIterator = (SteppedIntIterator) it;
            if (!rangeIterator.hasMore) {
                break;
            }
            colors.add(new PackedColor(ColorDefaults.fromInt(jSONArray.getInt(rangeIterator.nextInt()))));
        }
        // id, title, posterUrl, wideUrl and backdropUrl are read with getString and must be
        // present, while meta and description fall back to optString's default.
        String str = jSONObject.getString("id");
        str.getClass();
        String string = jSONObject.getString("title");
        string.getClass();
        String optString = jSONObject.optString("meta");
        optString.getClass();
        String optString2 = jSONObject.optString("description");
        optString2.getClass();
        String string2 = jSONObject.getString("posterUrl");
        string2.getClass();
        String string3 = jSONObject.getString("wideUrl");
        string3.getClass();
        String string4 = jSONObject.getString("backdropUrl");
        string4.getClass();
        String str2 = null;
        // Each later optional field stays null unless its key is present, matching toJson, which
        // writes them only when set.
        if (jSONObject.has("badge")) {
            str2 = jSONObject.getString("badge");
        }
        Float valueOf = jSONObject.has("progress") ? Float.valueOf((float) jSONObject.getDouble("progress")) : null;
        Double valueOf2 = jSONObject.has("rating") ? Double.valueOf(jSONObject.getDouble("rating")) : null;
        Integer valueOf3 = jSONObject.has("tmdbId") ? Integer.valueOf(jSONObject.getInt("tmdbId")) : null;
        String string5 = jSONObject.has("mediaType") ? jSONObject.getString("mediaType") : null;
        Integer valueOf4 = jSONObject.has("year") ? Integer.valueOf(jSONObject.getInt("year")) : null;
        boolean b = jSONObject.optBoolean("kidSafe");
        JSONArray optJSONArray = jSONObject.optJSONArray("stack");
        EmptyList emptyResult = EmptyList.INSTANCE;
        if (optJSONArray != null) {
            ClosedIntRange b2 = new ClosedIntRange(0, optJSONArray.length() - 1, 1);
            List arrayList = new ArrayList(CollectionUtils.sizeOrDefault(b2));
            Iterator it2 = b2.iterator();
            while (true) {
                SteppedIntIterator rangeIterator2 = (SteppedIntIterator) it2;
                if (!rangeIterator2.hasMore) {
                    break;
                }
                arrayList.add(optJSONArray.getString(rangeIterator2.nextInt()));
            }
            list = arrayList;
        } else {
            list = emptyResult;
        }
        String string6 = jSONObject.has("streamId") ? jSONObject.getString("streamId") : null;
        JSONArray optJSONArray2 = jSONObject.optJSONArray("feeds");
        List feeds;
        if (optJSONArray2 != null) {
            ClosedIntRange b3 = new ClosedIntRange(0, optJSONArray2.length() - 1, 1);
            List arrayList2 = new ArrayList(CollectionUtils.sizeOrDefault(b3));
            Iterator it3 = b3.iterator();
            while (true) {
                SteppedIntIterator rangeIterator3 = (SteppedIntIterator) it3;
                if (!rangeIterator3.hasMore) {
                    break;
                }
                JSONObject jSONObject2 = optJSONArray2.getJSONObject(rangeIterator3.nextInt());
                // A feed without a label gets "Feed", and a blank url or id becomes null, undoing
                // toJson's empty-string default.
                String optString3 = jSONObject2.optString("label", "Feed");
                optString3.getClass();
                String optString4 = jSONObject2.optString("url");
                optString4.getClass();
                if (StringUtils.isBlank(optString4)) {
                    optString4 = null;
                }
                String optString5 = jSONObject2.optString("id");
                optString5.getClass();
                if (StringUtils.isBlank(optString5)) {
                    optString5 = null;
                }
                arrayList2.add(new FeedEntry(optString3, optString4, optString5));
            }
            feeds = arrayList2;
        } else {
            feeds = emptyResult;
        }
        // Arguments are positional; the nulls and 0L are passed for positions that no JSON key
        // supplies.
        return new MediaItem(str, string, optString, optString2, colors, string2, string3, string4, str2, valueOf, valueOf2, valueOf3, string5, null, list, null, string6, 0L, feeds, valueOf4, b, 172032);
    }

    public static final long packDoubleToLong(double value) {
        return packFloatBits((float) value, 4294967296L);
    }

    public static final long packIntToLong(int value) {
        // The int is converted to float, which is exact only up to 2^24 in magnitude; larger ints
        // are rounded.
        return packFloatBits(value, 4294967296L);
    }

    public static int hashLong(long value) {
        // XORs the high and low halves, the same mixing Long.hashCode uses; 1L << 32 gives 1.
        return (int) (value ^ (value >>> 32));
    }

    public static final void emitIfRecording(Composer composer, Integer num) {
        // Unlike updateIfChanged, nothing is remembered, and the value is applied only while the
        // composer is inserting.
        Function2 setter = LocalKeys.SET_KEY_HASH;
        if (composer.getInserting()) {
            composer.apply(num, setter);
        }
    }

    public static final boolean invertMatrix4x4(float[] fArr, float[] fArr2) {
        // Both arrays need at least 16 entries, read in index order; otherwise false is returned
        // and fArr2 is left untouched.
        if (fArr.length >= 16 && fArr2.length >= 16) {
            float m00 = fArr[0];
            float m01 = fArr[1];
            float m02 = fArr[2];
            float m03 = fArr[3];
            float m10 = fArr[4];
            float m11 = fArr[5];
            float m12 = fArr[6];
            float m13 = fArr[7];
            float m20 = fArr[8];
            float m21 = fArr[9];
            float m22 = fArr[10];
            float m23 = fArr[11];
            float m30 = fArr[12];
            float m31 = fArr[13];
            float m32 = fArr[14];
            float m33 = fArr[15];
            // 2x2 sub-determinants of the upper and lower row pairs
            float a0 = m00 * m11 - m01 * m10;
            float a1 = m00 * m12 - m02 * m10;
            float a2 = m00 * m13 - m03 * m10;
            float a3 = m01 * m12 - m02 * m11;
            float a4 = m01 * m13 - m03 * m11;
            float a5 = m02 * m13 - m03 * m12;
            float b0 = m20 * m31 - m21 * m30;
            float b1 = m20 * m32 - m22 * m30;
            float b2 = m20 * m33 - m23 * m30;
            float b3 = m21 * m32 - m22 * m31;
            float b4 = m21 * m33 - m23 * m31;
            float b5 = m22 * m33 - m23 * m32;
            // The determinant comes from those sub-determinants by Laplace expansion over the two
            // row pairs; the identity matrix gives a0 = b5 = 1 and det = 1.
            float det = a5 * b0 + (a3 * b2 + (a2 * b3 + (a0 * b5 - a1 * b4)) - a4 * b1);
            // A zero determinant means there is no inverse, so fArr2 keeps its contents and false
            // is returned. Otherwise each output entry is a cofactor built from the
            // sub-determinants and scaled by invDet, and the identity comes back unchanged.
            if (det != 0.0F) {
                float invDet = 1.0F / det;
                fArr2[0] = MathUtils.scaledSum(m13, b3, m11 * b5 - m12 * b4, invDet);
                fArr2[1] = (m02 * b4 + -m01 * b5 - m03 * b3) * invDet;
                fArr2[2] = MathUtils.scaledSum(m33, a3, m31 * a5 - m32 * a4, invDet);
                fArr2[3] = (m22 * a4 + -m21 * a5 - m23 * a3) * invDet;
                float negM10 = -m10;
                fArr2[4] = (m12 * b2 + negM10 * b5 - m13 * b1) * invDet;
                fArr2[5] = MathUtils.scaledSum(m03, b1, b5 * m00 - m02 * b2, invDet);
                float negM30 = -m30;
                fArr2[6] = (m32 * a2 + negM30 * a5 - m33 * a1) * invDet;
                fArr2[7] = MathUtils.scaledSum(m23, a1, m20 * a5 - m22 * a2, invDet);
                fArr2[8] = MathUtils.scaledSum(m13, b0, m10 * b4 - m11 * b2, invDet);
                fArr2[9] = (m01 * b2 + -m00 * b4 - m03 * b0) * invDet;
                fArr2[10] = MathUtils.scaledSum(m33, a0, m30 * a4 - m31 * a2, invDet);
                fArr2[11] = (a2 * m21 + -m20 * a4 - m23 * a0) * invDet;
                fArr2[12] = (m11 * b1 + negM10 * b3 - m12 * b0) * invDet;
                fArr2[13] = MathUtils.scaledSum(m02, b0, m00 * b3 - m01 * b1, invDet);
                fArr2[14] = (m31 * a1 + negM30 * a3 - m32 * a0) * invDet;
                fArr2[15] = MathUtils.scaledSum(m22, a0, m20 * a3 - m21 * a1, invDet);
            }
            return !(det == 0.0F);
        }
        return false;
    }

    public static final void logDebug(okhttp3.internal.concurrent.Task mapEntry, okhttp3.internal.concurrent.TaskQueue pendingContext, String str) {
        // Logs at FINE the queue name, a space, str padded on the right to 22 characters, a colon
        // and the task name.
        okhttp3.internal.concurrent.TaskRunner.Companion.getLogger().fine(new StringBuilder(pendingContext.getName$okhttp()).append(' ').append(String.format("%-22s", Arrays.copyOf(new Object[]{str}, 1))).append(": ").append(mapEntry.getName()).toString());
    }

    public static final androidx.compose.runtime.snapshots.SnapshotStateList newBuffer() {
        // Each call returns a new, empty snapshot-backed list; nothing is remembered.
        return new androidx.compose.runtime.snapshots.SnapshotStateList();
    }

    public static MutableState createHolder(Object value) {
        // With structural equality, setting a value equal to the current one does not notify
        // readers.
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        return SnapshotStateKt.mutableStateOf(value, policy);
    }

    public static final long packFloatBits(float value, long j) {
        // The float's raw bits are masked to 32 bits so a negative float's sign does not spread
        // into the high word, then ORed into j.
        long floatToRawIntBits = j | (Float.floatToRawIntBits(value) & 4294967295L);
        UnitType[] unitTypeArr = TextUnitTypes.unitTypes;
        return floatToRawIntBits;
    }

    public static long readRecordId(ParsableByteArray reader, int i, int i2) {
        // Starts at position i and needs at least five bytes: a four-byte header and the byte
        // after it.
        reader.setPosition(i);
        if (reader.bytesLeft() >= 5) {
            int m = reader.readInt();
            // The header must have bit 0x800000 clear, bits 8 to 20 equal to i2 and bit 0x20 set;
            // the next byte must be at least 7, and after it at least 7 bytes must remain, with
            // the following byte's 0x10 bit set.
            if ((0x800000 & m) == 0 && ((0x1fff00 & m) >> 8) == i2 && (m & 0x20) != 0 && reader.readUnsignedByte() >= 7
                    && reader.bytesLeft() >= 7 && (reader.readUnsignedByte() & 0x10) == 16) {
                byte[] bArr = new byte[6];
                reader.readBytes(bArr, 0, 6);
                // Builds a 33-bit value from five of the six bytes read: all 32 bits of bytes 0 to
                // 3 shifted left by one, plus the top bit of byte 4. Bytes 00 00 00 01 80 give 2 |
                // 1 = 3.
                return ((bArr[0] & 0xffL) << 25) | ((bArr[1] & 0xffL) << 17) | ((bArr[2] & 0xffL) << 9) | ((bArr[3] & 0xffL) << 1)
                        | ((bArr[4] & 0xffL) >> 7);
            }
        }
        // Marks a value that could not be read
        return -9223372036854775807L;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any throwable leaves unchanged while the compiler
        // sees only T; the RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
