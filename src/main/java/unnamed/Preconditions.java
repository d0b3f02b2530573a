/*
 * Both methods forward unchanged to Intrinsics; checkParam reaches the same call as
 * NullChecks.checkParameter.
 */
package unnamed;

/** Kotlin's parameter null check under the names some decompiled files use. */
public final class Preconditions {
    private Preconditions() {
    }

    public static void checkParam(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void throwUninitialized(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
