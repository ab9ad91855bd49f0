/*
 * getMapAsync installs factory delegates that wrap each camera update as a function from the
 * current CameraPosition to the next. It then builds one StandInMap for the view and posts
 * onMapReady with a GoogleMap over that map's delegate. StandInMap holds the shared state: the
 * camera, the listeners and the marker list. Its delegate applies the update functions to the
 * camera, its projection and the markers share one Mercator conversion, and each marker is an
 * ImageView child of the MapView. Every camera move or layout change calls place on each marker,
 * so the views follow the camera and the view size. The proxy and default helpers answer every
 * method no branch names.
 */
package com.dramebex.hole19

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import android.widget.ImageView
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zzaj
import com.google.android.gms.internal.maps.zzk
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.IProjectionDelegate
import com.google.android.gms.maps.internal.zzav
import com.google.android.gms.maps.internal.zzp
import com.google.android.gms.maps.internal.zzt
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.VisibleRegion
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.tan
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowViewGroup

/**
 * Stand-in for Google Maps' renderer (Play services' maps module, which can't be had here; the served Maps SDK and
 * android-maps-utils stay): a Robolectric shadow of `MapView` whose `getMapAsync` hands out a `GoogleMap` over a plain
 * in-memory map. Its camera (target, zoom) moves at once on moveCamera/animateCamera, then the camera-move and idle
 * listeners are called; its projection is Web Mercator (256 dp tiles) over the view's size; each marker is drawn as its
 * icon at its point in the MapView, read out by its title, and tapping it calls the map's marker-click listener.
 * `CameraUpdateFactory` and `BitmapDescriptorFactory` get their delegates from it. No tiles are drawn: the map is a
 * plain green ground. Other calls do nothing. Named in robolectric.properties.
 */
object MapsHost {

    @Implements(MapView::class)
    class ShadowMapView : ShadowViewGroup() {
        @RealObject
        lateinit var view: MapView

