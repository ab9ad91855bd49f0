/*
 * Gives the AI assistant feature a user profile and round reports, and forwards purchase receipts,
 * all through AIAssistantApi. The profile joins the API's profile response with whether the
 * account may use unlimited assistant reports. A report request checks the QA preference first: if
 * it is set, a fixed in-memory sample report is returned; otherwise the API's round report is
 * mapped to an OttoReport. The class holds no state beyond its three injected collaborators, so
 * its methods can be called in any order.
 */
package com.dramebex.hole19.data.repository

import com.google.gson.JsonObject
import com.dramebex.hole19.data.network.apis.AIAssistantApi
import com.dramebex.hole19.domain.aiassistant.OttoGameArea
import com.dramebex.hole19.domain.aiassistant.OttoReport
import com.dramebex.hole19.domain.aiassistant.toOttoReport
import com.dramebex.hole19.domain.aiassistant.OttoUserProfile
import com.dramebex.hole19.domain.aiassistant.toOttoUserProfile
import com.dramebex.hole19.features.local.QAPreferences
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import javax.inject.Inject

/**
 * Every public method is suspend, so callers must run it from a coroutine. Nothing here catches
 * exceptions, so failures from the API or from the account repository reach the caller unchanged.
 */
class OttoRepository @Inject constructor(
    private val aiAssistantApi: AIAssistantApi,
    private val userAccountRepository: UserAccountRepository,
    private val qaPreferences: QAPreferences
) {
    // Sample report served instead of the API response when QA fake data is enabled
    private fun fakeOttoReport() = OttoReport(
        version = null,
        created = true,
        conclusion = "Your biggest opportunity to lower your scores is improving your driving accuracy, particularly fixing that rightward miss pattern that's costing you easier approach shots and adding strokes to your round.",
        recommendations = listOf(
            "Work on your driving accuracy with a focus on eliminating the rightward miss pattern. Try checking your alignment at address and consider whether you're coming over the top through impact. Even improving your fairway percentage by 10-15% would make a huge difference in your scoring by giving you easier approach shots.",
            "Practice lag putting from 30+ feet to reduce three-putts. You had three of them today on holes 13, 17, and 18, and eliminating just one or two three-putts per round could easily save you 2-3 strokes. Focus on distance control rather than trying to make everything.",
            "When you do miss fairways, develop a conservative strategy for your next shot. With your strong approach game when you're in good position, sometimes laying up to your favorite distance is smarter than trying to be a hero from the rough or trees. Course management can save you strokes without changing your swing."
        ),
        gameAreas = OttoReport.GameAreas(
            driving = "Your driving accuracy off the tee needs some attention, Alex. You're finding fairways about 31% of the time, which is noticeably below what golfers at your level typically achieve. What's particularly interesting is that you're missing right almost twice as often as you're missing left - 46% of your misses go right compared to just 23% left. This pattern is actually helpful because it tells us exactly what to work on. When you do miss the fairway, it's making your approach shots more challenging and costing you strokes throughout the round.",
            approach = "Here's some really encouraging news - your approach game was outstanding today! You hit 61% of greens in regulation, which is significantly better than your usual 42% and crushes the typical performance for golfers at your handicap level. This is a genuine strength in your game right now. Eleven greens in regulation is excellent work, and it's a big reason why you shot only 4 over par. When you're hitting this many greens, you're giving yourself legitimate birdie and par opportunities on most holes. Keep doing whatever you did today with your approach shots.",
            shortGame = "Your short game showed some solid moments today, though there's room to grow here. You converted about 29% of your scrambling opportunities and got up-and-down 43% of the time when you missed greens. While these numbers are better than your typical performance, they're still areas where you can pick up strokes. The good news is you only had 7 opportunities where you needed to scramble, which makes sense given how well you were hitting greens. Your sand play was actually quite good at 60%, so you're clearly comfortable in the bunkers.",
            putting = "Your putting was solid and consistent with your usual performance. You averaged 1.94 putts per hole with 35 total putts, which is right in line with what's typical for your handicap level. You had 4 one-putts and 3 three-putts, giving you a fairly balanced putting round. The three-putts on holes 13, 17, and 18 did cost you some strokes, but overall your putting wasn't a major issue today. With how many greens you were hitting, keeping your putting steady was important, and you did that reasonably well.",
            scoring = "What a round, Alex! Shooting 76 for just 4 over par with a score differential of 2.1 is fantastic golf at your handicap level. You posted 5 birdies - that's exceptional! - along with 6 pars, giving you 11 under-par-or-better holes. You completely avoided any triple bogeys or worse, and only had 2 double bogeys all day. Your scoring pattern shows you're capable of really good golf when things click. The key difference-maker today was clearly your approach play - hitting 61% of greens set up so many scoring opportunities. You had a couple of rough patches on holes 1 and 5 where you made double bogeys, but you bounced back well each time."
        ),
        keyTakeaway = OttoReport.KeyTakeaway(
            text = "Your driving accuracy is the biggest area to target for improvement. Focusing on eliminating that rightward miss pattern could have a huge impact on your scoring by giving you easier approach shots.",
            gameArea = OttoGameArea.fromSerializedName("driving")
        )
    )

    /**
     * Two awaited steps run one after the other: the access check, then the profile fetch. The
     * network call therefore starts only after the access check has returned.
     */
    suspend fun getOttoUserProfile(): OttoUserProfile {
        // This checks only the unlimited-assistant-reports feature, not premium status in general.
        // A premium account without that feature still yields false.
        val premiumFeatureAccess =
            userAccountRepository.hasAccessTo(PremiumFeature.UNLIMITED_ASSISTANT_REPORTS)
        val ottoUserResponseProfile = aiAssistantApi.getProfile()
        // The access flag comes from the local account repository, not from the API response. The
        // mapper merges the two sources into a single OttoUserProfile.
        return ottoUserResponseProfile.toOttoUserProfile(premiumFeatureAccess)
    }

    /**
     * The three arguments go to the API unchanged and in the same order. In fake-data mode they
     * are all ignored, so every round id returns the same sample report.
     */
    suspend fun getOttoReport(
        roundId: String,
        forceRecreate: Boolean,
        isAutomaticallyRequested: Boolean
    ): OttoReport {
        // The QA check runs before any network work. In fake mode no request is sent and no API
        // error can occur.
        if (qaPreferences.shouldUseFakeData()) {
            // Each call builds a new OttoReport object with identical content. Its version is
            // null, its created flag is true, and its key takeaway area is driving.
            return fakeOttoReport()
        }
        // The raw API response is mapped by toOttoReport. Callers only ever see the domain model,
        // whether the report comes from the API or the fake sample.
        return aiAssistantApi.getRoundReport(
            roundId,
            forceRecreate,
            isAutomaticallyRequested
        ).toOttoReport()
    }

    /**
     * The receipt JsonObject is passed through as is. The function returns Unit, so whatever the
     * API call returns is discarded.
     */
    suspend fun createPurchaseReceipt(receipt: JsonObject) {
        // Unlike getOttoReport, this call has no fake-data check. The receipt is sent to the API
        // even when QA fake data is enabled.
        aiAssistantApi.createPurchaseReceipt(receipt)
    }
}
