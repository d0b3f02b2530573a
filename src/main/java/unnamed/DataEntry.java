/*
 * Groups a Glide data fetcher with the data it works on and the load options, as three fixed
 * references.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;

public final class DataEntry<DataType> {
    
    public final DataFetcher<DataType> fetcher;
    public final DataType data;
    public final Options options;

    public DataEntry(DataFetcher<DataType> fetcher, DataType data, Options options) {
        this.fetcher = fetcher;
        this.data = data;
        this.options = options;
    }

}
