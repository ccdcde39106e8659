/* Stand-in name for compose-ui-text's Savers_androidKt (the platform paragraph style, emoji match, line break and text motion savers), which the compose-ui-text on the class path does not have yet: their restore sides are the restore lambdas compiled code carries (v2.y_2). */
package v2

object d0_2 {
    @JvmField val a = c0_2.Restore(y_2(11))
    @JvmField val b = c0_2.Restore(y_2(12))
    @JvmField val c = c0_2.Restore(y_2(13))
    @JvmField val d = c0_2.Restore(y_2(14))
    @JvmField val e = c0_2.Restore(y_2(15))
}
