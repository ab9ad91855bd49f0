/*
 * Turns any Throwable into user-facing text. A Throwable that is not an H19Exception is first
 * converted by H19ErrorMapper. The text is then chosen in order: a server-supplied message, then a
 * string resource picked by exception type, then a generic error string. The Context overload
 * resolves that text to a String through the context's resources.
 */
package com.dramebex.hole19.common.extensions

import android.content.Context
import com.dramebex.hole19.R
import com.dramebex.hole19.data.exceptions.H19ErrorMapper
import com.dramebex.hole19.domain.courses.models.exceptions.CourseDownloadException
import com.dramebex.hole19.domain.courses.usecases.download.DownloadCourseImagesException
import com.dramebex.hole19.domain.exceptions.EmailAlreadyTakenException
import com.dramebex.hole19.domain.exceptions.H19Exception
import com.dramebex.hole19.domain.exceptions.NoConnectionException
import com.dramebex.hole19.domain.exceptions.OutdatedSyncDataException
import com.dramebex.hole19.domain.exceptions.RoundInvitationImpossibleToMergeException
import com.dramebex.hole19.domain.exceptions.SubscriptionAlreadyOwnedException
import com.dramebex.hole19.domain.exceptions.UnknownException
import com.dramebex.hole19.domain.exceptions.UserNotFoundException
import com.dramebex.hole19.uilegacy.authentication.session.oauth.RefreshSessionTokenUseCase
import hole19.core.utils.TextResource

fun Throwable.asH19Exception(): H19Exception = H19ErrorMapper.map(this)

/**
 * Inside the H19Exception branch, the smart cast makes this call resolve to the H19Exception
 * extension below, so it does not recurse.
 */
fun Throwable.displayMessage(): TextResource =
    when (this) {
        is H19Exception -> displayMessage()
        else -> this.asH19Exception().displayMessage()
    }

fun H19Exception.displayMessage(): TextResource {
    // The first matching branch wins, so a type that matches more than one branch gets the earlier
    // string. Types that are not listed give null.
    val mappedSubstitute: Int? = when (this) {
        is EmailAlreadyTakenException -> R.string.auth_signUp_error_emailAlreadyExists

        is NoConnectionException -> R.string.general_noConnection_subtitle

        is OutdatedSyncDataException -> R.string.roundClosed_alert_message

        is RoundInvitationImpossibleToMergeException -> R.string.notifications_round_impossibleMerge_description

        is SubscriptionAlreadyOwnedException -> R.string.premium_subscriptionAlreadyOwnedError

        is UnknownException -> R.string.error_something_went_wrong

        is UserNotFoundException -> R.string.auth_signIn_error_noAccount

        is CourseDownloadException -> R.string.general_downloadError
        is DownloadCourseImagesException -> R.string.general_downloadImagesError

        is RefreshSessionTokenUseCase.InvalidRefreshTokenException -> R.string.auth_failedReauth

        else -> null
    }

    // Read into a local so the null check below can smart-cast it.
    val serverMessage = serverDisplayMessage
    // A server message takes priority over the type mapping. For example, a NoConnectionException
    // that carries server text shows that text and not general_noConnection_subtitle.
    if (serverMessage != null) {
        return TextResource.fromText(serverMessage)
    } else if (mappedSubstitute != null) {
        return TextResource.fromStringId(mappedSubstitute)
    }

    // Reached only when there is no server message and the type is unlisted. It gives the same
    // string that UnknownException maps to.
    return TextResource.fromStringId(R.string.error_something_went_wrong)
}

fun H19Exception.displayMessage(context: Context): String = displayMessage().asString(context.resources)
