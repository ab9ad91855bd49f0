package com.dramebex.hole19.ui.rounds.scheduled.details

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.BackendSession
import com.dramebex.hole19.R
import com.dramebex.hole19.system.deeplink.RoutingActivity
import com.dramebex.hole19.ui.rounds.play.qrcode.RoundInviteQRCodeActivity
import com.dramebex.hole19.ui.rounds.settleUntil
import com.dramebex.hole19.ui.rounds.signInWithStartData
import com.dramebex.hole19.ui.rounds.tapText
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A scheduled round's details: the round_groups/scheduled deep link opens the group the server holds, with its name,
 * course and named actions (no empty Organiser cell for its organiser), and the invite link the server makes for it (hole19_links) for sharing with other
 * players; Share's QR code option shows that link as a code filling its image, with the organiser's invitation.
 */
@RunWith(AppTestRunner::class)
class RoundDetailsJobTest {

    private val app = RuntimeEnvironment.getApplication()

    @get:Rule
    val backend = BackendSession()

    @Test
    fun theScheduledRoundsDeepLinkShowsTheServersGroupAndItsInviteLinkAsAQrCode() {
        backend.signInWithStartData()
        Robolectric.buildActivity(
            RoutingActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("hole19://round_groups/scheduled/group-501")).setClass(app, RoutingActivity::class.java),
        ).setup()
        settleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val details = Robolectric.buildActivity(RoundDetailsActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val name = details.findViewById<TextView>(R.id.roundName)!!
        settleUntil { name.text.isNotEmpty() && backend.store.hole19Links.isNotEmpty() }

        assertEquals("Saturday medal", name.text.toString())
        assertEquals("Quinta Verde Golf (Championship)", details.findViewById<TextView>(R.id.roundNameSubtitle)!!.text.toString())
        // The first load and the loads its observers start may each ask for the link before one has come back.
        val links = backend.store.hole19Links.toList().map { listOf(it["linkable_id"].asString, it["action"].asString) }.distinct()
        assertEquals(listOf(listOf("group-501", "round_group_invite")), links)
        // Ana organises it: no Organiser cell names her to herself (an invited player's card names the organiser).
        assertEquals(false, details.findViewById<View>(R.id.organiserCell)!!.isShown)

        while (shadowOf(app).nextStartedActivity != null) Unit // the link's Home, under the details
        // Share › Show QR code, again until the details have the invite's data to show (as a user taps again).
        settleUntil {
            runCatching { tapText(details, "Share"); tapText(details, "Show QR code") }
            shadowOf(app).peekNextStartedActivity()?.component?.className == RoundInviteQRCodeActivity::class.java.name
        }
        val qr = Robolectric.buildActivity(RoundInviteQRCodeActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val code = qr.findViewById<ImageView>(R.id.qrCodeImageView)!!
        settleUntil { code.drawable != null }
        assertEquals(listOf(code.width, code.height), (code.drawable as BitmapDrawable).bitmap.let { listOf(it.width, it.height) })
        assertEquals(true, code.width > 0)
        assertEquals("Ana Silva invites you to join the round", qr.findViewById<TextView>(R.id.creatorText)!!.text.toString())
    }
}
