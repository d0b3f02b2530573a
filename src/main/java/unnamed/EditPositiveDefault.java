package unnamed;

import com.obnevia.stamp.project.utils.dialog.DefaultPositiveAction;

/** The edit sheet's default positive action under the name DialogLauncher uses. */
public final class EditPositiveDefault {
    public static final DefaultPositiveAction INSTANCE = DefaultPositiveAction.INSTANCE;

    private EditPositiveDefault() {
    }
}
