package unnamed;

import com.bumptech.glide.load.Options;

/**
 * Keeps a data value together with its provider and load options.
 */
public final class DataEntry<DataType> {
    
    public final DataProvider<DataType> fetcher;
    public final DataType data;
    public final Options options;

    public DataEntry(DataProvider<DataType> fetcher, DataType data, Options options) {
        this.fetcher = fetcher;
        this.data = data;
        this.options = options;
    }

}
