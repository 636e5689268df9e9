package unnamed;

/**
 * What the player's adjust mode changes (KeyEventHandler3: left/right step it by 100 ms, down/up by
 * 1000 ms): its label, shown with the value, and the preference key the value is kept under (as the
 * subtitle delay's "delay:&lt;media&gt;:&lt;provider&gt;" key that SubtitleLoadLambda reads back).
 */
public final class AdjustmentTarget {
    public final String label;
    public final String prefKey;

    public AdjustmentTarget(String label, String prefKey) {
        this.label = label;
        this.prefKey = prefKey;
    }
}
