package unnamed;

/** Short decompiled name of {@link Lazy}. */
public interface q51<T> extends Lazy<T> {
}
