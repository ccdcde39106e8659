/*
 * Gives listeners.SuccessListenerAdapter two names in package a4: SuccessListenerAdapter and b_2.
 */
package a4

typealias SuccessListenerAdapter = listeners.SuccessListenerAdapter

typealias b_2 = listeners.SuccessListenerAdapter
