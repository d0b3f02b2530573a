package unnamed;

/** Kotlin's function reference base ({@code kotlin.jvm.internal.FunctionReferenceImpl}) under a decompiled name. */
public abstract class vx extends kotlin.jvm.internal.FunctionReferenceImpl {
    public vx(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
