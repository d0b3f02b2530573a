/*
 * Handles a tap on one collection row of SelectCollectionDialog: it records the tapped collection
 * as the dialog's selectedCollection, recomputes every row's selected flag against it, hands the
 * rebuilt list to the dialog's adapter and redraws it, then colours the Done label with
 * colorPrimary. The dialog creates it with itself as receiver, so every piece of state it changes
 * lives on that dialog.
 */
package com.obnevia.stamp.project.utils.dialog;

import com.obnevia.stamp.project.data.model.CustomCollection;
import com.vision.stampsnap.identifier.R;

import java.util.ArrayList;

import unnamed.CollectionAdapter;
import unnamed.CollectionUtils;
import unnamed.CollectionWithStamps;
import unnamed.DefinitionFactoryHolder;
import kotlin.jvm.internal.FunctionReferenceImpl;
import unnamed.ModuleInitializer;
import unnamed.Preconditions;
import unnamed.SelectCollectionBinding;
import unnamed.Unit;

public final class ItemClickHandler extends FunctionReferenceImpl implements ModuleInitializer {
    public ItemClickHandler(Object receiver) {
        // Kotlin function-reference metadata: arity 1, the dialog as bound receiver, and the name
        // and JVM signature of the dialog method this reference stands for.
        super(1, receiver, SelectCollectionDialog.class, "handleOnItemClick", "handleOnItemClick(Lcom/obnevia/stamp/project/data/relation/CollectionWithStamps;)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        // The untyped entry point casts to CollectionWithStamps, so any other argument type fails
        // with ClassCastException.
        invoke((CollectionWithStamps) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(CollectionWithStamps p0) {
        Preconditions.checkParam(p0, "p0");
        SelectCollectionDialog dialog = (SelectCollectionDialog) this.receiver;
        dialog.selectedCollection = p0.collection;
        Iterable<CollectionWithStamps> items = dialog.collectionItems;
        ArrayList<CollectionWithStamps> updated = new ArrayList<>(CollectionUtils.sizeOrDefault(items));

        for (CollectionWithStamps item : items) {
            CustomCollection collection = item.collection;
            CustomCollection selectedCollection = dialog.selectedCollection;

            boolean isSelected;
            // Rows are matched by id, not by object identity; with item ids 3, 5 and 7 and the row
            // with id 5 tapped, the flags become false, true, false.
            if (selectedCollection != null && collection.getId() == selectedCollection.getId()) {
                isSelected = true;
            } else {
                isSelected = false;
            }

            collection.setSelected(isSelected);
            updated.add(item);
        }

        CollectionAdapter adapter = dialog.adapter;
        adapter.c(DefinitionFactoryHolder.INSTANCE);
        adapter.c(updated);
        // notifyDataSetChanged rebinds every visible row so the new flags are drawn.
        adapter.notifyDataSetChanged();
        SelectCollectionBinding binding = dialog.binding;
        // Reached only if the view was never created; by then the flags and the adapter have
        // already been updated.
        if (binding == null) {
            Preconditions.throwUninitialized("binding");
            throw null;
        }

        int color = dialog.getResources().getColor(R.color.colorPrimary, null);
        binding.tvDone.setTextColor(color);
    }
}
