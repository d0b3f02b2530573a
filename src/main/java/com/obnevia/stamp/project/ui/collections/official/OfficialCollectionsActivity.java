/*
 * Shows one official stamp collection taken from the launching intent: its name, the country of
 * its first stamp, a thumbnail and a scrolling list of its stamps. The base activity gets its
 * binding from inflateBinding, and the setup methods share the officialCollection field that
 * setupViews fills. setupListeners only shows data if that field is already set; with a null field
 * every header text is null and ImageLoader gets a null path. Stamp clicks go from the adapter to
 * ItemClickHandler, which routes them through an interstitial ad to the detail screen, and the
 * purchase-state flow is collected from setupViews.
 */
package com.obnevia.stamp.project.ui.collections.official;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnevia.stamp.project.data.model.OfficialCollection;
import com.obnevia.stamp.project.data.model.Stamp;
import com.obnevia.stamp.project.ui.base.BaseActivity;
import com.obnevia.stamp.project.ui.main.home.StampAdapter;
import com.obnevia.stamp.project.utils.StampUtils;
import com.vision.stampsnap.identifier.R;

import java.util.List;

import unnamed.ActivityClickHandler;
import unnamed.ActivityCollectionOfficialBinding;
import unnamed.CollectionScrollListener;
import unnamed.CollectionUtils;
import unnamed.ImageLoader;
import unnamed.ItemUtils;
import unnamed.SqlPlaceholderUtils;
import unnamed.ViewBindings;

public final class OfficialCollectionsActivity extends BaseActivity<ActivityCollectionOfficialBinding> {

    //region -------------------------- Properties -----------------------------------------------

    public static final Companion Companion = new Companion(0);

    /**
     * Null until setupViews reads the intent extra, and stays null if the extra is missing; every
     * reader here checks for null before use.
     */
    public OfficialCollection officialCollection;

    /**
     * Built with the activity itself as the click receiver, so the adapter exists before any setup
     * method runs and setupListeners only has to attach it to the RecyclerView.
     */
    public final StampAdapter stampAdapter = new StampAdapter(new ItemClickHandler(this));

    //endregion -----------------------------------------------------------------------------------

    //region -------------------------- Override Methods -----------------------------------------

