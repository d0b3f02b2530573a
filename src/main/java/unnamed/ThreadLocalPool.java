/*
 * Sets a pool size of four and a default slot index of zero, building ThreadLocals when the class
 * loads.
 */
package unnamed;

public final class ThreadLocalPool {

    private static final int SIZE = 4;

    public static final int DEFAULT_SLOT = 0;

    static {
        ThreadLocal[] locals = new ThreadLocal[SIZE];
        for (int i = 0; i < SIZE; ++i) {
            locals[i] = new ThreadLocal<>();
        }
    }

}
