/*
 * Binds the MultiplayerRoundRealm model to a Realm table. Each instance overrides the model's
 * realmGet$/realmSet$ accessors so that reads and writes go straight to a native row, through a
 * ProxyState and the column keys held in MultiplayerRoundRealmColumnInfo. A proxy takes its Realm,
 * row and column keys from the thread-local BaseRealm.objectContext, so callers must fill that
 * context with set() just before constructing a proxy and empty it with clear() just after. The
 * static methods move data into and out of the table: two JSON readers, copyOrUpdate with its copy
 * and update branches, native-level insert and insertOrUpdate, and createDetachedCopy. Every write
 * path keys rows on the localId primary key and passes the holes list, element by element, to the
 * matching method of the HoleRealm proxy with one shared identity cache, so an item already in the
 * cache is reused rather than written again.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dramebex.hole19.data.database.realm.rounds.models.HoleRealm;
import com.dramebex.hole19.data.database.realm.rounds.models.MultiplayerRoundRealm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model class so a proxy can stand wherever a MultiplayerRoundRealm is expected. The
 * RealmObjectProxy side exposes proxyState, which is how the static helpers below reach the Realm
 * and row behind any managed instance.
 */
public class com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxy extends MultiplayerRoundRealm
    implements RealmObjectProxy, com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface {

    /**
     * Holds one native column key per persisted field, resolved by name from the schema. Every
     * accessor and every static writer indexes the row through these longs, so a new model field
     * needs a key here, a line in copy(ColumnInfo, ColumnInfo) and a property in
     * createExpectedObjectSchemaInfo.
     */
    public static final class MultiplayerRoundRealmColumnInfo extends ColumnInfo {
        /**
         * Key of the primary key column. copyOrUpdate, insert, insertOrUpdate and the JSONObject
         * reader search this column to find an existing row for a given localId.
         */
        public long localIdColKey;
        /**
         * Key of a required string column; the setter refuses null for it.
         */
        public long creationTokenColKey;
        /**
         * Key of an optional string column that may hold null.
         */
        public long publicIdColKey;
        /**
         * Resolved from the stored column named buddyId rather than from a column named
         * roundPlayerId; see the constructor below.
         */
        public long roundPlayerIdColKey;
        /**
         * Required integer column, read and written as a long.
         */
        public long roundIdColKey;
        /**
         * Required integer column, read and written as a long.
         */
        public long teeIdColKey;
        /**
         * Required string column; null is refused by its setter.
         */
        public long teeNameColKey;
        /**
         * Optional float column, exposed as a boxed Float so that a stored null can be returned.
         */
        public long handicapColKey;
        /**
         * Required integer column, exposed as an int and stored as a 64-bit value.
         */
        public long playingHandicapColKey;
        /**
         * Optional integer column exposed as a boxed Integer.
         */
        public long matchplayHandicapColKey;
        /**
         * Optional integer column, kept separately from matchplayHandicapColKey.
         */
        public long customMatchplayHandicapColKey;
        /**
         * Points at a list-of-links column. It is read through getModelList or wrapped in an
         * OsList, never through getLong or getString.
         */
        public long holesColKey;
        /**
         * Required boolean column.
         */
        public long isMatchplayPlayerColKey;
        /**
         * Required integer column, narrowed to int when read.
         */
        public long matchplayPlayerRawColKey;
        /**
         * Optional string column; this class does no parsing of its contents.
         */
        public long updatedAtColKey;
        /**
         * Required long column.
         */
        public long serverIdColKey;
        /**
         * Required boolean column.
         */
        public long isSyncedToServerColKey;
        /**
         * Optional string column.
         */
        public long endedAtColKey;

        /**
         * Looks up all 18 columns in the MultiplayerRoundRealm object schema. The 18 passed to
         * super sizes the instance for the 18 addColumnDetails calls below, and true marks it
         * mutable.
         */
        public MultiplayerRoundRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(18, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MultiplayerRoundRealm");
            // Each call takes the Java field name first and the column name stored in the file
            // second; the two strings agree for every field except roundPlayerId.
            this.localIdColKey = addColumnDetails("localId", "localId", objectSchemaInfo);
            this.creationTokenColKey = addColumnDetails("creationToken", "creationToken", objectSchemaInfo);
            this.publicIdColKey = addColumnDetails("publicId", "publicId", objectSchemaInfo);
            // The Java field roundPlayerId is backed by a stored column named buddyId, and the
            // schema builder in createExpectedObjectSchemaInfo declares the same pair, so the two
            // places must change together.
            this.roundPlayerIdColKey = addColumnDetails("roundPlayerId", "buddyId", objectSchemaInfo);
            this.roundIdColKey = addColumnDetails("roundId", "roundId", objectSchemaInfo);
            this.teeIdColKey = addColumnDetails("teeId", "teeId", objectSchemaInfo);
            this.teeNameColKey = addColumnDetails("teeName", "teeName", objectSchemaInfo);
            this.handicapColKey = addColumnDetails("handicap", "handicap", objectSchemaInfo);
            this.playingHandicapColKey = addColumnDetails("playingHandicap", "playingHandicap", objectSchemaInfo);
            this.matchplayHandicapColKey = addColumnDetails("matchplayHandicap", "matchplayHandicap", objectSchemaInfo);
            this.customMatchplayHandicapColKey = addColumnDetails("customMatchplayHandicap", "customMatchplayHandicap", objectSchemaInfo);
            this.holesColKey = addColumnDetails("holes", "holes", objectSchemaInfo);
            this.isMatchplayPlayerColKey = addColumnDetails("isMatchplayPlayer", "isMatchplayPlayer", objectSchemaInfo);
            this.matchplayPlayerRawColKey = addColumnDetails("matchplayPlayerRaw", "matchplayPlayerRaw", objectSchemaInfo);
            this.updatedAtColKey = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
            this.serverIdColKey = addColumnDetails("serverId", "serverId", objectSchemaInfo);
            this.isSyncedToServerColKey = addColumnDetails("isSyncedToServer", "isSyncedToServer", objectSchemaInfo);
            this.endedAtColKey = addColumnDetails("endedAt", "endedAt", objectSchemaInfo);
        }

        /**
         * Builds a snapshot of src with its own mutability flag. super copies the base state, and
         * copy(src, this) then fills in the 18 field keys, which the base constructor does not
         * know about.
         */
        public MultiplayerRoundRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new key set built from this one; this instance is left untouched, and the copy
         * is immutable when mutable is false.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new MultiplayerRoundRealmColumnInfo(this, mutable);
        }

        /**
         * Overwrites every field key of dst with the key from src. Both arguments must really be
         * MultiplayerRoundRealmColumnInfo, or the casts below throw ClassCastException. A key left
         * out of this list would keep its old value in dst.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MultiplayerRoundRealmColumnInfo src = (MultiplayerRoundRealmColumnInfo) rawSrc;
            final MultiplayerRoundRealmColumnInfo dst = (MultiplayerRoundRealmColumnInfo) rawDst;
            // Each assignment is independent, so the order of these lines has no effect on the
            // result.
            dst.localIdColKey = src.localIdColKey;
            dst.creationTokenColKey = src.creationTokenColKey;
            dst.publicIdColKey = src.publicIdColKey;
            dst.roundPlayerIdColKey = src.roundPlayerIdColKey;
            dst.roundIdColKey = src.roundIdColKey;
            dst.teeIdColKey = src.teeIdColKey;
            dst.teeNameColKey = src.teeNameColKey;
            dst.handicapColKey = src.handicapColKey;
            dst.playingHandicapColKey = src.playingHandicapColKey;
            dst.matchplayHandicapColKey = src.matchplayHandicapColKey;
            dst.customMatchplayHandicapColKey = src.customMatchplayHandicapColKey;
            dst.holesColKey = src.holesColKey;
            dst.isMatchplayPlayerColKey = src.isMatchplayPlayerColKey;
            dst.matchplayPlayerRawColKey = src.matchplayPlayerRawColKey;
            dst.updatedAtColKey = src.updatedAtColKey;
            dst.serverIdColKey = src.serverIdColKey;
            dst.isSyncedToServerColKey = src.isSyncedToServerColKey;
            dst.endedAtColKey = src.endedAtColKey;
        }
    }

    /**
     * Passed in the public-name slot for the class and for every property except roundPlayerId,
     * which alone gets a distinct public name there.
     */
    public static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and returned as-is by getExpectedObjectSchemaInfo.
     * It describes the table shape this proxy expects: 18 persisted properties with localId as the
     * primary key.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's table, taken from the object context in
     * realm$injectObjectContext. Every getter and setter reads its key from here.
     */
    public MultiplayerRoundRealmColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the default-value flag and the excluded fields for this instance.
     * It is null until realm$injectObjectContext runs, and every accessor dereferences it.
     */
    public ProxyState<MultiplayerRoundRealm> proxyState;
    /**
     * Wrapper over the holes link list, built lazily and then kept, so repeated realmGet$holes
     * calls on this proxy return the same RealmList instance.
     */
    public RealmList<HoleRealm> holesRealmList;

    /**
     * Relies on proxyState having been assigned by realm$injectObjectContext before this body
     * runs, since no other member sets it. After setConstructionFinished, every setter takes its
     * checked write branch instead of the under-construction branch.
     */
    public com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread-local object context into this instance: the column keys, the Realm, the
     * row, whether default values are accepted, and which fields to skip. The early return makes
     * any repeated call a no-op, so the first binding stays in place.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // objectContext is per thread, so the set, construct and clear sequence in
        // newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject must all run on the
        // same thread as this call.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MultiplayerRoundRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MultiplayerRoundRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setter calls made while the proxy is under construction are written to
        // the row or dropped. newProxyInstance and the two row-lookup paths pass false;
        // createObjectInternal is given true.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // The set of fields that setters skip during construction. createOrUpdateUsingJsonObject
        // puts holes in this set when its JSON carries that key, so no default list is written
        // before the JSON's own list.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid fails fast when the owning Realm cannot be used here, before any native read.
     * The primary key is then read straight from the row; nothing is cached on the Java side.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$localId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.localIdColKey);
    }

    /**
     * The primary key is fixed once the row exists. During construction the call is ignored,
     * because the key was already given when the row was created. Afterwards any call throws
     * RealmException, even when the value is unchanged.
     */
    @Override
    public void realmSet$localId(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        } else {
            // The validity check runs first, so on a closed Realm or on the wrong thread that
            // error surfaces instead of the primary-key message.
            proxyState.getRealm$realm().checkIfValid();
            throw new io.realm.exceptions.RealmException("Primary key field 'localId' cannot be changed after object was created.");
        }
    }

    /**
     * Required string column, so the stored value is returned as-is, with no null test.
     */
    @Override
    public String realmGet$creationToken() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.creationTokenColKey);
    }

    /**
     * Under construction the value is written only when defaults are accepted, and the final true
     * marks the write as a default. After construction the Realm is checked again and the value
     * goes through the row. Both branches reject null because the column is required; for example,
     * a JSON creationToken of null ends here with IllegalArgumentException.
     */
    @Override
    public void realmSet$creationToken(String value) {
        // Stays true until the constructor calls setConstructionFinished, so only calls made
        // during construction take this branch.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'creationToken' to null.");
            }
            // Writes through the Table with the row's object key rather than through the Row
            // object, passing true as the last argument to mark the value as a default.
            row.getTable().setString(columnInfo.creationTokenColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'creationToken' to null.");
            }
            // After construction the write goes through the Row accessor, which targets the same
            // column key.
            proxyState.getRow$realm().setString(columnInfo.creationTokenColKey, value);
        }
    }

    /**
     * Optional string column, so a stored null comes back as Java null without any extra test.
     */
    @Override
    public String realmGet$publicId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.publicIdColKey);
    }

    /**
     * The column is optional, so null clears it with setNull in either branch instead of throwing.
     * Otherwise the branches match realmSet$creationToken.
     */
    @Override
    public void realmSet$publicId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.publicIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.publicIdColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.publicIdColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.publicIdColKey, value);
            }
        }
    }

    /**
     * Reads the column stored as buddyId, using the key resolved in the column info under the Java
     * name roundPlayerId.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$roundPlayerId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.roundPlayerIdColKey);
    }

    /**
     * Required integer. A primitive long cannot be null, so there is no null branch; the value
     * lands in the buddyId column.
     */
    @Override
    public void realmSet$roundPlayerId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.roundPlayerIdColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.roundPlayerIdColKey, value);
        }
    }

    /**
     * Plain required integer column, returned as a long.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$roundId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.roundIdColKey);
    }

    /**
     * Follows the same two branches as the other primitive setters. There is no range check, so
     * any long is stored.
     */
    @Override
    public void realmSet$roundId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.roundIdColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.roundIdColKey, value);
        }
    }

    /**
     * Required integer column, returned as a long.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$teeId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.teeIdColKey);
    }

    /**
     * Writes the long unchanged; defaults are honoured only while under construction with
     * acceptDefaultValue set.
     */
    @Override
    public void realmSet$teeId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.teeIdColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.teeIdColKey, value);
        }
    }

    /**
     * Required string column, returned without a null test.
     */
    @Override
    public String realmGet$teeName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.teeNameColKey);
    }

    /**
     * Required like creationToken, so null throws IllegalArgumentException in both branches, while
     * any non-null string is accepted.
     */
    @Override
    public void realmSet$teeName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'teeName' to null.");
            }
            row.getTable().setString(columnInfo.teeNameColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'teeName' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.teeNameColKey, value);
        }
    }

    /**
     * Tests isNull before getFloat, because getFloat returns a primitive that cannot express a
     * missing value; the float is boxed on return.
     */
    @Override
    public Float realmGet$handicap() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.handicapColKey)) {
            return null;
        }
        return (java.lang.Float) proxyState.getRow$realm().getFloat(columnInfo.handicapColKey);
    }

    /**
     * A null Float maps to setNull. Otherwise the value is unboxed into setFloat, so storage is
     * 32-bit; for example, 12.3 is kept as the nearest float value.
     */
    @Override
    public void realmSet$handicap(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.handicapColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setFloat(columnInfo.handicapColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.handicapColKey);
            } else {
                proxyState.getRow$realm().setFloat(columnInfo.handicapColKey, value);
            }
        }
    }

    /**
     * The column holds a 64-bit integer, and the (int) cast keeps only the low 32 bits; for
     * example, 4294967336 would read back as 40. Every value written through the int setter fits.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$playingHandicap() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.playingHandicapColKey);
    }

    /**
     * The int widens to long for storage, so every int value reads back unchanged through the
     * getter.
     */
    @Override
    public void realmSet$playingHandicap(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.playingHandicapColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.playingHandicapColKey, value);
        }
    }

    /**
     * Nullable integer. The isNull test must come before getLong, because getLong returns a
     * primitive that cannot express null.
     */
    @Override
    public Integer realmGet$matchplayHandicap() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.matchplayHandicapColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.matchplayHandicapColKey);
    }

    /**
     * Null takes the setNull branch first, so the explicit intValue() unboxing never sees null;
     * the int then widens to long for storage.
     */
    @Override
    public void realmSet$matchplayHandicap(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.matchplayHandicapColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.matchplayHandicapColKey, row.getObjectKey(), value.intValue(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.matchplayHandicapColKey);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.matchplayHandicapColKey, value.intValue());
            }
        }
    }

    /**
     * Same nullable-int pattern as matchplayHandicap, but on its own column; the two values are
     * stored and read independently.
     */
    @Override
    public Integer realmGet$customMatchplayHandicap() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.customMatchplayHandicapColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.customMatchplayHandicapColKey);
    }

    /**
     * Mirrors realmSet$matchplayHandicap for the customMatchplayHandicap column, including null
     * being mapped to setNull.
     */
    @Override
    public void realmSet$customMatchplayHandicap(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.customMatchplayHandicapColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.customMatchplayHandicapColKey, row.getObjectKey(), value.intValue(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.customMatchplayHandicapColKey);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.customMatchplayHandicapColKey, value.intValue());
            }
        }
    }

    /**
     * Returns a live view over the row's link list, not a copy, so adds and removes on the
     * returned list change the stored round directly. The view is built from getModelList on the
     * first call.
     */
    @Override
    public RealmList<HoleRealm> realmGet$holes() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (holesRealmList != null) {
            return holesRealmList;
        } else {
            // getModelList returns the native list for this row's holes column. The RealmList
            // wraps it with HoleRealm as the element class and this proxy's Realm as the owner.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.holesColKey);
            holesRealmList = new RealmList<HoleRealm>(HoleRealm.class, osList, proxyState.getRealm$realm());
            return holesRealmList;
        }
    }

    /**
     * Replaces the stored list contents with the given elements. Only each element's row key is
     * written, so every element has to be a managed HoleRealm of this Realm by the time
     * checkValidObject vets it. The copy step for unmanaged items runs only during construction.
     */
    @Override
    public void realmSet$holes(RealmList<HoleRealm> value) {
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, a list given during construction is dropped
            // entirely, and the stored list is not touched.
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            // Skipped when the caller has listed holes as excluded, as
            // createOrUpdateUsingJsonObject does when its JSON has holes and the method fills them
            // itself afterwards.
            if (proxyState.getExcludeFields$realm().contains("holes")) {
                return;
            }
            // unmanaged items are copied into the Realm first
            if (value != null && !value.isManaged()) {
                // Builds a fresh list, so the caller's list is left untouched. Nulls and managed
                // items pass through as they are, while each unmanaged item is replaced by what
                // copyToRealmOrUpdate returns.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<HoleRealm> original = value;
                value = new RealmList<HoleRealm>();
                for (HoleRealm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // From here on, construction and normal calls share one path: the Realm is checked again
        // and the native list is fetched afresh.
        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.holesColKey);
        // For example, with 18 stored and 18 given there are 18 overwrites and no removals. Any
        // size difference, or a null value, takes the clear-and-append branch instead.
        if (value != null && value.size() == modelList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                HoleRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Only the element's object key goes into the link list; the cast to
                // RealmObjectProxy is what gives access to that key.
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Clearing first means that a shorter list, such as 9 given where 18 are stored,
            // leaves exactly 9 links. With null the list is left empty, and the column still
            // exists.
            modelList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                HoleRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Appends in argument order, so the stored order matches the order of the list
                // passed in.
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Required boolean, read directly from the row.
     */
    @Override
    public boolean realmGet$isMatchplayPlayer() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isMatchplayPlayerColKey);
    }

    /**
     * Stored through setBoolean; there is no null branch because the parameter is primitive.
     */
    @Override
    public void realmSet$isMatchplayPlayer(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isMatchplayPlayerColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isMatchplayPlayerColKey, value);
        }
    }

    /**
     * Stored as a 64-bit integer and narrowed to int here, as with playingHandicap; the number is
     * returned without interpretation.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$matchplayPlayerRaw() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.matchplayPlayerRawColKey);
    }

    /**
     * The int widens to long for storage, as in the other int setters.
     */
    @Override
    public void realmSet$matchplayPlayerRaw(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.matchplayPlayerRawColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.matchplayPlayerRawColKey, value);
        }
    }

    /**
     * Kept as plain text. This class parses and checks no format, so whatever string was stored
     * comes back unchanged.
     */
    @Override
    public String realmGet$updatedAt() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.updatedAtColKey);
    }

    /**
     * Optional column, so null clears it instead of throwing.
     */
    @Override
    public void realmSet$updatedAt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.updatedAtColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.updatedAtColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.updatedAtColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.updatedAtColKey, value);
            }
        }
    }

    /**
     * Required long column, read straight from the row.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$serverId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.serverIdColKey);
    }

    /**
     * Written on its own; neither this setter nor realmSet$isSyncedToServer touches the other's
     * column.
     */
    @Override
    public void realmSet$serverId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.serverIdColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.serverIdColKey, value);
        }
    }

    /**
     * Required boolean column, read straight from the row.
     */
    @Override
    public boolean realmGet$isSyncedToServer() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSyncedToServerColKey);
    }

    /**
     * Same two-branch write as realmSet$isMatchplayPlayer, on its own column.
     */
    @Override
    public void realmSet$isSyncedToServer(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isSyncedToServerColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isSyncedToServerColKey, value);
        }
    }

    /**
     * Optional string column, treated like updatedAt: a stored null returns null.
     */
    @Override
    public String realmGet$endedAt() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.endedAtColKey);
    }

    /**
     * Null clears the column through setNull in either branch; any other string is stored
     * unchanged.
     */
    @Override
    public void realmSet$endedAt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endedAtColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.endedAtColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.endedAtColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.endedAtColKey, value);
            }
        }
    }

    /**
     * Declares the table shape this proxy works against: the class name, then one persisted
     * property per field in the same order as the column info, each with its type and its
     * primary-key, index and required flags. localId is the only primary key. The six properties
     * marked !REQUIRED are publicId, handicap, matchplayHandicap, customMatchplayHandicap,
     * updatedAt and endedAt.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Sized for 18 persisted properties and no computed ones; the 18 matches the number of add
        // calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "MultiplayerRoundRealm", false, 18, 0);
        // Only localId carries PRIMARY_KEY, and no property in this builder carries INDEXED.
        builder.addPersistedProperty(NO_ALIAS, "localId", RealmFieldType.INTEGER, Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "creationToken", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "publicId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // The only property given its own public name: roundPlayerId is the public name and
        // buddyId the stored name, matching the lookup in the column info constructor.
        builder.addPersistedProperty("roundPlayerId", "buddyId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "roundId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "teeId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "teeName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "handicap", RealmFieldType.FLOAT, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "playingHandicap", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "matchplayHandicap", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "customMatchplayHandicap", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // holes is declared as a LIST of links to the HoleRealm class, so that class has to be
        // part of the same schema.
        builder.addPersistedLinkProperty(NO_ALIAS, "holes", RealmFieldType.LIST, "HoleRealm");
        builder.addPersistedProperty(NO_ALIAS, "isMatchplayPlayer", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "matchplayPlayerRaw", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "updatedAt", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "serverId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "isSyncedToServer", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "endedAt", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    /**
     * Returns the instance built when the class was initialised, so every caller gets the same
     * object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against a live schema. An instance like this is what
     * realm$injectObjectContext later receives through the object context.
     */
    public static MultiplayerRoundRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MultiplayerRoundRealmColumnInfo(schemaInfo);
    }

    /**
     * The class name without its package, matching the internal class name used in the schema
     * builder and in ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "MultiplayerRoundRealm";
    }

    /**
     * Exposes the internal class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "MultiplayerRoundRealm";
    }

    /**
     * Writes one JSON object into the Realm and returns the managed proxy. With update true and a
     * localId that matches an existing row, that row is wrapped and overwritten field by field;
     * otherwise a new object is created with localId as its primary key. Only keys present in the
     * JSON are written, so absent keys keep their current or default value. For example,
     * {"localId":5,"teeId":2} applied to an existing row 5 changes teeId only.
     */
    @SuppressWarnings("cast")
    public static MultiplayerRoundRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1, because holes is the only field this method may exclude.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(MultiplayerRoundRealm.class);
            // Takes the primary key column from the Realm's live schema, because no proxy exists
            // yet to supply it.
            long pkColumnIndex = ((MultiplayerRoundRealmColumnInfo) realm.getSchema().getColumnInfo(MultiplayerRoundRealm.class)).localIdColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for a missing key and for an explicit null, so either
            // case leaves rowIndex at NO_MATCH and skips the search.
            if (!json.isNull("localId")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("localId"));
            }
            // On a hit the existing row is wrapped with defaults refused (the false argument), so
            // setter calls made during construction are ignored and the stored values stay as they
            // are.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The finally block clears the thread-local context even if construction throws,
                // so a later proxy on this thread cannot pick up this row.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(MultiplayerRoundRealm.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no row had this localId.
        if (obj == null) {
            // Excluding holes keeps the create step from writing a default list, because the
            // JSON's own holes are applied further down.
            if (json.has("holes")) {
                excludeFields.add("holes");
            }
            // A localId that is present but null still reaches createObjectInternal, with null as
            // the primary key value; a missing key throws instead.
            if (json.has("localId")) {
                if (json.isNull("localId")) {
                    obj = (io.realm.com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxy) realm.createObjectInternal(MultiplayerRoundRealm.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxy) realm.createObjectInternal(MultiplayerRoundRealm.class, json.getLong("localId"), true, excludeFields);
                }
            } else {
                // Creation needs the primary key. This check runs only after the update lookup has
                // found nothing, so it applies to new objects.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'localId'.");
            }
        }
        // Every later key follows one pattern: absent means untouched, null goes to the setter's
        // null handling, and a value is read with a typed org.json getter. For creationToken the
        // setter throws on null because the column is required.
        if (json.has("creationToken")) {
            if (json.isNull("creationToken")) {
                ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) obj).realmSet$creationToken(null);
            } else {
                ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) obj).realmSet$creationToken((String) json.getString("creationToken"));
            }
        }
        // publicId accepts null, which clears the column.
        if (json.has("publicId")) {
            if (json.isNull("publicId")) {
                ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) obj).realmSet$publicId(null);
            } else {
                ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) obj).realmSet$publicId((String) json.getString("publicId"));
            }
        }
        // A null on a primitive-backed field is rejected here, before any setter runs, because a
        // long parameter cannot carry null.
        if (json.has("roundPlayerId")) {
            if (json.isNull("roundPlayerId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'roundPlayerId' to null.");
            } else {
                ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) obj).realmSet$roundPlayerId((long) json.getLong("roundPlayerId"));
            }
        }
        // Same null rejection as roundPlayerId; a number is read with getLong.
        if (json.has("roundId")) {
            if (json.isNull("roundId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'roundId' to null.");
            } else {
                ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) obj).realmSet$roundId((long) json.getLong("roundId"));
            }
        }
        // Same null rejection; a number is read with getLong and stored unchanged.
        if (json.has("teeId")) {
            if (json.isNull("teeId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'teeId' to null.");
            } else {
                ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) obj).realmSet$teeId((long) json.getLong("teeId"));
            }
        }
        // A null teeName reaches the setter, and the exception then comes from realmSet$teeName,
        // because this method has no check of its own for string fields.
        if (json.has("teeName")) {
            if (json.isNull("teeName")) {
                ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) obj).realmSet$teeName(null);
            } else {
                ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) obj).realmSet$teeName((String) json.getString("teeName"));
            }
        }
        // getDouble followed by a cast to float, so JSON 15.7 is stored as the nearest 32-bit
        // float. A JSON null clears the optional column.
        if (json.has("handicap")) {
            if (json.isNull("handicap")) {
                ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) obj).realmSet$handicap(null);
            } else {
                ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) obj).realmSet$handicap((float) json.getDouble("handicap"));
            }
        }
        // getInt reads the JSON number; null is refused here because the field is a primitive int.
        if (json.has("playingHandicap")) {
            if (json.isNull("playingHandicap")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'playingHandicap' to null.");
            } else {
                ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) obj).realmSet$playingHandicap((int) json.getInt("playingHandicap"));
            }
        }
        // A null clears the column; a number is stored as an int.
        if (json.has("matchplayHandicap")) {
            if (json.isNull("matchplayHandicap")) {
                ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) obj).realmSet$matchplayHandicap(null);
            } else {
                ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) obj).realmSet$matchplayHandicap((int) json.getInt("matchplayHandicap"));
            }
        }
        // Handled like matchplayHandicap, but written to its own column.
        if (json.has("customMatchplayHandicap")) {
            if (json.isNull("customMatchplayHandicap")) {
                ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) obj).realmSet$customMatchplayHandicap(null);
            } else {
                ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) obj).realmSet$customMatchplayHandicap((int) json.getInt("customMatchplayHandicap"));
            }
        }
        // A JSON null sets holes to null, which the setter turns into an empty list. An array
        // replaces the whole list: the current links are cleared, then each element is created or
        // updated by the HoleRealm proxy with the same update flag and appended in array order.
        if (json.has("holes")) {
            if (json.isNull("holes")) {
                ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) obj).realmSet$holes(null);
            } else {
                ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) obj).realmGet$holes().clear();
                // getJSONArray throws JSONException if holes holds something other than an array.
                JSONArray array = json.getJSONArray("holes");
                for (int i = 0; i < array.length(); i++) {
                    // Each element goes through HoleRealmRealmProxy.createOrUpdateUsingJsonObject,
                    // so whether it creates a row or reuses one follows that method's own rules.
                    HoleRealm item = com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) obj).realmGet$holes().add(item);
                }
            }
        }
        // Booleans are read with getBoolean; null is rejected because the field is primitive.
        if (json.has("isMatchplayPlayer")) {
            if (json.isNull("isMatchplayPlayer")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isMatchplayPlayer' to null.");
            } else {
                ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) obj).realmSet$isMatchplayPlayer((boolean) json.getBoolean("isMatchplayPlayer"));
            }
        }
        // Read with getInt and stored without interpretation; null is rejected.
        if (json.has("matchplayPlayerRaw")) {
            if (json.isNull("matchplayPlayerRaw")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'matchplayPlayerRaw' to null.");
            } else {
                ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) obj).realmSet$matchplayPlayerRaw((int) json.getInt("matchplayPlayerRaw"));
            }
        }
        // Optional string: null clears the column, and any other value is stored as given.
        if (json.has("updatedAt")) {
            if (json.isNull("updatedAt")) {
                ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) obj).realmSet$updatedAt(null);
            } else {
                ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) obj).realmSet$updatedAt((String) json.getString("updatedAt"));
            }
        }
        // Required long: null is rejected here, and a number is read with getLong.
        if (json.has("serverId")) {
            if (json.isNull("serverId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'serverId' to null.");
            } else {
                ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) obj).realmSet$serverId((long) json.getLong("serverId"));
            }
        }
        // Required boolean: null is rejected here, before the setter.
        if (json.has("isSyncedToServer")) {
            if (json.isNull("isSyncedToServer")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSyncedToServer' to null.");
            } else {
                ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) obj).realmSet$isSyncedToServer((boolean) json.getBoolean("isSyncedToServer"));
            }
        }
        // Optional string, handled like updatedAt.
        if (json.has("endedAt")) {
            if (json.isNull("endedAt")) {
                ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) obj).realmSet$endedAt(null);
            } else {
                ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) obj).realmSet$endedAt((String) json.getString("endedAt"));
            }
        }
        // Every write above went straight to the row, so the returned proxy already reflects them.
        return obj;
    }

    /**
     * Streams one JSON object into a new unmanaged MultiplayerRoundRealm, then stores it with
     * copyToRealmOrUpdate. There is no update flag here: the final call always takes the update
     * route, so an existing localId gets overwritten. Unlisted keys are skipped, and localId may
     * appear anywhere in the object, because its presence is checked only after the whole object
     * has been read.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static MultiplayerRoundRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Values are set on a plain unmanaged object, so nothing is written to the Realm until the
        // whole object has been read.
        final MultiplayerRoundRealm obj = new MultiplayerRoundRealm();
        // Records whether localId was seen; it is checked after endObject.
        boolean hasLocalId = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("localId")) {
                // skipValue consumes the null token before the throw, which leaves the reader
                // positioned after this value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'localId' to null.");
                } else {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) obj).realmSet$localId((long) reader.nextLong());
                    // Set only on a non-null value, so a key that was present but null never
                    // counts as present.
                    hasLocalId = true;
                }
            } else if (name.equals("creationToken")) {
                // A null is consumed and passed on as null. These setters belong to the unmanaged
                // model object, not to this proxy, so the proxy's null checks do not run at this
                // point.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) obj).realmSet$creationToken(null);
                } else {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) obj).realmSet$creationToken((String) reader.nextString());
                }
            } else if (name.equals("publicId")) {
                // publicId is optional; null is consumed and passed on as null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) obj).realmSet$publicId(null);
                } else {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) obj).realmSet$publicId((String) reader.nextString());
                }
            } else if (name.equals("roundPlayerId")) {
                // Primitive-backed fields reject null as soon as it is seen, before any setter
                // call.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'roundPlayerId' to null.");
                } else {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) obj).realmSet$roundPlayerId((long) reader.nextLong());
                }
            } else if (name.equals("roundId")) {
                // Same null rejection; a value is read with nextLong.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'roundId' to null.");
                } else {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) obj).realmSet$roundId((long) reader.nextLong());
                }
            } else if (name.equals("teeId")) {
                // Same null rejection; a value is read with nextLong.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'teeId' to null.");
                } else {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) obj).realmSet$teeId((long) reader.nextLong());
                }
            } else if (name.equals("teeName")) {
                // Null is passed to the unmanaged object's setter as for creationToken.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) obj).realmSet$teeName(null);
                } else {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) obj).realmSet$teeName((String) reader.nextString());
                }
            } else if (name.equals("handicap")) {
                // nextDouble is narrowed to float, matching the JSONObject reader.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) obj).realmSet$handicap(null);
                } else {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) obj).realmSet$handicap((float) reader.nextDouble());
                }
            } else if (name.equals("playingHandicap")) {
                // nextInt reads the number; null is rejected because the field is an int.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'playingHandicap' to null.");
                } else {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) obj).realmSet$playingHandicap((int) reader.nextInt());
                }
            } else if (name.equals("matchplayHandicap")) {
                // Optional integer: null is passed on, and a number is read with nextInt.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) obj).realmSet$matchplayHandicap(null);
                } else {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) obj).realmSet$matchplayHandicap((int) reader.nextInt());
                }
            } else if (name.equals("customMatchplayHandicap")) {
                // Handled like matchplayHandicap, on its own field.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) obj).realmSet$customMatchplayHandicap(null);
                } else {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) obj).realmSet$customMatchplayHandicap((int) reader.nextInt());
                }
            } else if (name.equals("holes")) {
                // Null sets holes to null on the unmanaged object. Otherwise a fresh RealmList is
                // set, and each array element is parsed by
                // HoleRealmRealmProxy.createUsingJsonStream and appended in array order.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) obj).realmSet$holes(null);
                } else {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) obj).realmSet$holes(new RealmList<HoleRealm>());
                    // beginArray and endArray bracket the elements, and each nested call consumes
                    // one whole element object.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        HoleRealm item = com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) obj).realmGet$holes().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("isMatchplayPlayer")) {
                // Booleans are read with nextBoolean; null is rejected.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isMatchplayPlayer' to null.");
                } else {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) obj).realmSet$isMatchplayPlayer((boolean) reader.nextBoolean());
                }
            } else if (name.equals("matchplayPlayerRaw")) {
                // Read with nextInt; null is rejected.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'matchplayPlayerRaw' to null.");
                } else {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) obj).realmSet$matchplayPlayerRaw((int) reader.nextInt());
                }
            } else if (name.equals("updatedAt")) {
                // Optional string; null is consumed and passed on.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) obj).realmSet$updatedAt(null);
                } else {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) obj).realmSet$updatedAt((String) reader.nextString());
                }
            } else if (name.equals("serverId")) {
                // Required long; null is rejected.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'serverId' to null.");
                } else {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) obj).realmSet$serverId((long) reader.nextLong());
                }
            } else if (name.equals("isSyncedToServer")) {
                // Required boolean; null is rejected.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSyncedToServer' to null.");
                } else {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) obj).realmSet$isSyncedToServer((boolean) reader.nextBoolean());
                }
            } else if (name.equals("endedAt")) {
                // Optional string, treated like updatedAt.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) obj).realmSet$endedAt(null);
                } else {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) obj).realmSet$endedAt((String) reader.nextString());
                }
            } else {
                // Unknown keys are consumed whole, nested values included, so extra fields in the
                // JSON do not break the read.
                reader.skipValue();
            }
        }
        reader.endObject();
        // For example, an object whose only key is teeId is read completely and then rejected
        // here.
        if (!hasLocalId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'localId'.");
        }
        // copyToRealmOrUpdate copies the unmanaged object and its holes into the Realm and returns
        // the managed version.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Copies any MultiplayerRoundRealm into realm. A live managed object that already belongs to a
     * Realm at the same path comes back unchanged, and one from another thread is refused.
     * Otherwise the cache is consulted first. Then, with update true, a row with the same localId
     * is overwritten through update(); with no such row, or with update false, copy() creates a
     * new row.
     */
    public static MultiplayerRoundRealm copyOrUpdate(Realm realm, MultiplayerRoundRealmColumnInfo columnInfo, MultiplayerRoundRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and unmanaged objects skip this shortcut and are copied like plain data.
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // The thread check comes before the path check, so an object from the same file but
            // another thread is still rejected.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // The same path means the same Realm file, so the object is already stored there and
            // no copy is made.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies already produced in this operation, so an
        // object reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MultiplayerRoundRealm) cachedRealmObject;
        }

        MultiplayerRoundRealm realmObject = null;
        // Starts as the caller's request and drops to false when no row carries this localId.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(MultiplayerRoundRealm.class);
            long pkColumnIndex = columnInfo.localIdColKey;
            // Searches for the row by the object's localId; NO_MATCH means the object is new to
            // this table.
            long rowIndex = table.findFirstLong(pkColumnIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) object).realmGet$localId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Binds a proxy to the found row with defaults refused, and caches it before
                    // update() runs, so a reference back to this object during the hole copy
                    // resolves to this proxy.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            // update() overwrites the found row and returns the proxy created above.
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            // copy() is also given the update flag, which it passes on to the copy of each linked
            // hole.
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from newObject's field values and returns a proxy for it. The plain fields
     * are collected in an OsObjectBuilder and written in one createNewObject call. Holes are
     * linked afterwards, each taken from the cache or copied through the HoleRealm proxy's
     * copyOrUpdate with the caller's update flag.
     */
    public static MultiplayerRoundRealm copy(Realm realm, MultiplayerRoundRealmColumnInfo columnInfo, MultiplayerRoundRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MultiplayerRoundRealm) cachedRealmObject;
        }

        // The builder targets this class's table and carries the caller's import flags unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(MultiplayerRoundRealm.class), flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.localIdColKey, ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) newObject).realmGet$localId());
        // Fields are collected here and not written yet; the row only appears at createNewObject
        // below.
        builder.addString(columnInfo.creationTokenColKey, ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) newObject).realmGet$creationToken());
        builder.addString(columnInfo.publicIdColKey, ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) newObject).realmGet$publicId());
        builder.addInteger(columnInfo.roundPlayerIdColKey, ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) newObject).realmGet$roundPlayerId());
        builder.addInteger(columnInfo.roundIdColKey, ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) newObject).realmGet$roundId());
        builder.addInteger(columnInfo.teeIdColKey, ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) newObject).realmGet$teeId());
        builder.addString(columnInfo.teeNameColKey, ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) newObject).realmGet$teeName());
        builder.addFloat(columnInfo.handicapColKey, ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) newObject).realmGet$handicap());
        builder.addInteger(columnInfo.playingHandicapColKey, ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) newObject).realmGet$playingHandicap());
        builder.addInteger(columnInfo.matchplayHandicapColKey, ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) newObject).realmGet$matchplayHandicap());
        builder.addInteger(columnInfo.customMatchplayHandicapColKey, ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) newObject).realmGet$customMatchplayHandicap());
        builder.addBoolean(columnInfo.isMatchplayPlayerColKey, ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) newObject).realmGet$isMatchplayPlayer());
        builder.addInteger(columnInfo.matchplayPlayerRawColKey, ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) newObject).realmGet$matchplayPlayerRaw());
        builder.addString(columnInfo.updatedAtColKey, ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) newObject).realmGet$updatedAt());
        builder.addInteger(columnInfo.serverIdColKey, ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) newObject).realmGet$serverId());
        builder.addBoolean(columnInfo.isSyncedToServerColKey, ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) newObject).realmGet$isSyncedToServer());
        builder.addString(columnInfo.endedAtColKey, ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) newObject).realmGet$endedAt());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // newProxyInstance binds a proxy to the new row with defaults refused, so the values just
        // written stay as they are.
        com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Keyed by the source object, so any later reference to newObject in this operation
        // returns this same copy.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<HoleRealm> holesList = ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) newObject).realmGet$holes();
        // A null source list leaves the new row's list as created, with no holes linked.
        if (holesList != null) {
            RealmList<HoleRealm> holesRealmList = ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) realmObjectCopy).realmGet$holes();
            // Clearing first ensures the result holds exactly the source items, in source order.
            holesRealmList.clear();
            for (int i = 0; i < holesList.size(); i++) {
                HoleRealm holesItem = holesList.get(i);
                // Holes already copied in this operation are reused instead of copied again.
                HoleRealm cacheholes = (HoleRealm) cache.get(holesItem);
                if (cacheholes != null) {
                    holesRealmList.add(cacheholes);
                } else {
                    // The HoleRealm column info is fetched from the schema for each uncached item,
                    // and the caller's update flag is passed through unchanged.
                    holesRealmList.add(com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxy.copyOrUpdate(realm, (com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxy.HoleRealmColumnInfo) realm.getSchema().getColumnInfo(HoleRealm.class), holesItem, update, cache, flags));
                }
            }
        }

        // The returned proxy is the one stored in the cache for newObject.
        return realmObjectCopy;
    }

    /**
     * Writes object into a new row with direct native table calls, without building a proxy, and
     * returns the row key. A live managed object already in this Realm file just returns its
     * existing key. A localId that is already in the table is an error: the duplicate check throws
     * before any row is made. Holes are inserted recursively unless the cache already holds their
     * row keys.
     */
    public static long insert(Realm realm, MultiplayerRoundRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // No write happens on this path; the object's current row key is returned as-is.
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(MultiplayerRoundRealm.class);
        // The raw native pointer lets the static nativeSet calls below write without going through
        // Table methods.
        long tableNativePtr = table.getNativePtr();
        MultiplayerRoundRealmColumnInfo columnInfo = (MultiplayerRoundRealmColumnInfo) realm.getSchema().getColumnInfo(MultiplayerRoundRealm.class);
        long pkColumnKey = columnInfo.localIdColKey;
        // Boxed once so that it can be handed to throwDuplicatePrimaryKeyException.
        Object primaryKeyValue = ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) object).realmGet$localId();
        // Any hit means the insert would duplicate localId; for example, inserting localId 7 when
        // a row with localId 7 exists throws.
        if (Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) object).realmGet$localId()) != Table.NO_MATCH) {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // createRowWithPrimaryKey creates the row with localId already set, so no later step
        // writes the key column.
        long rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) object).realmGet$localId());
        // Cached before the holes are written, so any later reference to this object within the
        // same insert reuses this row key.
        cache.put(object, rowIndex);
        String realmGet$creationToken = ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) object).realmGet$creationToken();
        // The row is new, so a null string is simply not written and the column keeps its initial
        // state.
        if (realmGet$creationToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.creationTokenColKey, rowIndex, realmGet$creationToken, false);
        }
        String realmGet$publicId = ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) object).realmGet$publicId();
        if (realmGet$publicId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.publicIdColKey, rowIndex, realmGet$publicId, false);
        }
        // Primitive fields are always written, since they cannot be null.
        Table.nativeSetLong(tableNativePtr, columnInfo.roundPlayerIdColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) object).realmGet$roundPlayerId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.roundIdColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) object).realmGet$roundId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.teeIdColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) object).realmGet$teeId(), false);
        String realmGet$teeName = ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) object).realmGet$teeName();
        if (realmGet$teeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.teeNameColKey, rowIndex, realmGet$teeName, false);
        }
        Float realmGet$handicap = ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) object).realmGet$handicap();
        // handicap is unboxed only when it is non-null.
        if (realmGet$handicap != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.handicapColKey, rowIndex, realmGet$handicap, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.playingHandicapColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) object).realmGet$playingHandicap(), false);
        // Read as a Number so that longValue() can widen the Integer for nativeSetLong.
        Number realmGet$matchplayHandicap = ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) object).realmGet$matchplayHandicap();
        if (realmGet$matchplayHandicap != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.matchplayHandicapColKey, rowIndex, realmGet$matchplayHandicap.longValue(), false);
        }
        Number realmGet$customMatchplayHandicap = ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) object).realmGet$customMatchplayHandicap();
        if (realmGet$customMatchplayHandicap != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.customMatchplayHandicapColKey, rowIndex, realmGet$customMatchplayHandicap.longValue(), false);
        }

        RealmList<HoleRealm> holesList = ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) object).realmGet$holes();
        // A null list writes nothing, leaving the new row with no linked holes.
        if (holesList != null) {
            // OsList wraps the row's holes column directly, and addRow appends by row key.
            OsList holesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.holesColKey);
            for (HoleRealm holesItem : holesList) {
                Long cacheItemIndexholes = cache.get(holesItem);
                // Holes not yet written in this insert go through the HoleRealm proxy's insert,
                // which returns their row key.
                if (cacheItemIndexholes == null) {
                    cacheItemIndexholes = com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxy.insert(realm, holesItem, cache);
                }
                holesOsList.addRow(cacheItemIndexholes);
            }
        }

        // The remaining columns are written after holes. Each write targets its own column, so
        // this order does not change the result.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMatchplayPlayerColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) object).realmGet$isMatchplayPlayer(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.matchplayPlayerRawColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) object).realmGet$matchplayPlayerRaw(), false);
        String realmGet$updatedAt = ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) object).realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.serverIdColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) object).realmGet$serverId(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedToServerColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) object).realmGet$isSyncedToServer(), false);
        String realmGet$endedAt = ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) object).realmGet$endedAt();
        if (realmGet$endedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endedAtColKey, rowIndex, realmGet$endedAt, false);
        }
        // Returns the new row key, which the cache now also holds for object.
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, column info and key column are looked up once, then each
     * object is written as in the single-object version. Objects already in the cache are skipped,
     * and managed objects of this Realm file are only cached with their existing key. A duplicate
     * localId stops the loop with an exception; rows inserted before it are not removed by this
     * method.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MultiplayerRoundRealm.class);
        long tableNativePtr = table.getNativePtr();
        MultiplayerRoundRealmColumnInfo columnInfo = (MultiplayerRoundRealmColumnInfo) realm.getSchema().getColumnInfo(MultiplayerRoundRealm.class);
        long pkColumnKey = columnInfo.localIdColKey;
        MultiplayerRoundRealm object = null;
        while (objects.hasNext()) {
            object = (MultiplayerRoundRealm) objects.next();
            // Objects already written or recorded in this call are not written twice.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // The existing row key is recorded, so holes or later references in the batch
                    // that point at this object link to it.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                Object primaryKeyValue = ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) object).realmGet$localId();
                // Same duplicate check as the single insert. It also catches two objects in one
                // batch that share a localId, because the first is already in the table when the
                // second is checked.
                if (Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) object).realmGet$localId()) != Table.NO_MATCH) {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                long rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) object).realmGet$localId());
                // Cached straight after creation, before the column writes, for the same reason as
                // in the single insert.
                cache.put(object, rowIndex);
                String realmGet$creationToken = ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) object).realmGet$creationToken();
                if (realmGet$creationToken != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.creationTokenColKey, rowIndex, realmGet$creationToken, false);
                }
                String realmGet$publicId = ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) object).realmGet$publicId();
                if (realmGet$publicId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.publicIdColKey, rowIndex, realmGet$publicId, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.roundPlayerIdColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) object).realmGet$roundPlayerId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.roundIdColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) object).realmGet$roundId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.teeIdColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) object).realmGet$teeId(), false);
                String realmGet$teeName = ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) object).realmGet$teeName();
                if (realmGet$teeName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.teeNameColKey, rowIndex, realmGet$teeName, false);
                }
                Float realmGet$handicap = ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) object).realmGet$handicap();
                if (realmGet$handicap != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.handicapColKey, rowIndex, realmGet$handicap, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.playingHandicapColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) object).realmGet$playingHandicap(), false);
                Number realmGet$matchplayHandicap = ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) object).realmGet$matchplayHandicap();
                if (realmGet$matchplayHandicap != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.matchplayHandicapColKey, rowIndex, realmGet$matchplayHandicap.longValue(), false);
                }
                Number realmGet$customMatchplayHandicap = ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) object).realmGet$customMatchplayHandicap();
                if (realmGet$customMatchplayHandicap != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.customMatchplayHandicapColKey, rowIndex, realmGet$customMatchplayHandicap.longValue(), false);
                }

                // Holes are handled as in the single insert; each hole's row key is looked up in
                // the shared cache first.
                RealmList<HoleRealm> holesList = ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) object).realmGet$holes();
                if (holesList != null) {
                    OsList holesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.holesColKey);
                    for (HoleRealm holesItem : holesList) {
                        Long cacheItemIndexholes = cache.get(holesItem);
                        if (cacheItemIndexholes == null) {
                            cacheItemIndexholes = com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxy.insert(realm, holesItem, cache);
                        }
                        holesOsList.addRow(cacheItemIndexholes);
                    }
                }

                // Primitive columns are written unconditionally, as in the single insert.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isMatchplayPlayerColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) object).realmGet$isMatchplayPlayer(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.matchplayPlayerRawColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) object).realmGet$matchplayPlayerRaw(), false);
                String realmGet$updatedAt = ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) object).realmGet$updatedAt();
                if (realmGet$updatedAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.serverIdColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) object).realmGet$serverId(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedToServerColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) object).realmGet$isSyncedToServer(), false);
                String realmGet$endedAt = ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) object).realmGet$endedAt();
                if (realmGet$endedAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endedAtColKey, rowIndex, realmGet$endedAt, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same localId is reused instead of rejected, and
     * every column is written, nulls included, so no stale value from the old row survives. Holes
     * are reconciled with the stored list in the same way as in realmSet$holes. Returns the row
     * key.
     */
    public static long insertOrUpdate(Realm realm, MultiplayerRoundRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(MultiplayerRoundRealm.class);
        long tableNativePtr = table.getNativePtr();
        MultiplayerRoundRealmColumnInfo columnInfo = (MultiplayerRoundRealmColumnInfo) realm.getSchema().getColumnInfo(MultiplayerRoundRealm.class);
        long pkColumnKey = columnInfo.localIdColKey;
        // Searches by localId; on NO_MATCH a new row is created with that key, so this call never
        // fails on a duplicate key.
        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) object).realmGet$localId());
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) object).realmGet$localId());
        }
        // Cached whether the row was found or created, before any column is written.
        cache.put(object, rowIndex);
        String realmGet$creationToken = ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) object).realmGet$creationToken();
        if (realmGet$creationToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.creationTokenColKey, rowIndex, realmGet$creationToken, false);
        } else {
            // This explicit null write is what clears an old value when a row is reused; insert
            // has no such branch because its rows are always new.
            Table.nativeSetNull(tableNativePtr, columnInfo.creationTokenColKey, rowIndex, false);
        }
        String realmGet$publicId = ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) object).realmGet$publicId();
        if (realmGet$publicId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.publicIdColKey, rowIndex, realmGet$publicId, false);
        } else {
            // Clears publicId on a reused row when the source value is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.publicIdColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.roundPlayerIdColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) object).realmGet$roundPlayerId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.roundIdColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) object).realmGet$roundId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.teeIdColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) object).realmGet$teeId(), false);
        String realmGet$teeName = ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) object).realmGet$teeName();
        if (realmGet$teeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.teeNameColKey, rowIndex, realmGet$teeName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.teeNameColKey, rowIndex, false);
        }
        Float realmGet$handicap = ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) object).realmGet$handicap();
        if (realmGet$handicap != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.handicapColKey, rowIndex, realmGet$handicap, false);
        } else {
            // A null handicap clears the float column rather than leaving the old number in place.
            Table.nativeSetNull(tableNativePtr, columnInfo.handicapColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.playingHandicapColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) object).realmGet$playingHandicap(), false);
        Number realmGet$matchplayHandicap = ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) object).realmGet$matchplayHandicap();
        if (realmGet$matchplayHandicap != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.matchplayHandicapColKey, rowIndex, realmGet$matchplayHandicap.longValue(), false);
        } else {
            // Null clears the stored value; otherwise the Integer is widened with longValue().
            Table.nativeSetNull(tableNativePtr, columnInfo.matchplayHandicapColKey, rowIndex, false);
        }
        Number realmGet$customMatchplayHandicap = ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) object).realmGet$customMatchplayHandicap();
        if (realmGet$customMatchplayHandicap != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.customMatchplayHandicapColKey, rowIndex, realmGet$customMatchplayHandicap.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customMatchplayHandicapColKey, rowIndex, false);
        }

        // Built before the size test, because the stored list's length is needed for the
        // comparison.
        OsList holesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.holesColKey);
        RealmList<HoleRealm> holesList = ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) object).realmGet$holes();
        // Lists of equal length are overwritten slot by slot; for example, 18 stored and 18 given
        // means 18 setRow calls and no removals.
        if (holesList != null && holesList.size() == holesOsList.size()) {
            int objectCount = holesList.size();
            for (int i = 0; i < objectCount; i++) {
                HoleRealm holesItem = holesList.get(i);
                Long cacheItemIndexholes = cache.get(holesItem);
                if (cacheItemIndexholes == null) {
                    // Holes go through the HoleRealm proxy's insertOrUpdate, not its insert.
                    cacheItemIndexholes = com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxy.insertOrUpdate(realm, holesItem, cache);
                }
                holesOsList.setRow(i, cacheItemIndexholes);
            }
        } else {
            // Any other length, or a null source list, clears the stored links first; for example,
            // 9 given where 18 are stored ends with 9 links, and null ends with none.
            holesOsList.removeAll();
            if (holesList != null) {
                for (HoleRealm holesItem : holesList) {
                    Long cacheItemIndexholes = cache.get(holesItem);
                    if (cacheItemIndexholes == null) {
                        cacheItemIndexholes = com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxy.insertOrUpdate(realm, holesItem, cache);
                    }
                    holesOsList.addRow(cacheItemIndexholes);
                }
            }
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMatchplayPlayerColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) object).realmGet$isMatchplayPlayer(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.matchplayPlayerRawColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) object).realmGet$matchplayPlayerRaw(), false);
        String realmGet$updatedAt = ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) object).realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt, false);
        } else {
            // Null clears updatedAt, in the same way as the other optional columns.
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.serverIdColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) object).realmGet$serverId(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedToServerColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) object).realmGet$isSyncedToServer(), false);
        String realmGet$endedAt = ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) object).realmGet$endedAt();
        if (realmGet$endedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endedAtColKey, rowIndex, realmGet$endedAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endedAtColKey, rowIndex, false);
        }
        // Returns the key of the found or created row.
        return rowIndex;
    }

    /**
     * Bulk insertOrUpdate: the schema lookups happen once, then each uncached object is written in
     * full into its found or new row. Two different objects with the same localId in one batch
     * both write the same row, so the later object's values win.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MultiplayerRoundRealm.class);
        long tableNativePtr = table.getNativePtr();
        MultiplayerRoundRealmColumnInfo columnInfo = (MultiplayerRoundRealmColumnInfo) realm.getSchema().getColumnInfo(MultiplayerRoundRealm.class);
        long pkColumnKey = columnInfo.localIdColKey;
        MultiplayerRoundRealm object = null;
        while (objects.hasNext()) {
            object = (MultiplayerRoundRealm) objects.next();
            // Skips objects already handled in this call or in an earlier call that shared this
            // cache.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects of this file are only recorded, so links to them elsewhere
                    // in the batch resolve to their existing row.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                // Find-or-create by localId, so this loop never throws on a duplicate key.
                long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) object).realmGet$localId());
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) object).realmGet$localId());
                }
                cache.put(object, rowIndex);
                String realmGet$creationToken = ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) object).realmGet$creationToken();
                if (realmGet$creationToken != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.creationTokenColKey, rowIndex, realmGet$creationToken, false);
                } else {
                    // The explicit null write clears any old value in a reused row.
                    Table.nativeSetNull(tableNativePtr, columnInfo.creationTokenColKey, rowIndex, false);
                }
                String realmGet$publicId = ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) object).realmGet$publicId();
                if (realmGet$publicId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.publicIdColKey, rowIndex, realmGet$publicId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.publicIdColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.roundPlayerIdColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) object).realmGet$roundPlayerId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.roundIdColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) object).realmGet$roundId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.teeIdColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) object).realmGet$teeId(), false);
                String realmGet$teeName = ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) object).realmGet$teeName();
                if (realmGet$teeName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.teeNameColKey, rowIndex, realmGet$teeName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.teeNameColKey, rowIndex, false);
                }
                Float realmGet$handicap = ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) object).realmGet$handicap();
                if (realmGet$handicap != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.handicapColKey, rowIndex, realmGet$handicap, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.handicapColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.playingHandicapColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) object).realmGet$playingHandicap(), false);
                Number realmGet$matchplayHandicap = ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) object).realmGet$matchplayHandicap();
                if (realmGet$matchplayHandicap != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.matchplayHandicapColKey, rowIndex, realmGet$matchplayHandicap.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.matchplayHandicapColKey, rowIndex, false);
                }
                Number realmGet$customMatchplayHandicap = ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) object).realmGet$customMatchplayHandicap();
                if (realmGet$customMatchplayHandicap != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.customMatchplayHandicapColKey, rowIndex, realmGet$customMatchplayHandicap.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.customMatchplayHandicapColKey, rowIndex, false);
                }

                // Holes are reconciled for each object exactly as in the single-object
                // insertOrUpdate.
                OsList holesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.holesColKey);
                RealmList<HoleRealm> holesList = ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) object).realmGet$holes();
                if (holesList != null && holesList.size() == holesOsList.size()) {
                    int objectCount = holesList.size();
                    for (int i = 0; i < objectCount; i++) {
                        HoleRealm holesItem = holesList.get(i);
                        Long cacheItemIndexholes = cache.get(holesItem);
                        if (cacheItemIndexholes == null) {
                            cacheItemIndexholes = com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxy.insertOrUpdate(realm, holesItem, cache);
                        }
                        holesOsList.setRow(i, cacheItemIndexholes);
                    }
                } else {
                    // Clears the stored links before appending when the lengths differ or the
                    // source list is null.
                    holesOsList.removeAll();
                    if (holesList != null) {
                        for (HoleRealm holesItem : holesList) {
                            Long cacheItemIndexholes = cache.get(holesItem);
                            if (cacheItemIndexholes == null) {
                                cacheItemIndexholes = com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxy.insertOrUpdate(realm, holesItem, cache);
                            }
                            holesOsList.addRow(cacheItemIndexholes);
                        }
                    }
                }

                // The remaining primitive and string columns follow, each written unconditionally
                // or as null.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isMatchplayPlayerColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) object).realmGet$isMatchplayPlayer(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.matchplayPlayerRawColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) object).realmGet$matchplayPlayerRaw(), false);
                String realmGet$updatedAt = ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) object).realmGet$updatedAt();
                if (realmGet$updatedAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.serverIdColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) object).realmGet$serverId(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedToServerColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) object).realmGet$isSyncedToServer(), false);
                String realmGet$endedAt = ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) object).realmGet$endedAt();
                if (realmGet$endedAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endedAtColKey, rowIndex, realmGet$endedAt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.endedAtColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following holes down to maxDepth. currentDepth
     * counts links from the top object. Past maxDepth, or for null, the result is null; at
     * maxDepth holes is set to null instead of copied. With maxDepth 0 the round's plain fields
     * are copied and holes is null; with maxDepth 1 each hole is copied by the HoleRealm proxy at
     * depth 1.
     */
    public static MultiplayerRoundRealm createDetachedCopy(MultiplayerRoundRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Checked first, so no cache entry is made for an object beyond the limit.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MultiplayerRoundRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MultiplayerRoundRealm();
            // The cache entry records the depth at which this copy was made.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless it was made at a greater depth
            if (currentDepth >= cachedObject.minDepth) {
                return (MultiplayerRoundRealm) cachedObject.object;
            }
            // Reached when this object is met again closer to the top, for example first at depth
            // 2 and now at depth 1. The same unmanaged instance is filled again with more depth,
            // and its recorded depth is lowered.
            unmanagedObject = (MultiplayerRoundRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface unmanagedCopy = (com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) unmanagedObject;
        com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface realmSource = (com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // These calls go to the unmanaged model object, not to this proxy, so the proxy's
        // primary-key restriction does not apply to them.
        unmanagedCopy.realmSet$localId(realmSource.realmGet$localId());
        unmanagedCopy.realmSet$creationToken(realmSource.realmGet$creationToken());
        unmanagedCopy.realmSet$publicId(realmSource.realmGet$publicId());
        unmanagedCopy.realmSet$roundPlayerId(realmSource.realmGet$roundPlayerId());
        unmanagedCopy.realmSet$roundId(realmSource.realmGet$roundId());
        unmanagedCopy.realmSet$teeId(realmSource.realmGet$teeId());
        unmanagedCopy.realmSet$teeName(realmSource.realmGet$teeName());
        unmanagedCopy.realmSet$handicap(realmSource.realmGet$handicap());
        unmanagedCopy.realmSet$playingHandicap(realmSource.realmGet$playingHandicap());
        unmanagedCopy.realmSet$matchplayHandicap(realmSource.realmGet$matchplayHandicap());
        unmanagedCopy.realmSet$customMatchplayHandicap(realmSource.realmGet$customMatchplayHandicap());

        // Deep copy of holes, cut off at the maximum depth
        if (currentDepth == maxDepth) {
            // At the depth limit, holes is left null rather than an empty list, which marks where
            // copying stopped.
            unmanagedCopy.realmSet$holes(null);
        } else {
            // Read from the source row; its elements are still managed and are detached one by
            // one.
            RealmList<HoleRealm> managedholesList = realmSource.realmGet$holes();
            RealmList<HoleRealm> unmanagedholesList = new RealmList<HoleRealm>();
            unmanagedCopy.realmSet$holes(unmanagedholesList);
            // Each hole sits one level deeper, so the limit applies along the whole chain from the
            // top object.
            int nextDepth = currentDepth + 1;
            int size = managedholesList.size();
            for (int i = 0; i < size; i++) {
                // The shared cache is passed through, so a hole met twice becomes one unmanaged
                // instance.
                HoleRealm item = com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxy.createDetachedCopy(managedholesList.get(i), nextDepth, maxDepth, cache);
                unmanagedholesList.add(item);
            }
        }
        // The scalar fields after holes are copied in the same way as those before it.
        unmanagedCopy.realmSet$isMatchplayPlayer(realmSource.realmGet$isMatchplayPlayer());
        unmanagedCopy.realmSet$matchplayPlayerRaw(realmSource.realmGet$matchplayPlayerRaw());
        unmanagedCopy.realmSet$updatedAt(realmSource.realmGet$updatedAt());
        unmanagedCopy.realmSet$serverId(realmSource.realmGet$serverId());
        unmanagedCopy.realmSet$isSyncedToServer(realmSource.realmGet$isSyncedToServer());
        unmanagedCopy.realmSet$endedAt(realmSource.realmGet$endedAt());

        // Returns the same instance that the cache holds for realmObject.
        return unmanagedObject;
    }

    /**
     * Creates a proxy bound to an existing row. The thread-local context is filled, the
     * constructor picks it up through realm$injectObjectContext, and the context is cleared again.
     * The column info comes from the Realm's schema, not from a parameter.
     */
    public static com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MultiplayerRoundRealm.class), false, Collections.<String> emptyList());
        io.realm.com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxy obj = new io.realm.com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites the existing row of realmObject with every field of newObject and returns
     * realmObject. All columns, nulls and localId included, go into one OsObjectBuilder and are
     * applied by updateExistingTopLevelObject. A null holes list is written as an empty list;
     * otherwise each hole is taken from the cache or copied with update forced to true.
     */
    public static MultiplayerRoundRealm update(Realm realm, MultiplayerRoundRealmColumnInfo columnInfo, MultiplayerRoundRealm realmObject, MultiplayerRoundRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The caller's import flags go to the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(MultiplayerRoundRealm.class), flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.localIdColKey, ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) newObject).realmGet$localId());
        builder.addString(columnInfo.creationTokenColKey, ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) newObject).realmGet$creationToken());
        builder.addString(columnInfo.publicIdColKey, ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) newObject).realmGet$publicId());
        builder.addInteger(columnInfo.roundPlayerIdColKey, ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) newObject).realmGet$roundPlayerId());
        builder.addInteger(columnInfo.roundIdColKey, ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) newObject).realmGet$roundId());
        builder.addInteger(columnInfo.teeIdColKey, ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) newObject).realmGet$teeId());
        builder.addString(columnInfo.teeNameColKey, ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) newObject).realmGet$teeName());
        builder.addFloat(columnInfo.handicapColKey, ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) newObject).realmGet$handicap());
        builder.addInteger(columnInfo.playingHandicapColKey, ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) newObject).realmGet$playingHandicap());
        builder.addInteger(columnInfo.matchplayHandicapColKey, ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) newObject).realmGet$matchplayHandicap());
        builder.addInteger(columnInfo.customMatchplayHandicapColKey, ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) newObject).realmGet$customMatchplayHandicap());
        // Add all "object reference" fields
        RealmList<HoleRealm> holesList = ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) newObject).realmGet$holes();
        if (holesList != null) {
            // A new unmanaged RealmList gathers the managed holes, and the builder writes it as
            // the full replacement list.
            RealmList<HoleRealm> holesManagedCopy = new RealmList<HoleRealm>();
            for (int i = 0; i < holesList.size(); i++) {
                HoleRealm holesItem = holesList.get(i);
                HoleRealm cacheholes = (HoleRealm) cache.get(holesItem);
                if (cacheholes != null) {
                    holesManagedCopy.add(cacheholes);
                } else {
                    // update is forced to true here whatever the caller asked, because this path
                    // runs only when updating.
                    holesManagedCopy.add(com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxy.copyOrUpdate(realm, (com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxy.HoleRealmColumnInfo) realm.getSchema().getColumnInfo(HoleRealm.class), holesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.holesColKey, holesManagedCopy);
        } else {
            // Writing an empty list, rather than nothing, means a null source list removes all
            // stored holes instead of leaving the old ones in place.
            builder.addObjectList(columnInfo.holesColKey, new RealmList<HoleRealm>());
        }

        builder.addBoolean(columnInfo.isMatchplayPlayerColKey, ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) newObject).realmGet$isMatchplayPlayer());
        builder.addInteger(columnInfo.matchplayPlayerRawColKey, ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) newObject).realmGet$matchplayPlayerRaw());
        builder.addString(columnInfo.updatedAtColKey, ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) newObject).realmGet$updatedAt());
        builder.addInteger(columnInfo.serverIdColKey, ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) newObject).realmGet$serverId());
        builder.addBoolean(columnInfo.isSyncedToServerColKey, ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) newObject).realmGet$isSyncedToServer());
        builder.addString(columnInfo.endedAtColKey, ((com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface) newObject).realmGet$endedAt());

        // The round's own columns are written only by this call; holes copied above are already in
        // the Realm by this point.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Gives the static helpers the Realm and row behind a managed object; for example,
     * copyOrUpdate compares Realm paths through it. It returns null before
     * realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Formats every field as {name:value} inside MultiplayerRoundRealm = proxy[...], or returns
     * Invalid object for a deleted row or a closed Realm. holes shows only its size, such as
     * RealmList<HoleRealm>[18], so the linked rows themselves are not read.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first because every getter below calls checkIfValid or reads the row, and those
        // fail on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MultiplayerRoundRealm = proxy[");
        stringBuilder.append("{localId:");
        stringBuilder.append(realmGet$localId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{creationToken:");
        stringBuilder.append(realmGet$creationToken());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{publicId:");
        // Optional fields call their getter twice, once for the test and once for the value;
        // required fields are appended directly.
        stringBuilder.append(realmGet$publicId() != null ? realmGet$publicId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{roundPlayerId:");
        stringBuilder.append(realmGet$roundPlayerId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{roundId:");
        stringBuilder.append(realmGet$roundId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{teeId:");
        stringBuilder.append(realmGet$teeId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{teeName:");
        stringBuilder.append(realmGet$teeName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{handicap:");
        stringBuilder.append(realmGet$handicap() != null ? realmGet$handicap() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{playingHandicap:");
        stringBuilder.append(realmGet$playingHandicap());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{matchplayHandicap:");
        stringBuilder.append(realmGet$matchplayHandicap() != null ? realmGet$matchplayHandicap() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customMatchplayHandicap:");
        stringBuilder.append(realmGet$customMatchplayHandicap() != null ? realmGet$customMatchplayHandicap() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{holes:");
        // Only the count is printed, so the string stays short however many holes are linked.
        stringBuilder.append("RealmList<HoleRealm>[").append(realmGet$holes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isMatchplayPlayer:");
        stringBuilder.append(realmGet$isMatchplayPlayer());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{matchplayPlayerRaw:");
        stringBuilder.append(realmGet$matchplayPlayerRaw());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedAt:");
        stringBuilder.append(realmGet$updatedAt() != null ? realmGet$updatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serverId:");
        stringBuilder.append(realmGet$serverId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSyncedToServer:");
        stringBuilder.append(realmGet$isSyncedToServer());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endedAt:");
        stringBuilder.append(realmGet$endedAt() != null ? realmGet$endedAt() : "null");
        stringBuilder.append("}");
        // Closes the bracket opened in the StringBuilder's initial text.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
