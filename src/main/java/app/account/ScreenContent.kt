/*
 * Runs one of several small composable bodies through a single function type, picking the body by
 * the index fixed at construction, so an instance always runs the same branch. Callers pass a
 * receiver, a GroupComposer and an Int of changed flags. Most branches cast these, ask the
 * composer through shouldExecute whether to emit, and then either render fixed labels, section
 * headers, empty states, an icon row or an image, or call skipToGroupEnd instead. Branches 0 and 1
 * forward to a content lambda passed in as the receiver, branch 3 draws a scroll indicator strip,
 * and branch 2 is a measure step that returns the result of MeasureScope.layout rather than Unit.
 */
package app.account

import androidx.compose.ui.layout.MeasureScope
import accounticons.AccountIcons
import com.krewgo.app.R
import components.CommonComponents
import graphics.Drawing
import layout.Boxes
import layout.Layouts
import layout.Sizes
import listingicons.ListingIcons
import material.IconViews
import material.Texts
import measure.ImageScaling
import measure.MeasurableItem
import membericons.MemberIcons
import modifier.ModifierRoot
import reporticons.ReportIcons
import requesticons.RequestIcons
import resources.AppResources
import runtime.GroupComposer
import scroll.IndicatorDefaults
import scroll.IndicatorScope
import searchicons.SearchIcons
import shape.Shapes
import shared.IndexedAction
import unit.LayoutConstraints

/**
 * Shared composable bodies; [index] selects which one runs when invoked
 * with (receiver, composer, changed flags).
 */
class ScreenContent(@JvmField val index: Int) : (Any?, Any?, Any?) -> Any? {

