/*
 * Shows a round invitation as a QR code, together with the inviter, course name and hole count.
 * Callers build the launch intent with buildIntent, which packs a parcelable QRCodeArgs under
 * EXTRA_ARGS. onCreate reads the arguments back, sets a close-style top bar, and passes the link
 * to QRCodeUtils, which draws the code once the image view has a size. toQRCodeArgs maps domain
 * invitation data onto those arguments.
 */
package com.dramebex.hole19.ui.rounds.play.qrcode

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.ActivityRoundInviteQrCodeBinding
import com.dramebex.hole19.domain.rounds.models.invitations.RoundQrCodeData
import dagger.hilt.android.AndroidEntryPoint
import hole19.design.compose.components.topappbar.H19SimpleTopAppBar
import hole19.design.compose.components.topappbar.NavButtonStyle
import hole19.design.compose.extensions.setComposableContent
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class RoundInviteQRCodeActivity :
    Hilt_RoundInviteQRCodeActivity<ActivityRoundInviteQrCodeBinding>() {

    companion object {
        const val EXTRA_ARGS = "EXTRA_ARGS"

        /**
         * The args are stored as a Parcelable in the intent extras, under the same key that
         * onCreate reads.
         */
        fun buildIntent(context: Context, args: QRCodeArgs): Intent {
            val intent = Intent(context, RoundInviteQRCodeActivity::class.java)
            intent.putExtras(bundleOf(EXTRA_ARGS to args))
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.toolbarComposeView.setComposableContent {
            H19SimpleTopAppBar(
                    title = stringResource(R.string.round_invitation_qrc_title),
                    style = NavButtonStyle.CLOSE,
                    onNavClick = { finish() }
            )
        }

        // API 33 added the typed getParcelableExtra; older versions use the untyped call and a
        // safe cast. Either way the result is forced non-null, so starting this screen without
        // args from buildIntent throws.
        val args = (if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(EXTRA_ARGS, QRCodeArgs::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>(EXTRA_ARGS) as? QRCodeArgs
        })!!

        with(binding) {
            // Called before the view is measured; the QR code is drawn after the first layout.
            QRCodeUtils.generateAndSet(
                url = args.link,
                imageView = qrCodeImageView
            )
            // The inviter name fills the format placeholder in the share title string.
            creatorText.text = String.format(
                    getString(R.string.round_creator_shareTitle),
                    args.inviterName
            )
            courseNameText.text = args.courseName
            // The hole count is passed as the format argument of the holes string resource.
            holesText.text = getString(
                    R.string.round_numberHoles,
                    args.holes
            )
        }
    }

    override fun inflateViewBinding(inflater: LayoutInflater): ActivityRoundInviteQrCodeBinding {
        return ActivityRoundInviteQrCodeBinding.inflate(inflater, null, false)
    }

    /**
     * Parcelize generates the Parcelable implementation so these values can travel in the intent
     * bundle.
     */
    @Parcelize
    data class QRCodeArgs(
        val link: String,
        val inviterName: String,
        val courseName: String,
        val holes: Int
    ) : Parcelable
}

/**
 * Renames numberOfHoles to holes; the other fields carry across unchanged.
 */
fun RoundQrCodeData.toQRCodeArgs(): RoundInviteQRCodeActivity.QRCodeArgs {
    return RoundInviteQRCodeActivity.QRCodeArgs(
        link = link,
        inviterName = inviterName,
        courseName = courseName,
        holes = numberOfHoles
    )
}
