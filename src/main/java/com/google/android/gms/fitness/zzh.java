/*
 * Carries the GoogleSignInAccount given as API options, which may be null. equals and hashCode
 * depend only on that account, so two options objects with equal accounts compare equal.
 */
package com.google.android.gms.fitness;

import android.content.Context;

import androidx.annotation.Nullable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.ShowFirstParty;

@ShowFirstParty
public final class zzh implements Api.ApiOptions.HasGoogleSignInAccountOptions {

  @Nullable public final GoogleSignInAccount zza;

  public zzh(Context context, GoogleSignInAccount account) {
    // The account is stored as null only when its email equals the literal "<<default account>>"
    // and the package manager reports the "cn.google" system feature. A null account throws
    // NullPointerException here.
    if ("<<default account>>".equals(account.getEmail())
        && context.getPackageManager().hasSystemFeature("cn.google")) {
      this.zza = null;
    } else {
      this.zza = account;
    }
  }

  @Override
  public boolean equals(@Nullable Object obj) {
    if (obj == this) {
      return true;
    } else if (!(obj instanceof zzh)) {
      return false;
    } else {
      zzh options = (zzh) obj;
      return Objects.equal(options.zza, zza);
    }
  }

  @Nullable
  @Override
  public GoogleSignInAccount getGoogleSignInAccount() {
    return zza;
  }

  @Override
  public int hashCode() {
    // A null account hashes to 0, which agrees with equals treating two null accounts as equal.
    return (zza != null ? zza.hashCode() : 0);
  }
}
