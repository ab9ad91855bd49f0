/*
 * Immutable holder of two int distances, an overall maximum and one excluding the driver, each
 * exposed by field and by getter.
 */
package hole19.sharedLegacy.domain.models.club;

public final class ClubsMaxDistance {
    public final int getMaxDistance() {
        return this.maxDistance;
    }

    public final int getMaxDistanceWithoutDriver() {
        return this.maxDistanceWithoutDriver;
    }

    public final int maxDistance;
    public final int maxDistanceWithoutDriver;

    /**
     * Stores both values as given, without checking how they relate.
     */
    public ClubsMaxDistance(int maxDistance, int maxDistanceWithoutDriver) {
        super();
        this.maxDistance = maxDistance;
        this.maxDistanceWithoutDriver = maxDistanceWithoutDriver;
    }
}
