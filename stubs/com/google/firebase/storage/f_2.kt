/* Stand-in for firebase-components' ComponentContainer (not on the class path): d(key) is setOf, the components registered under a key. */
package com.google.firebase.storage

interface f_2 {
    fun d(key: components.ComponentKey<*>): Set<Any?>
}
