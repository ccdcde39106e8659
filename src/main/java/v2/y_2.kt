/*
 * A single function object that behaves as one of many unrelated lambdas, chosen by the
 * constructor's kind and switched on every call; it keeps no other state, so calls may come in any
 * order. Kinds 0 to 15 rebuild text values from a stored form: a tag or number becomes an object
 * directly, while a list is read by position, with each nested entry passed through a b or c
 * function of c0_2 or d0_2 before the constructor runs. Kind 16 and kinds 17 to 22, 27 and 28 map
 * an item to a key, most of them its id. Kinds 23 and 26 draw on a DrawScope, and kinds 24 and 25
 * return Unit.
 */
@file:OptIn(androidx.compose.ui.text.ExperimentalTextApi::class) // UrlAnnotation, as compose-ui-text opts in for its own savers

package v2

import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.NoWhenBranchMatchedException
import java.util.Locale
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.UrlAnnotation
import androidx.compose.ui.text.VerbatimTtsAnnotation
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import app.ui.drawArcSegment
import app.ui.listBottomSpace
import app.ui.HubChat
import app.ui.HubEvent
import app.ui.HubGroup
import app.ui.HubMessage
import app.ui.HubPost
import app.ui.HubUser
import app.ui.MarketplaceListing as Listing
import app.ui.ModerationReport
import app.ui.SocialViewModel
import app.ui.SponsoredAd

/**
 * kind is fixed at construction. Any kind outside 0 to 28 falls into the last branch, which casts
 * the input to ModerationReport, so a mismatched kind shows up as a ClassCastException rather than
 * as a wrong result.
 */
class y_2(val kind: Int) : (Any?) -> Any? {

