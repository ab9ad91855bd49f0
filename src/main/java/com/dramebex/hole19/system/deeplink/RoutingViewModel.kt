/*
 * Turns an incoming Intent into a state on routingState for whoever collects it. handleIntent
 * sends logged-out users to the splash screen and reports a missing intent or URI as
 * RouteUnavailable. Otherwise it matches the URI against the ordered routes table, and links that
 * match nothing also go to the splash screen. Hole19 links that carry an id are first decoded
 * through the repository in a separate coroutine, and that coroutine falls back to the splash
 * route if it fails.
 */
package com.dramebex.hole19.system.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.data.preferences.SessionPreferences
import com.dramebex.hole19.data.repository.Hole19LinkRepository
import com.dramebex.hole19.domain.hole19link.models.LinkableAction
import com.dramebex.hole19.system.deeplink.routes.ChallengeAppLink
import com.dramebex.hole19.system.deeplink.routes.ChallengeDeepLink
import com.dramebex.hole19.system.deeplink.routes.ChallengeInvitationDeepLink
import com.dramebex.hole19.system.deeplink.routes.ChallengeInvitationsDeepLink
import com.dramebex.hole19.system.deeplink.routes.CourseProfileReviewDeepLink
import com.dramebex.hole19.system.deeplink.routes.CourseProfilesDeepLink
import com.dramebex.hole19.system.deeplink.routes.EmailVerificationAppLink
import com.dramebex.hole19.system.deeplink.routes.FeedDeepLink
import com.dramebex.hole19.system.deeplink.routes.FeedNewPostDeepLink
import com.dramebex.hole19.system.deeplink.routes.Hole19Link
import com.dramebex.hole19.system.deeplink.routes.InviteAppLink
import com.dramebex.hole19.system.deeplink.routes.InviteDeepLink
import com.dramebex.hole19.system.deeplink.routes.LeaderboardAppLink
import com.dramebex.hole19.system.deeplink.routes.LeaderboardsDeepLink
import com.dramebex.hole19.system.deeplink.routes.MoreDeepLink
import com.dramebex.hole19.system.deeplink.routes.NewsFeedDeepLink
import com.dramebex.hole19.system.deeplink.routes.PerformanceDeepLink
import com.dramebex.hole19.system.deeplink.routes.PerformanceRoundsAppLink
import com.dramebex.hole19.system.deeplink.routes.PremiumTeaserDeepLink
import com.dramebex.hole19.system.deeplink.routes.RateUsDeepLink
import com.dramebex.hole19.system.deeplink.routes.RedeemCodeAppLink
import com.dramebex.hole19.system.deeplink.routes.ScheduledRoundDetailsDeepLink
import com.dramebex.hole19.system.deeplink.routes.WhatsNewDeepLink
import com.dramebex.hole19.system.exceptions.RoutingException
import com.dramebex.hole19.ui.rounds.scheduled.details.toRoundInviter
import com.dramebex.hole19.ui.splash.SplashActivity
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

