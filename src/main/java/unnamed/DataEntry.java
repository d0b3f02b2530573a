package unnamed;

/**
 * Keeps a data value together with its provider and load options.
 */
public final class DataEntry<DataType> {
    
    public final DataProvider<DataType> fetcher;
    public final DataType data;
    public final LoadOptions options;

    public DataEntry(DataProvider<DataType> fetcher, DataType data, LoadOptions options) {
        this.fetcher = fetcher;
        this.data = data;
        this.options = options;
    }

}
