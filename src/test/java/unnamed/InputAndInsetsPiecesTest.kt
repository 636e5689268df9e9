package unnamed

import android.graphics.Insets
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Window insets compat (InsetsSnapshot/InsetsCompat, the IME insets listener), colour conversion
 * through XYZ, select-all, saved-state bundles, the text input command queue, the gesture waits
 * and the min-lines height.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InputAndInsetsPiecesTest {
    private fun imeInsets(bottom: Int): InsetsSnapshot =
        InsetsSnapshot(WindowInsets.Builder().setInsets(WindowInsets.Type.ime(), Insets.of(0, 0, 0, bottom)).build())

    @Test
    fun insetsGiveTheirTypesAndTheListenerFeedsTheHolder() {
        assertNotNull(InsetsCompat.CONSUMED_INSETS)
        val insets = imeInsets(300)
        assertEquals(300, insets.insets.getInsetsForType(8).bottom)
        assertEquals(300, insets.impl.getInsets(8).bottom)
        assertEquals(0, insets.insets.getInsetsForType(1).bottom)

        val holder = InsetsHolder(true)
        val listener = InsetsDispatchListener(holder)
        val view = View(RuntimeEnvironment.getApplication())
        // consuming hosts pass CONSUMED on; the IME target and the holder's insets follow
        assertSame(InsetsSnapshot.CONSUMED, listener.onApplyWindowInsets(view, insets))
        assertEquals(SnapshotCopy(0, 0, 0, 300), holder.imeAnimationTarget.value.value)
        assertEquals(SnapshotCopy(0, 0, 0, 300), holder.ime.value.value)
        // while an animation is being prepared, new insets are only the target
        listener.onDetach()
        listener.onApplyWindowInsets(view, imeInsets(120))
        assertEquals(SnapshotCopy(0, 0, 0, 120), holder.imeAnimationTarget.value.value)
        assertEquals(SnapshotCopy(0, 0, 0, 300), holder.ime.value.value)
        listener.measure(imeInsets(120), emptyList<Any>())
        assertEquals(SnapshotCopy(0, 0, 0, 120), holder.ime.value.value)
    }

    @Test
    fun aColourComesBackThroughXyzUnchanged() {
        val transform = ColorTransform(ColorSpaces.SRGB, ColorSpaces.SRGB, 0)
        val red = ColorDefaults.fromInt(0xFFFF0000.toInt())
        assertEquals(red, transform.convert(red))
        val toLinear = ColorTransform(ColorSpaces.SRGB, ColorSpaces.LINEAR_SRGB, 0)
        // mid grey (0.5 encoded) is about 0.214 in linear light
        val grey = toLinear.convert(ColorDefaults.fromInt(0xFF808080.toInt()))
        assertEquals(0.216f, PackedColor.getRed(grey), 0.01f)
    }

    @Test
    fun selectAllHandsTheWholeTextToTheField() {
        val manager = SelectionController(null)
        manager.value = HitTarget(AnnotatedText("hello"), TextRange.pack(2, 2), null)
        var given: HitTarget? = null
        manager.onValueChange = { value: Any? -> given = value as HitTarget; Unit }
        TextFieldCallback(manager, 1.toByte()).invoke()
        assertEquals(TextRange.pack(0, 5), given!!.selection)
        assertEquals(TextRange.pack(0, 5), manager.value.selection)
        assertTrue(manager.toolbarShown.value as Boolean)
        assertEquals(true, TextFieldCallback(manager, 0.toByte()).invoke())
    }

    @Test
    fun theSelectedTextIsClassifiedAndTheWorkMarkedDone() = runBlocking {
        val manager = SelectionController(null)
        manager.value = HitTarget(AnnotatedText("hello world"), TextRange.pack(6, 11), null)
        val selected = manager.currentSelection()!!
        assertEquals("world", selected.first)
        manager.presenter = PresenterImpl(RuntimeEnvironment.getApplication())
        PendingRequestWorker(manager).invokeSuspend()
        assertTrue(manager.searchDone)
        manager.value = HitTarget(AnnotatedText("hello"), TextRange.pack(2, 2), null)
        assertNull(manager.currentSelection())
    }

    @Test
    fun savedStateHandleWritesValuesFlowsAndSaversIntoOneBundle() {
        val handle = RequestBuilder()
        handle.putValue("a", "first")
        handle.stateFlows["flow"] = MutableStateFlow<Any?>(7)
        handle.savers["saved"] = SavedStateProvider { Bundle().apply { putInt("x", 1) } }
        val bundle = BundleSaver(handle, 2.toByte()).saveState()
        assertEquals("a", bundle.getString("first"))
        assertEquals(7, bundle.getInt("flow"))
        assertEquals(1, bundle.getBundle("saved")!!.getInt("x"))
    }

    @Test
    fun queuedInputCommandsRunOnceAndEmptyTheQueue() {
        val view = View(RuntimeEnvironment.getApplication())
        val service = eu3(view)
        service.send(du3.StartInput)
        service.send(du3.ShowKeyboard)
        assertEquals(2, service.m.m)
        InputMethodRunnable(service, 0.toByte()).run()
        assertEquals(0, service.m.m)
        assertNull(service.n)
    }

    private class ScriptedScope(events: List<PointerEvent>) : AwaitPointerEventScope, Density {
        private val queue = ArrayDeque(events)
        override val size: Long = (100L shl 32) or 100L
        override val extendedTouchPadding: Long = 0L
        override suspend fun awaitPointerEvent(pass: PointerEventPass): PointerEvent = queue.removeFirst()
        override fun getDensity(): Float = 1f
        override fun getFontScale(): Float = 1f
    }

    private fun at(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

    @Test
    fun gestureWaitsFindTheDownAndTheUp() = runBlocking {
        val down = PointerInputChange(1, at(10f, 10f), true, at(10f, 10f), false)
        val move = PointerInputChange(1, at(20f, 10f), true, at(10f, 10f), true)
        val up = PointerInputChange(1, at(20f, 10f), false, at(20f, 10f), true)
        val scope = ScriptedScope(listOf(PointerEvent(listOf(move)), PointerEvent(listOf(down)),
            PointerEvent(listOf(move)), PointerEvent(listOf(move)), PointerEvent(listOf(up))))
        assertSame(down, Flows.first(scope))
        assertSame(up, Flows.awaitNext(scope, PointerEventPass.Main))
        val outside = PointerInputChange(1, at(500f, 10f), true, at(20f, 10f), true)
        assertNull(Flows.awaitNext(ScriptedScope(listOf(PointerEvent(listOf(outside)))), PointerEventPass.Main))
    }

    @Test
    fun aStoppedWindowParksItsFramesUntilStarted() = runBlocking {
        val clock = object : androidx.compose.runtime.MonotonicFrameClock {
            override suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R = onFrame(1L)
        }
        val runner = PausableRunner(clock, kotlin.coroutines.EmptyCoroutineContext)
        val frames = PausableFrameClock(clock)
        val observer = LifecycleStateObserver(this, frames, runner, kotlin.jvm.internal.Ref.ObjectRef<Any?>())
        observer.onStateChanged(null, LifecycleEvent.ON_STOP)
        assertTrue(runner.paused)
        frames.pause()
        val parked = async(start = CoroutineStart.UNDISPATCHED) { runner.withFrameNanos { it } }
        val latched = async(start = CoroutineStart.UNDISPATCHED) { frames.withFrameNanos { it + 1 } }
        assertTrue(!parked.isCompleted && !latched.isCompleted)
        observer.onStateChanged(null, LifecycleEvent.ON_START)
        assertEquals(1L, parked.await())
        assertEquals(2L, latched.await())
        runner.dispose()
    }

    @Test
    fun moreLinesMakeATallerField() {
        val density = object : Density {
            override fun getDensity(): Float = 2f
            override fun getFontScale(): Float = 1f
        }
        val style = Text(TextUnitKt.pack(16f, 4294967296L), FontWeight.NORMAL, TextUnit.UNSPECIFIED)
        val calculator = LineBoundsCalculator(LayoutDirection.Ltr, style, density, null)
        val constraints = ConstraintUtils.createRange(0, 1000, 0, 1000)
        val one = Constraints.minHeight(calculator.getLineRange(1, constraints))
        val three = Constraints.minHeight(calculator.getLineRange(3, constraints))
        assertEquals(0, one)
        assertTrue("three lines: $three", three > 60)
    }
}
