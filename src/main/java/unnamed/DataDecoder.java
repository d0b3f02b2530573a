package unnamed;

/** Glide's resource decoder ({@code com.bumptech.glide.load.ResourceDecoder}) under a decompiled name. */
public interface DataDecoder<T, Z> extends com.bumptech.glide.load.ResourceDecoder<T, Z> {
}
