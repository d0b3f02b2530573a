package unnamed;

/** Kotlin's function reference base ({@code kotlin.jvm.internal.FunctionReferenceImpl}) under a decompiled name. */
public abstract class FunctionReferenceAdapter extends kotlin.jvm.internal.FunctionReferenceImpl {
    public FunctionReferenceAdapter(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
