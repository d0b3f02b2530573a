/*
 * Shows official collections in a RecyclerView list, diffing new lists on a single background
 * thread with OfficialCollectionDiffCallback. Each row is inflated from a layout whose four child
 * views are looked up once and kept in a CollectionItemBinding on the holder; a missing view stops
 * creation with a NullPointerException naming its resource. Binding fills the name, a singular or
 * plural stamp count and two thumbnails loaded through ImageLoader. Row clicks go to a
 * SwitchClickListener given code 8, the holder and this adapter, which keeps the click handler as
 * listener.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.obnevia.stamp.project.data.model.OfficialCollection;
import com.obnevia.stamp.project.ui.main.collection.official.OfficialCollectionClickHandler;
import com.vision.stampsnap.identifier.R;

import java.util.concurrent.Executors;

public final class OfficialCollectionAdapter
        extends ListAdapter<OfficialCollection, OfficialCollectionAdapter.OfficialCollectionViewHolder> {

    /**
     * Typed as a Kotlin one-argument function; the constructor stores the
     * OfficialCollectionClickHandler here, so that handler must implement Function1 over
     * OfficialCollection.
     */
    public final kotlin.jvm.functions.Function1<OfficialCollection, ?> listener;

    public OfficialCollectionAdapter(OfficialCollectionClickHandler collectionClickHandler) {
        // Each adapter creates its own single-thread executor for diffing, so list diffs run one
        // after another off the main thread.
        super(new AsyncDifferConfig.Builder<OfficialCollection>(OfficialCollectionDiffCallback.INSTANCE)
                .setBackgroundThreadExecutor(Executors.newSingleThreadExecutor())
                .build());
        this.listener = collectionClickHandler;
    }

    @NonNull
    @Override
    public final OfficialCollectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself; the parent is
        // passed so layout parameters are resolved.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_collection_official, parent, false);
        // id reported in the error below if its view is missing
        int missingId = R.id.imgThumb;
        ImageView imgThumb = (ImageView) ViewFinder.findChildViewById(R.id.imgThumb, view);
        if (imgThumb != null) {
            // Each nested check moves missingId to the next view before looking it up, so the
            // first null lookup leaves its own id for the error at the end.
            missingId = R.id.imgThumbUpper;
            ImageView imgThumbUpper = (ImageView) ViewFinder.findChildViewById(R.id.imgThumbUpper, view);
            if (imgThumbUpper != null) {
                missingId = R.id.tvName;
                TextView tvName = (TextView) ViewFinder.findChildViewById(R.id.tvName, view);
                if (tvName != null) {
                    missingId = R.id.tvNumber;
                    TextView tvNumber = (TextView) ViewFinder.findChildViewById(R.id.tvNumber, view);
                    if (tvNumber != null) {
                        // The layout root is cast to CardView, so a layout with another root type
                        // throws ClassCastException here.
                        CardView root = (CardView) view;
                        CollectionItemBinding binding =
                                new CollectionItemBinding(root, imgThumb, imgThumbUpper, tvName, tvNumber);
                        // The click listener is attached once per holder, not on each bind, and
                        // receives the holder and adapter rather than a fixed item.
                        OfficialCollectionViewHolder holder = new OfficialCollectionViewHolder(binding);
                        ((CardView) holder.binding.rootView).setOnClickListener(new SwitchClickListener(8, holder, this));
                        return holder;
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name, so the message names the
        // view that was not found.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onBindViewHolder(@NonNull OfficialCollectionViewHolder holder, int position) {
        // getItem reads the differ's current list, so position must lie within it.
        OfficialCollection collection = getItem(position);
        CollectionItemBinding binding = holder.binding;
        
        binding.tvName.setText(collection.getName());
        // The plural string is used only when the count exceeds one: 0 and 2 use number_stamps, 1
        // uses number_stamp; the count is the format argument.
        binding.tvNumber.setText(binding.tvNumber.getContext().getString(
                collection.getItems().size() > 1 ? R.string.number_stamps : R.string.number_stamp,
                collection.getItems().size()));
        // The lower thumbnail uses the first item and the upper one the last item, so a one-item
        // collection shows the same image twice. An item with no images, or no item, passes null.
        ImageLoader.loadImage(
                binding.imgThumb.getContext(),
                collection.getItems().isEmpty() ? null : ItemUtils.firstOrNull(ItemUtils.first(collection.getItems()).getImages()),
                (ImageView) binding.imgThumb);
        ImageLoader.loadImage(
                binding.imgThumbUpper.getContext(),
                collection.getItems().isEmpty() ? null : ItemUtils.firstOrNull(ItemUtils.last(collection.getItems()).getImages()),
                (ImageView) binding.imgThumbUpper);
    }

    /**
     * Being an inner class, each holder keeps a reference to its adapter; it stores the binding so
     * every bind reuses the looked-up views.
     */
    public final class OfficialCollectionViewHolder extends RecyclerView.ViewHolder {

        public final CollectionItemBinding binding;

        /**
         * The binding's CardView root becomes the holder's itemView.
         */
        public OfficialCollectionViewHolder(CollectionItemBinding collectionItemBinding) {
            super((CardView) collectionItemBinding.rootView);
            this.binding = collectionItemBinding;
        }
    }

}
