/*
 * Backs a round-metadata model object with a Realm row: each realmSet$ method overrides the
 * model's setter and writes the value into a column of that row instead of a Java field. Every
 * setter reads the shared proxyState to pick one of two paths. While the object is still under
 * construction, it writes through the row's Table and honours the accept-default-value flag.
 * Afterwards, it validates the Realm and writes through the Row itself. Column keys come from the
 * shared columnInfo, and the boxed, String and Date setters can clear a column to null, while
 * primitive setters always store a value.
 */
package io.realm;

import com.dramebex.hole19.data.database.realm.rounds.models.RoundMetadataRealm;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import java.util.Date;

    /**
     * Extends the model class and implements the Realm proxy interfaces, so code holding a
     * RoundMetadataRealm reference reaches the database row through these overrides; none of the
     * setters returns a value or keeps a copy of what it wrote.
     */
    @SuppressWarnings("all")
    public class com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxy extends RoundMetadataRealm
        implements RealmObjectProxy, com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface {

        /**
         * Supplies the column key for every field; each setter that gets past the accept-default
         * check reads its key here, so it must be assigned before the first write or that setter
         * fails with NullPointerException.
         */
        public RoundMetadataRealmColumnInfo columnInfo;
        /**
         * Holds the row, the owning Realm and the construction flags; every setter dereferences it
         * on its first line, so it has to be set before any setter is called.
         */
        public ProxyState<RoundMetadataRealm> proxyState;

        /**
         * Nullable Integer: null clears the column, otherwise the value is unboxed and widened to
         * long, so 95 is stored as the long 95.
         */
        @Override
        public void realmSet$handicapPercentage(Integer value) {
            // While the object is being built, the write goes through the row's Table rather than
            // the Row, and the Realm is not validated on this path.
            if (proxyState.isUnderConstruction()) {
                // When defaults are refused during construction, the call returns without writing
                // and the column keeps whatever it already holds.
                if (!proxyState.getAcceptDefaultValue$realm()) {
                    return;
                }
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    // The trailing true flags the write as a default value; the same flag is
                    // passed on every construction-path write in this class.
                    row.getTable().setNull(columnInfo.handicapPercentageColKey, row.getObjectKey(), true);
                } else {
                    row.getTable().setLong(columnInfo.handicapPercentageColKey, row.getObjectKey(), value, true);
                }
            } else {
                // The Realm is validated before the row is touched, so a closed or wrong-thread
                // instance fails before any column changes.
                proxyState.getRealm$realm().checkIfValid();
                if (value == null) {
                    proxyState.getRow$realm().setNull(columnInfo.handicapPercentageColKey);
                } else {
                    proxyState.getRow$realm().setLong(columnInfo.handicapPercentageColKey, value);
                }
            }
        }

        /**
         * Required String column: null is rejected with IllegalArgumentException on both paths,
         * and the stored value stays as it was.
         */
        @Override
        public void realmSet$inputModeRaw(String value) {
            if (proxyState.isUnderConstruction()) {
                if (!proxyState.getAcceptDefaultValue$realm()) {
                    return;
                }
                Row row = proxyState.getRow$realm();
                // This null check comes after the accept-default check, so when defaults are
                // refused even a null argument is silently ignored rather than rejected.
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'inputModeRaw' to null.");
                }
                row.getTable().setString(columnInfo.inputModeRawColKey, row.getObjectKey(), value, true);
            } else {
                proxyState.getRealm$realm().checkIfValid();
                // On the managed path the Realm is validated before the null check, so an invalid
                // Realm is reported ahead of a null argument.
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'inputModeRaw' to null.");
                }
                proxyState.getRow$realm().setString(columnInfo.inputModeRawColKey, value);
            }
        }

        /**
         * Primitive boolean, so there is no null branch; both true and false are written as given.
         */
        @Override
        public void realmSet$isHCP(boolean value) {
            if (proxyState.isUnderConstruction()) {
                if (!proxyState.getAcceptDefaultValue$realm()) {
                    return;
                }
                Row row = proxyState.getRow$realm();
                row.getTable().setBoolean(columnInfo.isHCPColKey, row.getObjectKey(), value, true);
            } else {
                proxyState.getRealm$realm().checkIfValid();
                proxyState.getRow$realm().setBoolean(columnInfo.isHCPColKey, value);
            }
        }

        /**
         * Same two-path boolean write as isHCP, keyed by the match-play column.
         */
        @Override
        public void realmSet$isMatchPlay(boolean value) {
            if (proxyState.isUnderConstruction()) {
                if (!proxyState.getAcceptDefaultValue$realm()) {
                    return;
                }
                Row row = proxyState.getRow$realm();
                row.getTable().setBoolean(columnInfo.isMatchPlayColKey, row.getObjectKey(), value, true);
            } else {
                proxyState.getRealm$realm().checkIfValid();
                proxyState.getRow$realm().setBoolean(columnInfo.isMatchPlayColKey, value);
            }
        }

        /**
         * Boolean write with no null case; the value lands only in the multiplayer column and no
         * other column is touched.
         */
        @Override
        public void realmSet$isMultiplayer(boolean value) {
            if (proxyState.isUnderConstruction()) {
                if (!proxyState.getAcceptDefaultValue$realm()) {
                    return;
                }
                Row row = proxyState.getRow$realm();
                row.getTable().setBoolean(columnInfo.isMultiplayerColKey, row.getObjectKey(), value, true);
            } else {
                proxyState.getRealm$realm().checkIfValid();
                proxyState.getRow$realm().setBoolean(columnInfo.isMultiplayerColKey, value);
            }
        }

        /**
         * Boolean write; nothing in this setter checks it against the other mode flags, so several
         * of them can be true at once.
         */
        @Override
        public void realmSet$isStableford(boolean value) {
            if (proxyState.isUnderConstruction()) {
                if (!proxyState.getAcceptDefaultValue$realm()) {
                    return;
                }
                Row row = proxyState.getRow$realm();
                row.getTable().setBoolean(columnInfo.isStablefordColKey, row.getObjectKey(), value, true);
            } else {
                proxyState.getRealm$realm().checkIfValid();
                proxyState.getRow$realm().setBoolean(columnInfo.isStablefordColKey, value);
            }
        }

        /**
         * Written only when a caller sets it; none of the other setters here changes this flag as
         * a side effect of their own writes.
         */
        @Override
        public void realmSet$isSyncedToServer(boolean value) {
            if (proxyState.isUnderConstruction()) {
                if (!proxyState.getAcceptDefaultValue$realm()) {
                    return;
                }
                Row row = proxyState.getRow$realm();
                row.getTable().setBoolean(columnInfo.isSyncedToServerColKey, row.getObjectKey(), value, true);
            } else {
                proxyState.getRealm$realm().checkIfValid();
                proxyState.getRow$realm().setBoolean(columnInfo.isSyncedToServerColKey, value);
            }
        }

        /**
         * Primitive long written without widening, so the full 64-bit range is kept; unlike
         * serverId, this column can still be changed after creation.
         */
        @Override
        public void realmSet$localRoundId(long value) {
            if (proxyState.isUnderConstruction()) {
                if (!proxyState.getAcceptDefaultValue$realm()) {
                    return;
                }
                Row row = proxyState.getRow$realm();
                row.getTable().setLong(columnInfo.localRoundIdColKey, row.getObjectKey(), value, true);
            } else {
                proxyState.getRealm$realm().checkIfValid();
                proxyState.getRow$realm().setLong(columnInfo.localRoundIdColKey, value);
            }
        }

        /**
         * int widened to long with no range check, so a negative value such as -2 is stored as -2.
         */
        @Override
        public void realmSet$matchPlayHolesToGo(int value) {
            if (proxyState.isUnderConstruction()) {
                if (!proxyState.getAcceptDefaultValue$realm()) {
                    return;
                }
                Row row = proxyState.getRow$realm();
                row.getTable().setLong(columnInfo.matchPlayHolesToGoColKey, row.getObjectKey(), value, true);
            } else {
                proxyState.getRealm$realm().checkIfValid();
                proxyState.getRow$realm().setLong(columnInfo.matchPlayHolesToGoColKey, value);
            }
        }

        /**
         * int score widened to long on both paths; there is no null case, so a 0 is stored as a
         * real zero and not as absent.
         */
        @Override
        public void realmSet$matchPlayScore(int value) {
            if (proxyState.isUnderConstruction()) {
                if (!proxyState.getAcceptDefaultValue$realm()) {
                    return;
                }
                Row row = proxyState.getRow$realm();
                row.getTable().setLong(columnInfo.matchPlayScoreColKey, row.getObjectKey(), value, true);
            } else {
                proxyState.getRealm$realm().checkIfValid();
                proxyState.getRow$realm().setLong(columnInfo.matchPlayScoreColKey, value);
            }
        }

        /**
         * Optional String: unlike inputModeRaw and startTypeRaw, null is accepted here and clears
         * the column.
         */
        @Override
        public void realmSet$multiplayerGameModeRaw(String value) {
            if (proxyState.isUnderConstruction()) {
                if (!proxyState.getAcceptDefaultValue$realm()) {
                    return;
                }
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    // setNull with the default flag mirrors the setString branch, so a null during
                    // construction is recorded as a default null.
                    row.getTable().setNull(columnInfo.multiplayerGameModeRawColKey, row.getObjectKey(), true);
                } else {
                    row.getTable().setString(columnInfo.multiplayerGameModeRawColKey, row.getObjectKey(), value, true);
                }
            } else {
                proxyState.getRealm$realm().checkIfValid();
                if (value == null) {
                    proxyState.getRow$realm().setNull(columnInfo.multiplayerGameModeRawColKey);
                } else {
                    proxyState.getRow$realm().setString(columnInfo.multiplayerGameModeRawColKey, value);
                }
            }
        }

        /**
         * Primitive int, so the column cannot be cleared to null through this setter; a missing
         * handicap has to be stored as some int.
         */
        @Override
        public void realmSet$playingHandicap(int value) {
            if (proxyState.isUnderConstruction()) {
                if (!proxyState.getAcceptDefaultValue$realm()) {
                    return;
                }
                Row row = proxyState.getRow$realm();
                row.getTable().setLong(columnInfo.playingHandicapColKey, row.getObjectKey(), value, true);
            } else {
                proxyState.getRealm$realm().checkIfValid();
                proxyState.getRow$realm().setLong(columnInfo.playingHandicapColKey, value);
            }
        }

        /**
         * Optional String: null goes to setNull and any other value goes to setString, with no
         * format or length check here.
         */
        @Override
        public void realmSet$publicId(String value) {
            if (proxyState.isUnderConstruction()) {
                if (!proxyState.getAcceptDefaultValue$realm()) {
                    return;
                }
                Row row = proxyState.getRow$realm();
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
         * Optional String written the same way as publicId; no uniqueness is enforced by this
         * setter.
         */
        @Override
        public void realmSet$roundGroupCreationToken(String value) {
            if (proxyState.isUnderConstruction()) {
                if (!proxyState.getAcceptDefaultValue$realm()) {
                    return;
                }
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.roundGroupCreationTokenColKey, row.getObjectKey(), true);
                } else {
                    row.getTable().setString(columnInfo.roundGroupCreationTokenColKey, row.getObjectKey(), value, true);
                }
            } else {
                proxyState.getRealm$realm().checkIfValid();
                if (value == null) {
                    proxyState.getRow$realm().setNull(columnInfo.roundGroupCreationTokenColKey);
                } else {
                    proxyState.getRow$realm().setString(columnInfo.roundGroupCreationTokenColKey, value);
                }
            }
        }

        /**
         * Optional String: clearing it to null does not touch the group name, token or status
         * columns, each of which has its own setter.
         */
        @Override
        public void realmSet$roundGroupId(String value) {
            if (proxyState.isUnderConstruction()) {
                if (!proxyState.getAcceptDefaultValue$realm()) {
                    return;
                }
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.roundGroupIdColKey, row.getObjectKey(), true);
                } else {
                    row.getTable().setString(columnInfo.roundGroupIdColKey, row.getObjectKey(), value, true);
                }
            } else {
                proxyState.getRealm$realm().checkIfValid();
                if (value == null) {
                    proxyState.getRow$realm().setNull(columnInfo.roundGroupIdColKey);
                } else {
                    proxyState.getRow$realm().setString(columnInfo.roundGroupIdColKey, value);
                }
            }
        }

        /**
         * Optional String: null clears it, otherwise the text is stored as given.
         */
        @Override
        public void realmSet$roundGroupName(String value) {
            if (proxyState.isUnderConstruction()) {
                if (!proxyState.getAcceptDefaultValue$realm()) {
                    return;
                }
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.roundGroupNameColKey, row.getObjectKey(), true);
                } else {
                    row.getTable().setString(columnInfo.roundGroupNameColKey, row.getObjectKey(), value, true);
                }
            } else {
                proxyState.getRealm$realm().checkIfValid();
                if (value == null) {
                    proxyState.getRow$realm().setNull(columnInfo.roundGroupNameColKey);
                } else {
                    proxyState.getRow$realm().setString(columnInfo.roundGroupNameColKey, value);
                }
            }
        }

        /**
         * Stored as raw text; no check against any set of allowed statuses happens here, and null
         * is accepted.
         */
        @Override
        public void realmSet$roundGroupStatusRaw(String value) {
            if (proxyState.isUnderConstruction()) {
                if (!proxyState.getAcceptDefaultValue$realm()) {
                    return;
                }
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.roundGroupStatusRawColKey, row.getObjectKey(), true);
                } else {
                    row.getTable().setString(columnInfo.roundGroupStatusRawColKey, row.getObjectKey(), value, true);
                }
            } else {
                proxyState.getRealm$realm().checkIfValid();
                if (value == null) {
                    proxyState.getRow$realm().setNull(columnInfo.roundGroupStatusRawColKey);
                } else {
                    proxyState.getRow$realm().setString(columnInfo.roundGroupStatusRawColKey, value);
                }
            }
        }

        /**
         * Kept as a String column rather than a Date, so the value is neither parsed nor validated
         * here; any text, including null, is accepted.
         */
        @Override
        public void realmSet$scheduledTo(String value) {
            if (proxyState.isUnderConstruction()) {
                if (!proxyState.getAcceptDefaultValue$realm()) {
                    return;
                }
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.scheduledToColKey, row.getObjectKey(), true);
                } else {
                    row.getTable().setString(columnInfo.scheduledToColKey, row.getObjectKey(), value, true);
                }
            } else {
                proxyState.getRealm$realm().checkIfValid();
                if (value == null) {
                    proxyState.getRow$realm().setNull(columnInfo.scheduledToColKey);
                } else {
                    proxyState.getRow$realm().setString(columnInfo.scheduledToColKey, value);
                }
            }
        }

        /**
         * Nullable Float written with setFloat, so the column holds single precision: 12.3f is
         * stored as a float, not widened to double.
         */
        @Override
        public void realmSet$scoreDifferential(Float value) {
            if (proxyState.isUnderConstruction()) {
                if (!proxyState.getAcceptDefaultValue$realm()) {
                    return;
                }
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.scoreDifferentialColKey, row.getObjectKey(), true);
                } else {
                    // The Float is unboxed here; that is safe because the null case was handled by
                    // the branch above.
                    row.getTable().setFloat(columnInfo.scoreDifferentialColKey, row.getObjectKey(), value, true);
                }
            } else {
                proxyState.getRealm$realm().checkIfValid();
                if (value == null) {
                    proxyState.getRow$realm().setNull(columnInfo.scoreDifferentialColKey);
                } else {
                    proxyState.getRow$realm().setFloat(columnInfo.scoreDifferentialColKey, value);
                }
            }
        }

        /**
         * Nullable Integer: null clears it, otherwise the unboxed int is widened to long, for
         * example 88 is stored as 88.
         */
        @Override
        public void realmSet$scoreDifferentialAdjustedGrossScore(Integer value) {
            if (proxyState.isUnderConstruction()) {
                if (!proxyState.getAcceptDefaultValue$realm()) {
                    return;
                }
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.scoreDifferentialAdjustedGrossScoreColKey, row.getObjectKey(), true);
                } else {
                    row.getTable().setLong(columnInfo.scoreDifferentialAdjustedGrossScoreColKey, row.getObjectKey(), value, true);
                }
            } else {
                proxyState.getRealm$realm().checkIfValid();
                if (value == null) {
                    proxyState.getRow$realm().setNull(columnInfo.scoreDifferentialAdjustedGrossScoreColKey);
                } else {
                    proxyState.getRow$realm().setLong(columnInfo.scoreDifferentialAdjustedGrossScoreColKey, value);
                }
            }
        }

        /**
         * Primary-key column: unlike every other setter, the construction path returns without
         * checking the accept-default flag and without using the value.
         */
        @Override
        public void realmSet$serverId(long value) {
            if (proxyState.isUnderConstruction()) {
                // The primary key is set when the object is created; nothing to do here.
                return;
            }
            // Validation runs before the throw, so an invalid Realm reports its own error instead
            // of the RealmException, and the throw happens even when the new value equals the
            // stored key.
            proxyState.getRealm$realm().checkIfValid();
            throw new io.realm.exceptions.RealmException("Primary key field 'serverId' cannot be changed after object was created.");
        }

        /**
         * int widened to long and stored unchecked; there is no null case, so the column always
         * holds a number.
         */
        @Override
        public void realmSet$stablefordNetScore(int value) {
            if (proxyState.isUnderConstruction()) {
                if (!proxyState.getAcceptDefaultValue$realm()) {
                    return;
                }
                Row row = proxyState.getRow$realm();
                row.getTable().setLong(columnInfo.stablefordNetScoreColKey, row.getObjectKey(), value, true);
            } else {
                proxyState.getRealm$realm().checkIfValid();
                proxyState.getRow$realm().setLong(columnInfo.stablefordNetScoreColKey, value);
            }
        }

        /**
         * Second required String column, guarded like inputModeRaw: null throws on both paths,
         * unless construction has refused defaults, in which case the call returns before the
         * check.
         */
        @Override
        public void realmSet$startTypeRaw(String value) {
            if (proxyState.isUnderConstruction()) {
                if (!proxyState.getAcceptDefaultValue$realm()) {
                    return;
                }
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    // The throw comes before any write, so a rejected null during construction
                    // leaves the column unchanged.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'startTypeRaw' to null.");
                }
                row.getTable().setString(columnInfo.startTypeRawColKey, row.getObjectKey(), value, true);
            } else {
                proxyState.getRealm$realm().checkIfValid();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'startTypeRaw' to null.");
                }
                proxyState.getRow$realm().setString(columnInfo.startTypeRawColKey, value);
            }
        }

        /**
         * Nullable Date column: null clears it, otherwise setDate stores the Date passed in.
         */
        @Override
        public void realmSet$startedAt(Date value) {
            if (proxyState.isUnderConstruction()) {
                if (!proxyState.getAcceptDefaultValue$realm()) {
                    return;
                }
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.startedAtColKey, row.getObjectKey(), true);
                } else {
                    // The construction path also carries the default flag for dates, consistent
                    // with the other column types.
                    row.getTable().setDate(columnInfo.startedAtColKey, row.getObjectKey(), value, true);
                }
            } else {
                proxyState.getRealm$realm().checkIfValid();
                if (value == null) {
                    proxyState.getRow$realm().setNull(columnInfo.startedAtColKey);
                } else {
                    proxyState.getRow$realm().setDate(columnInfo.startedAtColKey, value);
                }
            }
        }

        /**
         * Optional String, separate from roundGroupStatusRaw; writing one of them never changes
         * the other.
         */
        @Override
        public void realmSet$status(String value) {
            if (proxyState.isUnderConstruction()) {
                if (!proxyState.getAcceptDefaultValue$realm()) {
                    return;
                }
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.statusColKey, row.getObjectKey(), true);
                } else {
                    row.getTable().setString(columnInfo.statusColKey, row.getObjectKey(), value, true);
                }
            } else {
                proxyState.getRealm$realm().checkIfValid();
                if (value == null) {
                    proxyState.getRow$realm().setNull(columnInfo.statusColKey);
                } else {
                    proxyState.getRow$realm().setString(columnInfo.statusColKey, value);
                }
            }
        }

        /**
         * Nullable Integer, so an unknown team total can be stored as null while 0 stays a real
         * zero; non-null values are widened to long.
         */
        @Override
        public void realmSet$teamTotalStrokes(Integer value) {
            if (proxyState.isUnderConstruction()) {
                if (!proxyState.getAcceptDefaultValue$realm()) {
                    return;
                }
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.teamTotalStrokesColKey, row.getObjectKey(), true);
                } else {
                    row.getTable().setLong(columnInfo.teamTotalStrokesColKey, row.getObjectKey(), value, true);
                }
            } else {
                proxyState.getRealm$realm().checkIfValid();
                if (value == null) {
                    proxyState.getRow$realm().setNull(columnInfo.teamTotalStrokesColKey);
                } else {
                    proxyState.getRow$realm().setLong(columnInfo.teamTotalStrokesColKey, value);
                }
            }
        }

        /**
         * Counter stored as long with no range check, so a negative count such as -1 is written as
         * -1.
         */
        @Override
        public void realmSet$total1PuttHoles(int value) {
            if (proxyState.isUnderConstruction()) {
                if (!proxyState.getAcceptDefaultValue$realm()) {
                    return;
                }
                Row row = proxyState.getRow$realm();
                row.getTable().setLong(columnInfo.total1PuttHolesColKey, row.getObjectKey(), value, true);
            } else {
                proxyState.getRealm$realm().checkIfValid();
                proxyState.getRow$realm().setLong(columnInfo.total1PuttHolesColKey, value);
            }
        }

        /**
         * Counter with the same two-path write; nothing here keeps it consistent with the 1-putt
         * and 3-putt totals.
         */
        @Override
        public void realmSet$total2PuttHoles(int value) {
            if (proxyState.isUnderConstruction()) {
                if (!proxyState.getAcceptDefaultValue$realm()) {
                    return;
                }
                Row row = proxyState.getRow$realm();
                row.getTable().setLong(columnInfo.total2PuttHolesColKey, row.getObjectKey(), value, true);
            } else {
                proxyState.getRealm$realm().checkIfValid();
                proxyState.getRow$realm().setLong(columnInfo.total2PuttHolesColKey, value);
            }
        }

        /**
         * Counter stored unchecked; there is no null case, so the column always holds a number.
         */
        @Override
        public void realmSet$total3PuttHoles(int value) {
            if (proxyState.isUnderConstruction()) {
                if (!proxyState.getAcceptDefaultValue$realm()) {
                    return;
                }
                Row row = proxyState.getRow$realm();
                row.getTable().setLong(columnInfo.total3PuttHolesColKey, row.getObjectKey(), value, true);
            } else {
                proxyState.getRealm$realm().checkIfValid();
                proxyState.getRow$realm().setLong(columnInfo.total3PuttHolesColKey, value);
            }
        }

        /**
         * Counter stored as long; this setter does not compare it with the left, right or other
         * fairway totals.
         */
        @Override
        public void realmSet$totalFairwaysHit(int value) {
            if (proxyState.isUnderConstruction()) {
                if (!proxyState.getAcceptDefaultValue$realm()) {
                    return;
                }
                Row row = proxyState.getRow$realm();
                row.getTable().setLong(columnInfo.totalFairwaysHitColKey, row.getObjectKey(), value, true);
            } else {
                proxyState.getRealm$realm().checkIfValid();
                proxyState.getRow$realm().setLong(columnInfo.totalFairwaysHitColKey, value);
            }
        }

        /**
         * Counter stored as long with no range or sum check against the other fairway columns.
         */
        @Override
        public void realmSet$totalFairwaysLeft(int value) {
            if (proxyState.isUnderConstruction()) {
                if (!proxyState.getAcceptDefaultValue$realm()) {
                    return;
                }
                Row row = proxyState.getRow$realm();
                row.getTable().setLong(columnInfo.totalFairwaysLeftColKey, row.getObjectKey(), value, true);
            } else {
                proxyState.getRealm$realm().checkIfValid();
                proxyState.getRow$realm().setLong(columnInfo.totalFairwaysLeftColKey, value);
            }
        }

        /**
         * Counter written like the other fairway totals, on both the construction and the managed
         * paths.
         */
        @Override
        public void realmSet$totalFairwaysOther(int value) {
            if (proxyState.isUnderConstruction()) {
                if (!proxyState.getAcceptDefaultValue$realm()) {
                    return;
                }
                Row row = proxyState.getRow$realm();
                row.getTable().setLong(columnInfo.totalFairwaysOtherColKey, row.getObjectKey(), value, true);
            } else {
                proxyState.getRealm$realm().checkIfValid();
                proxyState.getRow$realm().setLong(columnInfo.totalFairwaysOtherColKey, value);
            }
        }

        /**
         * Counter stored as long; widening from int means a value such as 7 becomes the long 7
         * without loss.
         */
        @Override
        public void realmSet$totalFairwaysRight(int value) {
            if (proxyState.isUnderConstruction()) {
                if (!proxyState.getAcceptDefaultValue$realm()) {
                    return;
                }
                Row row = proxyState.getRow$realm();
                row.getTable().setLong(columnInfo.totalFairwaysRightColKey, row.getObjectKey(), value, true);
            } else {
                proxyState.getRealm$realm().checkIfValid();
                proxyState.getRow$realm().setLong(columnInfo.totalFairwaysRightColKey, value);
            }
        }

        /**
         * Last counter column; it follows the same rules as the other totals: no null, no range
         * check, and a write during construction is dropped when defaults are refused.
         */
        @Override
        public void realmSet$totalGir(int value) {
            if (proxyState.isUnderConstruction()) {
                if (!proxyState.getAcceptDefaultValue$realm()) {
                    return;
                }
                Row row = proxyState.getRow$realm();
                row.getTable().setLong(columnInfo.totalGirColKey, row.getObjectKey(), value, true);
            } else {
                proxyState.getRealm$realm().checkIfValid();
                proxyState.getRow$realm().setLong(columnInfo.totalGirColKey, value);
            }
        }
    }
