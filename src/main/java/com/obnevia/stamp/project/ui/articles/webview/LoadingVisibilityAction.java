/*
 * Switches the article screen from loading to content by hiding the progress bar and showing the
 * scroll view. WebViewActivity hands it to WebViewClientImpl as a callback when it sets up the web
 * view.
 */
package com.obnevia.stamp.project.ui.articles.webview;

import android.view.View;
import android.widget.ProgressBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.ActivityWebviewBinding;
import unnamed.ViewExtensions;

public final class LoadingVisibilityAction extends Lambda implements Function0 {


    private final ActivityWebviewBinding binding;

    public LoadingVisibilityAction(ActivityWebviewBinding binding) {
        super(0);
        this.binding = binding;
    }

    @Override
    public Object invoke() {
        ProgressBar pbArticle = this.binding.pbArticle;
        Intrinsics.checkNotNullExpressionValue(pbArticle, "pbArticle");
        // Hiding the progress bar comes first, so the two are never shown together by this action.
        ViewExtensions.hide(pbArticle);
        this.binding.nsvWebview.setVisibility(View.VISIBLE);

        return Unit.INSTANCE;
    }
}
