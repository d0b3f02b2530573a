/*
 * Opens the detail screen for one favorite. invoke turns the favorite into a Stamp that holds only
 * its id, its name and a one-element image list. It builds the intent through
 * DetailActivity.Companion.newIntent, tagged with FavoritesFragment's class name, and starts it
 * for result with request code 1001. It returns Unit so it can serve as a no-argument callback.
 */
package com.obnevia.stamp.project.ui.main.favorite.favorites;

import android.content.Context;
import android.content.Intent;

import com.obnevia.stamp.project.data.model.Favorite;
import com.obnevia.stamp.project.data.model.Stamp;
import com.obnevia.stamp.project.ui.detail.DetailActivity;

import unnamed.Function0;
import unnamed.LambdaBase;
import unnamed.ListUtils;
import unnamed.Unit;

public final class OpenFavoriteDetail extends LambdaBase implements Function0 {
    final FavoritesFragment favoritesFragment;
    final Favorite favoriteItem;

    public OpenFavoriteDetail(FavoritesFragment favoritesFragment, Favorite favorite) {
        super(0);
        this.favoritesFragment = favoritesFragment;
        this.favoriteItem = favorite;
    }

    @Override
    public Object invoke() {
        FavoritesFragment favoritesFragment = this.favoritesFragment;
        Context context = favoritesFragment.getContext();
        Intent intent = null;
        if (context != null) {
            Favorite favorite = this.favoriteItem;
            String sourceClass = FavoritesFragment.class.getName();
            String id = favorite.getId();
            String stampName = favorite.getName();
            String imageUri = favorite.getImageUri();
            // A null image URI becomes "", so the list passed to Stamp holds one non-null element,
            // for example listOf("").
            if (imageUri == null) {
                imageUri = "";
            }
            Stamp stamp = new Stamp(id, ListUtils.listOf(imageUri), stampName, "", "", "", "", "", "", "", "", "", "", "",
                    "", "", "", "", "", "", "", "", "");
            intent = DetailActivity.Companion.newIntent(context, sourceClass, stamp, "");
        }
        // The intent is null only when the fragment has no context, and then nothing starts.
        if (intent != null) favoritesFragment.startActivityForResult(intent, 1001);
        return Unit.INSTANCE;
    }
}
