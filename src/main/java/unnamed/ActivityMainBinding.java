/*
 * Holds the main screen's root drawer, bottom navigation bar, bottom app bar, scan button and view
 * pager, as given to the constructor. The constructor only stores the references, so each field is
 * exactly the view passed in. getRoot returns the DrawerLayout as the view to show.
 */
package unnamed;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** View binding of {@code R.layout.activity_main}. */
public final class ActivityMainBinding implements ViewBinding {
    public final DrawerLayout rootView;
    public final BottomNavigationView bnvNav;
    public final BottomAppBar btaNav;
    public final FloatingActionButton fabScan;
    public final ViewPager2 viewPager;

    public ActivityMainBinding(DrawerLayout rootView, BottomNavigationView bnvNav, BottomAppBar btaNav, FloatingActionButton fabScan, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.bnvNav = bnvNav;
        this.btaNav = btaNav;
        this.fabScan = fabScan;
        this.viewPager = viewPager;
    }

    @Override
    public DrawerLayout getRoot() {
        return rootView;
    }
}
