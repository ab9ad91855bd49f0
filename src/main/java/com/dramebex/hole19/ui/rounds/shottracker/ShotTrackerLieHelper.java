/*
 * Builds a list once, when the class loads, that wraps each Lie entry in a ShotTrackerLie in entry
 * order. getLies hands out that shared list, and map looks up the wrapper for a given Lie with a
 * linear scan over the same list.
 */
package com.dramebex.hole19.ui.rounds.shottracker;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dramebex.hole19.ui.rounds.shottracker.save.ShotTrackerLie;

import hole19.sharedLegacy.domain.models.Lie;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class ShotTrackerLieHelper {
    public static final int $stable = 8;

    @NotNull
    public static final ShotTrackerLieHelper INSTANCE = new ShotTrackerLieHelper();

    @NotNull
    public static final List<ShotTrackerLie> lies;

    static {
        Iterable<Lie> entries = Lie.getEntries();
        // The size is only an initial capacity: the entries' size when known, otherwise 10, and
        // the list still grows if needed.
        List<ShotTrackerLie> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
        ShotTrackerLie item;
        for (Lie entry : entries) {
            item = new ShotTrackerLie(entry);
            destination.add(item);
        }
        lies = destination;
    }

    @NotNull
    public final List<ShotTrackerLie> getLies() {
        return lies;
    }

    /**
     * Returns null for a null lie or when no wrapper matches; otherwise it returns the first
     * wrapper in entry order that holds that lie.
     */
    @Nullable
    public final ShotTrackerLie map(@Nullable Lie lie) {
        ShotTrackerLie found = null;
        if (lie != null) {
            Iterator<ShotTrackerLie> iterator = lies.iterator();

            ShotTrackerLie element;
            do {
                if (!iterator.hasNext()) break;
                element = iterator.next();
                // This is a reference comparison, so the wrapper must hold the very same Lie
                // object that was passed in.
                if (element.getLie() == lie) {
                    found = element;
                    break;
                }
            } while (true);
        }

        return found;
    }
}
