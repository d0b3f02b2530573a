package unnamed;

/** Kotlin's {@code Unit} under the name some decompiled files use. */
public final class i31 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private i31() {
    }
}
