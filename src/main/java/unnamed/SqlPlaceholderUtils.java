/*
 * Gathers static entry points into Koin, lifecycle and coroutine helpers so Java code reaches them
 * through one class. Each method forwards to a Koin function or to KoinScopeUtils and adds no
 * logic of its own. ScopeDsl carries a Koin scope from createScope to getContext and
 * createViewModelFactory. Several names lead to the same call, so either name gives the same
 * result. The class holds no state.
 */
package unnamed;

import android.app.Application;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.androidx.viewmodel.ViewModelParameter;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.time.MeasureKt;

/** Top-level library functions that the decompiled files call through one merged class. */
public final class SqlPlaceholderUtils {
    /**
     * Private so the class serves only as a holder of static methods.
     */
    private SqlPlaceholderUtils() {
    }

    /** Koin's {@code indexKey}: the registry key of a type, name and scope. */
    public static String indexKey(KClass<?> clazz, Qualifier qualifier, Qualifier scopeQualifier) {
        return BeanDefinitionKt.indexKey(clazz, qualifier, scopeQualifier);
    }

    /** Koin's {@code measureDuration}: runs the block and returns how long it took in ms. */
    public static double measureMillis(Function0<Unit> block) {
        return MeasureKt.measureDuration(block);
    }

    /** Koin's {@code androidApplication()}: the Application declared with androidContext. */
    public static Application getContext(ScopeDsl scope) {
        // Reads the scope field of the ScopeDsl, so a ScopeDsl from createScope can be passed
        // straight in.
        return ModuleExtKt.androidApplication(scope.scope);
    }

    /** The Koin scope an activity resolves its view model in, as {@link ScopeDsl}. */
    public static ScopeDsl createScope(ComponentActivity activity) {
        return new ScopeDsl(KoinScopeUtils.getKoinScope(activity));
    }

    /**
     * Passes the wrapped scope and the parameter unchanged to KoinScopeUtils, so the factory works
     * from the same scope createScope wrapped.
     */
    public static <T extends ViewModel> ViewModelProvider.Factory createViewModelFactory(ScopeDsl scope, ViewModelParameter<T> parameter) {
        return KoinScopeUtils.getViewModelFactory(scope.scope, parameter);
    }

    /**
     * All four arguments reach KoinScopeUtils.launch unchanged, mask included; this class never
     * reads mask itself.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int mask) {
        return KoinScopeUtils.launch(scope, context, block, mask);
    }

    public static CoroutineScope getViewModelScope(ViewModel viewModel) {
        return KoinScopeUtils.getViewModelScope(viewModel);
    }

    public static LifecycleCoroutineScope getLifecycleScope(LifecycleOwner owner) {
        return KoinScopeUtils.getLifecycleScope(owner);
    }

    /**
     * Same call as getLifecycleScope, so both names give one result for one owner.
     */
    public static LifecycleCoroutineScope lifecycleScope(LifecycleOwner owner) {
        return KoinScopeUtils.getLifecycleScope(owner);
    }

    /**
     * Same call as launchIn below; the two names are interchangeable.
     */
    public static Job collectFlow(Flow<?> flow, CoroutineScope scope) {
        return KoinScopeUtils.launchIn(flow, scope);
    }

    public static Job launchIn(Flow<?> flow, CoroutineScope scope) {
        return KoinScopeUtils.launchIn(flow, scope);
    }

    /** kotlinx.coroutines' {@code MutableStateFlow(value)}. */
    public static <T> kotlinx.coroutines.flow.MutableStateFlow<T> stateFlowOf(T value) {
        return KoinScopeUtils.mutableStateFlow(value);
    }

    /**
     * Goes through getLifecycleScope, so getLifecycleScope, lifecycleScope and lifecycleScopeOf
     * all give the same scope for one owner.
     */
    public static LifecycleCoroutineScope lifecycleScopeOf(LifecycleOwner owner) {
        return getLifecycleScope(owner);
    }
}
