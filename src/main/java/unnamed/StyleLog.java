package unnamed;

/**
 * One row of a fantasy player log as ComposeSectionRenderer kind 1 shows it: the date
 * ([timestamp], epoch ms; 0 = none), the lineup [slot], the player's picture ([imageUrl]), a short
 * [code] (team), the player's [position] (badge colour), a [detail] line, the [name] and the
 * fantasy [points].
 */
public final class StyleLog {
    public final long timestamp;
    public final String slot;
    public final String imageUrl;
    public final String code;
    public final String position;
    public final String detail;
    public final String name;
    public final Double points;

    public StyleLog(long timestamp, String slot, String imageUrl, String code, String position, String detail, String name, Double points) {
        this.timestamp = timestamp;
        this.slot = slot;
        this.imageUrl = imageUrl;
        this.code = code;
        this.position = position;
        this.detail = detail;
        this.name = name;
        this.points = points;
    }
}
