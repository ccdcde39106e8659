/*
 * Draws one of several UI pieces from a single three-argument function object, chosen by the kind
 * fixed at construction: a topic button row, reply fields, a post header, a group card with
 * expandable members, a titled section, menu options, an icon card body or a navigation bar.
 * Constructors only fill kind and three untyped slots. invoke casts the slots to whatever its
 * branch expects, so a slot of the wrong type throws ClassCastException when that branch runs. In
 * every drawn path, each composer.Z() is later matched by one composer.p(true) and each
 * composer.W(key) by one composer.p(false), so blocks must be added or removed in balanced pairs.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.MutableState
import java.time.LocalDateTime

import app.accessibility.e6_2
import app.accessibility.m6_2
import app.accessibility.n6_2

/**
 * Holds several composable lambda bodies in one class: card contents, list items, a dropdown
 * menu and a navigation bar. [kind] selects which body [invoke] runs.
 */
class CardContentLambda : (Any?, Any?, Any?) -> Any? {
    /**
     * Values 0 to 7 each have their own branch in invoke. Any other value, negative ones included,
     * falls to the navigation-bar branch.
     */
    val kind: Int
    /**
     * The three slots have no fixed meaning; each branch decides it. For example, captured1 is a
     * Topic for kinds 0 and 1, a User for kind 2, a MutableState for kind 3, a Group for kind 4,
     * an ImageVector for kind 5, a callback for kind 6 and a String title for kind 7. Check the
     * casts at the top of a branch before reusing a slot for another kind.
     */
    val captured1: Any?
    val captured2: Any?
    val captured3: Any?

    constructor(kind: Int, captured1: Any?, captured3: Any?, viewModel: MainViewModel) {
        // The view model always lands in captured2, the slot that kinds 0, 1, 3 and 4 cast to
        // MainViewModel; captured1 and captured3 are stored as given.
        this.kind = kind
        this.captured1 = captured1
        this.captured2 = viewModel
        this.captured3 = captured3
    }

    /**
     * The parameter order differs from the first constructor: captured2 comes first and kind comes
     * last. Both take an Int and three values, so swapped arguments still compile and only fail at
     * the casts in invoke.
     */
    constructor(captured2: Any?, captured1: Any?, captured3: Any?, kind: Int) {
        this.kind = kind
        this.captured2 = captured2
        this.captured1 = captured1
        this.captured3 = captured3
    }

    /**
     * This constructor always sets kind to 1 and stores textState in captured3, the slot branch 1
     * casts to MutableState.
     */
    constructor(textState: MutableState<*>, viewModel: MainViewModel, topic: Topic) {
        // The topic goes to captured1 and the view model to captured2, matching the casts at the
        // top of branch 1.
        this.kind = 1
        this.captured3 = textState
        this.captured2 = viewModel
        this.captured1 = topic
    }

