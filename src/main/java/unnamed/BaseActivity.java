package unnamed;

import androidx.fragment.app.FragmentActivity;

/** The base of the paywall (the billing module's own base, not the app's BaseActivity). */
public abstract class BaseActivity extends FragmentActivity {
}
