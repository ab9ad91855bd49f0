package com.dramebex.hole19.data.repository;

import com.dramebex.hole19.data.network.models.requests.rounds.RoundSyncRequest;
import com.dramebex.hole19.data.network.websocket.model.request.SyncAddPlayersParams;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import kotlin.collections.CollectionsKt__IterablesKt;
import kotlin.collections.CollectionsKt___CollectionsKt;
import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class RoundUpdatesRepositoryKt {
    private static final int SUPPORTED_PARTIAL_SYNC_VERSION = 2;
    /**
     * Debounce window for partial round syncs, 500 milliseconds, stored as a kotlin Duration
     * packed into a long.
     */
    static final long PARTIAL_ROUND_SYNC_DEBOUNCE;

    static {
        Duration.Companion companion = Duration.Companion;
        PARTIAL_ROUND_SYNC_DEBOUNCE = DurationKt.toDuration(500, DurationUnit.MILLISECONDS);
    }

    /**
     * Collects the creation token of every round in the params. Duplicate tokens collapse in the
     * set, and an empty round list gives an empty set.
     */
    static final Set<String> playerTokens(SyncAddPlayersParams $this$playerTokens) {
        Iterable rounds = $this$playerTokens.getRounds();
        // Presizes to the collection's size, or to 10 when the iterable is not a Collection.
        Collection tokens = new ArrayList(CollectionsKt__IterablesKt.collectionSizeOrDefault(rounds, 10));
        for (Object item : rounds) {
            RoundSyncRequest.Round round = (RoundSyncRequest.Round) item;
            tokens.add(round.getCreationToken());
        }
        return CollectionsKt___CollectionsKt.toSet(tokens);
    }
}
