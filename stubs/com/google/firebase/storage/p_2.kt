/* Stand-in for firebase-components' ComponentFactory (not on the class path): b(container) is create. */
package com.google.firebase.storage

interface p_2 {
    fun b(container: f_2): Any
}
