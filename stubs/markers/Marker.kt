/* Stand-in for an unidentified library marker whose position a MarkerBuffer knows. */
package markers

interface Marker
