/*
 * Retrofit calls for a round report, the user's profile and posting a purchase receipt. Each takes
 * a Kotlin Continuation last, so callers see it as a suspend call.
 */
package com.dramebex.hole19.data.network.apis;

import com.google.gson.JsonObject;
import com.dramebex.hole19.data.network.models.response.aiassistant.OttoReportResponse;
import com.dramebex.hole19.data.network.models.response.aiassistant.OttoUserProfileResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AIAssistantApi {

    /**
     * Both booleans are always sent, as true or false text in the query, because primitives can't
     * be null and so are never left out.
     */
    @GET("reports/rounds/{roundId}/summary")
    @Nullable
    Object getRoundReport(
            @NotNull @Path("roundId") String roundId,
            @SuppressWarnings("SameParameterValue") @Query("refresh_report") boolean refreshReport,
            @SuppressWarnings("SameParameterValue") @Query("skip_generation") boolean skipGeneration,
            @NotNull Continuation<? super @NotNull OttoReportResponse> $completion
    );

    @GET("profile")
    @Nullable
    Object getProfile(@NotNull Continuation<? super @NotNull OttoUserProfileResponse> $completion);

    /**
     * The receipt goes as a raw Gson JsonObject body, so its shape is set by the caller rather
     * than by a model class.
     */
    @POST("purchases/receipt")
    @Nullable
    Object createPurchaseReceipt(@NotNull @Body JsonObject data, @NotNull Continuation<? super Unit> $completion);
}
