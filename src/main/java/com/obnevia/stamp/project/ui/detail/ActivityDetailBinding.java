/*
 * View binding for the detail screen. inflate builds the layout's view tree without a parent, and
 * the private constructor looks up every child once by id into final fields. findViewById returns
 * null for an id missing from the layout, and each assignment casts to the field's type, so a type
 * mismatch throws ClassCastException during inflate. The detail observers reach these fields
 * through DetailActivity.binding to switch sections between loading, content and error.
 */
package com.obnevia.stamp.project.ui.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vision.stampsnap.identifier.R;

/**
 * Views of R.layout.activity_detail. The favourite icon is one view, read as imgAddFavorite by the
 * activity and as ivFavorite by DetailFavoriteObserver.
 */
public final class ActivityDetailBinding implements ViewBinding {
    /**
     * Returned by getRoot; every other field is a descendant found under it.
     */
    private final ConstraintLayout rootView;
    public final CardView cvBack;
    public final CardView cvShare;
    public final CardView cvOptions;
    public final CardView cvDetectAgain;
    public final CardView cvAddFavorite;
    public final CardView cvAddCollection;
    /**
     * DetailFavoriteObserver sets its drawable to the added or removed favourite icon through the
     * ivFavorite alias.
     */
    public final ImageView imgAddFavorite;
    public final ImageView ivFavorite;
    public final ImageView imgEdit;
    public final ImageView imgPriceMessage;
    /**
     * Declared as a TextView despite its img prefix, so the layout's view must be a TextView.
     */
    public final TextView imgMessage;
    public final ImageView imgStamp;
    public final ImageView imgDetected;
    public final View viewDetected;
    /**
     * DetailStateObserver gives it the primary gradient background after a successful load.
     */
    public final View vGradient;
    public final TextView tvRetry;
    public final TextView tvName;
    /**
     * pbLoading and tvLoading are shown on Loading and hidden on the normal Success path.
     */
    public final TextView tvLoading;
    public final TextView tvDescriptions;
    public final TextView tvSeries;
    public final TextView tvInformation;
    public final TextView tvCustomPrice;
    public final TextView tvCustomDate;
    public final TextView tvCustomSet;
    public final RecyclerView rvSpecification;
    public final RecyclerView rvPrice;
    public final ProgressBar pbLoading;
    /**
     * Hidden on Loading; on errors DetailStateObserver calls showError instead of setting it
     * directly.
     */
    public final ConstraintLayout clError;
    public final ConstraintLayout clSpecification;
    public final ConstraintLayout clInformation;
    public final ConstraintLayout clCustomInfo;
    public final ConstraintLayout clPhotos;
    public final ConstraintLayout clName;
    public final ConstraintLayout clHeader;
    /**
     * Hidden on every Loading state and revealed only by DetailPricesObserver, never by
     * DetailStateObserver's Success branch.
     */
    public final ConstraintLayout clPrices;
    public final LinearLayout llPhotos;
    /**
     * Hidden for premium users; otherwise DetailPremiumObserver loads a banner into it.
     */
    public final FrameLayout flBannerAd;

    /**
     * Private, so inflate is the only way to get an instance.
     */
    private ActivityDetailBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        cvBack = rootView.findViewById(R.id.cvBack);
        cvShare = rootView.findViewById(R.id.cvShare);
        cvOptions = rootView.findViewById(R.id.cvOptions);
        cvDetectAgain = rootView.findViewById(R.id.cvDetectAgain);
        cvAddFavorite = rootView.findViewById(R.id.cvAddFavorite);
        cvAddCollection = rootView.findViewById(R.id.cvAddCollection);
        imgAddFavorite = rootView.findViewById(R.id.imgAddFavorite);
        // Assigned from the previous field rather than by a second lookup, so it is null exactly
        // when that field is.
        ivFavorite = imgAddFavorite;
        imgEdit = rootView.findViewById(R.id.imgEdit);
        imgPriceMessage = rootView.findViewById(R.id.imgPriceMessage);
        imgMessage = rootView.findViewById(R.id.imgMessage);
        imgStamp = rootView.findViewById(R.id.imgStamp);
        imgDetected = rootView.findViewById(R.id.imgDetected);
        viewDetected = rootView.findViewById(R.id.viewDetected);
        vGradient = rootView.findViewById(R.id.vGradient);
        tvRetry = rootView.findViewById(R.id.tvRetry);
        tvName = rootView.findViewById(R.id.tvName);
        tvLoading = rootView.findViewById(R.id.tvLoading);
        tvDescriptions = rootView.findViewById(R.id.tvDescriptions);
        tvSeries = rootView.findViewById(R.id.tvSeries);
        tvInformation = rootView.findViewById(R.id.tvInformation);
        tvCustomPrice = rootView.findViewById(R.id.tvCustomPrice);
        tvCustomDate = rootView.findViewById(R.id.tvCustomDate);
        tvCustomSet = rootView.findViewById(R.id.tvCustomSet);
        rvSpecification = rootView.findViewById(R.id.rvSpecification);
        rvPrice = rootView.findViewById(R.id.rvPrice);
        pbLoading = rootView.findViewById(R.id.pbLoading);
        clError = rootView.findViewById(R.id.clError);
        clSpecification = rootView.findViewById(R.id.clSpecification);
        clInformation = rootView.findViewById(R.id.clInformation);
        clCustomInfo = rootView.findViewById(R.id.clCustomInfo);
        clPhotos = rootView.findViewById(R.id.clPhotos);
        clName = rootView.findViewById(R.id.clName);
        clHeader = rootView.findViewById(R.id.clHeader);
        clPrices = rootView.findViewById(R.id.clPrices);
        llPhotos = rootView.findViewById(R.id.llPhotos);
        flBannerAd = rootView.findViewById(R.id.flBannerAd);
    }

    public static ActivityDetailBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the root unattached, so its layout_
        // attributes are not applied by a parent here. The layout root must be a ConstraintLayout
        // for the cast.
        return new ActivityDetailBinding((ConstraintLayout) inflater.inflate(R.layout.activity_detail, null, false));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
