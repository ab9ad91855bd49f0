/*
 * Gson response model that maps a course's numeric id to its public id, identity id, path name and
 * identity name. Gson calls the no-arg constructor first, so the strings start empty, and then
 * overwrites them by reflection with the parsed values. A key missing from the JSON keeps its
 * empty string. The getters only read, so once parsed the object is not changed through this
 * class.
 */
package com.dramebex.hole19.data.network.models.response.course;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class CourseIdMappingResponse {
    public static final int $stable = 0;

    /**
     * Not final and not set in the constructor, so only Gson fills it; an absent key leaves it at
     * 0.
     */
    @SerializedName("id")
    private long id;

    @NotNull
    @SerializedName("public_id")
    private final String publicId;

    @NotNull
    @SerializedName("course_identity")
    private final String courseIdentityId;

    @NotNull
    @SerializedName("path_name")
    private final String pathName;

    @NotNull
    @SerializedName("course_identity_name")
    private final String courseIdentityName;

    // Assigned here rather than inline so the fields are not compile-time constants and Gson's values are returned
    public CourseIdMappingResponse() {
        publicId = "";
        courseIdentityId = "";
        pathName = "";
        courseIdentityName = "";
    }

    public final long getId() {
        return this.id;
    }

    @NotNull
    public final String getPublicId() {
        return this.publicId;
    }

    @NotNull
    public final String getCourseIdentityId() {
        return this.courseIdentityId;
    }

    @NotNull
    public final String getPathName() {
        return this.pathName;
    }

    @NotNull
    public final String getCourseIdentityName() {
        return this.courseIdentityName;
    }
}
