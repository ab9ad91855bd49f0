/*
 * Converts a DataTypeResult into the DataType it carries, for use with PendingResultUtil. convert
 * casts its argument, so any other Result type throws ClassCastException, and a null DataType
 * fails the precondition check.
 */
package com.google.android.gms.fitness;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.internal.PendingResultUtil;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.result.DataTypeResult;

/**
 * ResultConverter implementation that turns a DataTypeResult into its DataType.
 */
public final class zzd implements PendingResultUtil.ResultConverter {

  /**
   * Shared instance; the class holds no state, so one object can serve every conversion.
   */
  public static final zzd zza = new zzd(0);

  public zzd() {}

  @Override
  public Object convert(Result result) {
    DataType dataType = ((DataTypeResult) result).getDataType();
    Preconditions.checkNotNull(dataType);
    return dataType;
  }

  /**
   * The int argument is ignored.
   */
  public zzd(int i) {}
}
