/*
 * Builds the system share chooser for round images with a caption. build picks a single- or
 * multi-image send intent, both starting from buildBaseIntent, then wraps it in a chooser whose
 * IntentSender broadcasts to ShareRoundBroadcastReceiver once a target is picked.
 */
package com.dramebex.hole19.ui.rounds.summary.sharing.outbound

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.dramebex.hole19.R

class OutboundShareRoundImageChooserIntentBuilder constructor(
    private val context: Context
) {

    fun build(imageUris: List<Uri>, text: String): Intent {

        // At least one image is required; an empty list throws IllegalArgumentException with no
        // message.
        if (imageUris.isEmpty()) {
            throw IllegalArgumentException()
        }

        // One URI goes out as ACTION_SEND with a single stream, two or more as
        // ACTION_SEND_MULTIPLE with a URI list.
        val intent = if (imageUris.size == 1) {
            buildSingleImageIntent(imageUris.first(), text)
        } else {
            buildMultiImageIntent(imageUris, text)
        }

        return buildChooserIntent(intent)
    }

    fun buildBaseIntent(content: String): Intent {
        val intent = Intent()
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, content)
        // Lets the chosen app read the shared content URIs.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        /**
         * The type is switched to image/jpg so that the image share screen is shown,
         * while the caption is still passed in EXTRA_TEXT
         */
        intent.type = "image/jpg"
        return intent
    }

    fun buildSingleImageIntent(imageUri: Uri, content: String): Intent {
        val intent = buildBaseIntent(content)
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_STREAM, imageUri)
        return intent
    }

    fun buildMultiImageIntent(imageUris: List<Uri>, content: String): Intent {
        val intent = buildBaseIntent(content)
        intent.action = Intent.ACTION_SEND_MULTIPLE
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList<Uri>(imageUris))
        return intent
    }

    fun buildChooserIntent(intent: Intent): Intent {

        // FLAG_MUTABLE lets the system fill in the chosen component before broadcasting, and
        // request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across shares.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            0,
            Intent(context, ShareRoundBroadcastReceiver::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )

        return Intent.createChooser(
            intent,
            context.getString(R.string.general_share),
            pendingIntent.intentSender
        )
    }
}
