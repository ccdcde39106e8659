/* Stand-in name for material3's Icon under its q0 name: the same class as app.accessibility.s2_2. */
package q0

typealias s2_2 = app.accessibility.s2_2