@HiltViewModel
class RoutingViewModel @Inject internal constructor(
    private val sessionPreferences: SessionPreferences,
    private val hole19LinkRepository: Hole19LinkRepository
): BaseViewModel() {
    /**
     * Order matters here. findRoute returns the first entry whose router accepts the URI, so a URI
     * accepted by several routers goes to the earlier one, for example FeedNewPostDeepLink before
     * FeedDeepLink. Hole19Link is tried last.
     */
    private val routes = arrayOf<Routable>(
            EmailVerificationAppLink,
            LeaderboardAppLink,
            ChallengeAppLink,
            PerformanceRoundsAppLink,
            InviteAppLink,
            RedeemCodeAppLink,
            NewsFeedDeepLink,
            PremiumTeaserDeepLink,
            MoreDeepLink,
            CourseProfilesDeepLink,
            FeedNewPostDeepLink,
            FeedDeepLink,
            RateUsDeepLink,
            LeaderboardsDeepLink,
            ChallengeInvitationsDeepLink,
            ChallengeDeepLink,
            InviteDeepLink,
            ChallengeInvitationDeepLink,
            ScheduledRoundDetailsDeepLink,
            WhatsNewDeepLink,
            CourseProfileReviewDeepLink,
            PerformanceDeepLink,
            Hole19Link
    )

    /**
     * Starts as null so that filterNotNull hides the initial value and collectors see only real
     * states. Being a StateFlow, it still gives a late collector the latest state.
     */
    private val _routingState = MutableStateFlow<RoutingState?>(null)
    val routingState: Flow<RoutingState> = _routingState.asStateFlow().filterNotNull()

    private fun emitRoute(routes: Array<Intent>) {
        _routingState.value = RoutingState.RouteAvailable(routes)
    }

    /**
     * Wraps the message in a RoutingException so collectors receive the failure as a
     * RouteUnavailable state instead of a thrown error.
     */
    private fun emitRoutingError(message: String) {
        _routingState.value = RoutingState.RouteUnavailable(RoutingException(message))
    }

    private fun findRoute(context: Context, uri: Uri): Routable? {
        routes.forEach { route ->
            if (route.router(uri, context.resources)) {
                return route
            }
        }
        return null
    }

    /**
     * Passes the deep link URI to the splash start intent; the URI may be null.
     */
    private fun routeToSplash(context: Context, deeplinkUri: Uri? = null): Array<Intent> {
        return arrayOf(SplashActivity.buildStartIntent(context, deeplinkUri))
    }

    /**
     * Falls back to the splash route with the URI in two cases: when no route matches, and when
     * the matched route returns null instead of intents.
     */
    private fun getRoute(uri: Uri, context: Context, intent: Intent?): Array<Intent> {
        findRoute(context, uri)?.let { route ->
            route.route(context, uri, intent)?.also {
                return it
            }
        }
        return routeToSplash(context, uri)
    }

    /**
     * Runs as its own viewModelScope coroutine, not as a child of handleIntent's coroutine, so
     * this handler applies. A decode failure or an unsupported action is logged and then becomes a
     * splash route carrying the original URI.
     */
    private fun handleHole19Link(context: Context, deeplinkUri: Uri, hole19LinkId: String) {
        val hole19LinkExceptionHandler = Hole19LinkErrorHandler(
                onError = { emitRoute(routeToSplash(context, deeplinkUri)) },
                viewModel = this
        )
        viewModelScope.launch(hole19LinkExceptionHandler) {
            val hole19Link = hole19LinkRepository.decodeLink(hole19LinkId)
            when(val action = hole19Link.action) {
                // Only round group invites are handled. linkableId serves as the round group id,
                // and a missing referrer gives a null inviter. Any other action throws, and the
                // handler above turns that into the splash fallback.
                LinkableAction.RoundGroupInvite -> {
                    val roundGroupId = hole19Link.linkableId
                    emitRoute(
                            Hole19Link.roundGroupRoute(
                                    context = context,
                                    roundGroupId = roundGroupId,
                                    hole19linkId = hole19LinkId,
                                    inviter = hole19Link.referrer?.toRoundInviter()
                            )
                    )
                }
                else -> throw RoutingException("Linkable action $action is not yet supported")
            }
        }
    }

    /**
     * Results arrive on routingState rather than as a return value. For Hole19 links with an id,
     * the state is emitted later by the decoding coroutine.
     */
    fun handleIntent(intent: Intent?, context: Context) {
        // Built without onError, so an exception in this coroutine is only logged and no state is
        // emitted for this intent.
        val routingExceptionHandler = IntentErrorHandler(
                viewModel = this
        )
        viewModelScope.launch (routingExceptionHandler) {
            if (sessionPreferences.isLoggedIn()) {
                if (intent == null) {
                    emitRoutingError("Intent is null")
                } else if (intent.data == null) {
                    emitRoutingError("Intent has no data")
                } else {
                    // intent.data is a Java getter, so the null check above does not smart-cast it
                    // and the !! is needed.
                    val deepLinkUri = intent.data!!
                    val route = findRoute(context, deepLinkUri)
                    // A null route means no router matched, so the splash screen receives the
                    // link. A Hole19Link match without an id is routed through getRoute like any
                    // other link, which scans the routes again.
                    if (route == null) {
                        emitRoute(routeToSplash(context, deepLinkUri))
                    } else if (route is Hole19Link) {
                        // Hole19 links with an id are decoded through the repository first.
                        Hole19Link.getId(deepLinkUri)?.also { hole19LinkId ->
                            handleHole19Link(context, deepLinkUri, hole19LinkId)
                        } ?: run {
                            // It's actually a regular route.
                            emitRoute(getRoute(deepLinkUri, context, intent))
                        }
                    } else {
                        emitRoute(getRoute(deepLinkUri, context, intent))
                    }
                }
            } else {
                // Logged-out users go to the splash screen even when the intent is null, and the
                // link is passed along when there is one.
                emitRoute(routeToSplash(context, intent?.data))
            }
        }
    }
}
