package unnamed;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import androidx.collection.MutableScatterMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CancellableContinuation;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Ref;

public final class SwitchFunction implements e41 {

    public final byte kind;
    public final Object target;

    public SwitchFunction(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object h(Object arg1, Object arg2) {
        ChangeSignal signal = null;
        Object result = null;
        int index = 0;

        switch (this.kind) {
            case 0: {
                CastMember castMember = (CastMember) this.target;
                x41 composer = (x41) arg1;
                int flags = (Integer) arg2;
                if (composer.R(flags & 1, (flags & 3) != 2)) {
                    Transform defaultModifier = bg3.c;
                    MeasurePolicy2 mp = lr.c(LocalKeys.measureKey, false);
                    int hash = Long.hashCode(composer.T);
                    ComposeState state = composer.l();
                    Transform transform = d12.G(composer, defaultModifier);
                    Function0 newNode = ComposerEventKey.shapeDefaults;
                    composer.d0();
                    if (composer.S) {
                        composer.k(newNode);
                    } else {
                        composer.m0();
                    }
                    MixedUtils.updateIfChanged(LocalKeys.textKey, composer, mp);
                    MixedUtils.updateIfChanged(LocalKeys.composeStateKey, composer, state);
                    Integer boxedHash = hash;
                    MixedUtils.updateIfChanged(LocalKeys.hashKey, composer, boxedHash);
                    MixedUtils.emitFlag(composer);
                    MixedUtils.updateIfChanged(LocalKeys.modifierKey, composer, transform);
                    Iterable words = StringUtils.split(castMember.name, new String[]{" "}, 6);
                    ArrayList firstChars = new ArrayList<>();
                    for (String word : (Iterable<String>) words) {
                        Character ch = StringUtils.firstCharOrNull(word);
                        if (ch != null) {
                            firstChars.add(ch);
                        }
                    }
                    String initials = ListUtils.joinToString(ListUtils.take(firstChars, 2), "", null, null, null, 62);
                    ProfileConstants.render(initials, null, ColorConstants.primaryText, MixedUtils.packIntToLong(22), h21.r, 0L, null,
                            0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                    String url = castMember.photoUrl;
                    if (url == null) {
                        composer.a0(1423507682);
                        composer.p(false);
                    } else {
                        composer.a0(1423507683);
                        String name = castMember.name;
                        ContentScale colors = ContentScales.CROP;
                        MixedUtils.remoteImage(url, name, bg3.c, null, colors, composer, 1573248, 1976);
                        composer.p(false);
                    }
                    composer.p(true);
                } else {
                    composer.U();
                }
                return o34.a;
            }
            case 1: {
                ContentRenderer contentRenderer = (ContentRenderer) this.target;
                x41 composer2 = (x41) arg1;
                int flags2 = (Integer) arg2;
                if (composer2.R(flags2 & 1, (flags2 & 3) != 2)) {
                    contentRenderer.render(composer2, 0);
                } else {
                    composer2.U();
                }
                return o34.a;
            }
            case 2: {
                Animator animator = (Animator) this.target;
                float from = (Float) arg1;
                float to = (Float) arg2;
                fw.x(animator.getScope(), null, new AnimationCoroutine(animator, from, to, null), 3);
                return Boolean.TRUE;
            }
            case 3: {
                Exhaustive exhaustive = (Exhaustive) this.target;
                RectF f1 = (RectF) arg1;
                RectF f2 = (RectF) arg2;
                FloatRect r1 = RectFactory.toFloatRect(f1);
                FloatRect r2 = RectFactory.toFloatRect(f2);
                boolean matches;
                switch (exhaustive.kind) {
                    case 24:
                        matches = r1.overlaps(r2);
                        break;
                    default:
                        matches = r2.contains(r1.center());
                        break;
                }
                return matches;
            }
            case 4: {
                MediaItem mediaItem = (MediaItem) this.target;
                x41 composer3 = (x41) arg1;
                MediaCardDrawing.drawCollectionCard(mediaItem, composer3, ComposerUtils.changedFlags(1));
                return o34.a;
            }
            case 5: {
                LiveState liveState = (LiveState) this.target;
                x41 composer4 = (x41) arg1;
                MediaCardDrawing.drawMatchCard(liveState, composer4, ComposerUtils.changedFlags(1));
                return o34.a;
            }
            case 6: {
                y40 host = (y40) this.target;
                x41 composer5 = (x41) arg1;
                host.Content(composer5, ComposerUtils.changedFlags(1));
                return o34.a;
            }
            case 7: {
                x41 composer = (x41) this.target;
                Transform inner = (Transform) arg1;
                Transform mod = (Transform) arg2;
                if (mod instanceof c50) {
                    f41 content = ((c50) mod).d;
                    AppUtils.checkFunctionArity(3, content);
                    mod = ComposeUtil.materialize(composer, (Transform) content.e(ColorPalette.defaults, composer, 0));
                }
                return inner.andThen(mod);
            }
            case 8: {
                CommandState commandState = (CommandState) this.target;
                if (arg2 instanceof Lifecycle) {
                    Lifecycle executable = (Lifecycle) arg2;
                    u82 remembered = commandState.remembered;
                    if (remembered == null) {
                        u82 empty = ScatterSets.empty;
                        remembered = new u82();
                        commandState.remembered = remembered;
                    }
                    remembered.k(executable);
                    commandState.dispatcher.track(executable);
                }
                if (arg2 instanceof ObserverHandle) {
                    commandState.dispatch((ObserverHandle) arg2);
                }
                if (arg2 instanceof CommandKey) {
                    ((CommandKey) arg2).execute();
                }
                return o34.a;
            }
            case 9: {
                SelectionController controller = (SelectionController) this.target;
                x41 c2 = (x41) arg1;
                CollectionUtils.renderSelection(controller, c2, ComposerUtils.changedFlags(1));
                return o34.a;
            }
            case 10: {
                LabelState labelState = (LabelState) this.target;
                x41 c = (x41) arg1;
                c.a0(666084174);
                String label = labelState.label;
                c.p(false);
                return label;
            }
            case 11: {
                MediaDetails mediaDetails = (MediaDetails) this.target;
                x41 composer6 = (x41) arg1;
                int flags4 = (Integer) arg2;
                if (composer6.R(flags4 & 1, (flags4 & 3) != 2)) {
                    SourceContext source = RememberUtils.create(0, composer6, 3);
                    Object cached = composer6.O();
                    Icon icon = (Icon) (cached == ComposerDefaults.EMPTY ? Utils.createAndRegister(composer6) : cached);
                    AppUtils.provideLocal(CardLocals.cardSize.provides(MediaCardDrawing.adaptiveSize(56.0F, 150.0F, composer6)),
                            AsyncHelper.rememberLambda(-426703916, new DispatchLambda(source, icon, mediaDetails, (byte) 5, false), composer6),
                            composer6, 56);
                } else {
                    composer6.U();
                }
                return o34.a;
            }
            case 12: {
                Scores scores = (Scores) this.target;
                x41 composer7 = (x41) arg1;
                MovieDetailComposables.renderScores(scores, composer7, ComposerUtils.changedFlags(1));
                return o34.a;
            }
            case 13: {
                DialogWindowLayout layout = (DialogWindowLayout) this.target;
                x41 composer8 = (x41) arg1;
                layout.render(composer8, ComposerUtils.changedFlags(1));
                return o34.a;
            }
            case 14: {
                throw new UnsupportedOperationException();
            }
            case 15: {
                AlphaHolder alphaHolder = (AlphaHolder) this.target;
                Track notifier = (Track) arg1;
                float alpha = (Float) arg2;
                notifier.release();
                alphaHolder.alpha = alpha;
                return o34.a;
            }
            case 16: {
                x41 c4 = (x41) arg1;
                int i8 = (Integer) arg2;
                if (c4.R(i8 & 1, (i8 & 3) != 2 ? true : index != 0)) {
                    throw null;
                }
                c4.U();
                return o34.a;
            }
            case 17: {
                VisibilityController controller2 = (VisibilityController) this.target;
                x41 c5 = (x41) arg1;
                controller2.Content(c5, ComposerUtils.changedFlags(1));
                return o34.a;
            }
            case 18: {
                Function1 callback = (Function1) this.target;
                SnapshotEvent event = (SnapshotEvent) arg1;
                return (ResultValue) callback.invoke(event);
            }
            case 19: {
                e41 function = (e41) this.target;
                SaveRequest request = (SaveRequest) arg1;
                List items = (List) function.h(request, arg2);
                int size = items.size();
                for (; index < size; index++) {
                    Object item = items.get(index);
                    if (item != null) {
                        Validator validator = request.validator;
                        if (validator != null && !validator.canBeSaved(item)) {
                            String message = "item at index " + index + " can't be saved: " + item;
                            throw new IllegalArgumentException(message.toString());
                        }
                    }
                }
                return !items.isEmpty() ? new ArrayList<>(items) : result;
            }
            case 20: {
                ValueSetter valueSetter = (ValueSetter) this.target;
                PackedColor source = (PackedColor) arg2;
                valueSetter.set(source.value);
                return o34.a;
            }
            case 21: {
                SetHolder setHolder = (SetHolder) this.target;
                Set changed = (Set) arg1;
                Ref.ObjectRef ref = new Ref.ObjectRef();
                synchronized (setHolder.lock) {
                    MutableScatterMap table = setHolder.table;
                    LambdaAction action = new LambdaAction(changed, setHolder, ref, (byte) 13);
                    AppUtils.checkFunctionArity(1, action);
                    Object[] values = table.values;
                    long[] metadata = table.metadata;
                    int last = metadata.length - 2;
                    // Visit every occupied slot; each metadata word holds eight slot control bytes.
                    if (last >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                int count = 8 - (~(group - last) >>> 31);
                                for (int slot = 0; slot < count; slot++) {
                                    if ((word & 0xffL) < 128L) {
                                        action.a(values[(group << 3) + slot]);
                                    }
                                    word >>= 8;
                                }
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (group == last) {
                                break;
                            }
                            group++;
                        }
                    }
                    List signals = (List) ref.element;
                    if (signals != null) {
                        int size = signals.size();
                        for (; index < size; index++) {
                            ((ChangeSignal) signals.get(index)).send(o34.a);
                        }
                    }
                }
                return o34.a;
            }
            case 22: {
                f41 content = (f41) this.target;
                Episode episode = (Episode) arg1;
                List list = (List) arg2;
                content.e(episode, list, Boolean.FALSE);
                return o34.a;
            }
            case 23: {
                throw new UnsupportedOperationException();
            }
            case 24: {
                FlowHolder holder = (FlowHolder) this.target;
                Set changed = (Set) arg1;
                synchronized (holder.lock) {
                    if (((FlowState) holder.stateFlow.getValue()).compareTo(FlowState.Idle) >= 0) {
                        u82 invalidated = holder.invalidated;
                        if (changed instanceof ScatterSetWrapper) {
                            u82 observers = ((ScatterSetWrapper) changed).observers;
                            Object[] values = observers.b;
                            long[] metadata = observers.a;
                            int last = metadata.length - 2;
                            // Visit every occupied slot; each metadata word holds eight slot control bytes.
                            if (last >= 0) {
                                int group = 0;
                                while (true) {
                                    long word = metadata[group];
                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                        int count = 8 - (~(group - last) >>> 31);
                                        for (int slot = 0; slot < count; slot++) {
                                            if ((word & 0xffL) < 128L) {
                                                Object value = values[(group << 3) + slot];
                                                if (!(value instanceof Filterable) || ((Filterable) value).isAllowed(1)) {
                                                    invalidated.a(value);
                                                }
                                            }
                                            word >>= 8;
                                        }
                                        if (count != 8) {
                                            break;
                                        }
                                    }
                                    if (group == last) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                        } else {
                            for (Object value : changed) {
                                if (value instanceof Filterable && !((Filterable) value).isAllowed(1)) {
                                    continue;
                                }
                                invalidated.a(value);
                            }
                        }
                        result = holder.createContinuation();
                    }
                }
                if (result != null) {
                    Unit unit = o34.a;
                    ((CancellableContinuation) result).resumeWith(unit);
                }
                return o34.a;
            }
            case 25: {
                FlowCollectorGuard collector = (FlowCollectorGuard) this.target;
                int count = (Integer) arg1;
                CoroutineContext.Element element = (CoroutineContext.Element) arg2;
                CoroutineContext.Key contextKey = element.getKey();
                CoroutineContext.Element collectElement = collector.collectContext.get(contextKey);
                if (contextKey == Job.Key) {
                    Job job = (Job) collectElement;
                    Job emitter = (Job) element;
                    while (emitter != null) {
                        if (emitter == job || !(emitter instanceof SubscriberWrapper)) {
                            result = emitter;
                            break;
                        }
                        SubscriberWrapper wrapper = (SubscriberWrapper) emitter;
                        Job parentHandle = wrapper;
                        if (parentHandle != null) {
                            emitter = parentHandle.getParent();
                            continue;
                        }
                        emitter = null;
                    }
                    if (result != job) {
                        String msg = "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + result + ", expected child of " + job + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'";
                        throw new IllegalStateException(msg.toString());
                    }
                    if (job != null) {
                        count++;
                    }
                } else if (element != collectElement) {
                    count = Integer.MIN_VALUE;
                } else {
                    count++;
                }
                return count;
            }
            case 26: {
                Transform transform = (Transform) this.target;
                x41 c8 = (x41) arg1;
                PlayerUtils.render(transform, c8, ComposerUtils.changedFlags(7));
                return o34.a;
            }
            case 27: {
                Animation animation = (Animation) this.target;
                Track track = (Track) arg1;
                PackedColor source = (PackedColor) arg2;
                track.release();
                animation.target = source.value;
                return o34.a;
            }
            case 28: {
                SetSubscription setSubscription = (SetSubscription) this.target;
                Set change = (Set) arg1;
                synchronized (setSubscription.lock) {
                    u82 trackedSet = setSubscription.trackedSet;
                    if (trackedSet == null) {
                        if (ListUtils.containsAll((Iterable) change, setSubscription.keys)) {
                            signal = setSubscription.signal;
                            result = signal;
                        }
                    } else {
                        Object[] values = trackedSet.b;
                        long[] metadata = trackedSet.a;
                        int last = metadata.length - 2;
                        // Visit every occupied slot; each metadata word holds eight slot control bytes.
                        if (last >= 0) {
                            int group = 0;
                            scan:
                            while (true) {
                                long word = metadata[group];
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    int count = 8 - (~(group - last) >>> 31);
                                    for (int slot = 0; slot < count; slot++) {
                                        if ((word & 0xffL) < 128L && change.contains(values[(group << 3) + slot])) {
                                            signal = setSubscription.signal;
                                            result = signal;
                                            break scan;
                                        }
                                        word >>= 8;
                                    }
                                    if (count != 8) {
                                        break;
                                    }
                                }
                                if (group == last) {
                                    break;
                                }
                                group++;
                            }
                        }
                    }
                }
                if (result != null) {
                    signal.send(o34.a);
                }
                return o34.a;
            }
            default: {
                NotifierHolder notifierHolder = (NotifierHolder) this.target;
                Set changed = (Set) arg1;
                AtomicReference atomicRef = notifierHolder.pendingChanges;
                retry:
                while (true) {
                    Object current = atomicRef.get();
                    Collection updated;
                    if (current == null) {
                        updated = (Collection) changed;
                    } else if (current instanceof Set) {
                        updated = CollectionUtils.union(new Set[]{(Set) current, changed});
                    } else {
                        if (!(current instanceof List)) {
                            Logs.error("Unexpected notification");
                            Logger2.dump();
                            return result;
                        }
                        updated = ListUtils.plus((Collection) current, CollectionUtils.toList(changed));
                    }
                    while (!atomicRef.compareAndSet(current, updated)) {
                        if (atomicRef.get() != current) {
                            continue retry;
                        }
                    }
                    if (notifierHolder.shouldNotify()) {
                        notifierHolder.executor.execute(new NotifyTask(notifierHolder, (byte) 10));
                    }
                    result = o34.a;
                    return result;
                }
            }
        }
    }

    public SwitchFunction(Object target, int flags, byte kind) {
        this.kind = kind;
        this.target = target;
    }
}
