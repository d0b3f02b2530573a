/*
 * Shows a list of Language items in a RecyclerView and diffs each new list by code and by content,
 * so only changed rows rebind. Each row shows the language name and a check mark driven by
 * isSelected.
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

import com.obnevia.stamp.project.data.model.Language;
import com.vision.stampsnap.identifier.R;

import java.util.List;

/** The languages of the language dialog, one row each, with a check on the selected one. A row tap goes to onItemClick. */
public class LanguageAdapter extends ListAdapter<Language, LanguageAdapter.ViewHolder> {
    private final kotlin.jvm.functions.Function1<? super Language, kotlin.Unit> onItemClick;

    public LanguageAdapter(kotlin.jvm.functions.Function1<? super Language, kotlin.Unit> onItemClick) {
        super(new DiffUtil.ItemCallback<Language>() {
            @Override
            public boolean areItemsTheSame(@NonNull Language oldItem, @NonNull Language newItem) {
                // Rows are matched by code, so a language whose selection flips stays the same row
                // and is only rebound, not moved.
                return oldItem.getCode().equals(newItem.getCode());
            }

            @Override
            public boolean areContentsTheSame(@NonNull Language oldItem, @NonNull Language newItem) {
                return oldItem.equals(newItem);
            }
        });
        this.onItemClick = onItemClick;
    }

    /** submitList under its decompiled name. */
    public final void c(List<Language> list) {
        // submitList diffs off the main thread and swaps the list in later, so getItem may still
        // return the old list right after this call.
        submitList(list);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // The listener is attached once per holder and reads the position at tap time, because a
        // holder is reused for different rows.
        view.setOnClickListener(v -> {
            // NO_POSITION occurs while the row is being removed or before layout, when getItem
            // would fail.
            if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                onItemClick.invoke(getItem(holder.getAdapterPosition()));
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Language language = getItem(position);
        holder.tvLanguage.setText(language.getLanguage());
        // INVISIBLE rather than GONE keeps the check's space, so the row text stays aligned
        // whether or not the row is checked.
        holder.imgCheck.setVisibility(language.isSelected() ? View.VISIBLE : View.INVISIBLE);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvLanguage;
        final ImageView imgCheck;

        ViewHolder(View view) {
            super(view);
            tvLanguage = view.findViewById(R.id.tvLanguage);
            imgCheck = view.findViewById(R.id.imgCheck);
        }
    }
}