    @Override
    public final void setupViews() {
        // From API 33 the class-typed getParcelableExtra is used; older releases only have the
        // untyped overload, which is deprecated on newer ones. Both read the same "official
        // collection" key.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            officialCollection = getIntent().getParcelableExtra("official collection",
                    OfficialCollection.class);
        } else {
            //noinspection deprecation
            officialCollection = getIntent().getParcelableExtra("official collection");
        }

        // A missing collection and a null item list both fall back to an empty list, so submitList
        // always gets a non-null list.
        List<Stamp> list = officialCollection != null ? officialCollection.getItems() : null;
        stampAdapter.submitList(list != null ? list : CollectionUtils.emptyList());

        // Runs OfficialPremiumBannerCollector against StampUtils.purchasedFlow inside the
        // activity's lifecycle scope, so the work stops when the activity is destroyed.
        SqlPlaceholderUtils.launchIn(new kotlinx.coroutines.flow.c(new OfficialPremiumBannerCollector(this, null),
                StampUtils.purchasedFlow), SqlPlaceholderUtils.lifecycleScope(this));
    }

    @Override
    public final void setupObservers() {
        ActivityCollectionOfficialBinding binding = getBinding();
        binding.cvBack.setOnClickListener(new ActivityClickHandler(this, 4));
        // The scroll listener is given the whole binding, not only the nested scroll view it
        // listens to.
        binding.nsvCollection.setOnScrollChangeListener(new CollectionScrollListener(binding));
    }

    @Override
    public final void setupListeners() {
        ActivityCollectionOfficialBinding binding = getBinding();

        // The collection name fills both the toolbar title here and the header name below.
        String collectionName = officialCollection != null ? officialCollection.getName() : null;
        binding.tvCollectionName.setText(collectionName);

        String name = officialCollection != null ? officialCollection.getName() : null;
        binding.tvName.setText(name);

        // One local serves both lookups below; the second assignment overwrites it with the last
        // stamp.
        Stamp firstItem = null;

        // The country comes from the first stamp. A null collection, a null item list or a null
        // result from ItemUtils.firstItem leaves the text null. Example: with items [A, B] the
        // header shows A's country.
        String country = (officialCollection == null) ? null : (officialCollection.getItems() == null) ? null : (firstItem = ItemUtils.firstItem(officialCollection.getItems())) == null ? null : firstItem.getCountry();

        binding.tvContent.setText(country);

        // Use ImageLoader to load the image
        List<String> images;
        // The thumbnail path is the first image of the last stamp, so with items [A, B] the header
        // shows B's first image next to A's country. Any null along the chain passes a null path
        // to ImageLoader.
        String path = (officialCollection == null) ? null
                : (officialCollection.getItems() == null) ? null
                : (firstItem = ItemUtils.lastItem(officialCollection.getItems())) == null ? null
                : ((images = firstItem.getImages()) == null) ? null
                : ItemUtils.firstItem(images);

        ImageLoader.load(this, path, binding.imgThumb);

        binding.rvCollection.setAdapter(stampAdapter);
        // A LinearLayoutManager built from the RecyclerView's own context lays the stamps out as a
        // plain vertical list.
        binding.rvCollection.setLayoutManager(new LinearLayoutManager(binding.rvCollection.getContext()));
    }

    @Override
    @NonNull
    public final ActivityCollectionOfficialBinding inflateBinding(@NonNull LayoutInflater layoutInflater) {
        // Inflated with no parent and attachToRoot false; the root view itself is cast to
        // ConstraintLayout when the binding is built.
        View view = layoutInflater.inflate(R.layout.activity_collection_official, null, false);
        // missingId is moved forward before each lookup, so when a lookup returns null it still
        // holds the ID that failed. Example: if clToolBar is found but cvBack is absent, missingId
        // stays at R.id.cvBack and the exception names that resource.
        int missingId = R.id.clToolBar;
        ConstraintLayout clToolBar = (ConstraintLayout) ViewBindings.findChildViewById(R.id.clToolBar, view);
        if (clToolBar != null) {
            missingId = R.id.cvBack;
            CardView cvBack = (CardView) ViewBindings.findChildViewById(R.id.cvBack, view);
            if (cvBack != null) {
                missingId = R.id.flBannerAd;
                FrameLayout flBannerAd = (FrameLayout) ViewBindings.findChildViewById(R.id.flBannerAd, view);
                if (flBannerAd != null) {
                    missingId = R.id.flSubBannerAd;
                    FrameLayout flSubBannerAd = (FrameLayout) ViewBindings.findChildViewById(R.id.flSubBannerAd, view);
                    if (flSubBannerAd != null) {
                        missingId = R.id.imgThumb;
                        ImageView imgThumb = (ImageView) ViewBindings.findChildViewById(R.id.imgThumb, view);
                        if (imgThumb != null) {
                            missingId = R.id.nsvCollection;
                            NestedScrollView nsvCollection = (NestedScrollView) ViewBindings.findChildViewById(R.id.nsvCollection, view);
                            if (nsvCollection != null) {
                                missingId = R.id.rvCollection;
                                RecyclerView rvCollection = (RecyclerView) ViewBindings.findChildViewById(R.id.rvCollection, view);
                                if (rvCollection != null) {
                                    missingId = R.id.tvCollectionName;
                                    TextView tvCollectionName = (TextView) ViewBindings.findChildViewById(R.id.tvCollectionName, view);
                                    if (tvCollectionName != null) {
                                        missingId = R.id.tvContent;
                                        TextView tvContent = (TextView) ViewBindings.findChildViewById(R.id.tvContent, view);
                                        if (tvContent != null) {
                                            missingId = R.id.tvName;
                                            TextView tvName = (TextView) ViewBindings.findChildViewById(R.id.tvName, view);
                                            if (tvName != null) {
                                                // Reached only when all ten child views were found.
                                                return new ActivityCollectionOfficialBinding((ConstraintLayout) view, clToolBar,
                                                        cvBack, flBannerAd, flSubBannerAd, imgThumb, nsvCollection,
                                                        rvCollection, tvCollectionName, tvContent, tvName);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // A layout without any required view fails here at inflation, not later with a null view.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    //endregion -----------------------------------------------------------------------------------

    //region -------------------------- Inner Classes --------------------------------------------

    public static final class Companion {
        private Companion() {
        }

        public Companion(int marker) {
            this();
        }
    }

    //endregion -----------------------------------------------------------------------------------
}
