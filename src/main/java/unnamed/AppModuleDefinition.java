/*
 * Builds the network clients and fills a Koin module. invoke registers six singleton definitions:
 * the database, the two Retrofit services, the two data sources and ArticlesRepository. It then
 * registers fourteen factory definitions for view models. Each registration wraps a factory
 * object's INSTANCE in a BeanDefinition keyed by a class and stores it in the module under an
 * index key. Singletons are also queued for eager creation when the module is created at start.
 * The static builders are called from ApiServiceFactory and DetectServiceFactory, so clients are
 * built only when those services are first resolved.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.obnevia.stamp.project.data.network.ApiService;
import com.obnevia.stamp.project.data.network.DetectService;
import com.obnevia.stamp.project.data.network.ServerOverride;
import com.obnevia.stamp.project.data.source.local.LocalDatabase;
import com.obnevia.stamp.project.data.source.remote.StampRemoteDataSource;
import com.obnevia.stamp.project.ui.detail.DetailViewModel;
import com.obnevia.stamp.project.ui.main.MainViewModel;
import com.obnevia.stamp.project.ui.main.favorite.histories.HistoriesViewModel;
import com.obnevia.stamp.project.ui.main.home.HomeViewModel;
import com.obnevia.stamp.project.ui.result.ResultViewModel;

import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * INSTANCE is the module declaration that AppModuleHolder runs once against a fresh Module.
 */
public final class AppModuleDefinition extends LambdaBase implements ModuleInitializer {
    public static final AppModuleDefinition INSTANCE = new AppModuleDefinition();

    /**
     * Creates the ApiService Retrofit proxy: every request goes through the given OkHttp client,
     * and bodies are converted by a default Gson instance made on each call.
     */
    static final ApiService buildAppApi(OkHttpClient client, GsonBuilder gson) {
        Retrofit.Builder builder = new Retrofit.Builder();
        Gson fromJson = new Gson();

        // Retrofit needs an absolute base URL that ends in a slash, so the relative endpoint paths
        // declared in ApiService resolve beneath the base path.
        return (ApiService) builder.baseUrl("https://api.example/api/v2/").addConverterFactory(GsonConverterFactory.create(fromJson)).client(client).build().create(ApiService.class);
    }

    /**
     * Builds a separate OkHttp client and Retrofit proxy for DetectService. Unlike
     * provideOkHttpClient, it adds no AppInterceptor. Each call builds a new client, so it relies
     * on the DetectService singleton registration to run only once per container.
     */
    static final DetectService buildDetectApi() {
        // At Level.NONE the logging interceptor passes requests and responses through without
        // writing anything.
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(logging);
        builder.addInterceptor(new HeaderInterceptor());
        builder.addInterceptor(new ServerOverride());
        // 30000 with MILLISECONDS gives 30-second connect, read and write timeouts. A call that
        // exceeds any of them fails with an IOException.
        TimeUnit timeout = TimeUnit.MILLISECONDS;
        Intrinsics.checkNotNullParameter(timeout, "unit");
        builder.connectTimeout(30000, timeout);
        builder.readTimeout(30000, timeout);
        builder.writeTimeout(30000, timeout);
        OkHttpClient client = builder.build();

        Retrofit.Builder builder2 = new Retrofit.Builder();
        Gson fromJson = new Gson();

        Object create = builder2.baseUrl("https://api.colnect.net/en/api/YOUR_API_KEY/").addConverterFactory(GsonConverterFactory.create(fromJson)).client(client).build().create(DetectService.class);
        // create returns a platform-typed value, so it is checked for null before the cast to
        // DetectService.
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(DetectService::class.java)");
        return (DetectService) create;
    }

    /**
     * Returns a GsonBuilder with default settings; each call makes a new builder.
     */
    static final GsonBuilder createGsonBuilder() {
        GsonBuilder gson = new GsonBuilder();
        return gson;
    }

