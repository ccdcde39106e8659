/* Stand-in for a text context-menu session (a library internal): close() closes the menu. */
package f0

interface g_2 {
  fun close()
}
