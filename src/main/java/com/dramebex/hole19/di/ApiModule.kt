/*
 * Builds the app's Retrofit service interfaces for Hilt's application-wide component. Each
 * provider takes the Retrofit instance bound under one qualifier annotation and returns
 * retrofit.create for one interface. The qualifier on the parameter decides which Retrofit
 * instance serves that interface, so moving an interface onto another instance only means changing
 * that annotation. @Singleton makes each proxy get built once and shared by every injection site.
 * The providers hold no state and need no call order; Dagger runs each one when its type is first
 * requested.
 */
package com.dramebex.hole19.di

import com.dramebex.hole19.data.network.apis.AIAssistantApi
import com.dramebex.hole19.data.network.apis.ActivitiesAPIV2
import com.dramebex.hole19.data.network.apis.ActivitiesAPIV3
import com.dramebex.hole19.data.network.apis.ChallengeInviteAPI
import com.dramebex.hole19.data.network.apis.ChallengesAPIV3
import com.dramebex.hole19.data.network.apis.ConfigAPI
import com.dramebex.hole19.data.network.apis.CourseIdentitiesApi
import com.dramebex.hole19.data.network.apis.CourseMappingRequestsAPI
import com.dramebex.hole19.data.network.apis.CoursesAPI
import com.dramebex.hole19.data.network.apis.CoursesApiV3
import com.dramebex.hole19.data.network.apis.FeaturesApi
import com.dramebex.hole19.data.network.apis.GroupInvitationsApi
import com.dramebex.hole19.data.network.apis.GroupsAPI
import com.dramebex.hole19.data.network.apis.HandicapAPI
import com.dramebex.hole19.data.network.apis.Hole19LinksApi
import com.dramebex.hole19.data.network.apis.LoginAPI
import com.dramebex.hole19.data.network.apis.MediaAPI
import com.dramebex.hole19.data.network.apis.NotificationsAPI
import com.dramebex.hole19.data.network.apis.OutboundShareCampaignsAPI
import com.dramebex.hole19.data.network.apis.RoundsAPI
import com.dramebex.hole19.data.network.apis.RoundsAPIV3
import com.dramebex.hole19.data.network.apis.RoundsAPIV4
import com.dramebex.hole19.data.network.apis.RoundsAPIV5
import com.dramebex.hole19.data.network.apis.SessionAPI
import com.dramebex.hole19.data.network.apis.SubscriptionsAPI
import com.dramebex.hole19.data.network.apis.UserAPIV2
import com.dramebex.hole19.data.network.apis.UserAPIV3
import com.dramebex.hole19.data.network.apis.UserAPIV5
import com.dramebex.hole19.data.network.apis.WeatherAPI

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import retrofit2.Retrofit

/**
 * Dagger matches bindings by return type plus qualifier, and these return types carry no
 * qualifier. Each interface type may therefore be provided only once in SingletonComponent. A
 * second provider for the same interface, even one taking a differently qualified Retrofit, fails
 * the build as a duplicate binding.
 */
@Module
@InstallIn(SingletonComponent::class)
class ApiModule {

    /**
     * retrofit.create returns a dynamic proxy that turns each annotated interface method into an
     * HTTP call using that Retrofit instance's base URL, client and converters. It throws
     * IllegalArgumentException when the class passed is not an interface.
     */
    @Provides
    @Singleton
    fun provideActivitiesV2Api(@H19RetrofitApiV2 retrofit: Retrofit): ActivitiesAPIV2 = retrofit.create(ActivitiesAPIV2::class.java)

    /**
     * This interface is served by the Retrofit bound under H19RetrofitApiAiAssistant rather than a
     * versioned qualifier, so edits to the versioned instances do not reach it.
     */
    @Provides
    @Singleton
    fun provideAiAssistantApi(@H19RetrofitApiAiAssistant retrofit: Retrofit): AIAssistantApi = retrofit.create(AIAssistantApi::class.java)

    /**
     * ChallengesAPIV3 and ChallengeInviteAPI both draw on the H19RetrofitApiV3 binding, so they
     * share its base URL and client setup.
     */
    @Provides
    @Singleton
    fun provideChallengesApiV3(@H19RetrofitApiV3 retrofit: Retrofit): ChallengesAPIV3 = retrofit.create(ChallengesAPIV3::class.java)

    @Provides
    @Singleton
    fun provideChallengesInvitationsApi(
        @H19RetrofitApiV3 retrofit: Retrofit
    ): ChallengeInviteAPI = retrofit.create(ChallengeInviteAPI::class.java)

    @Provides
    @Singleton
    fun provideConfigApi(
        @H19RetrofitApiV3 retrofit: Retrofit
    ): ConfigAPI = retrofit.create(ConfigAPI::class.java)

    @Provides
    @Singleton
    internal fun provideCourseIdentitiesApi(
        @H19RetrofitApiV3 retrofit: Retrofit
    ): CourseIdentitiesApi = retrofit.create(CourseIdentitiesApi::class.java)

    @Provides
    @Singleton
    fun provideCoursesApi(
        @H19RetrofitApiV2 retrofit: Retrofit
    ): CoursesAPI = retrofit.create(CoursesAPI::class.java)

    @Provides
    @Singleton
    internal fun provideCoursesApiV3(
        @H19RetrofitApiV3 retrofit: Retrofit
    ): CoursesApiV3 = retrofit.create(CoursesApiV3::class.java)

