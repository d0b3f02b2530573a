/*
 * Click handler for one stamp row. When run with the clicked view, it reads the holder's adapter
 * position at that moment. If the holder is still bound, it passes the stamp at that position in
 * the adapter's current list to the adapter's onItemClick callback.
 */
package com.obnevia.stamp.project.ui.main.home;

import android.view.View;

import kotlin.jvm.functions.Function1;

import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.Unit;

public final class ItemClickAction extends Lambda implements Function1 {
    final StampAdapter.StampViewHolder viewHolder;
    final StampAdapter stampAdapter;

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // -1 is RecyclerView.NO_POSITION, which the holder reports while it is being removed or
        // before it is laid out; using it as a list index would throw, so the click is ignored.
        if (viewHolder.getAdapterPosition() != -1) {
            StampAdapter adapter = stampAdapter;
            Function1 onItemClick = adapter.onItemClick;
            Object o = adapter.getCurrentList().get(viewHolder.getAdapterPosition());
            Intrinsics.checkNotNullExpressionValue(o, "currentList[adapterPosition]");
            onItemClick.invoke(o);
        }
    }

    public ItemClickAction(StampAdapter.StampViewHolder viewHolder, StampAdapter stampAdapter) {
        super(1);
        this.viewHolder = viewHolder;
        this.stampAdapter = stampAdapter;
    }
}
