/* Stand-in for the event a foundation traversal hands to each node's T (a library internal). */
package e2

abstract class w_2
