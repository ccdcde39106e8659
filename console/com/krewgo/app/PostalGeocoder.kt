/*
 * Answers Geocoder's name look-ups from GeocodingService and reports Geocoder.isPresent as true.
 */
package com.krewgo.app

import android.location.Address
import android.location.Geocoder
import geocoding.GeocodingService
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The device's `Geocoder` answering from the geocoding service's stand-in ([GeocodingService]): the start console
 * and the tests that look up postal codes run with it (`@Config(shadows = [PostalGeocoder::class])`).
 */
@Implements(Geocoder::class)
class PostalGeocoder {
    companion object {
        @JvmStatic @Implementation fun isPresent() = true
    }

    /**
     * At most one address comes back: none when find has no match, or when maxResults is 0.
     */
    @Implementation
    fun getFromLocationName(locationName: String, maxResults: Int): List<Address> =
        listOfNotNull(GeocodingService.find(locationName)).take(maxResults)
}
