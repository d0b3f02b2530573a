package unnamed;

/** Kotlin's lambda base class ({@code kotlin.jvm.internal.Lambda}) under a decompiled name. */
public abstract class k70<R> extends kotlin.jvm.internal.Lambda<R> {
    public k70(int arity) {
        super(arity);
    }
}
