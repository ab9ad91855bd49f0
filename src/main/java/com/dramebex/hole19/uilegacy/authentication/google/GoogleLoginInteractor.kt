/*
 * Signs in with Google through Credential Manager and turns the returned credential into a
 * GoogleSignInResult. buildSignInRequest sets up a Google ID option with the app's server client
 * id and auto-select. signIn runs that request, checks that the credential is a Google ID token,
 * and maps success, user cancellation and every other error onto the result type. signOut clears
 * stored credential state. signIn and signOut use the context they are given, while
 * buildSignInRequest reads its string resource from the injected application context.
 */
package com.dramebex.hole19.uilegacy.authentication.google

import android.content.Context

import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialCancellationException

import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.dramebex.hole19.R
import com.dramebex.hole19.uilegacy.authentication.GoogleAccount
import com.dramebex.hole19.uilegacy.authentication.GoogleSignInResult

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.concurrent.CancellationException

import javax.inject.Inject

class GoogleLoginInteractor @Inject constructor(@ApplicationContext val context: Context) {

    /**
     * When true, only accounts already authorized for this app are offered; the default false
     * offers every Google account on the device.
     */
    fun buildSignInRequest(filterByAuthorizedAccounts: Boolean = false): GetCredentialRequest {
        val googleIdOption = GetGoogleIdOption.Builder()
            .setFilterByAuthorizedAccounts(filterByAuthorizedAccounts)
            .setServerClientId(context.getString(R.string.google_server_app_id))
            .setAutoSelectEnabled(true)
            .build()

        return GetCredentialRequest.Builder()
            .addCredentialOption(googleIdOption)
            .build()
    }

    suspend fun signIn(
        context: Context,
        filterByAuthorizedAccounts: Boolean = false
    ): GoogleSignInResult = try {
        val request = buildSignInRequest(filterByAuthorizedAccounts)
        // Suspends while the system account picker is shown, using the caller's context rather
        // than the injected application context.
        val credential = CredentialManager.create(context).getCredential(context, request).credential
        // Both type checks throw IllegalArgumentException, which the last catch turns into a
        // Failure result.
        if (credential !is CustomCredential) {
            throw IllegalArgumentException("Credential is not a CustomCredential")
        }
        if (credential.type != "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL") {
            throw IllegalArgumentException("Credential type is not GoogleIdTokenCredential")
        }
        val idTokenCredential = GoogleIdTokenCredential.createFrom(credential.data)
        val idToken = idTokenCredential.idToken
        // The credential id is used as the account's email address.
        val email = idTokenCredential.id
        val googleAccount = GoogleAccount(
            idToken,
            email,
            idTokenCredential.givenName,
            idTokenCredential.familyName
        )
        GoogleSignInResult.Success(googleAccount)
    } catch (e: GetCredentialCancellationException) {
        GoogleSignInResult.Cancelled
    } catch (e: CancellationException) {
        // Coroutine cancellation must propagate instead of being reported as a failure
        throw e
    } catch (e: Throwable) {
        // Any other error, including the two type checks above, is returned as a Failure carrying
        // its cause.
        GoogleSignInResult.Failure(e)
    }

    suspend fun signOut(context: Context) {
        val credentialManager = CredentialManager.create(context)
        // Clears the credential state held by the providers, so auto-select does not silently
        // reuse the previous account on the next sign-in.
        credentialManager.clearCredentialState(ClearCredentialStateRequest())
    }
}
