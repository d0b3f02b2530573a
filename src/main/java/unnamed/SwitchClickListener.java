/*
 * One listener is attached per row holder. On a click, it reads the holder's current adapter
 * position and passes the collection at that position in the adapter's current list to the
 * adapter's listener.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Case 8: a tapped official collection row hands its collection to the adapter's listener. */
final class SwitchClickListener implements View.OnClickListener {
    private final int action;
    private final OfficialCollectionAdapter.OfficialCollectionViewHolder holder;
    private final OfficialCollectionAdapter adapter;

    SwitchClickListener(int action, OfficialCollectionAdapter.OfficialCollectionViewHolder holder, OfficialCollectionAdapter adapter) {
        this.action = action;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        int position = holder.getAdapterPosition();
        // NO_POSITION, which occurs during a layout change or after a removal, is skipped so no
        // stale index reaches get. Any action other than 8 does nothing.
        if (action == 8 && position != RecyclerView.NO_POSITION) {
            adapter.listener.invoke(adapter.getCurrentList().get(position));
        }
    }
}
