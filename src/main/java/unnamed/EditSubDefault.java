package unnamed;

import com.obnevia.stamp.project.utils.dialog.DefaultSubAction;

/** The edit sheet's default sub action under the name DialogLauncher uses. */
public final class EditSubDefault {
    public static final DefaultSubAction INSTANCE = DefaultSubAction.INSTANCE;

    private EditSubDefault() {
    }
}
