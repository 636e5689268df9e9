/*
 * Zero-argument callback on a SelectionController whose kind picks the action. Kind 0 returns
 * whether the controller is not readOnly, kind 1 selects all text, and any other kind runs the
 * action if one is set.
 */
package unnamed;

public final class TextFieldCallback implements kotlin.jvm.functions.Function0 {
    public final byte kind;
    public final SelectionController state;

    public TextFieldCallback(SelectionController je, byte kind) {
        this.kind = kind;
        this.state = je;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        SelectionController jake = this.state;
        UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0: {
                return !jake.readOnly;
            }
            case 1: {
                // Select-all sends a value spanning 0 to the text length to onValueChange first,
                // then copies its selection into lastSelection and value before calling
                // updateState(true).
                HitTarget targetRange2 = SelectionController.createValue(jake.currentValue().span, RangeFactory.range(0, jake.currentValue().span.text.length()));
                jake.onValueChange.invoke(targetRange2);
                long select = targetRange2.selection;
                jake.lastSelection = new TextRange(select);
                jake.value = HitTarget.copy(jake.value, null, select, 5);
                jake.updateState(true);
                return unit;
            }
            default: {
                kotlin.jvm.functions.Function0 iad = jake.action;
                if (iad != null) {
                    iad.invoke();
                }
                return unit;
            }
        }
    }
}
