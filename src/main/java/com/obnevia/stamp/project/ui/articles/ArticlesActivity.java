/*
 * Shows a list of articles with error and retry handling. The view model is resolved lazily
 * through a store provider and a factory creator. setupViews starts the first fetch and collects
 * the purchase flow and the view model's article state into observers bound to the activity's
 * lifecycle scope. setupObservers wires the back card and the retry text, and retry launches the
 * same fetch again. setupListeners attaches the adapter, whose item clicks go through
 * ItemClickHandler. inflateBinding builds the binding and throws, naming the view, when a required
 * view is absent.
 */
package com.obnevia.stamp.project.ui.articles;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obnevia.stamp.project.ui.base.BaseActivity;
import com.obnevia.stamp.project.utils.StampUtils;
import com.vision.stampsnap.identifier.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.c;

import unnamed.ActivityArticlesBinding;
import unnamed.ArticlesAdapter;
import unnamed.ArticlesClickListener;
import unnamed.ArticlesViewModel;
import unnamed.ClassReferences;
import unnamed.SqlPlaceholderUtils;
import unnamed.ViewBindingUtils;
import unnamed.ViewExtensions;

public final class ArticlesActivity extends BaseActivity<ActivityArticlesBinding> {
    /**
     * Built once per activity, with a click callback bound to this instance.
     */
    public final ArticlesAdapter adapter;
    /**
     * ViewModelLazy resolves the view model on the first getValue call and then reuses it from
     * this activity's ViewModelStore, so a configuration change keeps the same instance.
     */
    public final ViewModelLazy viewModel;

    public ArticlesActivity() {
        super();
        // The store provider supplies where the instance lives, and the creator builds the factory
        // only when it is first needed.
        this.viewModel = new ViewModelLazy(ClassReferences.getKClass(ArticlesViewModel.class),
                new ViewModelStoreProvider(this), new ViewModelCreator(new ViewModelOwnerProvider(this), null,
                null, SqlPlaceholderUtils.createScope(this)));
        // Item clicks are routed to ItemClickHandler, which shows an interstitial ad and then
        // hands off to OpenArticleAction to open the article.
        this.adapter = new ArticlesAdapter(new ItemClickHandler(this));
    }

    @Override
    public final void setupViews() {
        // Runs once: retry launches only a fresh fetch, and these collectors show its states.
        ArticlesViewModel articlesViewModel = (ArticlesViewModel) this.viewModel.getValue();
        // The result is discarded; the call only forces a null check on the view model.
        articlesViewModel.getClass();
        // The fetch is launched in the scope obtained from the view model, not the activity's
        // lifecycle scope.
        SqlPlaceholderUtils.launch(SqlPlaceholderUtils.getViewModelScope(articlesViewModel), null,
                new ArticlesFetchCoroutine(articlesViewModel, null), 3);
        Flow purchasedFlow = StampUtils.purchasedFlow;
        ArticlesPremiumObserver premiumObserver = new ArticlesPremiumObserver(this, null);
        // Purchase state from StampUtils.purchasedFlow goes to ArticlesPremiumObserver, and
        // collection runs in the activity's lifecycle scope.
        SqlPlaceholderUtils.collectFlow(new c(premiumObserver, purchasedFlow),
                SqlPlaceholderUtils.getLifecycleScope(this));
        // Because articlesFlow is a StateFlow, a collector that starts after the fetch still
        // receives the latest state first.
        StateFlow articlesFlow = ((ArticlesViewModel) this.viewModel.getValue()).articlesFlow;
        ArticlesStateObserver stateObserver = new ArticlesStateObserver(this, null);
        SqlPlaceholderUtils.collectFlow(new c(stateObserver, articlesFlow),
                SqlPlaceholderUtils.getLifecycleScope(this));
    }

