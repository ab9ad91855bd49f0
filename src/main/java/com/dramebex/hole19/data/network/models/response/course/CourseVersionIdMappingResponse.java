/*
 * Gson response model for a course version: its numeric id, public id and nested course mapping.
 * The constructor seeds an empty public id and an empty nested course, so a response missing those
 * keys still gives non-null values. When the keys are present, Gson replaces these with parsed
 * data, and a missing id stays 0.
 */
package com.dramebex.hole19.data.network.models.response.course;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class CourseVersionIdMappingResponse {
    public static final int $stable = 0;

    @SerializedName("id")
    private long id;

    @NotNull
    @SerializedName("public_id")
    private final String publicId;

    @NotNull
    @SerializedName("course")
    private final CourseIdMappingResponse course;

    public CourseVersionIdMappingResponse() {
        publicId = "";
        course = new CourseIdMappingResponse();
    }

    public final long getId() {
        return id;
    }

    @NotNull
    public final String getPublicId() {
        return publicId;
    }

    @NotNull
    public final CourseIdMappingResponse getCourse() {
        return course;
    }
}
