/* Stand-in for Compose foundation's scroll session of a mouse-wheel scroll (the ScrollScope it scrolls in). */
package scroll

interface ScrollSession
