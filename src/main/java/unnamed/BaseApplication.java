package unnamed;

import android.app.Application;

/** Android's {@code Application} under a decompiled name. */
public abstract class BaseApplication extends Application {
}
