/* Stand-in for kotlinx.coroutines-android's HandlerContext (its handler, c, is private to it). */
package jc

import android.os.Handler

abstract class c_2 {
  abstract val c: Handler
}
