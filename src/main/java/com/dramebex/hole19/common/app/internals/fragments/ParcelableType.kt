/*
 * Lets Jetpack Navigation carry a Parcelable argument of type T both inside a Bundle and as text
 * in a route. Bundle reads and writes use the Parcelable directly. parseValue and serializeAsValue
 * convert between the object and URL-safe Base64 of its Gson JSON, so those two must stay exact
 * inverses. The Gson instance registers custom adapters for three round-related types.
 */
package com.dramebex.hole19.common.app.internals.fragments

import android.os.Bundle
import android.os.Parcelable
import android.util.Base64
import androidx.navigation.NavType
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.dramebex.hole19.domain.rounds.models.invitations.RoundInvitation
import com.dramebex.hole19.domain.rounds.models.invitations.RoundInvitationSerializer
import com.dramebex.hole19.ui.rounds.scheduled.details.RoundId
import com.dramebex.hole19.ui.rounds.scheduled.details.RoundIdSerializer
import com.dramebex.hole19.ui.rounds.setup.schedule.RoundStartsSettings
import com.dramebex.hole19.ui.rounds.setup.schedule.RoundStartsSettingsSerializer
import hole19.core.extensions.parcelable
import java.nio.charset.StandardCharsets

class ParcelableType <T : Parcelable> constructor(private val clazz: Class<T>) :
    NavType<T>(isNullableAllowed = false) {

    /**
     * Built once per ParcelableType, and only when a string conversion first needs it; get and put
     * never touch it.
     */
    private val gson: Gson by lazy {
        provideGson()
    }

    override fun get(
        bundle: Bundle,
        key: String,
    ): T = bundle.parcelable(key, clazz) as T

    override fun parseValue(value: String): T =
        gson.fromJson(
            String(Base64.decode(value, Base64.URL_SAFE), StandardCharsets.UTF_8),
            clazz,
        )

    override fun put(
        bundle: Bundle,
        key: String,
        value: T,
    ) = bundle.putParcelable(key, value)

    /**
     * NO_WRAP keeps the output on one line, and URL_SAFE swaps '+' and '/' for '-' and '_', so the
     * text can sit in a route; parseValue decodes with URL_SAFE to match.
     */
    override fun serializeAsValue(value: T): String =
        Base64.encodeToString(
            gson.toJson(value).toByteArray(StandardCharsets.UTF_8),
            Base64.URL_SAFE or Base64.NO_WRAP,
        )

    private fun provideGson(): Gson {
        val gsonBuilder = GsonBuilder()

        gsonBuilder.registerTypeAdapter(RoundStartsSettings::class.java, RoundStartsSettingsSerializer())
        gsonBuilder.registerTypeAdapter(RoundInvitation::class.java, RoundInvitationSerializer())
        gsonBuilder.registerTypeAdapter(RoundId::class.java, RoundIdSerializer())
        return gsonBuilder.create()
    }
}
