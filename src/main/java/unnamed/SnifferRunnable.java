package unnamed;

import java.util.Collections;

/**
 * R8-merged Runnable: {@code kind} picks the body.
 * Kind 25 (WebViewSniffer, when the WebView cannot run a document-start script): the sniff gives up
 * with no result; an empty URL makes the sniffer's callback resume with null. It is posted, so it
 * runs after the sniffer has put its WebView in the holder, which the cleanup then removes.
 */
public final class SnifferRunnable implements Runnable {
    public final Object target;
    public final byte kind;

    public SnifferRunnable(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((ProfileTile) this.target).recordRequest("", Collections.emptyMap());
    }
}
