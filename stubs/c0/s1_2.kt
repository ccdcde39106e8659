/* Stand-in name for foundation's LinksTextMeasurePolicy (a library internal): whether links are measured. */
package c0

class s1_2(@JvmField val a: () -> Boolean)
