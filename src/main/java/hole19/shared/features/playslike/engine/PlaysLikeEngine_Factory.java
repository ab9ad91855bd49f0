/*
 * Dagger factory that wires a PlaysLikeEngine from a PlaysLikeProvider and a
 * PlaysLikeDistanceCalculator. Both dependencies sit behind providers and are resolved only when
 * get runs. The binding carries no scope, so each get builds a fresh engine.
 */
package hole19.shared.features.playslike.engine;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hole19.shared.features.playslike.PlaysLikeProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlaysLikeEngine_Factory
        implements Factory<PlaysLikeEngine> {
    public final Provider<PlaysLikeProvider> playsLikeProvider;

    public final Provider<PlaysLikeDistanceCalculator> playsLikeDistanceCalculatorProvider;

    public PlaysLikeEngine_Factory(Provider<PlaysLikeProvider> playsLikeProvider,
                                   Provider<PlaysLikeDistanceCalculator> playsLikeDistanceCalculatorProvider) {
        this.playsLikeProvider = playsLikeProvider;
        this.playsLikeDistanceCalculatorProvider = playsLikeDistanceCalculatorProvider;
    }

    @Override
    public PlaysLikeEngine get() {
        // Arguments are evaluated left to right, so playsLikeProvider is resolved before the
        // calculator provider.
        return newInstance(playsLikeProvider.get(), playsLikeDistanceCalculatorProvider.get());
    }

    /**
     * Only stores the two providers; nothing is resolved or built at this point.
     */
    public static PlaysLikeEngine_Factory create(Provider<PlaysLikeProvider> playsLikeProvider,
                                                 Provider<PlaysLikeDistanceCalculator> playsLikeDistanceCalculatorProvider) {
        return new PlaysLikeEngine_Factory(playsLikeProvider, playsLikeDistanceCalculatorProvider);
    }

    /**
     * Constructs the engine from already resolved values without going through providers.
     */
    public static PlaysLikeEngine newInstance(PlaysLikeProvider playsLikeProvider,
                                              PlaysLikeDistanceCalculator playsLikeDistanceCalculator) {
        return new PlaysLikeEngine(playsLikeProvider, playsLikeDistanceCalculator);
    }
}
