/*
 * Application entry point that sets up process-wide services in onCreate: Koin, the Kotpref
 * context, the static instance, light mode, the Play Billing client, Firebase with Crashlytics,
 * and the interstitial and native ad singletons. It registers itself for activity lifecycle
 * callbacks and as a process lifecycle observer. The callbacks keep currentActivity pointing at
 * the latest created, resumed or started activity, and the ON_START handler uses it to show an
 * app-open ad when the process comes to the foreground. It also serves as BillingManager's
 * ProductSource and supplies the subscription catalog.
 */
package com.obnevia.stamp.project;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.chibatching.kotpref.Kotpref;
import com.chibatching.kotpref.StaticContextProvider;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.zzbe;
import com.base.ads.InterstitialAdLoader;
import com.base.ads.InterstitialAdManager;
import com.base.ads.NativeAdManager;
import com.base.billing.BillingManager;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.vision.stampsnap.identifier.R;

import java.lang.ref.WeakReference;
import java.util.List;

import org.koin.core.context.GlobalContext;

import unnamed.AppOpenAdManager;
import unnamed.BaseApplication;
import unnamed.ContextInitializer;
import unnamed.LifecycleListener;
import unnamed.NullChecks;
import unnamed.ProductSource;
import unnamed.PurchaseCatalog;
import unnamed.PurchaseOption;
import unnamed.ShowAdCallback;

public class IdentifyStampApp extends BaseApplication implements ProductSource, Application.ActivityLifecycleCallbacks, LifecycleListener {
    /**
     * This is assigned in onCreate, and Companion.getInstance throws until that has happened.
     */
    public static IdentifyStampApp instance;
    public static final Companion Companion = new Companion(0);
    /**
     * This is set on create and resume, and on start unless an app-open ad is showing; it is never
     * cleared, so it can still point to an activity that was destroyed.
     */
    public Activity currentActivity;

    @Override // unnamed.ProductSource
    public List<PurchaseOption> getModules() {
        PurchaseCatalog.INSTANCE.getClass();
        // Returns the catalog's shared subscriptions list itself, so BillingManager and the
        // catalog see the same list.
        return PurchaseCatalog.subscriptions;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(int marker) {
            this();
        }

        public static IdentifyStampApp getInstance() {
            IdentifyStampApp identifyStampApp = IdentifyStampApp.instance;
            if (identifyStampApp != null) {
                return identifyStampApp;
            }
            NullChecks.throwUninitialized("instance");
            // If throwUninitialized ever returned, throw null would still stop execution with a
            // NullPointerException, so the method never returns null.
            throw null;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        Activity activity = this.currentActivity;
        if (activity != null) {
            AppOpenAdManager.Companion adCompanion = AppOpenAdManager.Companion;
            String string = getString(R.string.admob_app_open_id);
            NullChecks.checkExpression(string, "getString(R.string.admob_app_open_id)");
            adCompanion.getClass();
            AppOpenAdManager.Companion.getInstance(string).showAdIfAvailable(activity, new ShowAdCallback());
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityCreated(Activity activity, Bundle bundle) {
        NullChecks.checkParameter(activity, "activity");
        this.currentActivity = activity;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityDestroyed(Activity activity) {
        NullChecks.checkParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityPaused(Activity activity) {
        NullChecks.checkParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityResumed(Activity activity) {
        NullChecks.checkParameter(activity, "activity");
        this.currentActivity = activity;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        NullChecks.checkParameter(activity, "activity");
        NullChecks.checkParameter(bundle, "outState");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStarted(Activity activity) {
        NullChecks.checkParameter(activity, "activity");
        AppOpenAdManager.Companion adCompanion = AppOpenAdManager.Companion;
        String string = getString(R.string.admob_app_open_id);
        NullChecks.checkExpression(string, "getString(R.string.admob_app_open_id)");
        adCompanion.getClass();
        // While an app-open ad is on screen, a newly started activity does not replace the
        // recorded one, so currentActivity keeps its previous value.
        if (AppOpenAdManager.Companion.getInstance(string).isShowingAd) {
            return;
        }
        this.currentActivity = activity;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStopped(Activity activity) {
        NullChecks.checkParameter(activity, "activity");
    }

    @Override // unnamed.BaseApplication, android.app.Application
    public void onCreate() {
        super.onCreate();
        ContextInitializer.init(this);
        KoinSetup koinSetup = new KoinSetup(this);
        // startKoin runs KoinSetup, which declares this application as the Android context and
        // loads the app module.
        GlobalContext.INSTANCE.startKoin(koinSetup);
        Kotpref.INSTANCE.getClass();
        StaticContextProvider contextHolder = StaticContextProvider.INSTANCE;
        Context applicationContext = getApplicationContext();
        NullChecks.checkExpression(applicationContext, "context.applicationContext");
        contextHolder.getClass();
        // Kotpref is given the application context rather than an activity context, so it is not
        // tied to any activity's lifetime.
        contextHolder.setContext(applicationContext.getApplicationContext());
        Companion.getClass();
        // Companion.getInstance can be used only from this point on.
        instance = this;
        // Force light mode and re-apply it to every live delegate
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        BillingManager.Companion.getClass();
        BillingManager billingManager = BillingManager.INSTANCE;
        billingManager.getClass();
        BillingClient.Builder builder = new BillingClient.Builder(this);
        builder.c = billingManager;
        builder.a = new zzbe();
        // The builder is configured through its fields before build(), and the resulting client is
        // stored on the shared BillingManager.
        billingManager.billingClient = builder.build();
        new WeakReference<>(this);
        BillingClient billingClient = billingManager.billingClient;
        if (billingClient == null) {
            NullChecks.throwUninitialized("billingClient");
            throw null;
        }
        // BillingManager is passed as the connection listener, and productSource is assigned only
        // after the connection has been started.
        billingClient.startConnection(billingManager);
        billingManager.productSource = this;
        FirebaseApp.initializeApp(this);
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        registerActivityLifecycleCallbacks(this);
        // Adding the observer here is what makes the ON_START-annotated onStart run each time the
        // process comes to the foreground.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        InterstitialAdManager.Companion.getClass();
        InterstitialAdManager adManager = InterstitialAdManager.Companion.getInstance();
        String string = getString(R.string.admob_interstitial_id);
        NullChecks.checkExpression(string, "getString(R.string.admob_interstitial_id)");
        String string2 = getString(R.string.admob_native_id);
        NullChecks.checkExpression(string2, "getString(R.string.admob_native_id)");
        InterstitialAdLoader.Companion.getClass();
        // Each ad singleton is created only if it is still null, so later calls reuse the first
        // loader and the ad unit id it was built with.
        if (InterstitialAdLoader.instance == null) {
            InterstitialAdLoader.instance = new InterstitialAdLoader(this, string);
        }
        InterstitialAdLoader interstitialLoader = InterstitialAdLoader.instance;
        NullChecks.checkNotNull(interstitialLoader);
        // The interstitial manager singleton gets the shared loader, and the native ad manager
        // below is only created and checked for null.
        adManager.interstitialAd = interstitialLoader;
        NativeAdManager.Companion.getClass();
        if (NativeAdManager.instance == null) {
            NativeAdManager.instance = new NativeAdManager(this, string2);
        }
        NativeAdManager nativeAdManager = NativeAdManager.instance;
        NullChecks.checkNotNull(nativeAdManager);
    }
}
