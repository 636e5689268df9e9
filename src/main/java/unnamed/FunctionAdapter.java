/*
 * A single Function1 whose behavior is picked by the kind byte given at construction, with target
 * and source cast differently per kind. Kinds 0 to 10 and 12 treat the input as an index into the
 * source list and pass that element to the target; kinds 6 and 7 also pass the index. Kind 11
 * handles a key event by asking the icon cached for the first item of the first media row to take
 * focus. Every other kind value treats the input as a key event that either moves focus or runs an
 * action.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

import android.view.InputDevice;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

public final class FunctionAdapter implements Function1 {
    public final byte kind;
    public final Object target;
    public final Object source;

    public FunctionAdapter(Object target, Object source, byte kind) {
        this.kind = kind;
        this.target = target;
        this.source = source;
    }

    @Override // unnamed.Callback
    public final Object invoke(Object input) {
        // Stays false unless a branch below sets it; both key-event branches return it.
        boolean handled = false;
        byte kind = this.kind;
        Object sourceValue = this.source;
        Object targetValue = this.target;
        // Every early exit in kind 11 returns this shared Boolean.FALSE.
        Boolean bool = Boolean.FALSE;
        // Kinds 0, 1, 3, 5, 10 and 12 behave the same; 8 and 9 differ only in casting the source
        // to ArrayList. An index outside the list makes get throw.
        switch (kind) {
            case 0: {
                int index = ((Number) input).intValue();
                return ((Function1) targetValue).invoke(((List) sourceValue).get(index));
            }
            case 1: {
                int index = ((Number) input).intValue();
                return ((Function1) targetValue).invoke(((List) sourceValue).get(index));
            }
            case 2: {
                int index = ((Number) input).intValue();
                return ((ListItemFunction) targetValue).invoke(((List) sourceValue).get(index));
            }
            case 3: {
                int index = ((Number) input).intValue();
                return ((Function1) targetValue).invoke(((List) sourceValue).get(index));
            }
            case 4: {
                int index = ((Number) input).intValue();
                return ((ListItemFunction) targetValue).invoke(((ArrayList) sourceValue).get(index));
            }
            case 5: {
                int index = ((Number) input).intValue();
                return ((Function1) targetValue).invoke(((List) sourceValue).get(index));
            }
            case 6: {
                int index = ((Number) input).intValue();
                // The mapper receives both the index and the element, so input 2 over [a, b, c]
                // calls invoke(2, c).
                return ((ResultMapper) targetValue).invoke(index, ((List) sourceValue).get(index));
            }
            case 7: {
                int index = ((Number) input).intValue();
                return ((ResultMapper) targetValue).invoke(index, ((ArrayList) sourceValue).get(index));
            }
            case 8: {
                int index = ((Number) input).intValue();
                return ((Function1) targetValue).invoke(((ArrayList) sourceValue).get(index));
            }
            case 9: {
                int index = ((Number) input).intValue();
                return ((Function1) targetValue).invoke(((ArrayList) sourceValue).get(index));
            }
            case 10: {
                int index = ((Number) input).intValue();
                return ((Function1) targetValue).invoke(((List) sourceValue).get(index));
            }
            case 11: {
                KeyEvent keyEvent = ((KeyEventWrapper) input).event;
                keyEvent.getClass();
                // Only events whose KeyActions.keyAction value is 2 and whose mapped key code
                // matches KeyModifiers.activationKey continue; any other event returns false.
                if (KeyActions.keyAction(keyEvent) != 2) {
                    return bool;
                }
                if (!KeyModifiers.matches(Geometry.mapKeyCode(keyEvent.getKeyCode()), KeyModifiers.activationKey)) {
                    return bool;
                }
                // Walks from the source state to its first row, that row's items, the first item
                // and its id; a null or empty link at any step returns false.
                List<MediaRow> rows = (List) ((MutableState) sourceValue).getValue();
                if (rows == null) {
                    return bool;
                }
                MediaRow mediaRow = (MediaRow) ListUtils.firstOrNull(rows);
                if (mediaRow == null) {
                    return bool;
                }
                List<MediaItem> items = mediaRow.items;
                if (items == null) {
                    return bool;
                }
                MediaItem mediaItem = (MediaItem) ListUtils.firstOrNull(items);
                if (mediaItem == null) {
                    return bool;
                }
                String itemId = mediaItem.id;
                if (itemId == null) {
                    return bool;
                }
                Icon icon = (Icon) ((ProgressCache) targetValue).get(itemId);
                if (icon != null) {
                    Object resolved;
                    // A throw from requestFocus is caught and counted as false, so the event is
                    // reported as unhandled instead of the error propagating.
                    try {
                        resolved = Boolean.valueOf(icon.requestFocus());
                    } catch (Throwable t) {
                        resolved = new FailureResult2(t);
                    }
                    if (resolved instanceof FailureResult2) {
                        resolved = bool;
                    }
                    handled = ((Boolean) resolved).booleanValue();
                }
                return handled;
            }
            case 12: {
                int index = ((Number) input).intValue();
                return ((Function1) targetValue).invoke(((List) sourceValue).get(index));
            }
            // Reached for any kind value outside 0 to 12, including negative bytes.
            default: {
                KeyEvent keyEvent = ((KeyEventWrapper) input).event;
                FocusNavigator focusNavigator = (FocusNavigator) targetValue;
                InputDevice device = keyEvent.getDevice();
                // The event is used only when the device supports source 513, is either not
                // virtual or the event source is 33554433, the key action is 2, and the event
                // source is not 257; otherwise false is returned.
                if (device != null && device.supportsSource(513) && (!device.isVirtual() || keyEvent.getSource() == 33554433) && KeyActions.keyAction(keyEvent) == 2 && keyEvent.getSource() != 257) {
                    // Key codes 19, 20, 21 and 22 move focus in directions 5, 6, 3 and 4. Key code
                    // 23 runs the source's action if one is set, and it counts as handled even
                    // when the action is null.
                    if (KeyEventChecks.isKeyCode(19, keyEvent)) {
                        handled = ((FocusOwner) focusNavigator).move(5, true);
                    } else if (KeyEventChecks.isKeyCode(20, keyEvent)) {
                        handled = ((FocusOwner) focusNavigator).move(6, true);
                    } else if (KeyEventChecks.isKeyCode(21, keyEvent)) {
                        handled = ((FocusOwner) focusNavigator).move(3, true);
                    } else if (KeyEventChecks.isKeyCode(22, keyEvent)) {
                        handled = ((FocusOwner) focusNavigator).move(4, true);
                    } else if (KeyEventChecks.isKeyCode(23, keyEvent)) {
                        ActionRef actionRef = ((ActionHolder) sourceValue).action;
                        if (actionRef != null) {
                            actionRef.perform();
                        }
                        handled = true;
                    }
                }
                return handled;
            }
        }
    }
}
