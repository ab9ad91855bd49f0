/*
 * Gson serializer that writes a RoundSyncRequest.MatchplayTeam as a JSON object with id, name and
 * players. It adds conceded and scorekeeper only when they are set, and hands the lists back to
 * the Gson context for serialization.
 */
package com.dramebex.hole19.data.network.models.requests.rounds;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class MatchplayTeamSerializer implements JsonSerializer<RoundSyncRequest.MatchplayTeam> {
    @NotNull
    @Override
    public JsonElement serialize(@Nullable RoundSyncRequest.MatchplayTeam team, @Nullable Type typeOfT, @Nullable JsonSerializationContext context) {
        // A null team is rejected with IllegalArgumentException rather than written as JSON null.
        if (team == null) {
            throw new IllegalArgumentException("MatchplayTeam cannot be null");
        }
        JsonObject json = new JsonObject();
        json.addProperty("id", team.getId());
        json.addProperty("name", team.getName());
        // With no context, players is still written, as JSON null, because JsonObject.add stores a
        // null element as JsonNull.
        json.add("players", context != null ? context.serialize(team.getPlayers()) : null);
        List<Integer> conceded = team.getConceded();
        // A null conceded list leaves the key out altogether, while players is always present.
        if (conceded != null) {
            json.add("conceded", context != null ? context.serialize(conceded) : null);
        }
        if (team.getScorekeeper() != null) {
            json.addProperty("scorekeeper", team.getScorekeeper());
        }
        return json;
    }

    public MatchplayTeamSerializer() {
    }
}
