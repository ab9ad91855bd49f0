// Stand-in for play-services-fitness, which no registry here serves: the data points of one data type.
package com.google.android.gms.fitness.data

class LocalDataSet internal constructor(internal val dataType: LocalDataType, val dataPoints: List<LocalDataPoint>)
