/*
 * Opens CustomCollectionsActivity for one collection and waits for its result. It holds the
 * fragment and the tapped row, and builds an Intent that carries the row's CustomCollection under
 * the extra key "custom collection". It starts that Intent with request code 1011, which the
 * fragment's onActivityResult answers.
 */
package com.obnevia.stamp.project.ui.main.collection.custom;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.obnevia.stamp.project.data.model.CustomCollection;
import com.obnevia.stamp.project.ui.collections.custom.CustomCollectionsActivity;

import unnamed.CollectionWithStamps;
import kotlin.Unit;
import unnamed.i40;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class OpenCollectionDetailAction extends Lambda implements Function0 {
    final CustomCollectionFragment fragment;
    final CollectionWithStamps data;

    public OpenCollectionDetailAction(CustomCollectionFragment customCollectionFragment, CollectionWithStamps collectionWithStamps) {
        super(0);
        this.fragment = customCollectionFragment;
        this.data = collectionWithStamps;
    }

    @Override
    public Object invoke() {
        launchDetail();
        return Unit.INSTANCE;
    }

    public final void launchDetail() {
        Intent intent;
        Fragment fragment = this.fragment;
        Context context = fragment.getContext();
        // getContext is null once the fragment is detached. In that case no Intent is built and
        // nothing starts.
        if (context != null) {
            CollectionWithStamps collectionWithStamps = this.data;
            CustomCollectionsActivity.Companion companion = CustomCollectionsActivity.Companion;
            CustomCollection customCollection = collectionWithStamps.customCollection;
            companion.getClass();
            i40.f(customCollection, "customCollection");
            intent = new Intent(context, CustomCollectionsActivity.class);
            intent.putExtra("custom collection", customCollection);
        } else {
            intent = null;
        }
        // Started through the fragment, not the activity, so the result returns to this fragment's
        // onActivityResult.
        if (intent != null) fragment.startActivityForResult(intent, 1011);
    }
}
