/*
 * Turns text, image and email share requests into Android send intents. buildIntent maps each
 * subtype of the sealed class to an ACTION_SEND or ACTION_SEND_MULTIPLE intent with a MIME type
 * and only the optional extras that are set. Both chooser builders start from buildIntent: one
 * wraps it with Intent.createChooser, and the other hands it to OutboundShareBroadcastReceiver
 * with a title.
 */
package com.dramebex.hole19.system.broadcastreceiver

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.dramebex.hole19.R

sealed class ShareOutboundContent {

    data class Text(
        val text: String,
        val title: String? = null,
        val subject: String? = null,
    ) : ShareOutboundContent()

    data class Image(
        val uris: ArrayList<Uri>,
        val text: String? = null,
    ) : ShareOutboundContent()

    data class Email(
        val email: String,
        val subject: String? = null,
        val text: String? = null,
        val cc: String? = null,
    ) : ShareOutboundContent()

    /**
     * Builds the intent that sends this content to another app
     */
    fun buildIntent(): Intent {
        return when (this) {
            is Text -> Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, text)
                if (title != null) putExtra(Intent.EXTRA_TITLE, title)
                if (subject != null) putExtra(Intent.EXTRA_SUBJECT, subject)
            }

            is Image -> run {
                // An empty uris list throws IllegalArgumentException, so callers must pass at
                // least one Uri.
                if (uris.isEmpty()) throw IllegalArgumentException("At least one Uri must be provided.")

                // The list size picks the action: one Uri goes as a single EXTRA_STREAM on
                // ACTION_SEND, while two or more go as a parcelable list on ACTION_SEND_MULTIPLE.
                val item = when {
                    uris.size == 1 -> Intent(Intent.ACTION_SEND).apply {
                        putExtra(Intent.EXTRA_STREAM, uris.first())
                    }

                    else -> Intent(Intent.ACTION_SEND_MULTIPLE).apply {
                        putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
                    }
                }

                item.apply {
                    type = "image/*"
                    // Grants the receiving app read access to the attached Uris.
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    if (text != null) putExtra(Intent.EXTRA_TEXT, text)
                }
            }

            is Email -> Intent(Intent.ACTION_SEND).apply {
                type = "message/rfc822"
                // EXTRA_EMAIL and EXTRA_CC take string arrays, so each single address is wrapped
                // in a one-element array.
                putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
                if (text != null) putExtra(Intent.EXTRA_TEXT, text)
                if (subject != null) putExtra(Intent.EXTRA_SUBJECT, subject)
                if (cc != null) putExtra(Intent.EXTRA_CC, arrayOf(cc))
            }
        }
    }

    /**
     * Use in this app to receive from a share
     */
    fun buildOutboundBroadcastChooser(context: Context, title: String? = null): Intent {
        val toShare = buildIntent()
        // When no title is given, the general_share string resource is used instead.
        return OutboundShareBroadcastReceiver.buildOutboundShareIntent(
            context = context,
            shareIntent = toShare,
            title = title ?: context.getString(R.string.general_share),
        )
    }

    /**
     * Create a simple chooser for this content
     */
    fun buildOutboundChooser(
        title: String? = null,
    ): Intent {
        val toShare = buildIntent()
        // A null title is passed to createChooser unchanged.
        return Intent.createChooser(toShare, title)
    }
}
