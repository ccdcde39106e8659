/*
 * Holds a failure message as a UiResult; equality and hash use only that message, so two instances
 * with the same text are equal.
 */
package app.ui

class FailedResult : UiResult {
    val message: String
    constructor(message: String) {
        this.message = message
    }
    override fun toString(): String = "Failed(message=" + message + ")"
    override fun hashCode(): Int = message.hashCode()
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FailedResult) return false
        return message == other.message
    }
}
