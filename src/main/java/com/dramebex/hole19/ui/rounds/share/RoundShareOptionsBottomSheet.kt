package com.dramebex.hole19.ui.rounds.share

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dramebex.hole19.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Asks how a round invitation is shared: as a link or as a QR code. The choice comes back to the
 * parent through the fragment result [RESULT_SELECTED_ROUND_SHARE_OPTION].
 */
@AndroidEntryPoint
class RoundShareOptionsBottomSheet : Hilt_RoundShareOptionsBottomSheet<RoundShareOptionsBottomSheet.RoundShareOption>() {

    enum class RoundShareOption(@StringRes val nameResId: Int, @DrawableRes val iconResId: Int) {
        LINK(R.string.round_shareOption_link, R.drawable.ic_round_share_link),
        QR_CODE(R.string.round_shareOption_qrCode, R.drawable.ic_round_share_qr_code),
    }

    override val titleResId = R.string.round_shareOptions_title

    override val resultKey = RESULT_SELECTED_ROUND_SHARE_OPTION

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setItems(
            items = RoundShareOption.entries,
            getTitleText = { getString(it.nameResId) },
            getIconRes = { it.iconResId },
        )
    }

    companion object {
        const val RESULT_SELECTED_ROUND_SHARE_OPTION = "result_selectedRoundShareOption"

        /**
         * Returns null when the sheet was dismissed without a choice.
         */
        fun getSelectedShareOption(result: Bundle): RoundShareOption? =
            if (Build.VERSION.SDK_INT >= 33) {
                result.getSerializable(RESULT_SELECTED_ROUND_SHARE_OPTION, RoundShareOption::class.java)
            } else {
                @Suppress("DEPRECATION")
                result.getSerializable(RESULT_SELECTED_ROUND_SHARE_OPTION) as? RoundShareOption
            }
    }
}
