package unnamed;

/** The alpha an animation last reached (SwitchFunction kind 15 stores it). */
public final class AlphaHolder {
    public float alpha;
}
