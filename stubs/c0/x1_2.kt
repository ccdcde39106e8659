/* Stand-in name for foundation's TextAnnotatorScope (a library internal): its initial text, whose annotations a transform maps (flatMapAnnotations), and the styled text. */
package c0

abstract class x1_2 {
  abstract val a: AnnotationSource
  abstract var b: Any?

  interface AnnotationSource {
    fun b(transform: (Any?) -> Any?): Any?
  }
}
