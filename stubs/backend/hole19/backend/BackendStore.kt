/*
 * Part of the backend stand-in (see Backend.kt): everything the server knows, in memory. It
 * starts with no accounts, or with the starting data of a JSON file (load); what the app sends
 * (registrations, profile updates, ...) is kept here and answered from. Route files keep their own
 * areas' state here too.
 */
package hole19.backend

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.UUID

class BackendStore {

    /** A registered user: the sign-in details and the user record as the app receives it. */
    class Account(val email: String, var password: String, val user: JsonObject) {
        val id: Long get() = user["id"].asLong
        val publicId: String get() = user["public_id"].asString
    }

    class Session(val account: Account, val accessToken: String, val refreshToken: String, val createdAt: Long)

    val accounts = mutableListOf<Account>()
    val sessions = mutableListOf<Session>()
    private var lastUserId = 0L

    /** The server's app configuration (challenge goals and social round polling). */
    val config: JsonObject = JsonObject().apply {
        add("challenges", JsonObject().apply {
            add("goals", JsonArray().apply {
                add(goal("rounds", "Rounds played", "Play the most rounds"))
                add(goal("birdies", "Birdies", "Make the most birdies"))
                add(goal("pars", "Pars", "Make the most pars"))
            })
        })
        add("social_round_settings", JsonObject().apply {
            addProperty("invite_polling_frequency", 30)
            addProperty("group_polling_frequency", 30)
            addProperty("round_sync_frequency", 15)
        })
    }

    /** Golf facilities the course search finds (FacilityRoutes.kt). */
    val facilities = mutableListOf<JsonObject>()

    /** The signed-in player's scheduled rounds, as round headers (RoundRoutes.kt). */
    val scheduledRounds = mutableListOf<JsonObject>()

    /** Invitations to the signed-in player's rounds, as RoundInvitationResponse (RoundRoutes.kt). */
    val roundInvitations = mutableListOf<JsonObject>()

    /** The signed-in player's played rounds, as round headers (HandicapRoutes.kt). */
    val playedRounds = mutableListOf<JsonObject>()

    /** Challenges, as ChallengeResponse, with the signed-in player's part in "current_user" (ChallengeRoutes.kt). */
    val challenges = mutableListOf<JsonObject>()

    /** Each challenge's leaderboard rows (LeaderboardItemResponse) by challenge public id (ChallengeRoutes.kt). */
    val challengeLeaderboards = mutableMapOf<String, List<JsonObject>>()

    /** Feature switches by slug; a slug never set is off. */
    val features = mutableMapOf<String, Boolean>()

    /** Downloadable course versions (CourseVersionResponse, with "polygons"), a course's newest last (CourseRoutes.kt). */
    val courses = mutableListOf<JsonObject>()

    /** The AES-256 key (Base64) course downloads are encrypted with; the app holds the same (api_encryption_key). */
    var coursePayloadKey: String? = null

    /** Round groups as RoundGroupResponse, each round with the other fields synced for it (RoundRoutes.kt). */
    val roundGroups = mutableListOf<JsonObject>()

    /** Links the app made (Hole19LinkResponse), found by the code that ends their url (RoundRoutes.kt). */
    val hole19Links = mutableListOf<JsonObject>()

    /** Played rounds in full, as rounds/{share_id}/summary answers them. */
    val rounds = mutableListOf<JsonObject>()

    fun account(email: String): Account? = accounts.firstOrNull { it.email.equals(email, ignoreCase = true) }

    fun accountByPublicId(publicId: String): Account? = accounts.firstOrNull { it.publicId == publicId }

    fun register(email: String, password: String, firstName: String, lastName: String, locale: String?, timezone: String?): Account {
        val id = ++lastUserId
        val user = JsonObject().apply {
            addProperty("id", id)
            addProperty("public_id", UUID.randomUUID().toString())
            addProperty("email", email)
            addProperty("first_name", firstName)
            addProperty("last_name", lastName)
            addProperty("followers_count", 0)
            addProperty("following_count", 0)
            addProperty("rounds_played", 0)
            addProperty("courses_followed_count", 0)
            addProperty("private_profile", false)
            addProperty("email_confirmed", false)
            addProperty("avg_score", 0f)
            // Premium comes only from a purchase the store confirms; a new account has none.
            addProperty("premium", false)
            add("premium_subscription", null)
            addProperty("ads_disabled", false)
            addProperty("invite_code", id.toString(36).uppercase().padStart(6, '0'))
            addProperty("registered_at", java.time.OffsetDateTime.now().toString())
            addProperty("locale", locale)
            addProperty("timezone", timezone)
        }
        return Account(email, password, user).also { accounts += it }
    }

    /**
     * Adds a server's starting data: "accounts" holds users to register ({"email", "password", "user": {"first_name",
     * "last_name", ... any other user record fields}}); every other key names one of this store's lists or maps and holds
     * its items in the JSON shape that list or map keeps.
     */
    fun load(data: JsonObject) {
        data.getAsJsonArray("accounts")?.map { it.asJsonObject }?.forEach { entry ->
            val user = entry.getAsJsonObject("user")
            val account = register(
                entry["email"].asString, entry["password"].asString, user["first_name"].asString, user["last_name"].asString,
                user["locale"]?.asString, user["timezone"]?.asString,
            )
            user.entrySet().forEach { (name, value) -> account.user.add(name, value) }
        }
        data.entrySet().filter { it.key != "accounts" }.forEach { (name, value) ->
            val field = javaClass.getDeclaredField(name).apply { isAccessible = true }
            when (val target = field.get(this)) {
                is MutableList<*> -> @Suppress("UNCHECKED_CAST") (target as MutableList<Any?>)
                    .addAll(Gson().fromJson<List<Any?>>(value, field.genericType))
                is MutableMap<*, *> -> @Suppress("UNCHECKED_CAST") (target as MutableMap<Any?, Any?>)
                    .putAll(Gson().fromJson<Map<Any?, Any?>>(value, field.genericType))
                else -> error("BackendStore has no list or map named $name")
            }
        }
    }

    fun newSession(account: Account): Session =
        Session(account, UUID.randomUUID().toString(), UUID.randomUUID().toString(), System.currentTimeMillis() / 1000)
            .also { sessions += it }

    fun session(accessToken: String?): Session? = sessions.firstOrNull { it.accessToken == accessToken }

    private fun goal(slug: String, title: String, description: String) = JsonObject().apply {
        addProperty("slug", slug)
        addProperty("title", title)
        addProperty("description", description)
    }
}
