/*
 * An identical second base for function objects; arity is the number of parameters passed on to
 * Kotlin's Lambda.
 */
package unnamed;

/** Kotlin's lambda base class ({@code kotlin.jvm.internal.Lambda}) under a decompiled name. */
public abstract class LambdaBase<R> extends kotlin.jvm.internal.Lambda<R> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
