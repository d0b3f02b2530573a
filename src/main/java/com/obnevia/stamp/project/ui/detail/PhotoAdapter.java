/*
 * Shows a list of photo strings as square thumbnails in a RecyclerView, with null entries drawn as
 * an add-photo tile. Each row is inflated from item_photo and wrapped in a binding held by
 * PhotoViewHolder. Click handlers for the add tile and the delete icon are attached once when a
 * holder is created, while binding only sizes the cell, switches which views are visible and loads
 * the image. The photo list is kept by reference, so the owner must notify the adapter after
 * changing it.
 */
package com.obnevia.stamp.project.ui.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.vision.stampsnap.identifier.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.Intrinsics;
import unnamed.ItemPhotoBinding;
import unnamed.Unit;
import unnamed.ViewClickUtils;
import unnamed.x41;

public final class PhotoAdapter extends RecyclerView.Adapter {

    public final Function0<Unit> onAddClick;
    public final Function1<String, Unit> onRemoveClick;
    /**
     * Shared with the caller, not copied; a null element marks the add slot and still counts
     * toward getItemCount.
     */
    public final List<String> photos;
    /**
     * Edge length in pixels from which every cell is sized, with 16 extra pixels added.
     */
    public final int thumbSize;

    public final class PhotoViewHolder extends RecyclerView.ViewHolder {

        public final ItemPhotoBinding binding;

        public PhotoViewHolder(ItemPhotoBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    public PhotoAdapter(int thumbSize, ArrayList photos, Function1 onRemoveClick, Function0 onAddClick) {
        Intrinsics.f(photos, "photos");
        this.thumbSize = thumbSize;
        this.photos = photos;
        this.onRemoveClick = onRemoveClick;
        this.onAddClick = onAddClick;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PhotoViewHolder photoViewHolder = (PhotoViewHolder) holder;
        Intrinsics.f(photoViewHolder, "holder");
        String photo = this.photos.get(position);
        // Cells are square at thumbSize plus 16 pixels, so a thumbSize of 100 gives a 116 by 116
        // cell; the params are set on every bind because holders are recycled.
        int size = this.thumbSize + 16;
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(size, size);
        ItemPhotoBinding itemPhotoBinding = photoViewHolder.binding;
        itemPhotoBinding.root.setLayoutParams(layoutParams);
        View clThumb = itemPhotoBinding.clThumb;
        View clAdd = itemPhotoBinding.clAdd;
        View imgDelete = itemPhotoBinding.imgDelete;
        // A null entry is the "add photo" slot.
        if (photo != null) {
            // Glide loads the photo string into the thumbnail asynchronously; both branches set
            // all three views' visibility because a recycled holder may still show the other
            // state.
            ShapeableImageView shapeableImageView = (ShapeableImageView) itemPhotoBinding.imgThumb;
            Glide.with(shapeableImageView.getContext()).load(photo).into(shapeableImageView);
            ConstraintLayout constraintLayout = (ConstraintLayout) clThumb;
            Intrinsics.e(constraintLayout, "clThumb");
            // 0 is View.VISIBLE and 8 is View.GONE, so the thumbnail and delete icon show and the
            // add tile takes no space.
            constraintLayout.setVisibility(0);
            ConstraintLayout constraintLayout2 = (ConstraintLayout) clAdd;
            Intrinsics.e(constraintLayout2, "clAdd");
            constraintLayout2.setVisibility(8);
            ImageView imageView = (ImageView) imgDelete;
            Intrinsics.e(imageView, "imgDelete");
            imageView.setVisibility(0);
            return;
        }
        // Add slot: the thumbnail and delete icon are hidden and the add tile shown; the previous
        // image is only hidden, not cleared.
        ConstraintLayout constraintLayout = (ConstraintLayout) clThumb;
        Intrinsics.e(constraintLayout, "clThumb");
        constraintLayout.setVisibility(8);
        ConstraintLayout constraintLayout2 = (ConstraintLayout) clAdd;
        Intrinsics.e(constraintLayout2, "clAdd");
        constraintLayout2.setVisibility(0);
        ImageView imageView = (ImageView) imgDelete;
        Intrinsics.e(imageView, "imgDelete");
        imageView.setVisibility(8);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.f(viewGroup, "parent");
        // Inflated with attachToRoot false because RecyclerView attaches the row view itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_photo, viewGroup, false);
        // missingId tracks the view currently being looked up, so if a lookup yields null the
        // exception below names that view.
        int missingId = R.id.clAdd;
        ConstraintLayout constraintLayout = (ConstraintLayout) x41.a(R.id.clAdd, inflate);
        if (constraintLayout != null) {
            missingId = R.id.clThumb;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) x41.a(R.id.clThumb, inflate);
            if (constraintLayout2 != null) {
                missingId = R.id.imgAdd;
                View imgAdd = x41.a(R.id.imgAdd, inflate);
                if (imgAdd != null) {
                    missingId = R.id.imgDelete;
                    ImageView imageView = (ImageView) x41.a(R.id.imgDelete, inflate);
                    if (imageView != null) {
                        missingId = R.id.imgThumb;
                        ShapeableImageView shapeableImageView = (ShapeableImageView) x41.a(R.id.imgThumb, inflate);
                        if (shapeableImageView != null) {
                            ItemPhotoBinding itemPhotoBinding = new ItemPhotoBinding((ConstraintLayout) inflate, constraintLayout, constraintLayout2, imgAdd, imageView, shapeableImageView);
                            PhotoViewHolder photoViewHolder = new PhotoViewHolder(itemPhotoBinding);
                            ConstraintLayout constraintLayout3 = (ConstraintLayout) itemPhotoBinding.clAdd;
                            Intrinsics.e(constraintLayout3, "clAdd");
                            // Listeners are set once per holder here rather than on each bind;
                            // each handler is given the holder and this adapter.
                            ViewClickUtils.setOnClick(constraintLayout3, new AddPhotoClickHandler(photoViewHolder, this));
                            ImageView imageView2 = (ImageView) itemPhotoBinding.imgDelete;
                            Intrinsics.e(imageView2, "imgDelete");
                            ViewClickUtils.setOnClick(imageView2, new RemovePhotoClickHandler(photoViewHolder, this));
                            return photoViewHolder;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the first missing view's
        // resource name, for example clThumb's if clAdd was found but clThumb was not.
        String concat = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId));
        throw new NullPointerException(concat);
    }

    @Override
    public final int getItemCount() {
        // Includes the add slot, since it is a null element of the same list.
        return this.photos.size();
    }
}
