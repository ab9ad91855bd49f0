/*
 * Groups the string error codes returned by the API as public constants. A private constructor
 * plus the single INSTANCE make the class a namespace object, and because the constants are
 * static, code reads them without touching INSTANCE.
 */
package com.dramebex.hole19.data.exceptions;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

/**
 * Contains error codes
 * returned by the API
 */
@StabilityInferred(parameters = 1)
public final class ApiErrorCodes {

    /**
     * This is a Compose stability marker and not one of the error codes.
     */
    public static final int $stable = 0;

    @NotNull
    public static final String NOT_ENOUGH_TOKENS = "not_enough_tokens";
    @NotNull
    public static final String ROUND_NOT_ENOUGH_DATA = "round_not_enough_data";
    @NotNull
    public static final String MISMATCHING_COURSE_VERSIONS = "mismatching_course_versions";
    @NotNull
    public static final String SUBSCRIPTION_BELONGS_TO_ANOTHER_USER = "subscription_belongs_to_another_user";
    @NotNull
    public static final String REPORT_NOT_FOUND = "report_not_found";
    /**
     * The value is the bare key referral_code, so equality checks against it match only that exact
     * string.
     */
    @NotNull
    public static final String ERROR_REFERRAL_CODE_NOT_FOUND = "referral_code";
    @NotNull
    public static final String OUTDATED_SYNC_DATA = "outdated_sync_data";
    @NotNull
    public static final String USER_NOT_FOUND = "user_not_found";
    @NotNull
    public static final String EMAIL_ALREADY_TAKEN = "email_already_taken";

    @NotNull
    public static final ApiErrorCodes INSTANCE = new ApiErrorCodes();

    private ApiErrorCodes() {
    }

}
