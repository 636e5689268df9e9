/*
 * Single-method function whose invoke behaves according to kind. The first constructor fixes kind
 * 1, which forwards the five captured values to MediaLoadCoroutine.notifyOnce. With kind 0 from
 * the second constructor, a MediaRow's items are laid out into a SlotsHost. Any other kind treats
 * the argument as a wrapped Android key event, launches key coroutines for three mapped key codes
 * and returns whether the key was consumed. The five Object fields are reused with a different
 * type for each kind, so their names fit only some branches.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.List;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineScope;

public final class KeyEventHandler implements Function1 {
    /**
     * Chooses the invoke branch. Values other than 0 and 1 all take the key-event branch.
     */
    public final byte kind;
    public final Object scope;
    public final Object state;
    public final Object callback;
    public final Object title;
    public final Object onKey;
    
    public KeyEventHandler(final CancellableContinuation scope, final Ref.BooleanRef state, final Ref.ObjectRef callback, final String title, final String onKey) {
        this.kind = 1;
        this.scope = scope;
        this.state = state;
        this.callback = callback;
        this.title = title;
        this.onKey = onKey;
    }
    
    /**
     * In the key branch, scope is the CoroutineScope and state an optional Function0. Callback is
     * the KeyRepeatState, title the EventEmitter, and onKey a Boolean MutableState. In branch 0,
     * scope is the MediaRow, state the ProgressCache and title a String.
     */
    public KeyEventHandler(final Object scope, final Object state, final Object title, final Object callback, final MutableState onKey, final byte kind) {
        this.kind = kind;
        this.scope = scope;
        this.state = state;
        this.title = title;
        this.callback = callback;
        this.onKey = onKey;
    }
    
    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            default: {
                final CoroutineScope coroutineScope = (CoroutineScope)this.scope;
                final KeyEvent event = ((KeyEventWrapper)o).nativeEvent;
                final KeyRepeatState keyRepeatState = (KeyRepeatState)this.callback;
                final EventEmitter suspendAction = (EventEmitter)this.title;
                final MutableState state = (MutableState)this.onKey;
                final int[] keyCodes = KeyMapping.keyCodes;
                final int keyCode = event.getKeyCode();
                // Index of the key code among the handled keys, or -1.
                int i = 0;
                while (true) {
                    if (i >= 3) {
                        i = -1;
                        break;
                    }
                    if (keyCode == keyCodes[i]) {
                        break;
                    }
                    ++i;
                }
                if (i >= 0) {
                    final int action = event.getAction();
                    // Action 0 is KeyEvent.ACTION_DOWN and 1 is ACTION_UP. On up with the flag
                    // false, coroutine variant 5 is launched and the optional callback runs. With
                    // the flag true, the flag is cleared instead, so that one release does nothing
                    // else. Other actions do nothing but still count as consumed.
                    if (action != 0) {
                        if (action == 1) {
                            if (!(boolean)state.getValue()) {
                                CoroutineLauncher.launch(coroutineScope, null, new KeyActionCoroutine(suspendAction, keyRepeatState, null, (byte)5), 3);
                                final Function0 callback = (Function0)this.state;
                                if (callback != null) {
                                    callback.invoke();
                                }
                            }
                            else {
                                state.setValue(Boolean.FALSE);
                            }
                        }
                    }
                    else if (event.getRepeatCount() == 0) {
                        CoroutineLauncher.launch(coroutineScope, null, new KeyActionCoroutine(suspendAction, keyRepeatState, null, (byte)4), 3);
                    }
                    // A matched key is always reported as handled, even when no coroutine was
                    // launched. An unmatched key returns FALSE so others can handle it.
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
            case 1: {
                // The null last argument is passed as-is.
                MediaLoadCoroutine.notifyOnce((CancellableContinuation)this.scope, (Ref.BooleanRef)this.state, (Ref.ObjectRef)this.callback, (String)this.title, (String)this.onKey, null);
                return Unit.INSTANCE;
            }
            case 0: {
                final MediaRow mediaRow = (MediaRow)this.scope;
                final SlotsHost host = (SlotsHost)o;
                final List items = mediaRow.items;
                final Function1 emitter = (Function1)this.callback;
                final MutableState mutableState = (MutableState)this.onKey;
                // Registers one slot per item, using two ListItemLambda variants over the same
                // list and a composable that renders each item with the row, progress cache,
                // title, emitter and state.
                host.items(items.size(), new ListItemLambda(items, (byte)0), new ListItemLambda(items, (byte)1), new ComposableLambdaImpl(2039820996, true, new MediaRowItemContent(items, (ProgressCache)this.state, (String)this.title, mediaRow, emitter, mutableState)));
                return Unit.INSTANCE;
            }
        }
    }
}
