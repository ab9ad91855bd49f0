package com.dramebex.hole19.data.repository;

import com.dramebex.hole19.data.database.realm.rounds.models.GuestPlayerRealm;
import com.dramebex.hole19.domain.rounds.models.GuestPlayer;

public final class GuestPlayerRepositoryKt {
   /**
    * Converts a [GuestPlayer] to [GuestPlayerRealm]
    *
    * @return [GuestPlayerRealm]
    */
   static final GuestPlayerRealm toGuestPlayerRealm(GuestPlayer player) {
      // Sets only id, name, email, handicap and avatar path. A null player throws
      // NullPointerException at the first field read.
      GuestPlayerRealm realm = new GuestPlayerRealm();
      realm.setId(player.id);
      realm.setName(player.name);
      realm.setEmail(player.email);
      realm.setHandicap(player.handicap);
      realm.setAvatarPath(player.avatarPath);
      return realm;
   }
}
