/*
 * Function of one View, used for clicks on PhotoAdapter rows. The Object overload casts its
 * argument to View, runs the typed invoke and returns Unit.INSTANCE. The holder and adapter are
 * captured at construction, so the position is read when the click happens.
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
 * Click handler for a PhotoAdapter row that forwards to the adapter's onAddClick.
 */
public final class AddPhotoClickHandler extends LambdaBase implements ModuleInitializer {
    final PhotoAdapter.PhotoViewHolder viewHolder;
    final PhotoAdapter adapter;

    @Override
    public Object invoke(Object o) {
        // Any argument that is not a View throws ClassCastException here.
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NonNull final View it) {
        NullChecks.checkParameter(it, "it");
        // NO_POSITION means the holder was removed or is waiting for layout;
        // such clicks are dropped.
        if (this.viewHolder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            // Neither the view nor the position is passed on; onAddClick is called with no
            // arguments.
            this.adapter.onAddClick.invoke();
        }
    }

    public AddPhotoClickHandler(final PhotoAdapter.PhotoViewHolder viewHolder, final PhotoAdapter adapter) {
        super(1);
        this.viewHolder = viewHolder;
        this.adapter = adapter;
    }
}
