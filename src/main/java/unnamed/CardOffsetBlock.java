package unnamed;

/**
 * PriceListContent's layer block of one fanned poster (the card's offset, the poster's slot -1, 0
 * or 1). Its body is in no first-commit file and nothing builds PriceListContent: it throws.
 */
public final class CardOffsetBlock implements q31 {
    public CardOffsetBlock(float offset, int position) {
    }

    @Override
    public Object a(Object layerScope) {
        throw new UnsupportedOperationException("CardOffsetBlock: its body is in no first-commit file");
    }
}
