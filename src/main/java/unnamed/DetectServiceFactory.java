/*
 * Koin single definition for DetectService. invoke needs nothing from the scope and delegates to
 * AppModuleDefinition.buildDetectApi. That builder makes a new client on each call, so the
 * singleton registration keeps it to one per container.
 */
package unnamed;

import com.obnevia.stamp.project.data.network.DetectService;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.parameter.ParametersHolder;

public final class DetectServiceFactory extends LambdaBase<DetectService> implements ScopedFactoryFunction<ScopeDsl, ParametersHolder, DetectService> {
    public static final DetectServiceFactory INSTANCE = new DetectServiceFactory();

    @Override
    public final DetectService invoke(ScopeDsl scopeDsl, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scopeDsl, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return AppModuleDefinition.buildDetectApi();
    }

    public DetectServiceFactory() {
        super(2);
    }
}
