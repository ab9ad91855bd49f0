/*
 * Factory that creates a new PlayByPlayFlyoverMapView from the given Context on each call, with no
 * further setup.
 */
package com.dramebex.hole19.ui.rounds.summary2

import android.content.Context
import com.dramebex.hole19.ui.rounds.playbyplay.view.PlayByPlayFlyoverMapView

internal class PlayByPlayPreviewCardLambda9 : Function1<Context, PlayByPlayFlyoverMapView> {
    override fun invoke(ctx: Context): PlayByPlayFlyoverMapView = PlayByPlayFlyoverMapView(ctx)
}