    /**
     * Returns Unit on every path; kind 7 returns what drawCardBody returns, which is also Unit.
     * scope is read only by the navigation-bar branch, where it must be a RowScope. Every other
     * branch ignores it.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 reads the view model from captured2, the topic from captured1 and a
                // no-argument callback from captured3.
                val viewModel = captured2 as MainViewModel
                val topic = captured1 as Topic
                val onAction = captured3 as () -> Unit
                val composer = composerArg as t0.e0_2
                val changed = changedArg as Int

                // The layout work runs only when composer.O returns true for these bits of
                // changed. Otherwise the branch only calls composer.R(). Every branch in this
                // class follows the same guard.
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    // Horizontal arrangement with 10f spacing, aligned by k1.b_2.s; its children
                    // are the one or two buttons below.
                    val measurePolicy = v.n1_2.a(v.j_2.g(10f), k1.b_2.s, composer, 6)
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val modifier = k1.a_2.c(k1.n_2.b, composer)
                    val factory = k2.f_2.b
                    // The block always opens the same way: build policy, key hash, locals and
                    // modifier; call composer.Z(); call k(factory) or j0() depending on
                    // composer.S; then feed the five values to t0.p_2 in the fixed order policy,
                    // locals, hash, onReuse key, modifier. The matching composer.p(true) closes it
                    // at the end of the branch.
                    composer.Z()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.j0()
                    }
                    t0.p_2.z(measurePolicy, composer, k2.f_2.f)
                    t0.p_2.z(localMap, composer, k2.f_2.e)
                    t0.p_2.z(compositeKeyHash, composer, k2.f_2.g)
                    t0.p_2.v(composer, k2.f_2.h)
                    t0.p_2.z(modifier, composer, k2.f_2.d)
                    // The non-short-circuit or makes composer.h run for both viewModel and topic
                    // on every pass. Writing || would skip the second call whenever the first
                    // returns true.
                    val inputsChanged = composer.h(viewModel) or composer.h(topic)
                    var onClick = composer.L()
                    val empty = Composer.Empty
                    // A new click lambda is built only when an input reported a change or
                    // composer.L() returned Composer.Empty. In every other case the value
                    // composer.L() returned is used as is.
                    if (inputsChanged || onClick === empty) {
                        // The new lambda captures the current viewModel and topic and is handed to
                        // composer.g0 before the button uses it.
                        onClick = c0.m_2(20, viewModel, topic)
                        composer.g0(onClick)
                    }
                    q0.p4.g(
                        onClick as () -> Unit, null, false, null, null, null, null,
                        e1.n_2.d(1739806307, ic.m_2(topic, 8), composer), composer, 805306368, 510
                    )
                    // The second button appears only when isOwner(topic) is true. Each side of the
                    // if calls composer.W with its own key, and both sides reach the same
                    // composer.p(false) below.
                    if (viewModel.isOwner(topic)) {
                        composer.W(-68006266)
                        // Unlike the first button, the owner action also depends on onAction,
                        // compared through composer.f. So a new callback from the caller rebuilds
                        // the ActionRunner even when the view model and topic are the same.
                        val actionInputsChanged = composer.h(viewModel) or composer.h(topic) or composer.f(onAction)
                        var onOwnerClick = composer.L()
                        if (actionInputsChanged || onOwnerClick === empty) {
                            onOwnerClick = dispatch.ActionRunner(viewModel, topic, onAction, 8)
                            composer.g0(onOwnerClick)
                        }
                        q0.p4.g(
                            onOwnerClick as () -> Unit, null, false, null, null, null, null,
                            CardParts.ownerActionContent, composer, 805306368, 510
                        )
                    } else {
                        composer.W(2114635277)
                    }
                    // p(false) closes the W block of the owner-button if; p(true) closes the row
                    // opened by composer.Z().
                    composer.p(false)
                    composer.p(true)
                } else {
                    composer.R()
                }
            }
            1 -> {
                // Kind 1 takes the text state from captured3. Kind 3 takes it from captured1, so
                // the two reply fields are built with different slot layouts.
                val textState = captured3 as MutableState<*>
                val viewModel = captured2 as MainViewModel
                val topic = captured1 as Topic
                val composer = composerArg as t0.e0_2
                val changed = changedArg as Int

                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    // The row uses 8f spacing and the alignment k1.b_2.t, the same value that kind
                    // 2 names centerVertically.
                    val measurePolicy = v.n1_2.a(v.j_2.g(8f), k1.b_2.t, composer, 54)
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val modifier = k1.a_2.c(k1.n_2.b, composer)
                    val factory = k2.f_2.b
                    composer.Z()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.j0()
                    }
                    t0.p_2.z(measurePolicy, composer, k2.f_2.f)
                    t0.p_2.z(localMap, composer, k2.f_2.e)
                    t0.p_2.z(compositeKeyHash, composer, k2.f_2.g)
                    t0.p_2.v(composer, k2.f_2.h)
                    t0.p_2.z(modifier, composer, k2.f_2.d)
                    // The text is read once for the field. The cast throws if the state holds
                    // anything other than a String.
                    val text = textState.value as String
                    val stateChanged = composer.f(textState)
                    var onValueChange = composer.L()
                    val empty = Composer.Empty
                    // The value-change lambda depends only on the textState instance, so the
                    // stored lambda keeps being used while the same state object is passed in.
                    if (stateChanged || onValueChange === empty) {
                        onValueChange = c0.s_2(25, textState)
                        composer.g0(onValueChange)
                    }
                    val onTextChange = onValueChange as (String) -> Unit
                    if (!(1.0f > 0.0)) {
                        w.a_2.a("invalid weight; must be greater than zero")
                    }
                    // The field gets v.c1_2(1.0f, true) as its modifier, the same call that kinds
                    // 2, 3 and 4 name weighted, and the topic input label as its label content.
                    q0.h4_2.b(
                        text, onTextChange, v.c1_2(1.0f, true), false, false, null, CardParts.topicInputLabel, null,
                        null, null, null, null, false, 0, 0, null, null, composer, 1572864, 0, 8388536
                    )
                    // The send button is enabled only for non-blank text. For example, "" and "
                    // " give canSend false, and " hi" gives true. The state is read again here
                    // rather than reusing text.
                    val canSend = !(textState.value as String).isBlank()
                    // The send action depends on the view model, the topic and the text state
                    // instance. A change in the text value alone does not rebuild it.
                    val sendInputsChanged = composer.h(viewModel) or composer.h(topic) or composer.f(textState)
                    var onSend = composer.L()
                    if (sendInputsChanged || onSend === empty) {
                        // The runner gets viewModel, topic and textState with the int 7. Kind 3
                        // uses the same class with a post and 9.
                        onSend = dispatch.ActionRunner(viewModel, topic, textState, 7)
                        composer.g0(onSend)
                    }
                    q0.p4.b(
                        onSend as () -> Unit, null, canSend, null, null, null, null, null,
                        CardParts.topicSendContent, composer, 805306368, 506
                    )
                    composer.p(true)
                } else {
                    composer.R()
                }
            }
            2 -> {
                // Kind 2 reads a user callback from captured2, the author from captured1 and the
                // post from captured3.
                val onUserClick = captured2 as (User) -> Unit
                val author = captured1 as User
                val post = captured3 as Post
                val composer = composerArg as t0.e0_2
                val changed = changedArg as Int

                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    val fillWidth = v.s1_2.a
                    // The click lambda pairs the callback with this author and is rebuilt when
                    // either one changes, so a row reused for another author invokes the callback
                    // with the new one.
                    val clickInputsChanged = composer.f(onUserClick) or composer.h(author)
                    var onClick = composer.L()
                    if (clickInputsChanged || onClick === Composer.Empty) {
                        onClick = UserClick(onUserClick, author, 2)
                        composer.g0(onClick)
                    }
                    // The whole full-width row is made clickable with the lambda above, so a tap
                    // anywhere on the header calls onUserClick(author).
                    val clickableRow = q.n_2.i(fillWidth, false, null, onClick as () -> Unit, 15)
                    val centerVertically = k1.b_2.t
                    // The outer row holds, in order, a 42f avatar, a 10f spacer and a weighted
                    // column with the name line and the subtitle.
                    val rowPolicy = v.n1_2.a(v.j_2.a, centerVertically, composer, 48)
                    val rowKeyHash = composer.T.hashCode()
                    val rowLocals = composer.l()
                    val rowModifier = k1.a_2.c(clickableRow, composer)
                    val factory = k2.f_2.b
                    composer.Z()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.j0()
                    }
                    val setPolicy = k2.f_2.f
                    t0.p_2.z(rowPolicy, composer, setPolicy)
                    val setLocals = k2.f_2.e
                    t0.p_2.z(rowLocals, composer, setLocals)
                    val setKeyHash = k2.f_2.g
                    t0.p_2.z(rowKeyHash, composer, setKeyHash)
                    val onReuse = k2.f_2.h
                    t0.p_2.v(composer, onReuse)
                    val setModifier = k2.f_2.d
                    t0.p_2.z(rowModifier, composer, setModifier)
                    CommonUi.Avatar(author, 42f, composer, 48)
                    v.c_2.f(v.s1_2.k(10f), composer)
                    if (!(1.0f > 0.0)) {
                        w.a_2.a("invalid weight; must be greater than zero")
                    }
                    // The weighted column takes the width left after the avatar and the spacer.
                    val weighted = v.c1_2(1.0f, true)
                    val columnPolicy = v.t_2.a(v.j_2.c, k1.b_2.v, composer, 0)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnModifier = k1.a_2.c(weighted, composer)
                    composer.Z()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.j0()
                    }
                    t0.p_2.z(columnPolicy, composer, setPolicy)
                    t0.p_2.z(columnLocals, composer, setLocals)
                    // A single v.g_2.d call receives the key hash, its setter key and the onReuse
                    // key. The outermost blocks make separate t0.p_2.z and t0.p_2.v calls for
                    // these.
                    v.g_2.d(columnKeyHash, composer, setKeyHash, composer, onReuse)
                    t0.p_2.z(columnModifier, composer, setModifier)
                    val namePolicy = v.n1_2.a(v.j_2.g(5f), centerVertically, composer, 54)
                    val nameKeyHash = composer.T.hashCode()
                    val nameLocals = composer.l()
                    val companion = k1.n_2.b
                    val nameModifier = k1.a_2.c(companion, composer)
                    composer.Z()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.j0()
                    }
                    t0.p_2.z(namePolicy, composer, setPolicy)
                    t0.p_2.z(nameLocals, composer, setLocals)
                    v.g_2.d(nameKeyHash, composer, setKeyHash, composer, onReuse)
                    t0.p_2.z(nameModifier, composer, setModifier)
                    val displayName = author.displayName
                    val badges = author.badges
                    // The display name is drawn in font weight z2.j_2.f, inside a row with 5f
                    // spacing so a badge can follow it.
                    e6_2.b(
                        displayName, null, 0L, 0L, null, z2.j_2.f, 0L, null, 0L, 2, false, 1, 0, null, composer,
                        1572864, 24960, 241598
                    )
                    // Verified and admin users get a badge icon next to their name
                    if (!badges.contains(Badge.Verified) && !badges.contains(Badge.Admin)) {
                        composer.W(2057737063)
                    } else {
                        // Users with either badge get the same icon at 15f with the common tint. A
                        // user with both badges still gets only one icon.
                        composer.W(-2143594981)
                        val badgeIcon = e8.b_2.B()
                        app.accessibility.s2_2.b(badgeIcon, null, v.s1_2.g(companion, 15f), CommonUi.iconTint, composer, 3504, 0)
                    }
                    composer.p(false)
                    composer.p(true)
                    val username = author.username
                    // The subtitle joins the handle and the formatted time with a middle dot. For
                    // example, username "user42" gives "@user42 · " followed by whatever
                    // CardParts.formatTimestamp returns for createdAt.
                    val createdAt: LocalDateTime = post.createdAt
                    val type = post.type
                    e6_2.b(
                        "@$username \u00b7 ${CardParts.formatTimestamp(createdAt)}", null,
                        CommonUi.secondaryTextColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                        (composer.j(n6_2.a) as m6_2).l, composer, 384, 24960, 110586
                    )
                    composer.p(true)
                    // Every post type except Thought shows a chip with the type's label after the
                    // name column. Thought posts get only the W key of the else side.
                    if (type != PostType.Thought) {
                        composer.W(-1428296127)
                        CardParts.PostTypeChip(type.label, null, 0L, composer, 0)
                    } else {
                        composer.W(-1522485535)
                    }
                    composer.p(false)
                    composer.p(true)
                } else {
                    composer.R()
                }
            }
            3 -> {
                // Kind 3 reads the text state from captured1, the view model from captured2 and
                // the post from captured3.
                val textState = captured1 as MutableState<*>
                val viewModel = captured2 as MainViewModel
                val post = captured3 as Post
                val composer = composerArg as t0.e0_2
                val changed = changedArg as Int

                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    val measurePolicy = v.n1_2.a(v.j_2.g(8f), k1.b_2.t, composer, 54)
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val modifier = k1.a_2.c(k1.n_2.b, composer)
                    val factory = k2.f_2.b
                    composer.Z()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.j0()
                    }
                    t0.p_2.z(measurePolicy, composer, k2.f_2.f)
                    t0.p_2.z(localMap, composer, k2.f_2.e)
                    t0.p_2.z(compositeKeyHash, composer, k2.f_2.g)
                    t0.p_2.v(composer, k2.f_2.h)
                    t0.p_2.z(modifier, composer, k2.f_2.d)
                    val text = textState.value as String
                    val stateChanged = composer.f(textState)
                    var onValueChange = composer.L()
                    val empty = Composer.Empty
                    if (stateChanged || onValueChange === empty) {
                        // Same pattern as kind 1, but the lambda is built with 27 instead of 25.
                        // The state instance is still the only input compared.
                        onValueChange = c0.s_2(27, textState)
                        composer.g0(onValueChange)
                    }
                    val onTextChange = onValueChange as (String) -> Unit
                    if (!(1.0f > 0.0)) {
                        w.a_2.a("invalid weight; must be greater than zero")
                    }
                    // Besides the post label, this field differs from kind 1 in a boolean argument
                    // and in the two flag integers passed after the composer.
                    q0.h4_2.b(
                        text, onTextChange, v.c1_2(1.0f, true), false, false, null, CardParts.postInputLabel, null,
                        null, null, null, null, true, 0, 0, null, null, composer, 1572864, 12582912, 8257464
                    )
                    val canSend = !(textState.value as String).isBlank()
                    val sendInputsChanged = composer.h(viewModel) or composer.h(post) or composer.f(textState)
                    var onSend = composer.L()
                    if (sendInputsChanged || onSend === empty) {
                        // The send runner is keyed on the post rather than a topic and carries 9.
                        // Enabling still follows the non-blank rule above.
                        onSend = dispatch.ActionRunner(viewModel, post, textState, 9)
                        composer.g0(onSend)
                    }
                    q0.p4.b(
                        onSend as () -> Unit, null, canSend, null, null, null, null, null,
                        CardParts.postSendContent, composer, 805306368, 506
                    )
                    composer.p(true)
                } else {
                    composer.R()
                }
            }
            4 -> {
                // Kind 4 reads the group from captured1, the view model from captured2 and the
                // expanded flag state from captured3.
                val group = captured1 as Group
                val viewModel = captured2 as MainViewModel
                val expandedState = captured3 as MutableState<*>
                val composer = composerArg as t0.e0_2
                val changed = changedArg as Int
                // This start alignment is shared by the outer card column, the member list column
                // and each member's info column.
                val start = k1.b_2.v

                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    val companion = k1.n_2.b
                    // The card content is padded 16f, and spacing (8f) is reused for the card
                    // column, the button row and the spacer after each member avatar.
                    val padded = v.c_2.t(companion, 16f)
                    val spacing = 8f
                    val cardPolicy = v.t_2.a(v.j_2.g(spacing), start, composer, 6)
                    val cardKeyHash = composer.T.hashCode()
                    val cardLocals = composer.l()
                    val cardModifier = k1.a_2.c(padded, composer)
                    val factory = k2.f_2.b
                    composer.Z()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.j0()
                    }
                    val setPolicy = k2.f_2.f
                    t0.p_2.z(cardPolicy, composer, setPolicy)
                    val setLocals = k2.f_2.e
                    t0.p_2.z(cardLocals, composer, setLocals)
                    val setKeyHash = k2.f_2.g
                    t0.p_2.z(cardKeyHash, composer, setKeyHash)
                    val onReuse = k2.f_2.h
                    t0.p_2.v(composer, onReuse)
                    val setModifier = k2.f_2.d
                    t0.p_2.z(cardModifier, composer, setModifier)
                    // leaderId is read once here and compared against each member id further down,
                    // both for the "Leader" label and to hide that member's remove button.
                    val name = group.name
                    val leaderId = group.leaderId
                    val fontWeight = z2.j_2.f
                    val typography = n6_2.a
                    e6_2.b(
                        name, null, 0L, 0L, null, fontWeight, 0L, null, 0L, 0, false, 0, 0,
                        (composer.j(typography) as m6_2).h, composer, 1572864, 0, 131006
                    )
                    val description = group.description
                    val mutedColor = CommonUi.secondaryTextColor
                    e6_2.b(
                        description, null, mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        384, 0, 262138
                    )
                    val privacyLabel = group.privacy.label
                    val memberIds = group.memberIds
                    // Falls back to the loaded member list, then to the leader alone
                    val memberCount = if (memberIds.isNotEmpty()) {
                        memberIds.size
                    } else if (viewModel.membersOf(group).isNotEmpty()) {
                        viewModel.membersOf(group).size
                    } else if (group.leader == null) {
                        0
                    } else {
                        1
                    }
                    e6_2.b(
                        "$privacyLabel \u2022 $memberCount members", null, mutedColor, 0L, null, null, 0L, null, 0L,
                        0, false, 0, 0, (composer.j(typography) as m6_2).l, composer, 384, 0, 131066
                    )
                    val buttonsPolicy = v.n1_2.a(v.j_2.g(spacing), k1.b_2.s, composer, 6)
                    val buttonsKeyHash = composer.T.hashCode()
                    val buttonsLocals = composer.l()
                    // The four buttons outgrow a phone's width, so the row scrolls sideways.
                    val buttonsModifier = k1.a_2.c(scrollsSideways(companion, composer), composer)
                    composer.Z()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.j0()
                    }
                    t0.p_2.z(buttonsPolicy, composer, setPolicy)
                    t0.p_2.z(buttonsLocals, composer, setLocals)
                    v.g_2.d(buttonsKeyHash, composer, setKeyHash, composer, onReuse)
                    t0.p_2.z(buttonsModifier, composer, setModifier)
                    // The first two buttons both wrap GroupAction with this view model and group
                    // and differ only by the int 0 or 1, which is also passed to GroupButtonLabel.
                    // The first goes through q0.p4.b; the later ones use q0.p4.g.
                    val firstInputsChanged = composer.h(viewModel) or composer.h(group)
                    var onFirstClick = composer.L()
                    val empty = Composer.Empty
                    if (firstInputsChanged || onFirstClick === empty) {
                        onFirstClick = GroupAction(viewModel, group, 0)
                        composer.g0(onFirstClick)
                    }
                    q0.p4.b(
                        onFirstClick as () -> Unit, null, false, null, null, null, null, null,
                        e1.n_2.d(-1062577304, GroupButtonLabel(group, 0), composer), composer, 805306368, 510
                    )
                    val secondInputsChanged = composer.h(viewModel) or composer.h(group)
                    var onSecondClick = composer.L()
                    if (secondInputsChanged || onSecondClick === empty) {
                        onSecondClick = GroupAction(viewModel, group, 1)
                        composer.g0(onSecondClick)
                    }
                    q0.p4.g(
                        onSecondClick as () -> Unit, null, false, null, null, null, null,
                        e1.n_2.d(-2052712470, GroupButtonLabel(group, 1), composer), composer, 805306368, 510
                    )
                    // The toggle lambda captures only expandedState, so it is rebuilt only when a
                    // different state object arrives.
                    val expandedChanged = composer.f(expandedState)
                    var onToggle = composer.L()
                    if (expandedChanged || onToggle === empty) {
                        onToggle = c0.x_2(29, expandedState)
                        composer.g0(onToggle)
                    }
                    q0.p4.g(
                        onToggle as () -> Unit, null, false, null, null, null, null,
                        CardParts.membersToggleContent, composer, 805306368, 510
                    )
                    // The leave button is drawn only when canLeave(group) is true. Its W key
                    // differs from the else side, and both sides share the following
                    // composer.p(false).
                    if (viewModel.canLeave(group)) {
                        composer.W(-966435701)
                        val leaveInputsChanged = composer.h(viewModel) or composer.h(group)
                        var onLeave = composer.L()
                        if (leaveInputsChanged || onLeave === empty) {
                            onLeave = GroupAction(viewModel, group, 2)
                            composer.g0(onLeave)
                        }
                        q0.p4.g(
                            onLeave as () -> Unit, null, false, null, null, null, null,
                            CardParts.leaveGroupContent, composer, 805306368, 510
                        )
                    } else {
                        composer.W(-1090284886)
                    }
                    composer.p(false)
                    composer.p(true)
                    // The member list is drawn only while the flag is true. The cast throws if the
                    // state holds something other than a Boolean.
                    if (expandedState.value as Boolean) {
                        composer.W(1504678479)
                        val listPolicy = v.t_2.a(v.j_2.g(6f), start, composer, 6)
                        val listKeyHash = composer.T.hashCode()
                        val listLocals = composer.l()
                        val listModifier = k1.a_2.c(companion, composer)
                        composer.Z()
                        if (composer.S) {
                            composer.k(factory)
                        } else {
                            composer.j0()
                        }
                        t0.p_2.z(listPolicy, composer, setPolicy)
                        t0.p_2.z(listLocals, composer, setLocals)
                        v.g_2.d(listKeyHash, composer, setKeyHash, composer, onReuse)
                        t0.p_2.z(listModifier, composer, setModifier)
                        // The loop itself is wrapped in a W block, closed by the composer.p(false)
                        // after the loop, so the group of member rows stays balanced even when
                        // there are none.
                        composer.W(2025404334)
                        // membersOf(group) is queried again here. An empty result draws no rows
                        // but still runs the W and p(false) pair around the loop.
                        for (member in viewModel.membersOf(group)) {
                            val fillWidth = v.s1_2.a
                            val centerVertically = k1.b_2.t
                            val memberRowPolicy = v.n1_2.a(v.j_2.a, centerVertically, composer, 48)
                            val memberRowKeyHash = composer.T.hashCode()
                            val memberRowLocals = composer.l()
                            val memberRowModifier = k1.a_2.c(fillWidth, composer)
                            val memberFactory = k2.f_2.b
                            composer.Z()
                            if (composer.S) {
                                composer.k(memberFactory)
                            } else {
                                composer.j0()
                            }
                            val memberSetPolicy = k2.f_2.f
                            t0.p_2.z(memberRowPolicy, composer, memberSetPolicy)
                            val memberSetLocals = k2.f_2.e
                            t0.p_2.z(memberRowLocals, composer, memberSetLocals)
                            val memberSetKeyHash = k2.f_2.g
                            t0.p_2.z(memberRowKeyHash, composer, memberSetKeyHash)
                            val memberOnReuse = k2.f_2.h
                            t0.p_2.v(composer, memberOnReuse)
                            val memberSetModifier = k2.f_2.d
                            t0.p_2.z(memberRowModifier, composer, memberSetModifier)
                            // Each member row has a 30f avatar, an 8f spacer and a weighted info
                            // column, followed by an optional remove button.
                            CommonUi.Avatar(member, 30f, composer, 48)
                            v.c_2.f(v.s1_2.k(spacing), composer)
                            if (!(1.0f > 0.0)) {
                                w.a_2.a("invalid weight; must be greater than zero")
                            }
                            val weighted = v.c1_2(1.0f, true)
                            val infoPolicy = v.t_2.a(v.j_2.c, start, composer, 0)
                            val infoKeyHash = composer.T.hashCode()
                            val infoLocals = composer.l()
                            val infoModifier = k1.a_2.c(weighted, composer)
                            composer.Z()
                            if (composer.S) {
                                composer.k(memberFactory)
                            } else {
                                composer.j0()
                            }
                            t0.p_2.z(infoPolicy, composer, memberSetPolicy)
                            t0.p_2.z(infoLocals, composer, memberSetLocals)
                            v.g_2.d(infoKeyHash, composer, memberSetKeyHash, composer, memberOnReuse)
                            t0.p_2.z(infoModifier, composer, memberSetModifier)
                            val memberName = member.displayName
                            val memberId = member.id
                            val memberTypography = n6_2.a
                            e6_2.b(
                                memberName, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                (composer.j(memberTypography) as m6_2).k, composer, 0, 0, 131070
                            )
                            // The second line reads "Leader" when the member id equals the group's
                            // leaderId. Otherwise it shows the handle, such as "@user42".
                            e6_2.b(
                                if (memberId == leaderId) "Leader" else "@${member.username}", null,
                                CommonUi.secondaryTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                (composer.j(memberTypography) as m6_2).l, composer, 384, 0, 131066
                            )
                            composer.p(true)
                            // The leader can remove anyone except themselves
                            if (viewModel.isLeader(group) && memberId != leaderId) {
                                // The remove runner is keyed on viewModel, member and group. Each
                                // row therefore has its own lambda, built with the int 11 and
                                // drawn with q0.p4.d.
                                composer.W(-276580703)
                                val removeInputsChanged =
                                    composer.h(viewModel) or composer.h(member) or composer.h(group)
                                var onRemove = composer.L()
                                if (removeInputsChanged || onRemove === empty) {
                                    onRemove = dispatch.ActionRunner(viewModel, member, group, 11)
                                    composer.g0(onRemove)
                                }
                                q0.p4.d(
                                    onRemove as () -> Unit, null, false, null, null,
                                    CardParts.removeMemberContent, composer, 1572864, 62
                                )
                            } else {
                                composer.W(-401610864)
                            }
                            composer.p(false)
                            composer.p(true)
                        }
                        composer.p(false)
                        composer.p(true)
                    } else {
                        composer.W(1380537646)
                    }
                    composer.p(false)
                    composer.p(true)
                } else {
                    composer.R()
                }
            }
            5 -> {
                // Kind 5 reads caller content from captured2 as e1.h, the header icon from
                // captured1 and the title from captured3.
                val content = captured2 as e1.h
                val icon = captured1 as ImageVector
                val title = captured3 as String
                val composer = composerArg as t0.e0_2
                val changed = changedArg as Int

                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    val companion = k1.n_2.b
                    val padded = v.c_2.t(companion, 16f)
                    val cardPolicy = v.t_2.a(v.j_2.g(10f), k1.b_2.v, composer, 6)
                    val cardKeyHash = composer.T.hashCode()
                    val cardLocals = composer.l()
                    val cardModifier = k1.a_2.c(padded, composer)
                    val factory = k2.f_2.b
                    composer.Z()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.j0()
                    }
                    val setPolicy = k2.f_2.f
                    t0.p_2.z(cardPolicy, composer, setPolicy)
                    val setLocals = k2.f_2.e
                    t0.p_2.z(cardLocals, composer, setLocals)
                    val setKeyHash = k2.f_2.g
                    t0.p_2.z(cardKeyHash, composer, setKeyHash)
                    val onReuse = k2.f_2.h
                    t0.p_2.v(composer, onReuse)
                    val setModifier = k2.f_2.d
                    t0.p_2.z(cardModifier, composer, setModifier)
                    val centerVertically = k1.b_2.t
                    val headerPolicy = v.n1_2.a(v.j_2.a, centerVertically, composer, 48)
                    val headerKeyHash = composer.T.hashCode()
                    val headerLocals = composer.l()
                    val headerModifier = k1.a_2.c(companion, composer)
                    composer.Z()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.j0()
                    }
                    t0.p_2.z(headerPolicy, composer, setPolicy)
                    t0.p_2.z(headerLocals, composer, setLocals)
                    v.g_2.d(headerKeyHash, composer, setKeyHash, composer, onReuse)
                    t0.p_2.z(headerModifier, composer, setModifier)
                    // The header row shows the icon with the common tint, an 8f spacer and the
                    // title in font weight z2.j_2.f.
                    app.accessibility.s2_2.b(icon, null, null, CommonUi.iconTint, composer, 3120, 4)
                    v.c_2.f(v.s1_2.k(8f), composer)
                    e6_2.b(
                        title, null, 0L, 0L, null, z2.j_2.f, 0L, null, 0L, 0, false, 0, 0,
                        (composer.j(n6_2.a) as m6_2).h, composer, 1572864, 0, 131006
                    )
                    composer.p(true)
                    // The caller's content runs after the header row has been closed and before
                    // the card column closes, so it is emitted inside the card, below the header.
                    content.invoke(v.ColumnScopes.a, composer, 6)
                    composer.p(true)
                } else {
                    composer.R()
                }
            }
            6 -> {
                // Kind 6 reads the option list from captured2, the selection callback from
                // captured1 and the menu state from captured3.
                val options = captured2 as List<String>
                val onSelect = captured1 as (String) -> Unit
                val menuState = captured3 as MutableState<*>
                val composer = composerArg as t0.e0_2
                val changed = changedArg as Int

                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    // One item is emitted per option in list order, with no Z block around them.
                    // An empty list emits nothing.
                    for (option in options) {
                        val optionText = e1.n_2.d(-629359997, MenuOptionText(option, 2), composer)
                        // Only onSelect and option are compared. A different menuState with the
                        // same callback and option does not rebuild the ActionRunner.
                        val inputsChanged = composer.f(onSelect) or composer.f(option)
                        var onClick = composer.L()
                        if (inputsChanged || onClick === Composer.Empty) {
                            onClick = dispatch.ActionRunner(onSelect, option, menuState, 5)
                            composer.g0(onClick)
                        }
                        q0.k_2.a(optionText, onClick as () -> Unit, null, false, null, null, composer, 6)
                    }
                } else {
                    composer.R()
                }
            }
            // Kind 7 passes all three arguments on, although drawCardBody ignores scope.
            7 -> return drawCardBody(scope, composerArg, changedArg)
            else -> {
                // Kind 7 is excluded, so any kind outside 0 to 7 must carry a NavItem list, a
                // runtime.ComposeState and a MutableState, or these casts throw.
                val items = captured2 as List<NavItem>
                // selectedIndex is read through its e() method and compared with each item's
                // position to mark the selected item.
                val selectedIndex = captured1 as runtime.ComposeState
                val navState = captured3 as MutableState<*>
                // This is the only branch that needs the scope argument; anything other than a
                // RowScope throws here.
                val rowScope = scope as RowScope
                val composer = composerArg as t0.e0_2
                val changed = changedArg as Int

                // When changed has neither bit of 6 set, one bit is added: 4 if
                // composer.f(rowScope) returns true, 2 otherwise. For example, changed 0 becomes
                // flags 4 or 2, while changed 6 stays 6.
                val flags = if ((changed and 6) == 0) changed or (if (composer.f(rowScope)) 4 else 2) else changed
                // This branch tests flags, not changed, and uses its own mask pair, because the
                // rowScope bits added above take part in the test.
                if (composer.O(flags and 1, (flags and 0x13) != 18)) {
                    items.forEachIndexed { index, item ->
                        val selected = selectedIndex.e() == index
                        // Each item's lambda is keyed on the shared selected state, its own index
                        // through composer.d, and the navigation state.
                        val inputsChanged = composer.f(selectedIndex) or composer.d(index) or composer.f(navState)
                        var onClick = composer.L()
                        if (inputsChanged || onClick === Composer.Empty) {
                            // navState is cast to runtime.MutableState2 here. A state of any other
                            // type passes the earlier MutableState cast but throws at this point.
                            onClick = StateResetAction(index, selectedIndex, navState as runtime.MutableState2<*>)
                            composer.g0(onClick)
                        }
                        // The item's two content lambdas come from NavItemContent with 1 and 0.
                        // The last argument keeps bits 0xe of flags and adds the fixed 0x180c00;
                        // for example, flags 4 gives 0x180c04.
                        q0.u3_2.b(
                            rowScope, selected, onClick as () -> Unit,
                            e1.n_2.d(1197169319, NavItemContent(item, 1), composer), null, false,
                            e1.n_2.d(1431532586, NavItemContent(item, 0), composer), false, null, composer,
                            (flags and 0xe) or 0x180c00
                        )
                    }
                } else {
                    composer.R()
                }
            }
        }
        // Every branch except kind 7 ends here.
        return Unit
    }

    // Card body with an icon, a title and a subtitle
    private fun drawCardBody(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        // The slot order differs from kind 5: here the icon is in captured2 and the title in
        // captured1, so the two kinds cannot share constructor calls.
        val icon = captured2 as ImageVector
        val title = captured1 as String
        val subtitle = captured3 as String
        val composer = composerArg as t0.e0_2
        val changed = changedArg as Int

        if (composer.O(changed and 1, (changed and 0x11) != 16)) {
            val companion = k1.n_2.b
            // The body is padded 14f, slightly less than the 16f used by the group card and the
            // section card, and the column spaces its children by 10f.
            val padded = v.c_2.t(companion, 14f)
            val measurePolicy = v.t_2.a(v.j_2.g(10f), k1.b_2.v, composer, 6)
            val compositeKeyHash = composer.T.hashCode()
            val localMap = composer.l()
            val modifier = k1.a_2.c(padded, composer)
            val factory = k2.f_2.b
            composer.Z()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.j0()
            }
            t0.p_2.z(measurePolicy, composer, k2.f_2.f)
            t0.p_2.z(localMap, composer, k2.f_2.e)
            t0.p_2.z(compositeKeyHash, composer, k2.f_2.g)
            t0.p_2.v(composer, k2.f_2.h)
            t0.p_2.z(modifier, composer, k2.f_2.d)
            // The 34f icon, title and subtitle are stacked in the one column, with no row around
            // them.
            app.accessibility.s2_2.b(icon, null, v.s1_2.g(companion, 34f), CommonUi.iconTint, composer, 3504, 0)
            e6_2.b(
                title, null, 0L, 0L, null, z2.j_2.f, 0L, null, 0L, 2, false, 1, 0, null, composer,
                1572864, 24960, 241598
            )
            // The subtitle uses the muted color and the same typography entry l as the post
            // header's subtitle.
            e6_2.b(
                subtitle, null, CommonUi.secondaryTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 2,
                (composer.j(n6_2.a) as m6_2).l, composer, 384, 196608, 98298
            )
            composer.p(true)
        } else {
            composer.R()
        }
        // The result is always Unit, which invoke passes back for kind 7.
        return Unit
    }
}
