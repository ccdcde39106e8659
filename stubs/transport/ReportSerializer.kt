/* Stand-in for the report payload encoder of a datatransport transformer (not on the class path): encoder writes a report to a stream. */
package transport

import encoding.DataEncoder

object ReportSerializer {
    @JvmField val encoder = DataEncoder(emptyMap())
}
