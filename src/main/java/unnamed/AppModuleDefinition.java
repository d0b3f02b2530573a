package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.obnevia.stamp.project.data.network.ApiService;
import com.obnevia.stamp.project.data.network.DetectService;
import com.obnevia.stamp.project.data.source.local.LocalDatabase;
import com.obnevia.stamp.project.data.source.remote.StampRemoteDataSource;
import com.obnevia.stamp.project.ui.detail.DetailViewModel;
import com.obnevia.stamp.project.ui.main.MainViewModel;

import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.koin.core.instance.SingleInstanceFactory;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Declares every binding of the app module. There are six singletons for storage, network and
 * repository, then fourteen view models registered with the Factory kind.
 */
public final class AppModuleDefinition extends LambdaBase implements ModuleInitializer {
    public static final AppModuleDefinition INSTANCE = new AppModuleDefinition();

    /**
     * Builds the ApiService Retrofit proxy over the given client with a default Gson converter.
     * Calls made through it use that client's interceptors and timeouts.
     */
    static final ApiService buildAppApi(OkHttpClient client, GsonBuilder gson) {
        Retrofit.Builder builder = new Retrofit.Builder();
        Gson fromJson = new Gson();

        // Retrofit's baseUrl throws unless the URL ends with a slash. Relative paths declared in
        // ApiService resolve against it.
        return (ApiService) builder.baseUrl("https://api.example/api/v2/").addConverterFactory(new GsonConverterFactory(fromJson)).client(client).build().create(ApiService.class);
    }

    /**
     * Builds a separate client for DetectService. It has logging and HeaderInterceptor only and
     * needs no Context.
     */
    static final DetectService buildDetectApi() {
        // At level NONE the logging interceptor stays in the chain but writes nothing.
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Application interceptors run in the order they are added: logging first, then
        // HeaderInterceptor.
        builder.interceptors.add(logging);
        builder.interceptors.add(new HeaderInterceptor());
        TimeUnit timeout = TimeUnit.MILLISECONDS;
        Intrinsics.checkNotNullParameter(timeout, "unit");
        // All three timeouts come from the same conversion of one unit, so they always hold the
        // same value.
        builder.connectTimeout  = TimeUnitConverter.toMillis(timeout);
        builder.readTimeout  = TimeUnitConverter.toMillis(timeout);
        builder.writeTimeout  = TimeUnitConverter.toMillis(timeout);
        OkHttpClient client = new OkHttpClient(builder);

        Retrofit.Builder builder2 = new Retrofit.Builder();
        Gson fromJson = new Gson();

        // Retrofit's baseUrl throws unless the URL ends with a slash. DetectService paths resolve
        // against this URL.
        Object create = builder2.baseUrl("https://api.colnect.net/en/api/YOUR_API_KEY/").addConverterFactory(new GsonConverterFactory(fromJson)).client(client).build().create(DetectService.class);
        // Fails at once with an error naming the create call if Retrofit returned null.
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(DetectService::class.java)");
        return (DetectService) create;
    }

    /**
     * Returns a builder with default settings and nothing registered on it.
     */
    static final GsonBuilder createGsonBuilder() {
        GsonBuilder gson = new GsonBuilder();
        return gson;
    }

