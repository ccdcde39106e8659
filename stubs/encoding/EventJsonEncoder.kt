/* Stand-in for the JSON DataEncoder of a datatransport payload (not on the class path); its type, logging.LogEvent, has no ObjectEncoder in the project. */
package encoding

object EventJsonEncoder {
    @JvmField val instance = DataEncoder(emptyMap())
}
