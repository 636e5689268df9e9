package unnamed;

/**
 * R8 name of Compose foundation's text-classification menu item (Android 9+): the key and the
 * classification index of the TextClassification action it offers.
 */
public final class qs3 extends cs3 {
    public final int index;

    public qs3(Object key, int index) {
        super(key);
        this.index = index;
    }
}
