/*
 * Gson wrapper that reads a list of course version mappings from the data key. The field starts as
 * Kotlin's shared empty list, so a response without data gives an empty list, not null.
 */
package com.dramebex.hole19.data.network.models.response.course;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.EmptyList;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class CourseVersionIdTranslationListResponse {
    public static final int $stable = 8;

    @NotNull
    @SerializedName("data")
    private final List<CourseVersionIdMappingResponse> data = EmptyList.INSTANCE;

    @NotNull
    public final List<CourseVersionIdMappingResponse> getData() {
        return data;
    }
}
