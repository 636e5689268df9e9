/*
 * Builds the player profile screens with Jetpack Compose: a header, a stats card, a details card,
 * the screen-level content, a bar chart of recent games, and smaller tiles, rows and a sparkline
 * canvas. Every entry point reads from a Pane (name, photo and logo URLs, accent colour and a list
 * of GameLog entries with points) and emits nodes through the x41 composer. Each one follows the
 * same sequence: it merges the caller's changed bits with its own checks into a dirty mask, lets
 * composer.R decide between running the body and calling U, and then stores a restart object in
 * the scope returned by composer.t. The shared helpers darken, formatPoints and resultColor turn
 * raw values into colours and text. PlayerStatsCard feeds StringList, PlayerDetailsCard feeds
 * StatTile, and athleteCard and positionColor forward to the methods they wrap.
 */
package unnamed;

import android.text.format.DateFormat;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.State;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Composables for the player profile: header, stats card, details card, the
 * fantasy-points-by-game chart and their building blocks.
 */
public abstract class PlayerStatsComposables {

	/** Short localized weekday / month / day formatter. */
	public static final DateTimeFormatter dateFormatter;

	static {
		// The pattern is computed once, from the default locale at class initialisation, so every
		// later format call uses that same pattern and locale. getBestDateTimePattern arranges the
		// weekday, abbreviated month and day skeleton in the order that locale expects.
		Locale locale = Locale.getDefault();
		dateFormatter = DateTimeFormatter.ofPattern(DateFormat.getBestDateTimePattern(locale, "EEEMMMd"), locale);
	}

	// --------------------------------------------------------------------
	// Player header
	// --------------------------------------------------------------------

