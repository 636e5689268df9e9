package unnamed;

/** tv-material TabRow's subcompose slots: the tabs, the separators between them, the indicator. */
public enum TabSlots {
    Tabs,
    Separator,
    Indicator
}
