package unnamed;

/** Kotlin's {@code kotlin.reflect.KProperty} under a decompiled name. */
public interface KProperty<V> extends kotlin.reflect.KProperty<V> {
}
