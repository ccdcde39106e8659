/*
 * The Kotlin side of Compose's Composer under its short name t0.e0_2: the members compiled Kotlin
 * code reads as properties (a = the applier, S = inserting, T = the compound key hash as a Long
 * whose hashCode() gives back the Int hash). t0.e0_2 extends this and hands each on to the real one.
 */
package t0

interface ComposerFields {
    val a: Any?
    val S: Boolean
    val T: Long
}
