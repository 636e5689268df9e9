/*
 * One Function1 class whose kind byte selects among five handlers acting on a shared ActionHolder.
 * They store paragraph bounds, reset the selection on a hit in new text, forward an event payload
 * with or without its result, and set the enabled state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateActionFunction implements Function1 {
    public final byte kind;
    public final ActionHolder holder;

    public StateActionFunction(ActionHolder actionHolder, byte b) {
        this.kind = b;
        this.holder = actionHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Rect2 bounds = (Rect2) obj;
                ParagraphHolder paragraph = this.holder.getParagraph();
                // Without a paragraph, the bounds are dropped.
                if (paragraph != null) {
                    paragraph.bounds = bounds;
                }
                return unit;
            }
            case 1: {
                ActionHolder holder = this.holder;
                MutableState flag = holder.flag;
                HitTarget target = (HitTarget) obj;
                String text = target.span.text;
                AnnotatedText annotated = holder.annotated;
                // Only a hit on text other than the current annotated text resets the selection
                // type. It then clears flag if flag was set, and otherwise clears secondaryFlag.
                if (!Strings.equal(text, annotated != null ? annotated.text : null)) {
                    holder.selectionType.setValue(SelectionType.None);
                    if ((Boolean) flag.getValue()) {
                        flag.setValue(Boolean.FALSE);
                    } else {
                        holder.secondaryFlag.setValue(Boolean.FALSE);
                    }
                }

                // The offsets are reset and the hit recorded on every call, whether or not the
                // text changed; the command handler runs only if one is set.
                long zero = PackedRange.ZERO;
                holder.setStartOffset(zero);
                holder.setEndOffset(zero);
                holder.hitTracker.record(target);
                CommandKey commandKey = holder.commandKey;
                CommandHandler handler = commandKey.handler;
                if (handler != null) {
                    handler.dispatch(commandKey, null);
                }
                return unit;
            }
            case 2: {
                ActionEvent event = (ActionEvent) obj;
                // Kind 2 discards the handler's result and returns Unit; kind 3 returns that
                // result.
                this.holder.dispatcher.handle(event.payload);
                return unit;
            }
            case 3: {
                ActionEvent event = (ActionEvent) obj;
                return this.holder.dispatcher.handle(event.payload);
            }
            default: {
                // Any kind above 3 treats the argument as a Boolean for the enabled state.
                Boolean value = (Boolean) obj;
                this.holder.enabledState.setValue(value);
                return unit;
            }
        }
    }
}
