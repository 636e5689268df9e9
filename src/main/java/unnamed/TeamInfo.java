/*
 * Immutable team record with value equality. id, name, shortName and abbreviation are dereferenced
 * directly, so a null there throws NullPointerException in equals and hashCode. logoUrl, score and
 * record may be null, and color is a packed long compared through ColorComparisons. hashCode and
 * toString follow the same field order.
 */
package unnamed;

public final class TeamInfo {
    public final String id;
    public final String name;
    public final String shortName;
    public final String abbreviation;
    public final String logoUrl;
    public final long color;
    public final String score;
    public final String record;

    public TeamInfo(String id, String name, String name0, String abbrev, String url, long color, String score, String update) {
        this.id = id;
        this.name = name;
        this.shortName = name0;
        this.abbreviation = abbrev;
        this.logoUrl = url;
        this.color = color;
        this.score = score;
        this.record = update;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TeamInfo) {
                TeamInfo game = (TeamInfo) other;
                // The && chain stops at the first field that differs, checking the cheap required
                // strings before the nullable ones and the colour.
                if (this.id.equals(game.id) && this.name.equals(game.name) && this.shortName.equals(game.shortName) && this.abbreviation.equals(game.abbreviation) && CommonUtils.areEqual(this.logoUrl, game.logoUrl) && ColorComparisons.equal(this.color, game.color) && CommonUtils.areEqual(this.score, game.score) && CommonUtils.areEqual(this.record, game.record)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fold based on 31 in field order: the id hash times 31, then name, shortName and
        // abbreviation mixed in. A null logoUrl, score or record adds 0 at its step.
        int oof = HashUtils.mixString(HashUtils.mixString(HashUtils.mixString(this.id.hashCode() * 31, 31, this.name), 31, this.shortName), 31, this.abbreviation);
        oof = (oof + (this.logoUrl == null ? 0 : this.logoUrl.hashCode())) * 31;
        oof = HashUtils.mixLong(oof, 31, this.color);
        oof = (oof + (this.score == null ? 0 : this.score.hashCode())) * 31;
        String expon = this.record;
        return oof + (expon != null ? expon.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The colour is formatted through PackedColor.colorToString rather than printed as a raw
        // long.
        String wow = PackedColor.colorToString(this.color);
        StringBuilder uni = StringUtils.builderOf("Team(id=", id, ", name=", name, ", shortName=");
        StringUtils.appendAll(uni, shortName, ", abbreviation=", abbreviation, ", logoUrl=");
        StringUtils.appendAll(uni, logoUrl, ", color=", wow, ", score=");
        uni.append(score);
        uni.append(", record=");
        uni.append(record);
        uni.append(")");
        return uni.toString();
    }
}