	/**
	 * Header box on a gradient of the player's accent colour, showing the logo
	 * and the player's photo.
	 */
	public static final void PlayerHeader(Pane player, Transform modifier, x41 composer, int changed) {
		// The accent is read once here and then scaled twice for the gradient stops below.
		long accent = player.accentColor;
		composer.b0(276840344);
		int dirty;
		// Each parameter owns a slot of changed bits. If the caller left the player slot (bits
		// 1–2) at zero, the slot is filled with 4 when composer.f(player) is true and 2 otherwise.
		// Otherwise the caller's bits are kept as they are.
		if ((changed & 6) == 0) {
			dirty = (composer.f(player) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 0x30) == 0) {
			// This slot (bits 4–6) is filled from a check on the fixed literal 0.0F, not from any
			// parameter. It feeds offsetChanged below.
			dirty |= composer.c(0.0F) ? 32 : 16;
		}
		// Third slot (bits 7–9) for the modifier. It follows the same rule: checked only when the
		// caller left it empty.
		if ((changed & 0x180) == 0) {
			dirty |= composer.f(modifier) ? 256 : 128;
		}
		// The mask 0x93 keeps bit 0 plus bits 1, 4 and 7. The value 146 is 2|16|128. So the body
		// is skipped, and U called instead, only when those three low slot bits are set and bit 0
		// is clear.
		if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
			// Gradient order is om3.g() first, then the accent at 0.55 and at 0.85 of its
			// channels. For example, a red channel of 0.8 becomes 0.44 and then 0.68.
			a00[] stops = new a00[3];
			stops[0] = new a00(om3.g());
			stops[1] = new a00(darken(0.55F, accent));
			stops[2] = new a00(darken(0.85F, accent));
			Transform background = hm1.t(modifier, qh.v(gm1.X(stops)), null, 6);
			q12 boxPolicy = lr.c(p6.l, false);
			// Long.hashCode folds composer.T to an int as (int)(v ^ (v >>> 32)). The result is
			// written through p6.K below.
			int compositeKey = Long.hashCode(composer.T);
			ik2 locals = composer.l();
			Transform materialized = d12.G(composer, background);
			composer.d0();
			// When composer.S is true the node is created with k(mq1.e0), and otherwise m0 is
			// called. Every nested layout below repeats this same branch.
			if (composer.S) {
				composer.k(mq1.e0);
			} else {
				composer.m0();
			}
			// Setters run in a fixed order: measure policy (J), locals (I), composite key (K),
			// then tj1.A, then the materialized modifier (H). Later blocks call qx0.r where K and
			// A appear here.
			tj1.F(p6.J, composer, boxPolicy);
			tj1.F(p6.I, composer, locals);
			tj1.F(p6.K, composer, Integer.valueOf(compositeKey));
			tj1.A(composer);
			tj1.F(p6.H, composer, materialized);
			String logoUrl = player.logoUrl;
			yr boxScope = yr.a;
			d52 base = d52.b;
			Transform logoModifier = bg3.i(p60.U(boxScope.a(base, p6.q), 0.0F, 0.0F, 30.0F, 0.0F, 11), 420.0F);
			// This is true when bits 4–6 equal 32, which means the slot was filled because
			// composer.c(0.0F) returned true, or the caller passed 32.
			boolean offsetChanged = (dirty & 0x70) == 32;
			// Cache rule: the value from O() is compared with the d50.a marker. When the marker
			// comes back, or offsetChanged is set, a new qs(24) is built and handed to j0.
			// Otherwise the stored object is reused.
			Object logoLayer = composer.O();
			Object empty = d50.a;
			if (offsetChanged || logoLayer == empty) {
				logoLayer = new qs((byte) 24);
				composer.j0(logoLayer);
			}
			tj1.a(logoUrl, null, hm1.N(logoModifier, (q31) logoLayer), null, null, composer, 48, 2040);
			String photoUrl = player.photoUrl;
			Transform photoModifier = bg3.k(bg3.a(p60.U(boxScope.a(base, p6.t), 0.0F, 0.0F, 120.0F, 0.0F, 11), 0.95F),
					420.0F);
			Object photoLayer = composer.O();
			// The photo layer uses the same rebuild condition as the logo layer, so both are
			// replaced together. The only difference is the byte 25.
			if (offsetChanged || photoLayer == empty) {
				photoLayer = new qs((byte) 25);
				composer.j0(photoLayer);
			}
			tj1.a(photoUrl, null, hm1.N(photoModifier, (q31) photoLayer), p6.s, w70.b, composer, 1769520, 1944);
			// Pairs with the d0 call above; one p(true) follows each opened node.
			composer.p(true);
		} else {
			composer.U();
		}
		// The restart object receives the caller's original changed value, not dirty, along with
		// player and modifier.
		fz2 restartScope = composer.t();
		if (restartScope != null) {
			restartScope.d = new o3((byte) 5, changed, player, modifier);
		}
	}

	// --------------------------------------------------------------------
	// Hero stats card
	// --------------------------------------------------------------------

	/**
	 * Card with the player's photo, number, name, last-game points and a
	 * sparkline of the recent games. The photo lifts while {@code pressed}.
	 */
	public static final void PlayerStatsCard(Pane player, boolean pressed, x41 composer, int changed) {
		List lastGames = player.games;
		String meta = player.name;
		composer.b0(-461012254);
		// Unlike PlayerHeader, neither slot is guarded by the caller's bits. Both are always ORed
		// in from composer.f(player) and composer.g(pressed).
		int dirty = changed | (composer.f(player) ? 4 : 2) | (composer.g(pressed) ? 32 : 16);
		// The mask 0x13 keeps bits 0, 1 and 4. The value 18 is 2|16, so the body is skipped only
		// when both parameters report their 2/16 codes and bit 0 is clear.
		if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
			// The target is 1.0F while pressed and 0.0F otherwise. The returned State is later
			// captured by rv0 in the photo layer.
			State lift = ee.b(pressed ? 1.0F : 0.0F, d24.Z(300, 0, null, 6), "lift", composer, 3120, 20);
			Transform fillMax = bg3.c;
			Transform card = hm1.u(fillMax, ei2.b, er.o);
			a00[] colorStops = new a00[2];
			// The card background runs from the accent scaled by 0.75 to a00.f. The same a00.f
			// value is reused as the end stop of the scrim.
			colorStops[0] = new a00(darken(0.75F, player.accentColor));
			long transparent = a00.f;
			colorStops[1] = new a00(transparent);
			Transform cardBackground = hm1.t(card, qh.B(gm1.X(colorStops), 0L, 0L, 14), null, 6);
			BiasAlignment topStart = p6.l;
			q12 boxPolicy = lr.c(topStart, false);
			int compositeKey = Long.hashCode(composer.T);
			ik2 locals = composer.l();
			Transform materialized = d12.G(composer, cardBackground);
			composer.d0();
			boolean inserting = composer.S;
			Function0 nodeFactory = mq1.e0;
			if (inserting) {
				composer.k(nodeFactory);
			} else {
				composer.m0();
			}
			Function2 setMeasurePolicy = p6.J;
			tj1.F(setMeasurePolicy, composer, boxPolicy);
			Function2 setLocals = p6.I;
			tj1.F(setLocals, composer, locals);
			Function2 setCompositeKey = p6.K;
			tj1.F(setCompositeKey, composer, Integer.valueOf(compositeKey));
			tj1.A(composer);
			Function2 setModifier = p6.H;
			tj1.F(setModifier, composer, materialized);
			String number = player.number;
			d52 base = d52.b;
			yr boxScope = yr.a;
			// Each optional branch opens with its own a0 key (the two keys differ by one) and
			// closes with p(false). So both paths make the same number of calls.
			if (number == null) {
				composer.a0(-968125464);
				composer.p(false);
			} else {
				composer.a0(-968125463);
				long faintWhite = a00.c(0.08F, a00.c);
				long numberSize = tj1.r(120);
				h21 numberWeight = h21.s;
				ar.l(number, jn.L(p60.U(boxScope.a(base, p6.q), 0.0F, 0.0F, 4.0F, 0.0F, 11), 0.0F, 10.0F, 1),
						faintWhite, numberSize, numberWeight, 0L, null, 0L, 0, false, 1, 0, null, null, composer, 200064,
						3072, 122832);
				composer.p(false);
			}
			String photoUrl = player.photoUrl;
			Transform photoModifier = bg3.a(bg3.k(boxScope.a(base, p6.t), 128.0F), 0.96F);
			// The photo layer is rebuilt when composer.f reports a change in the lift State, or
			// when nothing is cached yet.
			boolean liftChanged = composer.f(lift);
			Object photoLayer = composer.O();
			if (liftChanged || photoLayer == d50.a) {
				photoLayer = new rv0(lift, (byte) 1);
				composer.j0(photoLayer);
			}
			tj1.a(photoUrl, meta, hm1.N(photoModifier, (q31) photoLayer), p6.s, w70.b, composer, 1769472, 1944);
			// Dark scrim fading out towards the middle of the card
			Pair[] scrimStops = new Pair[2];
			long black = a00.b;
			// Stop positions are fractions: black at 0.7 alpha at 0.0, fading to transparent at
			// 0.55.
			scrimStops[0] = new Pair(Float.valueOf(0.0F), new a00(a00.c(0.7F, black)));
			scrimStops[1] = new Pair(Float.valueOf(0.55F), new a00(transparent));
			lr.a(hm1.t(fillMax, qh.w(scrimStops, 0.0F, 14), null, 6), composer, 6);
			String logoUrl = player.logoUrl;
			// The logo is drawn only for a non-null logoUrl, using the same two-key pattern as the
			// number.
			if (logoUrl == null) {
				composer.a0(-966954439);
				composer.p(false);
			} else {
				composer.a0(-966954438);
				tj1.a(logoUrl, null, bg3.i(p60.Q(boxScope.a(base, p6.n), 8.0F), 22.0F), null, null, composer, 48,
						2040);
				composer.p(false);
			}
			// The identity column sits at topStart, the same alignment as the outer box, and holds
			// the badge, a spacer and the name.
			Transform identityModifier = bg3.k(p60.Q(boxScope.a(base, topStart), 10.0F), 118.0F);
			Arrangements top = fw.i;
			BiasAlignment.Horizontal start = p6.x;
			RowColumnPolicy identityPolicy = r00.a(top, start, composer, 0);
			int identityKey = Long.hashCode(composer.T);
			ik2 identityLocals = composer.l();
			Transform identityMaterialized = d12.G(composer, identityModifier);
			composer.d0();
			if (composer.S) {
				composer.k(nodeFactory);
			} else {
				composer.m0();
			}
			tj1.F(setMeasurePolicy, composer, identityPolicy);
			tj1.F(setLocals, composer, identityLocals);
			qx0.r(identityKey, composer, setCompositeKey, composer);
			tj1.F(setModifier, composer, identityMaterialized);
			String badgeText = qx0.m(player.role, " \u00b7 ", player.roleDetail);
			long white = a00.c;
			long badgeSize = tj1.r(9);
			h21 weight = h21.s;
			long badgeSpacing = tj1.r(1);
			Transform levelBadgeModifier = p60.R(hm1.u(base, a00.c(0.35F, black), q43.b(4.0F)), 6.0F, 2.0F);
			ar.l(badgeText, levelBadgeModifier, white, badgeSize, weight, badgeSpacing, null, 0L, 0, false, 0, 0, null,
					null, composer, 12782976, 0, 130896);
			al1.d(composer, bg3.d(base, 4.0F));
			// The name gets size 14, line height 16 and the value 2 in two positions.
			ar.l(meta, null, white, tj1.r(14), weight, 0L, null, tj1.r(16), 2, false, 2, 0, null, null, composer,
					200064, 3126, 119762);
			composer.p(true);
			// The points column is aligned with p6.r. It nests a row for the value and the " pts"
			// unit, a caption, a spacer and the sparkline.
			Transform levelRowModifier = p60.Q(boxScope.a(base, p6.r), 10.0F);
			RowColumnPolicy pointsPolicy = r00.a(top, start, composer, 0);
			int pointsKey = Long.hashCode(composer.T);
			ik2 pointsLocals = composer.l();
			Transform pointsMaterialized = d12.G(composer, levelRowModifier);
			composer.d0();
			if (composer.S) {
				composer.k(nodeFactory);
			} else {
				composer.m0();
			}
			tj1.F(setMeasurePolicy, composer, pointsPolicy);
			tj1.F(setLocals, composer, pointsLocals);
			qx0.r(pointsKey, composer, setCompositeKey, composer);
			tj1.F(setModifier, composer, pointsMaterialized);
			BiasAlignment.Vertical bottom = p6.w;
			RowColumnPolicy rowPolicy = w43.a(fw.h, bottom, composer, 48);
			int rowKey = Long.hashCode(composer.T);
			ik2 rowLocals = composer.l();
			Transform rowMaterialized = d12.G(composer, base);
			composer.d0();
			if (composer.S) {
				composer.k(nodeFactory);
			} else {
				composer.m0();
			}
			tj1.F(setMeasurePolicy, composer, rowPolicy);
			tj1.F(setLocals, composer, rowLocals);
			qx0.r(rowKey, composer, setCompositeKey, composer);
			tj1.F(setModifier, composer, rowMaterialized);
			// When tz.N0 gives null, formatPoints receives null and shows the dash.
			GameLog latest = (GameLog) tz.N0(lastGames);
			ar.l(formatPoints(latest != null ? latest.points : null), null, white, tj1.r(24), weight, 0L, null,
					tj1.r(24), 0, false, 0, 0, null, null, composer, 200064, 6, 130002);
			long unitColor = a00.c(0.75F, white);
			long unitSize = tj1.r(10);
			ar.l(" pts", p60.U(base, 0.0F, 0.0F, 0.0F, 3.0F, 7), unitColor, unitSize, null, 0L, null, 0L, 0, false, 0,
					0, null, null, composer, 3510, 0, 131056);
			composer.p(true);
			ar.l("LAST GAME", null, a00.c(0.65F, white), tj1.r(8), weight, tj1.q(1.5), null, 0L, 0, false, 0, 0, null,
					null, composer, 12782982, 0, 130898);
			al1.d(composer, bg3.d(base, 4.0F));
			// Oldest of the last six games first
			Collection recent = tz.e1(lastGames, 6);
			List chronological;
			// With zero or one element, order cannot change, so i1 is used directly. Otherwise k1
			// gives the list that Collections.reverse flips in place. For example, a list holding
			// G6..G1 becomes G1..G6.
			if (recent.size() <= 1) {
				chronological = tz.i1(recent);
			} else {
				chronological = tz.k1(recent);
				Collections.reverse(chronological);
			}
			// Raw point values are collected in the chronological order built above. StringList
			// receives them with colour 0L, which it replaces before drawing.
			ArrayList points = new ArrayList<>();
			Iterator iterator = chronological.iterator();
			while (iterator.hasNext()) {
				points.add(((GameLog) iterator.next()).points);
			}
			StringList(points, bg3.j(base, 72.0F, 16.0F), 0L, composer, 48);
			// The first p(true) closes the points column and the second closes the card's outer
			// box.
			composer.p(true);
			composer.p(true);
		} else {
			composer.U();
		}
		fz2 restartScope = composer.t();
		if (restartScope != null) {
			restartScope.d = new v20(player, pressed, changed, (byte) 2);
		}
	}

	// --------------------------------------------------------------------
	// Details card — AVG / LAST GAME / SEASON
	// --------------------------------------------------------------------

	/**
	 * Large details card: photo, logo and tag pills, name, info line, optional
	 * extra pills and the three stat tiles.
	 */
	public static final void PlayerDetailsCard(Pane player, FocusRequester colors, Animatable onTeamClick, x41 composer, int changed) {
		composer.b0(-1969847215);
		// Only the player slot (bits 1–3) and the onTeamClick slot (bits 7–9) are computed here.
		// The colors slot keeps whatever bits the caller passed.
		int dirty = changed | (composer.f(player) ? 4 : 2) | (composer.h(onTeamClick) ? 256 : 128);
		if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
			d52 base = d52.b;
			// The outer box is fixed at 330 in height; the photo box inside is 380 by 330.
			Transform cardModifier = bg3.d(bg3.c(base, 1.0F), 330.0F);
			BiasAlignment topStart = p6.l;
			q12 outerPolicy = lr.c(topStart, false);
			int outerKey = Long.hashCode(composer.T);
			ik2 outerLocals = composer.l();
			Transform outerMaterialized = d12.G(composer, cardModifier);
			composer.d0();
			boolean inserting = composer.S;
			Function0 nodeFactory = mq1.e0;
			if (inserting) {
				composer.k(nodeFactory);
			} else {
				composer.m0();
			}
			Function2 setMeasurePolicy = p6.J;
			tj1.F(setMeasurePolicy, composer, outerPolicy);
			Function2 setLocals = p6.I;
			tj1.F(setLocals, composer, outerLocals);
			Function2 setCompositeKey = p6.K;
			tj1.F(setCompositeKey, composer, Integer.valueOf(outerKey));
			tj1.A(composer);
			Function2 setModifier = p6.H;
			tj1.F(setModifier, composer, outerMaterialized);
			yr boxScope = yr.a;
			Transform photoBoxModifier = bg3.j(p60.U(boxScope.a(base, p6.t), 0.0F, 0.0F, 70.0F, 0.0F, 11), 380.0F, 330.0F);
			q12 photoPolicy = lr.c(topStart, false);
			int photoKey = Long.hashCode(composer.T);
			ik2 photoLocals = composer.l();
			Transform photoMaterialized = d12.G(composer, photoBoxModifier);
			composer.d0();
			if (composer.S) {
				composer.k(nodeFactory);
			} else {
				composer.m0();
			}
			tj1.F(setMeasurePolicy, composer, photoPolicy);
			tj1.F(setLocals, composer, photoLocals);
			qx0.r(photoKey, composer, setCompositeKey, composer);
			tj1.F(setModifier, composer, photoMaterialized);
			Transform fillMax = bg3.c;
			// This is true when bits 1–3 equal 4, which means composer.f(player) reported a change
			// or the caller passed 4.
			boolean playerChanged = (dirty & 0xe) == 4;
			Object glowDraw = composer.O();
			Object empty = d50.a;
			// The glow drawing captures the player, so it is rebuilt whenever that player slot
			// flags a change.
			if (playerChanged || glowDraw == empty) {
				glowDraw = new uw0(player, (byte) 1);
				composer.j0(glowDraw);
			}
			ar.b(6, (q31) glowDraw, composer, fillMax);
			String photoUrl = player.photoUrl;
			List games = player.games;
			String name = player.name;
			// Both photoLayer and infoLayer are rebuilt when the onTeamClick slot holds 256 or
			// composer.h(onTeamClick) is true. Both capture the same Animatable, with bytes 4 and
			// 5.
			int offsetBits = dirty & 0x380;
			boolean photoOffsetChanged = offsetBits == 256 || composer.h(onTeamClick);
			Object photoLayer = composer.O();
			if (photoOffsetChanged || photoLayer == empty) {
				photoLayer = new j40(onTeamClick, (byte) 4);
				composer.j0(photoLayer);
			}
			Transform photoModifier = hm1.N(fillMax, (q31) photoLayer);
			Object photoDraw = composer.O();
			// There is no key check here, so the qs(26) draw object is built once and reused on
			// every later pass.
			if (photoDraw == empty) {
				photoDraw = new qs((byte) 26);
				composer.j0(photoDraw);
			}
			tj1.a(photoUrl, name, w71.t(photoModifier, (q31) photoDraw), p6.s, w70.b, composer, 1769472, 1944);
			composer.p(true);
			Transform infoModifier = bg3.k(p60.U(boxScope.a(base, p6.o), 56.0F, 0.0F, 0.0F, 0.0F, 14), 640.0F);
			boolean infoOffsetChanged = offsetBits == 256 || composer.h(onTeamClick);
			Object infoLayer = composer.O();
			if (infoOffsetChanged || infoLayer == empty) {
				infoLayer = new j40(onTeamClick, (byte) 5);
				composer.j0(infoLayer);
			}
			Transform infoLayered = hm1.N(infoModifier, (q31) infoLayer);
			RowColumnPolicy infoPolicy = r00.a(new sh(8.0F, new g7((byte) 23)), p6.x, composer, 6);
			int infoKey = Long.hashCode(composer.T);
			ik2 infoLocals = composer.l();
			Transform infoMaterialized = d12.G(composer, infoLayered);
			composer.d0();
			if (composer.S) {
				composer.k(nodeFactory);
			} else {
				composer.m0();
			}
			tj1.F(setMeasurePolicy, composer, infoPolicy);
			tj1.F(setLocals, composer, infoLocals);
			qx0.r(infoKey, composer, setCompositeKey, composer);
			tj1.F(setModifier, composer, infoMaterialized);
			// The pill row uses 8 spacing and p6.v alignment. It holds the logo, the tag and role
			// pills, and the optional number pill.
			RowColumnPolicy pillRowPolicy = w43.a(new sh(8.0F, new g7((byte) 23)), p6.v, composer, 54);
			int pillRowKey = Long.hashCode(composer.T);
			ik2 pillRowLocals = composer.l();
			Transform pillRowMaterialized = d12.G(composer, base);
			composer.d0();
			if (composer.S) {
				composer.k(nodeFactory);
			} else {
				composer.m0();
			}
			tj1.F(setMeasurePolicy, composer, pillRowPolicy);
			tj1.F(setLocals, composer, pillRowLocals);
			qx0.r(pillRowKey, composer, setCompositeKey, composer);
			tj1.F(setModifier, composer, pillRowMaterialized);
			String logoUrl = player.logoUrl;
			if (logoUrl == null) {
				composer.a0(-1396706154);
				composer.p(false);
			} else {
				composer.a0(-1396706153);
				tj1.a(logoUrl, null, bg3.i(base, 30.0F), null, null, composer, 432, 2040);
				composer.p(false);
			}
			// Tag and role pills are always emitted. The number pill only exists for a non-null
			// number and gets a "#" prefix, so "23" shows as "#23".
			a40.j(player.tag, 0L, composer, 0, 2);
			a40.j(player.role, 0L, composer, 0, 2);
			String number = player.number;
			if (number == null) {
				composer.a0(-1396528772);
			} else {
				composer.a0(-1396528771);
				a40.j("#".concat(number), 0L, composer, 0, 2);
			}
			// Here the closing p(false) sits after the if/else, so both number branches share one
			// call.
			composer.p(false);
			composer.p(true);
			long white = a00.c;
			ar.l(name, null, white, tj1.r(44), h21.s, tj1.q(-0.5), null, tj1.r(48), 0, false, 2, 0, null, null,
					composer, 200064, 3078, 121682);
			String infoLine = player.infoLine;
			Number age = player.age;
			Double seasonTotal = null;
			// The array holds infoLine and, only when age is non-null, a value built from "Age "
			// and age.intValue(). intValue truncates, so an age of 24.9 is passed as 24. The
			// separator is a middle dot with two spaces on each side.
			ar.l(tz.S0(ci.d0(new String[]{infoLine, age != null ? a61.l("Age ", age.intValue()) : null}), "  \u00b7  ",
					null, null, null, 62), null, ei2.d, tj1.r(16), null, 0L, null, 0L, 0, false, 0, 0, null, null,
					composer, 3072, 0, 131058);
			sh pillSpacing = new sh(8.0F, new g7((byte) 23));
			BiasAlignment.Vertical centerVertically = p6.u;
			RowColumnPolicy extrasPolicy = w43.a(pillSpacing, centerVertically, composer, 6);
			int extrasKey = Long.hashCode(composer.T);
			ik2 extrasLocals = composer.l();
			Transform extrasMaterialized = d12.G(composer, base);
			composer.d0();
			if (composer.S) {
				composer.k(nodeFactory);
			} else {
				composer.m0();
			}
			tj1.F(setMeasurePolicy, composer, extrasPolicy);
			tj1.F(setLocals, composer, extrasLocals);
			qx0.r(extrasKey, composer, setCompositeKey, composer);
			tj1.F(setModifier, composer, extrasMaterialized);
			String starLabel = player.starLabel;
			if (starLabel == null) {
				composer.a0(-968235835);
				composer.p(false);
			} else {
				composer.a0(-968235834);
				// The star label is prefixed with a star and a space and drawn in white. Its
				// integer arguments are 48 and 0, where the other pills pass 0 and 2.
				a40.j("\u2605 ".concat(starLabel), white, composer, 48, 0);
				composer.p(false);
			}
			String extraTag = player.extraTag;
			if (extraTag == null) {
				composer.a0(-968173897);
			} else {
				composer.a0(-968173896);
				a40.j(extraTag, 0L, composer, 0, 2);
			}
			composer.p(false);
			composer.p(true);
			al1.d(composer, bg3.d(base, 4.0F));
			RowColumnPolicy statsPolicy = w43.a(new sh(14.0F, new g7((byte) 23)), centerVertically, composer, 6);
			int statsKey = Long.hashCode(composer.T);
			ik2 statsLocals = composer.l();
			Transform statsMaterialized = d12.G(composer, base);
			composer.d0();
			if (composer.S) {
				composer.k(nodeFactory);
			} else {
				composer.m0();
			}
			tj1.F(setMeasurePolicy, composer, statsPolicy);
			tj1.F(setLocals, composer, statsLocals);
			qx0.r(statsKey, composer, setCompositeKey, composer);
			tj1.F(setModifier, composer, statsMaterialized);
			// Only the AVG tile passes highlighted true with defaults 0. The other two pass
			// defaults 8, which makes StatTile reset highlighted to false.
			StatTile("AVG / GAME", formatPoints(player.averagePoints()), p60.J(base, colors), true, composer, 3078, 0);
			GameLog recentGame = (GameLog) tz.N0(games);
			// A null result from tz.N0 on an empty game list shows the dash.
			StatTile("LAST GAME", formatPoints(recentGame != null ? recentGame.points : null), base, false, composer,
					390, 8);
			ArrayList points = new ArrayList<>();
			Iterator iterator = games.iterator();
			while (iterator.hasNext()) {
				points.add(((GameLog) iterator.next()).points);
			}
			// An empty list is turned into null so that the SEASON tile shows the dash instead of
			// 0.0.
			if (points.isEmpty()) {
				points = null;
			}
			// Season total stays null (shown as a dash) when there are no games
			if (points != null) {
				// Sums in list order; for example 10.5, 8.0 and 12.0 give 30.5, which is shown as
				// "30.5".
				int size = points.size();
				double total = 0.0;
				int index = 0;
				while (index < size) {
					Object value = points.get(index);
					index++;
					total += ((Number) value).doubleValue();
				}
				seasonTotal = total;
			}
			StatTile("SEASON", formatPoints(seasonTotal), base, false, composer, 390, 8);
			// These three p(true) calls close, in order, the stats row, the info column and the
			// outer card box.
			composer.p(true);
			composer.p(true);
			composer.p(true);
		} else {
			composer.U();
		}
		fz2 restartScope = composer.t();
		if (restartScope != null) {
			restartScope.d = new zb1(player, colors, onTeamClick, changed, (byte) 9, false);
		}
	}

	// --------------------------------------------------------------------
	// Profile screen content
	// --------------------------------------------------------------------

	/**
	 * Full-screen profile content: remembers the list state, the two entrance
	 * animations and the focus target, draws the accent glow and hands the
	 * content to {@code zw0} under an adjusted composition local.
	 */
	public static final void PlayerTrendChart(Pane player, x41 composer, int changed) {
		composer.b0(-1715961223);
		// Single-parameter mask: 3 keeps bit 0 and bit 1, so the body is skipped only when the
		// player slot reads 2 and bit 0 is clear.
		int dirty = (composer.f(player) ? 4 : 2) | changed;
		if (composer.R(dirty & 1, (dirty & 3) != 2)) {
			Object cachedRequester = composer.O();
			Object empty = d50.a;
			// When the marker comes back, qx0.f(composer) supplies the requester. Otherwise the
			// stored object is cast and used.
			FocusRequester requester = (FocusRequester) (cachedRequester == empty ? qx0.f(composer) : cachedRequester);
			Object cachedPhotoOffset = composer.O();
			if (cachedPhotoOffset == empty) {
				// Both Animatables start at 0.0F and are created only on the first pass. Later
				// passes reuse the same instances, which zw0 receives.
				cachedPhotoOffset = d24.a(0.0F);
				composer.j0(cachedPhotoOffset);
			}
			Animatable photoOffset = (Animatable) cachedPhotoOffset;
			Object cachedInfoOffset = composer.O();
			if (cachedInfoOffset == empty) {
				cachedInfoOffset = d24.a(0.0F);
				composer.j0(cachedInfoOffset);
			}
			Animatable infoOffset = (Animatable) cachedInfoOffset;
			gu1 listState = hu1.a(0, composer, 3);
			Object cachedScope = composer.O();
			if (cachedScope == empty) {
				cachedScope = hm1.A(composer);
				composer.j0(cachedScope);
			}
			CoroutineScope coroutineScope = (CoroutineScope) cachedScope;
			// Each effect object is rebuilt only when composer.h flags its Animatable. The hm1.h
			// calls themselves are keyed on the constant o34.a.
			boolean photoOffsetChanged = composer.h(photoOffset);
			Object photoEffect = composer.O();
			if (photoOffsetChanged || photoEffect == empty) {
				photoEffect = new n30(photoOffset, null, (byte) 6);
				composer.j0(photoEffect);
			}
			Unit unit = o34.a;
			hm1.h((e41) photoEffect, composer, unit);
			boolean infoOffsetChanged = composer.h(infoOffset);
			Object infoEffect = composer.O();
			if (infoOffsetChanged || infoEffect == empty) {
				infoEffect = new n30(infoOffset, null, (byte) 7);
				composer.j0(infoEffect);
			}
			hm1.h((e41) infoEffect, composer, unit);
			// The focus effect has no key check, so it is built once around the first requester.
			Object focusEffect = composer.O();
			if (focusEffect == empty) {
				focusEffect = new ok0(requester, null, (byte) 1);
				composer.j0(focusEffect);
			}
			hm1.h((e41) focusEffect, composer, unit);
			Transform fillMax = bg3.c;
			Transform background = hm1.u(fillMax, om3.g(), er.o);
			q12 boxPolicy = lr.c(p6.l, false);
			int compositeKey = Long.hashCode(composer.T);
			ik2 locals = composer.l();
			Transform materialized = d12.G(composer, background);
			composer.d0();
			if (composer.S) {
				composer.k(mq1.e0);
			} else {
				composer.m0();
			}
			tj1.F(p6.J, composer, boxPolicy);
			tj1.F(p6.I, composer, locals);
			tj1.F(p6.K, composer, Integer.valueOf(compositeKey));
			tj1.A(composer);
			tj1.F(p6.H, composer, materialized);
			a00[] glowStops = new a00[2];
			// The glow starts from the accent darkened to half its channels and given 0.6 through
			// a00.c, and ends at om3.g().
			glowStops[0] = new a00(a00.c(0.6F, darken(0.5F, player.accentColor)));
			glowStops[1] = new a00(om3.g());
			List glowColors = gm1.X(glowStops);
			// Packed offset (1200, 800)
			long glowEnd = (long) Float.floatToRawIntBits(1200.0F) << 32 | Float.floatToRawIntBits(800.0F) & 0xffffffffL;
			lr.a(hm1.t(fillMax, new mw1(glowColors, null, 0L, glowEnd), null, 6), composer, 0);
			nx2 sizeLocal = rs.a;
			androidx.compose.animation.core.Easing defaults = a40.a;
			Density density = (Density) composer.j(y50.h);
			// Density.toPx converts dp to pixels; at density 2.0 this gives 128.0 and 120.0.
			float firstPx = density.toPx(64.0F);
			float secondPx = density.toPx(60.0F);
			// The non-short-circuit | makes both composer.c calls always run. With ||, the second
			// check would be skipped whenever the first reports a change.
			boolean sizesChanged = composer.c(firstPx) | composer.c(secondPx);
			Object provided = composer.O();
			if (sizesChanged || provided == empty) {
				provided = new iv(firstPx, secondPx);
				composer.j0(provided);
			}
			// zw0 receives the list state, coroutine scope, player, both offsets and the
			// requester, under the value iv built from the two pixel sizes.
			d24.b(sizeLocal.a((iv) provided), p60.Y(-2033595021,
					new zw0(listState, coroutineScope, player, photoOffset, infoOffset, requester, (byte) 0), composer),
					composer, 56);
			composer.p(true);
		} else {
			composer.U();
		}
		fz2 restartScope = composer.t();
		if (restartScope != null) {
			restartScope.d = new ax0(player, changed, (byte) 0);
		}
	}

	// --------------------------------------------------------------------
	// Building blocks
	// --------------------------------------------------------------------

	/** A small labelled stat card; {@code highlighted} defaults to false. */
	public static final void StatTile(String label, String value, Transform modifier, boolean highlighted, x41 composer,
			int changed, int defaults) {
		composer.b0(1620121816);
		// The label has no slot check; only value (bits 4–6), modifier (bits 7–9) and highlighted
		// (bits 10–12) are computed.
		int dirty = (composer.f(value) ? 32 : 16) | changed;
		if ((changed & 0x180) == 0) {
			dirty |= composer.f(modifier) ? 256 : 128;
		}
		// Bit 8 of defaults means the caller omitted highlighted. Both bits of its slot are then
		// set to 0xc00 without any check.
		int highlightedDefault = defaults & 8;
		if (highlightedDefault != 0) {
			dirty |= 0xc00;
		} else if ((changed & 0xc00) == 0) {
			dirty |= composer.g(highlighted) ? 2048 : 1024;
		}
		// The mask 0x493 keeps bit 0 plus the low bit of the first four slots. The value 1170 is
		// 2|16|128|1024.
		if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
			if (highlightedDefault != 0) {
				// The reset is repeated inside the body because the parameter value itself may be
				// anything when bit 8 is set.
				highlighted = false;
			}
			Object cachedClick = composer.O();
			// The click object w50(28) is created once and kept for the tile's whole lifetime.
			if (cachedClick == d50.a) {
				cachedClick = new w50((byte) 28);
				composer.j0(cachedClick);
			}
			o31 onClick = (o31) cachedClick;
			CornerShape corners = q43.b(16.0F);
			zy shape = new zy(corners, corners, corners, corners, corners);
			// The container is ei2.c when highlighted and ei2.b otherwise; content, focused
			// content and the fourth colour are fixed.
			long container = highlighted ? ei2.c : ei2.b;
			long white = a00.c;
			long black = a00.b;
			sk1.c(onClick, modifier, false, shape, p6.g(container, white, white, black, 0L, 0L, composer, 3504, 240),
					p6.j(1.06F), null, p6.i(), p60.Y(563429595, new ww0(label, value, (byte) 1), composer), composer,
					dirty >> 3 & 0x70 | 0x6000006, 68);
		} else {
			composer.U();
		}
		fz2 restartScope = composer.t();
		if (restartScope != null) {
			// The restart captures highlighted after the reset, together with the original
			// defaults, so an omitted value stays false.
			restartScope.d = new yw0(label, value, modifier, highlighted, changed, defaults);
		}
	}

	/**
	 * Fantasy points of the last twelve games as bars, oldest first. Bars are
	 * scaled against the best game (at least 1 point) and the best game is
	 * drawn in white. Nothing is drawn without games.
	 */
	public static final void FantasyPointsChart(Pane player, Animatable paddingValues, x41 composer, int changed) {
		Function2 setModifier = p6.H;
		Function2 setCompositeKey = p6.K;
		Function2 setLocals = p6.I;
		Function2 setMeasurePolicy = p6.J;
		Arrangements top = fw.i;
		composer.b0(869636128);
		// Both slots are always computed: player from composer.f and paddingValues from
		// composer.h.
		int dirty = (composer.f(player) ? 4 : 2) | changed | (composer.h(paddingValues) ? 32 : 16);
		if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
			// At most twelve games are taken. The same one-element shortcut and in-place reverse
			// as in PlayerStatsCard decide the order.
			Collection recent = tz.e1(player.games, 12);
			List games;
			if (recent.size() <= 1) {
				games = tz.i1(recent);
			} else {
				games = tz.k1(recent);
				Collections.reverse(games);
			}
			// With no games, the restart object tw0(0) is stored and the method returns before any
			// layout is emitted.
			if (games.isEmpty()) {
				fz2 restartScope = composer.t();
				if (restartScope != null) {
					restartScope.d = new tw0(player, paddingValues, changed, (byte) 0);
					return;
				}
				return;
			}
			ArrayList pointsList = new ArrayList<>();
			Iterator pointsIterator = games.iterator();
			while (pointsIterator.hasNext()) {
				pointsList.add(((GameLog) pointsIterator.next()).points);
			}
			Double highest = tz.W0(pointsList);
			// The scale never drops below 1.0. A highest value of 0.4 uses 1.0, while 23.5 uses
			// 23.5. Because the test is !(x < 1.0), a NaN highest is also taken as the scale.
			double maxPoints = 1.0;
			if (highest != null) {
				double highestValue = highest;
				if (!(highestValue < 1.0)) {
					maxPoints = highestValue;
				}
			}
			// Keeps the first game with the largest points. The strict Double.compare < 0 means
			// that for points 8, 12 and 12 the earlier 12 wins.
			Iterator bestIterator = games.iterator();
			Object best;
			if (!bestIterator.hasNext()) {
				best = null;
			} else {
				best = bestIterator.next();
				if (bestIterator.hasNext()) {
					double bestPoints = ((GameLog) best).points;
					do {
						Object candidate = bestIterator.next();
						double candidatePoints = ((GameLog) candidate).points;
						if (Double.compare(bestPoints, candidatePoints) < 0) {
							bestPoints = candidatePoints;
							best = candidate;
						}
					} while (bestIterator.hasNext());
				}
			}
			GameLog max = (GameLog) best;
			d52 base = d52.b;
			Transform sectionModifier = p60.U(base, 56.0F, 12.0F, 56.0F, 0.0F, 8);
			RowColumnPolicy sectionPolicy = r00.a(top, p6.x, composer, 0);
			int sectionKey = Long.hashCode(composer.T);
			ik2 sectionLocals = composer.l();
			Transform sectionMaterialized = d12.G(composer, sectionModifier);
			composer.d0();
			boolean inserting = composer.S;
			Function0 nodeFactory = mq1.e0;
			if (inserting) {
				composer.k(nodeFactory);
			} else {
				composer.m0();
			}
			tj1.F(setMeasurePolicy, composer, sectionPolicy);
			tj1.F(setLocals, composer, sectionLocals);
			qx0.r(sectionKey, composer, setCompositeKey, composer);
			tj1.F(setModifier, composer, sectionMaterialized);
			ar.l("FANTASY POINTS BY GAME", null, ei2.d, tj1.r(11), h21.r, tj1.q(1.4), null, 0L, 0, false, 0, 0, null,
					null, composer, 12782598, 0, 130898);
			al1.d(composer, bg3.d(base, 12.0F));
			Transform chartRowModifier = bg3.d(base, 190.0F);
			// The chart row is 190 high, spaces its columns by 18 and aligns them by p6.w.
			RowColumnPolicy chartRowPolicy = w43.a(new sh(18.0F, new g7((byte) 23)), p6.w, composer, 54);
			int chartRowKey = Long.hashCode(composer.T);
			ik2 chartRowLocals = composer.l();
			Transform chartRowMaterialized = d12.G(composer, chartRowModifier);
			composer.d0();
			if (composer.S) {
				composer.k(nodeFactory);
			} else {
				composer.m0();
			}
			tj1.F(setMeasurePolicy, composer, chartRowPolicy);
			tj1.F(setLocals, composer, chartRowLocals);
			qx0.r(chartRowKey, composer, setCompositeKey, composer);
			tj1.F(setModifier, composer, chartRowMaterialized);
			// This a0 key wraps the whole loop; the matching p(false) follows it.
			composer.a0(22663262);
			Iterator gameIterator = games.iterator();
			int itemIndex = 0;
			while (gameIterator.hasNext()) {
				Object item = gameIterator.next();
				int nextIndex = itemIndex + 1;
				// The index only goes negative if the counter wraps past Integer.MAX_VALUE. The
				// throw null then raises a NullPointerException.
				if (itemIndex < 0) {
					gm1.o0();
					throw null;
				}
				GameLog game = (GameLog) item;
				// Each column gets its own o10 built from the shared Animatable and its index, so
				// each bar's value from growth.c() can differ.
				o10 growth = new o10(paddingValues, itemIndex, (byte) 1);
				// Ratio against the scale, passed with 0.03F and 1.0F; for example 11.75 against
				// 23.5 gives 0.5.
				float fraction = ik1.f((float) (game.points / maxPoints), 0.03F, 1.0F);
				// Highlighting depends on GameLog.equals against the chosen best game. The best
				// game draws its label and bar in white and the others in ei2.d or white at 0.35.
				boolean isBest = game.equals(max);
				BiasAlignment.Horizontal centerHorizontally = p6.y;
				Transform columnModifier = bg3.k(base, 54.0F);
				RowColumnPolicy columnPolicy = r00.a(top, centerHorizontally, composer, 48);
				int columnKey = Long.hashCode(composer.T);
				ik2 columnLocals = composer.l();
				Transform columnMaterialized = d12.G(composer, columnModifier);
				composer.d0();
				if (composer.S) {
					composer.k(nodeFactory);
				} else {
					composer.m0();
				}
				tj1.F(setMeasurePolicy, composer, columnPolicy);
				tj1.F(setLocals, composer, columnLocals);
				qx0.r(columnKey, composer, setCompositeKey, composer);
				tj1.F(setModifier, composer, columnMaterialized);
				String pointsText = formatPoints(game.points);
				long pointsColor = isBest ? a00.c : ei2.d;
				long pointsSize = tj1.r(12);
				h21 weight = h21.s;
				ar.l(pointsText, p60.s(base, growth.c()), pointsColor, pointsSize, weight, 0L, null, 0L, 0, false, 0, 0,
						null, null, composer, 199680, 0, 131024);
				al1.d(composer, bg3.d(base, 4.0F));
				Transform trackModifier = bg3.d(bg3.k(base, 34.0F), 120.0F);
				q12 trackPolicy = lr.c(p6.s, false);
				int trackKey = Long.hashCode(composer.T);
				ik2 trackLocals = composer.l();
				Transform trackMaterialized = d12.G(composer, trackModifier);
				composer.d0();
				if (composer.S) {
					composer.k(nodeFactory);
				} else {
					composer.m0();
				}
				tj1.F(setMeasurePolicy, composer, trackPolicy);
				tj1.F(setLocals, composer, trackLocals);
				qx0.r(trackKey, composer, setCompositeKey, composer);
				tj1.F(setModifier, composer, trackMaterialized);
				// The bar height argument is growth.c() times fraction, so a game at half the
				// scale gets half of that column's value.
				Transform barModifier = bg3.a(bg3.c(base, 1.0F), growth.c() * fraction);
				long barColor = isBest ? a00.c : a00.c(0.35F, a00.c);
				CornerShape defaultShape = q43.a;
				lr.a(hm1.u(barModifier, barColor,
						new CornerShape(new cm0(6.0F), new cm0(6.0F), new cm0(2.0F), new cm0(2.0F))), composer, 0);
				composer.p(true);
				al1.d(composer, bg3.d(base, 6.0F));
				tj1.a(game.opponentLogoUrl, game.opponentName, bg3.i(base, 22.0F), null, null, composer, 384, 2040);
				String result = game.result;
				// A null result is shown as an en dash, while resultColor still receives the
				// original null.
				ar.l(result == null ? "\u2013" : result, null, resultColor(result), tj1.r(10), weight, 0L, null, 0L, 0,
						false, 0, 0, null, null, composer, 199680, 0, 131026);
				composer.p(true);
				itemIndex = nextIndex;
			}
			// Closes the loop's a0 group, then the chart row, then the section column.
			composer.p(false);
			composer.p(true);
			composer.p(true);
		} else {
			composer.U();
		}
		fz2 restartScope = composer.t();
		if (restartScope != null) {
			restartScope.d = new tw0(player, paddingValues, changed, (byte) 1);
		}
	}

	/** A single clickable game row card. */
	public static final void GameBar(Pane player, GameLog game, x41 composer, int changed) {
		composer.b0(-913357856);
		// Only the game slot (bits 4–6) is computed; the player slot keeps the caller's bits.
		int dirty = changed | (composer.f(game) ? 32 : 16);
		// The mask 0x91 keeps bits 0, 4 and 7. The value 144 is 16|128, so bits 1–3 of the player
		// slot play no part.
		if (composer.R(dirty & 1, (dirty & 0x91) != 144)) {
			Transform modifier = bg3.d(bg3.c(p60.U(d52.b, 56.0F, 6.0F, 56.0F, 0.0F, 8), 1.0F), 64.0F);
			CornerShape shape = q43.b(14.0F);
			zy cardShape = new zy(shape, shape, shape, shape, shape);
			long container = ei2.b;
			long white = a00.c;
			ClickableSurfaceColors cardColors = p6.g(container, white, ei2.c, white, 0L, 0L, composer, 3120, 240);
			// The border argument uses a width of 2 with white at 0.85 alpha from a00.c.
			vy cardBorder = p6.e(null, new rq(r8.d(2.0F, a00.c(0.85F, white)), null, 6), composer, 29);
			ClickableSurfaceScale cardScale = p6.j(1.02F);
			Object cachedClick = composer.O();
			// The click object w50(29) is built once. ai0 receives the game to draw the row
			// content.
			if (cachedClick == d50.a) {
				cachedClick = new w50((byte) 29);
				composer.j0(cachedClick);
			}
			sk1.c((o31) cachedClick, modifier, false, cardShape, cardColors, cardScale, cardBorder, null,
					p60.Y(846434467, new ai0(game, (byte) 1), composer), composer, 100663302, 132);
		} else {
			composer.U();
		}
		fz2 restartScope = composer.t();
		if (restartScope != null) {
			restartScope.d = new gm2((byte) 19, changed, player, game);
		}
	}

	/** "Season Stats" title followed by the season content under an adjusted composition local. */
	public static final void SeasonStatsHeader(Pane player, x41 composer, int changed) {
		composer.b0(2065424002);
		// The player slot is always computed; the mask test matches PlayerTrendChart's.
		int dirty = changed | (composer.f(player) ? 4 : 2);
		if (composer.R(dirty & 1, (dirty & 3) != 2)) {
			d52 base = d52.b;
			Transform sectionModifier = p60.U(base, 0.0F, 26.0F, 0.0F, 0.0F, 13);
			RowColumnPolicy columnPolicy = r00.a(fw.i, p6.x, composer, 0);
			int compositeKey = Long.hashCode(composer.T);
			ik2 locals = composer.l();
			Transform materialized = d12.G(composer, sectionModifier);
			composer.d0();
			if (composer.S) {
				composer.k(mq1.e0);
			} else {
				composer.m0();
			}
			tj1.F(p6.J, composer, columnPolicy);
			tj1.F(p6.I, composer, locals);
			tj1.F(p6.K, composer, Integer.valueOf(compositeKey));
			tj1.A(composer);
			tj1.F(p6.H, composer, materialized);
			long white = a00.c;
			long titleSize = tj1.r(16);
			h21 titleWeight = h21.r;
			ar.l("Season Stats", p60.U(base, 56.0F, 0.0F, 0.0F, 0.0F, 14), white, titleSize, titleWeight, 0L, null, 0L,
					0, false, 0, 0, null, null, composer, 200118, 0, 131024);
			// The season content runs inside d24.b with rs.a's value built from a40.R(56, 150).
			// ax0 here holds only the player, unlike the restart object below.
			d24.b(rs.a.a(a40.R(56.0F, 150.0F, composer)), p60.Y(1529542028, new ax0(player), composer), composer, 56);
			composer.p(true);
		} else {
			composer.U();
		}
		fz2 restartScope = composer.t();
		if (restartScope != null) {
			restartScope.d = new ax0(player, changed, (byte) 2);
		}
	}

	/** Canvas drawing the given point values as a small white sparkline. */
	public static final void StringList(ArrayList items, Transform modifier, long highlightColor, x41 composer, int changed) {
		composer.b0(150450102);
		// The items slot comes from composer.h. 0x180 forces both modifier bits, so the modifier
		// never triggers a rebuild here.
		int dirty = (composer.h(items) ? 4 : 2) | changed | 0x180;
		if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
			// The highlightColor argument is replaced by a00.c before use, so the 0L passed by
			// PlayerStatsCard never reaches xw0.
			highlightColor = a00.c;
			// The draw object is rebuilt when composer.h reports a change in the items list or
			// when nothing is cached.
			boolean itemsChanged = composer.h(items);
			Object draw = composer.O();
			if (itemsChanged || draw == d50.a) {
				draw = new xw0(items, highlightColor, (byte) 0);
				composer.j0(draw);
			}
			ar.b(6, (q31) draw, composer, modifier);
		} else {
			composer.U();
		}
		fz2 restartScope = composer.t();
		if (restartScope != null) {
			// The restart object receives the overwritten colour, not the caller's value.
			restartScope.d = new xc3(items, modifier, highlightColor, changed, (byte) 3);
		}
	}

	/**
	 * Y position for {@code gapExclusive} within the range from {@code dragPx}
	 * to {@code index}, measured from the bottom of the drawing area.
	 */
	public static final float interpolateValue(vn0 gapCentersPx, double dragPx, double index, double gapExclusive) {
		// Reads the low 32 bits of gapCentersPx.d() as a float height h and returns h − h ×
		// (gapExclusive − dragPx) / (index − dragPx). With h = 100, dragPx = 0, index = 10 and
		// gapExclusive = 5, the result is 100 − 50 = 50. The caller must keep index ≠ dragPx,
		// since equal bounds make the double division give infinity or NaN.
		return Float.intBitsToFloat((int) (gapCentersPx.d() & 0xffffffffL))
				- Float.intBitsToFloat((int) (gapCentersPx.d() & 0xffffffffL))
						* (float) ((gapExclusive - dragPx) / (index - dragPx));
	}

	/** A fixed-size clickable card showing a label and a value. */
	public static final void InfoTile(String label, String value, long accent, x41 composer, int changed) {
		composer.b0(-652291833);
		// Label and value slots are always computed; the mask test matches PlayerHeader's.
		int dirty = changed | (composer.f(label) ? 4 : 2) | (composer.f(value) ? 32 : 16);
		if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
			Object cachedClick = composer.O();
			if (cachedClick == d50.a) {
				// The click object w50(27) is built once. ww0 receives value and label in that
				// order with byte 0, where StatTile passes label then value with byte 1.
				cachedClick = new w50((byte) 27);
				composer.j0(cachedClick);
			}
			o31 onClick = (o31) cachedClick;
			Transform modifier = bg3.j(d52.b, 150.0F, 96.0F);
			CornerShape corners = q43.b(16.0F);
			zy shape = new zy(corners, corners, corners, corners, corners);
			long container = ei2.b;
			long white = a00.c;
			sk1.c(onClick, modifier, false, shape, p6.g(container, white, white, a00.b, 0L, 0L, composer, 3504, 240),
					p6.j(1.08F), null, p6.i(), p60.Y(-1933304668, new ww0(value, label, (byte) 0), composer), composer,
					100663302, 68);
		} else {
			composer.U();
		}
		fz2 restartScope = composer.t();
		if (restartScope != null) {
			restartScope.d = new xc3(label, value, accent, changed, (byte) 2);
		}
	}

	/** Scales the red, green and blue channels of a packed colour, keeping its alpha. */
	public static final long darken(float factor, long color) {
		// Each channel is multiplied by factor and alpha is passed through unchanged. With factor
		// 0.5, channels (1.0, 0.6, 0.2) become (0.5, 0.3, 0.1).
		return d12.b(a00.h(color) * factor, a00.g(color) * factor, a00.e(color) * factor, a00.d(color), n00.e);
	}

	/** Points with one decimal, or a dash when missing. */
	public static final String formatPoints(Double value) {
		// String.format uses the default locale, so 12.345 may print as "12.3" or "12,3".
		// Arrays.copyOf wraps the value as the one-element varargs array.
		return value != null ? String.format("%.1f", Arrays.copyOf(new Object[]{value}, 1)) : "\u2013";
	}

	/** Green for a win, red for a loss, faded white otherwise. */
	public static final long resultColor(String result) {
		// "W" is checked before "L". Any other value, including one neither check matches, falls
		// through to white at 0.6 through a00.c.
		return hm1.q(result, "W") ? d12.e(4281389400L)
				: (hm1.q(result, "L") ? d12.e(4294919482L)
						: a00.c(0.6F, a00.c));
	}

	/** ComposeSectionRenderer's name for {@link #resultColor} (a game row's result badge). */
	public static final long positionColor(String result) {
		// Same result as resultColor for every input, since it delegates directly.
		return resultColor(result);
	}

	/** CardContent's name for {@link #PlayerStatsCard}. */
	public static final void athleteCard(Pane player, boolean pressed, androidx.compose.runtime.Composer composer, int changed) {
		// The Composer is passed through x41.wrap, and player, pressed and changed are forwarded
		// unchanged.
		PlayerStatsCard(player, pressed, x41.wrap(composer), changed);
	}
}
