/* Stand-in name for Compose ui's internal throw helpers: b = throwNoSuchElementException(message). */
package j3

object a_2 {
    @JvmStatic fun b(message: String): Nothing = throw NoSuchElementException(message)
}
