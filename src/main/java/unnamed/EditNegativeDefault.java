package unnamed;

import com.obnevia.stamp.project.utils.dialog.DefaultNegativeAction;

/** The edit sheet's default negative action under the name DialogLauncher uses. */
public final class EditNegativeDefault {
    public static final DefaultNegativeAction INSTANCE = DefaultNegativeAction.INSTANCE;

    private EditNegativeDefault() {
    }
}
