/*
 * Holds the views of one photo cell, grouped under two ConstraintLayouts: clAdd for the add
 * control, and clThumb for the thumbnail and its delete icon. All views come in through the
 * constructor; nothing is inflated or looked up here.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/** Views of R.layout.item_photo: a thumbnail with its delete mark, or the add-photo cell. */
public final class ItemPhotoBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout clAdd;
    public final ConstraintLayout clThumb;
    /**
     * Typed as a plain View, so only View methods are available on it.
     */
    public final View imgAdd;
    public final ImageView imgDelete;
    public final ShapeableImageView imgThumb;

    public ItemPhotoBinding(ConstraintLayout root, ConstraintLayout clAdd, ConstraintLayout clThumb, View imgAdd,
                            ImageView imgDelete, ShapeableImageView imgThumb) {
        this.root = root;
        this.clAdd = clAdd;
        this.clThumb = clThumb;
        this.imgAdd = imgAdd;
        this.imgDelete = imgDelete;
        this.imgThumb = imgThumb;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
