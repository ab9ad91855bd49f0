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
    class Account(var email: String, var password: String, val user: JsonObject) {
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

    /** Posts, newest first, as UserActivityResponse with only the author's "public_id" in "user"; likes and comments kept apart (SocialRoutes.kt). */
    val activities = mutableListOf<JsonObject>()

    /** Who likes each post: post id to the likers' public ids (SocialRoutes.kt). */
    val activityLikes = mutableMapOf<String, MutableList<String>>()

    /** Each post's comments by post id, as CommentResponse with only the author's "public_id" in "user" (SocialRoutes.kt). */
    val activityComments = mutableMapOf<String, MutableList<JsonObject>>()

    /** Who follows whom: a follower's public id to the public ids they follow (SocialRoutes.kt). */
    val follows = mutableMapOf<String, MutableSet<String>>()

    /** Pending friendship requests to private profiles: {"from", "to" (public ids), "created_at"} (SocialRoutes.kt). */
    val friendshipRequests = mutableListOf<JsonObject>()

    /** Who each user blocked: a public id to the public ids blocked (SocialRoutes.kt). */
    val blocks = mutableMapOf<String, MutableSet<String>>()

    /** In-app notifications, as NotificationItemResponse with "recipient" and "actor" public ids (SocialRoutes.kt). */
    val notifications = mutableListOf<JsonObject>()

    /** The friend suggestions each user dismissed: a public id to the dismissed public ids (SocialRoutes.kt). */
    val removedSuggestions = mutableMapOf<String, MutableSet<String>>()

    /** Whose rounds each user is notified of: a public id to the friends' public ids (SocialRoutes.kt). */
    val roundNotifications = mutableMapOf<String, MutableSet<String>>()

    /** Uploaded post media by id (media/new opens a slot, the upload fills it) (SocialRoutes.kt). */
    val media = mutableMapOf<String, ByteArray>()
    /**
     * Challenge invitations: "id", "challenge_id", "inviter_id" and "invitee_id" (user public ids), "created_at"
     * (ChallengeRoutes.kt answers each invitee theirs in the ChallengeInvitationResponse shape).
     */
    val challengeInvitations = mutableListOf<JsonObject>()

    /** The store products the server sells, by product id: subscriptions {"plan", "features"}, report packs {"reports"} (PremiumRoutes.kt). */
    val storeProducts = mutableMapOf<String, JsonObject>()

    /** Registered store purchases: "purchase_token", "product_id", "user_id" (the owner's public id) (PremiumRoutes.kt). */
    val subscriptionPurchases = mutableListOf<JsonObject>()

    /** Promotional codes: "code", "plan", "features", optional "days"; "redeemed_by" once used (PremiumRoutes.kt). */
    val redeemCodes = mutableListOf<JsonObject>()

    /** AI assistant profiles (OttoUserProfileResponse) by user public id (PremiumRoutes.kt). */
    val aiAssistantProfiles = mutableMapOf<String, JsonObject>()
    /** Devices registered for pushes, as ConnectDeviceInfo plus "kind" (android, wear_companion) and "user_id" (DeviceRoutes.kt). */
    val devices = mutableListOf<JsonObject>()
    /** Downloadable course versions (CourseVersionResponse, with "polygons"), a course's newest last (CourseRoutes.kt). */
    val courses = mutableListOf<JsonObject>()

    /** The facilities each player follows: a player's public id to facility public ids (FacilityRoutes.kt). */
    val courseFollows = mutableMapOf<String, MutableSet<String>>()

    /** Each facility's ratings and reviews by facility public id: {"user" (public id), "rating", "description", "created_at"} (FacilityRoutes.kt). */
    val courseReviews = mutableMapOf<String, MutableList<JsonObject>>()

    /** Each facility's community photos by facility public id, as {"url"} (FacilityRoutes.kt). */
    val coursePhotos = mutableMapOf<String, MutableList<JsonObject>>()

    /** Weather forecasts by place: {"latitude", "longitude", "data" (WeatherResponse.Data)}; the nearest one answers (FacilityRoutes.kt). */
    val forecasts = mutableListOf<JsonObject>()

    /** Course mapping requests as sent, with "kind" (create_course, update_course) and the sender's public id in "user" (FacilityRoutes.kt). */
    val mappingRequests = mutableListOf<JsonObject>()

    /** The AES-256 key (Base64) course downloads are encrypted with; the app holds the same (api_encryption_key). */
    var coursePayloadKey: String? = null

    /** Round groups as RoundGroupResponse, each round with the other fields synced for it (RoundRoutes.kt). */
    val roundGroups = mutableListOf<JsonObject>()

    /** Each player's course notes by public id, as CourseNoteItem (CourseNoteRoutes.kt). */
    val courseNotes = mutableMapOf<String, MutableList<JsonObject>>()

    /** Links the app made (Hole19LinkResponse), found by the code that ends their url (RoundRoutes.kt). */
    val hole19Links = mutableListOf<JsonObject>()

    /** Played rounds in full, as rounds/{share_id}/summary answers them. */
    val rounds = mutableListOf<JsonObject>()
    /**
     * The golf clubs a new bag holds, as GolfClubsResponse.Data plus its "category" (Woods, Hybrids, Irons, Wedges,
     * Putters) and "max" in metres (UserRoutes.kt).
     */
    val clubs = mutableListOf(
        club(1, "Driver", "Dr", "Woods", 230), club(2, "3 Wood", "3W", "Woods", 210), club(3, "5 Wood", "5W", "Woods", 195),
        club(4, "3 Hybrid", "3H", "Hybrids", 185), club(5, "4 Hybrid", "4H", "Hybrids", 175),
        club(6, "5 Iron", "5i", "Irons", 160), club(7, "6 Iron", "6i", "Irons", 150), club(8, "7 Iron", "7i", "Irons", 140),
        club(9, "8 Iron", "8i", "Irons", 130), club(10, "9 Iron", "9i", "Irons", 120),
        club(11, "Pitching Wedge", "PW", "Wedges", 105), club(12, "Sand Wedge", "SW", "Wedges", 85),
        club(13, "Putter", "Pt", "Putters", 0),
    )

    /** Each user's bag by user public id: copies of [clubs] with the user's "active" and "max" (UserRoutes.kt). */
    val userClubs = mutableMapOf<String, MutableList<JsonObject>>()

    /** E-mail confirmation tokens sent, with the public id of the user each confirms (UserRoutes.kt). */
    val emailConfirmations = mutableMapOf<String, String>()

    /** Public ids of the users sent the instructions to delete their account (UserRoutes.kt). */
    val deleteAccountRequests = mutableListOf<String>()

    /** E-mail addresses a password reset was asked for (SessionRoutes.kt). */
    val passwordResetRequests = mutableListOf<String>()

    /** Elevation maps by facility public id: {"updated_at": ISO time, "points": {"latitude,longitude": metres}} (FacilityRoutes.kt). */
    val elevationMaps = mutableMapOf<String, JsonObject>()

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

    private fun club(id: Int, name: String, abbreviation: String, category: String, max: Int) = JsonObject().apply {
        addProperty("id", id)
        addProperty("name", name)
        addProperty("abbreviation", abbreviation)
        addProperty("category", category)
        addProperty("max", max)
        addProperty("active", true)
    }

    private fun goal(slug: String, title: String, description: String) = JsonObject().apply {
        addProperty("slug", slug)
        addProperty("title", title)
        addProperty("description", description)
    }
}
