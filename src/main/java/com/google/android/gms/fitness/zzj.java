/*
 * Converts a DailyTotalResult into its total DataSet for PendingResultUtil. Any other Result type
 * throws ClassCastException, and a null total fails the precondition check rather than being
 * returned.
 */
package com.google.android.gms.fitness;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.internal.PendingResultUtil;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.result.DailyTotalResult;

/**
 * ResultConverter implementation that turns a DailyTotalResult into its total DataSet.
 */
public final class zzj implements PendingResultUtil.ResultConverter {

  /**
   * Stateless shared instance, so one object can serve every conversion.
   */
  public static final zzj zza = new zzj(0);

  public zzj() {}

  @Override
  public Object convert(Result result) {
    DataSet dataSet = ((DailyTotalResult) result).getTotal();
    Preconditions.checkNotNull(dataSet);
    return dataSet;
  }

  /**
   * The int argument is ignored.
   */
  public zzj(int i) {}
}
