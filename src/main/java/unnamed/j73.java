package unnamed;

/**
 * A navigation route (KeyEventHandler2's OverlayActivityState): an overlay screen, one of the app shell's full-screen
 * routes (no navigation sounds, no snow, no update prompt). Nothing in the first commit pushes
 * one, so what it carries is not shown.
 */
public final class j73 implements Keyed {
}
