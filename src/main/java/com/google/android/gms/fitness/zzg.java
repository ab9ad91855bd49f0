/*
 * Holds one static GoogleSignInAccount that is built once, when the class is first initialized.
 */
package com.google.android.gms.fitness;

import android.accounts.Account;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.internal.fitness.zzab;

@ShowFirstParty
public final class zzg {

  /**
   * A GoogleSignInAccount for local fitness features.
   */
  public static final GoogleSignInAccount zza;

  static {
    Api.ClientKey clientKey = zzab.zze;
    // The account is built from a platform Account named "local_no_account" of type "com.google"
    // and is granted only Fitness.SCOPE_ACTIVITY_READ.
    GoogleSignInAccount account =
        GoogleSignInAccount.fromAccountAndScopes(
            new Account("local_no_account", "com.google"),
            Fitness.SCOPE_ACTIVITY_READ);

    zza = account;
  }
}
