/*
 * Stand-in for Google sign-in through Google Play services (the credential provider that credentials-play-services-auth
 * declares for Credential Manager), which needs Play services and Google's servers. It answers the app's requests for a
 * Google ID token with the first Google account on the device (AccountManager, type com.google): the token is an unsigned
 * JWT whose claims name the account's e-mail and the client id asked for, which the backend stand-in reads. With no Google
 * account on the device it answers NoCredentialException, as the real provider does. The host (AppTestRunner) declares it
 * as the device's credential provider; the app never names it.
 */
package hole19.standin

import android.accounts.AccountManager
import android.content.Context
import android.os.CancellationSignal
import android.util.Base64
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CreateCredentialRequest
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.CredentialProvider
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialUnsupportedException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import java.util.concurrent.Executor
import org.json.JSONObject

class GoogleAccountCredentialProvider(private val context: Context) : CredentialProvider {

    override fun isAvailableOnDevice(): Boolean = true

    override fun onGetCredential(
        context: Context,
        request: GetCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<GetCredentialResponse, GetCredentialException>,
    ) {
        val option = request.credentialOptions.filterIsInstance<GetGoogleIdOption>().firstOrNull()
        val account = AccountManager.get(context).getAccountsByType(GOOGLE_ACCOUNT_TYPE).firstOrNull()
        executor.execute {
            if (option == null || account == null) {
                callback.onError(NoCredentialException("No Google account on this device"))
            } else {
                val credential = GoogleIdTokenCredential.Builder()
                    .setId(account.name)
                    .setIdToken(idToken(account.name, option.serverClientId))
                    .build()
                callback.onResult(GetCredentialResponse(credential))
            }
        }
    }

    override fun onCreateCredential(
        context: Context,
        request: CreateCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>,
    ) {
        executor.execute { callback.onError(CreateCredentialUnsupportedException("Google accounts are not created here")) }
    }

    override fun onClearCredential(
        request: ClearCredentialStateRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<Void?, ClearCredentialException>,
    ) {
        executor.execute { callback.onResult(null) }
    }

    /** An unsigned JWT (header.claims.) naming the account's e-mail as issued for [clientId]. */
    private fun idToken(email: String, clientId: String): String {
        fun part(json: JSONObject) = Base64.encodeToString(json.toString().toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        val header = JSONObject().put("alg", "none").put("typ", "JWT")
        val claims = JSONObject().put("iss", "accounts.google.com").put("aud", clientId).put("sub", email).put("email", email)
            .put("email_verified", true).put("iat", System.currentTimeMillis() / 1000)
        return "${part(header)}.${part(claims)}."
    }

    companion object {
        const val GOOGLE_ACCOUNT_TYPE = "com.google"
    }
}