    /**
     * Builds the OkHttp client that ApiServiceFactory hands to buildAppApi. OkHttp runs
     * application interceptors in the order they were added. The logging interceptor therefore
     * sees a request first and ServerOverride last, just before the network, and responses pass
     * back through them in reverse order. The timeouts match buildDetectApi: 30 seconds each.
     */
    static final OkHttpClient provideOkHttpClient(Context context) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(logging);
        builder.addInterceptor(new HeaderInterceptor());
        builder.addInterceptor(new AppInterceptor());
        builder.addInterceptor(new ServerOverride());
        TimeUnit timeout = TimeUnit.MILLISECONDS;
        Intrinsics.checkNotNullParameter(timeout, "unit");
        builder.connectTimeout(30000, timeout);
        builder.readTimeout(30000, timeout);
        builder.writeTimeout(30000, timeout);
        return builder.build();
    }

    /**
     * Bridge for the untyped ModuleInitializer call. It casts the argument to Module, so any other
     * type fails with ClassCastException, and returns Unit.INSTANCE as Kotlin's empty result.
     */
    @Override
    public Object invoke(Object koinModule) {
        invoke((Module) koinModule);
        return Unit.INSTANCE;
    }

    /**
     * Registers every definition in a fixed order, and the blocks differ only in key, receiver and
     * kind. Registration builds nothing. Koin runs a definition's receiver only when its type is
     * requested, and eager singletons are created only after loading. This is why
     * ArticlesRepository, registered fourth, can depend on LocalDataSource and
     * StampRemoteDataSource, registered fifth and sixth.
     */
    public void invoke(Module koinModule) {
        Intrinsics.checkNotNullParameter(koinModule, "$this$module");

        LocalDatabaseFactory receiver = LocalDatabaseFactory.INSTANCE;
        // Kind.Singleton paired with SingleInstanceFactory gives one instance per Koin container:
        // it is built on the first get and reused afterwards.
        Kind singletonKind = Kind.Singleton;
        KoinDefinitions.Companion.getClass();
        // Every definition shares this scope qualifier and a null qualifier, so the index keys
        // below differ only by primary type.
        Qualifier scopeQualifier = KoinDefinitions.defaultQualifier;
        // This same list is passed as the secondary-types list of every BeanDefinition in this
        // method.
        List definitionFactoryHolder = DefinitionFactoryHolder.INSTANCE;
        // LocalDatabase comes first; LocalDatabaseFactory builds it from the Android Context.
        BeanDefinition singleBeanDefinition = new BeanDefinition(scopeQualifier, ClassReferences.classOf(LocalDatabase.class), null, ScopeDsl.definition(receiver), singletonKind, definitionFactoryHolder);
        // The module stores the factory under this key. A later get for LocalDatabase with no
        // qualifier in this scope computes the same key to find it.
        String mappingIndex = SqlPlaceholderUtils.indexKey(singleBeanDefinition.getPrimaryType(), null, scopeQualifier);
        SingleInstanceFactory instanceFactory = new SingleInstanceFactory(singleBeanDefinition);
        koinModule.saveMapping(mappingIndex, instanceFactory);
        // The eager set and the flag are read once and reused by all six singleton blocks.
        // AppModuleHolder builds its module with false, so for appModule nothing is added to the
        // eager set and every singleton stays lazy.
        HashSet addEagerInstance = koinModule.getEagerInstances();
        boolean createdAtStart = koinModule.get_createdAtStart();
        // Singletons of a module created at start are tracked for eager creation
        if (createdAtStart) {
            addEagerInstance.add(instanceFactory);
        }
        new Pair(koinModule, instanceFactory);

        // ApiService is built by ApiServiceFactory, which also resolves the Android Context.
        ApiServiceFactory receiver2 = ApiServiceFactory.INSTANCE;
        BeanDefinition singleBeanDefinition2 = new BeanDefinition(scopeQualifier, ClassReferences.classOf(ApiService.class), null, ScopeDsl.definition(receiver2), singletonKind, definitionFactoryHolder);
        String mappingIndex2 = SqlPlaceholderUtils.indexKey(singleBeanDefinition2.getPrimaryType(), null, scopeQualifier);
        SingleInstanceFactory instanceFactory2 = new SingleInstanceFactory(singleBeanDefinition2);
        koinModule.saveMapping(mappingIndex2, instanceFactory2);
        if (createdAtStart) {
            addEagerInstance.add(instanceFactory2);
        }
        new Pair(koinModule, instanceFactory2);

        // DetectService needs nothing from the container; its factory only calls buildDetectApi.
        DetectServiceFactory receiver3 = DetectServiceFactory.INSTANCE;
        BeanDefinition singleBeanDefinition3 = new BeanDefinition(scopeQualifier, ClassReferences.classOf(DetectService.class), null, ScopeDsl.definition(receiver3), singletonKind, definitionFactoryHolder);
        String mappingIndex3 = SqlPlaceholderUtils.indexKey(singleBeanDefinition3.getPrimaryType(), null, scopeQualifier);
        SingleInstanceFactory instanceFactory3 = new SingleInstanceFactory(singleBeanDefinition3);
        koinModule.saveMapping(mappingIndex3, instanceFactory3);
        if (createdAtStart) {
            addEagerInstance.add(instanceFactory3);
        }
        new Pair(koinModule, instanceFactory3);

        // ArticlesRepository is built from LocalDataSource and StampRemoteDataSource. Every view
        // model factory below resolves it, except SettingsViewModelFactory.
        StampRepositoryFactory receiver4 = StampRepositoryFactory.INSTANCE;
        BeanDefinition singleBeanDefinition4 = new BeanDefinition(scopeQualifier, ClassReferences.classOf(ArticlesRepository.class), null, ScopeDsl.definition(receiver4), singletonKind, definitionFactoryHolder);
        String mappingIndex4 = SqlPlaceholderUtils.indexKey(singleBeanDefinition4.getPrimaryType(), null, scopeQualifier);
        SingleInstanceFactory instanceFactory4 = new SingleInstanceFactory(singleBeanDefinition4);
        koinModule.saveMapping(mappingIndex4, instanceFactory4);
        if (createdAtStart) {
            addEagerInstance.add(instanceFactory4);
        }
        new Pair(koinModule, instanceFactory4);

        // LocalDataSource wraps the LocalDatabase singleton.
        LocalDataSourceFactory receiver5 = LocalDataSourceFactory.INSTANCE;
        BeanDefinition singleBeanDefinition5 = new BeanDefinition(scopeQualifier, ClassReferences.classOf(LocalDataSource.class), null, ScopeDsl.definition(receiver5), singletonKind, definitionFactoryHolder);
        String mappingIndex5 = SqlPlaceholderUtils.indexKey(singleBeanDefinition5.getPrimaryType(), null, scopeQualifier);
        SingleInstanceFactory instanceFactory5 = new SingleInstanceFactory(singleBeanDefinition5);
        koinModule.saveMapping(mappingIndex5, instanceFactory5);
        if (createdAtStart) {
            addEagerInstance.add(instanceFactory5);
        }
        new Pair(koinModule, instanceFactory5);

        // StampRemoteDataSource combines the ApiService and DetectService singletons.
        RemoteDataSourceFactory receiver6 = RemoteDataSourceFactory.INSTANCE;
        BeanDefinition singleBeanDefinition6 = new BeanDefinition(scopeQualifier, ClassReferences.classOf(StampRemoteDataSource.class), null, ScopeDsl.definition(receiver6), singletonKind, definitionFactoryHolder);
        String mappingIndex6 = SqlPlaceholderUtils.indexKey(singleBeanDefinition6.getPrimaryType(), null, scopeQualifier);
        SingleInstanceFactory instanceFactory6 = new SingleInstanceFactory(singleBeanDefinition6);
        koinModule.saveMapping(mappingIndex6, instanceFactory6);
        if (createdAtStart) {
            addEagerInstance.add(instanceFactory6);
        }
        new Pair(koinModule, instanceFactory6);

        // From here on, each block uses Kind.Factory with FactoryInstanceFactory, so every get
        // builds a new view model. These blocks never touch the eager set, even when the module is
        // created at start.
        MainViewModelFactory receiver7 = MainViewModelFactory.INSTANCE;
        BeanDefinition viewModelBeanDefinition = new BeanDefinition(scopeQualifier, ClassReferences.classOf(MainViewModel.class), null, ScopeDsl.definition(receiver7), Kind.Factory, definitionFactoryHolder);
        String mappingIndex7 = SqlPlaceholderUtils.indexKey(viewModelBeanDefinition.getPrimaryType(), null, scopeQualifier);
        FactoryInstanceFactory factory = new FactoryInstanceFactory(viewModelBeanDefinition);
        koinModule.saveMapping(mappingIndex7, factory);
        new Pair(koinModule, factory);

        HomeViewModelFactory receiver8 = HomeViewModelFactory.INSTANCE;
        BeanDefinition viewModelBeanDefinition2 = new BeanDefinition(scopeQualifier, ClassReferences.classOf(HomeViewModel.class), null, ScopeDsl.definition(receiver8), Kind.Factory, definitionFactoryHolder);
        String mappingIndex8 = SqlPlaceholderUtils.indexKey(viewModelBeanDefinition2.getPrimaryType(), null, scopeQualifier);
        FactoryInstanceFactory factory2 = new FactoryInstanceFactory(viewModelBeanDefinition2);
        koinModule.saveMapping(mappingIndex8, factory2);
        new Pair(koinModule, factory2);

        // The key is ValuableViewModel, so a request for ValuableViewModel runs
        // StateViewModelFactory.
        StateViewModelFactory receiver9 = StateViewModelFactory.INSTANCE;
        BeanDefinition viewModelBeanDefinition3 = new BeanDefinition(scopeQualifier, ClassReferences.classOf(ValuableViewModel.class), null, ScopeDsl.definition(receiver9), Kind.Factory, definitionFactoryHolder);
        String mappingIndex9 = SqlPlaceholderUtils.indexKey(viewModelBeanDefinition3.getPrimaryType(), null, scopeQualifier);
        FactoryInstanceFactory factory3 = new FactoryInstanceFactory(viewModelBeanDefinition3);
        koinModule.saveMapping(mappingIndex9, factory3);
        new Pair(koinModule, factory3);

        DetailViewModelFactory receiver10 = DetailViewModelFactory.INSTANCE;
        BeanDefinition viewModelBeanDefinition4 = new BeanDefinition(scopeQualifier, ClassReferences.classOf(DetailViewModel.class), null, ScopeDsl.definition(receiver10), Kind.Factory, definitionFactoryHolder);
        String mappingIndex10 = SqlPlaceholderUtils.indexKey(viewModelBeanDefinition4.getPrimaryType(), null, scopeQualifier);
        FactoryInstanceFactory factory4 = new FactoryInstanceFactory(viewModelBeanDefinition4);
        koinModule.saveMapping(mappingIndex10, factory4);
        new Pair(koinModule, factory4);

        SearchViewModelFactory receiver11 = SearchViewModelFactory.INSTANCE;
        BeanDefinition viewModelBeanDefinition5 = new BeanDefinition(scopeQualifier, ClassReferences.classOf(SearchViewModel.class), null, ScopeDsl.definition(receiver11), Kind.Factory, definitionFactoryHolder);
        String mappingIndex11 = SqlPlaceholderUtils.indexKey(viewModelBeanDefinition5.getPrimaryType(), null, scopeQualifier);
        FactoryInstanceFactory factory5 = new FactoryInstanceFactory(viewModelBeanDefinition5);
        koinModule.saveMapping(mappingIndex11, factory5);
        new Pair(koinModule, factory5);

        // A request for HistoriesViewModel is served by HistoryViewModelFactory.
        HistoryViewModelFactory receiver12 = HistoryViewModelFactory.INSTANCE;
        BeanDefinition viewModelBeanDefinition6 = new BeanDefinition(scopeQualifier, ClassReferences.classOf(HistoriesViewModel.class), null, ScopeDsl.definition(receiver12), Kind.Factory, definitionFactoryHolder);
        String mappingIndex12 = SqlPlaceholderUtils.indexKey(viewModelBeanDefinition6.getPrimaryType(), null, scopeQualifier);
        FactoryInstanceFactory factory6 = new FactoryInstanceFactory(viewModelBeanDefinition6);
        koinModule.saveMapping(mappingIndex12, factory6);
        new Pair(koinModule, factory6);

        CollectionViewModelFactory receiver13 = CollectionViewModelFactory.INSTANCE;
        BeanDefinition viewModelBeanDefinition7 = new BeanDefinition(scopeQualifier, ClassReferences.classOf(CollectionViewModel.class), null, ScopeDsl.definition(receiver13), Kind.Factory, definitionFactoryHolder);
        String mappingIndex13 = SqlPlaceholderUtils.indexKey(viewModelBeanDefinition7.getPrimaryType(), null, scopeQualifier);
        FactoryInstanceFactory factory7 = new FactoryInstanceFactory(viewModelBeanDefinition7);
        koinModule.saveMapping(mappingIndex13, factory7);
        new Pair(koinModule, factory7);

        // The OfficialCollectionViewModel key is served by CategoryViewModelFactory.
        CategoryViewModelFactory receiver14 = CategoryViewModelFactory.INSTANCE;
        BeanDefinition viewModelBeanDefinition8 = new BeanDefinition(scopeQualifier, ClassReferences.classOf(OfficialCollectionViewModel.class), null, ScopeDsl.definition(receiver14), Kind.Factory, definitionFactoryHolder);
        String mappingIndex14 = SqlPlaceholderUtils.indexKey(viewModelBeanDefinition8.getPrimaryType(), null, scopeQualifier);
        FactoryInstanceFactory factory8 = new FactoryInstanceFactory(viewModelBeanDefinition8);
        koinModule.saveMapping(mappingIndex14, factory8);
        new Pair(koinModule, factory8);

        // The CustomCollectionViewModel key is served by CountryViewModelFactory.
        CountryViewModelFactory receiver15 = CountryViewModelFactory.INSTANCE;
        BeanDefinition viewModelBeanDefinition9 = new BeanDefinition(scopeQualifier, ClassReferences.classOf(CustomCollectionViewModel.class), null, ScopeDsl.definition(receiver15), Kind.Factory, definitionFactoryHolder);
        String mappingIndex15 = SqlPlaceholderUtils.indexKey(viewModelBeanDefinition9.getPrimaryType(), null, scopeQualifier);
        FactoryInstanceFactory factory9 = new FactoryInstanceFactory(viewModelBeanDefinition9);
        koinModule.saveMapping(mappingIndex15, factory9);
        new Pair(koinModule, factory9);

        ArticlesViewModelFactory receiver16 = ArticlesViewModelFactory.INSTANCE;
        BeanDefinition viewModelBeanDefinition10 = new BeanDefinition(scopeQualifier, ClassReferences.classOf(ArticlesViewModel.class), null, ScopeDsl.definition(receiver16), Kind.Factory, definitionFactoryHolder);
        String mappingIndex16 = SqlPlaceholderUtils.indexKey(viewModelBeanDefinition10.getPrimaryType(), null, scopeQualifier);
        FactoryInstanceFactory factory10 = new FactoryInstanceFactory(viewModelBeanDefinition10);
        koinModule.saveMapping(mappingIndex16, factory10);
        new Pair(koinModule, factory10);

        // A request for ResultViewModel runs ScanViewModelFactory.
        ScanViewModelFactory receiver17 = ScanViewModelFactory.INSTANCE;
        BeanDefinition viewModelBeanDefinition11 = new BeanDefinition(scopeQualifier, ClassReferences.classOf(ResultViewModel.class), null, ScopeDsl.definition(receiver17), Kind.Factory, definitionFactoryHolder);
        String mappingIndex17 = SqlPlaceholderUtils.indexKey(viewModelBeanDefinition11.getPrimaryType(), null, scopeQualifier);
        FactoryInstanceFactory factory11 = new FactoryInstanceFactory(viewModelBeanDefinition11);
        koinModule.saveMapping(mappingIndex17, factory11);
        new Pair(koinModule, factory11);

        // The FavoritesViewModel key is served by WishlistViewModelFactory.
        WishlistViewModelFactory receiver18 = WishlistViewModelFactory.INSTANCE;
        BeanDefinition viewModelBeanDefinition12 = new BeanDefinition(scopeQualifier, ClassReferences.classOf(FavoritesViewModel.class), null, ScopeDsl.definition(receiver18), Kind.Factory, definitionFactoryHolder);
        String mappingIndex18 = SqlPlaceholderUtils.indexKey(viewModelBeanDefinition12.getPrimaryType(), null, scopeQualifier);
        FactoryInstanceFactory factory12 = new FactoryInstanceFactory(viewModelBeanDefinition12);
        koinModule.saveMapping(mappingIndex18, factory12);
        new Pair(koinModule, factory12);

        // The SettingViewModel key is served by SettingsViewModelFactory, the only view model here
        // built without ArticlesRepository.
        SettingsViewModelFactory receiver19 = SettingsViewModelFactory.INSTANCE;
        BeanDefinition viewModelBeanDefinition13 = new BeanDefinition(scopeQualifier, ClassReferences.classOf(SettingViewModel.class), null, ScopeDsl.definition(receiver19), Kind.Factory, definitionFactoryHolder);
        String mappingIndex19 = SqlPlaceholderUtils.indexKey(viewModelBeanDefinition13.getPrimaryType(), null, scopeQualifier);
        FactoryInstanceFactory factory13 = new FactoryInstanceFactory(viewModelBeanDefinition13);
        koinModule.saveMapping(mappingIndex19, factory13);
        new Pair(koinModule, factory13);

        // This is the last of the fourteen factory registrations, which bring the module to twenty
        // definitions in all.
        NewStampViewModelFactory receiver20 = NewStampViewModelFactory.INSTANCE;
        BeanDefinition viewModelBeanDefinition14 = new BeanDefinition(scopeQualifier, ClassReferences.classOf(NewStampViewModel.class), null, ScopeDsl.definition(receiver20), Kind.Factory, definitionFactoryHolder);
        String mappingIndex20 = SqlPlaceholderUtils.indexKey(viewModelBeanDefinition14.getPrimaryType(), null, scopeQualifier);
        FactoryInstanceFactory factory14 = new FactoryInstanceFactory(viewModelBeanDefinition14);
        koinModule.saveMapping(mappingIndex20, factory14);
        new Pair(koinModule, factory14);
    }

    public AppModuleDefinition() {
        super(1);
    }
}
