/*
 * Converts RoundInvitation values to and from Gson JSON while keeping which subclass each one is.
 * Serializing writes a "type" string from the value's toString() plus its fields; deserializing
 * reads "type" first and has Gson rebuild the object as the matching subclass.
 */
package com.dramebex.hole19.domain.rounds.models.invitations

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * Custom serializer to keep the type information of the [RoundInvitation] subclasses,
 * since they are different subclasses of the same sealed class
 */
class RoundInvitationSerializer :
    JsonDeserializer<RoundInvitation>,
    JsonSerializer<RoundInvitation> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): RoundInvitation {
        // Throws if json is not an object or has no "type" field, before any subclass is chosen.
        return when (json.asJsonObject["type"].asString) {
            // The type tag is compared with each subclass's string form, which must match what
            // serialize writes under "type".
            RoundInvitation.Invite.toString() ->
                context.deserialize(json, RoundInvitation.Invite::class.java)

            RoundInvitation.ScheduledRound.toString() ->
                context.deserialize(json, RoundInvitation.ScheduledRound::class.java)

            else -> throw IllegalArgumentException("Unknown type")
        }
    }

    override fun serialize(
        src: RoundInvitation,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        val jsonObject = JsonObject()

        // Each branch writes its fields by hand, so a field added to a subclass is not stored
        // unless it is also added here.
        when (src) {
            is RoundInvitation.Invite -> {
                jsonObject.addProperty("type", src.toString())
                jsonObject.add("details", context.serialize(src.details))
                jsonObject.add("course", context.serialize(src.course))
                jsonObject.add("id", context.serialize(src.id))
                jsonObject.add("roundPublicId", context.serialize(src.roundPublicId))
                // A null creator or createdAt leaves its key out rather than writing null.
                src.creator?.let { jsonObject.add("creator", context.serialize(it)) }
                src.createdAt?.let { jsonObject.add("createdAt", context.serialize(it)) }
                // Only Invite writes invitee; ScheduledRound gets no createdAt or invitee entry.
                jsonObject.add("invitee", context.serialize((src.invitee)))
            }
            is RoundInvitation.ScheduledRound -> {
                jsonObject.addProperty("type", src.toString())
                jsonObject.add("details", context.serialize(src.details))
                jsonObject.add("course", context.serialize(src.course))
                jsonObject.add("id", context.serialize(src.id))
                jsonObject.add("roundPublicId", context.serialize(src.roundPublicId))
                src.creator?.let { jsonObject.add("creator", context.serialize(it)) }
            }
        }

        return jsonObject
    }
}
