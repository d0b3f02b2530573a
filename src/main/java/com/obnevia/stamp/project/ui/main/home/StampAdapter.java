/*
 * RecyclerView list adapter for stamps; it shows the list last submitted to it, diffed by
 * StampDiffCallback2 off the main thread. onCreateViewHolder inflates a card row and attaches an
 * ItemClickAction to it. That action reads the holder's position at click time and hands the stamp
 * to the onItemClick callback given to the constructor. onBindViewHolder fills the thumbnail,
 * name, country and issue date from the stamp at the bound position.
 */
package com.obnevia.stamp.project.ui.main.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.obnevia.stamp.project.data.model.Stamp;

import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.ImageLoader;
import unnamed.Intrinsics;
import unnamed.ItemStampBinding;
import unnamed.ItemUtils;
import unnamed.StampDiffCallback2;
import unnamed.ViewExtensions;

public final class StampAdapter extends ListAdapter {
    public final Function1<Stamp, Unit> onItemClick;

    /**
     * Keeps the inflated row binding so binding can reach the thumbnail and text views directly,
     * without searching the view tree.
     */
    public final class StampViewHolder extends RecyclerView.ViewHolder {
        public final ItemStampBinding binding;

        public StampViewHolder(ItemStampBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    /**
     * The callback receives the Stamp of the clicked row; it is stored as given and only invoked
     * from ItemClickAction.
     */
    public StampAdapter(Function1<? super Stamp, Unit> onItemClick) {
        super(createConfig());
        this.onItemClick = (Function1<Stamp, Unit>) onItemClick;
    }

    // Diff config whose background diffing runs on a single dedicated thread
    private static AsyncDifferConfig createConfig() {
        AsyncDifferConfig.Builder builder = new AsyncDifferConfig.Builder<>(StampDiffCallback2.INSTANCE);
        // A new single-thread executor is created for each adapter built, so that adapter's list
        // diffs run one after another on its own thread.
        builder.setBackgroundThreadExecutor(Executors.newSingleThreadExecutor());
        return builder.build();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StampViewHolder viewHolder = (StampViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // Reads from getCurrentList(), the list the differ has applied, so the position matches
        // the row the RecyclerView is showing.
        Object o = getCurrentList().get(position);
        Intrinsics.checkNotNullExpressionValue(o, "currentList[position]");
        Stamp stamp = (Stamp) o;
        ImageLoader imageLoader = ImageLoader.INSTANCE;
        ItemStampBinding binding = viewHolder.binding;
        Context context = binding.imgThumb.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "imgThumb.context");
        // Only one image, picked by ItemUtils.firstImage from the stamp's images, is loaded as the
        // thumbnail.
        String imageUrl = ItemUtils.firstImage(stamp.getImages());
        ShapeableImageView imgThumb = binding.imgThumb;
        Intrinsics.checkNotNullExpressionValue(imgThumb, "imgThumb");
        imageLoader.getClass();
        ImageLoader.load(context, imageUrl, imgThumb);
        binding.tvName.setText(stamp.getName());
        binding.tvCountry.setText(stamp.getCountry());
        binding.tvIssuedOn.setText(stamp.getIssuedOn());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        StampViewHolder viewHolder = new StampViewHolder(ItemStampBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
        CardView root = viewHolder.binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        // The listener is attached once per created holder, not on every bind; because
        // ItemClickAction resolves the position when clicked, a recycled holder still reports the
        // stamp it currently shows.
        ViewExtensions.setOnClick(root, new ItemClickAction(viewHolder, this));
        return viewHolder;
    }
}
