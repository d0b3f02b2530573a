package unnamed;

/** A lifecycle owner ({@code androidx.lifecycle.LifecycleOwner}) under a decompiled name. */
public interface LifecycleHost extends androidx.lifecycle.LifecycleOwner {
}