        @Implementation
        fun getMapAsync(callback: OnMapReadyCallback) {
            // moveCamera and animateCamera in StandInMap unwrap and apply these functions. Because
            // of that, newLatLng keeps the current zoom while newLatLngZoom replaces it. Any other
            // kind of update, such as bounds or zoom steps, throws here when it is built.
            CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate::class.java) { method, args ->
                when (method.name) {
                    "newLatLngZoom" -> ObjectWrapper.wrap({ _: CameraPosition -> CameraPosition.fromLatLngZoom(args[0] as LatLng, args[1] as Float) })
                    "newLatLng" -> ObjectWrapper.wrap({ it: CameraPosition -> CameraPosition.fromLatLngZoom(args[0] as LatLng, it.zoom) })
                    "newCameraPosition" -> ObjectWrapper.wrap({ _: CameraPosition -> args[0] as CameraPosition })
                    else -> throw UnsupportedOperationException(method.name)
                }
            })
            // Only a call named zzg yields a Bitmap, namely its own argument. Every other
            // descriptor wraps null, so a marker given such an icon shows no image, and its anchor
            // offset in place falls back to zero.
            BitmapDescriptorFactory.zza(proxy(zzk::class.java) { method, args ->
                wrap(if (method.name == "zzg") args[0] as Bitmap else null)
            })
            // Each call builds a fresh map, so calling getMapAsync again on the same view gives a
            // new camera at its start position and a new, empty marker list. Markers that were
            // already added stay as child views of the MapView.
            val map = StandInMap(view)
            // Posting makes the callback asynchronous, so a test only receives the map once the
            // main looper runs its pending tasks.
            Handler(Looper.getMainLooper()).post { callback.onMapReady(GoogleMap(map.delegate)) }
        }

        /**
         * These lifecycle methods are no-ops, so the map's whole state lives in StandInMap and the
         * MapView's own lifecycle code never runs.
         */
        @Implementation fun onCreate(savedInstanceState: Bundle?) = Unit
        @Implementation fun onStart() = Unit
        @Implementation fun onResume() = Unit
        @Implementation fun onPause() = Unit
        @Implementation fun onStop() = Unit
        @Implementation fun onDestroy() = Unit
        @Implementation fun onLowMemory() = Unit
        @Implementation fun onSaveInstanceState(outState: Bundle) = Unit
    }

    private class StandInMap(val view: MapView) {
        /**
         * The camera starts at zoom 2, which is the same value getMinZoomLevel reports.
         */
        var camera = CameraPosition.fromLatLngZoom(LatLng(0.0, 0.0), 2f)
        /**
         * Setting any of these listeners to null clears it, and a later camera move then notifies
         * nobody.
         */
        var markerClick: zzav? = null
        var cameraIdle: zzp? = null
        var cameraMove: zzt? = null
        val markers = mutableListOf<StandInMarker>()
        val main = Handler(Looper.getMainLooper())

        init {
            view.setBackgroundColor(Color.rgb(0xCF, 0xE3, 0xC4))
            // Screen points depend on the view's width and height, so every layout change
            // repositions all markers. Before the first layout the size is 0, and the camera
            // target maps to the top-left corner.
            view.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> markers.forEach { it.place() } }
        }

        val delegate: IGoogleMapDelegate = proxy(IGoogleMapDelegate::class.java) { method, args ->
            when (method.name) {
                "getCameraPosition" -> camera
                "moveCamera", "animateCamera" -> {
                    // This cast holds only for wrappers made by the camera-update factory delegate
                    // above, because each of them wraps a function of this type.
                    @Suppress("UNCHECKED_CAST")
                    camera = (ObjectWrapper.unwrap(args[0] as IObjectWrapper) as (CameraPosition) -> CameraPosition)(camera)
                    // Markers move synchronously within the call, so a test can read their
                    // positions right after it.
                    markers.forEach { it.place() }
                    // Each listener is called once, first move and then idle, after the current
                    // call returns. animateCamera behaves exactly like moveCamera.
                    main.post { cameraMove?.zzb(); cameraIdle?.zzb() }
                }
                "getProjection" -> projection
                "addMarker" -> StandInMarker(args[0] as MarkerOptions).also { markers += it; it.place() }.delegate
                "setOnMarkerClickListener" -> markerClick = args[0] as zzav?
                "setOnCameraIdleListener" -> cameraIdle = args[0] as zzp?
                "setOnCameraMoveListener" -> cameraMove = args[0] as zzt?
                "getMaxZoomLevel" -> 21f
                "getMinZoomLevel" -> 2f
                else -> default(method)
            }
        }

        /** Web Mercator: the world is 256 dp wide at zoom 0, doubling with each zoom level. */
        fun worldPx(zoom: Float) = 256.0 * 2.0.pow(zoom.toDouble()) * view.resources.displayMetrics.density
        /**
         * For example, at zoom 2 with density 1, worldPx is 1024, so longitude 90 gives (270 /
         * 360) × 1024 = 768 and longitude 0 gives 512.
         */
        fun worldX(point: LatLng, zoom: Float) = (point.longitude + 180.0) / 360.0 * worldPx(zoom)
        fun worldY(point: LatLng, zoom: Float): Double {
            val phi = Math.toRadians(point.latitude)
            // Computes Mercator y from ln(tan φ + sec φ). At latitude 0 that is ln 1 = 0, so y =
            // 1024 / 2 = 512 at zoom 2; the value grows without bound toward ±90°.
            return (1.0 - ln(tan(phi) + 1.0 / kotlin.math.cos(phi)) / PI) / 2.0 * worldPx(zoom)
        }

        /**
         * Offsets are measured from the camera target, which sits at the view's centre. Example:
         * target (0, 0), zoom 2, density 1, a 400×300 view, and the point (0, 90) give x = 768 −
         * 512 + 200 = 456 and y = 512 − 512 + 150 = 150.
         */
        fun toScreen(point: LatLng): android.graphics.Point = android.graphics.Point(
            (worldX(point, camera.zoom) - worldX(camera.target, camera.zoom) + view.width / 2.0).toInt(),
            (worldY(point, camera.zoom) - worldY(camera.target, camera.zoom) + view.height / 2.0).toInt(),
        )

        /**
         * Inverts toScreen. For a screen y at the view's centre, wy is size / 2, the exponent is
         * 0, and the latitude is 2 × atan(1) − π/2 = 0.
         */
        fun fromScreen(x: Double, y: Double): LatLng {
            val size = worldPx(camera.zoom)
            val wx = worldX(camera.target, camera.zoom) + x - view.width / 2.0
            val wy = worldY(camera.target, camera.zoom) + y - view.height / 2.0
            val latitude = Math.toDegrees(2.0 * atan(exp(PI * (1.0 - 2.0 * wy / size))) - PI / 2.0)
            return LatLng(latitude, wx / size * 360.0 - 180.0)
        }

        val projection: IProjectionDelegate = proxy(IProjectionDelegate::class.java) { method, args ->
            when (method.name) {
                "toScreenLocation" -> ObjectWrapper.wrap(toScreen(args[0] as LatLng))
                "fromScreenLocation" -> (ObjectWrapper.unwrap(args[0] as IObjectWrapper) as android.graphics.Point)
                    .let { fromScreen(it.x.toDouble(), it.y.toDouble()) }
                "getVisibleRegion" -> {
                    // Screen y grows downward, so the bottom corners are the near ones. The bounds
                    // therefore run from the bottom-left corner (south-west) to the top-right
                    // corner (north-east).
                    val w = view.width.toDouble()
                    val h = view.height.toDouble()
                    val nearLeft = fromScreen(0.0, h)
                    val farRight = fromScreen(w, 0.0)
                    VisibleRegion(nearLeft, fromScreen(w, h), fromScreen(0.0, 0.0), farRight, LatLngBounds(nearLeft, farRight))
                }
                else -> default(method)
            }
        }

        inner class StandInMarker(options: MarkerOptions) {
            var position: LatLng = options.position
            var title: String? = options.title
            var snippet: String? = options.snippet
            var tag: Any? = null
            var visible = options.isVisible
            /**
             * The anchor is a fraction of the icon's size. It is read once, so later anchor
             * changes made through the marker fall to default.
             */
            val anchor = options.anchorU to options.anchorV
            val image = ImageView(view.context).apply {
                layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
                // Tapping the icon passes this marker's delegate to the marker-click listener, if
                // one is set.
                setOnClickListener { markerClick?.zzb(delegate) }
            }

            init {
                options.icon?.zza()?.let { ObjectWrapper.unwrap(it) as Bitmap? }?.let(image::setImageBitmap)
                // The image is added without a position; place sets its translation, which is
                // relative to the view's top-left corner.
                view.addView(image)
            }

            fun place() {
                val point = toScreen(position)
                val bitmap = (image.drawable as? android.graphics.drawable.BitmapDrawable)?.bitmap
                // Example: anchor (0.5, 1) on a 40×60 bitmap at point (456, 150) gives translation
                // (436, 90), so the icon's bottom centre sits on the point.
                image.translationX = point.x - anchor.first * (bitmap?.width ?: 0)
                image.translationY = point.y - anchor.second * (bitmap?.height ?: 0)
                // The title becomes the content description, which is what tests use to find a
                // marker.
                image.contentDescription = title
                image.visibility = if (visible) android.view.View.VISIBLE else android.view.View.GONE
            }

            // The obfuscated marker delegate, by the calls Marker makes of it
            val delegate: zzaj = proxy(zzaj::class.java) { method, args ->
                when (method.name) {
                    "zzj" -> position
                    "zzw" -> { position = args[0] as LatLng; place() }
                    "zzk" -> "m${markers.indexOf(this)}"
                    "zzm" -> title
                    "zzA" -> { title = args[0] as String?; place() }
                    "zzl" -> snippet
                    "zzy" -> snippet = args[0] as String?
                    "zzi" -> wrap(tag)
                    "zzz" -> tag = ObjectWrapper.unwrap(args[0] as IObjectWrapper)
                    "zzt" -> { (ObjectWrapper.unwrap(args[0] as IObjectWrapper) as Bitmap?)?.let(image::setImageBitmap); place() }
                    "zzB" -> { visible = args[0] as Boolean; place() }
                    "zzI" -> visible
                    "zzo" -> { markers.remove(this); view.removeView(image) }
                    "zzd" -> 1f
                    "zzg" -> System.identityHashCode(delegate)
                    "zzE" -> delegate === args[0]
                    else -> default(method)
                }
            }
        }
    }

    /** An interface answered by [answer]; identity equality, and the type's zero for whatever [answer] leaves out. */
    private fun <T> proxy(type: Class<T>, answer: (Method, Array<Any?>) -> Any?): T {
        // The handler needs the proxy for identity checks. self is assigned before any call can
        // reach the handler.
        lateinit var self: Any
        // For methods without arguments, args is null, so the handler substitutes an empty array
        // and answer always receives an array.
        self = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            val arguments = args ?: emptyArray()
            when (method.name) {
                "hashCode" -> System.identityHashCode(self)
                "equals" -> self === arguments[0]
                "toString" -> "MapsHost ${type.simpleName}"
                "asBinder" -> null
                else -> answer(method, arguments)
            }
        }
        // type.cast returns the proxy as type T.
        return type.cast(self)
    }

    /** ObjectWrapper.wrap, which also wraps null (its parameter is marked non-null). */
    private fun wrap(value: Any?) = ObjectWrapper::class.java.getMethod("wrap", Any::class.java).invoke(null, value) as IObjectWrapper

    /**
     * Primitive return types get a zero, because a null would fail when unboxed. An interface type
     * gets a proxy whose methods also return defaults, so chained calls on it return zeros and
     * nulls. Any other type gets null.
     */
    private fun default(method: Method): Any? = when (method.returnType) {
        java.lang.Boolean.TYPE -> false
        Integer.TYPE -> 0
        java.lang.Float.TYPE -> 0f
        java.lang.Double.TYPE -> 0.0
        java.lang.Long.TYPE -> 0L
        else -> if (method.returnType.isInterface) proxy(method.returnType) { m, _ -> default(m) } else null
    }
}
