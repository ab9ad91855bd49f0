package io.realm;

import com.dramebex.hole19.data.database.realm.rounds.models.RoundMetadataRealm;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

/*
 * Setters that write round metadata values into the underlying Realm row.
 */
@SuppressWarnings("all")
public class com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxy extends RoundMetadataRealm
    implements RealmObjectProxy, com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface {

  /**
   * This holds the column keys used by every setter below. It must be set before any setter runs,
   * or each write fails with a NullPointerException.
   */
  public RoundMetadataRealmColumnInfo columnInfo;
  /**
   * This holds the row, its Realm and the construction flags that decide which branch each setter
   * takes. Like columnInfo, it must be set before any setter is called.
   */
  public ProxyState<RoundMetadataRealm> proxyState;

  /**
   * Every setter has the same shape. While the object is being built, it writes a default through
   * the table, or writes nothing. Once the object is managed, it checks the Realm and then writes
   * straight to the row. A new setter should keep both branches.
   */
  @Override
  public void realmSet$userServerId(long value) {
    // The construction branch must come before checkIfValid. Defaults are applied while the object
    // is still being set up, and the write goes to the table at the row's object key rather than
    // through the row itself.
    if (proxyState.underConstruction) {
      // Bail out early if the proxyState is not managed and the default should not be applied.
      if (!proxyState.acceptDefaultValue) {
        // When defaults are not accepted, the call ends here and the value is dropped without
        // error. A setter called during construction can therefore leave the column untouched.
        return;
      }
      Row row = proxyState.row;
      // The trailing true passes Realm's isDefault flag, marking this write as a default value
      // rather than an ordinary update. Dropping it would treat construction-time defaults like
      // user edits.
      row.getTable().setLong(columnInfo.userServerIdColKey, row.getObjectKey(), value, true);
      return;
    }

    // This must run before the write. It throws when the Realm instance is no longer usable, so a
    // write never reaches a row whose Realm cannot take it.
    proxyState.realm.checkIfValid();
    // This is a managed write to the live row. It happens only on the non-construction path, after
    // validity has been checked.
    proxyState.row.setLong(columnInfo.userServerIdColKey, value);
  }

  /**
   * This has the same two-branch pattern as realmSet$userServerId, applied to the totalOfPlayers
   * column. The int value is widened to long on both paths.
   */
  @Override
  public void realmSet$totalOfPlayers(int value) {
    if (proxyState.underConstruction) {
      // Bail out early if the proxyState is not managed and the default should not be applied.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      // The int is widened to long by Java because Realm stores integer columns as long. Every int
      // value fits exactly, so a count of 2 is stored as 2L with no change.
      row.getTable().setLong(columnInfo.totalOfPlayersColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    proxyState.row.setLong(columnInfo.totalOfPlayersColKey, value);
  }

  @Override
  public void realmSet$totalStrokes(int value) {
    if (proxyState.underConstruction) {
      // Bail out early if the proxyState is not managed and the default should not be applied.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      row.getTable().setLong(columnInfo.totalStrokesColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    proxyState.row.setLong(columnInfo.totalStrokesColKey, value);
  }

  @Override
  public void realmSet$totalStrokesPar3(int value) {
    if (proxyState.underConstruction) {
      // Bail out early if the proxyState is not managed and the default should not be applied.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      row.getTable().setLong(columnInfo.totalStrokesPar3ColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    proxyState.row.setLong(columnInfo.totalStrokesPar3ColKey, value);
  }

  @Override
  public void realmSet$totalStrokesPar4(int value) {
    if (proxyState.underConstruction) {
      // Bail out early if the proxyState is not managed and the default should not be applied.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      row.getTable().setLong(columnInfo.totalStrokesPar4ColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    proxyState.row.setLong(columnInfo.totalStrokesPar4ColKey, value);
  }

  @Override
  public void realmSet$totalStrokesPar5(int value) {
    if (proxyState.underConstruction) {
      // Bail out early if the proxyState is not managed and the default should not be applied.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      row.getTable().setLong(columnInfo.totalStrokesPar5ColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    proxyState.row.setLong(columnInfo.totalStrokesPar5ColKey, value);
  }

  @Override
  public void realmSet$totalPlayedHolesPar5(int value) {
    if (proxyState.underConstruction) {
      // Bail out early if the proxyState is not managed and the default should not be applied.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      row.getTable().setLong(columnInfo.totalPlayedHolesPar5ColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    proxyState.row.setLong(columnInfo.totalPlayedHolesPar5ColKey, value);
  }

  @Override
  public void realmSet$totalPlayedHolesPar4(int value) {
    if (proxyState.underConstruction) {
      // Bail out early if the proxyState is not managed and the default should not be applied.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      row.getTable().setLong(columnInfo.totalPlayedHolesPar4ColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    proxyState.row.setLong(columnInfo.totalPlayedHolesPar4ColKey, value);
  }

  @Override
  public void realmSet$totalPlayedHolesPar3(int value) {
    if (proxyState.underConstruction) {
      // Bail out early if the proxyState is not managed and the default should not be applied.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      row.getTable().setLong(columnInfo.totalPlayedHolesPar3ColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    proxyState.row.setLong(columnInfo.totalPlayedHolesPar3ColKey, value);
  }

  /**
   * totalParOfPlayedHoles is stored exactly as passed. Nothing here computes it from the per-par
   * counts or checks it against totalPlayedHoles.
   */
  @Override
  public void realmSet$totalParOfPlayedHoles(int value) {
    if (proxyState.underConstruction) {
      // Bail out early if the proxyState is not managed and the default should not be applied.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      row.getTable().setLong(columnInfo.totalParOfPlayedHolesColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    proxyState.row.setLong(columnInfo.totalParOfPlayedHolesColKey, value);
  }

  @Override
  public void realmSet$totalPlayedHoles(int value) {
    if (proxyState.underConstruction) {
      // Bail out early if the proxyState is not managed and the default should not be applied.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      row.getTable().setLong(columnInfo.totalPlayedHolesColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    proxyState.row.setLong(columnInfo.totalPlayedHolesColKey, value);
  }

  /**
   * totalUpAndDown, totalScrambling, totalSandsaves and their totalPossible counterparts are
   * separate columns. Each setter writes only its own column and never derives or checks one value
   * against another.
   */
  @Override
  public void realmSet$totalUpAndDown(int value) {
    if (proxyState.underConstruction) {
      // Bail out early if the proxyState is not managed and the default should not be applied.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      row.getTable().setLong(columnInfo.totalUpAndDownColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    proxyState.row.setLong(columnInfo.totalUpAndDownColKey, value);
  }

  @Override
  public void realmSet$totalScrambling(int value) {
    if (proxyState.underConstruction) {
      // Bail out early if the proxyState is not managed and the default should not be applied.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      row.getTable().setLong(columnInfo.totalScramblingColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    proxyState.row.setLong(columnInfo.totalScramblingColKey, value);
  }

  @Override
  public void realmSet$totalPossibleSandsaves(int value) {
    if (proxyState.underConstruction) {
      // Bail out early if the proxyState is not managed and the default should not be applied.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      row.getTable().setLong(columnInfo.totalPossibleSandsavesColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    proxyState.row.setLong(columnInfo.totalPossibleSandsavesColKey, value);
  }

  @Override
  public void realmSet$totalPossibleUpAndDown(int value) {
    if (proxyState.underConstruction) {
      // Bail out early if the proxyState is not managed and the default should not be applied.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      row.getTable().setLong(columnInfo.totalPossibleUpAndDownColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    proxyState.row.setLong(columnInfo.totalPossibleUpAndDownColKey, value);
  }

  @Override
  public void realmSet$totalPossibleScrambling(int value) {
    if (proxyState.underConstruction) {
      // Bail out early if the proxyState is not managed and the default should not be applied.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      row.getTable().setLong(columnInfo.totalPossibleScramblingColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    proxyState.row.setLong(columnInfo.totalPossibleScramblingColKey, value);
  }

  @Override
  public void realmSet$totalPossibleFWHoles(int value) {
    if (proxyState.underConstruction) {
      // Bail out early if the proxyState is not managed and the default should not be applied.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      row.getTable().setLong(columnInfo.totalPossibleFWHolesColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    proxyState.row.setLong(columnInfo.totalPossibleFWHolesColKey, value);
  }

  /**
   * Putt counts are not range-checked. A negative int is stored as the matching negative long.
   */
  @Override
  public void realmSet$totalPutts(int value) {
    if (proxyState.underConstruction) {
      // Bail out early if the proxyState is not managed and the default should not be applied.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      row.getTable().setLong(columnInfo.totalPuttsColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    proxyState.row.setLong(columnInfo.totalPuttsColKey, value);
  }

  @Override
  public void realmSet$totalPuttsWithGir(int value) {
    if (proxyState.underConstruction) {
      // Bail out early if the proxyState is not managed and the default should not be applied.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      row.getTable().setLong(columnInfo.totalPuttsWithGirColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    proxyState.row.setLong(columnInfo.totalPuttsWithGirColKey, value);
  }

  @Override
  public void realmSet$totalSandsaves(int value) {
    if (proxyState.underConstruction) {
      // Bail out early if the proxyState is not managed and the default should not be applied.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      row.getTable().setLong(columnInfo.totalSandsavesColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    proxyState.row.setLong(columnInfo.totalSandsavesColKey, value);
  }

  @Override
  public void realmSet$totalOfPenalties(int value) {
    if (proxyState.underConstruction) {
      // Bail out early if the proxyState is not managed and the default should not be applied.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      row.getTable().setLong(columnInfo.totalOfPenaltiesColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    proxyState.row.setLong(columnInfo.totalOfPenaltiesColKey, value);
  }

  @Override
  public void realmSet$totalHolesEagle(int value) {
    if (proxyState.underConstruction) {
      // Bail out early if the proxyState is not managed and the default should not be applied.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      row.getTable().setLong(columnInfo.totalHolesEagleColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    proxyState.row.setLong(columnInfo.totalHolesEagleColKey, value);
  }

  @Override
  public void realmSet$totalHolesAlbatrossOrBetter(int value) {
    if (proxyState.underConstruction) {
      // Bail out early if the proxyState is not managed and the default should not be applied.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      row.getTable().setLong(columnInfo.totalHolesAlbatrossOrBetterColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    proxyState.row.setLong(columnInfo.totalHolesAlbatrossOrBetterColKey, value);
  }

  @Override
  public void realmSet$totalHolesBirdie(int value) {
    if (proxyState.underConstruction) {
      // Bail out early if the proxyState is not managed and the default should not be applied.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      row.getTable().setLong(columnInfo.totalHolesBirdieColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    proxyState.row.setLong(columnInfo.totalHolesBirdieColKey, value);
  }

  @Override
  public void realmSet$totalHolesPar(int value) {
    if (proxyState.underConstruction) {
      // Bail out early if the proxyState is not managed and the default should not be applied.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      row.getTable().setLong(columnInfo.totalHolesParColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    proxyState.row.setLong(columnInfo.totalHolesParColKey, value);
  }

  @Override
  public void realmSet$totalHolesBogey(int value) {
    if (proxyState.underConstruction) {
      // Bail out early if the proxyState is not managed and the default should not be applied.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      row.getTable().setLong(columnInfo.totalHolesBogeyColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    proxyState.row.setLong(columnInfo.totalHolesBogeyColKey, value);
  }

  @Override
  public void realmSet$totalHoles2Bogey(int value) {
    if (proxyState.underConstruction) {
      // Bail out early if the proxyState is not managed and the default should not be applied.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      row.getTable().setLong(columnInfo.totalHoles2BogeyColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    proxyState.row.setLong(columnInfo.totalHoles2BogeyColKey, value);
  }

  @Override
  public void realmSet$totalHoles3BogeyOrWorse(int value) {
    if (proxyState.underConstruction) {
      // Bail out early if the proxyState is not managed and the default should not be applied.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      row.getTable().setLong(columnInfo.totalHoles3BogeyOrWorseColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    proxyState.row.setLong(columnInfo.totalHoles3BogeyOrWorseColKey, value);
  }

  /**
   * totalScratchedHoles is written as given, with no check against totalPlayedHoles or any other
   * count.
   */
  @Override
  public void realmSet$totalScratchedHoles(int value) {
    if (proxyState.underConstruction) {
      // Bail out early if the proxyState is not managed and the default should not be applied.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      row.getTable().setLong(columnInfo.totalScratchedHolesColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    proxyState.row.setLong(columnInfo.totalScratchedHolesColKey, value);
  }

  @Override
  public void realmSet$totalHolesWithPutts(int value) {
    if (proxyState.underConstruction) {
      // Bail out early if the proxyState is not managed and the default should not be applied.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      row.getTable().setLong(columnInfo.totalHolesWithPuttsColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    proxyState.row.setLong(columnInfo.totalHolesWithPuttsColKey, value);
  }

  @Override
  public void realmSet$totalGirScratched(int value) {
    if (proxyState.underConstruction) {
      // Bail out early if the proxyState is not managed and the default should not be applied.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      row.getTable().setLong(columnInfo.totalGirScratchedColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    proxyState.row.setLong(columnInfo.totalGirScratchedColKey, value);
  }

  @Override
  public void realmSet$totalGirWithPutts(int value) {
    if (proxyState.underConstruction) {
      // Bail out early if the proxyState is not managed and the default should not be applied.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      row.getTable().setLong(columnInfo.totalGirWithPuttsColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    proxyState.row.setLong(columnInfo.totalGirWithPuttsColKey, value);
  }

  /**
   * This is the only setter here that takes an object type. Null must be handled apart from a real
   * string on both paths, because a null value cannot go through setString.
   */
  @Override
  public void realmSet$updatedAt(String value) {
    if (proxyState.underConstruction) {
      // Bail out early if the proxyState is not managed and the default should not be applied.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      // A null updatedAt is stored as a database null via setNull, flagged as a default in the
      // same way as the other construction-time writes.
      if (value == null) {
        row.getTable().setNull(columnInfo.updatedAtColKey, row.getObjectKey(), true);
      } else {
        // A non-null string goes in as a default value with the isDefault flag set, matching the
        // long setters above.
        row.getTable().setString(columnInfo.updatedAtColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    // On the managed path, null is again routed to setNull. The updatedAt column has to accept
    // nulls for this branch to succeed.
    if (value == null) {
      proxyState.row.setNull(columnInfo.updatedAtColKey);
    } else {
      // Only a non-null string reaches setString here, after the validity check above has passed.
      proxyState.row.setString(columnInfo.updatedAtColKey, value);
    }
  }

}
