package unnamed;

/** A group of list entries; its id goes into the entries' lazy-list keys ("g<index>-<groupId>"). */
public final class GroupInfo {
    public final String groupId;

    public GroupInfo(String groupId) {
        this.groupId = groupId;
    }
}
