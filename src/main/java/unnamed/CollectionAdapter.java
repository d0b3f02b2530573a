/*
 * Shows the user's collections as selectable rows in a RecyclerView, fed through c. Rows are
 * matched by collection id and redrawn when the whole entry differs. Click listeners are attached
 * once per holder at creation and look up the row's current item at click time, so rebinding never
 * adds listeners.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.obnevia.stamp.project.data.model.CustomCollection;
import com.vision.stampsnap.identifier.R;

import java.util.List;

/**
 * The user's collections, one row each: name and number of stamps, in colorPrimary with a check
 * when the collection is marked selected. A row tap goes to onItemClick; the options icon shows
 * only when onOptionsClick is given.
 */
public class CollectionAdapter extends ListAdapter<CollectionWithStamps, CollectionAdapter.ViewHolder> {
    /**
     * Called with the row's current entry; it is invoked without a null check, so it must be
     * given.
     */
    private final kotlin.jvm.functions.Function1<? super CollectionWithStamps, kotlin.Unit> onItemClick;
    /**
     * May be null: the options icon is then hidden and its clicks are ignored.
     */
    private final kotlin.jvm.functions.Function1<? super CollectionWithStamps, kotlin.Unit> onOptionsClick;

    public CollectionAdapter(kotlin.jvm.functions.Function1<? super CollectionWithStamps, kotlin.Unit> onItemClick,
                             kotlin.jvm.functions.Function1<? super CollectionWithStamps, kotlin.Unit> onOptionsClick) {
        // The item callback decides what DiffUtil treats as the same row (areItemsTheSame) and
        // whether that row needs rebinding (areContentsTheSame).
        super(new DiffUtil.ItemCallback<CollectionWithStamps>() {
            @Override
            public boolean areItemsTheSame(@NonNull CollectionWithStamps oldItem, @NonNull CollectionWithStamps newItem) {
                return oldItem.collection.getId() == newItem.collection.getId();
            }

            @Override
            public boolean areContentsTheSame(@NonNull CollectionWithStamps oldItem, @NonNull CollectionWithStamps newItem) {
                // Data-class equality covers the collection and its stamps list, so a change of
                // name, selection or stamp count redraws the row; set and customCollection are
                // outside it.
                return oldItem.equals(newItem);
            }
        });
        this.onItemClick = onItemClick;
        this.onOptionsClick = onOptionsClick;
    }

    /** submitList under its decompiled name. */
    public final void c(List<CollectionWithStamps> list) {
        // The new list is diffed in the background against the current one, and the rows change
        // when that diff finishes.
        submitList(list);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_collection, parent, false);
        ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(v -> {
            // NO_POSITION means the row is being removed or awaits layout; the click is then
            // dropped rather than reading a wrong or missing item.
            if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                onItemClick.invoke(getItem(holder.getAdapterPosition()));
            }
        });
        holder.imgOptions.setOnClickListener(v -> {
            if (onOptionsClick != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                onOptionsClick.invoke(getItem(holder.getAdapterPosition()));
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CollectionWithStamps item = getItem(position);
        CustomCollection collection = item.collection;
        int count = item.stamps.size();
        holder.tvName.setText(collection.getName());
        // Singular only for exactly one: 1 gives number_stamp, while 0 and 2 give number_stamps,
        // each formatted with the count.
        holder.tvCount.setText(holder.itemView.getContext().getString(count == 1 ? R.string.number_stamp : R.string.number_stamps, count));
        // With a null theme the colour is taken as defined in the resources, with no theme
        // applied.
        holder.tvName.setTextColor(holder.itemView.getResources().getColor(collection.isSelected() ? R.color.colorPrimary : R.color.purple_dark, null));
        holder.imgSelected.setVisibility(collection.isSelected() ? View.VISIBLE : View.GONE);
        // Follows whether onOptionsClick was given, so every row agrees with how the adapter was
        // constructed.
        holder.imgOptions.setVisibility(onOptionsClick != null ? View.VISIBLE : View.GONE);
    }

    /**
     * Looks up the four views once per inflated row, so binding sets text and visibility without
     * searching the view tree.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final TextView tvCount;
        final ImageView imgSelected;
        final ImageView imgOptions;

        ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tvName);
            tvCount = view.findViewById(R.id.tvCount);
            imgSelected = view.findViewById(R.id.imgSelected);
            imgOptions = view.findViewById(R.id.imgOptions);
        }
    }
}
