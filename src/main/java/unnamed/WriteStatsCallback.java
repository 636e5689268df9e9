package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * A test on a cache map entry; kind 4 = Join's entry has expired at the given time (its expiresAt
 * is not after now).
 */
public final class WriteStatsCallback implements Function1<Object, Boolean> {
    public final long now;
    public final byte kind;

    public WriteStatsCallback(long now, byte kind) {
        this.now = now;
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object entry) {
        Join.Entry cached = (Join.Entry) ((Map.Entry) entry).getValue();
        return cached.expiresAt <= this.now;
    }
}
