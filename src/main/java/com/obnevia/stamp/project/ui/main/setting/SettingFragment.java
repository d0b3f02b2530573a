/*
 * Settings screen fragment. inflateBinding builds the SettingBinding by looking up each required
 * child view in turn, and throws with the name of the first one that is missing. observeState
 * collects the purchase flow with a SettingPremiumListener in the fragment's lifecycle scope.
 * setupListeners wires each settings row to its click handler, including a language dialog built
 * from six fixed languages with the stored one marked. The BillingTimer.TimerListener callbacks
 * show, update and hide the countdown row, and the view model is resolved lazily through Koin from
 * the helper actions built in the constructor.
 */
package com.obnevia.stamp.project.ui.main.setting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.airbnb.lottie.LottieAnimationView;
import com.base.billing.BillingTimer;
import com.obnevia.stamp.project.data.model.Language;
import com.obnevia.stamp.project.utils.Pref;
import com.obnevia.stamp.project.utils.StampUtils;
import com.obnevia.stamp.project.utils.dialog.DialogLauncher;
import com.obnevia.stamp.project.utils.dialog.LanguageSelectDialog;

import java.util.ArrayList;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.c;

import org.koin.core.scope.Scope;

import unnamed.ArrayUtils;
import unnamed.BaseFragment;
import unnamed.CollectionUtils;
import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.KProperty;
import unnamed.KoinScopeUtils;
import unnamed.Lambda;
import unnamed.Lazy;
import unnamed.LocaleHelper;
import unnamed.PositionClickListener;
import unnamed.Reflection;
import unnamed.SettingBinding;
import unnamed.SettingClickListener;
import unnamed.SettingViewModel;
import unnamed.Unit;
import unnamed.ViewBinding;
import unnamed.ViewExtensions;
import unnamed.ViewFinder;

/**
 * Registered as a BillingTimer.TimerListener only through onResume, which passes this fragment to
 * startTimer.
 */
public final class SettingFragment extends BaseFragment<SettingBinding> implements BillingTimer.TimerListener {
    public static final int requestCode = 0;
    /**
     * Lazy SettingViewModel; the chain built in the constructor only runs when getValue() is first
     * called.
     */
    public final Lazy viewModel;

