package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/** {@link AndroidViewModel} under a decompiled name. */
public class p6 extends AndroidViewModel {
    public p6(Application application) {
        super(application);
    }
}
