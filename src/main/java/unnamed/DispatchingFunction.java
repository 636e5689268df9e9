/*
 * Bundles up to four captured values with a kind byte and, when invoked with one argument,
 * switches on kind to run one of several unrelated actions. Kinds 1, 4, 5, 10, 11 and 14 fill the
 * lazy list or grid scope passed as the argument with headers, keyed blocks and composable item
 * builders. Kind 6 steps a set of animations for a frame time, 12 seeks playback, 13 attaches a
 * player listener and 15 draws falling particles. The constructors differ only in which parameter
 * lands in which slot, so a kind must be built with the slot layout its case casts from. Kind 13
 * returns a PlayerBinding; the other working cases return Unit.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.jvm.internal.Ref;
import kotlin.Pair;
import androidx.compose.animation.core.Animatable;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlinx.coroutines.CoroutineScope;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class DispatchingFunction implements Function1 {
	/**
	 * Selects the case that invoke runs; it is fixed at construction.
	 */
	public final byte kind;
	public final Object secondArg;
	public final Object firstArg;
	public final Object thirdArg;
	public final Object fourthArg;
	public DispatchingFunction(Object first,Object second,Object third,Object fourth,byte kind) {
		this.kind = kind;
		this.firstArg = first;
		this.secondArg = second;
		this.thirdArg = third;
		this.fourthArg = fourth;
	}
	/**
	 * Fixes kind 11 and puts holder in firstArg and state in secondArg, matching the casts in case
	 * 11.
	 */
	public DispatchingFunction(MutableState state,PersonInfo factory,MutableState holder,Function1 callback) {
		this.kind = (byte)11;
		this.secondArg = state;
		this.thirdArg = factory;
		this.firstArg = holder;
		this.fourthArg = callback;
	}
	/**
	 * Same slots as the first constructor, but the trailing MutableState lands in firstArg.
	 */
	public DispatchingFunction(Object second,Object third,Object fourth,MutableState first,byte kind) {
		this.kind = kind;
		this.secondArg = second;
		this.thirdArg = third;
		this.fourthArg = fourth;
		this.firstArg = first;
	}
	/**
	 * Fixes kind 7 and stores sizes, counter, items and spec in the four slots in that order.
	 */
	public DispatchingFunction(ArrayList sizes,Ref.IntRef counter,List items,int ignored,Object spec) {
		this.kind = (byte)7;
		this.firstArg = sizes;
		this.secondArg = counter;
		this.thirdArg = items;
		this.fourthArg = spec;
	}
	@Override
	public Object invoke(Object arg) {
		byte kind = this.kind;
		Unit unit = Unit.INSTANCE;
		Object fourth = this.fourthArg;
		Object third = this.thirdArg;
		Object second = this.secondArg;
		Object first = this.firstArg;
		switch(kind) {
		case 0:
			CollectionUtils.k(((MutableState)first), ((MutableState)second), ((MutableState)third), ((MutableState)fourth), ((Character)arg));
			return unit;
		case 1: {
			SlotsHost scope = (SlotsHost)arg;
			// getClass() makes a null scope fail with NullPointerException before any entry is
			// added.
			scope.getClass();
			ItemKeyFactory keyFactory = new ItemKeyFactory((byte)8);
			// One list sets the block size and also backs the keys and content types, so all three
			// index the same items in step.
			int size = ((ArrayList)second).size();
			IndexedAdapter keys = new IndexedAdapter(keyFactory, ((ArrayList)second), (byte)4);
			ListAccessor contentTypes = new ListAccessor(((ArrayList)second), (byte)2);
			SectionBuilder sectionBuilder = new SectionBuilder(((ArrayList)second), ((Icon)third), ((HomeLibrary)fourth), ((MutableState)first), (byte)0);
			scope.addEntry(size, keys, contentTypes, new ComposableLambdaImpl(2039820996, true, sectionBuilder));
			return unit;
		}
		case 2: {
			throw new UnsupportedOperationException();
		}
		case 3: {
			throw new UnsupportedOperationException();
		}
		case 4: {
			List items = (List)first;
			Function1 callback = (Function1)second;
			Icon icon = (Icon)third;
			Function1 secondCallback = (Function1)fourth;
			SlotsHost scope = (SlotsHost)arg;
			scope.getClass();
			ResultMapper resultMapper = new ResultMapper((byte)3);
			int size = items.size();
			IndexedAdapter keys = new IndexedAdapter(resultMapper, items, (byte)14);
			KeyAccessor contentTypes = new KeyAccessor(items, (byte)9);
			RowBuilder rowBuilder = new RowBuilder(items, callback, icon, secondCallback, items);
			scope.addEntry(size, keys, contentTypes, new ComposableLambdaImpl(2039820996, true, rowBuilder));
			return unit;
		}
		case 5: {
			Function1 callback = (Function1)fourth;
			MutableState state = (MutableState)first;
			// Kind 5 builds the same kind of block against a ContentSlots scope. It takes the list
			// from secondArg and passes thirdArg, the callback and the state to the item builder.
			ContentSlots scope = (ContentSlots)arg;
			scope.getClass();
			GridItemFactory itemFactory = new GridItemFactory((byte)20);
			int size = ((List)second).size();
			IndexedAdapter keys = new IndexedAdapter(itemFactory, ((List)second), (byte)13);
			KeyAccessor contentTypes = new KeyAccessor(((List)second), (byte)8);
			SectionBuilder sectionBuilder = new SectionBuilder(((List)second), ((List)third), callback, state, (byte)1);
			scope.addEntry(size, keys, contentTypes, new ComposableLambdaImpl(-1117249557, true, sectionBuilder));
			return unit;
		}
		case 6: {
			State holder = (MutableState)first;
			VisibilityController controller = (VisibilityController)second;
			Ref.FloatRef scale = (Ref.FloatRef)third;
			CoroutineScope scope = (CoroutineScope)fourth;
			long frameTime = (Long)arg;
			State override = (State)holder.getValue();
			// A non-null State inside holder overrides the frame time for the play-time maths,
			// while lastEventTime is still reset from the real frame time.
			long time = override != null ? ((Number)override.getValue()).longValue() : frameTime;
			long startTime = controller.lastEventTime;
			androidx.compose.runtime.collection.MutableVector entries = controller.items;
			// restart every entry when first run or when the duration scale changed
			if(startTime == Long.MIN_VALUE || scale.element != DurationScales.t(scope.getCoroutineContext())) {
				controller.lastEventTime = frameTime;
				Object[] items = entries.getContent();
				int count = entries.getSize();
				for(int i = 0; i < count; ++i) {
					((MeasureResult)items[i]).startOnTheNextFrame = true;
				}
				scale.element = DurationScales.t(scope.getCoroutineContext());
			}
			float durationScale = scale.element;
			// A scale of zero would divide by zero below, so every entry jumps straight to its
			// target and is flagged to restart. isVisible is left unchanged in this branch.
			if(durationScale == 0.0f) {
				Object[] items = entries.getContent();
				int count = entries.getSize();
				for(int i = 0; i < count; ++i) {
					MeasureResult entry = (MeasureResult)items[i];
					Object target = entry.animation.getTargetValue();
					entry.value.setValue(target);
					entry.startOnTheNextFrame = true;
				}
			}
			else {
				// Play time is measured from lastEventTime and stretched by the scale: time
				// 3,000,000, lastEventTime 1,000,000 and scale 2 give 1,000,000.
				long playTime = (long)((time - controller.lastEventTime) / durationScale);
				Object[] items = entries.getContent();
				int count = entries.getSize();
				boolean finished = true;
				for(int i = 0; i < count; ++i) {
					MeasureResult entry = (MeasureResult)items[i];
					// Finished entries are skipped and keep their last value.
					boolean done = entry.isFinished;
					if(!done) {
						entry.transition.isPressed.setValue(Boolean.FALSE);
						// An entry flagged to restart takes the current play time as its offset,
						// so its own elapsed time is zero on this frame.
						if(entry.startOnTheNextFrame) {
							entry.startOnTheNextFrame = false;
							entry.playTimeNanosOffset = playTime;
						}
						long elapsed = playTime - entry.playTimeNanosOffset;
						Object value = entry.animation.getValueFromNanos(elapsed);
						entry.value.setValue(value);
						done = entry.animation.isFinishedFromNanos(elapsed);
						entry.isFinished = done;
					}
					if(!done) {
						finished = false;
					}
				}
				// isVisible stays true while at least one entry is still running. It turns false
				// once all are finished, and also when there are no entries.
				controller.isVisible.setValue(!finished);
			}
			return unit;
		}
		case 7: {
			throw new UnsupportedOperationException();
		}
		case 8: {
			throw new UnsupportedOperationException();
		}
		case 9: {
			throw new UnsupportedOperationException();
		}
		case 10: {
			SlotsHost scope = (SlotsHost)arg;
			scope.getClass();
			ContentLambda header = new ContentLambda(((HomeLibrary)second), ((MediaItem)third), ((Icon)fourth), (byte)2);
			// Kind 10 emits a header, then one block over the custom lists, then a footer bound to
			// firstArg, in that order.
			SlotsHost.addOptionalEntry(scope, null, new ComposableLambdaImpl(707146208, true, header), 3);
			SnapshotStateList customLists = ((HomeLibrary)second).customLists;
			ListItemFactory itemFactory = new ListItemFactory((byte)24);
			int size = customLists.size();
			IndexedAdapter keys = new IndexedAdapter(itemFactory, customLists, (byte)23);
			KeyAccessor contentTypes = new KeyAccessor(customLists, (byte)18);
			GridBuilder gridBuilder = new GridBuilder(customLists, ((HomeLibrary)second), ((MediaItem)third), (byte)1);
			scope.addEntry(size, keys, contentTypes, new ComposableLambdaImpl(802480018, true, gridBuilder));
			StateContent footer = new StateContent(((MutableState)first), (byte)0);
			SlotsHost.addOptionalEntry(scope, null, new ComposableLambdaImpl(998297545, true, footer), 3);
			return unit;
		}
		case 11: {
			SlotsHost scope = (SlotsHost)arg;
			scope.getClass();
			ContentLambda header = new ContentLambda(((State)second), ((PersonInfo)third), ((MutableState)first), (byte)1);
			// The header is keyed "head". Person sections follow only once the State in secondArg
			// holds details.
			SlotsHost.addOptionalEntry(scope, "head", new ComposableLambdaImpl(911083413, true, header), 2);
			PersonDetails personDetails = (PersonDetails)((State)second).getValue();
			if(personDetails != null) {
				for(Object section: CollectionUtils.X(new Pair[]{new Pair("Known For", personDetails.i), new Pair("Movies", personDetails.j), new Pair("TV Shows", personDetails.k)})) {
					Pair pair = (Pair)section;
					String title = (String)pair.getFirst();
					Collection items = (List)pair.getSecond();
					// Empty sections are skipped, and each section shown is keyed by its title.
					if(!items.isEmpty()) {
						ContentLambda content = new ContentLambda(title, items, ((Function1)fourth), (byte)5);
						SlotsHost.addOptionalEntry(scope, title, new ComposableLambdaImpl(-2021844867, true, content), 2);
					}
				}
			}
			return unit;
		}
		case 12: {
			TimestampState duration = (TimestampState)second;
			// The Float argument is scaled by duration.h() and passed with 0 and the same duration
			// to RemoteConfig.i; 0.25 with a duration of 200000 gives 50000 before that call. The
			// result goes to firstArg's D and to the TimestampState in thirdArg, and the ChipState
			// counter goes up by one.
			long position = RemoteConfig.i(((long)(((Float)arg) * ((float)duration.h()))), 0L, duration.h());
			((zu0) first).D(position);
			((TimestampState)third).i(position);
			((ChipState)fourth).i(((ChipState)fourth).h() + 1);
			return unit;
		}
		case 13: {
			ExoPlayer exoPlayer = (ExoPlayer)first;
			StatsListener statsListener = new StatsListener(((PlaybackStats[])second), ((ChipState)third), ((TimestampState)fourth));
			// The listener is attached before the binding is built, and the returned PlayerBinding
			// carries both the player and the listener.
			exoPlayer.addListener(statsListener);
			return new PlayerBinding(exoPlayer, statsListener, (byte)5);
		}
		case 14: {
			String text = (String)first;
			ContentSlots scope = (ContentSlots)arg;
			scope.getClass();
			// Rows from sortState are added one entry each, keyed by row id, only when
			// StringUtils.k0(text) is false.
			if(!StringUtils.k0(text)) {
				for(MediaRow row: (List<MediaRow>)((HomeLibrary)second).sortState.getValue()) {
					String key = row.id;
					SpanFactory span = new SpanFactory((byte)3);
					ContentLambda content = new ContentLambda(row, ((HomeLibrary)second), ((Function1)fourth), (byte)7);
					ContentSlots.addOptionalEntry(scope, key, span, new ComposableLambdaImpl(-1346997135, true, content), 4);
				}
			}
			// The third list is split in two passes. Items whose mediaType matches "person" under
			// Strings.q form one "people" entry, added only when non-empty. The rest form a keyed
			// block that is added even when empty.
			ArrayList people = new ArrayList();
			for(Object item: ((List)third)) {
				if(Strings.q(((MediaItem)item).mediaType, "person")) {
					people.add(item);
				}
			}
			if(!people.isEmpty()) {
				SpanFactory span = new SpanFactory((byte)4);
				ContentLambda content = new ContentLambda(people, ((HomeLibrary)second), ((Function1)fourth), (byte)8);
				ContentSlots.addOptionalEntry(scope, "people", span, new ComposableLambdaImpl(203358165, true, content), 4);
			}
			ArrayList others = new ArrayList();
			for(Object item: ((List)third)) {
				if(!Strings.q(((MediaItem)item).mediaType, "person")) {
					others.add(item);
				}
			}
			SpanFactory span = new SpanFactory((byte)5);
			int size = others.size();
			FunctionAdapter keys = new FunctionAdapter(span, others, (byte)8);
			ListAccessor contentTypes = new ListAccessor(others, (byte)7);
			ContentBuilder contentBuilder = new ContentBuilder(others, ((HomeLibrary)second), ((Function1)fourth));
			scope.addEntry(size, keys, contentTypes, new ComposableLambdaImpl(-1117249557, true, contentBuilder));
			return unit;
		}
		case 15: {
			TimestampState clock = (TimestampState)first;
			Iterable particles = (List)second;
			List brushes = (List)third;
			BitmapImage defaultBrush = (BitmapImage)fourth;
			ContentDrawer drawer = (ContentDrawer)arg;
			// Kind 15 draws one image per particle. The clock value divided by 1e9 gives seconds,
			// and the drawer's packed size gives width in its high 32 bits and height in its low
			// 32.
			float seconds = ((float)clock.h()) / 1.0E9f;
			float density = drawer.getDensity();
			float width = Float.intBitsToFloat((int)(drawer.d() >> 0x20));
			int index = 0;
			for(Object item: particles) {
				int next = index + 1;
				if(index < 0) {
					CollectionUtils.o0();
					throw null;
				}
				Particle particle = (Particle)item;
				float weight = particle.c;
				boolean large = weight > 0.5f;
				float scaled;
				float base;
				// Weights above 0.5 give larger sprites: weight 0.75 at density 2 gives
				// (0.25*40+14)*2 = 48 pixels, and weight 0.25 gives (1.5+3)*2 = 9. Sides below 3
				// are raised to 3.
				if(large) {
					scaled = (weight - 0.5f) * 40.0f;
					base = 14.0f;
				}
				else {
					scaled = 6.0f * weight;
					base = 3.0f;
				}
				int side = (int)((scaled + base) * density);
				if(side < 3) {
					side = 3;
				}
				float speed = 0.03f * weight + 0.018f;
				// Speed grows with weight, so heavier particles fall faster. When speed*seconds +
				// b is non-negative, progress lies in [0,1), so y runs from -side, just above the
				// top, towards height and then wraps.
				float progress = (speed * seconds + particle.b) % 1.0f;
				float height = Float.intBitsToFloat((int)(drawer.d() & 0xFFFFFFFFL));
				float sideF = side;
				float y = (height + sideF) * progress - sideF;
				float sway = (22.0f * weight + 8.0f) * (float)Math.sin(Utils.b(weight, 0.3f, 0.25f, seconds) + particle.d) * density;
				// Adding 1 and taking % 1 again folds a negative remainder back into [0,1), so x
				// wraps across the width even when e*seconds + a is negative. Sway then shifts x
				// by a sine-driven amount scaled by (22*weight+8)*density.
				float x = ((particle.e * seconds + particle.a) % 1.0f + 1.0f) % 1.0f * width + sway;
				// Large particles take a brush that Utils.h picks from their index and the brush
				// list; the others share defaultBrush.
				BitmapImage brush = large ? ((BitmapImage)Utils.h(index, brushes)) : defaultBrush;
				// offset packed as (x << 32) | y
				long topLeft = (long)(int)(x - sideF / 2.0f) << 0x20 | (int)y & 0xFFFFFFFFL;
				// side is packed into both halves, so each image is drawn as a side-by-side
				// square. Its topLeft is centred horizontally on x.
				long sideL = side;
				long size = sideL << 0x20 | sideL & 0xFFFFFFFFL;
				float alphaScaled;
				float alphaBase;
				// Alpha rises with weight in both bands: 0.75 gives 0.55+0.2 = 0.75, and 0.25
				// gives 0.35+0.125 = 0.475.
				if(large) {
					alphaScaled = (weight - 0.5f) * 0.8f;
					alphaBase = 0.55f;
				}
				else {
					alphaBase = 0.35f;
					alphaScaled = weight * 0.5f;
				}
				ContentDrawer.i0(drawer, brush, 0L, topLeft, size, alphaScaled + alphaBase, null, 0, 0x3C6);
				index = next;
			}
			return unit;
		}
		default: {
			throw new UnsupportedOperationException();
		}
		}
	}
}
