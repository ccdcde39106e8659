/* Stand-in for an unidentified Compose runtime group marker (an anchor) that ComposerImpl keeps. */
package markers

interface GroupMarker
