/*
 * Dagger factory that obtains the PlaysLikeProvider binding by calling
 * providePlaysLikeMemoryProvider on a PlaysLikeModule instance with an ElevationMapProvider. The
 * module is held directly, while the elevation map dependency stays behind a provider and is
 * resolved only inside get. Scope metadata records javax.inject.Singleton, yet this class keeps no
 * cached result, so each get call invokes the module method again.
 */
package hole19.shared.features.playslike.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hole19.shared.features.playslike.PlaysLikeProvider;
import hole19.shared.features.playslike.data.ElevationMapProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PlaysLikeModule_ProvidePlaysLikeMemoryProviderFactory
        implements Factory<PlaysLikeProvider> {
    public final PlaysLikeModule module;

    public final Provider<ElevationMapProvider> elevationMapProvider;

    public PlaysLikeModule_ProvidePlaysLikeMemoryProviderFactory(PlaysLikeModule module,
                                                                 Provider<ElevationMapProvider> elevationMapProvider) {
        this.module = module;
        this.elevationMapProvider = elevationMapProvider;
    }

    @Override
    public PlaysLikeProvider get() {
        return providePlaysLikeMemoryProvider(module, elevationMapProvider.get());
    }

    public static PlaysLikeModule_ProvidePlaysLikeMemoryProviderFactory create(PlaysLikeModule module,
                                                                               Provider<ElevationMapProvider> elevationMapProvider) {
        return new PlaysLikeModule_ProvidePlaysLikeMemoryProviderFactory(module, elevationMapProvider);
    }

    /**
     * Static bridge to the module method: it passes the resolved elevation map provider through
     * unchanged and returns whatever the module builds.
     */
    public static PlaysLikeProvider providePlaysLikeMemoryProvider(PlaysLikeModule instance,
                                                                   ElevationMapProvider elevationMapProvider) {
        return instance.providePlaysLikeMemoryProvider(elevationMapProvider);
    }
}
