/*
 * Push delivery stand-in: the Play services side of Firebase Cloud Messaging for the Robolectric host, where no push
 * delivery service runs. It hands a data message to the app's messaging service as FCM hands one on: an intent of
 * action com.google.android.c2dm.intent.RECEIVE whose extras are the message's data plus a message id, a sender and a
 * sent time, given to the served FirebaseMessagingService's handleIntent, which builds the RemoteMessage and calls the
 * app's onMessageReceived; a new registration token goes the same way (com.google.firebase.messaging.NEW_TOKEN).
 * Used by tests only, never by the app.
 */
package hole19.push

import android.content.Intent
import com.google.firebase.messaging.FirebaseMessagingService
import java.util.concurrent.atomic.AtomicLong

object PushDelivery {

    const val SENDER_ID = "1000000000001"

    private val lastMessageId = AtomicLong()

    /** Delivers a data message with [data] to [service]; returns its message id. */
    fun deliver(service: FirebaseMessagingService, data: Map<String, String>): String {
        val messageId = "0:${System.currentTimeMillis()}%${lastMessageId.incrementAndGet()}"
        val intent = Intent("com.google.android.c2dm.intent.RECEIVE").apply {
            data.forEach { (key, value) -> putExtra(key, value) }
            putExtra("from", SENDER_ID)
            putExtra("google.message_id", messageId)
            putExtra("google.sent_time", System.currentTimeMillis())
            putExtra("google.ttl", 2419200)
        }
        service.handleIntent(intent)
        return messageId
    }

    /** Tells [service] that the device's registration token is now [token]. */
    fun newToken(service: FirebaseMessagingService, token: String) {
        service.handleIntent(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", token))
    }
}
