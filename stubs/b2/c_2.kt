/* Stand-in for the event a foundation traversal hands to each node's S (a library internal). */
package b2

abstract class c_2
