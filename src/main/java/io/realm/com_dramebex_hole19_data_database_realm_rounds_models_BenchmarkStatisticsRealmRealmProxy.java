/*
 * Maps one statistics record onto a Realm table row with an int primary key `id`, a required long
 * `insertedAt` and sixteen nullable float columns. A managed instance reads and writes its row
 * through column keys that the nested column-info class resolves by name from the schema. Static
 * helpers declare the expected schema, import from a `JSONObject` or a streaming `JsonReader`,
 * copy or upsert unmanaged objects, bulk-insert through native table calls, and build detached
 * unmanaged copies. A proxy is wired up from the thread-local `BaseRealm.objectContext`, so
 * callers set that context, construct the proxy, then clear it. The primary key can be written
 * only while a row is being created; the setter rejects later changes.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dramebex.hole19.data.database.realm.rounds.models.BenchmarkStatisticsRealm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Row-backed subclass of the model: every getter and setter below reads or writes the bound
 * database row through `proxyState` and `columnInfo` instead of Java fields, and the static
 * members handle schema description, import, copying and insertion for the
 * `BenchmarkStatisticsRealm` table.
 */
@SuppressWarnings("all")
public class com_dramebex_hole19_data_database_realm_rounds_models_BenchmarkStatisticsRealmRealmProxy extends BenchmarkStatisticsRealm
    implements RealmObjectProxy, com_dramebex_hole19_data_database_realm_rounds_models_BenchmarkStatisticsRealmRealmProxyInterface {

    /**
     * Holds one long column key per persisted property, looked up by property name when the schema
     * is opened, so accessors can address columns without string lookups on every read or write.
     */
    public static final class BenchmarkStatisticsRealmColumnInfo extends ColumnInfo {
        /**
         * Key of the primary key column; the lookups by id in the JSON import, `copyOrUpdate`,
         * `insert` and `insertOrUpdate` all search this column.
         */
        public long idColKey;
        /**
         * Key of the required long column; its setter and every insert path write a plain long
         * here and never a null.
         */
        public long insertedAtColKey;
        /**
         * Key of the first of sixteen nullable float columns; the remaining keys from here through
         * `penaltiesPerHoleColKey` follow the same Float-or-null handling.
         */
        public long handicapColKey;
        public long fairwayHitPercentageColKey;
        public long greensInRegulationPercentageColKey;
        public long scramblingPercentageColKey;
        public long upAndDownPercentageColKey;
        public long puttsPerHoleColKey;
        public long puttsPerGirColKey;
        public long onePuttPercentageColKey;
        public long threePuttPercentageColKey;
        public long eagleOrBetterPercentageColKey;
        public long birdiePercentageColKey;
        public long parPercentageColKey;
        public long bogeyPercentageColKey;
        public long doubleBogeyPercentageColKey;
        public long tripleBogeyOrWorsePercentageColKey;
        public long penaltiesPerHoleColKey;

        /**
         * Resolves all keys from a live schema; the 18 passed to the superclass must equal the
         * number of keys set below and the property count given in
         * `createExpectedObjectSchemaInfo`, so adding a column means changing all three places.
         */
        public BenchmarkStatisticsRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(18, true);
            // The lookup name must match the internal name used by the schema builder,
            // `getSimpleClassName` and `ClassNameHelper`; a mismatch leaves no object schema to
            // resolve columns from.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BenchmarkStatisticsRealm");
            // Both arguments are the same string because Java field names and stored column names
            // coincide for this class; the returned key is what every accessor later passes to the
            // row.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.insertedAtColKey = addColumnDetails("insertedAt", "insertedAt", objectSchemaInfo);
            this.handicapColKey = addColumnDetails("handicap", "handicap", objectSchemaInfo);
            this.fairwayHitPercentageColKey = addColumnDetails("fairwayHitPercentage", "fairwayHitPercentage", objectSchemaInfo);
            this.greensInRegulationPercentageColKey = addColumnDetails("greensInRegulationPercentage", "greensInRegulationPercentage", objectSchemaInfo);
            this.scramblingPercentageColKey = addColumnDetails("scramblingPercentage", "scramblingPercentage", objectSchemaInfo);
            this.upAndDownPercentageColKey = addColumnDetails("upAndDownPercentage", "upAndDownPercentage", objectSchemaInfo);
            this.puttsPerHoleColKey = addColumnDetails("puttsPerHole", "puttsPerHole", objectSchemaInfo);
            this.puttsPerGirColKey = addColumnDetails("puttsPerGir", "puttsPerGir", objectSchemaInfo);
            this.onePuttPercentageColKey = addColumnDetails("onePuttPercentage", "onePuttPercentage", objectSchemaInfo);
            this.threePuttPercentageColKey = addColumnDetails("threePuttPercentage", "threePuttPercentage", objectSchemaInfo);
            this.eagleOrBetterPercentageColKey = addColumnDetails("eagleOrBetterPercentage", "eagleOrBetterPercentage", objectSchemaInfo);
            this.birdiePercentageColKey = addColumnDetails("birdiePercentage", "birdiePercentage", objectSchemaInfo);
            this.parPercentageColKey = addColumnDetails("parPercentage", "parPercentage", objectSchemaInfo);
            this.bogeyPercentageColKey = addColumnDetails("bogeyPercentage", "bogeyPercentage", objectSchemaInfo);
            this.doubleBogeyPercentageColKey = addColumnDetails("doubleBogeyPercentage", "doubleBogeyPercentage", objectSchemaInfo);
            this.tripleBogeyOrWorsePercentageColKey = addColumnDetails("tripleBogeyOrWorsePercentage", "tripleBogeyOrWorsePercentage", objectSchemaInfo);
            this.penaltiesPerHoleColKey = addColumnDetails("penaltiesPerHole", "penaltiesPerHole", objectSchemaInfo);
        }

        /**
         * Snapshot constructor: the superclass copies its shared state, then `copy(src, this)`
         * fills the typed key fields, which would otherwise stay at their default of 0.
         */
        public BenchmarkStatisticsRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Gives a new, independent column-info object with the requested mutability, built through
         * the snapshot constructor above.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new BenchmarkStatisticsRealmColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this class, so passing column info of another model throws
         * `ClassCastException`. Any key field left out of this list would keep 0 in a snapshot
         * instead of the real column key.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final BenchmarkStatisticsRealmColumnInfo src = (BenchmarkStatisticsRealmColumnInfo) rawSrc;
            final BenchmarkStatisticsRealmColumnInfo dst = (BenchmarkStatisticsRealmColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.insertedAtColKey = src.insertedAtColKey;
            dst.handicapColKey = src.handicapColKey;
            dst.fairwayHitPercentageColKey = src.fairwayHitPercentageColKey;
            dst.greensInRegulationPercentageColKey = src.greensInRegulationPercentageColKey;
            dst.scramblingPercentageColKey = src.scramblingPercentageColKey;
            dst.upAndDownPercentageColKey = src.upAndDownPercentageColKey;
            dst.puttsPerHoleColKey = src.puttsPerHoleColKey;
            dst.puttsPerGirColKey = src.puttsPerGirColKey;
            dst.onePuttPercentageColKey = src.onePuttPercentageColKey;
            dst.threePuttPercentageColKey = src.threePuttPercentageColKey;
            dst.eagleOrBetterPercentageColKey = src.eagleOrBetterPercentageColKey;
            dst.birdiePercentageColKey = src.birdiePercentageColKey;
            dst.parPercentageColKey = src.parPercentageColKey;
            dst.bogeyPercentageColKey = src.bogeyPercentageColKey;
            dst.doubleBogeyPercentageColKey = src.doubleBogeyPercentageColKey;
            dst.tripleBogeyOrWorsePercentageColKey = src.tripleBogeyOrWorsePercentageColKey;
            dst.penaltiesPerHoleColKey = src.penaltiesPerHoleColKey;
        }
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once during class initialisation and then shared; `getExpectedObjectSchemaInfo` hands
     * out this same instance on every call.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by `realm$injectObjectContext`; every accessor indexes the row with these keys, so
     * a proxy used before injection fails with a null reference.
     */
    public BenchmarkStatisticsRealmColumnInfo columnInfo;
    /**
     * Null until `realm$injectObjectContext` runs; afterwards it carries the Realm, the bound row,
     * the default-value flag and the excluded-field list that the setters consult.
     */
    public ProxyState<BenchmarkStatisticsRealm> proxyState;

    /**
     * Requires `proxyState` to be non-null on entry, which holds only after
     * `realm$injectObjectContext` has run with a populated thread-local context; each construction
     * site here sets that context just before `new`.
     */
    public com_dramebex_hole19_data_database_realm_rounds_models_BenchmarkStatisticsRealmRealmProxy() {
        // Ends the construction phase: from here on setters skip the default-value branch and
        // write straight to the row after checking the Realm.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread-local construction context into this proxy, binding it to one Realm and
     * one row.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the existing binding, so a proxy cannot be rebound to another row by
        // calling this again.
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread and is filled by `objectContext.set` right before the proxy is
        // constructed, so the values read here belong to this construction only.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (BenchmarkStatisticsRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<BenchmarkStatisticsRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setter calls made while the proxy is still under construction get stored
        // (true) or silently dropped (false); an existing row is bound with false so its stored
        // values are not overwritten.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * The id column holds a long and the value is narrowed to int; values reach the column only
     * through int sources in this class, so a stored 42 comes back as 42.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        // The Realm is validated before the row is touched, so reading from a closed Realm or from
        // another thread fails here rather than inside the row access.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * The id is fixed when the row is created (by `createObjectInternal` or by `OsObjectBuilder`
     * with the id column), so this setter never writes: it returns quietly during construction and
     * throws afterwards.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field is ignored.
            return;
        }

        // The validity check runs before the exception, so on a closed or wrong-thread Realm that
        // error is raised instead of the primary-key message.
        proxyState.getRealm$realm().checkIfValid();
        // This is a primary key field. Once used on creation, it is not possible to change it.
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * The column is required, so there is no null check and a value of 0 is returned as 0; the
     * cast to long does not change the value.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$insertedAt() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.insertedAtColKey);
    }

    /**
     * Setter with two phases: writes made during construction follow the default-value flag, later
     * writes go straight to the row.
     */
    @Override
    public void realmSet$insertedAt(long value) {
        // While under construction and with defaults not accepted, the value is discarded, which
        // protects an existing row that is only being wrapped.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the write goes through the table with the row's object key and a
            // trailing true flag, marking it as a default value rather than an ordinary
            // assignment.
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.insertedAtColKey, row.getObjectKey(), value, true);
            return;
        }

        // Ordinary path: validate the Realm, then store the long; a `Long` overflow cannot occur
        // because the parameter is already a primitive long.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.insertedAtColKey, value);
    }

    /**
     * Nullable float read: `isNull` is consulted first so a stored null is returned as null;
     * otherwise the float is boxed, e.g. a stored 12.4 comes back as `Float` 12.4.
     */
    @Override
    public Float realmGet$handicap() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.handicapColKey)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.handicapColKey);
    }

    /**
     * Null clears the column and any other value is unboxed and stored; during construction both
     * cases use the table-level call with the default flag instead of the row call.
     */
    @Override
    public void realmSet$handicap(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null has to be routed to `setNull` because unboxing a null `Float` for `setFloat`
            // would throw `NullPointerException`.
            if (value == null) {
                row.getTable().setNull(columnInfo.handicapColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setFloat(columnInfo.handicapColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction the same null split applies: `null` empties the column, and e.g. 5.2f
        // replaces whatever was stored.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.handicapColKey);
        } else {
            proxyState.getRow$realm().setFloat(columnInfo.handicapColKey, value);
        }
    }

    /**
     * Returns null when the column holds no value, so callers must tell a missing statistic apart
     * from a real 0.0.
     */
    @Override
    public Float realmGet$fairwayHitPercentage() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.fairwayHitPercentageColKey)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.fairwayHitPercentageColKey);
    }

    /**
     * Stores the value as given; no range check is made, so a value above 100 or below 0 is
     * written unchanged.
     */
    @Override
    public void realmSet$fairwayHitPercentage(Float value) {
        // Under construction with defaults refused, nothing is written, leaving the stored value
        // of an already existing row intact.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fairwayHitPercentageColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setFloat(columnInfo.fairwayHitPercentageColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Ordinary write after construction; the Realm check comes first so nothing is written
        // through a closed Realm.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fairwayHitPercentageColKey);
        } else {
            proxyState.getRow$realm().setFloat(columnInfo.fairwayHitPercentageColKey, value);
        }
    }

    /**
     * Same nullable read as the other float columns: `isNull` first, then `getFloat`, with the
     * result boxed on return.
     */
    @Override
    public Float realmGet$greensInRegulationPercentage() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.greensInRegulationPercentageColKey)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.greensInRegulationPercentageColKey);
    }

    /**
     * A null argument empties the column, a non-null one is unboxed and written; the
     * construction-phase branch uses the table call with the default flag set.
     */
    @Override
    public void realmSet$greensInRegulationPercentage(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row is fetched once and its object key is passed to the table call, which
            // addresses the column by key and the row by object key.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.greensInRegulationPercentageColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setFloat(columnInfo.greensInRegulationPercentageColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // After construction the value is written through the bound row; e.g. 0.0f stores zero,
        // which the getter returns as 0.0 rather than null.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.greensInRegulationPercentageColKey);
        } else {
            proxyState.getRow$realm().setFloat(columnInfo.greensInRegulationPercentageColKey, value);
        }
    }

    /**
     * Reads through the same bound row as every other accessor, so values written by any other
     * proxy of that row in the same Realm are seen here.
     */
    @Override
    public Float realmGet$scramblingPercentage() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.scramblingPercentageColKey)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.scramblingPercentageColKey);
    }

    /**
     * Writing null is allowed because this column is declared not required in the expected schema;
     * the required columns are `id` and `insertedAt`.
     */
    @Override
    public void realmSet$scramblingPercentage(Float value) {
        // Construction-phase branch: either drop the value or store it as a default, depending on
        // the flag copied from the object context.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.scramblingPercentageColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setFloat(columnInfo.scramblingPercentageColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Validates the Realm before writing; writes happen within whatever transaction the caller
        // holds, as this method opens none.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.scramblingPercentageColKey);
        } else {
            proxyState.getRow$realm().setFloat(columnInfo.scramblingPercentageColKey, value);
        }
    }

    /**
     * Nullable read: a column that was never given a value returns null here, not 0.0.
     */
    @Override
    public Float realmGet$upAndDownPercentage() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.upAndDownPercentageColKey)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.upAndDownPercentageColKey);
    }

    /**
     * Setter for a nullable float: null goes to `setNull`, anything else to `setFloat`; NaN is a
     * float value, not null, and is stored as given.
     */
    @Override
    public void realmSet$upAndDownPercentage(Float value) {
        // During construction the flag copied in `realm$injectObjectContext` decides whether the
        // value lands in the row at all.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.upAndDownPercentageColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setFloat(columnInfo.upAndDownPercentageColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Post-construction write through the row, after the validity check.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.upAndDownPercentageColKey);
        } else {
            proxyState.getRow$realm().setFloat(columnInfo.upAndDownPercentageColKey, value);
        }
    }

    /**
     * Same pattern as the other float getters; the `(float)` cast on `getFloat` does not alter the
     * value.
     */
    @Override
    public Float realmGet$puttsPerHole() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.puttsPerHoleColKey)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.puttsPerHoleColKey);
    }

    /**
     * Stores the per-hole value exactly as a float, e.g. 1.83f; no rounding is applied here.
     */
    @Override
    public void realmSet$puttsPerHole(Float value) {
        // Construction branch: with defaults accepted the value goes in marked as a default,
        // otherwise it is ignored.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.puttsPerHoleColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setFloat(columnInfo.puttsPerHoleColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Normal path once construction has finished; the null check below keeps a null argument
        // from being unboxed.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.puttsPerHoleColKey);
        } else {
            proxyState.getRow$realm().setFloat(columnInfo.puttsPerHoleColKey, value);
        }
    }

    /**
     * Returns null for an empty column; otherwise the float stored by `setFloat`, boxed.
     */
    @Override
    public Float realmGet$puttsPerGir() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.puttsPerGirColKey)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.puttsPerGirColKey);
    }

    /**
     * Writes or clears this nullable float; the two branches mirror each other for the
     * construction and post-construction phases.
     */
    @Override
    public void realmSet$puttsPerGir(Float value) {
        // While the proxy is still being built, writes obey the default-value flag instead of
        // going straight to the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.puttsPerGirColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setFloat(columnInfo.puttsPerGirColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Validity check, then a direct row write of either null or the unboxed value.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.puttsPerGirColKey);
        } else {
            proxyState.getRow$realm().setFloat(columnInfo.puttsPerGirColKey, value);
        }
    }

    /**
     * Reads the nullable column; `isNull` must come first because the getter's result type allows
     * null while `getFloat` returns a primitive.
     */
    @Override
    public Float realmGet$onePuttPercentage() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.onePuttPercentageColKey)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.onePuttPercentageColKey);
    }

    /**
     * Null clears, non-null stores; e.g. passing 48.0f makes the getter return 48.0 afterwards.
     */
    @Override
    public void realmSet$onePuttPercentage(Float value) {
        // Construction-time call: dropped unless defaults are accepted, so wrapping an existing
        // row never changes it.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.onePuttPercentageColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setFloat(columnInfo.onePuttPercentageColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Ordinary write path after construction.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.onePuttPercentageColKey);
        } else {
            proxyState.getRow$realm().setFloat(columnInfo.onePuttPercentageColKey, value);
        }
    }

    /**
     * Nullable read in the same shape as the other percentage getters.
     */
    @Override
    public Float realmGet$threePuttPercentage() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.threePuttPercentageColKey)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.threePuttPercentageColKey);
    }

    /**
     * Stores or clears the value; no check ties it to the other putt percentages, so they need not
     * sum to anything.
     */
    @Override
    public void realmSet$threePuttPercentage(Float value) {
        // Construction branch governed by the default-value flag.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.threePuttPercentageColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setFloat(columnInfo.threePuttPercentageColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // After construction: validate, then write null or the float.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.threePuttPercentageColKey);
        } else {
            proxyState.getRow$realm().setFloat(columnInfo.threePuttPercentageColKey, value);
        }
    }

    /**
     * Returns null when the column is empty, otherwise the stored float.
     */
    @Override
    public Float realmGet$eagleOrBetterPercentage() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.eagleOrBetterPercentageColKey)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.eagleOrBetterPercentageColKey);
    }

    /**
     * Setter with the same null split and construction rules as every other float column.
     */
    @Override
    public void realmSet$eagleOrBetterPercentage(Float value) {
        // During construction, a refused default leaves the column untouched.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.eagleOrBetterPercentageColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setFloat(columnInfo.eagleOrBetterPercentageColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Post-construction write through the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.eagleOrBetterPercentageColKey);
        } else {
            proxyState.getRow$realm().setFloat(columnInfo.eagleOrBetterPercentageColKey, value);
        }
    }

    /**
     * Null-aware read of this column.
     */
    @Override
    public Float realmGet$birdiePercentage() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.birdiePercentageColKey)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.birdiePercentageColKey);
    }

    /**
     * Stores or clears; the column is independent of the other score-distribution columns, so no
     * total is enforced.
     */
    @Override
    public void realmSet$birdiePercentage(Float value) {
        // Construction-phase handling: drop, or write marked as default.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.birdiePercentageColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setFloat(columnInfo.birdiePercentageColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Validated direct write once construction is finished.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.birdiePercentageColKey);
        } else {
            proxyState.getRow$realm().setFloat(columnInfo.birdiePercentageColKey, value);
        }
    }

    /**
     * Returns null for an empty column so absence of data is distinguishable from 0.0.
     */
    @Override
    public Float realmGet$parPercentage() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.parPercentageColKey)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.parPercentageColKey);
    }

    /**
     * Null clears and non-null stores, with the construction phase handled by the default-value
     * flag.
     */
    @Override
    public void realmSet$parPercentage(Float value) {
        // The construction check must come before `checkIfValid` so that default writes during
        // construction are routed through the table call.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.parPercentageColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setFloat(columnInfo.parPercentageColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Normal post-construction write.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.parPercentageColKey);
        } else {
            proxyState.getRow$realm().setFloat(columnInfo.parPercentageColKey, value);
        }
    }

    /**
     * Null-aware read, boxed on return.
     */
    @Override
    public Float realmGet$bogeyPercentage() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.bogeyPercentageColKey)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.bogeyPercentageColKey);
    }

    /**
     * Writes or clears this nullable float column.
     */
    @Override
    public void realmSet$bogeyPercentage(Float value) {
        // Construction branch: skipped when defaults are refused.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bogeyPercentageColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setFloat(columnInfo.bogeyPercentageColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // After construction: validity check, then row write.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bogeyPercentageColKey);
        } else {
            proxyState.getRow$realm().setFloat(columnInfo.bogeyPercentageColKey, value);
        }
    }

    /**
     * Returns the stored float or null when unset.
     */
    @Override
    public Float realmGet$doubleBogeyPercentage() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.doubleBogeyPercentageColKey)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.doubleBogeyPercentageColKey);
    }

    /**
     * Same setter shape: null goes to `setNull`, otherwise `setFloat` with the unboxed value.
     */
    @Override
    public void realmSet$doubleBogeyPercentage(Float value) {
        // Construction-phase write rules from the object context apply here as in the other
        // setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.doubleBogeyPercentageColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setFloat(columnInfo.doubleBogeyPercentageColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Ordinary write path.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.doubleBogeyPercentageColKey);
        } else {
            proxyState.getRow$realm().setFloat(columnInfo.doubleBogeyPercentageColKey, value);
        }
    }

    /**
     * Nullable read of this column.
     */
    @Override
    public Float realmGet$tripleBogeyOrWorsePercentage() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.tripleBogeyOrWorsePercentageColKey)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.tripleBogeyOrWorsePercentageColKey);
    }

    /**
     * Setter for this nullable float; e.g. a 3.1f written here is read back as 3.1 by the matching
     * getter.
     */
    @Override
    public void realmSet$tripleBogeyOrWorsePercentage(Float value) {
        // During construction, defaults are either stored with the default flag or ignored.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tripleBogeyOrWorsePercentageColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setFloat(columnInfo.tripleBogeyOrWorsePercentageColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Post-construction: the Realm check runs before any write.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tripleBogeyOrWorsePercentageColKey);
        } else {
            proxyState.getRow$realm().setFloat(columnInfo.tripleBogeyOrWorsePercentageColKey, value);
        }
    }

    /**
     * Last float column; read with the same null check as the rest.
     */
    @Override
    public Float realmGet$penaltiesPerHole() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.penaltiesPerHoleColKey)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.penaltiesPerHoleColKey);
    }

    /**
     * Stores or clears the last float column; no range check is applied, so negative values are
     * stored too.
     */
    @Override
    public void realmSet$penaltiesPerHole(Float value) {
        // Construction-phase handling matches every other float setter.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.penaltiesPerHoleColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setFloat(columnInfo.penaltiesPerHoleColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Normal write path once the proxy is fully constructed.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.penaltiesPerHoleColKey);
        } else {
            proxyState.getRow$realm().setFloat(columnInfo.penaltiesPerHoleColKey, value);
        }
    }

    /**
     * Declares the table this proxy expects: the builder is told 18 persisted and 0 computed
     * properties, and the false marks a non-embedded type, matching the comments in
     * `createDetachedCopy`.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "BenchmarkStatisticsRealm", false, 18, 0);
        // The id is an integer primary key and required, which is why both JSON importers reject a
        // null or missing id.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // Required long with no index; the JSON object import throws on an explicit null for it.
        builder.addPersistedProperty("", "insertedAt", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // Not required means nullable, which matches the `Float` accessors; the same flags apply
        // to all sixteen float properties down to `penaltiesPerHole`.
        builder.addPersistedProperty("", "handicap", RealmFieldType.FLOAT, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "fairwayHitPercentage", RealmFieldType.FLOAT, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "greensInRegulationPercentage", RealmFieldType.FLOAT, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "scramblingPercentage", RealmFieldType.FLOAT, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "upAndDownPercentage", RealmFieldType.FLOAT, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "puttsPerHole", RealmFieldType.FLOAT, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "puttsPerGir", RealmFieldType.FLOAT, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "onePuttPercentage", RealmFieldType.FLOAT, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "threePuttPercentage", RealmFieldType.FLOAT, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "eagleOrBetterPercentage", RealmFieldType.FLOAT, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "birdiePercentage", RealmFieldType.FLOAT, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "parPercentage", RealmFieldType.FLOAT, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "bogeyPercentage", RealmFieldType.FLOAT, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "doubleBogeyPercentage", RealmFieldType.FLOAT, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "tripleBogeyOrWorsePercentage", RealmFieldType.FLOAT, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "penaltiesPerHole", RealmFieldType.FLOAT, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    /**
     * Returns the instance built once at class load, so repeated calls give the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves a fresh set of column keys against the given schema; keys depend on the file being
     * opened, so they are not static.
     */
    public static BenchmarkStatisticsRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BenchmarkStatisticsRealmColumnInfo(schemaInfo);
    }

    /**
     * Internal table name; it must match the name used in the schema builder and in the
     * column-info lookup.
     */
    public static String getSimpleClassName() {
        return "BenchmarkStatisticsRealm";
    }

    /**
     * Exposes the same internal name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "BenchmarkStatisticsRealm";
    }

    /**
     * Applies a `JSONObject` to a managed row. With `update` true and a matching id, the existing
     * row is bound and patched; otherwise a new row is created with the id. Keys missing from the
     * JSON leave their columns untouched, while explicit nulls clear nullable columns. Example: an
     * existing row 7 with `{"id":7,"handicap":null}` and update=true ends up with `handicap`
     * cleared and all other columns kept.
     */
    @SuppressWarnings("cast")
    public static BenchmarkStatisticsRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded, so every setter call below is applied.
        final List<String> excludeFields = Collections.<String> emptyList();
        com_dramebex_hole19_data_database_realm_rounds_models_BenchmarkStatisticsRealmRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(BenchmarkStatisticsRealm.class);
            // The key is taken from the Realm's schema, not from a passed-in column info, so it
            // matches the open file.
            long pkColumnKey = ((BenchmarkStatisticsRealmColumnInfo) realm.getSchema().getColumnInfo(BenchmarkStatisticsRealm.class)).idColKey;
            long objKey = Table.NO_MATCH;
            // A JSON null id skips the lookup; the result stays `NO_MATCH` and the code falls
            // through to row creation.
            if (!json.isNull("id")) {
                objKey = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (objKey != Table.NO_MATCH) {
                // The thread-local context is set just before `new` and cleared in `finally`, so
                // even a failing constructor does not leave a stale binding for the next proxy
                // made on this thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The false flag means setter calls made during construction are dropped, so
                    // wrapping the existing row does not overwrite its stored values.
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(BenchmarkStatisticsRealm.class), false, excludeFields);
                    obj = new com_dramebex_hole19_data_database_realm_rounds_models_BenchmarkStatisticsRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row has this id; a row must then be created, which
        // requires the id key to be present.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // Passes null as the primary key value; how that is handled for the required
                    // id column is up to `createObjectInternal`.
                    obj = (com_dramebex_hole19_data_database_realm_rounds_models_BenchmarkStatisticsRealmRealmProxy) realm.createObjectInternal(BenchmarkStatisticsRealm.class, null, true, excludeFields);
                } else {
                    // Creates the row with the JSON id as its primary key; the true flag lets
                    // setter calls made during construction store default values.
                    obj = (com_dramebex_hole19_data_database_realm_rounds_models_BenchmarkStatisticsRealmRealmProxy) realm.createObjectInternal(BenchmarkStatisticsRealm.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                // Without an id key no row can be created, so the import fails even when `update`
                // is false.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // Absent keys are skipped, so a new row keeps whatever `insertedAt` it got at creation and
        // an updated row keeps its old value.
        if (json.has("insertedAt")) {
            if (json.isNull("insertedAt")) {
                // The column is required, so an explicit JSON null is rejected instead of being
                // stored.
                throw new IllegalArgumentException("Trying to set non-nullable field 'insertedAt' to null.");
            } else {
                obj.realmSet$insertedAt((long) json.getLong("insertedAt"));
            }
        }
        if (json.has("handicap")) {
            if (json.isNull("handicap")) {
                obj.realmSet$handicap(null);
            } else {
                // The JSON number is read as a double and narrowed to float, e.g. 0.1 becomes the
                // nearest float to 0.1, so small precision loss is expected.
                obj.realmSet$handicap((float) json.getDouble("handicap"));
            }
        }
        if (json.has("fairwayHitPercentage")) {
            if (json.isNull("fairwayHitPercentage")) {
                obj.realmSet$fairwayHitPercentage(null);
            } else {
                // Each nullable float below follows the same three cases: key absent leaves the
                // column alone, JSON null clears it, a number is narrowed to float and stored.
                obj.realmSet$fairwayHitPercentage((float) json.getDouble("fairwayHitPercentage"));
            }
        }
        if (json.has("greensInRegulationPercentage")) {
            if (json.isNull("greensInRegulationPercentage")) {
                obj.realmSet$greensInRegulationPercentage(null);
            } else {
                obj.realmSet$greensInRegulationPercentage((float) json.getDouble("greensInRegulationPercentage"));
            }
        }
        if (json.has("scramblingPercentage")) {
            if (json.isNull("scramblingPercentage")) {
                obj.realmSet$scramblingPercentage(null);
            } else {
                obj.realmSet$scramblingPercentage((float) json.getDouble("scramblingPercentage"));
            }
        }
        if (json.has("upAndDownPercentage")) {
            if (json.isNull("upAndDownPercentage")) {
                obj.realmSet$upAndDownPercentage(null);
            } else {
                obj.realmSet$upAndDownPercentage((float) json.getDouble("upAndDownPercentage"));
            }
        }
        if (json.has("puttsPerHole")) {
            if (json.isNull("puttsPerHole")) {
                obj.realmSet$puttsPerHole(null);
            } else {
                obj.realmSet$puttsPerHole((float) json.getDouble("puttsPerHole"));
            }
        }
        if (json.has("puttsPerGir")) {
            if (json.isNull("puttsPerGir")) {
                obj.realmSet$puttsPerGir(null);
            } else {
                obj.realmSet$puttsPerGir((float) json.getDouble("puttsPerGir"));
            }
        }
        if (json.has("onePuttPercentage")) {
            if (json.isNull("onePuttPercentage")) {
                obj.realmSet$onePuttPercentage(null);
            } else {
                obj.realmSet$onePuttPercentage((float) json.getDouble("onePuttPercentage"));
            }
        }
        if (json.has("threePuttPercentage")) {
            if (json.isNull("threePuttPercentage")) {
                obj.realmSet$threePuttPercentage(null);
            } else {
                obj.realmSet$threePuttPercentage((float) json.getDouble("threePuttPercentage"));
            }
        }
        if (json.has("eagleOrBetterPercentage")) {
            if (json.isNull("eagleOrBetterPercentage")) {
                obj.realmSet$eagleOrBetterPercentage(null);
            } else {
                obj.realmSet$eagleOrBetterPercentage((float) json.getDouble("eagleOrBetterPercentage"));
            }
        }
        if (json.has("birdiePercentage")) {
            if (json.isNull("birdiePercentage")) {
                obj.realmSet$birdiePercentage(null);
            } else {
                obj.realmSet$birdiePercentage((float) json.getDouble("birdiePercentage"));
            }
        }
        if (json.has("parPercentage")) {
            if (json.isNull("parPercentage")) {
                obj.realmSet$parPercentage(null);
            } else {
                obj.realmSet$parPercentage((float) json.getDouble("parPercentage"));
            }
        }
        if (json.has("bogeyPercentage")) {
            if (json.isNull("bogeyPercentage")) {
                obj.realmSet$bogeyPercentage(null);
            } else {
                obj.realmSet$bogeyPercentage((float) json.getDouble("bogeyPercentage"));
            }
        }
        if (json.has("doubleBogeyPercentage")) {
            if (json.isNull("doubleBogeyPercentage")) {
                obj.realmSet$doubleBogeyPercentage(null);
            } else {
                obj.realmSet$doubleBogeyPercentage((float) json.getDouble("doubleBogeyPercentage"));
            }
        }
        if (json.has("tripleBogeyOrWorsePercentage")) {
            if (json.isNull("tripleBogeyOrWorsePercentage")) {
                obj.realmSet$tripleBogeyOrWorsePercentage(null);
            } else {
                obj.realmSet$tripleBogeyOrWorsePercentage((float) json.getDouble("tripleBogeyOrWorsePercentage"));
            }
        }
        if (json.has("penaltiesPerHole")) {
            if (json.isNull("penaltiesPerHole")) {
                obj.realmSet$penaltiesPerHole(null);
            } else {
                obj.realmSet$penaltiesPerHole((float) json.getDouble("penaltiesPerHole"));
            }
        }
        // The returned object is the managed proxy, whether it was bound to an existing row or
        // freshly created.
        return obj;
    }

    /**
     * Reads a whole JSON object into a plain unmanaged instance, then upserts it through
     * `copyToRealmOrUpdate`, so an existing row with the same id is updated rather than rejected.
     * Unknown keys are skipped, a null or missing id throws, and a null `insertedAt` throws.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static BenchmarkStatisticsRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Tracks whether a non-null id was seen; it is checked only after the whole object has
        // been consumed.
        boolean jsonHasPrimaryKey = false;
        // A plain model instance, not a proxy, so the `realmSet$` calls below go to the model
        // class's own setters and nothing reaches the Realm until the final copy.
        final BenchmarkStatisticsRealm obj = new BenchmarkStatisticsRealm();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // `peek` inspects the next token without consuming it, so a null can be told apart
                // from a number before choosing how to read it.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id((int) reader.nextInt());
                } else {
                    // The null token is consumed before throwing, so the reader sits just past the
                    // value when the exception leaves.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                }
                // The flag is set only after a non-null id was read, since the null branch has
                // already thrown.
                jsonHasPrimaryKey = true;
            } else if (name.equals("insertedAt")) {
                if (reader.peek() != JsonToken.NULL) {
                    // Read as a long; a non-numeric token here makes the reader throw.
                    obj.realmSet$insertedAt((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    // `insertedAt` is required, so a JSON null is rejected rather than stored.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'insertedAt' to null.");
                }
            } else if (name.equals("handicap")) {
                if (reader.peek() != JsonToken.NULL) {
                    // Read as a double and narrowed to float; a JSON null for this key takes the
                    // other branch and sets the field to null.
                    obj.realmSet$handicap((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    // The null token has to be consumed with `skipValue` before the field is
                    // cleared; otherwise the next `nextName` would find a value, not a name.
                    obj.realmSet$handicap(null);
                }
            } else if (name.equals("fairwayHitPercentage")) {
                if (reader.peek() != JsonToken.NULL) {
                    // Each remaining float key follows the same peek, read-or-skip, then set
                    // pattern; only the field differs.
                    obj.realmSet$fairwayHitPercentage((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$fairwayHitPercentage(null);
                }
            } else if (name.equals("greensInRegulationPercentage")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$greensInRegulationPercentage((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$greensInRegulationPercentage(null);
                }
            } else if (name.equals("scramblingPercentage")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$scramblingPercentage((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$scramblingPercentage(null);
                }
            } else if (name.equals("upAndDownPercentage")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$upAndDownPercentage((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$upAndDownPercentage(null);
                }
            } else if (name.equals("puttsPerHole")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$puttsPerHole((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$puttsPerHole(null);
                }
            } else if (name.equals("puttsPerGir")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$puttsPerGir((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$puttsPerGir(null);
                }
            } else if (name.equals("onePuttPercentage")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$onePuttPercentage((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$onePuttPercentage(null);
                }
            } else if (name.equals("threePuttPercentage")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$threePuttPercentage((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$threePuttPercentage(null);
                }
            } else if (name.equals("eagleOrBetterPercentage")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$eagleOrBetterPercentage((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$eagleOrBetterPercentage(null);
                }
            } else if (name.equals("birdiePercentage")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$birdiePercentage((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$birdiePercentage(null);
                }
            } else if (name.equals("parPercentage")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$parPercentage((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$parPercentage(null);
                }
            } else if (name.equals("bogeyPercentage")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$bogeyPercentage((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$bogeyPercentage(null);
                }
            } else if (name.equals("doubleBogeyPercentage")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$doubleBogeyPercentage((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$doubleBogeyPercentage(null);
                }
            } else if (name.equals("tripleBogeyOrWorsePercentage")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$tripleBogeyOrWorsePercentage((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$tripleBogeyOrWorsePercentage(null);
                }
            } else if (name.equals("penaltiesPerHole")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$penaltiesPerHole((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$penaltiesPerHole(null);
                }
            } else {
                // Unknown keys are skipped together with their whole value, nested objects or
                // arrays included, so the loop resumes at the next name.
                reader.skipValue();
            }
        }
        // The closing brace is consumed before the primary key check, so the reader is past this
        // object even when the check throws.
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            // Covers the case where the id key never appeared; a present but null id has already
            // thrown inside the loop.
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Upsert: the unmanaged object is copied in, updating an existing row with the same id or
        // creating one.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy: the thread-local context is set, the constructor reads
     * it through `realm$injectObjectContext`, and the context is cleared again. The false flag
     * keeps construction-time setter calls from writing to the row.
     */
    public static com_dramebex_hole19_data_database_realm_rounds_models_BenchmarkStatisticsRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(BenchmarkStatisticsRealm.class), false, Collections.<String>emptyList());
        com_dramebex_hole19_data_database_realm_rounds_models_BenchmarkStatisticsRealmRealmProxy obj = new com_dramebex_hole19_data_database_realm_rounds_models_BenchmarkStatisticsRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for `object`: the same instance if it already belongs to this
     * Realm's file, a cached result if this copy operation has already handled it, an existing row
     * updated in place when `update` is true and the id exists, or else a new row from `copy`.
     */
    public static BenchmarkStatisticsRealm copyOrUpdate(Realm realm, BenchmarkStatisticsRealmColumnInfo columnInfo, BenchmarkStatisticsRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = ((RealmObjectProxy) object);
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // Managed objects from a Realm on another thread are rejected outright instead of
                // being copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object is already stored there, so it is returned
                // unchanged and nothing is written.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed counterparts for the whole copy
        // operation, so the same source is handled at most once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BenchmarkStatisticsRealm) cachedRealmObject;
        }

        com_dramebex_hole19_data_database_realm_rounds_models_BenchmarkStatisticsRealmRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(BenchmarkStatisticsRealm.class);
            long pkColumnKey = columnInfo.idColKey;
            // Looks for an existing row with this id; the result decides between updating and
            // creating.
            long rowIndex = table.findFirstLong(pkColumnKey, object.realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                // No row has this id, so even with `update` requested the object is created
                // through `copy`.
                canUpdate = false;
            } else {
                try {
                    // Binds the found row with defaults refused, so construction-time setter calls
                    // do not overwrite it before `update` writes the new values.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_dramebex_hole19_data_database_realm_rounds_models_BenchmarkStatisticsRealmRealmProxy();
                    // Cached before `update` runs, so later references to the same source during
                    // this operation resolve to this proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Dispatches on whether a row to update was found; `update` is passed through to `copy`
        // unchanged.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding all 18 values of `newObject` through `OsObjectBuilder`, wraps it
     * in a proxy and caches it; a source already in the cache returns its earlier copy instead.
     */
    public static BenchmarkStatisticsRealm copy(Realm realm, BenchmarkStatisticsRealmColumnInfo columnInfo, BenchmarkStatisticsRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BenchmarkStatisticsRealm) cachedRealmObject;
        }

        Table table = realm.getTable(BenchmarkStatisticsRealm.class);
        // The builder collects column values and writes them in one step; the import flags are
        // passed through to it.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, newObject.realmGet$id());
        // The required long is added as a primitive, so it always carries a value.
        builder.addInteger(columnInfo.insertedAtColKey, newObject.realmGet$insertedAt());
        // Float columns are handed over as boxed values, so a null in the source becomes a null in
        // the new row.
        builder.addFloat(columnInfo.handicapColKey, newObject.realmGet$handicap());
        builder.addFloat(columnInfo.fairwayHitPercentageColKey, newObject.realmGet$fairwayHitPercentage());
        builder.addFloat(columnInfo.greensInRegulationPercentageColKey, newObject.realmGet$greensInRegulationPercentage());
        builder.addFloat(columnInfo.scramblingPercentageColKey, newObject.realmGet$scramblingPercentage());
        builder.addFloat(columnInfo.upAndDownPercentageColKey, newObject.realmGet$upAndDownPercentage());
        builder.addFloat(columnInfo.puttsPerHoleColKey, newObject.realmGet$puttsPerHole());
        builder.addFloat(columnInfo.puttsPerGirColKey, newObject.realmGet$puttsPerGir());
        builder.addFloat(columnInfo.onePuttPercentageColKey, newObject.realmGet$onePuttPercentage());
        builder.addFloat(columnInfo.threePuttPercentageColKey, newObject.realmGet$threePuttPercentage());
        builder.addFloat(columnInfo.eagleOrBetterPercentageColKey, newObject.realmGet$eagleOrBetterPercentage());
        builder.addFloat(columnInfo.birdiePercentageColKey, newObject.realmGet$birdiePercentage());
        builder.addFloat(columnInfo.parPercentageColKey, newObject.realmGet$parPercentage());
        builder.addFloat(columnInfo.bogeyPercentageColKey, newObject.realmGet$bogeyPercentage());
        builder.addFloat(columnInfo.doubleBogeyPercentageColKey, newObject.realmGet$doubleBogeyPercentage());
        builder.addFloat(columnInfo.tripleBogeyOrWorsePercentageColKey, newObject.realmGet$tripleBogeyOrWorsePercentage());
        builder.addFloat(columnInfo.penaltiesPerHoleColKey, newObject.realmGet$penaltiesPerHole());

        // The row is created only here, after all values were collected, so the proxy below is
        // bound to a fully populated row.
        Row row = builder.createNewObject();
        com_dramebex_hole19_data_database_realm_rounds_models_BenchmarkStatisticsRealmRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // The cache entry lets repeated references to the same source in this operation reuse this
        // proxy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Inserts one object through native table calls and returns its row key. An object already
     * managed by this Realm's file returns its own key with no write. An existing row with the
     * same id raises a duplicate-primary-key error instead of being overwritten.
     */
    public static long insert(Realm realm, BenchmarkStatisticsRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(BenchmarkStatisticsRealm.class);
        // The native table pointer is fetched once and reused for every `Table.native*` call
        // below.
        long tableNativePtr = table.getNativePtr();
        BenchmarkStatisticsRealmColumnInfo columnInfo = (BenchmarkStatisticsRealmColumnInfo) realm.getSchema().getColumnInfo(BenchmarkStatisticsRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex;
        // The int id is boxed into an `Object` so it can be handed to the duplicate-key error
        // below.
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
        } else {
            rowIndex = -1;
        }
        // -1 is the not-found result of the native lookup, so a new row is created keyed by the
        // id.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
        } else {
            // A row with this id already exists; `insert` rejects it, unlike `insertOrUpdate`,
            // which writes over it.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The source is recorded with its row key before the columns are filled, so callers can
        // map objects to rows.
        cache.put(object, rowIndex);
        // The trailing false marks this as an ordinary write, not a default value.
        Table.nativeSetLong(tableNativePtr, columnInfo.insertedAtColKey, rowIndex, object.realmGet$insertedAt(), false);
        Float realmGet$handicap = object.realmGet$handicap();
        // Null floats are skipped, so in a freshly created row those columns keep their initial
        // content; `insertOrUpdate` writes an explicit null instead.
        if (realmGet$handicap != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.handicapColKey, rowIndex, realmGet$handicap, false);
        }
        Float realmGet$fairwayHitPercentage = object.realmGet$fairwayHitPercentage();
        if (realmGet$fairwayHitPercentage != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.fairwayHitPercentageColKey, rowIndex, realmGet$fairwayHitPercentage, false);
        }
        Float realmGet$greensInRegulationPercentage = object.realmGet$greensInRegulationPercentage();
        if (realmGet$greensInRegulationPercentage != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.greensInRegulationPercentageColKey, rowIndex, realmGet$greensInRegulationPercentage, false);
        }
        Float realmGet$scramblingPercentage = object.realmGet$scramblingPercentage();
        if (realmGet$scramblingPercentage != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.scramblingPercentageColKey, rowIndex, realmGet$scramblingPercentage, false);
        }
        Float realmGet$upAndDownPercentage = object.realmGet$upAndDownPercentage();
        if (realmGet$upAndDownPercentage != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.upAndDownPercentageColKey, rowIndex, realmGet$upAndDownPercentage, false);
        }
        Float realmGet$puttsPerHole = object.realmGet$puttsPerHole();
        if (realmGet$puttsPerHole != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.puttsPerHoleColKey, rowIndex, realmGet$puttsPerHole, false);
        }
        Float realmGet$puttsPerGir = object.realmGet$puttsPerGir();
        if (realmGet$puttsPerGir != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.puttsPerGirColKey, rowIndex, realmGet$puttsPerGir, false);
        }
        Float realmGet$onePuttPercentage = object.realmGet$onePuttPercentage();
        if (realmGet$onePuttPercentage != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.onePuttPercentageColKey, rowIndex, realmGet$onePuttPercentage, false);
        }
        Float realmGet$threePuttPercentage = object.realmGet$threePuttPercentage();
        if (realmGet$threePuttPercentage != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.threePuttPercentageColKey, rowIndex, realmGet$threePuttPercentage, false);
        }
        Float realmGet$eagleOrBetterPercentage = object.realmGet$eagleOrBetterPercentage();
        if (realmGet$eagleOrBetterPercentage != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.eagleOrBetterPercentageColKey, rowIndex, realmGet$eagleOrBetterPercentage, false);
        }
        Float realmGet$birdiePercentage = object.realmGet$birdiePercentage();
        if (realmGet$birdiePercentage != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.birdiePercentageColKey, rowIndex, realmGet$birdiePercentage, false);
        }
        Float realmGet$parPercentage = object.realmGet$parPercentage();
        if (realmGet$parPercentage != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.parPercentageColKey, rowIndex, realmGet$parPercentage, false);
        }
        Float realmGet$bogeyPercentage = object.realmGet$bogeyPercentage();
        if (realmGet$bogeyPercentage != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.bogeyPercentageColKey, rowIndex, realmGet$bogeyPercentage, false);
        }
        Float realmGet$doubleBogeyPercentage = object.realmGet$doubleBogeyPercentage();
        if (realmGet$doubleBogeyPercentage != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.doubleBogeyPercentageColKey, rowIndex, realmGet$doubleBogeyPercentage, false);
        }
        Float realmGet$tripleBogeyOrWorsePercentage = object.realmGet$tripleBogeyOrWorsePercentage();
        if (realmGet$tripleBogeyOrWorsePercentage != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.tripleBogeyOrWorsePercentageColKey, rowIndex, realmGet$tripleBogeyOrWorsePercentage, false);
        }
        Float realmGet$penaltiesPerHole = object.realmGet$penaltiesPerHole();
        if (realmGet$penaltiesPerHole != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.penaltiesPerHoleColKey, rowIndex, realmGet$penaltiesPerHole, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of `insert`: table, pointer and column keys are resolved once outside the loop,
     * then each object is handled like the single-object version with the same duplicate-id rule.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(BenchmarkStatisticsRealm.class);
        long tableNativePtr = table.getNativePtr();
        BenchmarkStatisticsRealmColumnInfo columnInfo = (BenchmarkStatisticsRealmColumnInfo) realm.getSchema().getColumnInfo(BenchmarkStatisticsRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        BenchmarkStatisticsRealm object = null;
        while (objects.hasNext()) {
            object = (BenchmarkStatisticsRealm) objects.next();
            // An object already in the cache is skipped, so listing the same instance twice
            // inserts it once.
            if (cache.containsKey(object)) {
                continue;
            }
            // Objects already managed by this Realm's file are not written; only their existing
            // row key is recorded.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex;
            Object primaryKeyValue = object.realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
            } else {
                rowIndex = -1;
            }
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
            } else {
                // A duplicate id stops the loop with an error; rows inserted for earlier objects
                // in the iterator are not undone here.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Recorded as soon as the row exists, before its columns are set.
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.insertedAtColKey, rowIndex, object.realmGet$insertedAt(), false);
            Float realmGet$handicap = object.realmGet$handicap();
            // As in the single insert, null floats leave the new row's columns as created.
            if (realmGet$handicap != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.handicapColKey, rowIndex, realmGet$handicap, false);
            }
            Float realmGet$fairwayHitPercentage = object.realmGet$fairwayHitPercentage();
            if (realmGet$fairwayHitPercentage != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.fairwayHitPercentageColKey, rowIndex, realmGet$fairwayHitPercentage, false);
            }
            Float realmGet$greensInRegulationPercentage = object.realmGet$greensInRegulationPercentage();
            if (realmGet$greensInRegulationPercentage != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.greensInRegulationPercentageColKey, rowIndex, realmGet$greensInRegulationPercentage, false);
            }
            Float realmGet$scramblingPercentage = object.realmGet$scramblingPercentage();
            if (realmGet$scramblingPercentage != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.scramblingPercentageColKey, rowIndex, realmGet$scramblingPercentage, false);
            }
            Float realmGet$upAndDownPercentage = object.realmGet$upAndDownPercentage();
            if (realmGet$upAndDownPercentage != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.upAndDownPercentageColKey, rowIndex, realmGet$upAndDownPercentage, false);
            }
            Float realmGet$puttsPerHole = object.realmGet$puttsPerHole();
            if (realmGet$puttsPerHole != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.puttsPerHoleColKey, rowIndex, realmGet$puttsPerHole, false);
            }
            Float realmGet$puttsPerGir = object.realmGet$puttsPerGir();
            if (realmGet$puttsPerGir != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.puttsPerGirColKey, rowIndex, realmGet$puttsPerGir, false);
            }
            Float realmGet$onePuttPercentage = object.realmGet$onePuttPercentage();
            if (realmGet$onePuttPercentage != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.onePuttPercentageColKey, rowIndex, realmGet$onePuttPercentage, false);
            }
            Float realmGet$threePuttPercentage = object.realmGet$threePuttPercentage();
            if (realmGet$threePuttPercentage != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.threePuttPercentageColKey, rowIndex, realmGet$threePuttPercentage, false);
            }
            Float realmGet$eagleOrBetterPercentage = object.realmGet$eagleOrBetterPercentage();
            if (realmGet$eagleOrBetterPercentage != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.eagleOrBetterPercentageColKey, rowIndex, realmGet$eagleOrBetterPercentage, false);
            }
            Float realmGet$birdiePercentage = object.realmGet$birdiePercentage();
            if (realmGet$birdiePercentage != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.birdiePercentageColKey, rowIndex, realmGet$birdiePercentage, false);
            }
            Float realmGet$parPercentage = object.realmGet$parPercentage();
            if (realmGet$parPercentage != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.parPercentageColKey, rowIndex, realmGet$parPercentage, false);
            }
            Float realmGet$bogeyPercentage = object.realmGet$bogeyPercentage();
            if (realmGet$bogeyPercentage != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.bogeyPercentageColKey, rowIndex, realmGet$bogeyPercentage, false);
            }
            Float realmGet$doubleBogeyPercentage = object.realmGet$doubleBogeyPercentage();
            if (realmGet$doubleBogeyPercentage != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.doubleBogeyPercentageColKey, rowIndex, realmGet$doubleBogeyPercentage, false);
            }
            Float realmGet$tripleBogeyOrWorsePercentage = object.realmGet$tripleBogeyOrWorsePercentage();
            if (realmGet$tripleBogeyOrWorsePercentage != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.tripleBogeyOrWorsePercentageColKey, rowIndex, realmGet$tripleBogeyOrWorsePercentage, false);
            }
            Float realmGet$penaltiesPerHole = object.realmGet$penaltiesPerHole();
            if (realmGet$penaltiesPerHole != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.penaltiesPerHoleColKey, rowIndex, realmGet$penaltiesPerHole, false);
            }
        }
    }

    /**
     * Upserts one object through native calls: the row with this id is reused or created, then
     * every column is written. Unlike `insert`, null floats are written as explicit nulls, so an
     * update clears stale values. Example: a stored `handicap` of 12.0 and an object whose
     * handicap is null leave the column null.
     */
    public static long insertOrUpdate(Realm realm, BenchmarkStatisticsRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // Already managed by this Realm's file: return its own row key without writing.
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(BenchmarkStatisticsRealm.class);
        long tableNativePtr = table.getNativePtr();
        BenchmarkStatisticsRealmColumnInfo columnInfo = (BenchmarkStatisticsRealmColumnInfo) realm.getSchema().getColumnInfo(BenchmarkStatisticsRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        object.realmGet$id();
        // Searches the primary key column; a hit means the columns below overwrite that row.
        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
        if (rowIndex == Table.NO_MATCH) {
            // Only a missing id leads to a new row; no duplicate error is possible on this path.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
        }
        // Cached before the column writes, matching the insert paths.
        cache.put(object, rowIndex);
        // The required long is written in both the create and update cases, replacing any previous
        // value.
        Table.nativeSetLong(tableNativePtr, columnInfo.insertedAtColKey, rowIndex, object.realmGet$insertedAt(), false);
        Float realmGet$handicap = object.realmGet$handicap();
        if (realmGet$handicap != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.handicapColKey, rowIndex, realmGet$handicap, false);
        } else {
            // Clearing here matters when updating: without it, an old value would survive a null
            // in the source object.
            Table.nativeSetNull(tableNativePtr, columnInfo.handicapColKey, rowIndex, false);
        }
        Float realmGet$fairwayHitPercentage = object.realmGet$fairwayHitPercentage();
        if (realmGet$fairwayHitPercentage != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.fairwayHitPercentageColKey, rowIndex, realmGet$fairwayHitPercentage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fairwayHitPercentageColKey, rowIndex, false);
        }
        Float realmGet$greensInRegulationPercentage = object.realmGet$greensInRegulationPercentage();
        if (realmGet$greensInRegulationPercentage != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.greensInRegulationPercentageColKey, rowIndex, realmGet$greensInRegulationPercentage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.greensInRegulationPercentageColKey, rowIndex, false);
        }
        Float realmGet$scramblingPercentage = object.realmGet$scramblingPercentage();
        if (realmGet$scramblingPercentage != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.scramblingPercentageColKey, rowIndex, realmGet$scramblingPercentage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scramblingPercentageColKey, rowIndex, false);
        }
        Float realmGet$upAndDownPercentage = object.realmGet$upAndDownPercentage();
        if (realmGet$upAndDownPercentage != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.upAndDownPercentageColKey, rowIndex, realmGet$upAndDownPercentage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.upAndDownPercentageColKey, rowIndex, false);
        }
        Float realmGet$puttsPerHole = object.realmGet$puttsPerHole();
        if (realmGet$puttsPerHole != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.puttsPerHoleColKey, rowIndex, realmGet$puttsPerHole, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.puttsPerHoleColKey, rowIndex, false);
        }
        Float realmGet$puttsPerGir = object.realmGet$puttsPerGir();
        if (realmGet$puttsPerGir != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.puttsPerGirColKey, rowIndex, realmGet$puttsPerGir, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.puttsPerGirColKey, rowIndex, false);
        }
        Float realmGet$onePuttPercentage = object.realmGet$onePuttPercentage();
        if (realmGet$onePuttPercentage != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.onePuttPercentageColKey, rowIndex, realmGet$onePuttPercentage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.onePuttPercentageColKey, rowIndex, false);
        }
        Float realmGet$threePuttPercentage = object.realmGet$threePuttPercentage();
        if (realmGet$threePuttPercentage != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.threePuttPercentageColKey, rowIndex, realmGet$threePuttPercentage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.threePuttPercentageColKey, rowIndex, false);
        }
        Float realmGet$eagleOrBetterPercentage = object.realmGet$eagleOrBetterPercentage();
        if (realmGet$eagleOrBetterPercentage != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.eagleOrBetterPercentageColKey, rowIndex, realmGet$eagleOrBetterPercentage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eagleOrBetterPercentageColKey, rowIndex, false);
        }
        Float realmGet$birdiePercentage = object.realmGet$birdiePercentage();
        if (realmGet$birdiePercentage != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.birdiePercentageColKey, rowIndex, realmGet$birdiePercentage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.birdiePercentageColKey, rowIndex, false);
        }
        Float realmGet$parPercentage = object.realmGet$parPercentage();
        if (realmGet$parPercentage != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.parPercentageColKey, rowIndex, realmGet$parPercentage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.parPercentageColKey, rowIndex, false);
        }
        Float realmGet$bogeyPercentage = object.realmGet$bogeyPercentage();
        if (realmGet$bogeyPercentage != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.bogeyPercentageColKey, rowIndex, realmGet$bogeyPercentage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bogeyPercentageColKey, rowIndex, false);
        }
        Float realmGet$doubleBogeyPercentage = object.realmGet$doubleBogeyPercentage();
        if (realmGet$doubleBogeyPercentage != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.doubleBogeyPercentageColKey, rowIndex, realmGet$doubleBogeyPercentage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.doubleBogeyPercentageColKey, rowIndex, false);
        }
        Float realmGet$tripleBogeyOrWorsePercentage = object.realmGet$tripleBogeyOrWorsePercentage();
        if (realmGet$tripleBogeyOrWorsePercentage != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.tripleBogeyOrWorsePercentageColKey, rowIndex, realmGet$tripleBogeyOrWorsePercentage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tripleBogeyOrWorsePercentageColKey, rowIndex, false);
        }
        Float realmGet$penaltiesPerHole = object.realmGet$penaltiesPerHole();
        if (realmGet$penaltiesPerHole != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.penaltiesPerHoleColKey, rowIndex, realmGet$penaltiesPerHole, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.penaltiesPerHoleColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk upsert: column keys are resolved once, then each object not yet in the cache is either
     * recorded as already managed or written like the single `insertOrUpdate`, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(BenchmarkStatisticsRealm.class);
        long tableNativePtr = table.getNativePtr();
        BenchmarkStatisticsRealmColumnInfo columnInfo = (BenchmarkStatisticsRealmColumnInfo) realm.getSchema().getColumnInfo(BenchmarkStatisticsRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        BenchmarkStatisticsRealm object = null;
        while (objects.hasNext()) {
            object = (BenchmarkStatisticsRealm) objects.next();
            // Skips instances already handled, so the same object listed twice is written once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // An object already stored in this Realm's file only has its existing row key
                // recorded.
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            object.realmGet$id();
            // Rows with a matching id are updated in place; others are created on the next line.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
            }
            // Recorded before the columns are written.
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.insertedAtColKey, rowIndex, object.realmGet$insertedAt(), false);
            Float realmGet$handicap = object.realmGet$handicap();
            if (realmGet$handicap != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.handicapColKey, rowIndex, realmGet$handicap, false);
            } else {
                // Explicit null so that updating an existing row clears this column when the
                // source has no value.
                Table.nativeSetNull(tableNativePtr, columnInfo.handicapColKey, rowIndex, false);
            }
            Float realmGet$fairwayHitPercentage = object.realmGet$fairwayHitPercentage();
            if (realmGet$fairwayHitPercentage != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.fairwayHitPercentageColKey, rowIndex, realmGet$fairwayHitPercentage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fairwayHitPercentageColKey, rowIndex, false);
            }
            Float realmGet$greensInRegulationPercentage = object.realmGet$greensInRegulationPercentage();
            if (realmGet$greensInRegulationPercentage != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.greensInRegulationPercentageColKey, rowIndex, realmGet$greensInRegulationPercentage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.greensInRegulationPercentageColKey, rowIndex, false);
            }
            Float realmGet$scramblingPercentage = object.realmGet$scramblingPercentage();
            if (realmGet$scramblingPercentage != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.scramblingPercentageColKey, rowIndex, realmGet$scramblingPercentage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.scramblingPercentageColKey, rowIndex, false);
            }
            Float realmGet$upAndDownPercentage = object.realmGet$upAndDownPercentage();
            if (realmGet$upAndDownPercentage != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.upAndDownPercentageColKey, rowIndex, realmGet$upAndDownPercentage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.upAndDownPercentageColKey, rowIndex, false);
            }
            Float realmGet$puttsPerHole = object.realmGet$puttsPerHole();
            if (realmGet$puttsPerHole != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.puttsPerHoleColKey, rowIndex, realmGet$puttsPerHole, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.puttsPerHoleColKey, rowIndex, false);
            }
            Float realmGet$puttsPerGir = object.realmGet$puttsPerGir();
            if (realmGet$puttsPerGir != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.puttsPerGirColKey, rowIndex, realmGet$puttsPerGir, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.puttsPerGirColKey, rowIndex, false);
            }
            Float realmGet$onePuttPercentage = object.realmGet$onePuttPercentage();
            if (realmGet$onePuttPercentage != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.onePuttPercentageColKey, rowIndex, realmGet$onePuttPercentage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.onePuttPercentageColKey, rowIndex, false);
            }
            Float realmGet$threePuttPercentage = object.realmGet$threePuttPercentage();
            if (realmGet$threePuttPercentage != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.threePuttPercentageColKey, rowIndex, realmGet$threePuttPercentage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.threePuttPercentageColKey, rowIndex, false);
            }
            Float realmGet$eagleOrBetterPercentage = object.realmGet$eagleOrBetterPercentage();
            if (realmGet$eagleOrBetterPercentage != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.eagleOrBetterPercentageColKey, rowIndex, realmGet$eagleOrBetterPercentage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.eagleOrBetterPercentageColKey, rowIndex, false);
            }
            Float realmGet$birdiePercentage = object.realmGet$birdiePercentage();
            if (realmGet$birdiePercentage != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.birdiePercentageColKey, rowIndex, realmGet$birdiePercentage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.birdiePercentageColKey, rowIndex, false);
            }
            Float realmGet$parPercentage = object.realmGet$parPercentage();
            if (realmGet$parPercentage != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.parPercentageColKey, rowIndex, realmGet$parPercentage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.parPercentageColKey, rowIndex, false);
            }
            Float realmGet$bogeyPercentage = object.realmGet$bogeyPercentage();
            if (realmGet$bogeyPercentage != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.bogeyPercentageColKey, rowIndex, realmGet$bogeyPercentage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bogeyPercentageColKey, rowIndex, false);
            }
            Float realmGet$doubleBogeyPercentage = object.realmGet$doubleBogeyPercentage();
            if (realmGet$doubleBogeyPercentage != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.doubleBogeyPercentageColKey, rowIndex, realmGet$doubleBogeyPercentage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.doubleBogeyPercentageColKey, rowIndex, false);
            }
            Float realmGet$tripleBogeyOrWorsePercentage = object.realmGet$tripleBogeyOrWorsePercentage();
            if (realmGet$tripleBogeyOrWorsePercentage != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.tripleBogeyOrWorsePercentageColKey, rowIndex, realmGet$tripleBogeyOrWorsePercentage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tripleBogeyOrWorsePercentageColKey, rowIndex, false);
            }
            Float realmGet$penaltiesPerHole = object.realmGet$penaltiesPerHole();
            if (realmGet$penaltiesPerHole != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.penaltiesPerHoleColKey, rowIndex, realmGet$penaltiesPerHole, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.penaltiesPerHoleColKey, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, reusing copies through `cache`. Returns null
     * when `realmObject` is null or `currentDepth` exceeds `maxDepth`; e.g. with maxDepth 0 a call
     * at depth 0 copies and one at depth 1 gives null. A cached copy made at the same or a
     * shallower depth is returned as is.
     */
    public static BenchmarkStatisticsRealm createDetachedCopy(BenchmarkStatisticsRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BenchmarkStatisticsRealm unmanagedObject;
        if (cachedObject == null) {
            // Reason: BenchmarkStatisticsRealm is not an embedded object
            unmanagedObject = new BenchmarkStatisticsRealm();
            // Cached before the fields are copied, so a later lookup for the same source finds
            // this instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // The cached copy was made at this depth or shallower, so it is returned without
                // copying again.
                return (BenchmarkStatisticsRealm) cachedObject.object;
            }
            // Reason: BenchmarkStatisticsRealm is not an embedded object
            unmanagedObject = (BenchmarkStatisticsRealm) cachedObject.object;
            // Found again at a shallower depth: the same instance is refilled and its recorded
            // depth lowered to the current one.
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        com_dramebex_hole19_data_database_realm_rounds_models_BenchmarkStatisticsRealmRealmProxyInterface unmanagedCopy = (com_dramebex_hole19_data_database_realm_rounds_models_BenchmarkStatisticsRealmRealmProxyInterface) unmanagedObject;
        com_dramebex_hole19_data_database_realm_rounds_models_BenchmarkStatisticsRealmRealmProxyInterface realmSource = (com_dramebex_hole19_data_database_realm_rounds_models_BenchmarkStatisticsRealmRealmProxyInterface) realmObject;
        // `unmanagedCopy` is the plain model instance, so this call reaches the model's own id
        // setter, not the proxy setter that throws after construction.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$insertedAt(realmSource.realmGet$insertedAt());
        // Null float values are carried over as null, so the detached copy keeps the difference
        // between unset and 0.0.
        unmanagedCopy.realmSet$handicap(realmSource.realmGet$handicap());
        unmanagedCopy.realmSet$fairwayHitPercentage(realmSource.realmGet$fairwayHitPercentage());
        unmanagedCopy.realmSet$greensInRegulationPercentage(realmSource.realmGet$greensInRegulationPercentage());
        unmanagedCopy.realmSet$scramblingPercentage(realmSource.realmGet$scramblingPercentage());
        unmanagedCopy.realmSet$upAndDownPercentage(realmSource.realmGet$upAndDownPercentage());
        unmanagedCopy.realmSet$puttsPerHole(realmSource.realmGet$puttsPerHole());
        unmanagedCopy.realmSet$puttsPerGir(realmSource.realmGet$puttsPerGir());
        unmanagedCopy.realmSet$onePuttPercentage(realmSource.realmGet$onePuttPercentage());
        unmanagedCopy.realmSet$threePuttPercentage(realmSource.realmGet$threePuttPercentage());
        unmanagedCopy.realmSet$eagleOrBetterPercentage(realmSource.realmGet$eagleOrBetterPercentage());
        unmanagedCopy.realmSet$birdiePercentage(realmSource.realmGet$birdiePercentage());
        unmanagedCopy.realmSet$parPercentage(realmSource.realmGet$parPercentage());
        unmanagedCopy.realmSet$bogeyPercentage(realmSource.realmGet$bogeyPercentage());
        unmanagedCopy.realmSet$doubleBogeyPercentage(realmSource.realmGet$doubleBogeyPercentage());
        unmanagedCopy.realmSet$tripleBogeyOrWorsePercentage(realmSource.realmGet$tripleBogeyOrWorsePercentage());
        unmanagedCopy.realmSet$penaltiesPerHole(realmSource.realmGet$penaltiesPerHole());

        return unmanagedObject;
    }

    /**
     * Writes every column of `newObject`, id included, into the row already bound to `realmObject`
     * and returns that same proxy. The id written is the one used to find the row, so the key is
     * unchanged.
     */
    public static BenchmarkStatisticsRealm update(Realm realm, BenchmarkStatisticsRealmColumnInfo columnInfo, BenchmarkStatisticsRealm realmObject, BenchmarkStatisticsRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(BenchmarkStatisticsRealm.class);
        // The builder is built on this class's table with the caller's import flags.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, newObject.realmGet$id());
        builder.addInteger(columnInfo.insertedAtColKey, newObject.realmGet$insertedAt());
        builder.addFloat(columnInfo.handicapColKey, newObject.realmGet$handicap());
        builder.addFloat(columnInfo.fairwayHitPercentageColKey, newObject.realmGet$fairwayHitPercentage());
        builder.addFloat(columnInfo.greensInRegulationPercentageColKey, newObject.realmGet$greensInRegulationPercentage());
        builder.addFloat(columnInfo.scramblingPercentageColKey, newObject.realmGet$scramblingPercentage());
        builder.addFloat(columnInfo.upAndDownPercentageColKey, newObject.realmGet$upAndDownPercentage());
        builder.addFloat(columnInfo.puttsPerHoleColKey, newObject.realmGet$puttsPerHole());
        builder.addFloat(columnInfo.puttsPerGirColKey, newObject.realmGet$puttsPerGir());
        builder.addFloat(columnInfo.onePuttPercentageColKey, newObject.realmGet$onePuttPercentage());
        builder.addFloat(columnInfo.threePuttPercentageColKey, newObject.realmGet$threePuttPercentage());
        builder.addFloat(columnInfo.eagleOrBetterPercentageColKey, newObject.realmGet$eagleOrBetterPercentage());
        builder.addFloat(columnInfo.birdiePercentageColKey, newObject.realmGet$birdiePercentage());
        builder.addFloat(columnInfo.parPercentageColKey, newObject.realmGet$parPercentage());
        builder.addFloat(columnInfo.bogeyPercentageColKey, newObject.realmGet$bogeyPercentage());
        builder.addFloat(columnInfo.doubleBogeyPercentageColKey, newObject.realmGet$doubleBogeyPercentage());
        builder.addFloat(columnInfo.tripleBogeyOrWorsePercentageColKey, newObject.realmGet$tripleBogeyOrWorsePercentage());
        builder.addFloat(columnInfo.penaltiesPerHoleColKey, newObject.realmGet$penaltiesPerHole());

        // Applies the collected values to the existing row instead of creating a new one.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Debug text listing all 18 columns in schema order, e.g. `BenchmarkStatisticsRealm =
     * proxy[{id:3},{insertedAt:100},{handicap:null},...]`.
     */
    @Override
    public String toString() {
        // Checked first because every getter validates the Realm, and a deleted or closed object
        // would otherwise throw from inside `toString`.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BenchmarkStatisticsRealm = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{insertedAt:");
        stringBuilder.append(realmGet$insertedAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{handicap:");
        // Each nullable column is read twice, once for the test and once for the value, and an
        // empty column prints as the text null.
        stringBuilder.append(realmGet$handicap() != null ? realmGet$handicap() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fairwayHitPercentage:");
        stringBuilder.append(realmGet$fairwayHitPercentage() != null ? realmGet$fairwayHitPercentage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{greensInRegulationPercentage:");
        stringBuilder.append(realmGet$greensInRegulationPercentage() != null ? realmGet$greensInRegulationPercentage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scramblingPercentage:");
        stringBuilder.append(realmGet$scramblingPercentage() != null ? realmGet$scramblingPercentage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{upAndDownPercentage:");
        stringBuilder.append(realmGet$upAndDownPercentage() != null ? realmGet$upAndDownPercentage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{puttsPerHole:");
        stringBuilder.append(realmGet$puttsPerHole() != null ? realmGet$puttsPerHole() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{puttsPerGir:");
        stringBuilder.append(realmGet$puttsPerGir() != null ? realmGet$puttsPerGir() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{onePuttPercentage:");
        stringBuilder.append(realmGet$onePuttPercentage() != null ? realmGet$onePuttPercentage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{threePuttPercentage:");
        stringBuilder.append(realmGet$threePuttPercentage() != null ? realmGet$threePuttPercentage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eagleOrBetterPercentage:");
        stringBuilder.append(realmGet$eagleOrBetterPercentage() != null ? realmGet$eagleOrBetterPercentage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{birdiePercentage:");
        stringBuilder.append(realmGet$birdiePercentage() != null ? realmGet$birdiePercentage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parPercentage:");
        stringBuilder.append(realmGet$parPercentage() != null ? realmGet$parPercentage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bogeyPercentage:");
        stringBuilder.append(realmGet$bogeyPercentage() != null ? realmGet$bogeyPercentage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{doubleBogeyPercentage:");
        stringBuilder.append(realmGet$doubleBogeyPercentage() != null ? realmGet$doubleBogeyPercentage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tripleBogeyOrWorsePercentage:");
        stringBuilder.append(realmGet$tripleBogeyOrWorsePercentage() != null ? realmGet$tripleBogeyOrWorsePercentage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{penaltiesPerHole:");
        stringBuilder.append(realmGet$penaltiesPerHole() != null ? realmGet$penaltiesPerHole() : "null");
        stringBuilder.append("}");
        // Closes the bracket opened by the prefix; fields are separated by commas with no trailing
        // comma.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives callers access to the binding state; returns null for a proxy whose context was never
     * injected.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
