/*
 * Turns any Throwable from the data layer into an H19Exception for the domain layer. map returns
 * H19Exceptions unchanged, sends 4xx Retrofit HTTP errors to mapHttpException and everything else
 * to mapNonHttpException. For 4xx responses the error body is parsed by ApiErrorParser into an
 * ApiErrorResponse, and mapApiErrorToDomainException picks a domain exception from its subtype and
 * error code. Several kinds of connection failure all become NoConnectionException, and any case
 * no branch recognises falls back to UnknownException.
 */
package com.dramebex.hole19.data.exceptions

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.dramebex.hole19.domain.exceptions.EmailAlreadyTakenException
import com.dramebex.hole19.domain.exceptions.H19Exception
import com.dramebex.hole19.domain.exceptions.NoConnectionException
import com.dramebex.hole19.domain.exceptions.OttoNotEnoughTokensException
import com.dramebex.hole19.domain.exceptions.OttoReportNotFoundException
import com.dramebex.hole19.domain.exceptions.OutdatedSyncDataException
import com.dramebex.hole19.domain.exceptions.ReferralCodeNotFoundException
import com.dramebex.hole19.domain.exceptions.ResourceNotFoundException
import com.dramebex.hole19.domain.exceptions.RoundInvitationImpossibleToMergeException
import com.dramebex.hole19.domain.exceptions.RoundNotEnoughDataException
import com.dramebex.hole19.domain.exceptions.RoundSyncException
import com.dramebex.hole19.domain.exceptions.SubscriptionAlreadyOwnedException
import com.dramebex.hole19.domain.exceptions.UnknownException
import com.dramebex.hole19.domain.exceptions.UserNotFoundException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

object H19ErrorMapper : ErrorMapper {

    /**
     * One parser instance is shared by every call, since the mapper is a singleton object.
     */
    private val apiErrorParser = ApiErrorParser()

    override fun map(throwable: Throwable): H19Exception {
        // An already-mapped exception comes back as the same object, so mapping an error twice
        // changes nothing.
        if (throwable is H19Exception) {
            return throwable
        }
        return when {
            throwable is ConnectException -> NoConnectionException(throwable)
            // Only client errors reach the body parser: a 404 goes to mapHttpException, while a
            // 500 falls through to mapNonHttpException and ends as UnknownException carrying the
            // HttpException's message.
            throwable is HttpException && throwable.code() in 400..499 -> mapHttpException(throwable)
            else -> mapNonHttpException(throwable)
        }
    }

    private fun mapHttpException(exception: HttpException): H19Exception {
        val findForErrorCode = exception.response()?.errorBody()?.string()
        // A missing response, a missing error body and blank body text all give UnknownException
        // without trying to parse.
        if (findForErrorCode.isNullOrBlank()) return UnknownException(cause = exception)
        return try {
            mapApiErrorToDomainException(apiErrorParser.parse(findForErrorCode), exception)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            UnknownException(cause = exception)
        }
    }

    private fun mapApiErrorToDomainException(
        apiErrorResponse: ApiErrorResponse,
        exception: HttpException
    ): H19Exception {
        return when (apiErrorResponse) {
            is ApiErrorResponse.RoundSyncError -> {
                // Keeps only the creation_token of each failed round, and mapNotNull drops entries
                // without one, so this list can be shorter than failedRounds.
                val failedRounds = apiErrorResponse.failedRounds.mapNotNull { iterator ->
                    iterator["creation_token"] as String?
                }
                // Team rounds are optional in the response: a null list stays null here instead of
                // becoming empty.
                val failedTeamRounds = apiErrorResponse.failedTeamRounds?.mapNotNull { iterator ->
                    iterator["creation_token"] as String?
                }

                RoundSyncException(
                    roundGroupId = apiErrorResponse.roundGroupId,
                    successfulRounds = apiErrorResponse.rounds,
                    failedRoundsTokens = failedRounds,
                    successfulTeamRounds = apiErrorResponse.teamRounds,
                    failedTeamRoundsTokens = failedTeamRounds,
                )
            }
            is ApiErrorResponse.GenericError -> {
                // Each known server error code maps to one domain exception, which gets the
                // response's message and errorMessage.
                when (apiErrorResponse.errorCode) {
                    "round_not_enough_data" -> {
                        RoundNotEnoughDataException(apiErrorResponse.message, apiErrorResponse.errorMessage)
                    }
                    "user_not_found" -> {
                        UserNotFoundException(apiErrorResponse.message, apiErrorResponse.errorMessage)
                    }
                    "mismatching_course_versions" -> {
                        RoundInvitationImpossibleToMergeException(apiErrorResponse.message, apiErrorResponse.errorMessage)
                    }
                    "subscription_belongs_to_another_user" -> {
                        SubscriptionAlreadyOwnedException(apiErrorResponse.message, apiErrorResponse.errorMessage)
                    }
                    "not_enough_tokens" -> {
                        OttoNotEnoughTokensException(apiErrorResponse.message, apiErrorResponse.errorMessage)
                    }
                    "referral_code" -> {
                        ReferralCodeNotFoundException(apiErrorResponse.message, apiErrorResponse.errorMessage)
                    }
                    "outdated_sync_data" -> {
                        OutdatedSyncDataException(apiErrorResponse.message, apiErrorResponse.errorMessage)
                    }
                    "report_not_found" -> {
                        OttoReportNotFoundException(apiErrorResponse.message, apiErrorResponse.errorMessage)
                    }
                    "email_already_taken" -> {
                        // Unlike the other codes, this one takes the source from the response
                        // metadata instead of errorMessage.
                        EmailAlreadyTakenException(apiErrorResponse.metadata!!.source, apiErrorResponse.message)
                    }
                    else -> {
                        when {
                            // Codes not matched above are split by HTTP status: an unknown code on
                            // a response whose status equals HttpErrorCodes.NOT_FOUND gives
                            // ResourceNotFoundException, and any other 4xx gives UnknownException
                            // that keeps the server's message.
                            exception.code() == HttpErrorCodes.NOT_FOUND -> ResourceNotFoundException(apiErrorResponse.message, apiErrorResponse.errorMessage)
                            else -> UnknownException(apiErrorResponse.message, apiErrorResponse.errorMessage, exception)
                        }
                    }
                }
            }
        }
    }

    private fun mapNonHttpException(exception: Throwable): H19Exception {
        // UnknownHostException means no network, like ConnectException in map; an exception with
        // no matching branch keeps its own message in the UnknownException.
        return when(exception) {
            is UnknownHostException -> NoConnectionException(exception)
            is ApiException -> {
                // A Play services ApiException counts as no connection only when its status is
                // NETWORK_ERROR; every other status becomes UnknownException.
                when(exception.statusCode) {
                    CommonStatusCodes.NETWORK_ERROR -> NoConnectionException(exception)
                    else -> UnknownException(cause = exception)
                }
            }
            else -> UnknownException(cause = exception, message = exception.message)
        }
    }
}
