package unnamed;

import java.util.List;

/**
 * Extra rows for a home tab ({@link MediaRow}s) that TaskRunner kinds 6 and 7 add after the
 * library's own section rows before the home order is applied.
 */
public final class SectionOverride extends SectionSource {
    public final List rows;

    public SectionOverride(List rows) {
        this.rows = rows;
    }
}