    @Override
    public final void setupObservers() {
        ActivityArticlesBinding activityArticlesBinding = getBinding();
        activityArticlesBinding.cvBack.setOnClickListener(new ArticlesClickListener(this, 0));
        TextView tvRetry = activityArticlesBinding.tvRetry;
        // Throws with the field name if the binding holds no retry view.
        Intrinsics.checkNotNullExpressionValue(tvRetry, "tvRetry");
        ViewExtensions.setOnClick(tvRetry, (Function1) new Function1() {
            @Override
            public Object invoke(Object view) {
                // This generic bridge casts the argument to View and returns Unit, as Function1
                // requires.
                this.invoke((View) view);
                return Unit.INSTANCE;
            }

            public final void invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Retry runs the fetch again; the collectors of setupViews show its states.
                ArticlesViewModel articlesViewModel = (ArticlesViewModel) viewModel.getValue();
                SqlPlaceholderUtils.launch(SqlPlaceholderUtils.getViewModelScope(articlesViewModel), null,
                        new ArticlesFetchCoroutine(articlesViewModel, null), 3);
            }
        });
    }

    @Override
    public final void setupListeners() {
        ActivityArticlesBinding activityArticlesBinding = getBinding();
        RecyclerView rvArticles = activityArticlesBinding.rvArticles;
        rvArticles.setAdapter(this.adapter);
        // Without a layout manager the RecyclerView lays out no items, so the list would stay
        // empty.
        rvArticles.setLayoutManager(new LinearLayoutManager(rvArticles.getContext()));
    }

    @Override
    public final ActivityArticlesBinding inflateBinding(LayoutInflater inflater) {
        // id is set before each lookup, so when a lookup returns null the exception names that
        // view; for example, if cvBack is missing, id still holds R.id.cvBack.
        View root = inflater.inflate(R.layout.activity_articles, null, false);
        int id = R.id.clError;
        ConstraintLayout clError = (ConstraintLayout) ViewBindingUtils.findChildViewById(R.id.clError, root);
        if (clError != null) {
            id = R.id.clToolBar;
            ConstraintLayout clToolBar = (ConstraintLayout) ViewBindingUtils.findChildViewById(R.id.clToolBar,
                    root);
            if (clToolBar != null) {
                id = R.id.cvBack;
                CardView cvBack = (CardView) ViewBindingUtils.findChildViewById(R.id.cvBack, root);
                if (cvBack != null) {
                    id = R.id.flBannerAd;
                    FrameLayout flBannerAd = (FrameLayout) ViewBindingUtils.findChildViewById(R.id.flBannerAd,
                            root);
                    if (flBannerAd != null) {
                        id = R.id.imgError;
                        ImageView imgError = (ImageView) ViewBindingUtils.findChildViewById(R.id.imgError, root);
                        if (imgError != null) {
                            id = R.id.pbExplore;
                            ProgressBar pbExplore = (ProgressBar) ViewBindingUtils.findChildViewById(R.id.pbExplore,
                                    root);
                            if (pbExplore != null) {
                                id = R.id.rvArticles;
                                RecyclerView rvArticles = (RecyclerView) ViewBindingUtils.findChildViewById(R.id.rvArticles,
                                        root);
                                if (rvArticles != null) {
                                    id = R.id.tvError;
                                    TextView tvError = (TextView) ViewBindingUtils.findChildViewById(R.id.tvError,
                                            root);
                                    if (tvError != null) {
                                        id = R.id.tvRetry;
                                        TextView tvRetry = (TextView) ViewBindingUtils.findChildViewById(R.id.tvRetry,
                                                root);
                                        if (tvRetry != null) {
                                            id = R.id.tvTitle;
                                            TextView tvTitle = (TextView) ViewBindingUtils.findChildViewById(R.id.tvTitle,
                                                    root);
                                            if (tvTitle != null) {
                                                // Every lookup must succeed before the binding is
                                                // built, including the views this constructor does
                                                // not take.
                                                return
                                                        (new ActivityArticlesBinding((ConstraintLayout) root,
                                                                clError, cvBack, flBannerAd, pbExplore, rvArticles, tvRetry));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName returns the full package:type/name form, so the message names the view
        // rather than a number.
        String missingId = root.getResources().getResourceName(id);
        // Throwing here makes a layout without a required view fail at inflation rather than
        // later.
        throw new NullPointerException("Missing required view with ID: "
                .concat(missingId));
    }
}
