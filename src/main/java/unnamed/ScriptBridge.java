package unnamed;

import org.json.JSONObject;

/**
 * The JavaScript bridge the "Server 1" scraper asks to run a player's decoder ("closeload":
 * payload, separator, host -> {url}). instance is the registered bridge; with none registered
 * nothing is decoded and the scraper falls back to a plain file: URL.
 */
public abstract class ScriptBridge {
    public static volatile ScriptBridge instance;

    /** Runs the named decoder on the request; the reply, or null. */
    public abstract JSONObject call(String name, JSONObject request);
}
