/* Stand-in name for a capture-less frame callback (Long) -> Any? of compiled withFrameNanos { } loops (kind 19): it is handed the frame time and only marks that a frame came. */
package animation

class FrameTask(@JvmField val kind: Int) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? = frameTimeNanos
}
