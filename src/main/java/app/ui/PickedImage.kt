/*
 * Holds a picked image's bytes, content type and name, with mimeType as another name for
 * contentType.
 */
package app.ui

import java.util.Arrays

class PickedImage {
    /**
     * Prints every byte through Arrays.toString, so the string grows with the image size.
     */
    override fun toString(): String = "PickedImage(bytes=${Arrays.toString(bytes)}, contentType=$contentType, name=$name)"

    val bytes: ByteArray

    val contentType: String
    val mimeType: String get() = contentType

    val name: String

    constructor(contentType: String, name: String, bytes: ByteArray) : super() {

        this.bytes = bytes
        this.contentType = contentType
        this.name = name
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PickedImage) {
            return false
        }
        val compareTo = other
        if (this.bytes != compareTo.bytes) {
            return false
        }
        if (this.contentType != compareTo.contentType) {
            return false
        }
        return this.name == compareTo.name
    }

    override fun hashCode(): Int {
        // Arrays.hashCode hashes the array's element values, not its identity.
        val i = java.util.Arrays.hashCode(bytes)
        val i2 = this.contentType.hashCode()
        // Combines the three hashes with multiplier 31, in the order bytes, contentType, name.
        return (i * 31 + i2) * 31 + this.name.hashCode()
    }
}