    public SettingFragment() {
        // Producer chain for Koin: the owner action wraps this fragment, the store owner and store
        // actions derive the ViewModelStore from it, and the factory action combines the owner
        // with the fragment's Koin scope, passing null qualifier and parameters.
        ViewModelOwnerAction viewModelOwner = new ViewModelOwnerAction(this);
        Scope scope = KoinScopeUtils.getScope(this);
        ViewModelStoreOwnerAction viewModelStoreOwner = new ViewModelStoreOwnerAction(viewModelOwner);
        ViewModelFactoryAction viewModelFactory = new ViewModelFactoryAction(viewModelOwner, null, null, scope);
        // Kept as a Lazy instead of resolved here because a fragment's ViewModelStore is only
        // available once the fragment is attached, which has not happened during construction.
        viewModel = KoinScopeUtils.viewModel(this, Reflection.getOrCreateKotlinClass(SettingViewModel.class), new ViewModelStoreAction(viewModelStoreOwner), viewModelFactory);
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent and not attached; the root is later cast to ConstraintLayout as
        // the binding's root.
        View view = inflater.inflate(com.vision.stampsnap.identifier.R.layout.fragment_setting, null, false);
        // id always holds the view being checked, so when a lookup returns null the chain falls
        // through with that id. For example, if clHelp is missing, id is clHelp and the exception
        // names it.
        int id = com.vision.stampsnap.identifier.R.id.clGeneral;
        // Several views, such as clGeneral, clHelp, clToolBar, imageView4 and the title texts, are
        // only checked for presence and not kept in the binding; a missing one still fails
        // inflation.
        if ((ConstraintLayout) ViewFinder.findChildView(com.vision.stampsnap.identifier.R.id.clGeneral, view) != null) {
            id = com.vision.stampsnap.identifier.R.id.clHelp;
            if ((ConstraintLayout) ViewFinder.findChildView(com.vision.stampsnap.identifier.R.id.clHelp, view) != null) {
                id = com.vision.stampsnap.identifier.R.id.clPremium;
                ConstraintLayout clPremium = (ConstraintLayout) ViewFinder.findChildView(com.vision.stampsnap.identifier.R.id.clPremium, view);
                if (clPremium != null) {
                    id = com.vision.stampsnap.identifier.R.id.clToolBar;
                    if ((ConstraintLayout) ViewFinder.findChildView(com.vision.stampsnap.identifier.R.id.clToolBar, view) != null) {
                        id = com.vision.stampsnap.identifier.R.id.flBannerAd;
                        FrameLayout flBannerAd = (FrameLayout) ViewFinder.findChildView(com.vision.stampsnap.identifier.R.id.flBannerAd, view);
                        if (flBannerAd != null) {
                            id = com.vision.stampsnap.identifier.R.id.imageView4;
                            if ((ImageView) ViewFinder.findChildView(com.vision.stampsnap.identifier.R.id.imageView4, view) != null) {
                                id = com.vision.stampsnap.identifier.R.id.imgPremiumBanner;
                                if ((ImageView) ViewFinder.findChildView(com.vision.stampsnap.identifier.R.id.imgPremiumBanner, view) != null) {
                                    id = com.vision.stampsnap.identifier.R.id.lavProgress;
                                    if ((LottieAnimationView) ViewFinder.findChildView(com.vision.stampsnap.identifier.R.id.lavProgress, view) != null) {
                                        id = com.vision.stampsnap.identifier.R.id.llCountdown;
                                        LinearLayout llCountdown = (LinearLayout) ViewFinder.findChildView(com.vision.stampsnap.identifier.R.id.llCountdown, view);
                                        if (llCountdown != null) {
                                            id = com.vision.stampsnap.identifier.R.id.llLanguage;
                                            LinearLayout llLanguage = (LinearLayout) ViewFinder.findChildView(com.vision.stampsnap.identifier.R.id.llLanguage, view);
                                            if (llLanguage != null) {
                                                id = com.vision.stampsnap.identifier.R.id.llPolicy;
                                                LinearLayout llPolicy = (LinearLayout) ViewFinder.findChildView(com.vision.stampsnap.identifier.R.id.llPolicy, view);
                                                if (llPolicy != null) {
                                                    id = com.vision.stampsnap.identifier.R.id.llRate;
                                                    LinearLayout llRate = (LinearLayout) ViewFinder.findChildView(com.vision.stampsnap.identifier.R.id.llRate, view);
                                                    if (llRate != null) {
                                                        id = com.vision.stampsnap.identifier.R.id.llReview;
                                                        LinearLayout llReview = (LinearLayout) ViewFinder.findChildView(com.vision.stampsnap.identifier.R.id.llReview, view);
                                                        if (llReview != null) {
                                                            id = com.vision.stampsnap.identifier.R.id.llTerm;
                                                            LinearLayout llTerm = (LinearLayout) ViewFinder.findChildView(com.vision.stampsnap.identifier.R.id.llTerm, view);
                                                            if (llTerm != null) {
                                                                id = com.vision.stampsnap.identifier.R.id.tvAppName;
                                                                if ((TextView) ViewFinder.findChildView(com.vision.stampsnap.identifier.R.id.tvAppName, view) != null) {
                                                                    id = com.vision.stampsnap.identifier.R.id.tvCountDown;
                                                                    TextView tvCountDown = (TextView) ViewFinder.findChildView(com.vision.stampsnap.identifier.R.id.tvCountDown, view);
                                                                    if (tvCountDown != null) {
                                                                        id = com.vision.stampsnap.identifier.R.id.tvGeneral;
                                                                        if ((TextView) ViewFinder.findChildView(com.vision.stampsnap.identifier.R.id.tvGeneral, view) != null) {
                                                                            id = com.vision.stampsnap.identifier.R.id.tvHelp;
                                                                            if ((TextView) ViewFinder.findChildView(com.vision.stampsnap.identifier.R.id.tvHelp, view) != null) {
                                                                                id = com.vision.stampsnap.identifier.R.id.tvPremiumMessage;
                                                                                if ((TextView) ViewFinder.findChildView(com.vision.stampsnap.identifier.R.id.tvPremiumMessage, view) != null) {
                                                                                    id = com.vision.stampsnap.identifier.R.id.tvPremiumTitle;
                                                                                    if ((TextView) ViewFinder.findChildView(com.vision.stampsnap.identifier.R.id.tvPremiumTitle, view) != null) {
                                                                                        id = com.vision.stampsnap.identifier.R.id.tvUpgrade;
                                                                                        if ((TextView) ViewFinder.findChildView(com.vision.stampsnap.identifier.R.id.tvUpgrade, view) != null) {
                                                                                            id = com.vision.stampsnap.identifier.R.id.viewLine;
                                                                                            View viewLine = ViewFinder.findChildView(com.vision.stampsnap.identifier.R.id.viewLine, view);
                                                                                            if (viewLine != null) {
                                                                                                id = com.vision.stampsnap.identifier.R.id.viewLine1;
                                                                                                View viewLine1 = ViewFinder.findChildView(com.vision.stampsnap.identifier.R.id.viewLine1, view);
                                                                                                if (viewLine1 != null) {
                                                                                                    id = com.vision.stampsnap.identifier.R.id.viewLine3;
                                                                                                    View viewLine3 = ViewFinder.findChildView(com.vision.stampsnap.identifier.R.id.viewLine3, view);
                                                                                                    if (viewLine3 != null) {
                                                                                                        // Reached only when all lookups succeed. The binding
                                                                                                        // keeps the root plus twelve views: the premium
                                                                                                        // card, banner container, countdown row, five
                                                                                                        // settings rows, countdown text and three divider
                                                                                                        // lines.
                                                                                                        return new SettingBinding((ConstraintLayout) view, clPremium, flBannerAd, llCountdown, llLanguage, llPolicy, llRate, llReview, llTerm, tvCountDown, viewLine, viewLine1, viewLine3);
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
                    }
                }
            }
        }
        // Reached only after a failed lookup; getResourceName gives the full package:id/name form
        // of the missing view's id.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void observeState() {
        StampUtils.INSTANCE.getClass();
        Flow purchasedFlow = StampUtils.purchasedFlow;
        SettingPremiumListener premiumListener = new SettingPremiumListener(this, null);
        // The premium listener and purchase flow are passed together into c, and the result is
        // collected through KoinScopeUtils.collectIn in the fragment's lifecycle scope, tying
        // collection to that scope.
        KoinScopeUtils.collectIn(new c(premiumListener, purchasedFlow), KoinScopeUtils.getLifecycleScope(this));
    }

    @Override
    public final void setupListeners() {
        SettingBinding binding = getBinding();
        // The second argument differs per row (0 premium card, 1 review, 2 policy, 3 terms), so
        // one SettingClickListener class serves four rows.
        SettingClickListener premiumClickListener = new SettingClickListener(this, 0);
        binding.clPremium.setOnClickListener(premiumClickListener);
        LinearLayout llLanguage = binding.llLanguage;
        Intrinsics.checkNotNullExpressionValue(llLanguage, "llLanguage");

        // Click handler for the language row. It reads the activity at click time and does nothing
        // if the fragment has no activity; otherwise it builds the language list and shows the
        // selection dialog.
        final class OpenLanguageDialogAction extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                invoke((View) o);
                return Unit.INSTANCE;
            }

            public final void invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                FragmentActivity activity = SettingFragment.this.getActivity();
                if (activity != null) {
                    SettingFragment settingFragment = SettingFragment.this;
                    DialogLauncher dialogLauncher = DialogLauncher.INSTANCE;
                    // This is the first access that triggers the lazy Koin resolution. The view
                    // model supplies the context on which LocaleHelper.applyLanguage runs before
                    // any language label is read from it.
                    SettingViewModel value = (SettingViewModel) settingFragment.viewModel.getValue();
                    value.getClass();
                    StampUtils.INSTANCE.getClass();
                    Context context = value.context;
                    Intrinsics.checkNotNullParameter(context, "context");
                    LocaleHelper.INSTANCE.getClass();
                    LocaleHelper.applyLanguage(context);
                    // Fixed list of six entries, each created unselected from a display-name
                    // resource and a code resource; this order is kept through the list submitted
                    // to the dialog.
                    Language[] languages = new Language[6];
                    String english = context.getString(com.vision.stampsnap.identifier.R.string.english);
                    Intrinsics.checkNotNullExpressionValue(english, "context.getString(R.string.english)");
                    String englishCode = context.getString(com.vision.stampsnap.identifier.R.string.en);
                    Intrinsics.checkNotNullExpressionValue(englishCode, "context.getString(R.string.en)");
                    languages[0] = new Language(english, englishCode, false);
                    String spanish = context.getString(com.vision.stampsnap.identifier.R.string.spanish);
                    Intrinsics.checkNotNullExpressionValue(spanish, "context.getString(R.string.spanish)");
                    String spanishCode = context.getString(com.vision.stampsnap.identifier.R.string.es);
                    Intrinsics.checkNotNullExpressionValue(spanishCode, "context.getString(R.string.es)");
                    languages[1] = new Language(spanish, spanishCode, false);
                    String french = context.getString(com.vision.stampsnap.identifier.R.string.french);
                    Intrinsics.checkNotNullExpressionValue(french, "context.getString(R.string.french)");
                    String frenchCode = context.getString(com.vision.stampsnap.identifier.R.string.fr);
                    Intrinsics.checkNotNullExpressionValue(frenchCode, "context.getString(R.string.fr)");
                    languages[2] = new Language(french, frenchCode, false);
                    String german = context.getString(com.vision.stampsnap.identifier.R.string.german);
                    Intrinsics.checkNotNullExpressionValue(german, "context.getString(R.string.german)");
                    String germanCode = context.getString(com.vision.stampsnap.identifier.R.string.de);
                    Intrinsics.checkNotNullExpressionValue(germanCode, "context.getString(R.string.de)");
                    languages[3] = new Language(german, germanCode, false);
                    String italian = context.getString(com.vision.stampsnap.identifier.R.string.italian);
                    Intrinsics.checkNotNullExpressionValue(italian, "context.getString(R.string.italian)");
                    String italianCode = context.getString(com.vision.stampsnap.identifier.R.string.it);
                    Intrinsics.checkNotNullExpressionValue(italianCode, "context.getString(R.string.it)");
                    languages[4] = new Language(italian, italianCode, false);
                    String hindi = context.getString(com.vision.stampsnap.identifier.R.string.hindi);
                    Intrinsics.checkNotNullExpressionValue(hindi, "context.getString(R.string.hindi)");
                    String hindiCode = context.getString(com.vision.stampsnap.identifier.R.string.hi);
                    Intrinsics.checkNotNullExpressionValue(hindiCode, "context.getString(R.string.hi)");
                    languages[5] = new Language(hindi, hindiCode, false);
                    Iterable iterable = (Iterable) ArrayUtils.asList(languages);
                    // Presizes the result list with the source size, six here.
                    int size = CollectionUtils.sizeOrDefault(iterable);
                    ArrayList<Language> list = new ArrayList<>(size);
                    // Mark the language matching the stored preference as selected
                    for (Language language : (Iterable<Language>) iterable) {
                        String code = language.getCode();
                        Pref pref = Pref.INSTANCE;
                        pref.getClass();
                        KProperty<Object> property = Pref.properties[3];
                        // Each entry is compared with the stored preference on its own. If the
                        // stored code matches no entry, none is marked; if several entries share
                        // that code, all are marked.
                        language.setSelected(Intrinsics.areEqual(code, (String) Pref.languagePref.getValue(pref, property)));
                        list.add(language);
                    }
                    // A selection goes to LanguageSelectAction, which saves and restarts only when
                    // the code changes; a cancel runs NoOpAction, which does nothing.
                    LanguageSelectAction languageSelectAction = new LanguageSelectAction(settingFragment, activity);
                    NoOpAction noOpAction = NoOpAction.INSTANCE;
                    dialogLauncher.getClass();
                    Intrinsics.checkNotNullParameter(noOpAction, "negativeAction");
                    LanguageSelectDialog.Companion.getClass();
                    LanguageSelectDialog dialog = new LanguageSelectDialog();
                    // The same list instance is given both to the dialog's languages field and to
                    // its adapter.
                    dialog.languages.addAll(list);
                    dialog.adapter.submitList(list);
                    dialog.onLanguageSelected = languageSelectAction;
                    dialog.onCancel = noOpAction;
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "fragmentActivity.supportFragmentManager");
                    // Shown on the activity's fragment manager, not the fragment's child manager,
                    // under the tag "Select Language Dialog".
                    dialog.show(fragmentManager, "Select Language Dialog");
                }
            }

            public OpenLanguageDialogAction() {
                super(1);
            }
        }
        ViewExtensions.setOnClick(llLanguage, new OpenLanguageDialogAction());

        SettingClickListener llReviewClick = new SettingClickListener(this, 1);
        binding.llReview.setOnClickListener(llReviewClick);
        // The rate row gets a PositionClickListener built from 12, this fragment and the binding,
        // instead of a SettingClickListener.
        PositionClickListener rateClickListener = new PositionClickListener(12, this, binding);
        binding.llRate.setOnClickListener(rateClickListener);
        SettingClickListener llPolicyClick = new SettingClickListener(this, 2);
        binding.llPolicy.setOnClickListener(llPolicyClick);
        SettingClickListener llTermClick = new SettingClickListener(this, 3);
        binding.llTerm.setOnClickListener(llTermClick);
    }

    @Override
    public final void onFinish() {
        View llCountdown = getBinding().llCountdown;
        Intrinsics.checkNotNullExpressionValue(llCountdown, "binding.llCountdown");
        llCountdown.setVisibility(View.GONE);
    }

    @Override
    public final void onTick(long millis) {
        View llCountdown = getBinding().llCountdown;
        Intrinsics.checkNotNullExpressionValue(llCountdown, "binding.llCountdown");
        llCountdown.setVisibility(View.VISIBLE);
        SettingBinding binding = getBinding();
        StampUtils.INSTANCE.getClass();
        String formatted = StampUtils.formatDuration(millis);
        binding.tvCountDown.setText(formatted);
    }

    @Override
    public final void onResume() {
        BillingTimer.INSTANCE.getClass();
        if (BillingTimer.isTimerRunning) {
            BillingTimer.startTimer(BillingTimer.remainingMillis, this);
        }
        super.onResume();
    }

    @Override
    public final void setupViews() {}
}