    @Provides
    @Singleton
    fun provideFeaturesApi(
        @H19RetrofitApiV2 retrofit: Retrofit
    ): FeaturesApi = retrofit.create(FeaturesApi::class.java)

    /**
     * Requests are matched by the return type ActivitiesAPIV3, not by the method name, so
     * injecting ActivitiesAPIV3 anywhere resolves to this provider.
     */
    @Provides
    @Singleton
    fun provideFeedApi(
        @H19RetrofitApiV3 retrofit: Retrofit
    ): ActivitiesAPIV3 = retrofit.create(ActivitiesAPIV3::class.java)

    @Provides
    @Singleton
    fun provideGroupInvitationsApi(
        @H19RetrofitApiV3 retrofit: Retrofit
    ): GroupInvitationsApi = retrofit.create(GroupInvitationsApi::class.java)

    @Provides
    @Singleton
    fun provideGroupsApi(
        @H19RetrofitApiV3 retrofit: Retrofit
    ): GroupsAPI = retrofit.create(GroupsAPI::class.java)

    @Provides
    @Singleton
    fun provideHandicapSimulatorApi(
        @H19RetrofitApiV3 retrofit: Retrofit
    ): HandicapAPI = retrofit.create(HandicapAPI::class.java)

    /**
     * Hole19LinksApi and RoundsAPIV4 are the only interfaces here that use the H19RetrofitApiV4
     * binding.
     */
    @Provides
    @Singleton
    fun provideHole19LinksApi(@H19RetrofitApiV4 retrofit: Retrofit): Hole19LinksApi = retrofit.create(Hole19LinksApi::class.java)

    /**
     * Login uses the H19ApiSession binding, while SessionAPI below uses H19ApiSessionV2. Swapping
     * either qualifier would send these calls through the other Retrofit instance.
     */
    @Provides
    @Singleton
    fun provideLoginApi(
        @H19ApiSession retrofit: Retrofit
    ): LoginAPI = retrofit.create(LoginAPI::class.java)

    @Provides
    @Singleton
    fun provideMappingRequestsApi(
        @H19RetrofitApiV2 retrofit: Retrofit
    ): CourseMappingRequestsAPI = retrofit.create(CourseMappingRequestsAPI::class.java)

    @Provides
    @Singleton
    fun provideMediaApi(
        @H19RetrofitApiV2 retrofit: Retrofit
    ): MediaAPI = retrofit.create(MediaAPI::class.java)

    @Provides
    @Singleton
    fun provideNotificationsApi(
        @H19RetrofitApiV2 retrofit: Retrofit
    ): NotificationsAPI = retrofit.create(NotificationsAPI::class.java)

    @Provides
    @Singleton
    fun provideOutboundSharingCampaignsApi(
        @H19RetrofitApiV3 retrofit: Retrofit
    ): OutboundShareCampaignsAPI = retrofit.create(OutboundShareCampaignsAPI::class.java)

    @Provides
    @Singleton
    fun provideRoundApi(
        @H19RetrofitApiV2 retrofit: Retrofit
    ): RoundsAPI = retrofit.create(RoundsAPI::class.java)

    @Provides
    @Singleton
    @JvmName("provideRoundApiV3Flow")
    internal fun provideRoundApiV3Flow(
        @H19RetrofitApiV3 retrofit: Retrofit
    ): RoundsAPIV3 = retrofit.create(RoundsAPIV3::class.java)

    @Provides
    @Singleton
    @JvmName("provideRoundApiV4")
    internal fun provideRoundApiV4(@H19RetrofitApiV4 retrofit: Retrofit): RoundsAPIV4 = retrofit.create(RoundsAPIV4::class.java)

    /**
     * RoundsAPIV5 and UserAPIV5 both come from the H19RetrofitApiV5 binding; changing that
     * binding's setup affects both.
     */
    @Provides
    @Singleton
    fun provideRoundApiV5(@H19RetrofitApiV5 retrofit: Retrofit): RoundsAPIV5 = retrofit.create(RoundsAPIV5::class.java)

    @Provides
    @Singleton
    fun provideSessionApi(
        @H19ApiSessionV2 retrofit: Retrofit
    ): SessionAPI = retrofit.create(SessionAPI::class.java)

    @Provides
    @Singleton
    fun provideSubscriptionsApi(
        @H19RetrofitApiV2 retrofit: Retrofit
    ): SubscriptionsAPI = retrofit.create(SubscriptionsAPI::class.java)

    @Provides
    @Singleton
    fun provideUserApiV3(@H19RetrofitApiV3 retrofit: Retrofit): UserAPIV3 = retrofit.create(UserAPIV3::class.java)

    @Provides
    @Singleton
    fun provideUserApiV5(@H19RetrofitApiV5 retrofit: Retrofit): UserAPIV5 = retrofit.create(UserAPIV5::class.java)

    /**
     * UserAPIV2 is created from the H19RetrofitApiV2 binding, while UserAPIV3 and UserAPIV5 above
     * use the V3 and V5 bindings. All three can therefore be injected side by side without
     * conflict.
     */
    @Provides
    @Singleton
    fun provideUserV2FlowApi(@H19RetrofitApiV2 retrofit: Retrofit): UserAPIV2 = retrofit.create(UserAPIV2::class.java)

    @Provides
    @Singleton
    fun provideWeatherApi(
        @H19RetrofitApiV2 retrofit: Retrofit
    ): WeatherAPI = retrofit.create(WeatherAPI::class.java)
}
