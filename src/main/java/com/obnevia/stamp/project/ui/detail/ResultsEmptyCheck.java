/*
 * Predicate that reports whether a repository search for the given text, made through
 * DetailActivity's view model, returns no results.
 */
package com.obnevia.stamp.project.ui.detail;

import androidx.annotation.NonNull;

import unnamed.LambdaBase;
import unnamed.ModuleInitializer;
import unnamed.NullChecks;

public final class ResultsEmptyCheck extends LambdaBase<Boolean> implements ModuleInitializer<String, Boolean> {
    final DetailActivity activity;

    @Override
    @NonNull
    public final Boolean invoke(@NonNull final String it) {
        NullChecks.checkParameter(it, "it");
        DetailViewModel viewModel = this.activity.getViewModel();
        boolean isEmpty = false;
        try {
            // Any exception from the search is dropped and the result stays false, so false means
            // either that results exist or that the search failed.
            isEmpty = viewModel.repository.search(it).isEmpty();
        } catch (Exception ignored) {
        }
        return isEmpty;
    }

    public ResultsEmptyCheck(final DetailActivity activity) {
        super(1);
        this.activity = activity;
    }
}
