/*
 * Turns a click on a photo row into a call to the adapter's onRemoveClick with that row's photo
 * string. The holder's adapter position is read when the click happens, not when the handler is
 * built. So the string taken from adapter.photos matches the row as it stands after earlier
 * inserts or removals.
 */
package com.obnevia.stamp.project.ui.detail;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.LambdaBase;
import unnamed.ModuleInitializer;
import unnamed.NullChecks;
import unnamed.Unit;

/**
 * Click handler for a PhotoAdapter row that passes that row's photo string to onRemoveClick.
 */
public final class RemovePhotoClickHandler extends LambdaBase implements ModuleInitializer {
    final PhotoAdapter.PhotoViewHolder viewHolder;
    final PhotoAdapter adapter;

    /**
     * Untyped entry point: it casts its argument to View, so any other object throws
     * ClassCastException, and it returns Unit after the typed call.
     */
    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NonNull final View it) {
        NullChecks.checkParameter(it, "it");
        // Clicks on a holder at NO_POSITION (-1) are ignored, so the lookup below never indexes
        // with -1.
        if (this.viewHolder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            final String photo = this.adapter.photos.get(this.viewHolder.getAdapterPosition());
            // Null photo entries are skipped silently, so onRemoveClick only ever receives non-null
            // strings.
            if (photo != null) {
                this.adapter.onRemoveClick.invoke(photo);
            }
        }
    }

    public RemovePhotoClickHandler(final PhotoAdapter.PhotoViewHolder viewHolder, final PhotoAdapter adapter) {
        super(1);
        this.viewHolder = viewHolder;
        this.adapter = adapter;
    }
}
