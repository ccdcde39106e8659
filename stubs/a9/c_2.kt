/* Stand-in name for a Runnable a handler posts: the real interface. */
package a9

typealias c_2 = java.lang.Runnable
