package unnamed;

/** Warning log facade (R8 name; shared: anyone may append a member). */
public final class Logger1 {
    private Logger1() {
    }

    public static void warn(String message) {
        ErrorLog.warn(message);
    }
}