    /**
     * Every argument arrives as Any? and each branch casts it to the type it needs, so a wrong
     * argument type fails with ClassCastException at that cast. The suppression covers the
     * Function2 casts in branches 0 and 1, whose generic argument types cannot be checked at run
     * time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // The index never changes after construction. Any value outside 0 to 28, negative ones
        // included, falls to the else branch.
        when (index) {
            0 -> {
                // The receiver is the child content lambda; the cast checks only that it is a
                // two-argument function.
                val content = receiver as Function2<Any?, Any?, Any?>
                val composer = composerArg as GroupComposer
                var changed = changedArg as Int
                // Mask 6 covers the two state bits for the content parameter. When both are zero,
                // the state is filled in here from the composer: changedInstance true sets 4 and
                // false sets 2. For example, changed 0 becomes 4 for a new lambda instance and 2
                // for the same one.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changedInstance(content)) 4 else 2
                }
                // The second argument is false only when the masked value is exactly 18, meaning
                // bit 0x10 is set, the state bits hold 2 and bit 0 is clear. Changed 18 gives 18
                // and can skip; changed 20 gives 16, and changed 19 gives 19, so both pass true.
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    // Only the bits under 0xe are forwarded. For changed 21 the child receives 4,
                    // and bit 0 and bit 0x10 are dropped.
                    content.invoke(composer, changed and 0xe)
                } else {
                    // When shouldExecute returns false, the content is not invoked and the
                    // composer moves past this group's recorded contents.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Same steps as branch 0, reached through index 1.
            1 -> {
                val content = receiver as Function2<Any?, Any?, Any?>
                val composer = composerArg as GroupComposer
                var changed = changedArg as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changedInstance(content)) 4 else 2
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    content.invoke(composer, changed and 0xe)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                // Measures the child and lays it out at its own size.
                val scope = receiver as MeasureScope
                // In this branch composerArg is the child measurable and changedArg the
                // constraints, not a composer and flags. The constraints' value is unwrapped
                // before measuring.
                val placeable = (composerArg as MeasurableItem).measure((changedArg as LayoutConstraints).value)
                // The layout takes exactly the child's measured size. A child measuring 120 by 40
                // gives a 120 by 40 layout, whatever room the constraints allow.
                val width = placeable.width
                val height = placeable.height
                // These two objects are passed to layout as its last two arguments; the placement
                // object is built from this placeable.
                val rulers = IndexedAction(23)
                val placement = IndexedPlacement(placeable, 6)
                // This is the only branch whose result is not Unit: it returns what layout
                // produces, with no entries in the map argument.
                return scope.layout(width, height, emptyMap(), rulers, placement)
            }
            3 -> {
                // The receiver is the indicator scope; its color is used for the background below.
                val indicator = receiver as IndicatorScope
                val composer = composerArg as GroupComposer
                var changed = changedArg as Int
                // Same state filling as branch 0, except the indicator's state comes from
                // composer.changed instead of changedInstance.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(indicator)) 4 else 2
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    // The modifier chain applies padding by IndicatorDefaults.verticalPadding,
                    // then full width, then height IndicatorDefaults.thickness, then a rectangular
                    // background in indicator.color. The background comes last, so under Compose's
                    // outer-to-inner modifier order it fills the thickness-high strip and not the
                    // padding.
                    Boxes.box(
                        Drawing.background(
                            Sizes.height(
                                Layouts.padding(ModifierRoot.empty, 0.0f, IndicatorDefaults.verticalPadding, 1)
                                    .then(Sizes.fillMaxWidth),
                                IndicatorDefaults.thickness
                            ),
                            indicator.color,
                            Shapes.rectangle
                        ),
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                // From here on, branches take no receiver and fill in no parameter state; only the
                // incoming flags decide whether to run.
                val composer = composerArg as GroupComposer
                val changed = changedArg as Int
                // This is false only when bit 0x10 is set and bit 0 is clear. Changed 16 masks to
                // 16, so the body may be skipped; changed 17 or 0 masks to itself, so it runs.
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // The icon, the 8-wide spacer and the label are emitted in that order, so the
                    // spacer always sits between icon and text in whatever container hosts this
                    // body.
                    IconViews.icon(AccountIcons.signOut(), null, null, 0L, composer, 48, 12)
                    Layouts.spacer(Sizes.width(8), composer)
                    Texts.text("Sign Out", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                        262142)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val composer = composerArg as GroupComposer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Empty state for the reports list: a title, a one-line explanation and an
                    // icon.
                    CommonComponents.emptyState("Nothing reported", "Reports raised by members land here for review.",
                        ReportIcons.noReports(), composer, 54)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                val composer = composerArg as GroupComposer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Plain label, with every optional text argument left at null, 0 or false; the
                    // later label branches use the same argument list.
                    Texts.text("Reviewed", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                        262142)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                val composer = composerArg as GroupComposer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    Texts.text("Dismiss", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                        262142)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                val composer = composerArg as GroupComposer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Empty state shown when there are no members to list.
                    CommonComponents.emptyState("No members found",
                        "Registered members appear here for role and moderation controls.",
                        MemberIcons.noMembers(), composer, 54)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                val composer = composerArg as GroupComposer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Empty state for a lane with no posts.
                    CommonComponents.emptyState("No posts yet", "Create the first update for this lane.",
                        AppResources.postsIcon(), composer, 54)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            10 -> {
                val composer = composerArg as GroupComposer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Branches 10 to 12, 14 to 17, 24, 26, 27 and the else branch each emit only a
                    // section header. Branches 11 and 16 emit the same Events header.
                    CommonComponents.sectionHeader("Local Groups", composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {
                val composer = composerArg as GroupComposer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    CommonComponents.sectionHeader("Events", composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            12 -> {
                val composer = composerArg as GroupComposer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    CommonComponents.sectionHeader("Members", composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            13 -> {
                val composer = composerArg as GroupComposer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Empty state for search, listing the kinds of things that can be searched.
                    CommonComponents.emptyState("Search ROADLINK",
                        "Find members, posts, local groups, and upcoming meets.", SearchIcons.search(), composer, 54)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            14 -> {
                val composer = composerArg as GroupComposer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    CommonComponents.sectionHeader("People", composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            15 -> {
                val composer = composerArg as GroupComposer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    CommonComponents.sectionHeader("Groups", composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            16 -> {
                val composer = composerArg as GroupComposer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    CommonComponents.sectionHeader("Events", composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            17 -> {
                val composer = composerArg as GroupComposer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    CommonComponents.sectionHeader("Posts", composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            18 -> {
                val composer = composerArg as GroupComposer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Draws a drawable resource, loaded through the composer, at size 112 and
                    // scaled with ImageScaling.fit.
                    Drawing.image(AppResources.painter(R.drawable.krewgo_mark, composer),
                        Sizes.size(ModifierRoot.empty, 112), null, ImageScaling.fit, 0.0f, composer, 25016, 104)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            19 -> {
                val composer = composerArg as GroupComposer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Unlike the plain labels, this text passes CommonComponents.mutedColor as its
                    // colour, and its trailing integer arguments differ from theirs.
                    Texts.text("Parts, cars, wheels, services, and merch by province and city.", null,
                        CommonComponents.mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390,
                        0, 262138)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            20 -> {
                val composer = composerArg as GroupComposer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Plain label built the same way as branch 6.
                    Texts.text("Members", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                        262142)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            21 -> {
                val composer = composerArg as GroupComposer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Plain label built the same way as branch 6.
                    Texts.text("Clear", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                        262142)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            22 -> {
                val composer = composerArg as GroupComposer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Plain label built the same way as branch 6.
                    Texts.text("Post Listing", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            23 -> {
                val composer = composerArg as GroupComposer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Empty state for a city with no listings.
                    CommonComponents.emptyState("No listings here yet",
                        "Try another city or create the first local listing.", ListingIcons.noListings(), composer, 54)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            24 -> {
                val composer = composerArg as GroupComposer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Header for the sponsored section.
                    CommonComponents.sectionHeader("Sponsored", composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            25 -> {
                val composer = composerArg as GroupComposer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Empty state shown while no sponsor ads are active.
                    CommonComponents.emptyState("No active sponsors yet",
                        "Approved sponsor ads will appear here for the community.", ListingIcons.noSponsors(),
                        composer, 54)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            26 -> {
                val composer = composerArg as GroupComposer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Header over the user's own requests.
                    CommonComponents.sectionHeader("Your Requests", composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            27 -> {
                val composer = composerArg as GroupComposer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Header over requests awaiting payment.
                    CommonComponents.sectionHeader("Pending Payment", composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            28 -> {
                val composer = composerArg as GroupComposer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Empty state shown when the pending sponsor request queue is empty.
                    CommonComponents.emptyState("No pending sponsor requests",
                        "New requests queue here for activation.", RequestIcons.pendingRequests(), composer, 54)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Reached for every index not matched above, so an index out of range shows the
                // Create header rather than throwing.
                val composer = composerArg as GroupComposer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    CommonComponents.sectionHeader("Create", composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