    /**
     * Builds the client for ApiService. The interceptors run on each request in the order added:
     * logging, HeaderInterceptor, then AppInterceptor.
     */
    static final OkHttpClient provideOkHttpClient(Context context) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.interceptors.add(logging);
        builder.interceptors.add(new HeaderInterceptor());
        builder.interceptors.add(new AppInterceptor());
        TimeUnit timeout = TimeUnit.MILLISECONDS;
        Intrinsics.checkNotNullParameter(timeout, "unit");
        // All three timeouts share one converted value, the same as in buildDetectApi.
        builder.connectTimeout  = TimeUnitConverter.toMillis(timeout);
        builder.readTimeout  = TimeUnitConverter.toMillis(timeout);
        builder.writeTimeout  = TimeUnitConverter.toMillis(timeout);
        return new OkHttpClient(builder);
    }

    @Override
    public Object invoke(Object koinModule) {
        invoke((KoinModule) koinModule);
        return Unit.INSTANCE;
    }

    /**
     * The order of declarations does not matter for dependencies. Each factory looks up what it
     * needs only when its instance is created, so a binding may use one declared below it.
     */
    public void invoke(KoinModule koinModule) {
        Intrinsics.checkNotNullParameter(koinModule, "$this$module");

        LocalDatabaseFactory receiver = LocalDatabaseFactory.INSTANCE;
        ScopeKind singletonKind = ScopeKind.Singleton;
        KoinDefinitions.Companion.getClass();
        // Every binding uses this root qualifier and no name, so each type can be bound only once
        // per module.
        ScopeQualifier scopeQualifier = KoinDefinitions.defaultQualifier;
        DefinitionFactoryHolder definitionFactoryHolder = DefinitionFactoryHolder.INSTANCE;
        BeanDefinition singleBeanDefinition = new BeanDefinition(scopeQualifier, ClassReferences.classOf(LocalDatabase.class), receiver, singletonKind, definitionFactoryHolder);
        // The index key combines the bound type, a null name and the root qualifier, so two
        // bindings of one type would share a key.
        String mappingIndex = SqlPlaceholderUtils.indexKey(singleBeanDefinition.primaryType, null, scopeQualifier);
        // SingleInstanceFactory keeps the first instance it creates, so LocalDatabase is built
        // once per container.
        SingleInstanceFactory instanceFactory = new SingleInstanceFactory(singleBeanDefinition);
        koinModule.declare(mappingIndex, instanceFactory, false);
        HashSet addEagerInstance = koinModule.eagerInstances;
        boolean createdAtStart = koinModule.createdAtStart;
        // Singletons of a module created at start are tracked for eager creation
        if (createdAtStart) {
            addEagerInstance.add(instanceFactory);
        }
        new ModuleRegistration(koinModule, instanceFactory);

        // ApiService is bound as a singleton. Its factory needs the Android Context, so resolving
        // it fails unless one is registered.
        ApiServiceFactory receiver2 = ApiServiceFactory.INSTANCE;
        BeanDefinition singleBeanDefinition2 = new BeanDefinition(scopeQualifier, ClassReferences.classOf(ApiService.class), receiver2, singletonKind, definitionFactoryHolder);
        String mappingIndex2 = SqlPlaceholderUtils.indexKey(singleBeanDefinition2.primaryType, null, scopeQualifier);
        SingleInstanceFactory instanceFactory2 = new SingleInstanceFactory(singleBeanDefinition2);
        koinModule.declare(mappingIndex2, instanceFactory2, false);
        if (createdAtStart) {
            addEagerInstance.add(instanceFactory2);
        }
        new ModuleRegistration(koinModule, instanceFactory2);

        // DetectService is a singleton with no dependencies on other bindings.
        DetectServiceFactory receiver3 = DetectServiceFactory.INSTANCE;
        BeanDefinition singleBeanDefinition3 = new BeanDefinition(scopeQualifier, ClassReferences.classOf(DetectService.class), receiver3, singletonKind, definitionFactoryHolder);
        String mappingIndex3 = SqlPlaceholderUtils.indexKey(singleBeanDefinition3.primaryType, null, scopeQualifier);
        SingleInstanceFactory instanceFactory3 = new SingleInstanceFactory(singleBeanDefinition3);
        koinModule.declare(mappingIndex3, instanceFactory3, false);
        if (createdAtStart) {
            addEagerInstance.add(instanceFactory3);
        }
        new ModuleRegistration(koinModule, instanceFactory3);

        // ArticlesRepository is declared before its two data sources. This works because they are
        // looked up when the repository is created, not here.
        StampRepositoryFactory receiver4 = StampRepositoryFactory.INSTANCE;
        BeanDefinition singleBeanDefinition4 = new BeanDefinition(scopeQualifier, ClassReferences.classOf(ArticlesRepository.class), receiver4, singletonKind, definitionFactoryHolder);
        String mappingIndex4 = SqlPlaceholderUtils.indexKey(singleBeanDefinition4.primaryType, null, scopeQualifier);
        SingleInstanceFactory instanceFactory4 = new SingleInstanceFactory(singleBeanDefinition4);
        koinModule.declare(mappingIndex4, instanceFactory4, false);
        if (createdAtStart) {
            addEagerInstance.add(instanceFactory4);
        }
        new ModuleRegistration(koinModule, instanceFactory4);

        LocalDataSourceFactory receiver5 = LocalDataSourceFactory.INSTANCE;
        BeanDefinition singleBeanDefinition5 = new BeanDefinition(scopeQualifier, ClassReferences.classOf(LocalDataSource.class), receiver5, singletonKind, definitionFactoryHolder);
        String mappingIndex5 = SqlPlaceholderUtils.indexKey(singleBeanDefinition5.primaryType, null, scopeQualifier);
        SingleInstanceFactory instanceFactory5 = new SingleInstanceFactory(singleBeanDefinition5);
        koinModule.declare(mappingIndex5, instanceFactory5, false);
        if (createdAtStart) {
            addEagerInstance.add(instanceFactory5);
        }
        new ModuleRegistration(koinModule, instanceFactory5);

        // StampRemoteDataSource depends on both services declared above. A failed ApiService
        // lookup makes this lookup fail too.
        RemoteDataSourceFactory receiver6 = RemoteDataSourceFactory.INSTANCE;
        BeanDefinition singleBeanDefinition6 = new BeanDefinition(scopeQualifier, ClassReferences.classOf(StampRemoteDataSource.class), receiver6, singletonKind, definitionFactoryHolder);
        String mappingIndex6 = SqlPlaceholderUtils.indexKey(singleBeanDefinition6.primaryType, null, scopeQualifier);
        SingleInstanceFactory instanceFactory6 = new SingleInstanceFactory(singleBeanDefinition6);
        koinModule.declare(mappingIndex6, instanceFactory6, false);
        if (createdAtStart) {
            addEagerInstance.add(instanceFactory6);
        }
        new ModuleRegistration(koinModule, instanceFactory6);

        MainViewModelFactory receiver7 = MainViewModelFactory.INSTANCE;
        // View models use the Factory kind, so each request gets a new instance. They are never
        // added to eagerInstances, even when the module is created at start.
        BeanDefinition viewModelBeanDefinition = new BeanDefinition(scopeQualifier, ClassReferences.classOf(MainViewModel.class), receiver7, ScopeKind.Factory, definitionFactoryHolder);
        String mappingIndex7 = SqlPlaceholderUtils.indexKey(viewModelBeanDefinition.primaryType, null, scopeQualifier);
        // FactoryInstanceFactory keeps no instance, so every lookup runs MainViewModelFactory
        // again.
        FactoryInstanceFactory factory = new FactoryInstanceFactory(viewModelBeanDefinition);
        koinModule.declare(mappingIndex7, factory, false);
        new ModuleRegistration(koinModule, factory);

        HomeViewModelFactory receiver8 = HomeViewModelFactory.INSTANCE;
        BeanDefinition viewModelBeanDefinition2 = new BeanDefinition(scopeQualifier, ClassReferences.classOf(HomeViewModel.class), receiver8, ScopeKind.Factory, definitionFactoryHolder);
        String mappingIndex8 = SqlPlaceholderUtils.indexKey(viewModelBeanDefinition2.primaryType, null, scopeQualifier);
        FactoryInstanceFactory factory2 = new FactoryInstanceFactory(viewModelBeanDefinition2);
        koinModule.declare(mappingIndex8, factory2, false);
        new ModuleRegistration(koinModule, factory2);

        StateViewModelFactory receiver9 = StateViewModelFactory.INSTANCE;
        BeanDefinition viewModelBeanDefinition3 = new BeanDefinition(scopeQualifier, ClassReferences.classOf(StateViewModel.class), receiver9, ScopeKind.Factory, definitionFactoryHolder);
        String mappingIndex9 = SqlPlaceholderUtils.indexKey(viewModelBeanDefinition3.primaryType, null, scopeQualifier);
        FactoryInstanceFactory factory3 = new FactoryInstanceFactory(viewModelBeanDefinition3);
        koinModule.declare(mappingIndex9, factory3, false);
        new ModuleRegistration(koinModule, factory3);

        DetailViewModelFactory receiver10 = DetailViewModelFactory.INSTANCE;
        BeanDefinition viewModelBeanDefinition4 = new BeanDefinition(scopeQualifier, ClassReferences.classOf(DetailViewModel.class), receiver10, ScopeKind.Factory, definitionFactoryHolder);
        String mappingIndex10 = SqlPlaceholderUtils.indexKey(viewModelBeanDefinition4.primaryType, null, scopeQualifier);
        FactoryInstanceFactory factory4 = new FactoryInstanceFactory(viewModelBeanDefinition4);
        koinModule.declare(mappingIndex10, factory4, false);
        new ModuleRegistration(koinModule, factory4);

        SearchViewModelFactory receiver11 = SearchViewModelFactory.INSTANCE;
        BeanDefinition viewModelBeanDefinition5 = new BeanDefinition(scopeQualifier, ClassReferences.classOf(SearchViewModel.class), receiver11, ScopeKind.Factory, definitionFactoryHolder);
        String mappingIndex11 = SqlPlaceholderUtils.indexKey(viewModelBeanDefinition5.primaryType, null, scopeQualifier);
        FactoryInstanceFactory factory5 = new FactoryInstanceFactory(viewModelBeanDefinition5);
        koinModule.declare(mappingIndex11, factory5, false);
        new ModuleRegistration(koinModule, factory5);

        HistoryViewModelFactory receiver12 = HistoryViewModelFactory.INSTANCE;
        BeanDefinition viewModelBeanDefinition6 = new BeanDefinition(scopeQualifier, ClassReferences.classOf(HistoryViewModel.class), receiver12, ScopeKind.Factory, definitionFactoryHolder);
        String mappingIndex12 = SqlPlaceholderUtils.indexKey(viewModelBeanDefinition6.primaryType, null, scopeQualifier);
        FactoryInstanceFactory factory6 = new FactoryInstanceFactory(viewModelBeanDefinition6);
        koinModule.declare(mappingIndex12, factory6, false);
        new ModuleRegistration(koinModule, factory6);

        CollectionViewModelFactory receiver13 = CollectionViewModelFactory.INSTANCE;
        BeanDefinition viewModelBeanDefinition7 = new BeanDefinition(scopeQualifier, ClassReferences.classOf(CollectionViewModel.class), receiver13, ScopeKind.Factory, definitionFactoryHolder);
        String mappingIndex13 = SqlPlaceholderUtils.indexKey(viewModelBeanDefinition7.primaryType, null, scopeQualifier);
        FactoryInstanceFactory factory7 = new FactoryInstanceFactory(viewModelBeanDefinition7);
        koinModule.declare(mappingIndex13, factory7, false);
        new ModuleRegistration(koinModule, factory7);

        CategoryViewModelFactory receiver14 = CategoryViewModelFactory.INSTANCE;
        BeanDefinition viewModelBeanDefinition8 = new BeanDefinition(scopeQualifier, ClassReferences.classOf(CategoryViewModel.class), receiver14, ScopeKind.Factory, definitionFactoryHolder);
        String mappingIndex14 = SqlPlaceholderUtils.indexKey(viewModelBeanDefinition8.primaryType, null, scopeQualifier);
        FactoryInstanceFactory factory8 = new FactoryInstanceFactory(viewModelBeanDefinition8);
        koinModule.declare(mappingIndex14, factory8, false);
        new ModuleRegistration(koinModule, factory8);

        CountryViewModelFactory receiver15 = CountryViewModelFactory.INSTANCE;
        BeanDefinition viewModelBeanDefinition9 = new BeanDefinition(scopeQualifier, ClassReferences.classOf(CountryViewModel.class), receiver15, ScopeKind.Factory, definitionFactoryHolder);
        String mappingIndex15 = SqlPlaceholderUtils.indexKey(viewModelBeanDefinition9.primaryType, null, scopeQualifier);
        FactoryInstanceFactory factory9 = new FactoryInstanceFactory(viewModelBeanDefinition9);
        koinModule.declare(mappingIndex15, factory9, false);
        new ModuleRegistration(koinModule, factory9);

        ArticlesViewModelFactory receiver16 = ArticlesViewModelFactory.INSTANCE;
        BeanDefinition viewModelBeanDefinition10 = new BeanDefinition(scopeQualifier, ClassReferences.classOf(ArticlesViewModel.class), receiver16, ScopeKind.Factory, definitionFactoryHolder);
        String mappingIndex16 = SqlPlaceholderUtils.indexKey(viewModelBeanDefinition10.primaryType, null, scopeQualifier);
        FactoryInstanceFactory factory10 = new FactoryInstanceFactory(viewModelBeanDefinition10);
        koinModule.declare(mappingIndex16, factory10, false);
        new ModuleRegistration(koinModule, factory10);

        ScanViewModelFactory receiver17 = ScanViewModelFactory.INSTANCE;
        BeanDefinition viewModelBeanDefinition11 = new BeanDefinition(scopeQualifier, ClassReferences.classOf(ScanViewModel.class), receiver17, ScopeKind.Factory, definitionFactoryHolder);
        String mappingIndex17 = SqlPlaceholderUtils.indexKey(viewModelBeanDefinition11.primaryType, null, scopeQualifier);
        FactoryInstanceFactory factory11 = new FactoryInstanceFactory(viewModelBeanDefinition11);
        koinModule.declare(mappingIndex17, factory11, false);
        new ModuleRegistration(koinModule, factory11);

        WishlistViewModelFactory receiver18 = WishlistViewModelFactory.INSTANCE;
        BeanDefinition viewModelBeanDefinition12 = new BeanDefinition(scopeQualifier, ClassReferences.classOf(WishlistViewModel.class), receiver18, ScopeKind.Factory, definitionFactoryHolder);
        String mappingIndex18 = SqlPlaceholderUtils.indexKey(viewModelBeanDefinition12.primaryType, null, scopeQualifier);
        FactoryInstanceFactory factory12 = new FactoryInstanceFactory(viewModelBeanDefinition12);
        koinModule.declare(mappingIndex18, factory12, false);
        new ModuleRegistration(koinModule, factory12);

        // SettingsViewModel is the only binding here whose factory takes just the Context.
        SettingsViewModelFactory receiver19 = SettingsViewModelFactory.INSTANCE;
        BeanDefinition viewModelBeanDefinition13 = new BeanDefinition(scopeQualifier, ClassReferences.classOf(SettingsViewModel.class), receiver19, ScopeKind.Factory, definitionFactoryHolder);
        String mappingIndex19 = SqlPlaceholderUtils.indexKey(viewModelBeanDefinition13.primaryType, null, scopeQualifier);
        FactoryInstanceFactory factory13 = new FactoryInstanceFactory(viewModelBeanDefinition13);
        koinModule.declare(mappingIndex19, factory13, false);
        new ModuleRegistration(koinModule, factory13);

        NewStampViewModelFactory receiver20 = NewStampViewModelFactory.INSTANCE;
        BeanDefinition viewModelBeanDefinition14 = new BeanDefinition(scopeQualifier, ClassReferences.classOf(NewStampViewModel.class), receiver20, ScopeKind.Factory, definitionFactoryHolder);
        String mappingIndex20 = SqlPlaceholderUtils.indexKey(viewModelBeanDefinition14.primaryType, null, scopeQualifier);
        FactoryInstanceFactory factory14 = new FactoryInstanceFactory(viewModelBeanDefinition14);
        koinModule.declare(mappingIndex20, factory14, false);
        new ModuleRegistration(koinModule, factory14);
    }

    public AppModuleDefinition() {
        super(1);
    }
}
