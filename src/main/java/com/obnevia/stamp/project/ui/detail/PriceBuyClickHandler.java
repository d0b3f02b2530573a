/*
 * Row click handler for PriceAdapter. On each tap it finds the tapped price from the holder's
 * current adapter position and passes its buy URL to the adapter's buyUrlCallback.
 */
package com.obnevia.stamp.project.ui.detail;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obnevia.stamp.project.data.model.Price;

import unnamed.LambdaBase;
import unnamed.ModuleInitializer;
import unnamed.NullChecks;
import unnamed.Unit;

public final class PriceBuyClickHandler extends LambdaBase implements ModuleInitializer {
    final PriceAdapter.PriceViewHolder viewHolder;
    final PriceAdapter adapter;

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NonNull final View it) {
        NullChecks.checkParameter(it, "it");
        // NO_POSITION means the holder has no valid adapter position at that moment, for example
        // after its item was removed. The tap is then ignored instead of indexing the list with
        // -1.
        if (this.viewHolder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            ModuleInitializer<String, Unit> moduleInitializer = this.adapter.buyUrlCallback;
            final Object object = this.adapter.getCurrentList().get(this.viewHolder.getAdapterPosition());
            moduleInitializer.invoke(((Price)object).getBuyUrl());
        }
    }

    public PriceBuyClickHandler(final PriceAdapter.PriceViewHolder viewHolder, final PriceAdapter adapter) {
        super(1);
        this.viewHolder = viewHolder;
        this.adapter = adapter;
    }
}
