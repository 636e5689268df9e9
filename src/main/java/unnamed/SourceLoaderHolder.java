/*
 * Pairs a DataSource with a SourceLoader that the constructor builds from the given source id,
 * that same data source and the canvas info.
 */
package unnamed;

public final class SourceLoaderHolder {
    public final DataSource dataSource;
    public final SourceLoader loader;

    public SourceLoaderHolder(long sourceId, DataSource dataSource, FileRef canvasInfo) {
        this.dataSource = dataSource;
        this.loader = new SourceLoader(sourceId, dataSource, canvasInfo);
    }
}
