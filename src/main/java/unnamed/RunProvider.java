package unnamed;

/**
 * The lazy grid's span layout provider as RunLayoutBuilder asks it (Compose's
 * LazyGridSpanLayoutProvider.getLineConfiguration): the items and spans of one line.
 */
public interface RunProvider {
    RunSpan get(int lineIndex);
}
