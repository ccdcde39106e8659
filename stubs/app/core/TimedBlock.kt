/* Stand-in for the text-classifier request block (a library internal) run under a timeout: the request runs with the classifier, and gives null when there is none. */
package app.core

import android.view.textclassifier.TextClassifier
import kotlin.coroutines.Continuation

class TimedBlock(
  private val classifier: Any?,
  private val request: Any?,
  continuation: Continuation<*>?
) : suspend (Any?) -> Any? {
  override suspend fun invoke(scope: Any?): Any? {
    val current = classifier as TextClassifier? ?: return null
    return (request as suspend (TextClassifier) -> Any?).invoke(current)
  }
}
