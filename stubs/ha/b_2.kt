/* Stand-in name for firebase-common's platforminfo.UserAgentPublisher: a() = getUserAgent. */
package ha

interface b_2 {
    fun a(): String
}
