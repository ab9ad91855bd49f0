/*
 * Draws clustered facility markers on a Google map as bitmaps made from inflated layouts. Clusters
 * show their item count, while single facilities show a rating label whose text and footer tint
 * come from the rating delegate. Each callback fills a view, measures it and snapshots it to a
 * bitmap straight away. This matters because one marker binding and one cluster binding are reused
 * for every render, so the next item would overwrite the view's content.
 */
package com.dramebex.hole19.uilegacy.courses.discovery

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.core.view.drawToBitmap

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.dramebex.hole19.databinding.LayoutCourseMapClusterBinding
import com.dramebex.hole19.databinding.LayoutCourseMapMarkerBinding
import com.dramebex.hole19.uilegacy.courses.profile.RatingLabelDelegate

import hole19.ui.extensions.measureProgrammatically

class MapMarkerRenderer(private val context: Context, private val map: GoogleMap, private val clusterManager: ClusterManager<FacilityMapMarker>) : DefaultClusterRenderer<FacilityMapMarker>(context, map, clusterManager) {

    private val ratingDelegate = RatingLabelDelegate()
    /**
     * Inflated once with no parent. Its text and tint are overwritten for each item, so its icon
     * must be captured before the next item is bound.
     */
    private val markerBinding: LayoutCourseMapMarkerBinding = LayoutCourseMapMarkerBinding.inflate(LayoutInflater.from(context), null, false)
    private val clusterBinding: LayoutCourseMapClusterBinding = LayoutCourseMapClusterBinding.inflate(LayoutInflater.from(context), null, false)

    /**
     * The detached view is measured first so that it has a size to draw into.
     */
    private fun createBitmapDescriptorFromView(view: View): BitmapDescriptor  {
        view.measureProgrammatically()
        return BitmapDescriptorFactory.fromBitmap(view.drawToBitmap())
    }

    /**
     * A cluster of 12 facilities gets an icon that reads 12.
     */
    override fun onBeforeClusterRendered(cluster: Cluster<FacilityMapMarker>, markerOptions: MarkerOptions) {
        clusterBinding.clusterRatingLabel.text = cluster.size.toString()
        markerOptions.icon(createBitmapDescriptorFromView(clusterBinding.rootView))
    }

    // use this callback if the cluster renderer is to be updated
    override fun onClusterUpdated(cluster: Cluster<FacilityMapMarker>, marker: Marker) {
        clusterBinding.clusterRatingLabel.text = cluster.size.toString()
        marker.setIcon(createBitmapDescriptorFromView(clusterBinding.rootView))
    }

    /**
     * Returns the rating text so that callers can also set it as the marker snippet.
     */
    private fun renderRatingLabel(marker: FacilityMapMarker) : String {
        val labelColor = ratingDelegate.getLabelColorResource(marker.facility.avgRating)
        val labelText = ratingDelegate.getLabelText(marker.facility.avgRating)
        markerBinding.ratingFooterBackground.setColorFilter(context.getColor(labelColor))
        markerBinding.ratingFooterLabel.text = labelText
        return labelText
    }

    override fun onBeforeClusterItemRendered(item: FacilityMapMarker, markerOptions: MarkerOptions) {
        val label = renderRatingLabel(item)
        markerOptions.icon(createBitmapDescriptorFromView(markerBinding.rootView))
        markerOptions.snippet(label)
    }

    // use this callback if the cluster item renderer is to be updated
    override fun onClusterItemUpdated(item: FacilityMapMarker, marker: Marker) {
        // Reuses the same binding as the first render, so the refreshed icon and snippet show the
        // item's current rating.
        val label = renderRatingLabel(item)
        marker.setIcon(createBitmapDescriptorFromView(markerBinding.rootView))
        marker.snippet = label
    }

}
