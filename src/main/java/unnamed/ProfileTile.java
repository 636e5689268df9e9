package unnamed;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function2;

/**
 * R8-merged lambda class: {@code kind} picks the body.
 * Kind 8 is WebViewSniffer's catch (first = the caught flag, second = the sniffer's callback,
 * ActionHandler3): StreamWebViewClient records the playlist requests it sees into it and the page's
 * SnifferBridge the player URLs its script finds. Only the first URL goes on to the callback (which
 * resumes the sniff); once the flag is set, later ones are dropped and the page's media stay paused.
 */
public final class ProfileTile {
    public final Object first;
    public final Object second;
    public final byte kind;

    public ProfileTile(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    /** Kind 8: a stream URL with the Referer/Origin headers to play it with. */
    public final void recordRequest(String url, Map headers) {
        AtomicBoolean caught = (AtomicBoolean) this.first;
        if (caught.compareAndSet(false, true)) {
            ((Function2) this.second).invoke(url, headers);
        }
    }
}
