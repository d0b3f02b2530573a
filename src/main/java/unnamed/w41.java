package unnamed;

/** Short decompiled name of {@link ViewBinding}; the app's binding classes implement it. */
public interface w41 extends ViewBinding {
}
