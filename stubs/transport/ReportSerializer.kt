/* Stand-in for the report payload encoder of a datatransport transformer (not on the class path): encoder writes a report to a stream. No ObjectEncoder is registered (the payload type declares no fields here), so encode fails with the SDK's "Couldn't find encoder" error. */
package transport

import encoding.DataEncoder

object ReportSerializer {
    @JvmField val encoder = DataEncoder(emptyMap())
}
