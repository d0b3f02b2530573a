/*
 * Delegates getValue and isInitialized to the wrapped Kotlin lazy, so initialization and its
 * thread safety follow whatever lazy was passed in.
 */
package unnamed;

/**
 * A {@code kotlin.Lazy} handed on under the decompiled lazy names ({@link Lazy},
 * {@link LazyValue}), as the view-model and adapter lazies are declared.
 */
public final class LazyViewModel<T> implements LazyValue<T> {
    private final kotlin.Lazy<T> lazy;

    public LazyViewModel(kotlin.Lazy<T> lazy) {
        this.lazy = lazy;
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
