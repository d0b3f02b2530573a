package unnamed;

/** Kotlin's {@code kotlin.reflect.KProperty} under another decompiled name. */
public interface Property<V> extends KProperty<V> {
}
