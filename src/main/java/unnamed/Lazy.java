package unnamed;

/** {@code kotlin.Lazy} under the name some decompiled files use. */
public interface Lazy<T> extends kotlin.Lazy<T> {
}
