/* Stand-in name for material3's accessibility-state Listener (internal), as c0.p_2 reads it: app.observe.AccessibilityListener. */
package r0

typealias l_2 = app.observe.AccessibilityListener
