/* Stand-in for the small sample holders of Compose foundation's drag detection: a capacity, a flag, the storage collection and the next write index. */
package sampling

class SampleBuffer(val capacity: Int, val flag: Boolean) {
    var storage: Any? = null
    var writeIndex = 0
}
