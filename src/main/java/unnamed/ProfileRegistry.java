package unnamed;

import java.util.List;

/**
 * (settings7) The linked watch services SettingsScreen's Account section lists (one row each):
 * one DeviceLinkAuth, the Trakt-like service HomeLibrary syncs (decisions.md, kotlin2 s5: "trakt"),
 * linked by device code through the account server's /v1/trakt/... paths.
 */
public final class ProfileRegistry {
    public static final List devices = java.util.Collections.singletonList(
            new DeviceLinkAuth("trakt", "Trakt", "https://trakt.tv/activate", true, false, 5L));

    private ProfileRegistry() {
    }
}
