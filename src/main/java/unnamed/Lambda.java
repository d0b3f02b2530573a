/*
 * Abstract base for function objects, passing their parameter count on to Kotlin's Lambda.
 */
package unnamed;

/** Kotlin's lambda base class ({@code kotlin.jvm.internal.Lambda}) under a decompiled name. */
public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
