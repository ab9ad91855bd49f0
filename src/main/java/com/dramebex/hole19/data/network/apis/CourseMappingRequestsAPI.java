/*
 * Retrofit POSTs that send a course mapping request as a serialized body, one to create a course
 * and one to update it. Both resume with Unit, so callers learn only success or failure; a non-2xx
 * reply surfaces as an exception from the suspend call.
 */
package com.dramebex.hole19.data.network.apis;

import com.dramebex.hole19.data.network.models.requests.course.ServerCreationMappingFormat;
import com.dramebex.hole19.data.network.models.requests.course.ServerUpdateMappingFormat;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CourseMappingRequestsAPI {

    @POST("course_mapping_requests/create_course")
    @Nullable
    Object creationMappingRequest(@Body @NotNull ServerCreationMappingFormat serverCreationMappingFormat, @NotNull Continuation<? super Unit> $completion);

    @POST("course_mapping_requests/update_course")
    @Nullable
    Object updateMappingRequest(@Body @NotNull ServerUpdateMappingFormat serverUpdateMappingFormat, @NotNull Continuation<? super Unit> $completion);

}
