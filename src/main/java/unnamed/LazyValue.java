package unnamed;

/** {@link Lazy} under the name the paywall uses. */
public interface LazyValue<T> extends Lazy<T> {
}
