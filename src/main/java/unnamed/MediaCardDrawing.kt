package unnamed

/**
 * Static helpers R8 merged from the card screens and Compose (foundation's lazy list calls first;
 * the card composables that CardContent and others call are added by whoever writes them).
 */
object MediaCardDrawing {
    /** The default scroll animation (spring(), no bounce, medium stiffness) the item finders use. */
    @JvmField
    val defaultAnimationState: androidx.compose.animation.core.AnimationSpec<Float> = androidx.compose.animation.core.spring()

    /** LazyListState.animateScrollToItem(index, scrollOffset) as the screens call it. */
    @JvmStatic
    suspend fun animateScrollToIndex(state: SourceContext, index: Int, scrollOffset: Float) {
        state.animateScrollToItem(index, scrollOffset)
    }

    /**
     * The screen lists' base modifier (the details list, the home column): the list fills the
     * screen (Modifier.fillMaxSize()).
     */
    @JvmStatic
    fun platformModifier(composer: androidx.compose.runtime.Composer): Transform = SizeModifiers.fillMaxSize

    /**
     * The details list's modifier: [modifier] with [focusRequester] attached, so the screen can
     * send focus into the list (whose state is [state]).
     */
    @JvmStatic
    fun applyGradientModifierDefault(modifier: Transform, state: SourceContext, focusRequester: Icon,
                                     composer: androidx.compose.runtime.Composer, changed: Int): Transform =
        AsyncHelper.focusRequester(modifier, focusRequester)
}
