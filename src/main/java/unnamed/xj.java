package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import org.koin.androidx.viewmodel.ViewModelParameter;
import org.koin.core.scope.Scope;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;

/** Short decompiled names of {@link KoinScopeUtils}' library functions. */
public final class xj {
    private xj() {
    }

    public static Job K(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return KoinScopeUtils.launch(scope, context, block, mask);
    }

    public static CoroutineScope D(ViewModel viewModel) {
        return KoinScopeUtils.viewModelScope(viewModel);
    }

    public static Job L(Flow<?> flow, CoroutineScope scope) {
        return KoinScopeUtils.collectIn(flow, scope);
    }

    public static CoroutineScope z(LifecycleOwner owner) {
        return KoinScopeUtils.getLifecycleScope(owner);
    }

    public static Scope y(Fragment fragment) {
        return KoinScopeUtils.getScope(fragment);
    }

    public static <VM extends ViewModel> LazyViewModel<VM> n(Fragment fragment, KClass<VM> viewModelClass, Function0 storeProducer, Function0 factoryProducer) {
        return KoinScopeUtils.viewModel(fragment, viewModelClass, storeProducer, factoryProducer);
    }

    /** The same with the creation extras' producer (fragment-ktx 1.5 and later). */
    public static <VM extends ViewModel> LazyViewModel<VM> o(Fragment fragment, KClass<VM> viewModelClass, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        return new LazyViewModel<>(FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer));
    }

    public static ViewModelProvider.Factory Q(Scope scope, ViewModelParameter parameter) {
        return KoinScopeUtils.resolveViewModel(scope, parameter);
    }
}
