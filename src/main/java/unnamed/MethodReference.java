package unnamed;


/**
 * Bound function reference (Kotlin's FunctionReferenceImpl; its arity/owner/name/signature/flags kept as given, no reflection) to a no-argument HomeLibrary method,
 * as the shell's router (MediaDetailLambda mode 1, the settings panel) hands them to
 * ComposeUtil.showDetailPanel: kind 5 = clearWatching (Clear Continue Watching), 6 = clearMyList
 * (Clear My List). The clearing is done here as LambdaAction's "clear-cw" entry does it.
 */
public final class MethodReference implements o31 {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final byte kind;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        HomeLibrary library = (HomeLibrary) this.receiver;
        if (this.kind == 5) {
            library.continueWatching.clear();
            library.store.saveItems("watching", xq0.k);
        } else {
            library.myList.clear();
            library.store.saveItems("myList", xq0.k);
        }
        return o34.a;
    }
}
