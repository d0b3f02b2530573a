package unnamed;

import androidx.viewbinding.ViewBinding;

/** {@link ViewBinding} under the name CameraActivity declares for its binding. */
public interface ActivityBinding extends ViewBinding {
}