    /**
     * The input must already have the type that the chosen branch casts to: a mismatch throws
     * ClassCastException, and a null where !! is applied throws NullPointerException.
     */
    override fun invoke(value: Any?): Any? {

        when (kind) {
            // Locale.forLanguageTag does not throw on bad input; when nothing parses it yields a
            // locale whose tag is "und". For example, "en_US" is read as one ill-formed subtag, so
            // the warning below is printed and the undetermined locale is still wrapped and
            // returned.
            0 -> {
                val languageTag = value as String
                val locale = Locale.forLanguageTag(languageTag)
                if (locale.toLanguageTag() == "und") {
                    System.err.println("The language tag $languageTag is not well-formed. Locale is resolved to Undetermined. Note that underscore '_' is not a valid subtag delimiter and must be replaced with '-'.")
                }
                return c3.a_2(locale)
            }

            // fields[0] is required. fields[1] treats both false and null as "no styles" and
            // passes null on; any other value is decoded by c0_2.i.c.
            1 -> {
                val fields = value as List<Any?>
                return k_2(
                    (fields[0] as String?)!!,
                    fields[1].let { v ->
                        if (v == false || v == null) null else (c0_2.i.c as (Any?) -> Any?).invoke(v) as TextLinkStyles?
                    })
            }

            // These three entries are checked only for null, so a false would be handed to its
            // decoder. Each decoded result is unwrapped with .a to get the raw value that g3.i_2
            // takes, and a null entry fails at !!.
            2 -> {
                val fields = value as List<Any>
                return g3.i_2(
                    (fields[0].let { v ->
                        if (v == null) null else c0_2.B.b.invoke(v)
                    } as g3.f_2?)!!.a,
                    (fields[1].let { v ->
                        if (v == null) null else c0_2.C.b.invoke(v)
                    } as g3.h?)!!.a,
                    (fields[2].let { v ->
                        if (v == null) null else c0_2.D.b.invoke(v)
                    } as g3.g_2?)!!.a
                )
            }

            3 -> {
                val f = value as Float
                // The return value of g3.f_2.a is not used; only the call itself happens before
                // the value is wrapped.
                g3.f_2.a(f)
                return g3.f_2(f)
            }

            4 -> {
                val count = value as Int
                return g3.h(count)
            }

            // The list holds five entries: [0] an enum, [1] the payload, [2] and [3] Ints and [4]
            // a String. Entries [0], [2], [3] and [4] are null-checked before the payload is read,
            // so a missing one of them fails first.
            5 -> {
                val fields = value as List<Any>
                val kind = (fields[0] as Enum<*>?)!!
                val genId = (fields[2] as Int?)!!
                val pointer = (fields[3] as Int?)!!
                val token = (fields[4] as String?)!!
                // The decoder for fields[1] is chosen by the ordinal of fields[0], so reordering
                // the constants of AnnotationType changes which payload type is expected. Ordinal 6 takes a
                // plain String, and any other ordinal throws NoWhenBranchMatchedException.
                return when (kind.ordinal) {
                    // Every decoder branch requires a payload: a false or null fields[1] becomes
                    // null and !! throws. All seven branches build the same e_2 from their payload
                    // and the three shared values.
                    0 -> {
                        val v = fields[1]
                        val payload =
                            (if (v != false && v != null) (c0_2.g.c as (Any?) -> Any?).invoke(v) as s_2? else null)!!
                        e_2(payload, genId, pointer, token)
                    }

                    1 -> {
                        val v = fields[1]
                        val payload =
                            (if (v != false && v != null) (c0_2.h.c as (Any?) -> Any?).invoke(v) as e0_2? else null)!!
                        e_2(payload, genId, pointer, token)
                    }

                    2 -> {
                        val v = fields[1]
                        val payload =
                            (if (v != false && v != null) (c0_2.c.c as (Any?) -> Any?).invoke(v) as VerbatimTtsAnnotation? else null)!!
                        e_2(payload, genId, pointer, token)
                    }

                    3 -> {
                        val v = fields[1]
                        val payload =
                            (if (v != false && v != null) (c0_2.d.c as (Any?) -> Any?).invoke(v) as UrlAnnotation? else null)!!
                        e_2(payload, genId, pointer, token)
                    }

                    4 -> {
                        val v = fields[1]
                        val payload =
                            (if (v != false && v != null) (c0_2.e.c as (Any?) -> Any?).invoke(v) as LinkAnnotation.Url? else null)!!
                        e_2(payload, genId, pointer, token)
                    }

                    5 -> {
                        val v = fields[1]
                        val payload =
                            (if (v != false && v != null) (c0_2.f.c as (Any?) -> Any?).invoke(v) as k_2? else null)!!
                        e_2(payload, genId, pointer, token)
                    }

                    6 -> {
                        // Only this branch reads the payload as a plain String without a decoder
                        // and wraps it in g0_2.
                        val text = (fields[1] as String?)!!
                        val payload = g0_2(text)
                        e_2(payload, genId, pointer, token)
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            6 -> {
                val index = value as Int
                return g3.g_2(index)
            }

            7 -> {
                // A null input throws here; the same holds in kind 8.
                val title = (value as String?)!!
                return VerbatimTtsAnnotation(title)
            }

            8 -> {
                val name = (value as String?)!!
                return UrlAnnotation(name)
            }

            // The list has nine positions. [0], [1], [2] and [7] are checked only for null and are
            // required. [3], [4], [5] and [8] treat false or null as absent and pass null to s_2.
            // [6] also treats false as absent, but !! then requires it, so a false there throws
            // NullPointerException.
            9 -> {
                val fields = value as List<Any?>
                return s_2(
                    (fields[0].let { v ->
                        if (v == null) null else c0_2.q.b.invoke(v)
                    } as g3.k_2?)!!.a,
                    (fields[1].let { v ->
                        if (v == null) null else c0_2.r.b.invoke(v)
                    } as g3.m_2?)!!.a,
                    (fields[2].let { v ->
                        if (v == null) null else c0_2.v.b.invoke(v)
                    } as h3.o_2?)!!.a,
                    fields[3].let { v ->
                        if (v == false || v == null) null else (c0_2.l.c as (Any?) -> Any?).invoke(v) as TextIndent?
                    },
                    fields[4].let { v ->
                        if (v == false || v == null) null else (d0_2.a.c as (Any?) -> Any?).invoke(v) as u_2?
                    },
                    fields[5].let { v ->
                        if (v == false || v == null) null else (c0_2.A.c as (Any?) -> Any?).invoke(v) as g3.i_2?
                    },
                    (fields[6].let { v ->
                        if (v == false || v == null) null else (d0_2.c.c as (Any?) -> Any?).invoke(v) as g3.e_2?
                    })!!.a,
                    (fields[7].let { v ->
                        if (v == null) null else c0_2.s.b.invoke(v)
                    } as g3.d_2?)!!.a,
                    fields[8].let { v ->
                        if (v == false || v == null) null else (d0_2.d.c as (Any?) -> Any?).invoke(v) as g3.s_2?
                    }
                )
            }

            10 -> {
                val fields = value as List<Any?>
                return e0_2(
                    fields[0].let { v ->
                        if (v == null) null else if (v == false) r1.r_2(r1.r_2.g) else r1.r_2(
                            r1.x_2.c(v as Int)
                        )
                    }!!.a,
                    (fields[1].let { v ->
                        if (v == null) null else c0_2.v.b.invoke(v)
                    } as h3.o_2?)!!.a,
                    fields[2].let { v ->
                        if (v == false || v == null) null else (c0_2.m.c as (Any?) -> Any?).invoke(v) as z2.j_2?
                    },
                    fields[3].let { v ->
                        if (v == false || v == null) null else (c0_2.t.c as (Any?) -> Any?).invoke(v) as z2.h?
                    },
                    fields[4].let { v ->
                        if (v == false || v == null) null else (c0_2.u.c as (Any?) -> Any?).invoke(v) as z2.i_2?
                    },
                    null,
                    if (fields[6] != null) fields[6] as String else null,
                    (fields[7].let { v ->
                        if (v == null) null else c0_2.v.b.invoke(v)
                    } as h3.o_2?)!!.a,
                    fields[8].let { v ->
                        if (v == false || v == null) null else (c0_2.n.c as (Any?) -> Any?).invoke(v) as BaselineShift?
                    },
                    fields[9].let { v ->
                        if (v == false || v == null) null else (c0_2.k.c as (Any?) -> Any?).invoke(v) as TextGeometricTransform?
                    },
                    fields[10].let { v ->
                        if (v == false || v == null) null else (c0_2.y.c as (Any?) -> Any?).invoke(v) as LocaleList?
                    },
                    fields[11].let { v ->
                        if (v == null) null else if (v == false) r1.r_2(r1.r_2.g) else r1.r_2(
                            r1.x_2.c(v as Int)
                        )
                    }!!.a,
                    fields[12].let { v ->
                        if (v == false || v == null) null else (c0_2.j.c as (Any?) -> Any?).invoke(v) as TextDecoration?
                    },
                    fields[13].let { v ->
                        if (v == false || v == null) null else (c0_2.o.c as (Any?) -> Any?).invoke(v) as Shadow?
                    },
                    49184
                )
            }

            // fields[0] is the Boolean passed to u_2 as its second argument. fields[1] is decoded
            // by d0_2.b.c and unwrapped with .a, so a false or null there throws.
            11 -> {
                val fields = value as List<Any>
                val enabled = (fields[0] as Boolean?)!!
                return u_2(
                    (fields[1].let { v ->
                        if (v == false || v == null) null else (d0_2.b.c as (Any?) -> Any?).invoke(v) as j_2?
                    })!!.a,
                    enabled
                )
            }

            12 -> {
                val limit = value as Int
                return j_2(limit)
            }

            13 -> {
                val size = value as Int
                return g3.e_2(size)
            }

            // fields[0] goes through d0_2.e.c and .a, so a false or null there throws. fields[1]
            // must be a non-null Boolean.
            14 -> {
                val fields = value as List<Any>
                return g3.s_2(
                    (fields[0].let { v ->
                        if (v == false || v == null) null else (d0_2.e.c as (Any?) -> Any?).invoke(v) as g3.r_2?
                    })!!.a,
                    (fields[1] as Boolean?)!!
                )
            }

            15 -> {
                val rank = value as Int
                return g3.r_2(rank)
            }

            16 -> {
                val m = value as gc.d_2
                val adminEmails = SocialViewModel.adminEmails
                return gc.g_2.m0(1, m.a.group())
            }

            17 -> {
                // Kinds 17 to 22, like 27 and 28, return the input's id unchanged, so each
                // instance accepts only the one item type that its kind casts to.
                val e = value as HubPost
                val adminEmails = SocialViewModel.adminEmails
                return e.id
            }

            18 -> {
                val l = value as Listing
                val adminEmails = SocialViewModel.adminEmails
                return l.id
            }

            19 -> {
                val ev = value as HubEvent
                val adminEmails = SocialViewModel.adminEmails
                return ev.id
            }

            20 -> {
                val ad = value as SponsoredAd
                val adminEmails = SocialViewModel.adminEmails
                return ad.id
            }

            21 -> {
                val g = value as HubGroup
                val adminEmails = SocialViewModel.adminEmails
                return g.id
            }

            22 -> {
                val ch = value as HubChat
                val adminEmails = SocialViewModel.adminEmails
                return ch.id
            }

            23 -> {
                val scope = value as DrawScope
                // scope.d() packs width in the high 32 bits and height in the low 32 bits, as the
                // lines below decode it. s is 22% of what q1.e_2.c returns for that packed value;
                // if it returns 200, s is 44 and radius is 22.
                val s = q1.e_2.c(scope.d()) * 0.22f
                val radius = s / 2f
                // Shrinking the box by s and placing it at (radius, radius) insets it by s/2 on
                // every side. For a 200 by 200 scope with s = 44, the box is 156 by 156 at (22,
                // 22).
                val arcWidth = Float.fromBits((scope.d() shr 32).toInt()) - s
                val arcHeight = Float.fromBits((scope.d() and 0xffffffffL).toInt()) - s
                // Offsets and sizes are packed as two float bit patterns in one Long
                val arcSize = (arcWidth.toRawBits().toLong() shl 32) or (arcHeight.toRawBits().toLong() and 0xffffffffL)
                // The same radius bits fill both halves, so x and y are equal.
                val topLeft = (radius.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xffffffffL)
                // The four arcs run from -10 to 70, 70 to 160, 160 to 250 and 250 to 350 degrees;
                // their sweeps add up to 360, so they meet end to end with no gap or overlap.
                drawArcSegment(scope, topLeft, arcSize, s, -10f, 80f, r1.x_2.d(0xFF4285F4))
                drawArcSegment(scope, topLeft, arcSize, s, 70f, 90f, r1.x_2.d(0xFF34A853))
                drawArcSegment(scope, topLeft, arcSize, s, 160f, 90f, r1.x_2.d(0xFFFBBC05))
                drawArcSegment(scope, topLeft, arcSize, s, 250f, 100f, r1.x_2.d(0xFFEA4335))
                val barColor = r1.x_2.d(0xFF4285F4)
                // The bar starts at half the width and 42% of the height and is half the width
                // wide and s tall. In the 200 by 200 example it sits at (100, 84) with size 100 by
                // 44.
                val barX = Float.fromBits((scope.d() shr 32).toInt()) * 0.5f
                val barY = Float.fromBits((scope.d() and 0xffffffffL).toInt()) * 0.42f
                val barXBits = barX.toRawBits().toLong()
                DrawScope.V(
                    scope,
                    barColor,
                    (barY.toRawBits().toLong() and 0xffffffffL) or (barXBits shl 32),
                    ((Float.fromBits((scope.d() shr 32).toInt()) * 0.5f).toRawBits().toLong() shl 32)
                            or (s.toRawBits().toLong() and 0xffffffffL),
                    120,
                )
                return Unit
            }

            24 -> {
                val user = value as HubUser
                return Unit
            }

            25 -> {
                val receiver = value as x.f_2
                // Unlike the other Unit branches, this one acts on its receiver, passing
                // listBottomSpace to x.f_2.a.
                x.f_2.a(receiver, listBottomSpace)
                return Unit
            }

            26 -> {
                val drawScope = value as DrawScope
                // Every coordinate below is a fraction of w or h, so the shape scales with the
                // drawing area. Some values, such as h * 1.02f, lie past the bottom edge.
                val w = Float.fromBits((drawScope.d() shr 32).toInt())
                val h = Float.fromBits((drawScope.d() and 0xffffffffL).toInt())

                val avatarPath = r1.j_2.a()
                avatarPath.a.moveTo(w * 0.5f, h * 0.32f)
                avatarPath.c(
                    w * 0.38f,
                    h * 0.2f,
                    w * 0.1f,
                    h * 0.3f,
                    w * 0.12f,
                    h * 0.58f
                )
                avatarPath.c(
                    w * 0.14f,
                    h * 0.82f,
                    w * 0.30f,
                    h * 1.02f,
                    w * 0.40f,
                    h * 0.96f
                )
                avatarPath.c(
                    w * 0.46f,
                    h * 0.92f,
                    w * 0.54f,
                    h * 0.92f,
                    w * 0.60f,
                    h * 0.96f
                )
                avatarPath.c(
                    w * 0.70f,
                    h * 1.02f,
                    w * 0.86f,
                    h * 0.82f,
                    w * 0.88f,
                    h * 0.58f
                )
                // This last call ends at (0.5w, 0.32h), the point where the path started; with w =
                // h = 100 that is (50, 32). The close below therefore adds no extra edge.
                avatarPath.c(
                    w * 0.90f,
                    h * 0.30f,
                    w * 0.62f,
                    h * 0.20f,
                    w * 0.50f,
                    h * 0.32f
                )
                avatarPath.a.close()

                // This second path goes from (0.52w, 0.26h) out to (0.72w, 0.02h) and back to its
                // start, forming a closed shape above the first path.
                val earsPath = r1.j_2.a()
                earsPath.a.moveTo(w * 0.52f, h * 0.26f)
                earsPath.c(
                    w * 0.52f,
                    h * 0.10f,
                    w * 0.62f,
                    h * 0.02f,
                    w * 0.72f,
                    h * 0.02f
                )
                earsPath.c(
                    w * 0.72f,
                    h * 0.16f,
                    w * 0.62f,
                    h * 0.26f,
                    w * 0.52f,
                    h * 0.26f
                )
                earsPath.a.close()

                // Both paths are drawn with the same r1.r_2.b value, so they show as one fill.
                val fillColor = r1.r_2.b
                val earsColor = r1.r_2.b
                drawScope.J(avatarPath, fillColor)
                drawScope.J(earsPath, earsColor)
                return Unit

            }

            // Kinds 27 and 28 return the id without reading SocialViewModel.
            27 -> {
                val e = value as HubPost
                return e.id
            }

            28 -> {
                val m = value as HubMessage
                return m.id
            }

            else -> {
                // Every kind not matched above lands here, so the input must be a
                // ModerationReport.
                val r = value as ModerationReport
                return r.id
            }
        }
    }
}
