/*
 * Dagger factory for a PlaysLikeDistanceCalculator that needs no dependencies. One shared factory
 * instance serves every caller of create, while get still constructs a new calculator each time.
 */
package hole19.shared.features.playslike.engine;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlaysLikeDistanceCalculator_Factory
        implements Factory<PlaysLikeDistanceCalculator> {
    @Override
    public PlaysLikeDistanceCalculator get() {
        return newInstance();
    }

    public static PlaysLikeDistanceCalculator_Factory create() {
        return PlaysLikeDistanceCalculator_Factory.InstanceHolder.INSTANCE;
    }

    public static PlaysLikeDistanceCalculator newInstance() {
        return new PlaysLikeDistanceCalculator();
    }

    /**
     * Holder class defers creating the shared factory until create first reads INSTANCE, relying
     * on Java class initialization.
     */
    public static final class InstanceHolder {
        public static final PlaysLikeDistanceCalculator_Factory INSTANCE = new PlaysLikeDistanceCalculator_Factory();
    }
}
