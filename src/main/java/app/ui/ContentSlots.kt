/*
 * Supplies one fixed piece of composable content per slot index, so one class serves many list
 * slots. The composer and the change flags arrive untyped and are cast. The index, fixed at
 * construction, picks a section label, a title row with an icon, plain text, or an icon-and-text
 * pair. Indices 0 to 20 each have their own case, and any other index falls through to the Cover
 * text.
 */
package app.ui

import app.accessibility.e6_2
import app.accessibility.m6_2
import app.accessibility.n6_2

class ContentSlots(val index: Int) : yb.f_2 {
    override fun a(scope: Any?, composer: Any?, changed: Any?): Any? {
        val e0 = composer as t0.e0_2
        // The changed argument must be an Int; any other value throws ClassCastException here.
        val flags = changed as Int
        // Skip the content when nothing changed since the last composition
        if (!e0.O(flags and 1, (flags and 0x11) != 16)) {
            e0.R()
            return Unit
        }
        // Some slots reuse text. Slots 18 and 20 both show Cancel, and slots 14 and 19 both show
        // Sign out. Slot 14 differs from 19 by adding an icon and a colour.
        when (index) {
            0 -> LabelText("Comments", e0, 6)
            1 -> renderTitleRow(
                "No comments yet", "Start the conversation on this post.",
                ac.a_2.m(), e0, 54
            )
            2 -> e6_2.b("Post", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, e0, 6, 0, 262142)
            3 -> renderTitleRow(
                "Post unavailable", "This post may have been removed.",
                n7.e_2.E(), e0, 54
            )
            4 -> e6_2.b("Delete", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, e0, 6, 0, 262142)
            5 -> e6_2.b("Mark Read", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, e0, 6, 0, 262142)
            6 -> e6_2.b("Clear", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, e0, 6, 0, 262142)
            7 -> e6_2.b("Test", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, e0, 6, 0, 262142)
            8 -> LabelText("Account", e0, 6)
            9 -> LabelText("Notifications", e0, 6)
            10 -> e6_2.b(
                "Enable notifications", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                e0, 6, 0, 262142
            )
            11 -> e6_2.b("Send test", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, e0, 6, 0, 262142)
            12 -> LabelText("App", e0, 6)
            13 -> e6_2.b(
                "Get the update", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, e0, 6,
                0, 262142
            )
            // The icon and the label both take onPrimaryColor, and v.c_2.f with v.s1_2.k(8) sits
            // between them.
            14 -> {
                val icon = w8.t1_2.x()
                val t = onPrimaryColor
                app.accessibility.s2_2.b(icon, null, null, t, e0, 3120, 4)
                v.c_2.f(v.s1_2.k(8), e0)
                e6_2.b("Sign out", null, t, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, e0, 390, 0, 262138)
            }
            15 -> LabelText("Danger zone", e0, 6)
            16 -> {
                // Same layout as slot 14, using the icon that slot 3 also shows.
                val icon = n7.e_2.E()
                val t = onPrimaryColor
                app.accessibility.s2_2.b(icon, null, null, t, e0, 3120, 4)
                v.c_2.f(v.s1_2.k(8), e0)
                e6_2.b(
                    "Delete account", null, t, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, e0, 390,
                    0, 262138
                )
            }
            // Only this text passes both TextColor and a style: field l of the m6_2 value that
            // e0.j returns for n6_2.a.
            17 -> e6_2.b(
                "Removes your profile, posts, listings, and notifications. This cannot be undone.", null,
                TextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                (e0.j(n6_2.a) as m6_2).l, e0, 390, 0, 131066
            )
            18 -> e6_2.b("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, e0, 6, 0, 262142)
            19 -> e6_2.b("Sign out", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, e0, 6, 0, 262142)
            20 -> e6_2.b("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, e0, 6, 0, 262142)
            else -> e6_2.b("Cover", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, e0, 0, 0, 262142)
        }
        return Unit
    }
}
