/*
 * Routes Realm's per-model operations to the proxy class of each of 29 fixed model types, acting
 * as the lookup table between a model Class and its proxy's static helpers. Most methods first
 * settle on a model class (a Class argument, a simple-name string, or an object's runtime class,
 * stepping up one level when the object is already a proxy) and then walk an if-else chain of
 * exact Class.equals tests to call the matching proxy method. In those chains, a class outside the
 * 29 falls to a final else that throws. The 29 classes appear in the same order in MODEL_CLASSES,
 * the schema map and every chain, so adding or removing a model means editing all of them
 * together. The only shared state is the read-only MODEL_CLASSES set; newInstance also borrows
 * BaseRealm's object context for the length of one construction.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The module annotation plus the RealmProxyMediator superclass are what make this class the
 * dispatcher Realm calls for model operations. The class declares no instance fields, so any
 * instance behaves like any other; all lookup data is fixed in static code and in the branch
 * chains, and the class is package-private, so only code in the io.realm package can refer to it
 * directly.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Fixed registry of the 29 model classes this mediator serves, built once during class
     * initialisation and never changed afterwards. It is the exact object getModelClasses returns,
     * and it lists the same classes as getExpectedObjectSchemaInfoMap and every dispatch chain; a
     * class added here but not to a chain would reach that chain's throwing else branch.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The argument 29 is a capacity hint equal to the number of add calls that follow, not a
        // limit; a further add would still succeed and the set would simply grow. A local mutable
        // set is filled first because the read-only wrapper published below rejects add.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(29);
        // Classes are grouped by subpackage: user, social, rounds with its sidegames subpackage,
        // premium and challenges. HashSet keeps no insertion order, so the grouping has no effect
        // on this set, but every chain in the class repeats this exact sequence, which makes
        // checking a chain against the registry a line-by-line comparison.
        modelClasses.add(com.dramebex.hole19.data.database.realm.user.models.UserPremiumSubscriptionRealm.class);
        modelClasses.add(com.dramebex.hole19.data.database.realm.user.models.UserAccountRealm.class);
        modelClasses.add(com.dramebex.hole19.data.database.realm.user.models.GolfClubRealm.class);
        modelClasses.add(com.dramebex.hole19.data.database.realm.social.models.SuggestedFriendRealm.class);
        modelClasses.add(com.dramebex.hole19.data.database.realm.social.models.PostsBundleRealm.class);
        modelClasses.add(com.dramebex.hole19.data.database.realm.social.models.PostRealm.class);
        modelClasses.add(com.dramebex.hole19.data.database.realm.social.models.MentionRealm.class);
        modelClasses.add(com.dramebex.hole19.data.database.realm.social.models.MatchPlayTeamPostCacheDataRealm.class);
        modelClasses.add(com.dramebex.hole19.data.database.realm.social.models.MatchPlayPlayerPostCacheDataRealm.class);
        modelClasses.add(com.dramebex.hole19.data.database.realm.rounds.models.sidegames.SideGameTeamRealm.class);
        modelClasses.add(com.dramebex.hole19.data.database.realm.rounds.models.sidegames.SideGameRealm.class);
        modelClasses.add(com.dramebex.hole19.data.database.realm.rounds.models.TrackedShotRealm.class);
        modelClasses.add(com.dramebex.hole19.data.database.realm.rounds.models.SimpleInputDataRealm.class);
        modelClasses.add(com.dramebex.hole19.data.database.realm.rounds.models.RoundTeeRealm.class);
        modelClasses.add(com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm.class);
        modelClasses.add(com.dramebex.hole19.data.database.realm.rounds.models.RoundPlayerRealm.class);
        modelClasses.add(com.dramebex.hole19.data.database.realm.rounds.models.RoundMetadataRealm.class);
        modelClasses.add(com.dramebex.hole19.data.database.realm.rounds.models.RoundFormationTeamRealm.class);
        modelClasses.add(com.dramebex.hole19.data.database.realm.rounds.models.RoundFormationRealm.class);
        modelClasses.add(com.dramebex.hole19.data.database.realm.rounds.models.NoteRealm.class);
        modelClasses.add(com.dramebex.hole19.data.database.realm.rounds.models.MultiplayerRoundRealm.class);
        modelClasses.add(com.dramebex.hole19.data.database.realm.rounds.models.InputDataRealm.class);
        modelClasses.add(com.dramebex.hole19.data.database.realm.rounds.models.HoleRealm.class);
        modelClasses.add(com.dramebex.hole19.data.database.realm.rounds.models.GuestPlayerRealm.class);
        modelClasses.add(com.dramebex.hole19.data.database.realm.rounds.models.BenchmarkStatisticsRealm.class);
        modelClasses.add(com.dramebex.hole19.data.database.realm.rounds.models.AdvancedInputStrokeRealm.class);
        modelClasses.add(com.dramebex.hole19.data.database.realm.rounds.models.AdvancedInputDataRealm.class);
        modelClasses.add(com.dramebex.hole19.data.database.realm.premium.models.ClubStatisticRealm.class);
        modelClasses.add(com.dramebex.hole19.data.database.realm.challenges.models.PromotedChallengeRealm.class);
        // Only the unmodifiable view is published, so a caller of getModelClasses that tries add,
        // remove or clear gets UnsupportedOperationException. The local modelClasses set is not
        // referenced again after this assignment, so the registry cannot change through either
        // handle once the static block ends.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Dispatches copyOrUpdate to the proxy whose model matches the object's class, handing over
     * realm, update, cache and flags untouched; nothing here reads them. The object's own runtime
     * class picks the branch, not a Class argument, so the caller does not need to know whether it
     * holds a managed proxy or a plain instance. The result goes back through Class.cast, which
     * would raise ClassCastException if a proxy ever returned an object of another type.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Example: a managed RoundRealm proxy has a getClass() whose superclass is RoundRealm, so
        // it matches the RoundRealm branch; an unmanaged new RoundRealm() matches the same branch
        // directly. An unmanaged instance of some subclass of RoundRealm keeps its own class,
        // equals none of the 29 and ends at the throwing else. Using exact equals rather than
        // isAssignableFrom is what keeps such subclasses out.
        if (clazz.equals(com.dramebex.hole19.data.database.realm.user.models.UserPremiumSubscriptionRealm.class)) {
            // Each branch fetches the ColumnInfo for its model from realm.getSchema() on every
            // call and downcasts it to that proxy's own ColumnInfo type before passing it on; if
            // the schema ever held a different ColumnInfo type for the class, that downcast would
            // throw ClassCastException before the proxy runs.
            return clazz.cast(com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxy.copyOrUpdate(realm, (com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxy.UserPremiumSubscriptionRealmColumnInfo) realm.getSchema().getColumnInfo(com.dramebex.hole19.data.database.realm.user.models.UserPremiumSubscriptionRealm.class), (com.dramebex.hole19.data.database.realm.user.models.UserPremiumSubscriptionRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.user.models.UserAccountRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_user_models_UserAccountRealmRealmProxy.copyOrUpdate(realm, (com_dramebex_hole19_data_database_realm_user_models_UserAccountRealmRealmProxy.UserAccountRealmColumnInfo) realm.getSchema().getColumnInfo(com.dramebex.hole19.data.database.realm.user.models.UserAccountRealm.class), (com.dramebex.hole19.data.database.realm.user.models.UserAccountRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.user.models.GolfClubRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_user_models_GolfClubRealmRealmProxy.copyOrUpdate(realm, (com_dramebex_hole19_data_database_realm_user_models_GolfClubRealmRealmProxy.GolfClubRealmColumnInfo) realm.getSchema().getColumnInfo(com.dramebex.hole19.data.database.realm.user.models.GolfClubRealm.class), (com.dramebex.hole19.data.database.realm.user.models.GolfClubRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.social.models.SuggestedFriendRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxy.copyOrUpdate(realm, (com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxy.SuggestedFriendRealmColumnInfo) realm.getSchema().getColumnInfo(com.dramebex.hole19.data.database.realm.social.models.SuggestedFriendRealm.class), (com.dramebex.hole19.data.database.realm.social.models.SuggestedFriendRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.social.models.PostsBundleRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_social_models_PostsBundleRealmRealmProxy.copyOrUpdate(realm, (com_dramebex_hole19_data_database_realm_social_models_PostsBundleRealmRealmProxy.PostsBundleRealmColumnInfo) realm.getSchema().getColumnInfo(com.dramebex.hole19.data.database.realm.social.models.PostsBundleRealm.class), (com.dramebex.hole19.data.database.realm.social.models.PostsBundleRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.social.models.PostRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_social_models_PostRealmRealmProxy.copyOrUpdate(realm, (com_dramebex_hole19_data_database_realm_social_models_PostRealmRealmProxy.PostRealmColumnInfo) realm.getSchema().getColumnInfo(com.dramebex.hole19.data.database.realm.social.models.PostRealm.class), (com.dramebex.hole19.data.database.realm.social.models.PostRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.social.models.MentionRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_social_models_MentionRealmRealmProxy.copyOrUpdate(realm, (com_dramebex_hole19_data_database_realm_social_models_MentionRealmRealmProxy.MentionRealmColumnInfo) realm.getSchema().getColumnInfo(com.dramebex.hole19.data.database.realm.social.models.MentionRealm.class), (com.dramebex.hole19.data.database.realm.social.models.MentionRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.social.models.MatchPlayTeamPostCacheDataRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_social_models_MatchPlayTeamPostCacheDataRealmRealmProxy.copyOrUpdate(realm, (com_dramebex_hole19_data_database_realm_social_models_MatchPlayTeamPostCacheDataRealmRealmProxy.MatchPlayTeamPostCacheDataRealmColumnInfo) realm.getSchema().getColumnInfo(com.dramebex.hole19.data.database.realm.social.models.MatchPlayTeamPostCacheDataRealm.class), (com.dramebex.hole19.data.database.realm.social.models.MatchPlayTeamPostCacheDataRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.social.models.MatchPlayPlayerPostCacheDataRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_social_models_MatchPlayPlayerPostCacheDataRealmRealmProxy.copyOrUpdate(realm, (com_dramebex_hole19_data_database_realm_social_models_MatchPlayPlayerPostCacheDataRealmRealmProxy.MatchPlayPlayerPostCacheDataRealmColumnInfo) realm.getSchema().getColumnInfo(com.dramebex.hole19.data.database.realm.social.models.MatchPlayPlayerPostCacheDataRealm.class), (com.dramebex.hole19.data.database.realm.social.models.MatchPlayPlayerPostCacheDataRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.sidegames.SideGameTeamRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameTeamRealmRealmProxy.copyOrUpdate(realm, (com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameTeamRealmRealmProxy.SideGameTeamRealmColumnInfo) realm.getSchema().getColumnInfo(com.dramebex.hole19.data.database.realm.rounds.models.sidegames.SideGameTeamRealm.class), (com.dramebex.hole19.data.database.realm.rounds.models.sidegames.SideGameTeamRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.sidegames.SideGameRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameRealmRealmProxy.copyOrUpdate(realm, (com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameRealmRealmProxy.SideGameRealmColumnInfo) realm.getSchema().getColumnInfo(com.dramebex.hole19.data.database.realm.rounds.models.sidegames.SideGameRealm.class), (com.dramebex.hole19.data.database.realm.rounds.models.sidegames.SideGameRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.TrackedShotRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_rounds_models_TrackedShotRealmRealmProxy.copyOrUpdate(realm, (com_dramebex_hole19_data_database_realm_rounds_models_TrackedShotRealmRealmProxy.TrackedShotRealmColumnInfo) realm.getSchema().getColumnInfo(com.dramebex.hole19.data.database.realm.rounds.models.TrackedShotRealm.class), (com.dramebex.hole19.data.database.realm.rounds.models.TrackedShotRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.SimpleInputDataRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxy.copyOrUpdate(realm, (com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxy.SimpleInputDataRealmColumnInfo) realm.getSchema().getColumnInfo(com.dramebex.hole19.data.database.realm.rounds.models.SimpleInputDataRealm.class), (com.dramebex.hole19.data.database.realm.rounds.models.SimpleInputDataRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.RoundTeeRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_rounds_models_RoundTeeRealmRealmProxy.copyOrUpdate(realm, (com_dramebex_hole19_data_database_realm_rounds_models_RoundTeeRealmRealmProxy.RoundTeeRealmColumnInfo) realm.getSchema().getColumnInfo(com.dramebex.hole19.data.database.realm.rounds.models.RoundTeeRealm.class), (com.dramebex.hole19.data.database.realm.rounds.models.RoundTeeRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_rounds_models_RoundRealmRealmProxy.copyOrUpdate(realm, (com_dramebex_hole19_data_database_realm_rounds_models_RoundRealmRealmProxy.RoundRealmColumnInfo) realm.getSchema().getColumnInfo(com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm.class), (com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.RoundPlayerRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_rounds_models_RoundPlayerRealmRealmProxy.copyOrUpdate(realm, (com_dramebex_hole19_data_database_realm_rounds_models_RoundPlayerRealmRealmProxy.RoundPlayerRealmColumnInfo) realm.getSchema().getColumnInfo(com.dramebex.hole19.data.database.realm.rounds.models.RoundPlayerRealm.class), (com.dramebex.hole19.data.database.realm.rounds.models.RoundPlayerRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.RoundMetadataRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxy.copyOrUpdate(realm, (com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxy.RoundMetadataRealmColumnInfo) realm.getSchema().getColumnInfo(com.dramebex.hole19.data.database.realm.rounds.models.RoundMetadataRealm.class), (com.dramebex.hole19.data.database.realm.rounds.models.RoundMetadataRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.RoundFormationTeamRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxy.copyOrUpdate(realm, (com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxy.RoundFormationTeamRealmColumnInfo) realm.getSchema().getColumnInfo(com.dramebex.hole19.data.database.realm.rounds.models.RoundFormationTeamRealm.class), (com.dramebex.hole19.data.database.realm.rounds.models.RoundFormationTeamRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.RoundFormationRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationRealmRealmProxy.copyOrUpdate(realm, (com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationRealmRealmProxy.RoundFormationRealmColumnInfo) realm.getSchema().getColumnInfo(com.dramebex.hole19.data.database.realm.rounds.models.RoundFormationRealm.class), (com.dramebex.hole19.data.database.realm.rounds.models.RoundFormationRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.NoteRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_rounds_models_NoteRealmRealmProxy.copyOrUpdate(realm, (com_dramebex_hole19_data_database_realm_rounds_models_NoteRealmRealmProxy.NoteRealmColumnInfo) realm.getSchema().getColumnInfo(com.dramebex.hole19.data.database.realm.rounds.models.NoteRealm.class), (com.dramebex.hole19.data.database.realm.rounds.models.NoteRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.MultiplayerRoundRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxy.copyOrUpdate(realm, (com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxy.MultiplayerRoundRealmColumnInfo) realm.getSchema().getColumnInfo(com.dramebex.hole19.data.database.realm.rounds.models.MultiplayerRoundRealm.class), (com.dramebex.hole19.data.database.realm.rounds.models.MultiplayerRoundRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.InputDataRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_rounds_models_InputDataRealmRealmProxy.copyOrUpdate(realm, (com_dramebex_hole19_data_database_realm_rounds_models_InputDataRealmRealmProxy.InputDataRealmColumnInfo) realm.getSchema().getColumnInfo(com.dramebex.hole19.data.database.realm.rounds.models.InputDataRealm.class), (com.dramebex.hole19.data.database.realm.rounds.models.InputDataRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.HoleRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxy.copyOrUpdate(realm, (com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxy.HoleRealmColumnInfo) realm.getSchema().getColumnInfo(com.dramebex.hole19.data.database.realm.rounds.models.HoleRealm.class), (com.dramebex.hole19.data.database.realm.rounds.models.HoleRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.GuestPlayerRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_rounds_models_GuestPlayerRealmRealmProxy.copyOrUpdate(realm, (com_dramebex_hole19_data_database_realm_rounds_models_GuestPlayerRealmRealmProxy.GuestPlayerRealmColumnInfo) realm.getSchema().getColumnInfo(com.dramebex.hole19.data.database.realm.rounds.models.GuestPlayerRealm.class), (com.dramebex.hole19.data.database.realm.rounds.models.GuestPlayerRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.BenchmarkStatisticsRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_rounds_models_BenchmarkStatisticsRealmRealmProxy.copyOrUpdate(realm, (com_dramebex_hole19_data_database_realm_rounds_models_BenchmarkStatisticsRealmRealmProxy.BenchmarkStatisticsRealmColumnInfo) realm.getSchema().getColumnInfo(com.dramebex.hole19.data.database.realm.rounds.models.BenchmarkStatisticsRealm.class), (com.dramebex.hole19.data.database.realm.rounds.models.BenchmarkStatisticsRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.AdvancedInputStrokeRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputStrokeRealmRealmProxy.copyOrUpdate(realm, (com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputStrokeRealmRealmProxy.AdvancedInputStrokeRealmColumnInfo) realm.getSchema().getColumnInfo(com.dramebex.hole19.data.database.realm.rounds.models.AdvancedInputStrokeRealm.class), (com.dramebex.hole19.data.database.realm.rounds.models.AdvancedInputStrokeRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.AdvancedInputDataRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputDataRealmRealmProxy.copyOrUpdate(realm, (com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputDataRealmRealmProxy.AdvancedInputDataRealmColumnInfo) realm.getSchema().getColumnInfo(com.dramebex.hole19.data.database.realm.rounds.models.AdvancedInputDataRealm.class), (com.dramebex.hole19.data.database.realm.rounds.models.AdvancedInputDataRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.premium.models.ClubStatisticRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxy.copyOrUpdate(realm, (com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxy.ClubStatisticRealmColumnInfo) realm.getSchema().getColumnInfo(com.dramebex.hole19.data.database.realm.premium.models.ClubStatisticRealm.class), (com.dramebex.hole19.data.database.realm.premium.models.ClubStatisticRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.challenges.models.PromotedChallengeRealm.class)) {
            // The last of the 29 tests. Order never changes which branch wins, because each test
            // is an exact class match and the 29 classes are distinct; it only changes how many
            // equals calls run first, from 1 for UserPremiumSubscriptionRealm up to 29 for
            // PromotedChallengeRealm.
            return clazz.cast(com_dramebex_hole19_data_database_realm_challenges_models_PromotedChallengeRealmRealmProxy.copyOrUpdate(realm, (com_dramebex_hole19_data_database_realm_challenges_models_PromotedChallengeRealmRealmProxy.PromotedChallengeRealmColumnInfo) realm.getSchema().getColumnInfo(com.dramebex.hole19.data.database.realm.challenges.models.PromotedChallengeRealm.class), (com.dramebex.hole19.data.database.realm.challenges.models.PromotedChallengeRealm) obj, update, cache, flags));
        } else {
            // The resolved clazz is reported, so for a proxy object the exception is built from
            // its model class rather than from the proxy class itself.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds the column metadata for one model from the native schema info by delegating to that
     * model's proxy. Unlike copyOrUpdate, the class arrives as an argument and is compared exactly
     * as given, so a proxy class passed in place of its model class would match no branch and
     * throw.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // checkClass runs before any comparison, so whatever it rejects never reaches the equals
        // tests; a class it lets through but that is not one of the 29 still ends at the final
        // else.
        checkClass(clazz);

        // Example: createColumnInfo(InputDataRealm.class, schemaInfo) fails 21 tests, matches the
        // 22nd and returns whatever the InputDataRealm proxy builds from schemaInfo. Passing the
        // InputDataRealm proxy class instead fails all 29 tests and throws, because equals does
        // not treat a subclass as its parent.
        if (clazz.equals(com.dramebex.hole19.data.database.realm.user.models.UserPremiumSubscriptionRealm.class)) {
            // schemaInfo is forwarded unchanged and this method keeps no reference to it or to the
            // result, so the same OsSchemaInfo can be passed again for each model in turn.
            return com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.user.models.UserAccountRealm.class)) {
            return com_dramebex_hole19_data_database_realm_user_models_UserAccountRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.user.models.GolfClubRealm.class)) {
            return com_dramebex_hole19_data_database_realm_user_models_GolfClubRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.social.models.SuggestedFriendRealm.class)) {
            return com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.social.models.PostsBundleRealm.class)) {
            return com_dramebex_hole19_data_database_realm_social_models_PostsBundleRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.social.models.PostRealm.class)) {
            return com_dramebex_hole19_data_database_realm_social_models_PostRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.social.models.MentionRealm.class)) {
            return com_dramebex_hole19_data_database_realm_social_models_MentionRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.social.models.MatchPlayTeamPostCacheDataRealm.class)) {
            return com_dramebex_hole19_data_database_realm_social_models_MatchPlayTeamPostCacheDataRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.social.models.MatchPlayPlayerPostCacheDataRealm.class)) {
            return com_dramebex_hole19_data_database_realm_social_models_MatchPlayPlayerPostCacheDataRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.sidegames.SideGameTeamRealm.class)) {
            return com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameTeamRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.sidegames.SideGameRealm.class)) {
            return com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.TrackedShotRealm.class)) {
            return com_dramebex_hole19_data_database_realm_rounds_models_TrackedShotRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.SimpleInputDataRealm.class)) {
            return com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.RoundTeeRealm.class)) {
            return com_dramebex_hole19_data_database_realm_rounds_models_RoundTeeRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm.class)) {
            return com_dramebex_hole19_data_database_realm_rounds_models_RoundRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.RoundPlayerRealm.class)) {
            return com_dramebex_hole19_data_database_realm_rounds_models_RoundPlayerRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.RoundMetadataRealm.class)) {
            return com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.RoundFormationTeamRealm.class)) {
            return com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.RoundFormationRealm.class)) {
            return com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.NoteRealm.class)) {
            return com_dramebex_hole19_data_database_realm_rounds_models_NoteRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.MultiplayerRoundRealm.class)) {
            return com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.InputDataRealm.class)) {
            return com_dramebex_hole19_data_database_realm_rounds_models_InputDataRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.HoleRealm.class)) {
            return com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.GuestPlayerRealm.class)) {
            return com_dramebex_hole19_data_database_realm_rounds_models_GuestPlayerRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.BenchmarkStatisticsRealm.class)) {
            return com_dramebex_hole19_data_database_realm_rounds_models_BenchmarkStatisticsRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.AdvancedInputStrokeRealm.class)) {
            return com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputStrokeRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.AdvancedInputDataRealm.class)) {
            return com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputDataRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.premium.models.ClubStatisticRealm.class)) {
            return com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.challenges.models.PromotedChallengeRealm.class)) {
            return com_dramebex_hole19_data_database_realm_challenges_models_PromotedChallengeRealmRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Reached only for a class that checkClass let through but that equals none of the 29
            // model classes.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Dispatches detached-copy creation to the proxy for the object's model class, forwarding
     * maxDepth and the shared cache map; the result comes back through Class.cast like the other
     * object-returning dispatchers.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // There is no instanceof RealmObjectProxy test here, unlike copyOrUpdate and insert: the
        // superclass is always taken, so the object is expected to be a proxy. For a proxy of
        // HoleRealm the superclass is HoleRealm and the HoleRealm branch runs; for a plain
        // HoleRealm instance the superclass is whatever HoleRealm itself extends, so the dispatch
        // is decided by that parent type instead.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // Example: for a managed NoteRealm proxy, the resolved class is NoteRealm, 19 tests fail,
        // the 20th matches and the NoteRealm proxy's createDetachedCopy receives the object cast
        // to NoteRealm. The cast is safe because a proxy is a subclass of its model class.
        if (clazz.equals(com.dramebex.hole19.data.database.realm.user.models.UserPremiumSubscriptionRealm.class)) {
            // The literal 0 is the starting depth handed to the proxy alongside maxDepth; this
            // mediator always starts a copy at 0 and leaves all depth counting and use of the
            // cache map to the proxy, so maxDepth is never checked here.
            return clazz.cast(com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxy.createDetachedCopy((com.dramebex.hole19.data.database.realm.user.models.UserPremiumSubscriptionRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.user.models.UserAccountRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_user_models_UserAccountRealmRealmProxy.createDetachedCopy((com.dramebex.hole19.data.database.realm.user.models.UserAccountRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.user.models.GolfClubRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_user_models_GolfClubRealmRealmProxy.createDetachedCopy((com.dramebex.hole19.data.database.realm.user.models.GolfClubRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.social.models.SuggestedFriendRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxy.createDetachedCopy((com.dramebex.hole19.data.database.realm.social.models.SuggestedFriendRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.social.models.PostsBundleRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_social_models_PostsBundleRealmRealmProxy.createDetachedCopy((com.dramebex.hole19.data.database.realm.social.models.PostsBundleRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.social.models.PostRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_social_models_PostRealmRealmProxy.createDetachedCopy((com.dramebex.hole19.data.database.realm.social.models.PostRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.social.models.MentionRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_social_models_MentionRealmRealmProxy.createDetachedCopy((com.dramebex.hole19.data.database.realm.social.models.MentionRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.social.models.MatchPlayTeamPostCacheDataRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_social_models_MatchPlayTeamPostCacheDataRealmRealmProxy.createDetachedCopy((com.dramebex.hole19.data.database.realm.social.models.MatchPlayTeamPostCacheDataRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.social.models.MatchPlayPlayerPostCacheDataRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_social_models_MatchPlayPlayerPostCacheDataRealmRealmProxy.createDetachedCopy((com.dramebex.hole19.data.database.realm.social.models.MatchPlayPlayerPostCacheDataRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.sidegames.SideGameTeamRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameTeamRealmRealmProxy.createDetachedCopy((com.dramebex.hole19.data.database.realm.rounds.models.sidegames.SideGameTeamRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.sidegames.SideGameRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameRealmRealmProxy.createDetachedCopy((com.dramebex.hole19.data.database.realm.rounds.models.sidegames.SideGameRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.TrackedShotRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_rounds_models_TrackedShotRealmRealmProxy.createDetachedCopy((com.dramebex.hole19.data.database.realm.rounds.models.TrackedShotRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.SimpleInputDataRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxy.createDetachedCopy((com.dramebex.hole19.data.database.realm.rounds.models.SimpleInputDataRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.RoundTeeRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_rounds_models_RoundTeeRealmRealmProxy.createDetachedCopy((com.dramebex.hole19.data.database.realm.rounds.models.RoundTeeRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_rounds_models_RoundRealmRealmProxy.createDetachedCopy((com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.RoundPlayerRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_rounds_models_RoundPlayerRealmRealmProxy.createDetachedCopy((com.dramebex.hole19.data.database.realm.rounds.models.RoundPlayerRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.RoundMetadataRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxy.createDetachedCopy((com.dramebex.hole19.data.database.realm.rounds.models.RoundMetadataRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.RoundFormationTeamRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxy.createDetachedCopy((com.dramebex.hole19.data.database.realm.rounds.models.RoundFormationTeamRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.RoundFormationRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationRealmRealmProxy.createDetachedCopy((com.dramebex.hole19.data.database.realm.rounds.models.RoundFormationRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.NoteRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_rounds_models_NoteRealmRealmProxy.createDetachedCopy((com.dramebex.hole19.data.database.realm.rounds.models.NoteRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.MultiplayerRoundRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxy.createDetachedCopy((com.dramebex.hole19.data.database.realm.rounds.models.MultiplayerRoundRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.InputDataRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_rounds_models_InputDataRealmRealmProxy.createDetachedCopy((com.dramebex.hole19.data.database.realm.rounds.models.InputDataRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.HoleRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxy.createDetachedCopy((com.dramebex.hole19.data.database.realm.rounds.models.HoleRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.GuestPlayerRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_rounds_models_GuestPlayerRealmRealmProxy.createDetachedCopy((com.dramebex.hole19.data.database.realm.rounds.models.GuestPlayerRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.BenchmarkStatisticsRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_rounds_models_BenchmarkStatisticsRealmRealmProxy.createDetachedCopy((com.dramebex.hole19.data.database.realm.rounds.models.BenchmarkStatisticsRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.AdvancedInputStrokeRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputStrokeRealmRealmProxy.createDetachedCopy((com.dramebex.hole19.data.database.realm.rounds.models.AdvancedInputStrokeRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.AdvancedInputDataRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputDataRealmRealmProxy.createDetachedCopy((com.dramebex.hole19.data.database.realm.rounds.models.AdvancedInputDataRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.premium.models.ClubStatisticRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxy.createDetachedCopy((com.dramebex.hole19.data.database.realm.premium.models.ClubStatisticRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.challenges.models.PromotedChallengeRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_challenges_models_PromotedChallengeRealmRealmProxy.createDetachedCopy((com.dramebex.hole19.data.database.realm.challenges.models.PromotedChallengeRealm) realmObject, 0, maxDepth, cache));
        } else {
            // As elsewhere the resolved class is reported; in this method it is always the
            // superclass of the object's runtime class, never the runtime class itself.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates or updates an object of the requested model from an org.json JSONObject by handing
     * realm, json and update to that model's proxy. Nothing here catches JSONException, so a parse
     * failure inside the proxy reaches the caller unchanged.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update) throws JSONException {
        // The caller chooses the model by Class, so the JSON content plays no part in which proxy
        // runs; a JSONObject describing one model but passed with another model's Class goes to
        // the other model's proxy.
        checkClass(clazz);

        // Example: createOrUpdateUsingJsonObject(PostRealm.class, realm, json, true) fails five
        // tests, matches the sixth and passes json with update set to true to the PostRealm proxy;
        // the flag is not inspected here.
        if (clazz.equals(com.dramebex.hole19.data.database.realm.user.models.UserPremiumSubscriptionRealm.class)) {
            // Class.cast checks at run time that the proxy's result is an instance of E, so the
            // generic return type gets a real check instead of an unchecked cast.
            return clazz.cast(com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.user.models.UserAccountRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_user_models_UserAccountRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.user.models.GolfClubRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_user_models_GolfClubRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.social.models.SuggestedFriendRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.social.models.PostsBundleRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_social_models_PostsBundleRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.social.models.PostRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_social_models_PostRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.social.models.MentionRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_social_models_MentionRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.social.models.MatchPlayTeamPostCacheDataRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_social_models_MatchPlayTeamPostCacheDataRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.social.models.MatchPlayPlayerPostCacheDataRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_social_models_MatchPlayPlayerPostCacheDataRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.sidegames.SideGameTeamRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameTeamRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.sidegames.SideGameRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.TrackedShotRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_rounds_models_TrackedShotRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.SimpleInputDataRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.RoundTeeRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_rounds_models_RoundTeeRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_rounds_models_RoundRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.RoundPlayerRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_rounds_models_RoundPlayerRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.RoundMetadataRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.RoundFormationTeamRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.RoundFormationRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.NoteRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_rounds_models_NoteRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.MultiplayerRoundRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.InputDataRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_rounds_models_InputDataRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.HoleRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.GuestPlayerRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_rounds_models_GuestPlayerRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.BenchmarkStatisticsRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_rounds_models_BenchmarkStatisticsRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.AdvancedInputStrokeRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputStrokeRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.AdvancedInputDataRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputDataRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.premium.models.ClubStatisticRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.challenges.models.PromotedChallengeRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_challenges_models_PromotedChallengeRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // Reached for a class checkClass accepted but that is not one of the 29; no JSON has
            // been read at this point.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reads one object for the requested model from an Android JsonReader through that model's
     * proxy. This path has no update parameter, unlike createOrUpdateUsingJsonObject, and
     * IOException from reading the stream passes straight through to the caller.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader) throws IOException {
        // The reader is not touched by the class check, so if checkClass throws, no tokens have
        // been consumed from the stream.
        checkClass(clazz);

        // Example: createUsingJsonStream(MentionRealm.class, realm, reader) fails six tests and
        // matches the seventh, then hands the same reader to the MentionRealm proxy.
        if (clazz.equals(com.dramebex.hole19.data.database.realm.user.models.UserPremiumSubscriptionRealm.class)) {
            // The caller's own reader is handed over, not a copy, so whatever the proxy consumes
            // is consumed from the caller's stream and the reader's position afterwards is
            // wherever the proxy left it.
            return clazz.cast(com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.user.models.UserAccountRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_user_models_UserAccountRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.user.models.GolfClubRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_user_models_GolfClubRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.social.models.SuggestedFriendRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.social.models.PostsBundleRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_social_models_PostsBundleRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.social.models.PostRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_social_models_PostRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.social.models.MentionRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_social_models_MentionRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.social.models.MatchPlayTeamPostCacheDataRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_social_models_MatchPlayTeamPostCacheDataRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.social.models.MatchPlayPlayerPostCacheDataRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_social_models_MatchPlayPlayerPostCacheDataRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.sidegames.SideGameTeamRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameTeamRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.sidegames.SideGameRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.TrackedShotRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_rounds_models_TrackedShotRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.SimpleInputDataRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.RoundTeeRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_rounds_models_RoundTeeRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_rounds_models_RoundRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.RoundPlayerRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_rounds_models_RoundPlayerRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.RoundMetadataRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.RoundFormationTeamRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.RoundFormationRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.NoteRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_rounds_models_NoteRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.MultiplayerRoundRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.InputDataRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_rounds_models_InputDataRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.HoleRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.GuestPlayerRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_rounds_models_GuestPlayerRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.BenchmarkStatisticsRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_rounds_models_BenchmarkStatisticsRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.AdvancedInputStrokeRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputStrokeRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.AdvancedInputDataRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputDataRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.premium.models.ClubStatisticRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.challenges.models.PromotedChallengeRealm.class)) {
            return clazz.cast(com_dramebex_hole19_data_database_realm_challenges_models_PromotedChallengeRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // Reached before any read from the reader, so an unknown class leaves the stream where
            // the caller had it.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps a simple class name, with no package, to its model Class; it is the inverse of
     * getSimpleClassNameImpl for all 29 models. Matching uses String.equals, so it is exact and
     * case-sensitive: "noterealm" or a package-qualified name both fall through to the throwing
     * else.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // checkClassName screens the string first; the chain then calls equals on className
        // itself, so it relies on className being non-null once the check has passed.
        checkClassName(className);

        // Each of the 29 models has a distinct simple name, so no two branches can match the same
        // string and the order of tests only affects how many comparisons run before a match.
        if (className.equals("UserPremiumSubscriptionRealm")) {
            return com.dramebex.hole19.data.database.realm.user.models.UserPremiumSubscriptionRealm.class;
        } else if (className.equals("UserAccountRealm")) {
            return com.dramebex.hole19.data.database.realm.user.models.UserAccountRealm.class;
        } else if (className.equals("GolfClubRealm")) {
            return com.dramebex.hole19.data.database.realm.user.models.GolfClubRealm.class;
        } else if (className.equals("SuggestedFriendRealm")) {
            return com.dramebex.hole19.data.database.realm.social.models.SuggestedFriendRealm.class;
        } else if (className.equals("PostsBundleRealm")) {
            return com.dramebex.hole19.data.database.realm.social.models.PostsBundleRealm.class;
        } else if (className.equals("PostRealm")) {
            return com.dramebex.hole19.data.database.realm.social.models.PostRealm.class;
        } else if (className.equals("MentionRealm")) {
            return com.dramebex.hole19.data.database.realm.social.models.MentionRealm.class;
        } else if (className.equals("MatchPlayTeamPostCacheDataRealm")) {
            return com.dramebex.hole19.data.database.realm.social.models.MatchPlayTeamPostCacheDataRealm.class;
        } else if (className.equals("MatchPlayPlayerPostCacheDataRealm")) {
            return com.dramebex.hole19.data.database.realm.social.models.MatchPlayPlayerPostCacheDataRealm.class;
        } else if (className.equals("SideGameTeamRealm")) {
            // SideGameTeamRealm lives in the deeper sidegames package, yet only its simple name is
            // compared; this lookup is unambiguous only while simple names stay unique across all
            // model packages.
            return com.dramebex.hole19.data.database.realm.rounds.models.sidegames.SideGameTeamRealm.class;
        } else if (className.equals("SideGameRealm")) {
            return com.dramebex.hole19.data.database.realm.rounds.models.sidegames.SideGameRealm.class;
        } else if (className.equals("TrackedShotRealm")) {
            return com.dramebex.hole19.data.database.realm.rounds.models.TrackedShotRealm.class;
        } else if (className.equals("SimpleInputDataRealm")) {
            return com.dramebex.hole19.data.database.realm.rounds.models.SimpleInputDataRealm.class;
        } else if (className.equals("RoundTeeRealm")) {
            return com.dramebex.hole19.data.database.realm.rounds.models.RoundTeeRealm.class;
        } else if (className.equals("RoundRealm")) {
            return com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm.class;
        } else if (className.equals("RoundPlayerRealm")) {
            return com.dramebex.hole19.data.database.realm.rounds.models.RoundPlayerRealm.class;
        } else if (className.equals("RoundMetadataRealm")) {
            return com.dramebex.hole19.data.database.realm.rounds.models.RoundMetadataRealm.class;
        } else if (className.equals("RoundFormationTeamRealm")) {
            return com.dramebex.hole19.data.database.realm.rounds.models.RoundFormationTeamRealm.class;
        } else if (className.equals("RoundFormationRealm")) {
            return com.dramebex.hole19.data.database.realm.rounds.models.RoundFormationRealm.class;
        } else if (className.equals("NoteRealm")) {
            return com.dramebex.hole19.data.database.realm.rounds.models.NoteRealm.class;
        } else if (className.equals("MultiplayerRoundRealm")) {
            return com.dramebex.hole19.data.database.realm.rounds.models.MultiplayerRoundRealm.class;
        } else if (className.equals("InputDataRealm")) {
            return com.dramebex.hole19.data.database.realm.rounds.models.InputDataRealm.class;
        } else if (className.equals("HoleRealm")) {
            return com.dramebex.hole19.data.database.realm.rounds.models.HoleRealm.class;
        } else if (className.equals("GuestPlayerRealm")) {
            return com.dramebex.hole19.data.database.realm.rounds.models.GuestPlayerRealm.class;
        } else if (className.equals("BenchmarkStatisticsRealm")) {
            return com.dramebex.hole19.data.database.realm.rounds.models.BenchmarkStatisticsRealm.class;
        } else if (className.equals("AdvancedInputStrokeRealm")) {
            return com.dramebex.hole19.data.database.realm.rounds.models.AdvancedInputStrokeRealm.class;
        } else if (className.equals("AdvancedInputDataRealm")) {
            return com.dramebex.hole19.data.database.realm.rounds.models.AdvancedInputDataRealm.class;
        } else if (className.equals("ClubStatisticRealm")) {
            return com.dramebex.hole19.data.database.realm.premium.models.ClubStatisticRealm.class;
        } else if (className.equals("PromotedChallengeRealm")) {
            return com.dramebex.hole19.data.database.realm.challenges.models.PromotedChallengeRealm.class;
        } else {
            // The string overload of getMissingProxyClassException is used because no Class could
            // be resolved from the name.
            throw getMissingProxyClassException(className);
        }
    }

    /**
     * Returns a newly built map from each of the 29 model classes to its proxy's expected
     * OsObjectSchemaInfo. A new HashMap is created on every call, so a caller may change the
     * result without affecting later calls or MODEL_CLASSES.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // The hint 29 matches the 29 put calls below; the keys are the same classes as
        // MODEL_CLASSES, so this map's keySet() and getModelClasses() hold the same members.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(29);
        // Each proxy's getExpectedObjectSchemaInfo is called on every invocation; nothing is
        // cached here, so repeated calls repeat all 29 lookups.
        infoMap.put(com.dramebex.hole19.data.database.realm.user.models.UserPremiumSubscriptionRealm.class, com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dramebex.hole19.data.database.realm.user.models.UserAccountRealm.class, com_dramebex_hole19_data_database_realm_user_models_UserAccountRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dramebex.hole19.data.database.realm.user.models.GolfClubRealm.class, com_dramebex_hole19_data_database_realm_user_models_GolfClubRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dramebex.hole19.data.database.realm.social.models.SuggestedFriendRealm.class, com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dramebex.hole19.data.database.realm.social.models.PostsBundleRealm.class, com_dramebex_hole19_data_database_realm_social_models_PostsBundleRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dramebex.hole19.data.database.realm.social.models.PostRealm.class, com_dramebex_hole19_data_database_realm_social_models_PostRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dramebex.hole19.data.database.realm.social.models.MentionRealm.class, com_dramebex_hole19_data_database_realm_social_models_MentionRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dramebex.hole19.data.database.realm.social.models.MatchPlayTeamPostCacheDataRealm.class, com_dramebex_hole19_data_database_realm_social_models_MatchPlayTeamPostCacheDataRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dramebex.hole19.data.database.realm.social.models.MatchPlayPlayerPostCacheDataRealm.class, com_dramebex_hole19_data_database_realm_social_models_MatchPlayPlayerPostCacheDataRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dramebex.hole19.data.database.realm.rounds.models.sidegames.SideGameTeamRealm.class, com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameTeamRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dramebex.hole19.data.database.realm.rounds.models.sidegames.SideGameRealm.class, com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dramebex.hole19.data.database.realm.rounds.models.TrackedShotRealm.class, com_dramebex_hole19_data_database_realm_rounds_models_TrackedShotRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dramebex.hole19.data.database.realm.rounds.models.SimpleInputDataRealm.class, com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dramebex.hole19.data.database.realm.rounds.models.RoundTeeRealm.class, com_dramebex_hole19_data_database_realm_rounds_models_RoundTeeRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm.class, com_dramebex_hole19_data_database_realm_rounds_models_RoundRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dramebex.hole19.data.database.realm.rounds.models.RoundPlayerRealm.class, com_dramebex_hole19_data_database_realm_rounds_models_RoundPlayerRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dramebex.hole19.data.database.realm.rounds.models.RoundMetadataRealm.class, com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dramebex.hole19.data.database.realm.rounds.models.RoundFormationTeamRealm.class, com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dramebex.hole19.data.database.realm.rounds.models.RoundFormationRealm.class, com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dramebex.hole19.data.database.realm.rounds.models.NoteRealm.class, com_dramebex_hole19_data_database_realm_rounds_models_NoteRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dramebex.hole19.data.database.realm.rounds.models.MultiplayerRoundRealm.class, com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dramebex.hole19.data.database.realm.rounds.models.InputDataRealm.class, com_dramebex_hole19_data_database_realm_rounds_models_InputDataRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dramebex.hole19.data.database.realm.rounds.models.HoleRealm.class, com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dramebex.hole19.data.database.realm.rounds.models.GuestPlayerRealm.class, com_dramebex_hole19_data_database_realm_rounds_models_GuestPlayerRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dramebex.hole19.data.database.realm.rounds.models.BenchmarkStatisticsRealm.class, com_dramebex_hole19_data_database_realm_rounds_models_BenchmarkStatisticsRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dramebex.hole19.data.database.realm.rounds.models.AdvancedInputStrokeRealm.class, com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputStrokeRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dramebex.hole19.data.database.realm.rounds.models.AdvancedInputDataRealm.class, com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputDataRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dramebex.hole19.data.database.realm.premium.models.ClubStatisticRealm.class, com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dramebex.hole19.data.database.realm.challenges.models.PromotedChallengeRealm.class, com_dramebex_hole19_data_database_realm_challenges_models_PromotedChallengeRealmRealmProxy.getExpectedObjectSchemaInfo());
        // Returned without an unmodifiable wrapper, unlike MODEL_CLASSES, so the caller receives a
        // mutable map of its own.
        return infoMap;
    }

    /**
     * Returns the shared read-only registry itself rather than a copy, so every call yields the
     * same Set instance and any attempt to modify it throws UnsupportedOperationException.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Maps a model Class to its simple name, the reverse of getClazzImpl. The names are string
     * literals, not Class.getSimpleName calls, so renaming a model class without editing its
     * literal here would make this result differ from the class's real simple name.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Same guard as the other Class-based lookups; a proxy class that passes it would not
        // equal its model class and would end at the throw below.
        checkClass(clazz);

        if (clazz.equals(com.dramebex.hole19.data.database.realm.user.models.UserPremiumSubscriptionRealm.class)) {
            return "UserPremiumSubscriptionRealm";
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.user.models.UserAccountRealm.class)) {
            return "UserAccountRealm";
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.user.models.GolfClubRealm.class)) {
            return "GolfClubRealm";
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.social.models.SuggestedFriendRealm.class)) {
            return "SuggestedFriendRealm";
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.social.models.PostsBundleRealm.class)) {
            return "PostsBundleRealm";
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.social.models.PostRealm.class)) {
            return "PostRealm";
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.social.models.MentionRealm.class)) {
            return "MentionRealm";
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.social.models.MatchPlayTeamPostCacheDataRealm.class)) {
            return "MatchPlayTeamPostCacheDataRealm";
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.social.models.MatchPlayPlayerPostCacheDataRealm.class)) {
            return "MatchPlayPlayerPostCacheDataRealm";
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.sidegames.SideGameTeamRealm.class)) {
            return "SideGameTeamRealm";
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.sidegames.SideGameRealm.class)) {
            return "SideGameRealm";
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.TrackedShotRealm.class)) {
            return "TrackedShotRealm";
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.SimpleInputDataRealm.class)) {
            return "SimpleInputDataRealm";
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.RoundTeeRealm.class)) {
            return "RoundTeeRealm";
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm.class)) {
            return "RoundRealm";
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.RoundPlayerRealm.class)) {
            return "RoundPlayerRealm";
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.RoundMetadataRealm.class)) {
            return "RoundMetadataRealm";
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.RoundFormationTeamRealm.class)) {
            // Example: RoundFormationTeamRealm.class returns "RoundFormationTeamRealm", the same
            // string getClazzImpl tests in its matching branch, so a round trip through both
            // methods gives back the original Class.
            return "RoundFormationTeamRealm";
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.RoundFormationRealm.class)) {
            return "RoundFormationRealm";
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.NoteRealm.class)) {
            return "NoteRealm";
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.MultiplayerRoundRealm.class)) {
            return "MultiplayerRoundRealm";
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.InputDataRealm.class)) {
            return "InputDataRealm";
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.HoleRealm.class)) {
            return "HoleRealm";
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.GuestPlayerRealm.class)) {
            return "GuestPlayerRealm";
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.BenchmarkStatisticsRealm.class)) {
            return "BenchmarkStatisticsRealm";
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.AdvancedInputStrokeRealm.class)) {
            return "AdvancedInputStrokeRealm";
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.AdvancedInputDataRealm.class)) {
            return "AdvancedInputDataRealm";
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.premium.models.ClubStatisticRealm.class)) {
            return "ClubStatisticRealm";
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.challenges.models.PromotedChallengeRealm.class)) {
            return "PromotedChallengeRealm";
        } else {
            // Reached for any class outside the 29, including a proxy class, since equals does not
            // match subclasses.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Tests the class with isAssignableFrom against each of the 29 models in turn. It returns true
     * for all 29, for their proxy subclasses and for any other subclass, and false for every other
     * class; unlike the chains elsewhere, an unknown class gets false rather than an exception,
     * and there is no checkClass call.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // Example: for a RoundRealm proxy class the first 14 terms are false and
        // RoundRealm.class.isAssignableFrom at the 15th term is true, so the || chain stops there.
        // For String.class all 29 terms are false and the method returns false. A null argument
        // makes the first isAssignableFrom throw NullPointerException.
        return com.dramebex.hole19.data.database.realm.user.models.UserPremiumSubscriptionRealm.class.isAssignableFrom(clazz) || com.dramebex.hole19.data.database.realm.user.models.UserAccountRealm.class.isAssignableFrom(clazz) || com.dramebex.hole19.data.database.realm.user.models.GolfClubRealm.class.isAssignableFrom(clazz) || com.dramebex.hole19.data.database.realm.social.models.SuggestedFriendRealm.class.isAssignableFrom(clazz) || com.dramebex.hole19.data.database.realm.social.models.PostsBundleRealm.class.isAssignableFrom(clazz) || com.dramebex.hole19.data.database.realm.social.models.PostRealm.class.isAssignableFrom(clazz) || com.dramebex.hole19.data.database.realm.social.models.MentionRealm.class.isAssignableFrom(clazz) || com.dramebex.hole19.data.database.realm.social.models.MatchPlayTeamPostCacheDataRealm.class.isAssignableFrom(clazz) || com.dramebex.hole19.data.database.realm.social.models.MatchPlayPlayerPostCacheDataRealm.class.isAssignableFrom(clazz) || com.dramebex.hole19.data.database.realm.rounds.models.sidegames.SideGameTeamRealm.class.isAssignableFrom(clazz) || com.dramebex.hole19.data.database.realm.rounds.models.sidegames.SideGameRealm.class.isAssignableFrom(clazz) || com.dramebex.hole19.data.database.realm.rounds.models.TrackedShotRealm.class.isAssignableFrom(clazz) || com.dramebex.hole19.data.database.realm.rounds.models.SimpleInputDataRealm.class.isAssignableFrom(clazz) || com.dramebex.hole19.data.database.realm.rounds.models.RoundTeeRealm.class.isAssignableFrom(clazz) || com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm.class.isAssignableFrom(clazz) || com.dramebex.hole19.data.database.realm.rounds.models.RoundPlayerRealm.class.isAssignableFrom(clazz) || com.dramebex.hole19.data.database.realm.rounds.models.RoundMetadataRealm.class.isAssignableFrom(clazz) || com.dramebex.hole19.data.database.realm.rounds.models.RoundFormationTeamRealm.class.isAssignableFrom(clazz) || com.dramebex.hole19.data.database.realm.rounds.models.RoundFormationRealm.class.isAssignableFrom(clazz) || com.dramebex.hole19.data.database.realm.rounds.models.NoteRealm.class.isAssignableFrom(clazz) || com.dramebex.hole19.data.database.realm.rounds.models.MultiplayerRoundRealm.class.isAssignableFrom(clazz) || com.dramebex.hole19.data.database.realm.rounds.models.InputDataRealm.class.isAssignableFrom(clazz) || com.dramebex.hole19.data.database.realm.rounds.models.HoleRealm.class.isAssignableFrom(clazz) || com.dramebex.hole19.data.database.realm.rounds.models.GuestPlayerRealm.class.isAssignableFrom(clazz) || com.dramebex.hole19.data.database.realm.rounds.models.BenchmarkStatisticsRealm.class.isAssignableFrom(clazz) || com.dramebex.hole19.data.database.realm.rounds.models.AdvancedInputStrokeRealm.class.isAssignableFrom(clazz) || com.dramebex.hole19.data.database.realm.rounds.models.AdvancedInputDataRealm.class.isAssignableFrom(clazz) || com.dramebex.hole19.data.database.realm.premium.models.ClubStatisticRealm.class.isAssignableFrom(clazz) || com.dramebex.hole19.data.database.realm.challenges.models.PromotedChallengeRealm.class.isAssignableFrom(clazz);
    }

    /**
     * Inserts one object through its proxy and returns the long that the proxy's insert gives
     * back. The cache map belongs to the caller and is passed on as the same object, so anything
     * the proxy records in it stays visible to the caller afterwards.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // A null object fails before any branch: the instanceof test is false for null, so
        // object.getClass() is called and throws NullPointerException.
        if (clazz.equals(com.dramebex.hole19.data.database.realm.user.models.UserPremiumSubscriptionRealm.class)) {
            // The downcast to the model type cannot fail once the equals test above has passed,
            // for either a plain instance or a proxy, because a proxy is a subclass of its model
            // class.
            return com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxy.insert(realm, (com.dramebex.hole19.data.database.realm.user.models.UserPremiumSubscriptionRealm) object, cache);
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.user.models.UserAccountRealm.class)) {
            return com_dramebex_hole19_data_database_realm_user_models_UserAccountRealmRealmProxy.insert(realm, (com.dramebex.hole19.data.database.realm.user.models.UserAccountRealm) object, cache);
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.user.models.GolfClubRealm.class)) {
            return com_dramebex_hole19_data_database_realm_user_models_GolfClubRealmRealmProxy.insert(realm, (com.dramebex.hole19.data.database.realm.user.models.GolfClubRealm) object, cache);
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.social.models.SuggestedFriendRealm.class)) {
            return com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxy.insert(realm, (com.dramebex.hole19.data.database.realm.social.models.SuggestedFriendRealm) object, cache);
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.social.models.PostsBundleRealm.class)) {
            return com_dramebex_hole19_data_database_realm_social_models_PostsBundleRealmRealmProxy.insert(realm, (com.dramebex.hole19.data.database.realm.social.models.PostsBundleRealm) object, cache);
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.social.models.PostRealm.class)) {
            return com_dramebex_hole19_data_database_realm_social_models_PostRealmRealmProxy.insert(realm, (com.dramebex.hole19.data.database.realm.social.models.PostRealm) object, cache);
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.social.models.MentionRealm.class)) {
            return com_dramebex_hole19_data_database_realm_social_models_MentionRealmRealmProxy.insert(realm, (com.dramebex.hole19.data.database.realm.social.models.MentionRealm) object, cache);
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.social.models.MatchPlayTeamPostCacheDataRealm.class)) {
            return com_dramebex_hole19_data_database_realm_social_models_MatchPlayTeamPostCacheDataRealmRealmProxy.insert(realm, (com.dramebex.hole19.data.database.realm.social.models.MatchPlayTeamPostCacheDataRealm) object, cache);
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.social.models.MatchPlayPlayerPostCacheDataRealm.class)) {
            return com_dramebex_hole19_data_database_realm_social_models_MatchPlayPlayerPostCacheDataRealmRealmProxy.insert(realm, (com.dramebex.hole19.data.database.realm.social.models.MatchPlayPlayerPostCacheDataRealm) object, cache);
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.sidegames.SideGameTeamRealm.class)) {
            return com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameTeamRealmRealmProxy.insert(realm, (com.dramebex.hole19.data.database.realm.rounds.models.sidegames.SideGameTeamRealm) object, cache);
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.sidegames.SideGameRealm.class)) {
            return com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameRealmRealmProxy.insert(realm, (com.dramebex.hole19.data.database.realm.rounds.models.sidegames.SideGameRealm) object, cache);
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.TrackedShotRealm.class)) {
            return com_dramebex_hole19_data_database_realm_rounds_models_TrackedShotRealmRealmProxy.insert(realm, (com.dramebex.hole19.data.database.realm.rounds.models.TrackedShotRealm) object, cache);
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.SimpleInputDataRealm.class)) {
            return com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxy.insert(realm, (com.dramebex.hole19.data.database.realm.rounds.models.SimpleInputDataRealm) object, cache);
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.RoundTeeRealm.class)) {
            return com_dramebex_hole19_data_database_realm_rounds_models_RoundTeeRealmRealmProxy.insert(realm, (com.dramebex.hole19.data.database.realm.rounds.models.RoundTeeRealm) object, cache);
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm.class)) {
            return com_dramebex_hole19_data_database_realm_rounds_models_RoundRealmRealmProxy.insert(realm, (com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm) object, cache);
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.RoundPlayerRealm.class)) {
            return com_dramebex_hole19_data_database_realm_rounds_models_RoundPlayerRealmRealmProxy.insert(realm, (com.dramebex.hole19.data.database.realm.rounds.models.RoundPlayerRealm) object, cache);
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.RoundMetadataRealm.class)) {
            return com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxy.insert(realm, (com.dramebex.hole19.data.database.realm.rounds.models.RoundMetadataRealm) object, cache);
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.RoundFormationTeamRealm.class)) {
            return com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxy.insert(realm, (com.dramebex.hole19.data.database.realm.rounds.models.RoundFormationTeamRealm) object, cache);
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.RoundFormationRealm.class)) {
            return com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationRealmRealmProxy.insert(realm, (com.dramebex.hole19.data.database.realm.rounds.models.RoundFormationRealm) object, cache);
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.NoteRealm.class)) {
            return com_dramebex_hole19_data_database_realm_rounds_models_NoteRealmRealmProxy.insert(realm, (com.dramebex.hole19.data.database.realm.rounds.models.NoteRealm) object, cache);
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.MultiplayerRoundRealm.class)) {
            return com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxy.insert(realm, (com.dramebex.hole19.data.database.realm.rounds.models.MultiplayerRoundRealm) object, cache);
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.InputDataRealm.class)) {
            return com_dramebex_hole19_data_database_realm_rounds_models_InputDataRealmRealmProxy.insert(realm, (com.dramebex.hole19.data.database.realm.rounds.models.InputDataRealm) object, cache);
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.HoleRealm.class)) {
            return com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxy.insert(realm, (com.dramebex.hole19.data.database.realm.rounds.models.HoleRealm) object, cache);
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.GuestPlayerRealm.class)) {
            return com_dramebex_hole19_data_database_realm_rounds_models_GuestPlayerRealmRealmProxy.insert(realm, (com.dramebex.hole19.data.database.realm.rounds.models.GuestPlayerRealm) object, cache);
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.BenchmarkStatisticsRealm.class)) {
            return com_dramebex_hole19_data_database_realm_rounds_models_BenchmarkStatisticsRealmRealmProxy.insert(realm, (com.dramebex.hole19.data.database.realm.rounds.models.BenchmarkStatisticsRealm) object, cache);
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.AdvancedInputStrokeRealm.class)) {
            return com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputStrokeRealmRealmProxy.insert(realm, (com.dramebex.hole19.data.database.realm.rounds.models.AdvancedInputStrokeRealm) object, cache);
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.AdvancedInputDataRealm.class)) {
            return com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputDataRealmRealmProxy.insert(realm, (com.dramebex.hole19.data.database.realm.rounds.models.AdvancedInputDataRealm) object, cache);
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.premium.models.ClubStatisticRealm.class)) {
            return com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxy.insert(realm, (com.dramebex.hole19.data.database.realm.premium.models.ClubStatisticRealm) object, cache);
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.challenges.models.PromotedChallengeRealm.class)) {
            return com_dramebex_hole19_data_database_realm_challenges_models_PromotedChallengeRealmRealmProxy.insert(realm, (com.dramebex.hole19.data.database.realm.challenges.models.PromotedChallengeRealm) object, cache);
        } else {
            // Reached only for an object whose resolved class is not one of the 29; nothing has
            // been inserted when it throws.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Same class resolution and dispatch as the single-object insert, but routed to each proxy's
     * insertOrUpdate; the two methods differ only in the proxy method called, so a change to one
     * chain needs the same change in the other.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Example: a plain GuestPlayerRealm instance resolves to GuestPlayerRealm directly, fails
        // 23 tests and matches the 24th, where its proxy's insertOrUpdate returns the long this
        // method passes back.
        if (clazz.equals(com.dramebex.hole19.data.database.realm.user.models.UserPremiumSubscriptionRealm.class)) {
            return com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxy.insertOrUpdate(realm, (com.dramebex.hole19.data.database.realm.user.models.UserPremiumSubscriptionRealm) obj, cache);
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.user.models.UserAccountRealm.class)) {
            return com_dramebex_hole19_data_database_realm_user_models_UserAccountRealmRealmProxy.insertOrUpdate(realm, (com.dramebex.hole19.data.database.realm.user.models.UserAccountRealm) obj, cache);
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.user.models.GolfClubRealm.class)) {
            return com_dramebex_hole19_data_database_realm_user_models_GolfClubRealmRealmProxy.insertOrUpdate(realm, (com.dramebex.hole19.data.database.realm.user.models.GolfClubRealm) obj, cache);
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.social.models.SuggestedFriendRealm.class)) {
            return com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxy.insertOrUpdate(realm, (com.dramebex.hole19.data.database.realm.social.models.SuggestedFriendRealm) obj, cache);
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.social.models.PostsBundleRealm.class)) {
            return com_dramebex_hole19_data_database_realm_social_models_PostsBundleRealmRealmProxy.insertOrUpdate(realm, (com.dramebex.hole19.data.database.realm.social.models.PostsBundleRealm) obj, cache);
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.social.models.PostRealm.class)) {
            return com_dramebex_hole19_data_database_realm_social_models_PostRealmRealmProxy.insertOrUpdate(realm, (com.dramebex.hole19.data.database.realm.social.models.PostRealm) obj, cache);
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.social.models.MentionRealm.class)) {
            return com_dramebex_hole19_data_database_realm_social_models_MentionRealmRealmProxy.insertOrUpdate(realm, (com.dramebex.hole19.data.database.realm.social.models.MentionRealm) obj, cache);
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.social.models.MatchPlayTeamPostCacheDataRealm.class)) {
            return com_dramebex_hole19_data_database_realm_social_models_MatchPlayTeamPostCacheDataRealmRealmProxy.insertOrUpdate(realm, (com.dramebex.hole19.data.database.realm.social.models.MatchPlayTeamPostCacheDataRealm) obj, cache);
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.social.models.MatchPlayPlayerPostCacheDataRealm.class)) {
            return com_dramebex_hole19_data_database_realm_social_models_MatchPlayPlayerPostCacheDataRealmRealmProxy.insertOrUpdate(realm, (com.dramebex.hole19.data.database.realm.social.models.MatchPlayPlayerPostCacheDataRealm) obj, cache);
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.sidegames.SideGameTeamRealm.class)) {
            return com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameTeamRealmRealmProxy.insertOrUpdate(realm, (com.dramebex.hole19.data.database.realm.rounds.models.sidegames.SideGameTeamRealm) obj, cache);
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.sidegames.SideGameRealm.class)) {
            return com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameRealmRealmProxy.insertOrUpdate(realm, (com.dramebex.hole19.data.database.realm.rounds.models.sidegames.SideGameRealm) obj, cache);
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.TrackedShotRealm.class)) {
            return com_dramebex_hole19_data_database_realm_rounds_models_TrackedShotRealmRealmProxy.insertOrUpdate(realm, (com.dramebex.hole19.data.database.realm.rounds.models.TrackedShotRealm) obj, cache);
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.SimpleInputDataRealm.class)) {
            return com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxy.insertOrUpdate(realm, (com.dramebex.hole19.data.database.realm.rounds.models.SimpleInputDataRealm) obj, cache);
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.RoundTeeRealm.class)) {
            return com_dramebex_hole19_data_database_realm_rounds_models_RoundTeeRealmRealmProxy.insertOrUpdate(realm, (com.dramebex.hole19.data.database.realm.rounds.models.RoundTeeRealm) obj, cache);
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm.class)) {
            return com_dramebex_hole19_data_database_realm_rounds_models_RoundRealmRealmProxy.insertOrUpdate(realm, (com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm) obj, cache);
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.RoundPlayerRealm.class)) {
            return com_dramebex_hole19_data_database_realm_rounds_models_RoundPlayerRealmRealmProxy.insertOrUpdate(realm, (com.dramebex.hole19.data.database.realm.rounds.models.RoundPlayerRealm) obj, cache);
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.RoundMetadataRealm.class)) {
            return com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxy.insertOrUpdate(realm, (com.dramebex.hole19.data.database.realm.rounds.models.RoundMetadataRealm) obj, cache);
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.RoundFormationTeamRealm.class)) {
            return com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxy.insertOrUpdate(realm, (com.dramebex.hole19.data.database.realm.rounds.models.RoundFormationTeamRealm) obj, cache);
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.RoundFormationRealm.class)) {
            return com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationRealmRealmProxy.insertOrUpdate(realm, (com.dramebex.hole19.data.database.realm.rounds.models.RoundFormationRealm) obj, cache);
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.NoteRealm.class)) {
            return com_dramebex_hole19_data_database_realm_rounds_models_NoteRealmRealmProxy.insertOrUpdate(realm, (com.dramebex.hole19.data.database.realm.rounds.models.NoteRealm) obj, cache);
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.MultiplayerRoundRealm.class)) {
            return com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxy.insertOrUpdate(realm, (com.dramebex.hole19.data.database.realm.rounds.models.MultiplayerRoundRealm) obj, cache);
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.InputDataRealm.class)) {
            return com_dramebex_hole19_data_database_realm_rounds_models_InputDataRealmRealmProxy.insertOrUpdate(realm, (com.dramebex.hole19.data.database.realm.rounds.models.InputDataRealm) obj, cache);
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.HoleRealm.class)) {
            return com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxy.insertOrUpdate(realm, (com.dramebex.hole19.data.database.realm.rounds.models.HoleRealm) obj, cache);
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.GuestPlayerRealm.class)) {
            return com_dramebex_hole19_data_database_realm_rounds_models_GuestPlayerRealmRealmProxy.insertOrUpdate(realm, (com.dramebex.hole19.data.database.realm.rounds.models.GuestPlayerRealm) obj, cache);
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.BenchmarkStatisticsRealm.class)) {
            return com_dramebex_hole19_data_database_realm_rounds_models_BenchmarkStatisticsRealmRealmProxy.insertOrUpdate(realm, (com.dramebex.hole19.data.database.realm.rounds.models.BenchmarkStatisticsRealm) obj, cache);
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.AdvancedInputStrokeRealm.class)) {
            return com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputStrokeRealmRealmProxy.insertOrUpdate(realm, (com.dramebex.hole19.data.database.realm.rounds.models.AdvancedInputStrokeRealm) obj, cache);
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.AdvancedInputDataRealm.class)) {
            return com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputDataRealmRealmProxy.insertOrUpdate(realm, (com.dramebex.hole19.data.database.realm.rounds.models.AdvancedInputDataRealm) obj, cache);
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.premium.models.ClubStatisticRealm.class)) {
            return com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxy.insertOrUpdate(realm, (com.dramebex.hole19.data.database.realm.premium.models.ClubStatisticRealm) obj, cache);
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.challenges.models.PromotedChallengeRealm.class)) {
            return com_dramebex_hole19_data_database_realm_challenges_models_PromotedChallengeRealmRealmProxy.insertOrUpdate(realm, (com.dramebex.hole19.data.database.realm.challenges.models.PromotedChallengeRealm) obj, cache);
        } else {
            // Thrown before any proxy runs, so no row is inserted or updated for an unknown class.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a collection of one model type: the first element picks the proxy and is inserted
     * alone, then the remaining elements go to that proxy's iterator-based insert in one call. One
     * cache map spans both calls, so whatever the single insert records is visible to the batch
     * call.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // The iterator is shared by both steps below: taking the first element leaves it on the
        // second element, which is where the proxy's batch insert begins.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // The element count is only a capacity hint; for an empty collection this is HashMap(0),
        // which is legal, and the map is then discarded unused by any proxy.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // Only the first element's class is examined; every later element is expected to have that
        // same model class, because all of them go to the one proxy chosen here. A null first
        // element throws NullPointerException at getClass below.
        if (iterator.hasNext()) {
            //  We access the first object to figure out the actual implementation class.
            //  If objects is empty, we cannot figure out what the implementation is, so we skip over it.
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // Example: for [round1, round2, round3], all RoundRealm, round1 is inserted by the
            // single-object call in the RoundRealm branch; hasNext is then true and the iterator
            // form inserts round2 and round3 with the same cache.
            if (clazz.equals(com.dramebex.hole19.data.database.realm.user.models.UserPremiumSubscriptionRealm.class)) {
                com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxy.insert(realm, (com.dramebex.hole19.data.database.realm.user.models.UserPremiumSubscriptionRealm) object, cache);
            } else if (clazz.equals(com.dramebex.hole19.data.database.realm.user.models.UserAccountRealm.class)) {
                com_dramebex_hole19_data_database_realm_user_models_UserAccountRealmRealmProxy.insert(realm, (com.dramebex.hole19.data.database.realm.user.models.UserAccountRealm) object, cache);
            } else if (clazz.equals(com.dramebex.hole19.data.database.realm.user.models.GolfClubRealm.class)) {
                com_dramebex_hole19_data_database_realm_user_models_GolfClubRealmRealmProxy.insert(realm, (com.dramebex.hole19.data.database.realm.user.models.GolfClubRealm) object, cache);
            } else if (clazz.equals(com.dramebex.hole19.data.database.realm.social.models.SuggestedFriendRealm.class)) {
                com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxy.insert(realm, (com.dramebex.hole19.data.database.realm.social.models.SuggestedFriendRealm) object, cache);
            } else if (clazz.equals(com.dramebex.hole19.data.database.realm.social.models.PostsBundleRealm.class)) {
                com_dramebex_hole19_data_database_realm_social_models_PostsBundleRealmRealmProxy.insert(realm, (com.dramebex.hole19.data.database.realm.social.models.PostsBundleRealm) object, cache);
            } else if (clazz.equals(com.dramebex.hole19.data.database.realm.social.models.PostRealm.class)) {
                com_dramebex_hole19_data_database_realm_social_models_PostRealmRealmProxy.insert(realm, (com.dramebex.hole19.data.database.realm.social.models.PostRealm) object, cache);
            } else if (clazz.equals(com.dramebex.hole19.data.database.realm.social.models.MentionRealm.class)) {
                com_dramebex_hole19_data_database_realm_social_models_MentionRealmRealmProxy.insert(realm, (com.dramebex.hole19.data.database.realm.social.models.MentionRealm) object, cache);
            } else if (clazz.equals(com.dramebex.hole19.data.database.realm.social.models.MatchPlayTeamPostCacheDataRealm.class)) {
                com_dramebex_hole19_data_database_realm_social_models_MatchPlayTeamPostCacheDataRealmRealmProxy.insert(realm, (com.dramebex.hole19.data.database.realm.social.models.MatchPlayTeamPostCacheDataRealm) object, cache);
            } else if (clazz.equals(com.dramebex.hole19.data.database.realm.social.models.MatchPlayPlayerPostCacheDataRealm.class)) {
                com_dramebex_hole19_data_database_realm_social_models_MatchPlayPlayerPostCacheDataRealmRealmProxy.insert(realm, (com.dramebex.hole19.data.database.realm.social.models.MatchPlayPlayerPostCacheDataRealm) object, cache);
            } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.sidegames.SideGameTeamRealm.class)) {
                com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameTeamRealmRealmProxy.insert(realm, (com.dramebex.hole19.data.database.realm.rounds.models.sidegames.SideGameTeamRealm) object, cache);
            } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.sidegames.SideGameRealm.class)) {
                com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameRealmRealmProxy.insert(realm, (com.dramebex.hole19.data.database.realm.rounds.models.sidegames.SideGameRealm) object, cache);
            } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.TrackedShotRealm.class)) {
                com_dramebex_hole19_data_database_realm_rounds_models_TrackedShotRealmRealmProxy.insert(realm, (com.dramebex.hole19.data.database.realm.rounds.models.TrackedShotRealm) object, cache);
            } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.SimpleInputDataRealm.class)) {
                com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxy.insert(realm, (com.dramebex.hole19.data.database.realm.rounds.models.SimpleInputDataRealm) object, cache);
            } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.RoundTeeRealm.class)) {
                com_dramebex_hole19_data_database_realm_rounds_models_RoundTeeRealmRealmProxy.insert(realm, (com.dramebex.hole19.data.database.realm.rounds.models.RoundTeeRealm) object, cache);
            } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm.class)) {
                com_dramebex_hole19_data_database_realm_rounds_models_RoundRealmRealmProxy.insert(realm, (com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm) object, cache);
            } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.RoundPlayerRealm.class)) {
                com_dramebex_hole19_data_database_realm_rounds_models_RoundPlayerRealmRealmProxy.insert(realm, (com.dramebex.hole19.data.database.realm.rounds.models.RoundPlayerRealm) object, cache);
            } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.RoundMetadataRealm.class)) {
                com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxy.insert(realm, (com.dramebex.hole19.data.database.realm.rounds.models.RoundMetadataRealm) object, cache);
            } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.RoundFormationTeamRealm.class)) {
                com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxy.insert(realm, (com.dramebex.hole19.data.database.realm.rounds.models.RoundFormationTeamRealm) object, cache);
            } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.RoundFormationRealm.class)) {
                com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationRealmRealmProxy.insert(realm, (com.dramebex.hole19.data.database.realm.rounds.models.RoundFormationRealm) object, cache);
            } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.NoteRealm.class)) {
                com_dramebex_hole19_data_database_realm_rounds_models_NoteRealmRealmProxy.insert(realm, (com.dramebex.hole19.data.database.realm.rounds.models.NoteRealm) object, cache);
            } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.MultiplayerRoundRealm.class)) {
                com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxy.insert(realm, (com.dramebex.hole19.data.database.realm.rounds.models.MultiplayerRoundRealm) object, cache);
            } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.InputDataRealm.class)) {
                com_dramebex_hole19_data_database_realm_rounds_models_InputDataRealmRealmProxy.insert(realm, (com.dramebex.hole19.data.database.realm.rounds.models.InputDataRealm) object, cache);
            } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.HoleRealm.class)) {
                com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxy.insert(realm, (com.dramebex.hole19.data.database.realm.rounds.models.HoleRealm) object, cache);
            } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.GuestPlayerRealm.class)) {
                com_dramebex_hole19_data_database_realm_rounds_models_GuestPlayerRealmRealmProxy.insert(realm, (com.dramebex.hole19.data.database.realm.rounds.models.GuestPlayerRealm) object, cache);
            } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.BenchmarkStatisticsRealm.class)) {
                com_dramebex_hole19_data_database_realm_rounds_models_BenchmarkStatisticsRealmRealmProxy.insert(realm, (com.dramebex.hole19.data.database.realm.rounds.models.BenchmarkStatisticsRealm) object, cache);
            } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.AdvancedInputStrokeRealm.class)) {
                com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputStrokeRealmRealmProxy.insert(realm, (com.dramebex.hole19.data.database.realm.rounds.models.AdvancedInputStrokeRealm) object, cache);
            } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.AdvancedInputDataRealm.class)) {
                com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputDataRealmRealmProxy.insert(realm, (com.dramebex.hole19.data.database.realm.rounds.models.AdvancedInputDataRealm) object, cache);
            } else if (clazz.equals(com.dramebex.hole19.data.database.realm.premium.models.ClubStatisticRealm.class)) {
                com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxy.insert(realm, (com.dramebex.hole19.data.database.realm.premium.models.ClubStatisticRealm) object, cache);
            } else if (clazz.equals(com.dramebex.hole19.data.database.realm.challenges.models.PromotedChallengeRealm.class)) {
                com_dramebex_hole19_data_database_realm_challenges_models_PromotedChallengeRealmRealmProxy.insert(realm, (com.dramebex.hole19.data.database.realm.challenges.models.PromotedChallengeRealm) object, cache);
            } else {
                // Thrown before anything is inserted, since an unknown first class means the
                // single-object insert never ran.
                throw getMissingProxyClassException(clazz);
            }
            // For a one-element collection hasNext is false here, so only the single insert runs
            // and no batch method is called.
            if (iterator.hasNext()) {
                if (clazz.equals(com.dramebex.hole19.data.database.realm.user.models.UserPremiumSubscriptionRealm.class)) {
                    // Dispatch reuses clazz from the first element; the proxy receives the
                    // iterator rather than the collection, so it sees exactly the elements not yet
                    // consumed.
                    com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dramebex.hole19.data.database.realm.user.models.UserAccountRealm.class)) {
                    com_dramebex_hole19_data_database_realm_user_models_UserAccountRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dramebex.hole19.data.database.realm.user.models.GolfClubRealm.class)) {
                    com_dramebex_hole19_data_database_realm_user_models_GolfClubRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dramebex.hole19.data.database.realm.social.models.SuggestedFriendRealm.class)) {
                    com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dramebex.hole19.data.database.realm.social.models.PostsBundleRealm.class)) {
                    com_dramebex_hole19_data_database_realm_social_models_PostsBundleRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dramebex.hole19.data.database.realm.social.models.PostRealm.class)) {
                    com_dramebex_hole19_data_database_realm_social_models_PostRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dramebex.hole19.data.database.realm.social.models.MentionRealm.class)) {
                    com_dramebex_hole19_data_database_realm_social_models_MentionRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dramebex.hole19.data.database.realm.social.models.MatchPlayTeamPostCacheDataRealm.class)) {
                    com_dramebex_hole19_data_database_realm_social_models_MatchPlayTeamPostCacheDataRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dramebex.hole19.data.database.realm.social.models.MatchPlayPlayerPostCacheDataRealm.class)) {
                    com_dramebex_hole19_data_database_realm_social_models_MatchPlayPlayerPostCacheDataRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.sidegames.SideGameTeamRealm.class)) {
                    com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameTeamRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.sidegames.SideGameRealm.class)) {
                    com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.TrackedShotRealm.class)) {
                    com_dramebex_hole19_data_database_realm_rounds_models_TrackedShotRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.SimpleInputDataRealm.class)) {
                    com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.RoundTeeRealm.class)) {
                    com_dramebex_hole19_data_database_realm_rounds_models_RoundTeeRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm.class)) {
                    com_dramebex_hole19_data_database_realm_rounds_models_RoundRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.RoundPlayerRealm.class)) {
                    com_dramebex_hole19_data_database_realm_rounds_models_RoundPlayerRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.RoundMetadataRealm.class)) {
                    com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.RoundFormationTeamRealm.class)) {
                    com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.RoundFormationRealm.class)) {
                    com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.NoteRealm.class)) {
                    com_dramebex_hole19_data_database_realm_rounds_models_NoteRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.MultiplayerRoundRealm.class)) {
                    com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.InputDataRealm.class)) {
                    com_dramebex_hole19_data_database_realm_rounds_models_InputDataRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.HoleRealm.class)) {
                    com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.GuestPlayerRealm.class)) {
                    com_dramebex_hole19_data_database_realm_rounds_models_GuestPlayerRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.BenchmarkStatisticsRealm.class)) {
                    com_dramebex_hole19_data_database_realm_rounds_models_BenchmarkStatisticsRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.AdvancedInputStrokeRealm.class)) {
                    com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputStrokeRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.AdvancedInputDataRealm.class)) {
                    com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputDataRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dramebex.hole19.data.database.realm.premium.models.ClubStatisticRealm.class)) {
                    com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dramebex.hole19.data.database.realm.challenges.models.PromotedChallengeRealm.class)) {
                    com_dramebex_hole19_data_database_realm_challenges_models_PromotedChallengeRealmRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Upsert counterpart of the collection insert above: same first-element class resolution, same
     * shared iterator and cache, but every call goes to the proxies' insertOrUpdate methods.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // As with insert, every element must share the first element's model class, since only
        // that class is resolved and its proxy receives all the rest.
        if (iterator.hasNext()) {
            //  We access the first object to figure out the actual implementation class.
            //  If objects is empty, we cannot figure out what the implementation is, so we skip over it.
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // Example: a list holding one PromotedChallengeRealm runs 29 equals tests to reach the
            // last branch, upserts that object, then finds hasNext false below and returns.
            if (clazz.equals(com.dramebex.hole19.data.database.realm.user.models.UserPremiumSubscriptionRealm.class)) {
                com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxy.insertOrUpdate(realm, (com.dramebex.hole19.data.database.realm.user.models.UserPremiumSubscriptionRealm) object, cache);
            } else if (clazz.equals(com.dramebex.hole19.data.database.realm.user.models.UserAccountRealm.class)) {
                com_dramebex_hole19_data_database_realm_user_models_UserAccountRealmRealmProxy.insertOrUpdate(realm, (com.dramebex.hole19.data.database.realm.user.models.UserAccountRealm) object, cache);
            } else if (clazz.equals(com.dramebex.hole19.data.database.realm.user.models.GolfClubRealm.class)) {
                com_dramebex_hole19_data_database_realm_user_models_GolfClubRealmRealmProxy.insertOrUpdate(realm, (com.dramebex.hole19.data.database.realm.user.models.GolfClubRealm) object, cache);
            } else if (clazz.equals(com.dramebex.hole19.data.database.realm.social.models.SuggestedFriendRealm.class)) {
                com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxy.insertOrUpdate(realm, (com.dramebex.hole19.data.database.realm.social.models.SuggestedFriendRealm) object, cache);
            } else if (clazz.equals(com.dramebex.hole19.data.database.realm.social.models.PostsBundleRealm.class)) {
                com_dramebex_hole19_data_database_realm_social_models_PostsBundleRealmRealmProxy.insertOrUpdate(realm, (com.dramebex.hole19.data.database.realm.social.models.PostsBundleRealm) object, cache);
            } else if (clazz.equals(com.dramebex.hole19.data.database.realm.social.models.PostRealm.class)) {
                com_dramebex_hole19_data_database_realm_social_models_PostRealmRealmProxy.insertOrUpdate(realm, (com.dramebex.hole19.data.database.realm.social.models.PostRealm) object, cache);
            } else if (clazz.equals(com.dramebex.hole19.data.database.realm.social.models.MentionRealm.class)) {
                com_dramebex_hole19_data_database_realm_social_models_MentionRealmRealmProxy.insertOrUpdate(realm, (com.dramebex.hole19.data.database.realm.social.models.MentionRealm) object, cache);
            } else if (clazz.equals(com.dramebex.hole19.data.database.realm.social.models.MatchPlayTeamPostCacheDataRealm.class)) {
                com_dramebex_hole19_data_database_realm_social_models_MatchPlayTeamPostCacheDataRealmRealmProxy.insertOrUpdate(realm, (com.dramebex.hole19.data.database.realm.social.models.MatchPlayTeamPostCacheDataRealm) object, cache);
            } else if (clazz.equals(com.dramebex.hole19.data.database.realm.social.models.MatchPlayPlayerPostCacheDataRealm.class)) {
                com_dramebex_hole19_data_database_realm_social_models_MatchPlayPlayerPostCacheDataRealmRealmProxy.insertOrUpdate(realm, (com.dramebex.hole19.data.database.realm.social.models.MatchPlayPlayerPostCacheDataRealm) object, cache);
            } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.sidegames.SideGameTeamRealm.class)) {
                com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameTeamRealmRealmProxy.insertOrUpdate(realm, (com.dramebex.hole19.data.database.realm.rounds.models.sidegames.SideGameTeamRealm) object, cache);
            } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.sidegames.SideGameRealm.class)) {
                com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameRealmRealmProxy.insertOrUpdate(realm, (com.dramebex.hole19.data.database.realm.rounds.models.sidegames.SideGameRealm) object, cache);
            } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.TrackedShotRealm.class)) {
                com_dramebex_hole19_data_database_realm_rounds_models_TrackedShotRealmRealmProxy.insertOrUpdate(realm, (com.dramebex.hole19.data.database.realm.rounds.models.TrackedShotRealm) object, cache);
            } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.SimpleInputDataRealm.class)) {
                com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxy.insertOrUpdate(realm, (com.dramebex.hole19.data.database.realm.rounds.models.SimpleInputDataRealm) object, cache);
            } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.RoundTeeRealm.class)) {
                com_dramebex_hole19_data_database_realm_rounds_models_RoundTeeRealmRealmProxy.insertOrUpdate(realm, (com.dramebex.hole19.data.database.realm.rounds.models.RoundTeeRealm) object, cache);
            } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm.class)) {
                com_dramebex_hole19_data_database_realm_rounds_models_RoundRealmRealmProxy.insertOrUpdate(realm, (com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm) object, cache);
            } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.RoundPlayerRealm.class)) {
                com_dramebex_hole19_data_database_realm_rounds_models_RoundPlayerRealmRealmProxy.insertOrUpdate(realm, (com.dramebex.hole19.data.database.realm.rounds.models.RoundPlayerRealm) object, cache);
            } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.RoundMetadataRealm.class)) {
                com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxy.insertOrUpdate(realm, (com.dramebex.hole19.data.database.realm.rounds.models.RoundMetadataRealm) object, cache);
            } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.RoundFormationTeamRealm.class)) {
                com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxy.insertOrUpdate(realm, (com.dramebex.hole19.data.database.realm.rounds.models.RoundFormationTeamRealm) object, cache);
            } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.RoundFormationRealm.class)) {
                com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationRealmRealmProxy.insertOrUpdate(realm, (com.dramebex.hole19.data.database.realm.rounds.models.RoundFormationRealm) object, cache);
            } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.NoteRealm.class)) {
                com_dramebex_hole19_data_database_realm_rounds_models_NoteRealmRealmProxy.insertOrUpdate(realm, (com.dramebex.hole19.data.database.realm.rounds.models.NoteRealm) object, cache);
            } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.MultiplayerRoundRealm.class)) {
                com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxy.insertOrUpdate(realm, (com.dramebex.hole19.data.database.realm.rounds.models.MultiplayerRoundRealm) object, cache);
            } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.InputDataRealm.class)) {
                com_dramebex_hole19_data_database_realm_rounds_models_InputDataRealmRealmProxy.insertOrUpdate(realm, (com.dramebex.hole19.data.database.realm.rounds.models.InputDataRealm) object, cache);
            } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.HoleRealm.class)) {
                com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxy.insertOrUpdate(realm, (com.dramebex.hole19.data.database.realm.rounds.models.HoleRealm) object, cache);
            } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.GuestPlayerRealm.class)) {
                com_dramebex_hole19_data_database_realm_rounds_models_GuestPlayerRealmRealmProxy.insertOrUpdate(realm, (com.dramebex.hole19.data.database.realm.rounds.models.GuestPlayerRealm) object, cache);
            } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.BenchmarkStatisticsRealm.class)) {
                com_dramebex_hole19_data_database_realm_rounds_models_BenchmarkStatisticsRealmRealmProxy.insertOrUpdate(realm, (com.dramebex.hole19.data.database.realm.rounds.models.BenchmarkStatisticsRealm) object, cache);
            } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.AdvancedInputStrokeRealm.class)) {
                com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputStrokeRealmRealmProxy.insertOrUpdate(realm, (com.dramebex.hole19.data.database.realm.rounds.models.AdvancedInputStrokeRealm) object, cache);
            } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.AdvancedInputDataRealm.class)) {
                com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputDataRealmRealmProxy.insertOrUpdate(realm, (com.dramebex.hole19.data.database.realm.rounds.models.AdvancedInputDataRealm) object, cache);
            } else if (clazz.equals(com.dramebex.hole19.data.database.realm.premium.models.ClubStatisticRealm.class)) {
                com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxy.insertOrUpdate(realm, (com.dramebex.hole19.data.database.realm.premium.models.ClubStatisticRealm) object, cache);
            } else if (clazz.equals(com.dramebex.hole19.data.database.realm.challenges.models.PromotedChallengeRealm.class)) {
                com_dramebex_hole19_data_database_realm_challenges_models_PromotedChallengeRealmRealmProxy.insertOrUpdate(realm, (com.dramebex.hole19.data.database.realm.challenges.models.PromotedChallengeRealm) object, cache);
            } else {
                // Thrown before any upsert, so the collection is left unwritten when its first
                // element is of an unknown class.
                throw getMissingProxyClassException(clazz);
            }
            // Same iterator handoff: the proxy continues from the second element using the cache
            // filled by the first call.
            if (iterator.hasNext()) {
                if (clazz.equals(com.dramebex.hole19.data.database.realm.user.models.UserPremiumSubscriptionRealm.class)) {
                    com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dramebex.hole19.data.database.realm.user.models.UserAccountRealm.class)) {
                    com_dramebex_hole19_data_database_realm_user_models_UserAccountRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dramebex.hole19.data.database.realm.user.models.GolfClubRealm.class)) {
                    com_dramebex_hole19_data_database_realm_user_models_GolfClubRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dramebex.hole19.data.database.realm.social.models.SuggestedFriendRealm.class)) {
                    com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dramebex.hole19.data.database.realm.social.models.PostsBundleRealm.class)) {
                    com_dramebex_hole19_data_database_realm_social_models_PostsBundleRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dramebex.hole19.data.database.realm.social.models.PostRealm.class)) {
                    com_dramebex_hole19_data_database_realm_social_models_PostRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dramebex.hole19.data.database.realm.social.models.MentionRealm.class)) {
                    com_dramebex_hole19_data_database_realm_social_models_MentionRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dramebex.hole19.data.database.realm.social.models.MatchPlayTeamPostCacheDataRealm.class)) {
                    com_dramebex_hole19_data_database_realm_social_models_MatchPlayTeamPostCacheDataRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dramebex.hole19.data.database.realm.social.models.MatchPlayPlayerPostCacheDataRealm.class)) {
                    com_dramebex_hole19_data_database_realm_social_models_MatchPlayPlayerPostCacheDataRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.sidegames.SideGameTeamRealm.class)) {
                    com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameTeamRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.sidegames.SideGameRealm.class)) {
                    com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.TrackedShotRealm.class)) {
                    com_dramebex_hole19_data_database_realm_rounds_models_TrackedShotRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.SimpleInputDataRealm.class)) {
                    com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.RoundTeeRealm.class)) {
                    com_dramebex_hole19_data_database_realm_rounds_models_RoundTeeRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm.class)) {
                    com_dramebex_hole19_data_database_realm_rounds_models_RoundRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.RoundPlayerRealm.class)) {
                    com_dramebex_hole19_data_database_realm_rounds_models_RoundPlayerRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.RoundMetadataRealm.class)) {
                    com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.RoundFormationTeamRealm.class)) {
                    com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.RoundFormationRealm.class)) {
                    com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.NoteRealm.class)) {
                    com_dramebex_hole19_data_database_realm_rounds_models_NoteRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.MultiplayerRoundRealm.class)) {
                    com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.InputDataRealm.class)) {
                    com_dramebex_hole19_data_database_realm_rounds_models_InputDataRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.HoleRealm.class)) {
                    com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.GuestPlayerRealm.class)) {
                    com_dramebex_hole19_data_database_realm_rounds_models_GuestPlayerRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.BenchmarkStatisticsRealm.class)) {
                    com_dramebex_hole19_data_database_realm_rounds_models_BenchmarkStatisticsRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.AdvancedInputStrokeRealm.class)) {
                    com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputStrokeRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.AdvancedInputDataRealm.class)) {
                    com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputDataRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dramebex.hole19.data.database.realm.premium.models.ClubStatisticRealm.class)) {
                    com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dramebex.hole19.data.database.realm.challenges.models.PromotedChallengeRealm.class)) {
                    com_dramebex_hole19_data_database_realm_challenges_models_PromotedChallengeRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Returns false for each of the 29 models, so none is treated as embedded, and throws for any
     * other class rather than answering false. There is no checkClass call, so a null argument
     * throws NullPointerException at the first clazz.equals.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // Exact equals means a proxy class does not count as its model here and ends at the throw;
        // callers must pass the model class itself.
        if (clazz.equals(com.dramebex.hole19.data.database.realm.user.models.UserPremiumSubscriptionRealm.class)) {
            return false;
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.user.models.UserAccountRealm.class)) {
            return false;
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.user.models.GolfClubRealm.class)) {
            return false;
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.social.models.SuggestedFriendRealm.class)) {
            return false;
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.social.models.PostsBundleRealm.class)) {
            return false;
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.social.models.PostRealm.class)) {
            return false;
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.social.models.MentionRealm.class)) {
            return false;
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.social.models.MatchPlayTeamPostCacheDataRealm.class)) {
            return false;
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.social.models.MatchPlayPlayerPostCacheDataRealm.class)) {
            return false;
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.sidegames.SideGameTeamRealm.class)) {
            return false;
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.sidegames.SideGameRealm.class)) {
            return false;
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.TrackedShotRealm.class)) {
            return false;
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.SimpleInputDataRealm.class)) {
            return false;
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.RoundTeeRealm.class)) {
            return false;
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm.class)) {
            return false;
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.RoundPlayerRealm.class)) {
            return false;
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.RoundMetadataRealm.class)) {
            return false;
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.RoundFormationTeamRealm.class)) {
            return false;
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.RoundFormationRealm.class)) {
            return false;
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.NoteRealm.class)) {
            return false;
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.MultiplayerRoundRealm.class)) {
            return false;
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.InputDataRealm.class)) {
            return false;
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.HoleRealm.class)) {
            return false;
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.GuestPlayerRealm.class)) {
            return false;
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.BenchmarkStatisticsRealm.class)) {
            return false;
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.AdvancedInputStrokeRealm.class)) {
            return false;
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.AdvancedInputDataRealm.class)) {
            return false;
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.premium.models.ClubStatisticRealm.class)) {
            return false;
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.challenges.models.PromotedChallengeRealm.class)) {
            return false;
        } else {
            // Reached for a class outside the 29, so this method answers only for the registered
            // models.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates a new proxy object for an existing row. The proxy constructors take no arguments, so
     * the realm, row, column info, default-value flag and excluded field list reach the new object
     * only through the object context set just before construction.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is read once from BaseRealm; the same object is set and then cleared around
        // the single construction below.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Everything after get() sits inside try, so the clear in finally runs on every exit: a
        // normal return, a failed checkClass, an unknown class, or a ClassCastException from
        // casting baseRealm.
        try {
            // baseRealm arrives as Object and is cast to BaseRealm here; this happens before
            // checkClass, so the context is filled even for a call about to be rejected, and
            // finally then empties it again.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            checkClass(clazz);

            // Example: newInstance(TrackedShotRealm.class, realm, row, info, false, excludeFields)
            // sets the context, passes checkClass, fails 11 tests and constructs the
            // TrackedShotRealm proxy at the 12th, and the finally block clears the context before
            // the caller receives the object.
            if (clazz.equals(com.dramebex.hole19.data.database.realm.user.models.UserPremiumSubscriptionRealm.class)) {
                // Class.cast checks the new proxy against clazz; it succeeds because each proxy
                // type is a subclass of its model class, and it lets the method return E without
                // an unchecked cast.
                return clazz.cast(new com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxy());
            } else if (clazz.equals(com.dramebex.hole19.data.database.realm.user.models.UserAccountRealm.class)) {
                return clazz.cast(new com_dramebex_hole19_data_database_realm_user_models_UserAccountRealmRealmProxy());
            } else if (clazz.equals(com.dramebex.hole19.data.database.realm.user.models.GolfClubRealm.class)) {
                return clazz.cast(new com_dramebex_hole19_data_database_realm_user_models_GolfClubRealmRealmProxy());
            } else if (clazz.equals(com.dramebex.hole19.data.database.realm.social.models.SuggestedFriendRealm.class)) {
                return clazz.cast(new com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxy());
            } else if (clazz.equals(com.dramebex.hole19.data.database.realm.social.models.PostsBundleRealm.class)) {
                return clazz.cast(new com_dramebex_hole19_data_database_realm_social_models_PostsBundleRealmRealmProxy());
            } else if (clazz.equals(com.dramebex.hole19.data.database.realm.social.models.PostRealm.class)) {
                return clazz.cast(new com_dramebex_hole19_data_database_realm_social_models_PostRealmRealmProxy());
            } else if (clazz.equals(com.dramebex.hole19.data.database.realm.social.models.MentionRealm.class)) {
                return clazz.cast(new com_dramebex_hole19_data_database_realm_social_models_MentionRealmRealmProxy());
            } else if (clazz.equals(com.dramebex.hole19.data.database.realm.social.models.MatchPlayTeamPostCacheDataRealm.class)) {
                return clazz.cast(new com_dramebex_hole19_data_database_realm_social_models_MatchPlayTeamPostCacheDataRealmRealmProxy());
            } else if (clazz.equals(com.dramebex.hole19.data.database.realm.social.models.MatchPlayPlayerPostCacheDataRealm.class)) {
                return clazz.cast(new com_dramebex_hole19_data_database_realm_social_models_MatchPlayPlayerPostCacheDataRealmRealmProxy());
            } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.sidegames.SideGameTeamRealm.class)) {
                return clazz.cast(new com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameTeamRealmRealmProxy());
            } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.sidegames.SideGameRealm.class)) {
                return clazz.cast(new com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameRealmRealmProxy());
            } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.TrackedShotRealm.class)) {
                return clazz.cast(new com_dramebex_hole19_data_database_realm_rounds_models_TrackedShotRealmRealmProxy());
            } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.SimpleInputDataRealm.class)) {
                return clazz.cast(new com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxy());
            } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.RoundTeeRealm.class)) {
                return clazz.cast(new com_dramebex_hole19_data_database_realm_rounds_models_RoundTeeRealmRealmProxy());
            } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm.class)) {
                return clazz.cast(new com_dramebex_hole19_data_database_realm_rounds_models_RoundRealmRealmProxy());
            } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.RoundPlayerRealm.class)) {
                return clazz.cast(new com_dramebex_hole19_data_database_realm_rounds_models_RoundPlayerRealmRealmProxy());
            } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.RoundMetadataRealm.class)) {
                return clazz.cast(new com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxy());
            } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.RoundFormationTeamRealm.class)) {
                return clazz.cast(new com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxy());
            } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.RoundFormationRealm.class)) {
                return clazz.cast(new com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationRealmRealmProxy());
            } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.NoteRealm.class)) {
                return clazz.cast(new com_dramebex_hole19_data_database_realm_rounds_models_NoteRealmRealmProxy());
            } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.MultiplayerRoundRealm.class)) {
                return clazz.cast(new com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxy());
            } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.InputDataRealm.class)) {
                return clazz.cast(new com_dramebex_hole19_data_database_realm_rounds_models_InputDataRealmRealmProxy());
            } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.HoleRealm.class)) {
                return clazz.cast(new com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxy());
            } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.GuestPlayerRealm.class)) {
                return clazz.cast(new com_dramebex_hole19_data_database_realm_rounds_models_GuestPlayerRealmRealmProxy());
            } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.BenchmarkStatisticsRealm.class)) {
                return clazz.cast(new com_dramebex_hole19_data_database_realm_rounds_models_BenchmarkStatisticsRealmRealmProxy());
            } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.AdvancedInputStrokeRealm.class)) {
                return clazz.cast(new com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputStrokeRealmRealmProxy());
            } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.AdvancedInputDataRealm.class)) {
                return clazz.cast(new com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputDataRealmRealmProxy());
            } else if (clazz.equals(com.dramebex.hole19.data.database.realm.premium.models.ClubStatisticRealm.class)) {
                return clazz.cast(new com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxy());
            } else if (clazz.equals(com.dramebex.hole19.data.database.realm.challenges.models.PromotedChallengeRealm.class)) {
                return clazz.cast(new com_dramebex_hole19_data_database_realm_challenges_models_PromotedChallengeRealmRealmProxy());
            } else {
                // The throw still passes through finally, so the context is cleared before the
                // exception leaves this method.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing after every construction keeps this call's realm, row and column info from
            // remaining in the context for whatever reads it next.
            objectContext.clear();
        }
    }

    /**
     * Constant true; no argument or state changes it.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }

    /**
     * Every path throws: for each of the 29 models it raises the not-embedded exception, which
     * agrees with isEmbedded returning false for all of them, and any other class gets the
     * missing-proxy exception, so the method never returns normally.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject,
            E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The managed object is a generated proxy, so its superclass is the model class
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) managedObject.getClass().getSuperclass();

        // The class comes from managedObject's superclass, so a plain unmanaged instance passed as
        // managedObject would resolve to its parent type instead of its model. Order decides
        // nothing here, since each class matches exactly one branch.
        if (clazz.equals(com.dramebex.hole19.data.database.realm.user.models.UserPremiumSubscriptionRealm.class)) {
            // The not-embedded exception takes the fully qualified class name as a string literal,
            // unlike getMissingProxyClassException, which takes the Class; renaming or moving a
            // model leaves these literals to be edited by hand.
            throw getNotEmbeddedClassException("com.dramebex.hole19.data.database.realm.user.models.UserPremiumSubscriptionRealm");
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.user.models.UserAccountRealm.class)) {
            throw getNotEmbeddedClassException("com.dramebex.hole19.data.database.realm.user.models.UserAccountRealm");
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.user.models.GolfClubRealm.class)) {
            throw getNotEmbeddedClassException("com.dramebex.hole19.data.database.realm.user.models.GolfClubRealm");
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.social.models.SuggestedFriendRealm.class)) {
            throw getNotEmbeddedClassException("com.dramebex.hole19.data.database.realm.social.models.SuggestedFriendRealm");
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.social.models.PostsBundleRealm.class)) {
            throw getNotEmbeddedClassException("com.dramebex.hole19.data.database.realm.social.models.PostsBundleRealm");
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.social.models.PostRealm.class)) {
            throw getNotEmbeddedClassException("com.dramebex.hole19.data.database.realm.social.models.PostRealm");
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.social.models.MentionRealm.class)) {
            throw getNotEmbeddedClassException("com.dramebex.hole19.data.database.realm.social.models.MentionRealm");
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.social.models.MatchPlayTeamPostCacheDataRealm.class)) {
            throw getNotEmbeddedClassException("com.dramebex.hole19.data.database.realm.social.models.MatchPlayTeamPostCacheDataRealm");
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.social.models.MatchPlayPlayerPostCacheDataRealm.class)) {
            throw getNotEmbeddedClassException("com.dramebex.hole19.data.database.realm.social.models.MatchPlayPlayerPostCacheDataRealm");
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.sidegames.SideGameTeamRealm.class)) {
            throw getNotEmbeddedClassException("com.dramebex.hole19.data.database.realm.rounds.models.sidegames.SideGameTeamRealm");
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.sidegames.SideGameRealm.class)) {
            throw getNotEmbeddedClassException("com.dramebex.hole19.data.database.realm.rounds.models.sidegames.SideGameRealm");
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.TrackedShotRealm.class)) {
            throw getNotEmbeddedClassException("com.dramebex.hole19.data.database.realm.rounds.models.TrackedShotRealm");
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.SimpleInputDataRealm.class)) {
            throw getNotEmbeddedClassException("com.dramebex.hole19.data.database.realm.rounds.models.SimpleInputDataRealm");
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.RoundTeeRealm.class)) {
            throw getNotEmbeddedClassException("com.dramebex.hole19.data.database.realm.rounds.models.RoundTeeRealm");
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm.class)) {
            throw getNotEmbeddedClassException("com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm");
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.RoundPlayerRealm.class)) {
            throw getNotEmbeddedClassException("com.dramebex.hole19.data.database.realm.rounds.models.RoundPlayerRealm");
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.RoundMetadataRealm.class)) {
            throw getNotEmbeddedClassException("com.dramebex.hole19.data.database.realm.rounds.models.RoundMetadataRealm");
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.RoundFormationTeamRealm.class)) {
            throw getNotEmbeddedClassException("com.dramebex.hole19.data.database.realm.rounds.models.RoundFormationTeamRealm");
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.RoundFormationRealm.class)) {
            throw getNotEmbeddedClassException("com.dramebex.hole19.data.database.realm.rounds.models.RoundFormationRealm");
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.NoteRealm.class)) {
            throw getNotEmbeddedClassException("com.dramebex.hole19.data.database.realm.rounds.models.NoteRealm");
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.MultiplayerRoundRealm.class)) {
            throw getNotEmbeddedClassException("com.dramebex.hole19.data.database.realm.rounds.models.MultiplayerRoundRealm");
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.InputDataRealm.class)) {
            throw getNotEmbeddedClassException("com.dramebex.hole19.data.database.realm.rounds.models.InputDataRealm");
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.HoleRealm.class)) {
            throw getNotEmbeddedClassException("com.dramebex.hole19.data.database.realm.rounds.models.HoleRealm");
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.GuestPlayerRealm.class)) {
            throw getNotEmbeddedClassException("com.dramebex.hole19.data.database.realm.rounds.models.GuestPlayerRealm");
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.BenchmarkStatisticsRealm.class)) {
            throw getNotEmbeddedClassException("com.dramebex.hole19.data.database.realm.rounds.models.BenchmarkStatisticsRealm");
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.AdvancedInputStrokeRealm.class)) {
            throw getNotEmbeddedClassException("com.dramebex.hole19.data.database.realm.rounds.models.AdvancedInputStrokeRealm");
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.rounds.models.AdvancedInputDataRealm.class)) {
            throw getNotEmbeddedClassException("com.dramebex.hole19.data.database.realm.rounds.models.AdvancedInputDataRealm");
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.premium.models.ClubStatisticRealm.class)) {
            throw getNotEmbeddedClassException("com.dramebex.hole19.data.database.realm.premium.models.ClubStatisticRealm");
        } else if (clazz.equals(com.dramebex.hole19.data.database.realm.challenges.models.PromotedChallengeRealm.class)) {
            throw getNotEmbeddedClassException("com.dramebex.hole19.data.database.realm.challenges.models.PromotedChallengeRealm");
        } else {
            // Reached only for a class outside the 29, which gets the missing-proxy error rather
            // than the not-embedded one.
            throw getMissingProxyClassException(clazz);
        }
    }
}
