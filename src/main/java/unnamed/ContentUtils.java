package unnamed;

import androidx.compose.runtime.Composer;

/**
 * R8-merged static helpers under the name ContentUtils; so far the Column measure policy
 * (StyleCache.columnPolicy). Shared facade: append members with one small insert.
 */
public final class ContentUtils {
    private ContentUtils() {
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment): StyleCache.columnPolicy. */
    public static RowColumnPolicy columnPolicy(LinearArrangement arrangement, BiasAlignment.Horizontal alignment, Composer composer, int changed) {
        return StyleCache.columnPolicy(arrangement, alignment, composer, changed);
    }

    /**
     * The screens' loading state: a box over the modifier's space with the message centred in
     * muted 16 sp text (nothing drawn for an empty message). Bit 1 of defaults: modifier defaulted.
     */
    public static void loadingMessage(Transform modifier, String message, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1412946386);
        if ((defaults & 1) != 0) {
            modifier = d52.b;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(ComposerEventKey.NODE_FACTORY);
        } else {
            composer.useNode();
        }
        composer.apply(ContentScaleKt.boxMeasurePolicy(BiasAlignment.CENTER, false), NodeSetters.SET_MEASURE_POLICY);
        composer.apply(modifier, NodeSetters.SET_MODIFIER);
        if (!message.isEmpty()) {
            ProfileConstants.text(message, null, TextColorKt.mutedText, TextUnitKt.pack(16.0F, 4294967296L), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131058);
        }
        composer.endNode();
        composer.endReplaceGroup();
    }

    /**
     * The channel player's playback screen: {@link ChannelPlaybackScreen} (change masks unused).
     * 6th = the progress recorder (fraction, position ms), 17th = the episode switch
     * (episode, episodes, retry), as the title route's CaughtFlag 10 / LambdaContent 10 take them.
     */
    public static void playerScreen(MediaItem item, Episode episode, java.util.List episodes, boolean autoNext, Float resumeFraction, kotlin.jvm.functions.Function2 onProgress,
                                    kotlin.jvm.functions.Function1 onWatchTime, kotlin.jvm.functions.Function0 onEnded, String channelName, String upNext, kotlin.jvm.functions.Function1 onToggleOverlay,
                                    boolean live, boolean joined, int programId, boolean compact, int retryCount, Callback3 onPlayEpisode, kotlin.jvm.functions.Function0 onBack,
                                    Composer composer, int changed, int changed1, int defaults) {
        ChannelPlaybackScreen.show(item, episode, episodes, autoNext, resumeFraction, onProgress, onWatchTime, onEnded, channelName, upNext, onToggleOverlay, live, joined, programId, compact,
                retryCount, onPlayEpisode, onBack, composer);
    }

    /**
     * A stream provider's row (DispatchLambda kind 17 restarts it; no caller in the
     * tree): a settings row with the provider's name; a click hands the provider to onRetry (load
     * from it again). The modifier is not applied (the row fills the width).
     */
    public static void renderContent(BaseProvider provider, Transform modifier, kotlin.jvm.functions.Function1 onRetry, Composer composer, int changed) {
        AppComposablesKt.settingsRow(provider.name, "", () -> {
            onRetry.invoke(provider);
            return kotlin.Unit.INSTANCE;
        }, composer, 0);
    }
    /**
     * Copies what a SurfaceView shows (the player's picture) into a new ARGB bitmap with
     * PixelCopy, suspending until the copy is done: the bitmap, or null when the view has no size
     * yet or the copy fails. Its suspend frame is {@link BitmapCaptureContinuation}.
     */
    public static Object captureBitmap(android.view.SurfaceView view, kotlin.coroutines.Continuation continuation) {
        BitmapCaptureContinuation frame;
        if (continuation instanceof BitmapCaptureContinuation && (((BitmapCaptureContinuation) continuation).flags & Integer.MIN_VALUE) != 0) {
            frame = (BitmapCaptureContinuation) continuation;
            frame.flags -= Integer.MIN_VALUE;
        } else {
            frame = new BitmapCaptureContinuation(continuation);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0: {
                kotlin.ResultKt.throwOnFailure(result);
                if (view.getWidth() <= 0 || view.getHeight() <= 0) {
                    return null;
                }
                android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(view.getWidth(), view.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
                frame.surfaceView = view;
                frame.bitmap = bitmap;
                frame.label = 1;
                kotlin.coroutines.Continuation resume = kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(frame);
                android.view.PixelCopy.request(view, bitmap, copyResult -> resume.resumeWith(copyResult == android.view.PixelCopy.SUCCESS),
                        new android.os.Handler(android.os.Looper.getMainLooper()));
                return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                return Boolean.TRUE.equals(result) ? frame.bitmap : null;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /** The stall watchdog's switch to another link: {@link PlayerHelper#switchToSource}. */
    public static void switchToNextSource(Object controller, androidx.media3.exoplayer.ExoPlayer player, androidx.compose.runtime.MutableState sources,
                                          androidx.compose.runtime.MutableState sourceName, ChipState index, ChipState measured,
                                          androidx.compose.runtime.MutableState url, int newIndex) {
        PlayerHelper.switchToSource(controller, player, sources, sourceName, index, measured, url, newIndex);
    }

    /** StallRecoveryAction's switch to another link: {@link PlayerHelper#switchToSource}. */
    public static void switchSource(Object controller, androidx.media3.exoplayer.ExoPlayer player, androidx.compose.runtime.MutableState sources,
                                    androidx.compose.runtime.MutableState sourceName, ChipState index, ChipState measured,
                                    androidx.compose.runtime.MutableState url, int newIndex) {
        PlayerHelper.switchToSource(controller, player, sources, sourceName, index, measured, url, newIndex);
    }

    /**
     * The player's adjust mode (KeyEventHandler3): adds delta (ms) to the value, keeps it
     * under the target's preference key, shows "label +N ms" and turns the indicator on.
     */
    public static void adjustSeek(AdjustmentTarget target, androidx.compose.runtime.MutableState value, android.content.SharedPreferences preferences,
                                  androidx.compose.runtime.MutableState label, androidx.compose.runtime.MutableState indicator, long delta) {
        Object current = value.getValue();
        long adjusted = (current != null ? ((Number) current).longValue() : 0L) + delta;
        value.setValue(adjusted);
        if (target.prefKey != null) {
            preferences.edit().putLong(target.prefKey, adjusted).apply();
        }
        label.setValue(target.label + " " + (adjusted > 0L ? "+" : "") + adjusted + " ms");
        indicator.setValue(Boolean.TRUE);
    }

    /**
     * A live player's channel step (KeyEventHandler3: left/right, OK with a channel URL):
     * the channel delta places on (wrapping round the list) becomes the current one and its info is
     * shown; the switch count goes up. No channel list changes nothing.
     */
    public static void switchChannel(boolean channelMode, java.util.List channels, androidx.compose.runtime.MutableState channelState, ChipState channelIndex,
                                     androidx.compose.runtime.MutableState channelInfo, ChipState channelSwitchCount, int delta) {
        if (channels == null || channels.isEmpty()) {
            return;
        }
        int index = Math.floorMod(channelIndex.getIntValue() + delta, channels.size());
        Object channel = channels.get(index);
        channelIndex.setIntValue(index);
        channelState.setValue(channel);
        channelInfo.setValue(channel);
        channelSwitchCount.setIntValue(channelSwitchCount.getIntValue() + 1);
    }

    /**
     * A seek key (KeyEventHandler3): the player moves seconds forward (or back, negative),
     * kept within the media; the badge's running offset and its counter go up and the feedback names
     * the direction.
     */
    public static void seekBy(androidx.media3.exoplayer.ExoPlayer player, SeekState seekOffset, ChipState seekCounter, androidx.compose.runtime.MutableState feedbackAction, int seconds) {
        zu0 engine = (zu0) player;
        long target = Math.max(0L, engine.getCurrentPosition() + seconds * 1000L);
        long duration = engine.getDuration();
        if (duration > 0L && duration != zu0.TIME_UNSET) {
            target = Math.min(target, duration);
        }
        engine.seekTo(target);
        seekOffset.setIntValue(seekOffset.getIntValue() + seconds);
        seekCounter.setIntValue(seekCounter.getIntValue() + 1);
        feedbackAction.setValue(seconds < 0 ? ControlAction.Rewind : ControlAction.Forward);
    }

    /** Opens the player's menu on its first entry (KeyEventHandler3: Up, Down); an empty menu stays shut. */
    public static void openMenu(java.util.List menuItems, ChipState menuIndex) {
        if (!menuItems.isEmpty()) {
            menuIndex.setIntValue(0);
        }
    }

    /**
     * The player's subtitle line (LeadingIconSlot places it): the cue text centred, at 25 sp
     * in the small player and 43 sp full screen, times the style's size scale, in the style's colour
     * (SubtitleStyle.COLOR_OPTIONS; white when out of range); look 1 ("Box") puts it on a dark box,
     * the outline and shadow looks draw the plain text (the text node draws no outline or shadow).
     * Nothing shows for an empty text.
     */
    public static void subtitleText(String text, boolean small, SubtitleStyle style, Transform modifier, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1903400117);
        if (text != null && text.length() != 0) {
            long argb = 4294967295L;
            if (style.color >= 0 && style.color < SubtitleStyle.COLOR_OPTIONS.size()) {
                argb = (Long) ((kotlin.Pair) SubtitleStyle.COLOR_OPTIONS.get(style.color)).getSecond();
            }
            Transform mod = modifier;
            if (style.look == 1) {
                mod = AsyncHelper.padding(UiFunctions.background(mod, UiFunctions.color(0xB3000000L), BasicShapes.RECTANGLE), 8.0F, 2.0F);
            } else {
                mod = mod.then(new SubtitleEdge(style.look));
            }
            TextComposables.text(text, mod, UiFunctions.color(argb), MixedUtils.spFromDouble((small ? 25.0F : 43.0F) * style.getScale()), null, 0L,
                    new TextAlignment(TextAlignment.CENTER), 0L, 0, true, Integer.MAX_VALUE, 0, null, null, composer, 0, 0, 128 | 1024 | 16384 | 32768 | 65536);
        }
        composer.endReplaceGroup();
    }

    /**
     * The subtitle look's edge, drawn under the text that follows it in the chain (the next
     * TextNode): look 0 (Outline) a black stroke round the letters, look 2 (Shadow) a black copy
     * of the text a little down and right.
     */
    public static final class SubtitleEdge extends ModifierElement {
        public final int look;

        public SubtitleEdge(int look) {
            this.look = look;
        }

        @Override
        public ModifierNode create() {
            return new Node(this.look);
        }

        @Override
        public void update(ModifierNode node) {
            ((Node) node).look = this.look;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof SubtitleEdge && ((SubtitleEdge) other).look == this.look;
        }

        @Override
        public int hashCode() {
            return this.look;
        }

        public static final class Node extends ModifierNode implements DrawListener {
            public int look;

            Node(int look) {
                this.look = look;
            }

            @Override
            public void onDraw(oq1 scope) {
                TextParagraph text = null;
                for (ModifierNode m = this.p; m != null && text == null; m = m.p) {
                    text = m instanceof TextNode ? ((TextNode) m).paragraph : null;
                }
                if (text != null) {
                    android.text.TextPaint paint = text.paint;
                    int color = paint.getColor();
                    float size = paint.getTextSize();
                    android.graphics.Canvas canvas = scope.getCanvas();
                    canvas.save();
                    paint.setColor(android.graphics.Color.BLACK);
                    if (this.look == 2) {
                        canvas.translate(size * 0.06F, size * 0.06F);
                    } else {
                        paint.setStyle(android.graphics.Paint.Style.STROKE);
                        paint.setStrokeJoin(android.graphics.Paint.Join.ROUND);
                        paint.setStrokeWidth(size * 0.12F);
                    }
                    text.layout.draw(canvas);
                    paint.setStyle(android.graphics.Paint.Style.FILL);
                    paint.setColor(color);
                    canvas.restore();
                }
                scope.drawContent();
            }
        }
    }

    /**
     * The title player's overlay (OK shows and hides it over the picture): at the bottom, the
     * title, the episode ("S1 · E2 · name"), the progress bar (played part white over the buffered
     * part over the track), the position and duration ("m:ss / m:ss", with "Paused" and a speed other
     * than 1x after them), and the following episode of the list ("Next: E3 · name") when there is
     * one. The modifier places the overlay; the playback callback, the reduced-motion flag and the
     * last interaction's time are not read (the screen decides when the overlay shows). Its restart
     * lambda is ContentLambda3.
     */
    public static void render(MediaItem media, Episode episode, long position, long duration, long buffered, float speed, boolean paused, boolean reduceMotion,
                              long lastInteractionMillis, java.util.List siblings, int index, Transform navigation, kotlin.jvm.functions.Function1 playback,
                              Composer composer, int changed) {
        x41 c = x41.wrap(composer.startRestartGroup(-1903400118));
        Transform modifier = (navigation != null ? navigation : SizeModifiers.FILL_MAX_WIDTH)
                .then(UiFunctions.background(SizeModifiers.FILL_MAX_WIDTH, UiFunctions.color(0xB3000000L), BasicShapes.RECTANGLE))
                .then(new PaddingElement2(48.0F, 24.0F, 48.0F, 32.0F));
        DetailNodes.column(c, modifier, 8.0F, () -> {
            DetailNodes.text(c, media.title, null, PackedColor.WHITE, 28, true, 1);
            if (episode != null) {
                DetailNodes.text(c, "S" + episode.season + " \u00b7 E" + episode.number + (episode.name != null && episode.name.length() != 0 ? " \u00b7 " + episode.name : ""),
                        null, TextColorKt.mutedText, 16, false, 1);
            }
            float played = duration > 0L ? Math.max(0.0F, Math.min(1.0F, (float) position / duration)) : 0.0F;
            float loaded = duration > 0L ? Math.max(played, Math.min(1.0F, (float) buffered / duration)) : played;
            DetailNodes.box(c, SizeModifiers.height(UiFunctions.background(SizeModifiers.FILL_MAX_WIDTH, UiFunctions.color(0x4DFFFFFFL), BasicShapes.RECTANGLE), 4.0F), () -> {
                DetailNodes.box(c, UiFunctions.background(SizeModifiers.fillMaxHeight(SizeModifiers.fillMaxWidth(d52.b, loaded), 1.0F), UiFunctions.color(0x80FFFFFFL), BasicShapes.RECTANGLE), () -> {
                });
                DetailNodes.box(c, UiFunctions.background(SizeModifiers.fillMaxHeight(SizeModifiers.fillMaxWidth(d52.b, played), 1.0F), PackedColor.WHITE, BasicShapes.RECTANGLE), () -> {
                });
            });
            StringBuilder times = new StringBuilder(ProblemReporter.formatDuration(Math.max(0L, position))).append(" / ").append(duration > 0L ? ProblemReporter.formatDuration(duration) : "--:--");
            if (paused) {
                times.append("   Paused");
            }
            if (speed != 1.0F) {
                times.append("   ").append(speed == (int) speed ? String.valueOf((int) speed) : String.valueOf(speed)).append("x");
            }
            DetailNodes.text(c, times.toString(), null, PackedColor.WHITE, 16, false, 1);
            if (siblings != null && index >= 0 && index + 1 < siblings.size() && siblings.get(index + 1) instanceof Episode) {
                Episode next = (Episode) siblings.get(index + 1);
                DetailNodes.text(c, "Next: E" + next.number + (next.name != null && next.name.length() != 0 ? " \u00b7 " + next.name : ""), null, TextColorKt.mutedText, 14, false, 1);
            }
        });
        androidx.compose.runtime.ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope((kotlin.jvm.functions.Function2) new ContentLambda3(media, episode, position, duration, buffered, speed, paused, reduceMotion, lastInteractionMillis,
                    siblings, index, navigation, playback, changed));
        }
    }
}
