package unnamed;

/** Glide's data fetcher ({@code com.bumptech.glide.load.data.DataFetcher}) under a decompiled name. */
public interface DataProvider<T> extends com.bumptech.glide.load.data.DataFetcher<T> {
}
