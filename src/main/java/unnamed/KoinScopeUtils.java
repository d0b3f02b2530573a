/*
 * Static forwards to Koin, Lifecycle, fragment-ktx and kotlinx.coroutines functions, so Java
 * callers reach them in one place: Koin scopes and view model factories, the coroutine scopes of
 * view models and lifecycle owners, launching jobs, collecting flows, and lazy view models. Most
 * methods are one-line aliases of one another, so each group ends in the same library call. Koin
 * lookups start from a ComponentCallbacks owner, whose scope is then handed to the factory helpers
 * or wrapped in ScopeDsl.
 */
package unnamed;

import android.content.ComponentCallbacks;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ViewModelParameter;
import org.koin.androidx.viewmodel.ViewModelResolverKt;
import org.koin.core.scope.Scope;

/** Top-level library functions that the decompiled files call through one merged class. */
public final class KoinScopeUtils {
    private KoinScopeUtils() {
    }

    /** kotlinx.coroutines' {@code MutableStateFlow(value)}. */
    public static <T> MutableStateFlow<T> mutableStateFlow(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    /** Koin's {@code getKoinScope()}: the scope an activity resolves its definitions in. */
    public static Scope getKoinScope(ComponentCallbacks owner) {
        return AndroidKoinScopeExtKt.getKoinScope(owner);
    }

    /**
     * Alias of getKoinScope; scopeOf goes through it.
     */
    public static Scope getScope(ComponentCallbacks owner) {
        return getKoinScope(owner);
    }

    /** Koin's view model factory for the class, qualifier and owners of {@code parameter}. */
    public static <T extends ViewModel> ViewModelProvider.Factory getViewModelFactory(Scope scope, ViewModelParameter<T> parameter) {
        // Koin picks the factory that resolves the view model from scope; both resolveViewModel
        // overloads end here.
        return ViewModelResolverKt.pickFactory(scope, parameter);
    }

    /**
     * kotlinx.coroutines' {@code scope.launch(context) { block }}; the mask of the decompiled call
     * marks the arguments left at their defaults (3: the context when null, and the start).
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int mask) {
        // A null context becomes EmptyCoroutineContext, so the job runs with the scope's own
        // context alone. The start mode is fixed at DEFAULT, which schedules the block
        // immediately, and the returned Job can cancel it.
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }

    /** Lifecycle's {@code viewModelScope}. */
    public static CoroutineScope getViewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** Lifecycle's {@code lifecycleScope} of an activity or fragment. */
    public static LifecycleCoroutineScope getLifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** kotlinx.coroutines' {@code flow.launchIn(scope)}. */
    public static Job launchIn(Flow<?> flow, CoroutineScope scope) {
        // launchIn starts collecting in a new job of scope and discards each value, so the flow
        // must do its work in its own operators such as onEach; collectWith and collectIn are
        // aliases of it.
        return FlowKt.launchIn(flow, scope);
    }

    public static Job collectWith(Flow<?> flow, CoroutineScope scope) {
        return launchIn(flow, scope);
    }

    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        return getViewModelScope(viewModel);
    }

    public static Job collectIn(Flow<?> flow, CoroutineScope scope) {
        return launchIn(flow, scope);
    }

    public static CoroutineScope lifecycleScope(LifecycleOwner owner) {
        return getLifecycleScope(owner);
    }

    public static ScopeDsl scopeOf(Fragment fragment) {
        // Wraps the fragment's Koin scope so that the ScopeDsl overload of resolveViewModel can
        // unwrap it again.
        return new ScopeDsl(getScope(fragment));
    }

    /** fragment-ktx's {@code createViewModelLazy(fragment, class, storeProducer, factoryProducer)}. */
    public static <VM extends ViewModel> LazyViewModel<VM> viewModel(Fragment fragment, KClass<VM> viewModelClass, Function0 storeProducer, Function0 factoryProducer) {
        // The fragment's own default creation extras are supplied, because createViewModelLazy in
        // this form takes an extras producer between the store and the factory.
        Function0<CreationExtras> extrasProducer = fragment::getDefaultViewModelCreationExtras;
        // Nothing is created yet; the view model is fetched from the store on the first getValue
        // of the returned lazy.
        return new LazyViewModel<>(FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer));
    }

    /** The same with the creation extras' producer (fragment-ktx 1.5 and later). */
    public static <VM extends ViewModel> LazyViewModel<VM> viewModel(Fragment fragment, KClass<VM> viewModelClass, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        // Here the caller supplies the extras directly, instead of the fragment default.
        return new LazyViewModel<>(FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer));
    }

    /**
     * Alias of the four-argument viewModel, so the extras come from the fragment.
     */
    public static <VM extends ViewModel> LazyViewModel<VM> lazyViewModel(Fragment fragment, KClass<VM> viewModelClass, Function0 storeProducer, Function0 factoryProducer) {
        return viewModel(fragment, viewModelClass, storeProducer, factoryProducer);
    }

    public static ViewModelProvider.Factory resolveViewModel(Scope scope, ViewModelParameter parameter) {
        return getViewModelFactory(scope, parameter);
    }

    public static ViewModelProvider.Factory resolveViewModel(ScopeDsl scope, ViewModelParameter parameter) {
        // Uses the Koin scope held inside the ScopeDsl.
        return getViewModelFactory(scope.scope, parameter);
    }
}
