package com.dramebex.hole19.data.database.realm.rounds.datasource;

import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm;

import io.realm.RealmQuery;

public final class RoundDataSourceKt {
   // Rounds that were started and ended, or that are scheduled but not started yet.
   static final RealmQuery<RoundRealm> finishedOrScheduled(RealmQuery<RoundRealm> query) {
      // The outer group keeps the OR inside, so conditions chained before or after apply to both
      // cases.
      return query.beginGroup().beginGroup().isNotNull("startedAt").isNotNull("endedAt").endGroup().or().beginGroup().isNull("startedAt").isNotNull("scheduledTo").endGroup().endGroup();
   }
}
