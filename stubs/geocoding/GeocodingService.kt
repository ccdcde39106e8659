package geocoding

import android.location.Address
import java.util.Locale

/**
 * Stands in for the geocoding service behind the platform's `Geocoder` (a server that can't be had here): it answers
 * a postal code from the small table of places below and knows no other code. The start console and the tests hand
 * it to the device's `Geocoder` (console/com/krewgo/app/PostalGeocoder.kt), so that the app's postal-code lookup
 * (lookup.LookupTask) asks the platform as it would on a phone. A query is "CODE, COUNTRY"; the code is matched
 * without spaces and case.
 */
object GeocodingService {
    class Place(val latitude: Double, val longitude: Double, val city: String, val province: String)

    /** The places it knows, by postal code. */
    val places = mapOf(
        "M5V3L9" to Place(43.6426, -79.3871, "Toronto", "Ontario"),
        "L5B4M1" to Place(43.5931, -79.6424, "Mississauga", "Ontario"),
        "K1A0A6" to Place(45.4236, -75.7009, "Ottawa", "Ontario"),
        "H2X1Y4" to Place(45.5089, -73.5617, "Montreal", "Quebec"),
        "V6B1A1" to Place(49.2827, -123.1207, "Vancouver", "British Columbia"),
    )

    /** The place of [query]'s postal code as the platform gives it, or null for a code it does not know. */
    fun find(query: String): Address? {
        val code = query.substringBefore(',').replace(" ", "").uppercase(Locale.ROOT)
        val place = places[code] ?: return null
        return Address(Locale.getDefault()).apply {
            latitude = place.latitude
            longitude = place.longitude
            locality = place.city
            adminArea = place.province
            postalCode = code
            // The country is the query's own text after its first comma, trimmed ("M5V 3L9, CA"
            // gives "CA"), while a real geocoder gives the country's own name.
            countryName = query.substringAfter(',', "").trim()
        }
    }
}
