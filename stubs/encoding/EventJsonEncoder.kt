/* Stand-in for the JSON DataEncoder of a datatransport payload (not on the class path); its type, logging.LogEvent, has no ObjectEncoder in the project, so encode fails with the SDK's "Couldn't find encoder" error. */
package encoding

object EventJsonEncoder {
    @JvmField val instance = DataEncoder(emptyMap())
}
