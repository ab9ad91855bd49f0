/*
 * Maps each persisted round-metadata property onto one column of the Realm row this proxy is bound
 * to. Every getter and setter takes its column key from columnInfo and reads or writes through
 * proxyState, so both fields must be assigned before any accessor runs. Getters check that the
 * owning Realm is valid, then read the raw column value, narrowing stored longs to int for the
 * count fields. Setters take one of two paths: while the object is under construction they write
 * through the table by object key, or drop the write when default values are not accepted;
 * otherwise they validate the Realm and write through the row. Three string fields reject null
 * with an IllegalArgumentException, while the other strings and the boxed Float and Integer fields
 * store null as a column null.
 */
package io.realm;

import com.dramebex.hole19.data.database.realm.rounds.models.RoundMetadataRealm;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

/**
 * Getters and setters that read and write the persisted fields of RoundMetadataRealm
 * through the Realm row.
 */
public class com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxy extends RoundMetadataRealm
    implements RealmObjectProxy, com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface {

    /**
     * Holds one column key per persisted property, and each accessor passes the matching key to
     * the row or table. It must be assigned before the first getter or setter runs, because every
     * accessor dereferences it and would otherwise throw a NullPointerException.
     */
    public RoundMetadataRealmColumnInfo columnInfo;
    /**
     * Per-object state shared by all accessors: the owning Realm used for validity checks, the
     * bound row, and the underConstruction and acceptDefaultValue flags that choose which setter
     * path runs.
     */
    public ProxyState<RoundMetadataRealm> proxyState;

    @Override
    public int realmGet$totalFairwaysLeft() {
        // The validity check runs before the row is touched, so an unusable Realm instance fails
        // here instead of partway through the read. Every getter in this class follows the same
        // order.
        proxyState.realm.checkIfValid();
        // The column is read as a long and cast to int, which keeps only the low 32 bits. A stored
        // 4294967298 would come back as 2, while any value inside the int range round-trips
        // unchanged. Each int count getter below reads its own column the same way.
        return (int) proxyState.row.getLong(columnInfo.totalFairwaysLeftColKey);
    }

    @Override
    public int realmGet$totalFairwaysOther() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.totalFairwaysOtherColKey);
    }

    @Override
    public int realmGet$totalFairwaysRight() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.totalFairwaysRightColKey);
    }

    @Override
    public int realmGet$totalGir() {
        proxyState.realm.checkIfValid();
        // Same check-then-read shape as the fairway counters, with only the column key differing.
        // Swapping a key in columnInfo would silently return another column's count.
        return (int) proxyState.row.getLong(columnInfo.totalGirColKey);
    }

    @Override
    public int realmGet$totalGirScratched() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.totalGirScratchedColKey);
    }

    @Override
    public int realmGet$totalGirWithPutts() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.totalGirWithPuttsColKey);
    }

    @Override
    public int realmGet$totalHoles2Bogey() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.totalHoles2BogeyColKey);
    }

    @Override
    public int realmGet$totalHoles3BogeyOrWorse() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.totalHoles3BogeyOrWorseColKey);
    }

    @Override
    public int realmGet$totalHolesAlbatrossOrBetter() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.totalHolesAlbatrossOrBetterColKey);
    }

    @Override
    public int realmGet$totalHolesBirdie() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.totalHolesBirdieColKey);
    }

    @Override
    public int realmGet$totalHolesBogey() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.totalHolesBogeyColKey);
    }

    @Override
    public int realmGet$totalHolesEagle() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.totalHolesEagleColKey);
    }

    @Override
    public int realmGet$totalHolesPar() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.totalHolesParColKey);
    }

    @Override
    public int realmGet$totalHolesWithPutts() {
        proxyState.realm.checkIfValid();
        // The putt-related counters share this pattern, so a change to how counts are read must be
        // made in each getter separately.
        return (int) proxyState.row.getLong(columnInfo.totalHolesWithPuttsColKey);
    }

    @Override
    public int realmGet$totalOfPenalties() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.totalOfPenaltiesColKey);
    }

    @Override
    public int realmGet$totalOfPlayers() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.totalOfPlayersColKey);
    }

    @Override
    public int realmGet$totalParOfPlayedHoles() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.totalParOfPlayedHolesColKey);
    }

    @Override
    public int realmGet$totalPlayedHoles() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.totalPlayedHolesColKey);
    }

    @Override
    public int realmGet$totalPlayedHolesPar3() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.totalPlayedHolesPar3ColKey);
    }

    @Override
    public int realmGet$totalPlayedHolesPar4() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.totalPlayedHolesPar4ColKey);
    }

    @Override
    public int realmGet$totalPlayedHolesPar5() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.totalPlayedHolesPar5ColKey);
    }

    /**
     * The cast suppression only silences a redundant-cast warning. The read itself is identical to
     * the unannotated getters above, including the int narrowing.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$totalPossibleFWHoles() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.totalPossibleFWHolesColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$totalPossibleSandsaves() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.totalPossibleSandsavesColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$totalPossibleScrambling() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.totalPossibleScramblingColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$totalPossibleUpAndDown() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.totalPossibleUpAndDownColKey);
    }

    @Override
    public int realmGet$totalPutts() {
        proxyState.realm.checkIfValid();
        // Reads the putt total with the same narrowing cast. Small realistic counts such as 36
        // come back exactly.
        return (int) proxyState.row.getLong(columnInfo.totalPuttsColKey);
    }

    @Override
    public int realmGet$totalPuttsWithGir() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.totalPuttsWithGirColKey);
    }

    @Override
    public int realmGet$totalSandsaves() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.totalSandsavesColKey);
    }

    @Override
    public int realmGet$totalScrambling() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.totalScramblingColKey);
    }

    @Override
    public int realmGet$totalScratchedHoles() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.totalScratchedHolesColKey);
    }

    @Override
    public int realmGet$totalStrokes() {
        proxyState.realm.checkIfValid();
        // Stroke totals are stored as longs but exposed as int, so the value range callers see is
        // limited to int.
        return (int) proxyState.row.getLong(columnInfo.totalStrokesColKey);
    }

    @Override
    public int realmGet$totalStrokesPar3() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.totalStrokesPar3ColKey);
    }

    @Override
    public int realmGet$totalStrokesPar4() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.totalStrokesPar4ColKey);
    }

    @Override
    public int realmGet$totalStrokesPar5() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.totalStrokesPar5ColKey);
    }

    @Override
    public int realmGet$totalUpAndDown() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.totalUpAndDownColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$updatedAt() {
        proxyState.realm.checkIfValid();
        // No narrowing happens here: the row's string is returned through a no-op cast, so a null
        // cell reaches the caller as null.
        return (java.lang.String) proxyState.row.getString(columnInfo.updatedAtColKey);
    }

    @Override
    public long realmGet$userServerId() {
        proxyState.realm.checkIfValid();
        // Kept as long from end to end, so unlike the count getters no bits are dropped. A stored
        // 4294967298 comes back intact.
        return (long) proxyState.row.getLong(columnInfo.userServerIdColKey);
    }

    @Override
    public void realmSet$courseAvatarUrl(java.lang.String value) {
        // While the object is under construction, the setter skips the Realm validity check and
        // writes through the table using the row's object key instead of the row accessor.
        if (proxyState.underConstruction) {
            // If default values are not accepted, the call returns without writing or throwing.
            // The column keeps whatever it already holds, even when null was passed.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                // Table-level writes address the cell by column key plus the row's object key. The
                // trailing true marks the write as a default value.
                row.getTable().setNull(columnInfo.courseAvatarUrlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.courseAvatarUrlColKey, row.getObjectKey(), value, true);
            }
        } else {
            // Outside construction, every write first checks that the Realm is valid, then goes
            // through the row itself.
            proxyState.realm.checkIfValid();
            if (value == null) {
                // Null is stored as a column null rather than rejected, unlike the courseName
                // setter below.
                proxyState.row.setNull(columnInfo.courseAvatarUrlColKey);
            } else {
                proxyState.row.setString(columnInfo.courseAvatarUrlColKey, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$courseHolesCount(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            // The int is widened to long for the integer column, and widening never changes the
            // value: 18 is stored as 18L.
            row.getTable().setLong(columnInfo.courseHolesCountColKey, row.getObjectKey(), (long) value, true);
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setLong(columnInfo.courseHolesCountColKey, (long) value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$courseName(java.lang.String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            // The acceptDefaultValue return runs before this null check. A null courseName passed
            // during construction with defaults refused is therefore dropped without an exception.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'courseName' to null.");
            }
            row.getTable().setString(columnInfo.courseNameColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            // In this branch the validity check comes before the null check, so on an unusable
            // Realm that failure surfaces first, even for a null argument.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'courseName' to null.");
            }
            proxyState.row.setString(columnInfo.courseNameColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$coursePar(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setLong(columnInfo.courseParColKey, row.getObjectKey(), (long) value, true);
        } else {
            proxyState.realm.checkIfValid();
            // Same widening as courseHolesCount. A par of 72 is written as 72L with the value
            // unchanged.
            proxyState.row.setLong(columnInfo.courseParColKey, (long) value);
        }
    }

    @Override
    public void realmSet$coursePathName(java.lang.String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.coursePathNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.coursePathNameColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                // Optional string: null clears the cell in the post-construction path, mirroring
                // the table-level setNull used during construction.
                proxyState.row.setNull(columnInfo.coursePathNameColKey);
            } else {
                proxyState.row.setString(columnInfo.coursePathNameColKey, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$coursePublicId(java.lang.String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            // Same non-nullable rule as courseName, checked in both branches before any write, so
            // this setter never puts null in the column.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'coursePublicId' to null.");
            }
            row.getTable().setString(columnInfo.coursePublicIdColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'coursePublicId' to null.");
            }
            proxyState.row.setString(columnInfo.coursePublicIdColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$courseVersionPublicId(java.lang.String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            // The third field with the non-nullable rule. Its null check also sits after the
            // acceptDefaultValue early return, so it shares that silent-drop case.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'courseVersionPublicId' to null.");
            }
            row.getTable().setString(columnInfo.courseVersionPublicIdColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'courseVersionPublicId' to null.");
            }
            proxyState.row.setString(columnInfo.courseVersionPublicIdColKey, value);
        }
    }

    @Override
    public void realmSet$creatorAvatarUrl(java.lang.String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            // Optional string with the same two-path shape as courseAvatarUrl. Null becomes a
            // column null in either path.
            if (value == null) {
                row.getTable().setNull(columnInfo.creatorAvatarUrlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.creatorAvatarUrlColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.creatorAvatarUrlColKey);
            } else {
                proxyState.row.setString(columnInfo.creatorAvatarUrlColKey, value);
            }
        }
    }

    @Override
    public void realmSet$creatorCountry(java.lang.String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                // Null is accepted and stored as a column null, so this field has no precondition
                // on its argument.
                row.getTable().setNull(columnInfo.creatorCountryColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.creatorCountryColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.creatorCountryColKey);
            } else {
                proxyState.row.setString(columnInfo.creatorCountryColKey, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$creatorFullName(java.lang.String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                // Despite carrying the cast suppression, this setter performs no cast. It treats
                // null like the other optional strings.
                row.getTable().setNull(columnInfo.creatorFullNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.creatorFullNameColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.creatorFullNameColKey);
            } else {
                proxyState.row.setString(columnInfo.creatorFullNameColKey, value);
            }
        }
    }

    @Override
    public void realmSet$creatorHandicap(java.lang.Float value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.creatorHandicapColKey, row.getObjectKey(), true);
            } else {
                // The boxed Float is auto-unboxed for setFloat only after the null test, so a null
                // never reaches unboxing and cannot throw a NullPointerException there. A value of
                // 12.4f is stored as 12.4f.
                row.getTable().setFloat(columnInfo.creatorHandicapColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.creatorHandicapColKey);
            } else {
                proxyState.row.setFloat(columnInfo.creatorHandicapColKey, value);
            }
        }
    }

    @Override
    public void realmSet$creatorIsPrivateProfile(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            // A primitive boolean cannot be null, so there is no null branch: both paths store the
            // value directly.
            row.getTable().setBoolean(columnInfo.creatorIsPrivateProfileColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setBoolean(columnInfo.creatorIsPrivateProfileColKey, value);
        }
    }

    @Override
    public void realmSet$creatorPublicId(java.lang.String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                // Unlike coursePublicId, this public id is optional, and null clears the cell
                // instead of throwing.
                row.getTable().setNull(columnInfo.creatorPublicIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.creatorPublicIdColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.creatorPublicIdColKey);
            } else {
                proxyState.row.setString(columnInfo.creatorPublicIdColKey, value);
            }
        }
    }

    @Override
    public void realmSet$customTotalStrokes(java.lang.Integer value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.customTotalStrokesColKey, row.getObjectKey(), true);
            } else {
                // intValue unboxes the Integer, which is then widened to long, so 72 is stored as
                // 72L. The null branch above keeps an absent value distinct from zero.
                row.getTable().setLong(columnInfo.customTotalStrokesColKey, row.getObjectKey(), value.intValue(), true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.customTotalStrokesColKey);
            } else {
                // Same unbox-and-widen as the construction path. Because null was handled first,
                // intValue is never called on null.
                proxyState.row.setLong(columnInfo.customTotalStrokesColKey, value.intValue());
            }
        }
    }

    @Override
    public void realmSet$deleted(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            // Written as a plain boolean column value. Other code that tests this column sees
            // exactly the value passed here.
            row.getTable().setBoolean(columnInfo.deletedColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setBoolean(columnInfo.deletedColKey, value);
        }
    }

    @Override
    public void realmSet$diffScoreToPar(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            // Widening a signed int keeps its sign: a score of -3 relative to par is stored as
            // -3L, and the int getters narrow it back to -3.
            row.getTable().setLong(columnInfo.diffScoreToParColKey, row.getObjectKey(), (long) value, true);
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setLong(columnInfo.diffScoreToParColKey, (long) value);
        }
    }

    @Override
    public void realmSet$endedAt(java.lang.String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                // The optional string follows the same null handling as the other nullable string
                // setters.
                row.getTable().setNull(columnInfo.endedAtColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.endedAtColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.endedAtColKey);
            } else {
                proxyState.row.setString(columnInfo.endedAtColKey, value);
            }
        }
    }

    @Override
    public void realmSet$excludeFromStats(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            // Both branches write the same boolean. The only difference between them is the
            // construction-time default flag and the skipped validity check.
            row.getTable().setBoolean(columnInfo.excludeFromStatsColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setBoolean(columnInfo.excludeFromStatsColKey, value);
        }
    }

    @Override
    public void realmSet$facilityId(java.lang.String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                // Null clears the facility id cell. A non-null value, including an empty string,
                // is written as given.
                row.getTable().setNull(columnInfo.facilityIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.facilityIdColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.facilityIdColKey);
            } else {
                proxyState.row.setString(columnInfo.facilityIdColKey, value);
            }
        }
    }

    @Override
    public void realmSet$facilityName(java.lang.String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.facilityNameColKey, row.getObjectKey(), true);
            } else {
                // Same two-path nullable string write as facilityId, against its own column key.
                row.getTable().setString(columnInfo.facilityNameColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.facilityNameColKey);
            } else {
                proxyState.row.setString(columnInfo.facilityNameColKey, value);
            }
        }
    }

    @Override
    public void realmSet$handicap(java.lang.Float value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.handicapColKey, row.getObjectKey(), true);
            } else {
                // Mirrors creatorHandicap, but targets handicapColKey. Null clears the cell;
                // otherwise the unboxed float is written with the default flag set.
                row.getTable().setFloat(columnInfo.handicapColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.handicapColKey);
            } else {
                // In the post-construction path, the Float is unboxed for setFloat only after the
                // validity check and the null test have both passed.
                proxyState.row.setFloat(columnInfo.handicapColKey, value);
            }
        }
    }

}
