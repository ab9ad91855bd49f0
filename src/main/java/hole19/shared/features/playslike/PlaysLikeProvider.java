/*
 * Declares a source of elevation and plays-like distance data that callers first set up with a
 * name and a list of hole mapping data, or with setupNoAccess when there is none, and later clear.
 * Methods that take a Continuation are Kotlin suspending calls. They cover setup, clear, update
 * with new PlaysLikeDistances and a one-shot fetch of the coordinate-to-elevation map. The observe
 * methods instead return flows of that map, of the hole mapping data, or of distances.
 */
package hole19.shared.features.playslike;

import hole19.location.models.Coordinate;
import hole19.shared.features.playslike.models.PlaysLikeDistances;
import hole19.sharedLegacy.domain.models.HoleMappingData;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PlaysLikeProvider {
    @Nullable
    Object setup(@NotNull String name, @NotNull List<HoleMappingData> hole, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object getElevationMap(@NotNull Continuation<? super Map<Coordinate, Double>> continuation);

    @NotNull
    Flow<Map<Coordinate, Double>> observeElevationMap();

    /**
     * Takes a hole number and returns a flow of the distances for that one hole.
     */
    @NotNull
    Flow<PlaysLikeDistances> observePlaysLikeDistances(int hole);

    @NotNull
    Flow<List<HoleMappingData>> observeHoleMappingData();

    @Nullable
    Object update(@NotNull PlaysLikeDistances data, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object setupNoAccess(@NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object clear(@NotNull Continuation<? super Unit> continuation);
}
