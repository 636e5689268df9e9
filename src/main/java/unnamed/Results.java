package unnamed;

/** Kotlin's ResultKt under the name StreamLinkResolver uses: throwOnFailure (= ResultUtils'). Shared: append. */
public final class Results {
    public static void throwOnFailure(Object result) {
        ResultUtils.throwOnFailure(result);
    }

    private Results() {
    }
}
