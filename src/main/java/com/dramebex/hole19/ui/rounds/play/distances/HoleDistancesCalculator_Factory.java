/*
 * Dagger factory that builds a new HoleDistancesCalculator on every get() and needs no
 * dependencies, so create() always returns the one shared factory held in InstanceHolder.
 */
package com.dramebex.hole19.ui.rounds.play.distances;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HoleDistancesCalculator_Factory implements Factory<HoleDistancesCalculator> {
    public HoleDistancesCalculator_Factory() {
    }

    /**
     * The int argument is ignored; InstanceHolder passes 0 through this overload.
     */
    public HoleDistancesCalculator_Factory(int unused) {
    }

    @Override
    public HoleDistancesCalculator get() {
        return newInstance();
    }

    public static HoleDistancesCalculator_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static HoleDistancesCalculator newInstance() {
        return new HoleDistancesCalculator();
    }

    /**
     * The JVM initializes this holder on first access, so the shared factory is built when
     * create() is first called.
     */
    public static final class InstanceHolder {
        public static final HoleDistancesCalculator_Factory INSTANCE = new HoleDistancesCalculator_Factory(0);
    }
}
