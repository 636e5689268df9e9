/*
 * Holds one label string and a mode byte, and e renders that label in one of eleven ways chosen by
 * the byte: values 0 to 9 each have their own branch, and every other byte value, negative ones
 * included, falls to the default. Each branch casts the second argument to x41 and, except branch
 * 7, the third to Integer; the first argument is never read. Branches 0, 1, 2, 3, 4 and 6 run a
 * shared call sequence on that composer around their content, while 5, 7, 8, 9 and the default
 * make a single padded text call. Every branch returns o34.a.
 */
package unnamed;

/**
 * Composable content for a single label; {@link #index} selects which layout renders {@link #label}.
 */
public final class LabelContent implements f41 {
    /**
     * Mode byte that picks the branch; it is final, so an instance takes the same branch on every
     * call of e.
     */
    public final byte index;
    /**
     * Label text used by every branch; only branch 7 checks it for null.
     */
    public final String label;

    /**
     * Arguments come text first, then mode, the reverse of the field order; both are stored as
     * given, with no checks.
     */
    public LabelContent(String text, byte mode) {
        this.index = mode;
        this.label = text;
    }

    /**
     * Switches on the stored index rather than on any argument, and reads the label once into
     * value for the branches that use it.
     */
    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        byte b = this.index;
        String value = this.label;
        switch (b) {
            case 0:
                x41 composer = (x41) obj2;
                int flag = (Integer) obj3;
                // (flag & 17) != 16 is false only when bit 4 is set and bit 0 is clear: flag 16
                // gives 16 & 17 = 16, so false, while 17 gives 17 and 0 gives 0, both true. The
                // result of R, not this test alone, decides between rendering and calling U, and
                // every branch except 7 repeats this check.
                if (composer.R(flag & 1, (flag & 17) != 16)) {
                    LayoutPolicy policy = lr.c(LocalKeys.defaultAlignment, false);
                    // The hash, locals and modifier are all taken before d0 is called, and are
                    // written back through MixedUtils.set only after it.
                    int hash = Long.hashCode(composer.T);
                    ComposeState locals = composer.l();
                    Transform modifier = d12.G(composer, bg3.c);
                    composer.d0();
                    // When S is true, k runs with ComposerEventKey.eventKey, otherwise m0; each
                    // wrapped branch makes the same choice.
                    if (composer.S) {
                        composer.k(ComposerEventKey.eventKey);
                    } else {
                        composer.m0();
                    }
                    // Keys are set in one fixed order in all wrapped branches: policy, locals and
                    // hash, then commit, and only after that the modifier.
                    MixedUtils.set(LocalKeys.policyKey, composer, policy);
                    MixedUtils.set(LocalKeys.localsKey, composer, locals);
                    MixedUtils.set(LocalKeys.hashKey, composer, Integer.valueOf(hash));
                    MixedUtils.commit(composer);
                    MixedUtils.set(LocalKeys.modifierKey, composer, modifier);
                    // The colour comes from the composer under ContentColorLocal.key, so the drawn
                    // label uses whatever value that key holds here.
                    long color = ((PackedColor) composer.j(ContentColorLocal.key)).packed;
                    Transform paddingValues = bg3.i(EmptyModifier.INSTANCE, 18.0f);
                    // The non-short-circuit | makes both f and e run even when the first already
                    // returns true.
                    boolean changed = composer.f(value) | composer.e(color);
                    Object cached = composer.O();
                    // A new LabelDrawAction is built and stored through j0 only when either check
                    // reported true or O returned ComposerDefaults.empty; otherwise the stored
                    // object is reused.
                    if (changed || cached == ComposerDefaults.empty) {
                        cached = new LabelDrawAction(value, color, (byte) 0);
                        composer.j0(cached);
                    }
                    // The cached object is cast to PlatformSelectableTextScope, so whatever O
                    // returns here must be of that type, or the cast throws ClassCastException.
                    ProfileConstants.canvas(6, (PlatformSelectableTextScope) cached, composer, paddingValues);
                    // p(true) follows the content in each wrapped branch, pairing with the earlier
                    // d0.
                    composer.p(true);
                } else {
                    // U runs in place of any content when R returns false.
                    composer.U();
                }
                return o34.a;
            case 1:
                x41 composer2 = (x41) obj2;
                int flag2 = (Integer) obj3;
                if (composer2.R(flag2 & 1, (flag2 & 17) != 16)) {
                    LayoutPolicy policy2 = lr.c(LocalKeys.defaultAlignment, false);
                    int hash2 = Long.hashCode(composer2.T);
                    ComposeState locals2 = composer2.l();
                    Transform modifier2 = d12.G(composer2, bg3.c);
                    composer2.d0();
                    if (composer2.S) {
                        composer2.k(ComposerEventKey.eventKey);
                    } else {
                        composer2.m0();
                    }
                    MixedUtils.set(LocalKeys.policyKey, composer2, policy2);
                    MixedUtils.set(LocalKeys.localsKey, composer2, locals2);
                    MixedUtils.set(LocalKeys.hashKey, composer2, Integer.valueOf(hash2));
                    MixedUtils.commit(composer2);
                    MixedUtils.set(LocalKeys.modifierKey, composer2, modifier2);
                    // For example, "7" has length 1 and gets sp(16), while "12" has length 2 and
                    // gets sp(13); an empty label also gets sp(16).
                    String str = this.label;
                    // Longer labels use the smaller text size
                    long sp = str.length() > 1 ? MixedUtils.sp(13) : MixedUtils.sp(16);
                    h21 weight = h21.r;
                    ProfileConstants.text(str, null, 0L, sp, weight, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 196608, 0, 131030);
                    composer2.p(true);
                } else {
                    composer2.U();
                }
                return o34.a;
            case 2:
                x41 composer3 = (x41) obj2;
                int flag3 = (Integer) obj3;
                if (composer3.R(flag3 & 1, (flag3 & 17) != 16)) {
                    // Unlike branches 0 and 1, d12.G receives bg3.c padded by 28 through
                    // paddingWithDefaults rather than bg3.c alone.
                    Transform paddedModifier = AsyncHelper.paddingWithDefaults(bg3.c, 28.0f, 0.0f, 2);
                    LayoutPolicy policy3 = lr.c(LocalKeys.defaultAlignment, false);
                    int hash3 = Long.hashCode(composer3.T);
                    ComposeState locals3 = composer3.l();
                    Transform modifier3 = d12.G(composer3, paddedModifier);
                    composer3.d0();
                    if (composer3.S) {
                        composer3.k(ComposerEventKey.eventKey);
                    } else {
                        composer3.m0();
                    }
                    MixedUtils.set(LocalKeys.policyKey, composer3, policy3);
                    MixedUtils.set(LocalKeys.localsKey, composer3, locals3);
                    MixedUtils.set(LocalKeys.hashKey, composer3, Integer.valueOf(hash3));
                    MixedUtils.commit(composer3);
                    MixedUtils.set(LocalKeys.modifierKey, composer3, modifier3);
                    // Same text call shape as branch 1, but with a fixed sp(18) and h21.q instead
                    // of h21.r.
                    ProfileConstants.text(value, null, 0L, MixedUtils.sp(18), h21.q, 0L, null, 0L, 0, false, 0, 0, null, null, composer3, 199680, 0, 131030);
                    composer3.p(true);
                } else {
                    composer3.U();
                }
                return o34.a;
            case 3:
                x41 composer4 = (x41) obj2;
                int flag4 = (Integer) obj3;
                if (composer4.R(flag4 & 1, (flag4 & 17) != 16)) {
                    // bg3.a with 1.0f is applied before the padding of 30; branch 4 uses the same
                    // base.
                    Transform paddedModifier2 = AsyncHelper.paddingWithDefaults(bg3.a(EmptyModifier.INSTANCE, 1.0f), 30.0f, 0.0f, 2);
                    BiasAlignment.Vertical alignment = LocalKeys.rowAlignment;
                    // Only this branch builds its policy with w43.a from a row arrangement and a
                    // vertical alignment, and that policy is what gets set under policyKey.
                    RowColumnPolicy rowPolicy = w43.a(ByteIo.rowArrangement, alignment, composer4, 48);
                    int hash4 = Long.hashCode(composer4.T);
                    ComposeState locals4 = composer4.l();
                    Transform modifier4 = d12.G(composer4, paddedModifier2);
                    composer4.d0();
                    if (composer4.S) {
                        composer4.k(ComposerEventKey.eventKey);
                    } else {
                        composer4.m0();
                    }
                    MixedUtils.set(LocalKeys.policyKey, composer4, rowPolicy);
                    MixedUtils.set(LocalKeys.localsKey, composer4, locals4);
                    MixedUtils.set(LocalKeys.hashKey, composer4, Integer.valueOf(hash4));
                    MixedUtils.commit(composer4);
                    MixedUtils.set(LocalKeys.modifierKey, composer4, modifier4);
                    // A fixed arrow glyph at sp(15) comes first, then a spacer from bg3.k with 10,
                    // then the label at sp(17).
                    ProfileConstants.text("▶", null, 0L, MixedUtils.sp(15), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer4, 3078, 0, 131062);
                    ComposerUtils.space(composer4, bg3.k(EmptyModifier.INSTANCE, 10.0f));
                    ProfileConstants.text(value, null, 0L, MixedUtils.sp(17), h21.r, 0L, null, 0L, 0, false, 0, 0, null, null, composer4, 199680, 0, 131030);
                    composer4.p(true);
                } else {
                    composer4.U();
                }
                return o34.a;
            case 4:
                x41 composer5 = (x41) obj2;
                int flag5 = (Integer) obj3;
                if (composer5.R(flag5 & 1, (flag5 & 17) != 16)) {
                    // Same base as branch 3 with padding 22, but the text call passes 1 where the
                    // other branches pass 0, along with different trailing integers.
                    Transform paddedModifier3 = AsyncHelper.paddingWithDefaults(bg3.a(EmptyModifier.INSTANCE, 1.0f), 22.0f, 0.0f, 2);
                    LayoutPolicy policy5 = lr.c(LocalKeys.defaultAlignment, false);
                    int hash5 = Long.hashCode(composer5.T);
                    ComposeState locals5 = composer5.l();
                    Transform modifier5 = d12.G(composer5, paddedModifier3);
                    composer5.d0();
                    if (composer5.S) {
                        composer5.k(ComposerEventKey.eventKey);
                    } else {
                        composer5.m0();
                    }
                    MixedUtils.set(LocalKeys.policyKey, composer5, policy5);
                    MixedUtils.set(LocalKeys.localsKey, composer5, locals5);
                    MixedUtils.set(LocalKeys.hashKey, composer5, Integer.valueOf(hash5));
                    MixedUtils.commit(composer5);
                    MixedUtils.set(LocalKeys.modifierKey, composer5, modifier5);
                    ProfileConstants.text(value, null, 0L, MixedUtils.sp(15), h21.r, 0L, null, 0L, 0, false, 1, 0, null, null, composer5, 199680, 3072, 122838);
                    composer5.p(true);
                } else {
                    composer5.U();
                }
                return o34.a;
            case 5:
                x41 composer6 = (x41) obj2;
                int flag6 = (Integer) obj3;
                if (composer6.R(flag6 & 1, (flag6 & 17) != 16)) {
                    // No d0 or p(true) here; the text call itself receives the modifier, padding
                    // of 16 and 13 on EmptyModifier.INSTANCE.
                    ProfileConstants.text(value, AsyncHelper.padding(EmptyModifier.INSTANCE, 16.0f, 13.0f), 0L, MixedUtils.sp(17), h21.q, 0L, null, 0L, 0, false, 0, 0, null, null, composer6, 199728, 0, 131028);
                } else {
                    composer6.U();
                }
                return o34.a;
            case 6:
                x41 composer7 = (x41) obj2;
                int flag7 = (Integer) obj3;
                if (composer7.R(flag7 & 1, (flag7 & 17) != 16)) {
                    // Built inside out: edge padding of 56, 26, 56, 0 on EmptyModifier.INSTANCE,
                    // then a background of TextColorKt.backgroundColor with rounded corners of 16,
                    // then padding of 22 on all sides.
                    Transform cardModifier = AsyncHelper.paddingAll(Strings.background(AsyncHelper.paddingEdges(EmptyModifier.INSTANCE, 56.0f, 26.0f, 56.0f, 0.0f, 8), TextColorKt.backgroundColor, CornerShapes.rounded(16.0f)), 22.0f);
                    // The policy comes from StyleCache.rememberStyle with the column arrangement
                    // and alignment, and is set under policyKey like the other branches' policies.
                    RowColumnPolicy columnPolicy = StyleCache.rememberStyle(ByteIo.columnArrangement, LocalKeys.columnAlignment, composer7, 0);
                    int hash6 = Long.hashCode(composer7.T);
                    ComposeState locals6 = composer7.l();
                    Transform modifier6 = d12.G(composer7, cardModifier);
                    composer7.d0();
                    if (composer7.S) {
                        composer7.k(ComposerEventKey.eventKey);
                    } else {
                        composer7.m0();
                    }
                    MixedUtils.set(LocalKeys.policyKey, composer7, columnPolicy);
                    MixedUtils.set(LocalKeys.localsKey, composer7, locals6);
                    MixedUtils.set(LocalKeys.hashKey, composer7, Integer.valueOf(hash6));
                    MixedUtils.commit(composer7);
                    MixedUtils.set(LocalKeys.modifierKey, composer7, modifier6);
                    // A fixed heading in TextColorKt.labelColor at sp(11) comes before the label,
                    // with a spacer from bg3.d with 8 between them.
                    ProfileConstants.text("FANTASY OUTLOOK", null, TextColorKt.labelColor, MixedUtils.sp(11), h21.r, MixedUtils.spFraction(1.4d), null, 0L, 0, false, 0, 0, null, null, composer7, 12782598, 0, 130898);
                    ComposerUtils.space(composer7, bg3.d(EmptyModifier.INSTANCE, 8.0f));
                    // The label is drawn in PackedColor.base at alpha 0.8, and sp(21) goes in the
                    // eighth argument, a slot that every other text call here leaves at 0L.
                    long faded = PackedColor.withAlpha(0.8f, PackedColor.base);
                    long smallSize = MixedUtils.sp(14);
                    long largeSize = MixedUtils.sp(21);
                    ProfileConstants.text(value, null, faded, smallSize, null, 0L, null, largeSize, 0, false, 0, 0, null, null, composer7, 3456, 6, 130034);
                    composer7.p(true);
                } else {
                    composer7.U();
                }
                return o34.a;
            case 7:
                x41 itemComposer = (x41) obj2;
                // The only branch with no R check and no read of the third argument, so it emits
                // the text on every call, and the only one that replaces a null label with an
                // empty string; padding of 22 and 12 wraps a BlurSupport.shaped modifier with the
                // default corner shape.
                ProfileConstants.text(value == null ? "" : value, AsyncHelper.padding(BlurSupport.shaped(EmptyModifier.INSTANCE, CornerShapes.defaultShape(), null, itemComposer, 2), 22.0f, 12.0f), PackedColor.base, MixedUtils.sp(15), h21.r, 0L, null, 0L, 0, false, 0, 0, null, null, itemComposer, 200064, 0, 131024);
                return o34.a;
            case 8:
                x41 composer8 = (x41) obj2;
                int flag8 = (Integer) obj3;
                if (composer8.R(flag8 & 1, (flag8 & 17) != 16)) {
                    // Same form as branch 5, but with padding of 20 and 8 and weight h21.r.
                    ProfileConstants.text(value, AsyncHelper.padding(EmptyModifier.INSTANCE, 20.0f, 8.0f), 0L, MixedUtils.sp(15), h21.r, 0L, null, 0L, 0, false, 0, 0, null, null, composer8, 199728, 0, 131028);
                } else {
                    composer8.U();
                }
                return o34.a;
            case 9:
                x41 composer9 = (x41) obj2;
                int flag9 = (Integer) obj3;
                if (composer9.R(flag9 & 1, (flag9 & 17) != 16)) {
                    // Identical to branch 8 apart from padding of 28 and 11.
                    ProfileConstants.text(value, AsyncHelper.padding(EmptyModifier.INSTANCE, 28.0f, 11.0f), 0L, MixedUtils.sp(15), h21.r, 0L, null, 0L, 0, false, 0, 0, null, null, composer9, 199728, 0, 131028);
                } else {
                    composer9.U();
                }
                return o34.a;
            default:
                // Reached for any index outside 0 to 9, including negative bytes; padding of 18
                // and 9 with h21.q.
                x41 composer10 = (x41) obj2;
                int flag10 = (Integer) obj3;
                if (composer10.R(flag10 & 1, (flag10 & 17) != 16)) {
                    ProfileConstants.text(value, AsyncHelper.padding(EmptyModifier.INSTANCE, 18.0f, 9.0f), 0L, MixedUtils.sp(15), h21.q, 0L, null, 0L, 0, false, 0, 0, null, null, composer10, 3120, 0, 131028);
                } else {
                    composer10.U();
                }
                return o34.a;
        }
    }
}
