package unnamed;

/** Kotlin's {@code Unit} under the name some decompiled files use. */
public final class VoidResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private VoidResult() {
    }
}
