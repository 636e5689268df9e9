/*
 * Immutable value for one selectable track: label, detail, c04 group, index, a selected flag, and
 * an optional language id and external URL. withSelected copies an option with only the selected
 * flag changed. equals compares all seven fields, and hashCode mixes the same seven with
 * multiplier 31, so equal options hash alike. Two shorter constructors delegate to the
 * seven-argument one.
 */
package unnamed;

public final class TrackOption {
    public final String label;
    public final String detail;
    public final c04 group;
    public final int index;
    public final boolean selected;
    public final String languageId;
    public final String externalUrl;

    /** An embedded track's option (PlayerUtils.kt's track lists): no language id and no external subtitle URL. */
    public TrackOption(String label, String detail, c04 group, int index, boolean selected) {
        this(label, detail, group, index, selected, null, null);
    }

    public TrackOption(String label, String detail, c04 group, int index, boolean selected, String languageId, String externalUrl) {
        this.label = label;
        this.detail = detail;
        this.group = group;
        this.index = index;
        this.selected = selected;
        this.languageId = languageId;
        this.externalUrl = externalUrl;
    }

    /**
     * Copies every field but selected from option; a null option throws NullPointerException at
     * the first field read.
     */
    public static TrackOption withSelected(TrackOption option, boolean selected) {
        String label = option.label;
        String detail = option.detail;
        c04 group = option.group;
        int index = option.index;
        String languageId = option.languageId;
        String externalUrl = option.externalUrl;
        return new TrackOption(label, detail, group, index, selected, languageId, externalUrl);
    }

    @Override
    public final boolean equals(Object other) {
        // Identity short-cut before the field-by-field comparison.
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrackOption)) {
            return false;
        }
        TrackOption option = (TrackOption) other;
        if (!hm1.q(label, option.label)) {
            return false;
        }
        if (!hm1.q(detail, option.detail)) {
            return false;
        }
        if (!hm1.q(group, option.group)) {
            return false;
        }
        if (index != option.index) {
            return false;
        }
        if (selected != option.selected) {
            return false;
        }
        if (!hm1.q(languageId, option.languageId)) {
            return false;
        }
        if (!hm1.q(externalUrl, option.externalUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null label throws NullPointerException here; detail, group, languageId and externalUrl
        // add 0 when null.
        int labelHash = label.hashCode() * 31;
        String detail = this.detail;
        int detailHash = (labelHash + (detail == null ? 0 : detail.hashCode())) * 31;
        c04 group = this.group;
        int groupHash = (detailHash + (group == null ? 0 : group.hashCode())) * 31;
        // index and selected are folded in by StringFormat.mixInt and mixBoolean, passing 31 as
        // the other steps do.
        int selectedHash = StringFormat.mixBoolean(StringFormat.mixInt(index, groupHash, 31), 31, this.selected);
        String languageId = this.languageId;
        int languageHash = (selectedHash + (languageId == null ? 0 : languageId.hashCode())) * 31;
        String externalUrl = this.externalUrl;
        return languageHash + (externalUrl != null ? externalUrl.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Produces TrackOption(label=..., detail=..., group=..., index=..., selected=...,
        // languageId=..., externalUrl=...) in field order.
        return StringFormat.n(StringFormat.p("TrackOption(label=", label, ", detail=", detail, ", group=").append(group).append(", index=").append(index)
                .append(", selected=").append(selected).append(", languageId=").append(languageId).append(", externalUrl="), externalUrl, ")");
    }

    // Bits 0x20 and 0x40 of the mask select null defaults for languageId and externalUrl.
    public TrackOption(String label, String detail, c04 group, int index, boolean selected, String languageId, String externalUrl, int mask) {
        // With mask 0x60 both become null whatever was passed; with 0x20 only languageId does;
        // other bits have no effect here.
        this(label, detail, group, index, selected, (mask & 0x20) != 0 ? null : languageId, (mask & 0x40) != 0 ? null : externalUrl);
    }
}
