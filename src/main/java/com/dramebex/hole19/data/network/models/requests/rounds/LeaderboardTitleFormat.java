/*
 * Immutable Gson request body holding one nullable title, sent under the key title. A null title
 * is dropped from the JSON unless Gson is set to serialize nulls.
 */
package com.dramebex.hole19.data.network.models.requests.rounds;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class LeaderboardTitleFormat {
    public static final int $stable = 0;

    @Nullable
    @SerializedName("title")
    private final String title;

    public LeaderboardTitleFormat(@Nullable String title) {
        this.title = title;
    }

    @Nullable
    public final String getTitle() {
        return title;
    }
}
