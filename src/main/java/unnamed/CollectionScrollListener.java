/*
 * Runs on every scroll step of the collection's scroll view. It compares the scroll offset with
 * where the header name ends, then switches the toolbar between its clear look and its filled
 * look.
 */
package unnamed;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.vision.stampsnap.identifier.R;

/**
 * Toolbar of an official collection: once the header name has scrolled out of sight, the toolbar
 * takes the screen colour and shows the collection name itself; back at the top it is clear again.
 */
public final class CollectionScrollListener implements NestedScrollView.OnScrollChangeListener {
    private final ActivityCollectionOfficialBinding binding;

    public CollectionScrollListener(ActivityCollectionOfficialBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The name counts as hidden once its bottom edge has passed under the toolbar. With
        // tvName's bottom at 400 px and a 120 px toolbar, the threshold is 280, so scrollY 281 and
        // up is past the header.
        boolean pastHeader = scrollY > binding.tvName.getBottom() - binding.clToolBar.getHeight();
        // INVISIBLE keeps the title's space in the toolbar, so switching does not shift the other
        // toolbar views.
        binding.tvCollectionName.setVisibility(pastHeader ? View.VISIBLE : View.INVISIBLE);
        binding.clToolBar.setBackgroundColor(pastHeader
                ? ContextCompat.getColor(view.getContext(), R.color.colorBGPrimary)
                : ContextCompat.getColor(view.getContext(), R.color.transparent));
    }
}
