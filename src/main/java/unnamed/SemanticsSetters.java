package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Compose's semantics property setters (SemanticsPropertiesKt) as the Java half calls them:
 * properties is the delegated-property table of the receiver extensions (role), setRole sets the
 * Role (an int: 0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList).
 * The two keys: content descriptions merge by joining the lists (parent's first), a role keeps
 * the parent's.
 */
public final class SemanticsSetters {
    public static final AccessibilityKey CONTENT_DESCRIPTION = new AccessibilityKey("ContentDescription", new Function2() {
        @Override
        public Object invoke(Object parent, Object child) {
            if (parent == null) {
                return child;
            }
            List merged = new ArrayList((List) parent);
            if (child != null) {
                merged.addAll((List) child);
            }
            return merged;
        }
    });
    public static final AccessibilityKey ROLE = new AccessibilityKey("Role", new Function2() {
        @Override
        public Object invoke(Object parent, Object child) {
            return parent;
        }
    });
    public static final KProperty[] properties = {
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(SemanticsSetters.class, "role", "getRole(Lunnamed/SemanticsReceiver;)I", 1))
    };

    private SemanticsSetters() {
    }

    public static void setRole(SemanticsReceiver receiver, int role) {
        receiver.set(ROLE, role);
    }
}
