package unnamed;

/** {@code androidx.viewbinding.ViewBinding} under the name some decompiled files use. */
public interface ViewBinding extends androidx.viewbinding.ViewBinding {
}
