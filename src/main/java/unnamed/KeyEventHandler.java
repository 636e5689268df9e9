package unnamed;

import android.view.KeyEvent;

import java.util.List;

public final class KeyEventHandler implements EventEmitter {
    public final byte kind;
    public final Object scope;
    public final Object state;
    public final Object callback;
    public final Object title;
    public final Object onKey;
    
    public KeyEventHandler(final MediaSource scope, final LoadState state, final NodeRef callback, final String title, final String onKey) {
        this.kind = 1;
        this.scope = scope;
        this.state = state;
        this.callback = callback;
        this.title = title;
        this.onKey = onKey;
    }
    
    /**
     * kind is passed in directly. Any value other than 0 or 1 runs the key handler, which reads
     * the fields as the types cast there.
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
                final SuspendAction suspendAction = (SuspendAction)this.title;
                final MutableState state = (MutableState)this.onKey;
                final int[] keyCodes = KeyMapping.keyCodes;
                final int keyCode = event.getKeyCode();
                // Index of the key code among the handled keys, or -1.
                int i = 0;
                while (true) {
                    // Only the first three entries of keyCodes are checked.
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
                    // Action 0 is a key down and 1 is a key up. Other actions do nothing but are
                    // still consumed.
                    if (action != 0) {
                        if (action == 1) {
                            // On key up, a false state starts the action and calls the optional
                            // callback. A true state is only reset, which swallows this release.
                            if (!(boolean)state.getValue()) {
                                CoroutineLauncher.launch(coroutineScope, null, new KeyActionCoroutine(suspendAction, keyRepeatState, null, (byte)5), 3);
                                final Callback callback = (Callback)this.state;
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
                    // A matched key is always consumed, whatever its action.
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
            case 1: {
                AlbumDetailScreen.notifyOnce((MediaSource)this.scope, (LoadState)this.state, (NodeRef)this.callback, (String)this.title, (String)this.onKey, null);
                return Unit.INSTANCE;
            }
            case 0: {
                final MediaRow mediaRow = (MediaRow)this.scope;
                final SlotsHost host = (SlotsHost)o;
                final List items = mediaRow.items;
                final EventEmitter emitter = (EventEmitter)this.callback;
                final MutableState mutableState = (MutableState)this.onKey;
                // The item count, the keys and the content all come from the same items list, so
                // they stay in step.
                host.items(items.size(), new ListItemLambda(items, (byte)0), new ListItemLambda(items, (byte)1), new ComposableLambda(2039820996, true, new MediaRowItemContent(items, (ProgressCache)this.state, (String)this.title, mediaRow, emitter, mutableState)));
                return Unit.INSTANCE;
            }
        }
    }
}
