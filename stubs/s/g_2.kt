/* Stand-in name for foundation's ContentInViewNode.Request (a library internal). */
package s

abstract class g_2
