/*
 * Bundles many unrelated helper roles into one class that keeps two untyped slots, primary and
 * secondary, plus a kind byte. Each constructor fills the slots with the objects one role needs,
 * such as a preference prefix with SharedPreferences, a path-argument buffer, a saved-state
 * registry, stream buffers, an animation state with its job, a wake lock or layout info. Each
 * method casts the slots to the types its role expects, so a method works only on a holder built
 * for that role. State is shared through the slots: parsePath fills the node list that toPath
 * reads, and the save and load methods pair up on the same preference keys. registerProvider,
 * saveState, restoreSavedState and consumeRestoredState work on one registry's bundles, and
 * restoreSavedState must run before consumeRestoredState. animateDelta and reset replace the same
 * AnimationState and Job.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.WindowInsetsAnimation;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function1;
import androidx.collection.MutableScatterMap;
import androidx.collection.OrderedScatterSet;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.AnimationStateKt;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import kotlin.jvm.internal.FloatCompanionObject;

import org.json.JSONArray;
import org.json.JSONObject;
import okhttp3.OkHttpClient;

public final class TypedHolder implements Seeker, SectionReader, Cancellable, CommandResult, WebVttParser, Function, Evaluator, LayoutTransitionProvider {
    /**
     * Set once by each constructor and never changed. Only toString branches on it, for kinds 25
     * and 29; every other method relies on what the slots contain.
     */
    public final byte kind;
    /**
     * First slot. Its runtime type depends on the constructor, for example a preference-key prefix
     * String, a parsed path-node list, a SavedStateRegistryImpl, a running Job or a
     * TimestampAdjuster.
     */
    public Object primary;
    /**
     * Second slot, also typed per constructor: SharedPreferences, the path parser's float scratch
     * array, an AnimationState, a ParsableByteArray, a reusable ComposerEventKey array and so on.
     * Methods cast both slots without checking, so a method called on a holder built for another
     * role fails with ClassCastException.
     */
    public Object secondary;

    /**
     * Preference-store role: primary becomes the key prefix and secondary the private (mode 0)
     * SharedPreferences file named "library". Most stored keys are the prefix, a dot and a name,
     * so holders with different prefixes share one file without clashing. The getClass calls only
     * force a NullPointerException for null arguments before anything is stored.
     */
    public TypedHolder(Context context, String prefix) {
        this.kind = 3;
        context.getClass();
        prefix.getClass();
        this.primary = prefix;
        this.secondary = context.getSharedPreferences("library", 0);
    }

    /**
     * Saved-state role: primary is the registry that the saved-state methods operate on, and
     * secondary starts as a nested holder of kind 14 around the same registry.
     */
    public TypedHolder(SavedStateRegistryImpl savedStateRegistryImpl) {
        this.kind = 15;
        this.primary = savedStateRegistryImpl;
        this.secondary = new TypedHolder(savedStateRegistryImpl, (byte) 14);
    }

    /**
     * Cancellation role used by cancel; the flag starts at 0.
     */
    public TypedHolder(TaskRunner taskRunner) {
        this.kind = 8;
        this.primary = taskRunner;
        this.secondary = new AtomicFlag(0);
    }

    /**
     * Program-stream seek role: the adjuster converts raw SCR values in searchForTimestamp, and
     * the buffer holds each peeked window.
     */
    public TypedHolder(TimestampAdjuster timestampAdjuster) {
        this.kind = 12;
        this.primary = timestampAdjuster;
        this.secondary = new ParsableByteArray();
    }

    /**
     * Transition role used by createTransition: the client sits in secondary and a
     * TransitionConfig built with code 27 sits in primary.
     */
    public TypedHolder(OkHttpClient httpClient2) {
        this.kind = 6;
        this.secondary = httpClient2;
        this.primary = new TransitionConfig((byte) 27);
    }

    /**
     * Program-association role for consumePayload: a 4-byte BitReader over its own array decodes
     * one program entry at a time.
     */
    public TypedHolder(TsPayloadState tsPayloadState) {
        this.kind = 22;
        this.secondary = tsPayloadState;
        this.primary = new BitReader(4, new byte[4]);
    }

    /**
     * Converts the nodes stored by parsePath into a path through PlayerUtils.buildPath, using the
     * first created path as the target. If parsePath never ran, the slot is null and a fresh empty
     * path is returned instead.
     */
    public static LayoutSource toPath(TypedHolder typedHolder) {
        LayoutSource path = PathFactory.create();
        ArrayList arrayList = (ArrayList) typedHolder.primary;
        return arrayList != null ? PlayerUtils.buildPath(arrayList, path) : PathFactory.create();
    }

    /**
     * Notifies every placement-aware modifier node (kind bit 256) of a node that is idle, has no
     * pending measure or layout, is not deactivated and is attached. It then clears the node's
     * pending flag and recurses into all children. Nodes with depth 0 are left untouched,
     * including their flag.
     */
    public static void dispatchNode(ComposerEventKey composerEventKey) {
        if (composerEventKey.depth > 0) {
            LayoutState layoutState = composerEventKey.layoutDelegate.layoutState;
            LayoutState idleState = LayoutState.Idle;
            // Only a node whose layout has settled gets notifications. Otherwise the notifications
            // are skipped, but the flag is still cleared and the children are still visited.
            if (layoutState == idleState && !composerEventKey.isMeasurePending() && !composerEventKey.isLayoutPending() && !composerEventKey.deactivated && composerEventKey.isAttached()) {
                ModifierNode head = (ModifierNode) composerEventKey.nodes.head;
                // The head's aggregateMask summarises the whole chain, so a missing bit 256 skips
                // the walk at once.
                if ((head.aggregateMask & 256) != 0) {
                    for (ModifierNode modifierNode = head; modifierNode != null; modifierNode = modifierNode.next) {
                        if ((modifierNode.kindMask & 256) != 0) {
                            ModifierNode current = modifierNode;
                            // itemList is a stack of delegates still to visit, created lazily. It
                            // is needed only when a DelegatingNode has two or more matching
                            // delegates.
                            ItemList itemList = null;
                            while (current != null) {
                                if (current instanceof LayoutAwareNode) {
                                    LayoutAwareNode layoutAwareNode = (LayoutAwareNode) current;
                                    // NodeUtils.requireCoordinator supplies the coordinator for
                                    // this node's 256 kind, and notifyPlaced receives it.
                                    layoutAwareNode.notifyPlaced(NodeUtils.requireCoordinator(layoutAwareNode, 256));
                                } else if ((current.kindMask & 256) != 0 && (current instanceof DelegatingNode)) {
                                    DelegatingNode delegatingNode = (DelegatingNode) current;
                                    // Example with delegates D1, D2 and D3 all carrying bit 256:
                                    // D1 becomes current. On D2, D1 and D2 are pushed and current
                                    // is cleared. D3 is then pushed, and with 3 matches the code
                                    // falls through to the pop.
                                    int matches = 0;
                                    for (ModifierNode delegate = delegatingNode.delegate; delegate != null; delegate = delegate.next) {
                                        if ((delegate.kindMask & 256) != 0) {
                                            matches++;
                                            if (matches == 1) {
                                                current = delegate;
                                            } else {
                                                if (itemList == null) {
                                                    itemList = new ItemList(new ModifierNode[16]);
                                                }
                                                if (current != null) {
                                                    itemList.add(current);
                                                    current = null;
                                                }
                                                itemList.add(delegate);
                                            }
                                        }
                                    }
                                    // a single matching delegate is visited directly
                                    if (matches == 1) {
                                        continue;
                                    }
                                }
                                // Takes the next pending delegate from the stack to visit; the
                                // inner loop ends when this gives null.
                                current = NodeUtils.pop(itemList);
                            }
                        }
                        // The walk stops at the first node whose aggregateMask lacks bit 256,
                        // treating the rest of the chain as having none.
                        if ((modifierNode.aggregateMask & 256) == 0) {
                            break;
                        }
                    }
                }
            }
            // The flag is cleared before recursing, so sortAndDispatch skips this node if it
            // appears later in its list.
            composerEventKey.pendingDispatch = false;
            ItemList children = composerEventKey.getChildren();
            Object[] items = children.items;
            int size = children.size;
            for (int index = 0; index < size; index++) {
                dispatchNode((ComposerEventKey) items[index]);
            }
        }
    }

    /**
     * Reads the JSON object stored under prefix + ".lastEp" ("{}" when absent) and turns each
     * entry into an Integer key with a PlaybackProgress. Example: {"12":"2:5:0.5"} gives 12 → (2,
     * 5, 0.5f). A malformed value, a non-numeric key or missing parts throw inside the try, and
     * the whole result becomes the empty map rather than a partial one.
     */
    public Map getLastEpisodes() {
        SharedPreferences sharedPreferences = (SharedPreferences) this.secondary;
        Map emptyMap = EmptyMap.INSTANCE;
        Object result = emptyMap;
        try {
            String string = sharedPreferences.getString(((String) this.primary) + ".lastEp", "{}");
            Objects.requireNonNull(string);
            JSONObject jsonObject = new JSONObject(string);
            Iterator<String> keys = jsonObject.keys();
            keys.getClass();
            // KeyTransform, given the parsed object, maps each key to a Pair; the loop below reads
            // the Pair's first and second as the key and value strings.
            kotlin.sequences.Sequence pairs = SequenceUtils.mapSequence(SequenceUtils.asSequence(keys), new KeyTransform(jsonObject, (byte) 0));
            Map episodes = new LinkedHashMap();
            Iterator it = pairs.iterator();
            while (it.hasNext()) {
                Pair pair = (Pair) it.next();
                // "season:episode:progress", as saveLastEpisodes writes it, under the int key.
                String[] parts = ((String) pair.getSecond()).split(":");
                episodes.put(Integer.valueOf((String) pair.getFirst()), new PlaybackProgress(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Float.parseFloat(parts[2])));
            }
            int size = episodes.size();
            // Zero entries give the shared empty map, one entry gives an immutable singleton map,
            // and more entries give the mutable LinkedHashMap in the order the keys were iterated.
            result = size != 0 ? size != 1 ? episodes : Collections.singletonMap(((Map.Entry) episodes.entrySet().iterator().next()).getKey(), ((Map.Entry) episodes.entrySet().iterator().next()).getValue()) : emptyMap;
        } catch (Throwable th) {
            result = new FailureResult2(th);
        }
        // Failures are captured as FailureResult2 instead of being rethrown, so callers always
        // receive a map.
        return (Map) ((result instanceof FailureResult2) ? emptyMap : result);
    }

    /**
     * Returns null when nothing is stored under the prefix, a dot and key; no default is
     * substituted.
     */
    public String getStringValue(String key) {
        SharedPreferences sharedPreferences = (SharedPreferences) this.secondary;
        return sharedPreferences.getString(((String) this.primary) + "." + key, null);
    }

    /**
     * Reads the comma-separated list stored under prefix + ".teams" (an empty string when absent).
     * Pieces that StringUtils.isBlank reports as blank are dropped, so nothing stored yields an
     * empty list.
     */
    public ArrayList getTeams() {
        SharedPreferences sharedPreferences = (SharedPreferences) this.secondary;
        String string = sharedPreferences.getString(((String) this.primary) + ".teams", "");
        string.getClass();
        Iterable parts = StringUtils.split(string, new String[]{","}, 6);
        ArrayList teams = new ArrayList();
        for (Object part : parts) {
            if (!StringUtils.isBlank((String) part)) {
                teams.add(part);
            }
        }
        return teams;
    }

    /**
     * Replaces the node list in primary with the nodes for pathData, reusing the existing list
     * when there is one. toPath later reads the same list.
     */
    public void parsePath(String pathData) {
        ArrayList arrayList = (ArrayList) this.primary;
        if (arrayList == null) {
            arrayList = new ArrayList();
            this.primary = arrayList;
        } else {
            arrayList.clear();
        }
        parsePathInto(pathData, arrayList);
    }

    /**
     * Parses SVG-style path data and appends node objects to nodes. The numbers after each command
     * letter are gathered into the float array in secondary, which must already exist (kind 10
     * allocates 64 slots) and grows by doubling. They are then consumed in fixed-size groups per
     * command. Example: "M10,20 30,40z" yields MoveTo(10,20), LineTo(30,40) and Close.
     */
    public void parsePathInto(String pathData, ArrayList nodes) {
        int length = pathData.length();
        int start;
        // Trims characters that compare at or below a space from both ends before parsing.
        for (start = 0; start < length && Checks.compare(pathData.charAt(start), 32) <= 0; start++) {
        }
        for (; length > start && Checks.compare(pathData.charAt(length - 1), 32) <= 0; length--) {
        }
        int count = 0;
        while (start < length) {
            int next;
            char command;
            // Find the next command letter; 'e' belongs to number exponents
            while (true) {
                next = start + 1;
                command = pathData.charAt(start);
                int lower = command | 0x20;
                // The product is at most 0 exactly when lower lies between 'a' (97) and 'z' (122).
                // After OR-ing in 0x20 this accepts any ASCII letter of either case, with 'e' and
                // 'E' excluded.
                if ((lower - 122) * (lower - 97) <= 0 && lower != 101) {
                    break;
                }
                // Reaching the end without another letter sets command to '\0', and the outer loop
                // then ends.
                if (next >= length) {
                    command = '\0';
                    break;
                }
                start = next;
            }
            if (command != '\0') {
                int lower = command | 0x20;
                // 'z' and 'Z' take no numbers, so the number scan is skipped for them.
                if (lower != 122) {
                    for (; next < length && Checks.compare(pathData.charAt(next), 32) <= 0; next++) {
                    }
                    // For arcs, argument slots 3 and 4 are the large-arc and sweep flags.
                    boolean isArc = lower == 97;
                    count = 0;
                    float value;
                    do {
                        long packed;
                        // Arc flags are read as single characters
                        if (isArc && 3 <= count && count < 5) {
                            // Limiting the parse to one character splits packed flags. For
                            // example, "a5 5 0 1110 10" reads as 5 5 0 1 1 10 10.
                            packed = FloatParser.nextFloat(next, Math.min(next + 1, length), pathData);
                        } else {
                            packed = FloatParser.nextFloat(next, length, pathData);
                        }
                        // nextFloat packs its result: the high 32 bits are the index after the
                        // number and the low 32 bits are the float's raw bits. NaN means no number
                        // could be read, which ends the argument loop.
                        next = (int) (packed >>> 32);
                        value = Float.intBitsToFloat((int) (packed & 0xffffffffL));
                        if (!Float.isNaN(value)) {
                            float[] args = (float[]) this.secondary;
                            int newCount = count + 1;
                            args[count] = value;
                            // The array grows as soon as it is full, before the next write. It
                            // doubles from the new count, so reaching 64 values grows it to 128.
                            if (newCount >= args.length) {
                                System.arraycopy(args, 0, this.secondary = new float[newCount * 2], 0, args.length);
                            }
                            count = newCount;
                        }
                        // Commas and whitespace both count as separators between numbers.
                        for (; next < length && (Checks.compare(pathData.charAt(next), 32) <= 0 || pathData.charAt(next) == ','); next++) {
                        }
                    } while (next < length && !Float.isNaN(value));
                }
                float[] args = (float[]) this.secondary;
                int index = 2;
                // Each case consumes args in the command's group size and ignores a trailing
                // incomplete group. For example, 'C' with 8 values adds one curve and drops 2.
                switch (command) {
                    case 'A':
                        {
                            int last = count - 7;
                            for (int i = 0; i <= last; i += 7) {
                                // A flag is true for any value other than 0.
                                nodes.add(new ArcToNode(args[i], args[i + 1], args[i + 2], Float.compare(args[i + 3], 0.0F) != 0,
                                        Float.compare(args[i + 4], 0.0F) != 0, args[i + 5], args[i + 6]));
                            }
                            break;
                        }
                    case 'C':
                        {
                            int last = count - 6;
                            for (int i = 0; i <= last; i += 6) {
                                nodes.add(new CurveToNode(args[i], args[i + 1], args[i + 2], args[i + 3], args[i + 4], args[i + 5]));
                            }
                            break;
                        }
                    case 'H':
                        {
                            int last = count - 1;
                            for (int i = 0; i <= last; i++) {
                                nodes.add(new HorizontalToNode(args[i]));
                            }
                            break;
                        }
                    case 'L':
                        {
                            int last = count - 2;
                            for (int i = 0; i <= last; i += 2) {
                                nodes.add(new LineToNode(args[i], args[i + 1]));
                            }
                            break;
                        }
                    // The first pair of a moveto moves. Any further pairs become lineto nodes of
                    // the same absolute or relative kind, so "M0 0 10 10" gives MoveTo(0,0) and
                    // then LineTo(10,10).
                    case 'M':
                        {
                            int last = count - 2;
                            if (last >= 0) {
                                nodes.add(new MoveToNode(args[0], args[1]));
                                for (; index <= last; index += 2) {
                                    nodes.add(new LineToNode(args[index], args[index + 1]));
                                }
                            }
                            break;
                        }
                    case 'Q':
                        {
                            int last = count - 4;
                            for (int i = 0; i <= last; i += 4) {
                                nodes.add(new QuadToNode(args[i], args[i + 1], args[i + 2], args[i + 3]));
                            }
                            break;
                        }
                    case 'S':
                        {
                            int last = count - 4;
                            for (int i = 0; i <= last; i += 4) {
                                nodes.add(new ReflectiveCurveToNode(args[i], args[i + 1], args[i + 2], args[i + 3]));
                            }
                            break;
                        }
                    case 'T':
                        {
                            int last = count - 2;
                            for (int i = 0; i <= last; i += 2) {
                                nodes.add(new ReflectiveQuadToNode(args[i], args[i + 1]));
                            }
                            break;
                        }
                    case 'V':
                        {
                            int last = count - 1;
                            for (int i = 0; i <= last; i++) {
                                nodes.add(new VerticalToNode(args[i]));
                            }
                            break;
                        }
                    case 'Z':
                    case 'z':
                        {
                            nodes.add(CloseNode.INSTANCE);
                            break;
                        }
                    case 'a':
                        {
                            int last = count - 7;
                            for (int i = 0; i <= last; i += 7) {
                                nodes.add(new RelativeArcToNode(args[i], args[i + 1], args[i + 2], Float.compare(args[i + 3], 0.0F) != 0,
                                        Float.compare(args[i + 4], 0.0F) != 0, args[i + 5], args[i + 6]));
                            }
                            break;
                        }
                    case 'c':
                        {
                            int last = count - 6;
                            for (int i = 0; i <= last; i += 6) {
                                nodes.add(new RelativeCurveToNode(args[i], args[i + 1], args[i + 2], args[i + 3], args[i + 4], args[i + 5]));
                            }
                            break;
                        }
                    case 'h':
                        {
                            int last = count - 1;
                            for (int i = 0; i <= last; i++) {
                                nodes.add(new RelativeHorizontalToNode(args[i]));
                            }
                            break;
                        }
                    case 'l':
                        {
                            int last = count - 2;
                            for (int i = 0; i <= last; i += 2) {
                                nodes.add(new RelativeLineToNode(args[i], args[i + 1]));
                            }
                            break;
                        }
                    case 'm':
                        {
                            int last = count - 2;
                            if (last >= 0) {
                                nodes.add(new RelativeMoveToNode(args[0], args[1]));
                                for (; index <= last; index += 2) {
                                    nodes.add(new RelativeLineToNode(args[index], args[index + 1]));
                                }
                            }
                            break;
                        }
                    case 'q':
                        {
                            int last = count - 4;
                            for (int i = 0; i <= last; i += 4) {
                                nodes.add(new RelativeQuadToNode(args[i], args[i + 1], args[i + 2], args[i + 3]));
                            }
                            break;
                        }
                    case 's':
                        {
                            int last = count - 4;
                            for (int i = 0; i <= last; i += 4) {
                                nodes.add(new RelativeReflectiveCurveToNode(args[i], args[i + 1], args[i + 2], args[i + 3]));
                            }
                            break;
                        }
                    case 't':
                        {
                            int last = count - 2;
                            for (int i = 0; i <= last; i += 2) {
                                nodes.add(new RelativeReflectiveQuadToNode(args[i], args[i + 1]));
                            }
                            break;
                        }
                    case 'v':
                        {
                            int last = count - 1;
                            for (int i = 0; i <= last; i++) {
                                nodes.add(new RelativeVerticalToNode(args[i]));
                            }
                            break;
                        }
                    default:
                        // Reached for letters outside the supported set, for example 'B' or 'x'.
                        throw new IllegalArgumentException("Unknown command for: " + command);
                }
                // Scanning resumes after the consumed numbers; for 'z' it resumes right after the
                // letter.
                start = next;
            } else {
                start = next;
            }
        }
    }

    /**
     * General constructor: stores both slots as given, with the caller's kind.
     */
    public TypedHolder(Object first, Object second, byte kind) {
        this.kind = kind;
        this.primary = first;
        this.secondary = second;
    }

    /**
     * Sets only the kind; both slots stay null.
     */
    public TypedHolder(byte kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Fills primary only; secondary stays null.
     */
    public TypedHolder(Object value, byte kind) {
        this.kind = kind;
        this.primary = value;
    }

    /**
     * Allocates contents for the given kind. Kind 7 gives the pending-node list that
     * sortAndDispatch sorts, kind 10 the 64-float scratch array for path parsing, and kind 28 the
     * buffer and CueParser that parseWebVtt needs. Any unlisted kind gets an idle float
     * AnimationState at 0, which reset and animateDelta use.
     */
    public TypedHolder(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 5:
                this.primary = new MutableScatterMap();
                this.secondary = new MutableScatterMap();
                return;
            case 7:
                this.primary = new ItemList(new ComposerEventKey[16]);
                return;
            case 10:
                this.secondary = new float[64];
                return;
            case 13:
                this.primary = new LinkedHashMap();
                this.secondary = new LinkedHashMap();
                return;
            case 23:
                this.primary = new ByteHolder((byte) 24);
                this.secondary = new FontCache(16);
                return;
            case 27:
                this.primary = new ItemList(new Reference[16]);
                this.secondary = new ReferenceQueue();
                return;
            case 28:
                this.primary = new ParsableByteArray();
                this.secondary = new CueParser();
                return;
            default:
                TwoWayConverter colorSpace2 = VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);
                Float initial = 0.0f;
                // The initial vector is the converter applied to 0f. Long.MIN_VALUE for both frame
                // and finish times, with running false, matches the values reset and animateDelta
                // use for a fresh state.
                this.secondary = new AnimationState(colorSpace2, initial, (AnimationVector) colorSpace2.getConvertToVector().invoke(initial), Long.MIN_VALUE, Long.MIN_VALUE, false);
                return;
        }
    }

    /**
     * Loads the registry's restored bundle from the nested bundle under the
     * BundlableSavedStateRegistry key, attaching the registry first if needed. This may happen
     * only while the owner's lifecycle is below STARTED, and only once. A bundle without that key
     * leaves restoredState null but still marks the registry restored, which consumeRestoredState
     * requires.
     */
    public void restoreSavedState(Bundle bundle) {
        SavedStateRegistryImpl savedStateRegistryImpl = (SavedStateRegistryImpl) this.primary;
        HasStyle owner = savedStateRegistryImpl.owner;
        if (!savedStateRegistryImpl.attached) {
            savedStateRegistryImpl.performAttach();
        }
        if (owner.getStyle().getCurrentState().compareTo(LifecycleState.STARTED) < 0) {
            if (savedStateRegistryImpl.restored) {
                ErrorLog.illegalState("SavedStateRegistry was already restored.");
            } else {
                savedStateRegistryImpl.restoredState = (bundle == null || !bundle.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")) ? null : IntrinsicsHelper.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", bundle);
                savedStateRegistryImpl.restored = true;
            }
        } else {
            ErrorLog.illegalState("performRestore cannot be called when owner is " + owner.getStyle().getCurrentState());
        }
    }

    /**
     * Builds one bundle from state that was restored but never consumed, plus each registered
     * provider's fresh bundle. Provider output is written after the leftovers, so a provider's key
     * replaces a leftover entry with the same key. Nothing is written to the outgoing bundle when
     * the result is empty.
     */
    public void saveState(Bundle bundle) {
        SavedStateRegistryImpl savedStateRegistryImpl = (SavedStateRegistryImpl) this.primary;
        Bundle saved = new Bundle();
        Bundle restoredState = savedStateRegistryImpl.restoredState;
        if (restoredState != null) {
            saved.putAll(restoredState);
        }
        // Holding the registry lock keeps registerProvider from changing the providers map during
        // iteration.
        synchronized (savedStateRegistryImpl.lock) {
            for (Map.Entry entry : (Set<Map.Entry>) savedStateRegistryImpl.providers.entrySet()) {
                String key = (String) entry.getKey();
                Bundle providerState = ((SavedStateProvider) entry.getValue()).saveState();
                key.getClass();
                saved.putBundle(key, providerState);
            }
        }
        if (!saved.isEmpty()) {
            bundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", saved);
        }
    }

    /**
     * Registers under the registry lock; a duplicate key throws instead of replacing the existing
     * provider.
     */
    public void registerProvider(String key, SavedStateProvider savedStateProvider) {
        SavedStateRegistryImpl savedStateRegistryImpl = (SavedStateRegistryImpl) this.primary;
        synchronized (savedStateRegistryImpl.lock) {
            if (!savedStateRegistryImpl.providers.containsKey(key)) {
                savedStateRegistryImpl.providers.put(key, savedStateProvider);
            } else {
                throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
            }
        }
    }

    /** The registry recreates the SavedStateHandles on the next recreation (savedstate's runOnNextRecreation(OnRecreation)). */
    public void runOnRecreation() {
        enableAutoRecreate();
    }

    /**
     * Records RecreatableComponent's class name in the lazily created AutoRecreateInfo kept in
     * secondary. It requires allowingSavingState. The reflective lookup turns a missing
     * no-argument constructor into an IllegalArgumentException.
     */
    public void enableAutoRecreate() {
        if (((SavedStateRegistryImpl) this.primary).allowingSavingState) {
            AutoRecreateInfo autoRecreateInfo = (AutoRecreateInfo) this.secondary;
            if (autoRecreateInfo == null) {
                autoRecreateInfo = new AutoRecreateInfo(this);
            }
            this.secondary = autoRecreateInfo;
            try {
                // Passing null as the parameter-type array looks up the no-argument constructor.
                // The result is discarded; only the exception matters.
                RecreatableComponent.class.getDeclaredConstructor(null);
                AutoRecreateInfo currentInfo = (AutoRecreateInfo) this.secondary;
                if (currentInfo != null) {
                    currentInfo.classNames.add(RecreatableComponent.class.getName());
                    return;
                }
                return;
            } catch (NoSuchMethodException e) {
                throw new IllegalArgumentException("Class " + RecreatableComponent.class.getSimpleName() + " must have default constructor in order to be automatically recreated", e);
            }
        }
        // Reached only when the registry is not allowing state saving.
        ErrorLog.illegalState("Can not perform this action after onSaveInstanceState");
    }

    /** The library store's saveList (FilterNavigation's "clear-cw"): the same as saveItems. */
    public void saveList(String key, List list) {
        saveItems(key, list);
    }

    /**
     * Persists only items that have neither a game nor an athlete; the others are left out of the
     * stored array. The list is written as a JSON array string under the prefix, a dot and key,
     * using apply(), so the write is asynchronous. loadList reads it back from the same key.
     */
    public void saveItems(String key, List list) {
        list.getClass();
        ArrayList plainItems = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            MediaItem mediaItem = (MediaItem) next;
            if (mediaItem.game == null && mediaItem.athlete == null) {
                plainItems.add(next);
            }
        }
        SharedPreferences.Editor edit = ((SharedPreferences) this.secondary).edit();
        String prefKey = ((String) this.primary) + "." + key;
        ArrayList jsonItems = new ArrayList(CollectionUtils.sizeOf(plainItems));
        Iterator itemIterator = plainItems.iterator();
        while (itemIterator.hasNext()) {
            jsonItems.add(MixedUtils.toJson((MediaItem) itemIterator.next()));
        }
        edit.putString(prefKey, new JSONArray(jsonItems).toString()).apply();
    }

    /**
     * Stores each entry as key → float in a JSON object, under the ".episodes" key that
     * getEpisodes reads. Keys must be Strings and values Numbers, or the casts fail.
     * JSONObject.put rejects NaN and infinite values with JSONException, and every such exception
     * is rethrown as is through sneakyThrow.
     */
    public void saveEpisodes(Map episodeMap) {
        try {
            episodeMap.getClass();
            JSONObject jsonObject = new JSONObject();
            for (Map.Entry entry : (Set<Map.Entry>) episodeMap.entrySet()) {
                jsonObject.put((String) entry.getKey(), ((Number) entry.getValue()).floatValue());
            }
            ((SharedPreferences) this.secondary).edit().putString(Utils.concat((String) this.primary, ".episodes"), jsonObject.toString()).apply();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes the format that getLastEpisodes parses. Key 3 with season 1, episode 4 and progress
     * 0.25 becomes "3":"1:4:0.25". Exceptions, including failed casts of keys or values, are
     * rethrown as is through sneakyThrow.
     */
    public void saveLastEpisodes(Map episodeMap) {
        try {
            episodeMap.getClass();
            JSONObject jsonObject = new JSONObject();
            for (Map.Entry entry : (Set<Map.Entry>) episodeMap.entrySet()) {
                int intValue = ((Number) entry.getKey()).intValue();
                PlaybackProgress lastEpisode = (PlaybackProgress) entry.getValue();
                jsonObject.put(String.valueOf(intValue), lastEpisode.season + ":" + lastEpisode.episode + ":" + lastEpisode.progress);
            }
            ((SharedPreferences) this.secondary).edit().putString(Utils.concat((String) this.primary, ".lastEp"), jsonObject.toString()).apply();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The getClass call throws NullPointerException for a null value before anything is written.
     */
    public void saveString(String key, String value) {
        value.getClass();
        ((SharedPreferences) this.secondary).edit().putString(((String) this.primary) + "." + key, value).apply();
    }

    /**
     * Collects every piece produced by a SplitIterator over the Splitter in secondary, with this
     * holder as its second argument. The pieces are returned as a read-only list.
     */
    public List splitToStrings(CharSequence charSequence) {
        charSequence.getClass();
        SplitIterator it = new SplitIterator((Splitter) this.secondary, this, charSequence);
        ArrayList parts = new ArrayList();
        while (it.hasNext()) {
            parts.add((String) it.next());
        }
        return Collections.unmodifiableList(parts);
    }

    /**
     * Cancels any running offset animation job and replaces the state with a fresh one at 0 with a
     * null velocity vector. The next animateDelta then starts a new state instead of copying a
     * running one.
     */
    public void reset() {
        Job job2 = (Job) this.primary;
        if (job2 != null) {
            job2.cancel(null);
        }
        this.secondary = new AnimationState(VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE), Float.valueOf(0.0f), null, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    /**
     * Starts an animation whose value begins offset by -delta; deltas no larger than
     * density.toPixels(1f) are ignored. A running state is copied with its value lowered by delta
     * and its velocity and timestamps kept, so a new jump adds to the animation in flight.
     * Otherwise a new state starts at -delta; a running value of -10 with delta 30 continues from
     * -40. The launched job is kept in primary for reset and the next call.
     */
    public void animateDelta(float delta, DensityScale density, CoroutineScope coroutineScope) {
        if (delta <= density.toPixels(1.0f)) {
            return;
        }
        // The current snapshot is made current around the state reads, and the previous one is
        // restored in finally, even if launching throws.
        Snapshot snapshot = ComposerUtils.currentSnapshot();
        Function1 readObserver = snapshot != null ? snapshot.getReadObserver() : null;
        Snapshot previous = ComposerUtils.makeCurrent(snapshot);
        try {
            // The value is read before the job is cancelled, so the copy starts from the value
            // reached at this moment.
            float floatValue = ((Number) ((AnimationState) this.secondary).getValue()).floatValue();
            Job job2 = (Job) this.primary;
            if (job2 != null) {
                job2.cancel(null);
            }
            AnimationState placeholderKey = (AnimationState) this.secondary;
            if (placeholderKey.isRunning()) {
                this.secondary = AnimationStateKt.copy(placeholderKey, floatValue - delta, ((Number) placeholderKey.getVelocity()).floatValue(), placeholderKey.getLastFrameTimeNanos(), placeholderKey.getFinishedTimeNanos(), placeholderKey.isRunning());
            } else {
                this.secondary = new AnimationState(VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE), Float.valueOf(-delta), null, Long.MIN_VALUE, Long.MIN_VALUE, false);
            }
            this.primary = ByteIo.launch(coroutineScope, null, new DeltaAnimationJob(this, null, (byte) 7), 3);
        } finally {
            ComposerUtils.restoreCurrent(snapshot, previous, readObserver);
        }
    }

    /**
     * Creates a partial wake lock (level 1) on the first enabled call. It acquires the lock only
     * when both enabled and stayAwake hold and releases it otherwise. The method is synchronized
     * because the lock is created lazily in secondary. The lock is not reference counted, so one
     * release undoes any number of acquire calls.
     */
    public synchronized void updateWakeLock(boolean enabled, boolean stayAwake) {
        if (enabled && this.secondary == null) {
            // A non-zero result means the permission is denied. The method returns without a lock,
            // and creation is tried again on the next enabled call.
            if (((Context) this.primary).checkSelfPermission("android.permission.WAKE_LOCK") != 0) {
                ProfileConstants.warn("WAKE_LOCK permission not granted, can't acquire wake lock for playback");
                return;
            }
            PowerManager powerManager = (PowerManager) ((Context) this.primary).getSystemService("power");
            if (powerManager == null) {
                ProfileConstants.warn("PowerManager is null, therefore not creating the WakeLock.");
                return;
            }
            PowerManager.WakeLock newLock = powerManager.newWakeLock(1, "ExoPlayer:WakeLockManager");
            this.secondary = newLock;
            newLock.setReferenceCounted(false);
        }
        PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) this.secondary;
        // Reached with a null lock when the first call is a disabled one; there is nothing to
        // release.
        if (wakeLock == null) {
            return;
        }
        if (enabled && stayAwake) {
            wakeLock.acquire();
        } else {
            wakeLock.release();
        }
    }

    /**
     * Scans at most 20,000 bytes peeked from the current input position and compares each pack's
     * adjusted SCR with targetTimestamp. With a target of 500,000, a first SCR of 600,000 returns
     * type -1 with that time. SCRs of 100,000 then 450,000 stop at 450,000, which is within
     * 100,000 of the target, and return type 0 at the byte after it. If every SCR stays well
     * below, type -2 points past the last pack with the last SCR; no SCR gives NO_TIMESTAMP.
     */
    @Override
    public SeekResult searchForTimestamp(ExtractorInput extractorInput, long targetTimestamp) {
        long position = extractorInput.getPosition();
        int bytesToSearch = (int) Math.min(20000L, extractorInput.getLength() - position);
        ParsableByteArray parsableByteArray = (ParsableByteArray) this.secondary;
        parsableByteArray.reset(bytesToSearch);
        extractorInput.peekFully(parsableByteArray.data, 0, bytesToSearch);
        int lastPackEnd = -1;
        int lastScrPosition = -1;
        // -9223372036854775807 marks that no timestamp has been seen yet; an SCR equal to it is
        // ignored.
        long lastScrTimestamp = -9223372036854775807L;
        // Each iteration handles one pack header; bytes before it are skipped one at a time until
        // a pack start code appears.
        while (parsableByteArray.bytesLeft() >= 4) {
            // 0x1BA is the pack start code
            if (StartCodes.readInt(parsableByteArray.position, parsableByteArray.data) != 442) {
                parsableByteArray.skipBytes(1);
                continue;
            }
            parsableByteArray.skipBytes(4);
            long scr = TsReader.readPcr(parsableByteArray);
            // A pack whose SCR equals the sentinel is still skipped below, so the scan continues
            // with the next pack.
            if (scr != -9223372036854775807L) {
                long timestamp = ((TimestampAdjuster) this.primary).adjustTsTimestamp(scr);
                if (timestamp > targetTimestamp) {
                    if (lastScrTimestamp == -9223372036854775807L) {
                        return new SeekResult(-1, timestamp, position);
                    }
                    // Once an earlier SCR exists, the result points at the byte after that earlier
                    // SCR, whose time was at or below the target.
                    return new SeekResult(0, -9223372036854775807L, position + lastScrPosition);
                }
                lastScrTimestamp = timestamp;
                // Positions are offsets within the peeked window; they are added to the input
                // position when returned.
                lastScrPosition = parsableByteArray.position;
                if (100000L + lastScrTimestamp > targetTimestamp) {
                    return new SeekResult(0, -9223372036854775807L, position + lastScrPosition);
                }
            }
            int limit = parsableByteArray.limit;
            // Skips the rest of the pack: 9 more header bytes, then the stuffing bytes, an
            // optional system header, and the packets after it, each skipped by its 16-bit length.
            // Any shortfall of bytes jumps to the end of the window.
            skipPack: {
                if (parsableByteArray.bytesLeft() < 10) {
                    parsableByteArray.setPosition(limit);
                } else {
                    parsableByteArray.skipBytes(9);
                    // Only the low 3 bits of this byte give the stuffing length, so at most 7
                    // stuffing bytes follow.
                    int stuffingLength = parsableByteArray.readUnsignedByte() & 7;
                    if (parsableByteArray.bytesLeft() < stuffingLength) {
                        parsableByteArray.setPosition(limit);
                    } else {
                        parsableByteArray.skipBytes(stuffingLength);
                        if (parsableByteArray.bytesLeft() >= 4) {
                            // 0x1BB is the system header start code
                            if (StartCodes.readInt(parsableByteArray.position, parsableByteArray.data) == 443) {
                                parsableByteArray.skipBytes(4);
                                int headerLength = parsableByteArray.readUnsignedShort();
                                if (parsableByteArray.bytesLeft() < headerLength) {
                                    parsableByteArray.setPosition(limit);
                                    break skipPack;
                                }
                                parsableByteArray.skipBytes(headerLength);
                            }
                            while (parsableByteArray.bytesLeft() >= 4) {
                                int startCode = StartCodes.readInt(parsableByteArray.position, parsableByteArray.data);
                                // Stops at the next pack header, at start code 441, or at bytes
                                // that do not begin with the 0x000001 prefix.
                                if (startCode == 442 || startCode == 441 || startCode >>> 8 != 1) {
                                    break;
                                }
                                parsableByteArray.skipBytes(4);
                                if (parsableByteArray.bytesLeft() < 2) {
                                    parsableByteArray.setPosition(limit);
                                    break;
                                }
                                int packetLength = parsableByteArray.readUnsignedShort();
                                // Clamped to the limit, so a packet running past the window just
                                // ends the scan.
                                parsableByteArray.setPosition(Math.min(parsableByteArray.limit, parsableByteArray.position + packetLength));
                            }
                        } else {
                            parsableByteArray.setPosition(limit);
                        }
                    }
                }
            }
            // Remembers where the scan of this pack stopped; the -2 result uses it when no SCR
            // comes close to the target.
            lastPackEnd = parsableByteArray.position;
        }
        if (lastScrTimestamp != -9223372036854775807L) {
            return new SeekResult(-2, lastScrTimestamp, position + lastPackEnd);
        }
        return SeekResult.NO_TIMESTAMP;
    }

    /**
     * Reads a program association section. The first byte must be 0 and the high bit of the second
     * byte set, or the payload is ignored. After the 8-byte header, each 4-byte entry holds a
     * 16-bit program number, 3 reserved bits and a 13-bit PID. Each non-zero program gets a
     * PayloadReader for its PID unless one exists, and counter counts those created. The PID 0
     * reader is removed afterwards unless mode is 2.
     */
    @Override
    public void consumePayload(ParsableByteArray parsableByteArray) {
        TsPayloadState tsPayloadState = (TsPayloadState) this.secondary;
        SparseArray readers = tsPayloadState.readers;
        BitReader bitReader = (BitReader) this.primary;
        if (parsableByteArray.readUnsignedByte() == 0 && (parsableByteArray.readUnsignedByte() & 128) != 0) {
            parsableByteArray.skipBytes(6);
            // Integer division drops a trailing group shorter than 4 bytes.
            int programCount = parsableByteArray.bytesLeft() / 4;
            for (int index = 0; index < programCount; index++) {
                parsableByteArray.readBytes(bitReader.data, 0, 4);
                bitReader.setPosition(0);
                int programNumber = bitReader.readBits(16);
                bitReader.skipBits(3);
                if (programNumber == 0) {
                    // Program number 0 carries a different PID, which is skipped here.
                    bitReader.skipBits(13);
                } else {
                    int pid = bitReader.readBits(13);
                    if (readers.get(pid) == null) {
                        readers.put(pid, new PayloadHolder(new PayloadReader(tsPayloadState, pid)));
                        tsPayloadState.counter++;
                    }
                }
            }
            if (tsPayloadState.mode != 2) {
                readers.remove(0);
            }
        }
    }

    @Override
    public void onStreamEnd(TimestampAdjuster timestampAdjuster, ExtractorOutput extractorOutput, TrackIdGenerator trackIdGenerator) {
    }

    @Override
    public void cancel() {
        if (!((AtomicFlag) this.secondary).compareAndSet(1, 1)) {
            ((TaskRunner) this.primary).abort();
        }
    }

    /**
     * The result is whatever the Function1 in secondary returns for value.
     */
    @Override
    public Object applyFunction(Object value) {
        return ((Function1) this.secondary).invoke(value);
    }

    /**
     * Walks the set's elements through its link chain, starting at tail, and keeps at most seven
     * elements per key computed by the KeyMapper. From the eighth element with the same key on,
     * each is removed from the set. The DependencyMap is cleared first, so counts cover only this
     * pass. Example: nine elements sharing one key keep the first seven visited and lose the last
     * two.
     */
    @Override
    public void pruneLowUsage(SetSource setSource) {
        DependencyMap dependencyMap = (DependencyMap) this.secondary;
        dependencyMap.clear();
        OrderedScatterSet setStorage = (OrderedScatterSet) setSource.storage;
        Object[] elements = setStorage.elements;
        long[] metadata = setStorage.nodes;
        int nextIndex;
        for (int index = setStorage.tail; index != Integer.MAX_VALUE; index = nextIndex) {
            // read the link before the element may be removed
            nextIndex = (int) (metadata[index] >> 31 & 0x7fffffffL);
            Object element = elements[index];
            Object key = ((KeyMapper) this.primary).keyOf(element);
            int slot = dependencyMap.indexOf(key);
            // A key not yet in the map counts as zero uses.
            int uses = slot >= 0 ? dependencyMap.counts[slot] : 0;
            if (uses == 7) {
                setSource.remove(element);
            } else {
                dependencyMap.put(uses + 1, key);
            }
        }
    }

    /**
     * Always throws; this role offers no cue lookup by time.
     */
    @Override
    public List getCuesAt(Integer time) {
        throw new UnsupportedOperationException();
    }

    /**
     * Parses one WebVTT document held in data from offset to offset + length. The collected cues
     * go to CueLineParser.deliver with output and callback once input ends. The header is checked
     * first, and header lines up to the first blank line are skipped. Blocks are then classified
     * by their first line, and STYLE blocks are accepted only before the first cue. The styles
     * parsed so far are passed to each cue.
     */
    @Override
    public void parseWebVtt(byte[] data, int offset, int length, SubtitleOutput output, OutputCallback callback) {
        ParsableByteArray parsableByteArray = (ParsableByteArray) this.primary;
        // The limit is offset + length; bytes before offset stay in the buffer but are passed over
        // by setPosition.
        parsableByteArray.reset(offset + length, data);
        parsableByteArray.setPosition(offset);
        ArrayList styles = new ArrayList();
        try {
            VttHeaderUtil.validateHeader(parsableByteArray);
        } catch (ParseException e) {
            // A header ParseException is wrapped in an unchecked IllegalArgumentException.
            throw new IllegalArgumentException(e);
        }
        while (!TextUtils.isEmpty(parsableByteArray.readLine(StandardCharsets.UTF_8))) {
        }
        ArrayList cues = new ArrayList();
        while (true) {
            // 0: end of input, 1: comment, 2: style block, 3: cue
            int blockStart = 0;
            int blockType = -1;
            while (blockType == -1) {
                blockStart = parsableByteArray.position;
                String line = parsableByteArray.readLine(StandardCharsets.UTF_8);
                if (line == null) {
                    blockType = 0;
                } else if ("STYLE".equals(line)) {
                    blockType = 2;
                } else if (line.startsWith("NOTE")) {
                    blockType = 1;
                } else {
                    blockType = 3;
                }
            }
            // Rewinds to the block's first line, so each branch reads the block from its start.
            parsableByteArray.setPosition(blockStart);
            if (blockType == 0) {
                CueLineParser.deliver(cues, output, callback);
                return;
            }
            if (blockType == 1) {
                // A NOTE block is skipped up to and including its terminating blank line.
                while (!TextUtils.isEmpty(parsableByteArray.readLine(StandardCharsets.UTF_8))) {
                }
                continue;
            }
            if (blockType == 2) {
                if (cues.isEmpty()) {
                    // Consumes the STYLE line itself. The block body runs to the next blank line
                    // and is parsed through a second buffer over the same bytes.
                    parsableByteArray.readLine(StandardCharsets.UTF_8);
                    CueParser cueParser = (CueParser) this.secondary;
                    ParsableByteArray styleBuffer = cueParser.buffer;
                    StringBuilder builder = cueParser.builder;
                    builder.setLength(0);
                    int styleStart = parsableByteArray.position;
                    while (!TextUtils.isEmpty(parsableByteArray.readLine(StandardCharsets.UTF_8))) {
                    }
                    // styleBuffer shares this buffer's data, with its limit at the end of the
                    // style block, so CSS parsing cannot read into the next block.
                    styleBuffer.reset(parsableByteArray.position, parsableByteArray.data);
                    styleBuffer.setPosition(styleStart);
                    ArrayList blockStyles = new ArrayList();
                    while (true) {
                        CueParser.skipWhitespaceAndComments(styleBuffer);
                        String selector;
                        // Each rule must start with ::cue, followed either by { (selector "") or
                        // by a parenthesised selector. Anything else ends parsing of the whole
                        // block.
                        if (styleBuffer.bytesLeft() >= 5 && "::cue".equals(styleBuffer.readString(5, StandardCharsets.UTF_8))) {
                            int tokenStart = styleBuffer.position;
                            String token = CueParser.nextToken(styleBuffer, builder);
                            if (token != null) {
                                if ("{".equals(token)) {
                                    // The { is put back so that the check below reads it again.
                                    styleBuffer.setPosition(tokenStart);
                                    selector = "";
                                } else {
                                    if ("(".equals(token)) {
                                        int end = styleBuffer.position;
                                        int limit = styleBuffer.limit;
                                        boolean closed = false;
                                        while (end < limit && !closed) {
                                            // Scans the bytes for the closing parenthesis. end--
                                            // then points at it, so the selector is the trimmed
                                            // text between the parentheses.
                                            closed = (char) styleBuffer.data[end++] == ')';
                                        }
                                        end--;
                                        selector = styleBuffer.readString(end - styleBuffer.position, StandardCharsets.UTF_8).trim();
                                    } else {
                                        selector = null;
                                    }
                                    if (!")".equals(CueParser.nextToken(styleBuffer, builder))) {
                                        selector = null;
                                    }
                                }
                            } else {
                                selector = null;
                            }
                        } else {
                            selector = null;
                        }
                        // A rule without a selector or without an opening brace ends style parsing
                        // for this block; rules already completed are kept.
                        if (selector == null || !"{".equals(CueParser.nextToken(styleBuffer, builder))) {
                            break;
                        }
                        // Targets start empty, the has-color flags false, and the int properties
                        // at -1 until a declaration sets them.
                        CssStyle style = new CssStyle();
                        style.targetId = "";
                        style.targetTag = "";
                        style.targetClasses = Collections.EMPTY_SET;
                        style.targetVoice = "";
                        style.fontFamily = null;
                        style.hasFontColor = false;
                        style.hasBackgroundColor = false;
                        style.linethrough = -1;
                        style.underline = -1;
                        style.bold = -1;
                        style.italic = -1;
                        style.fontSizeUnit = -1;
                        style.rubyPosition = -1;
                        style.combineUpright = false;
                        // Selector examples: "c.red.big" gives tag c and classes {red, big}, and
                        // "#intro" gives an empty tag and id intro. A part starting at '[' is
                        // matched against VOICE_PATTERN for the voice and then cut off before the
                        // tag, id and classes are split.
                        if (!selector.isEmpty()) {
                            int voiceStart = selector.indexOf(91);
                            if (voiceStart != -1) {
                                Matcher matcher = CueParser.VOICE_PATTERN.matcher(selector.substring(voiceStart));
                                if (matcher.matches()) {
                                    String voice = matcher.group(1);
                                    voice.getClass();
                                    style.targetVoice = voice;
                                }
                                selector = selector.substring(0, voiceStart);
                            }
                            String label = DolbyUtils.LABEL;
                            // The -1 limit keeps empty pieces, so "c..x" yields the classes "" and
                            // x.
                            String[] parts = selector.split("\\.", -1);
                            String tagAndId = parts[0];
                            int idStart = tagAndId.indexOf(35);
                            if (idStart != -1) {
                                style.targetTag = tagAndId.substring(0, idStart);
                                idStart++;
                                style.targetId = tagAndId.substring(idStart);
                            } else {
                                style.targetTag = tagAndId;
                            }
                            if (parts.length > 1) {
                                int partCount = parts.length;
                                Assertions.checkArgument(partCount <= parts.length);
                                String[] classes = Arrays.copyOfRange(parts, 1, partCount);
                                style.targetClasses = new HashSet<>(Arrays.asList(classes));
                            }
                        }
                        boolean blockEnded = false;
                        String token = null;
                        // Each iteration parses one declaration; a } or the end of input closes
                        // the rule.
                        while (!blockEnded) {
                            int tokenStart = styleBuffer.position;
                            token = CueParser.nextToken(styleBuffer, builder);
                            blockEnded = token == null || "}".equals(token);
                            if (!blockEnded) {
                                styleBuffer.setPosition(tokenStart);
                                CueParser.skipWhitespaceAndComments(styleBuffer);
                                String property = CueParser.parseIdentifier(styleBuffer, builder);
                                if (!property.isEmpty() && ":".equals(CueParser.nextToken(styleBuffer, builder))) {
                                    CueParser.skipWhitespaceAndComments(styleBuffer);
                                    StringBuilder valueBuilder = new StringBuilder();
                                    boolean valueEnded = false;
                                    while (true) {
                                        String value;
                                        if (!valueEnded) {
                                            int valueStart = styleBuffer.position;
                                            // Value tokens are joined without separators until ;
                                            // or }, which is put back to be read as the
                                            // terminator.
                                            String part = CueParser.nextToken(styleBuffer, builder);
                                            if (part != null) {
                                                if (!"}".equals(part) && !";".equals(part)) {
                                                    valueBuilder.append(part);
                                                    continue;
                                                }
                                                styleBuffer.setPosition(valueStart);
                                                valueEnded = true;
                                                continue;
                                            }
                                            value = null;
                                        } else {
                                            value = valueBuilder.toString();
                                        }
                                        if (value != null && !value.isEmpty()) {
                                            int valueEnd = styleBuffer.position;
                                            String terminator = CueParser.nextToken(styleBuffer, builder);
                                            // The value must be followed by ; or }. A } is put
                                            // back so the loop above sees it and ends the rule;
                                            // any other token discards this declaration.
                                            if (!";".equals(terminator)) {
                                                if (!"}".equals(terminator)) {
                                                    break;
                                                }
                                                styleBuffer.setPosition(valueEnd);
                                            }
                                            // Unknown properties, and known ones with unsupported
                                            // values, leave the style unchanged.
                                            if ("color".equals(property)) {
                                                style.fontColor = ColorParser.parseCssColor(value, true);
                                                style.hasFontColor = true;
                                                break;
                                            }
                                            if ("background-color".equals(property)) {
                                                // Colours go through ColorParser.parseCssColor with
                                                // true as its second argument; the has-flag marks
                                                // the colour as set.
                                                style.backgroundColor = ColorParser.parseCssColor(value, true);
                                                style.hasBackgroundColor = true;
                                                break;
                                            }
                                            if ("ruby-position".equals(property)) {
                                                if ("over".equals(value)) {
                                                    // ruby-position accepts over (1) and under (2); any
                                                    // other value keeps -1.
                                                    style.rubyPosition = 1;
                                                    break;
                                                }
                                                if ("under".equals(value)) {
                                                    style.rubyPosition = 2;
                                                }
                                                break;
                                            }
                                            if ("text-combine-upright".equals(property)) {
                                                // Any value starting with "digits" counts, whatever
                                                // follows it.
                                                style.combineUpright = "all".equals(value) || value.startsWith("digits");
                                                break;
                                            }
                                            if ("text-decoration".equals(property)) {
                                                if ("underline".equals(value)) {
                                                    // Only underline is recognised; other decorations
                                                    // keep -1.
                                                    style.underline = 1;
                                                }
                                                break;
                                            }
                                            if ("font-family".equals(property)) {
                                                // font-family is stored lower-cased by
                                                // TextCase.lower.
                                                style.fontFamily = TextCase.lower(value);
                                                break;
                                            }
                                            if ("font-weight".equals(property)) {
                                                if ("bold".equals(value)) {
                                                    style.bold = 1;
                                                }
                                                break;
                                            }
                                            if ("font-style".equals(property)) {
                                                if ("italic".equals(value)) {
                                                    style.italic = 1;
                                                }
                                                break;
                                            }
                                            if ("font-size".equals(property)) {
                                                // The lower-cased value must match
                                                // FONT_SIZE_PATTERN. A value that does not match
                                                // only logs a warning and leaves the size unset.
                                                Matcher matcher = CueParser.FONT_SIZE_PATTERN.matcher(TextCase.lower(value));
                                                if (!matcher.matches()) {
                                                    ProfileConstants.warn("Invalid font-size: '" + value + "'.");
                                                    break;
                                                }
                                                String unit = matcher.group(2);
                                                unit.getClass();
                                                switch (unit) {
                                                    case "%":
                                                        style.fontSizeUnit = 3;
                                                        break;
                                                    case "em":
                                                        style.fontSizeUnit = 2;
                                                        break;
                                                    case "px":
                                                        style.fontSizeUnit = 1;
                                                        break;
                                                    default:
                                                        Exhaustive.unreachable();
                                                        return;
                                                }
                                                String size = matcher.group(1);
                                                size.getClass();
                                                style.fontSize = Float.parseFloat(size);
                                            }
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                        // Only a rule closed by } is kept; one cut off by the end of input is
                        // dropped.
                        if ("}".equals(token)) {
                            blockStyles.add(style);
                        }
                    }
                    // Styles accumulate across STYLE blocks and are passed to every later cue.
                    styles.addAll(blockStyles);
                    continue;
                }
                // A STYLE block after any cue goes to ErrorLog.illegalArgument, and the method
                // returns here without delivering the cues collected so far.
                ErrorLog.illegalArgument("A style block was found after the first cue.");
                return;
            }
            if (blockType == 3) {
                Pattern timingPattern = CueLineParser.TIMING_PATTERN;
                Charset charset = StandardCharsets.UTF_8;
                String firstLine = parsableByteArray.readLine(charset);
                CueInfo cue;
                if (firstLine == null) {
                    cue = null;
                } else {
                    Pattern pattern = CueLineParser.TIMING_PATTERN;
                    Matcher matcher = pattern.matcher(firstLine);
                    // A matching first line is the timing line; parseCue then reads the payload
                    // lines from the buffer.
                    if (matcher.matches()) {
                        cue = CueLineParser.parseCue(null, matcher, parsableByteArray, styles);
                    } else {
                        // the first line may be a cue identifier
                        cue = null;
                        String secondLine = parsableByteArray.readLine(charset);
                        if (secondLine != null) {
                            Matcher timingMatcher = pattern.matcher(secondLine);
                            if (timingMatcher.matches()) {
                                cue = CueLineParser.parseCue(firstLine.trim(), timingMatcher, parsableByteArray, styles);
                            }
                        }
                    }
                }
                // A cue whose lines match no timing line is skipped instead of ending the
                // document.
                if (cue != null) {
                    cues.add(cue);
                }
            }
        }
    }

    @Override
    public boolean isReady() {
        return ((CommandResult) this.primary).isReady();
    }

    @Override
    public int getType() {
        return 1;
    }

    /**
     * Two values are equivalent when the KeyMapper gives keys that Checks.areEqual reports equal.
     */
    @Override
    public boolean isEquivalent(Object first, Object second) {
        KeyMapper keyMapper = (KeyMapper) this.primary;
        return Checks.areEqual(keyMapper.keyOf(first), keyMapper.keyOf(second));
    }

    @Override
    public void writeHeader() {
        ParsableByteArray parsableByteArray = (ParsableByteArray) this.secondary;
        // Resets the buffer to DolbyUtils.EMPTY_BYTES, dropping the data from the last search.
        byte[] emptyBytes = DolbyUtils.EMPTY_BYTES;
        parsableByteArray.reset(emptyBytes.length, emptyBytes);
    }

    @Override
    public Object evaluate(ScopeKey scopeKey, Object value) {
        return ((Resolver) this.primary).resolve(scopeKey, value);
    }

    /**
     * Hands out each restored sub-bundle only once. The key is removed whether or not it held a
     * bundle, and the whole restored bundle is released when its last key goes, after which every
     * key returns null. A call before restoreSavedState has marked the registry restored goes to
     * ErrorLog.illegalState.
     */
    public Bundle consumeRestoredState(String key) {
        SavedStateRegistryImpl savedStateRegistryImpl = (SavedStateRegistryImpl) this.primary;
        if (savedStateRegistryImpl.restored) {
            Bundle bundle = savedStateRegistryImpl.restoredState;
            if (bundle != null) {
                Bundle state = bundle.containsKey(key) ? IntrinsicsHelper.getBundle(key, bundle) : null;
                bundle.remove(key);
                if (bundle.isEmpty()) {
                    savedStateRegistryImpl.restoredState = null;
                }
                return state;
            }
            return null;
        }
        ErrorLog.illegalState("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state");
        return null;
    }

    /**
     * Sorts the pending nodes in primary by DEPTH_ORDER, copies them into a reusable scratch array
     * and clears the list, so nodes queued during dispatch are kept for a later pass. Nodes are
     * dispatched from the end of the sorted order backwards. A node whose pendingDispatch flag is
     * already cleared, for example a child reached through an earlier dispatchNode recursion, is
     * skipped.
     */
    public void sortAndDispatch() {
        ItemList itemList = (ItemList) this.primary;
        SingleByteHolder comparator = SingleByteHolder.DEPTH_ORDER;
        Object[] items = itemList.items;
        int size = itemList.size;
        Arrays.sort(items, 0, size, comparator);
        int count = itemList.size;
        ComposerEventKey[] composerEventKeys = (ComposerEventKey[]) this.secondary;
        if (composerEventKeys == null || composerEventKeys.length < count) {
            // The scratch array is at least 16 long and is reallocated only when it is too small
            // for count.
            composerEventKeys = new ComposerEventKey[Math.max(16, count)];
        }
        // secondary stays null while dispatching, so a nested call allocates its own scratch array
        // instead of overwriting this one.
        this.secondary = null;
        for (int index = 0; index < count; index++) {
            composerEventKeys[index] = (ComposerEventKey) itemList.items[index];
        }
        itemList.clear();
        for (int index = count - 1; -1 < index; index--) {
            ComposerEventKey composerEventKey = composerEventKeys[index];
            composerEventKey.getClass();
            if (composerEventKey.pendingDispatch) {
                dispatchNode(composerEventKey);
            }
            // Slots are cleared so the kept array holds no references to nodes after the pass.
            composerEventKeys[index] = null;
        }
        this.secondary = composerEventKeys;
    }

    /**
     * Returns the index field of the first visible item.
     */
    public int getFirstItemOffset() {
        return ((LayoutItem) ListUtils.first(getLayoutInfo().visibleItems)).index;
    }

    public boolean hasVisibleItems() {
        return !getLayoutInfo().visibleItems.isEmpty();
    }

    public int getLastItemOffset() {
        return ((LayoutItem) ListUtils.last(getLayoutInfo().visibleItems)).index;
    }

    /**
     * primary must hold the layout info. Otherwise Checks.throwUninitialized is called, and the
     * throw null after it keeps the method from returning without a value.
     */
    public SettingsState getLayoutInfo() {
        SettingsState layoutInfo = (SettingsState) this.primary;
        if (layoutInfo != null) {
            return layoutInfo;
        }
        Checks.throwUninitialized("layoutInfo");
        throw null;
    }

    @Override
    public String toString() {
        // Kind 25 prints both slots as Strings joined by ", ", kind 29 prints the inset bounds,
        // and every other kind falls back to Object.toString.
        switch (kind) {
            case 25:
                return (String) this.primary + ", " + (String) this.secondary;
            case 29:
                return "Bounds{lower=" + this.primary + " upper=" + this.secondary + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Split role for splitToStrings: the splitter goes in secondary and Delimiters.DEFAULT in
     * primary.
     */
    public TypedHolder(Splitter splitter) {
        this.kind = 19;
        this.secondary = splitter;
        this.primary = Delimiters.DEFAULT;
    }

    /**
     * Equivalence and pruning role: keys come from the mapper, and secondary holds the per-key
     * counts used by pruneLowUsage.
     */
    public TypedHolder(KeyMapper keyMapper) {
        this.kind = 0;
        this.primary = keyMapper;
        DependencyMap defaults = DependencyMaps.DEFAULT;
        this.secondary = new DependencyMap();
    }

    /**
     * Stores the lower and upper bounds of a window-insets animation for the kind-29 toString.
     */
    public TypedHolder(WindowInsetsAnimation.Bounds bounds) {
        this.kind = 29;
        this.primary = WindowInsetsAnimationWrapper.lowerBound(bounds);
        this.secondary = WindowInsetsAnimationWrapper.upperBound(bounds);
    }

    /**
     * Builds a transition from the stored client and config, passing null as the middle argument.
     */
    @Override
    public LayoutTransition createTransition() {
        return new TransitionImpl((OkHttpClient) this.secondary, null, (TransitionConfig) this.primary);
    }

    /**
     * The absolute gap between the viewport end and the last item's end plus the after-content
     * padding. Example: offset 900, size 200, padding 0 and viewport end 1000 give 100.
     */
    public int getDistanceToEnd() {
        LayoutItem layoutItem = (LayoutItem) ListUtils.last(getLayoutInfo().visibleItems);
        return Math.abs(layoutItem.offset + layoutItem.size + getLayoutInfo().afterContentPadding - getLayoutInfo().viewportEndOffset);
    }

    /**
     * Only a first item starting before the viewport start counts, because a positive gap is
     * clamped to 0. Example: offset -40 with viewportStartOffset 0 gives 40, and offset 10 gives
     * 0.
     */
    public int getDistanceToStart() {
        int distance = (-getLayoutInfo().viewportStartOffset) + ((LayoutItem) ListUtils.first(getLayoutInfo().visibleItems)).offset;
        if (distance > 0) {
            distance = 0;
        }
        return Math.abs(distance);
    }

    /**
     * Linear search under the registry lock for the provider registered under key; returns null
     * when none matches. The do-while resets the candidate each round and stops at the first match
     * or when the entries run out.
     */
    public SavedStateProvider findProvider(String key) {
        SavedStateProvider savedStateProvider;
        SavedStateRegistryImpl savedStateRegistryImpl = (SavedStateRegistryImpl) this.primary;
        synchronized (savedStateRegistryImpl.lock) {
            Iterator it = savedStateRegistryImpl.providers.entrySet().iterator();
            do {
                savedStateProvider = null;
                if (!it.hasNext()) {
                    break;
                }
                Map.Entry entry = (Map.Entry) it.next();
                String entryKey = (String) entry.getKey();
                SavedStateProvider candidate = (SavedStateProvider) entry.getValue();
                if (Checks.areEqual(entryKey, key)) {
                    savedStateProvider = candidate;
                }
            } while (savedStateProvider == null);
        }
        return savedStateProvider;
    }

    /**
     * Reads a JSON array of items stored under the prefix, a dot and key, falling back when
     * nothing is stored, and converts each object with MixedUtils.fromJson. An empty array gives
     * the range 0..-1 and so an empty list. Any failure, including one bad element, discards the
     * partial result and returns the shared empty list.
     */
    public List loadList(String key) {
        Object result;
        SharedPreferences sharedPreferences = (SharedPreferences) this.secondary;
        String prefix = (String) this.primary;
        try {
            String string = sharedPreferences.getString(prefix + "." + key, null);
            if (string == null) {
                // one profile may still hold the list under the unprefixed key
                if (Checks.areEqual(prefix, "jordan")) {
                    // This fallback reads the bare key, with "[]" as its default.
                    string = sharedPreferences.getString(key, "[]");
                } else {
                    string = "[]";
                }
            }
            JSONArray jsonArray = new JSONArray(string);
            Iterable range = new ClosedIntRange(0, jsonArray.length() - 1, 1);
            ArrayList items = new ArrayList(CollectionUtils.sizeOf(range));
            result = items;
            Iterator it = range.iterator();
            while (((SteppedIntIterator) it).hasMore) {
                JSONObject jsonObject = jsonArray.getJSONObject(((SteppedIntIterator) it).nextInt());
                jsonObject.getClass();
                items.add(MixedUtils.fromJson(jsonObject));
            }
        } catch (Throwable th) {
            result = new FailureResult2(th);
        }
        return (List) (result instanceof FailureResult2 ? kotlin.collections.EmptyList.INSTANCE : result);
    }

    /**
     * Reads the key → float map written by saveEpisodes from prefix + ".episodes", defaulting to
     * "{}". Values are read as doubles and narrowed to float, in the iteration order of the
     * object's keys. Any failure yields the shared empty map instead of a partial result.
     */
    public Map getEpisodes() {
        Object result;
        SharedPreferences sharedPreferences = (SharedPreferences) this.secondary;
        try {
            String string = sharedPreferences.getString(((String) this.primary) + ".episodes", "{}");
            Objects.requireNonNull(string);
            JSONObject jsonObject = new JSONObject(string);
            Iterator<String> keys = jsonObject.keys();
            keys.getClass();
            kotlin.sequences.Sequence keySequence = SequenceUtils.asSequence(keys);
            LinkedHashMap episodes = new LinkedHashMap();
            result = episodes;
            for (Iterator it = keySequence.iterator(); it.hasNext();) {
                Object episodeKey = it.next();
                episodes.put(episodeKey, (float) jsonObject.getDouble((String) episodeKey));
            }
        } catch (Throwable th) {
            result = new FailureResult2(th);
        }
        return (Map) (result instanceof FailureResult2 ? EmptyMap.INSTANCE : result);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked and the original throwable propagates as is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...) to end a
        // branch; the method never returns normally.
        throw (T) thrown;
    }
}
