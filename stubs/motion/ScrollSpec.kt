/* Stand-in for Compose foundation's BringIntoViewSpec. */
package motion

interface ScrollSpec
