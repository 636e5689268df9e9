package unnamed;

/** Takes the cues a subtitle parser produces (media3's Consumer<CuesWithTiming>). */
public interface OutputCallback {
    void accept(Object cues);
}
