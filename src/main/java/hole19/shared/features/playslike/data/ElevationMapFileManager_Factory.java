/*
 * Dagger factory that builds an ElevationMapFileManager from a Context, a Gson instance and the
 * app's flow dispatchers. Each get call pulls a value from all three providers and constructs a
 * new manager. The empty scope metadata marks the binding as unscoped.
 */
package hole19.shared.features.playslike.data;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hole19.core.flow.H19FlowDispatchers;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ElevationMapFileManager_Factory
        implements Factory<ElevationMapFileManager> {
    public final Provider<Context> contextProvider;

    public final Provider<Gson> gsonProvider;

    public final Provider<H19FlowDispatchers> dispatchersProvider;

    public ElevationMapFileManager_Factory(
            Provider<Context> contextProvider,
            Provider<Gson> gsonProvider,
            Provider<H19FlowDispatchers> dispatchersProvider) {
        this.contextProvider = contextProvider;
        this.gsonProvider = gsonProvider;
        this.dispatchersProvider = dispatchersProvider;
    }

    @Override
    public ElevationMapFileManager get() {
        // Providers are resolved in argument order, context first, then Gson, then dispatchers.
        return newInstance(contextProvider.get(), gsonProvider.get(), dispatchersProvider.get());
    }

    /**
     * Only stores the providers; none of them is resolved until get runs.
     */
    public static ElevationMapFileManager_Factory create(Provider<Context> contextProvider,
                                                         Provider<Gson> gsonProvider, Provider<H19FlowDispatchers> dispatchersProvider) {
        return new ElevationMapFileManager_Factory(contextProvider, gsonProvider, dispatchersProvider);
    }

    /**
     * Builds a manager directly from ready values, without going through any provider.
     */
    public static ElevationMapFileManager newInstance(Context context, Gson gson,
                                                      H19FlowDispatchers dispatchers) {
        return new ElevationMapFileManager(context, gson, dispatchers);
    }
}
