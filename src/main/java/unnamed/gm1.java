package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Kotlin collection builders that R8 merged into one static facade (CollectionsKt). Shared: anyone
 * may append a member (one small insert).
 */
public final class gm1 {
    private gm1() {
    }

    /** mutableListOf(vararg elements): a new modifiable list holding the elements in order. */
    public static <T> List<T> a0(T[] elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }

    /** Kotlin's throwIndexOverflow(): an index ran past Int.MAX_VALUE. */
    public static void o0() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** listOf(vararg elements): a read-only list of the elements. */
    public static List X(Object[] elements) {
        return Arrays.asList(elements);
    }

    /** Kotlin's throwCountOverflow(): a count ran past Int.MAX_VALUE. */
    public static void n0() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    /** listOf(element): a read-only list of the one element. */
    public static List W(Object element) {
        return java.util.Collections.singletonList(element);
    }

    /** The app shell's start box while the account gets ready (ShellScreens.starting). */
    public static void b(AccountRepository account, List rows, androidx.compose.runtime.Composer composer, int changed) {
        ShellScreens.starting(account, rows, composer, changed);
    }

    /** The app shell's recovery-code screen after sign-up (ShellScreens.recoveryCode). */
    public static void o(AccountRepository account, List rows, androidx.compose.runtime.Composer composer, int changed) {
        ShellScreens.recoveryCode(account, rows, composer, changed);
    }
}
