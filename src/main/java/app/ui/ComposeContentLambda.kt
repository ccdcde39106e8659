/*
 * Renders one of six Compose content blocks from a single three-argument function object, chosen
 * by kind. The blocks are a post form, a post's action row, a pair of post dialogs, a pair of
 * account dialogs, a dropdown text field and a full post card. Each secondary constructor fixes a
 * kind and spreads its arguments over the six shared Any? fields. invoke dispatches on kind, and
 * the matching invokeN casts those fields back to the types that constructor stored. Every block
 * reads p2 as the composer and p3 as an Int change mask, and calls only R when O returns false.
 * Event callbacks are kept in composer slots and rebuilt only when an input they capture is
 * reported as changed.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import android.content.Context
import java.time.LocalDateTime
import app.accessibility.e6_2
import app.accessibility.m6_2
import app.accessibility.n6_2

/**
 * Private, so instances come only from the secondary constructors below. Which field holds what
 * depends on kind. A kind that does not match the stored layout makes the first mismatched cast in
 * invokeN throw ClassCastException when invoke runs, not when the object is built.
 */
class ComposeContentLambda private constructor(
    private val kind: Int,
    private val state: Any?,
    private val flag: Any?,
    private val text: Any?,
    private val items: Any?,
    private val callback: Any?
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * The only constructor that takes kind as an argument, used for kinds 0 and 3. For kind 0 the
     * three states hold the editor text, the post type and the picked image, and callback must be
     * a Context. For kind 3, text and flag are Boolean dialog flags and callback must be a
     * MutableState.
     */
    constructor(vm: SocialViewModel,
                text: MutableState<*>,
                flag: MutableState<*>,
                items: MutableState<*>,
                callback: Any?,
                kind: Int) : this(kind, vm, flag, text, items, callback)

    /**
     * Kind 1 layout: state=vm, flag=menuOpen, text=editing, items=post, callback=onDeleted. These
     * are exactly the slots invoke1 reads back.
     */
    constructor(post: HubPost, vm: SocialViewModel, editing: MutableState<*>, menuOpen: MutableState<*>,
                onDeleted: () -> Unit) : this(1, vm, menuOpen, editing, post, onDeleted)

    /**
     * Kind 2 stores post in callback and confirmState in items. This is the reverse of kind 1,
     * which keeps post in items.
     */
    constructor(showEditDialog: MutableState<*>, showConfirmDialog: MutableState<*>, post: HubPost, vm: SocialViewModel,
                confirmState: MutableState<*>) : this(2, vm, showConfirmDialog, showEditDialog, confirmState, post)

    /**
     * Kind 4 puts the field's String value in state and label in flag, so here state is not a view
     * model.
     */
    constructor(value: String, label: String, expanded: MutableState<*>, options: List<*>,
                onSelected: (String) -> Unit) : this(4, value, label, expanded, options, onSelected)

    /**
     * Kind 5 puts author in flag and the two click callbacks in text and callback. invoke5 reads
     * them from those fields.
     */
    constructor(onProfileClick: (UserProfile) -> Unit, author: UserProfile, post: HubPost, onPostClick: (HubPost) -> Unit,
                vm: SocialViewModel) : this(5, vm, author, onProfileClick, post, onPostClick)

    /**
     * Kinds 0 to 4 have their own branch. Any other value, including negatives, runs invoke5. Only
     * invoke4 reads p1.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> invoke0(p1, p2, p3)
            1 -> invoke1(p1, p2, p3)
            2 -> invoke2(p1, p2, p3)
            3 -> invoke3(p1, p2, p3)
            4 -> invoke4(p1, p2, p3)
            else -> invoke5(p1, p2, p3)
        }
    }

    private fun invoke0(p1: Any?, p2: Any?, p3: Any?) {
        val vm = state as SocialViewModel
        val editor = text as MutableState<*>
        val postType = flag as MutableState<*>
        val image = items as MutableState<*>
        val ctx = callback as Context
        val composer = p2 as t0.e0_2
        val changed = p3 as Int
        // Bit 0 of changed is passed on. The second argument is false only when bits 0 and 4
        // together read exactly 16: changed=16 gives false, while 0, 1 and 17 give true. invoke1,
        // invoke2, invoke3 and invoke5 use the same test.
        if (composer.O(changed and 1, (changed and 0x11) != 16)) {
            // Mention suggestions only while the text after the last '@' is a single word
            val afterAt = gc.g_2.F0(editor.value as String, '@', "")
            // An empty afterAt, as right after typing "hi @", still gives the query "" and so
            // lists every candidate. Only a missing '@', or a space or newline after it, leaves
            // query null.
            val query = if (!gc.g_2.l0(editor.value as String, '@') ||
                gc.g_2.l0(afterAt, ' ') ||
                gc.g_2.l0(afterAt, '\n')
            ) null else afterAt
            // A null query takes kb.s_2.a and never asks the view model for candidates. Otherwise
            // the signed-in user is removed by userId. When currentUser() is null, each userId is
            // compared with null instead.
            val mentionSuggestions = if (query == null) {
                kb.s_2.a
            } else {
                kb.l_2.w0(vm.debounceAndCanonicalizeLinks().filter { it.userId != vm.currentUser()?.userId }
                    .filter {
                        // With an empty query the length check keeps every remaining profile.
                        // Otherwise k0 is tried on the handle first and then on the display name,
                        // and either match keeps the profile.
                        query.length == 0 || gc.g_2.k0(it.handle, query, true) ||
                            gc.g_2.k0(it.displayName, query, true)
                    }, 6)
            }
            // Recomputed from the current editor text on every pass, so removing a mention from
            // the text drops its handle here too.
            val mentionedHandles = vm.mentionedUsers(editor.value as String).map { profile -> profile.handle }
            // Can go negative: 1012 characters give -12. Exactly 1000 gives 0, which canPost below
            // still accepts.
            val remainingChars = 1000 - (editor.value as String).length
            // All three conditions must hold together: t0 false for the text, at most 1000
            // characters, and a picked image when the type is PostType.Photo. A Photo post with
            // image.value null is rejected even with valid text. Any other type ignores the image.
            val canPost = !gc.g_2.t0(editor.value as String) && (editor.value as String).length <= 1000 &&
                (postType.value as PostType != PostType.Photo || image.value as PickedImage? != null)
            // The values above are computed before formContainer runs. The content lambda under
            // key 617555516 receives them as arguments, not the raw editor state.
            formContainer(null, 0, null,
                e1.n_2.d(617555516,
                    PostFormContent(mentionSuggestions, mentionedHandles, vm, postType, editor, image, ctx, remainingChars, canPost),
                    composer),
                composer, 24960, 11)
        } else {
            composer.R()
        }
    }

    /**
     * Draws the action row for one post. It holds like, comment and repost count buttons, a
     * weight-1 spacer, an extra action button, and then edit, menu and delete buttons. The edit
     * button depends on vm.canEdit and the delete button on vm.canManage.
     */
    private fun invoke1(p1: Any?, p2: Any?, p3: Any?) {
        val post = items as HubPost
        val vm = state as SocialViewModel
        val editing = text as MutableState<*>
        val menuOpen = flag as MutableState<*>
        val onDeleted = callback as () -> Unit
        val composer = p2 as t0.e0_2
        val changed = p3 as Int
        if (composer.O(changed and 1, (changed and 0x11) != 16)) {
            // The row node is configured in a fixed order: policy, local map, key hash, key-hash
            // node, then modifier, each through its k2.f_2 setter. The Z opened here stays open
            // until the p(true) at the end of this method, so every button below is emitted inside
            // it.
            val rowPolicy = v.n1_2.a(v.j_2.g(2), k1.b_2.t, composer, 54)
            val keyHash = composer.T.hashCode()
            val localMap = composer.l()
            val modifier = k1.a_2.c(k1.n_2.b, composer)
            val nodeFactory = k2.f_2.b
            composer.Z()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.j0()
            }
            t0.p_2.z(rowPolicy, composer, k2.f_2.f)
            t0.p_2.z(localMap, composer, k2.f_2.e)
            t0.p_2.z(keyHash, composer, k2.f_2.g)
            t0.p_2.v(composer, k2.f_2.h)
            t0.p_2.z(modifier, composer, k2.f_2.d)
            val likeIcon = e8.b_2.C()
            val likeCount = post.likeCount.toString()
            val liked = post.isLiked
            val likeChanged = composer.h(vm) or composer.h(post)
            // Every callback here follows one pattern. The value from L is reused unless a tested
            // input reports a change or the slot still holds the Composer.Empty marker. In that case a
            // new one is built and stored with g0. Keep the tested inputs equal to what the
            // callback captures, or an older vm or post stays in use.
            var onLike = composer.L()
            val empty = Composer.Empty
            if (likeChanged || onLike === empty) {
                // Number 0 selects this runner. The repost and extra action buttons pass 1 and 2
                // with the same vm and post, so each button keeps its own instance in its own
                // slot.
                onLike = ActionRunnerFactory(vm, post, 0)
                composer.g0(onLike)
            }
            RequestIcons.countButton(likeIcon, likeCount, liked, onLike as () -> Unit, composer, 0)
            val commentIcon = ac.a_2.m()
            val commentCount = post.commentCount.toString()
            var onComment = composer.L()
            // Only the Empty marker is checked. ViewScope(3) captures neither vm nor post, so the
            // instance built first stays in this slot.
            if (onComment === empty) {
                onComment = ViewScope(3)
                composer.g0(onComment)
            }
            RequestIcons.countButton(commentIcon, commentCount, false, onComment as () -> Unit, composer, 3456)
            val repostIcon = l7.b_2.u()
            val repostCount = post.repostCount.toString()
            val reposted = post.isReposted
            val repostChanged = composer.h(vm) or composer.h(post)
            var onRepost = composer.L()
            if (repostChanged || onRepost === empty) {
                onRepost = ActionRunnerFactory(vm, post, 1)
                composer.g0(onRepost)
            }
            RequestIcons.countButton(repostIcon, repostCount, reposted, onRepost as () -> Unit, composer, 0)
            if (!(1.0f > 0.0)) {
                w.a_2.a("invalid weight; must be greater than zero")
            }
            // The 1.0f weight, guarded by the check above, is passed to c1_2 with true. This
            // spacer sits between the count buttons and the icon buttons that follow.
            v.c_2.f(v.c1_2(1.0f, true), composer)
            val actionChanged = composer.h(vm) or composer.h(post)
            var onAction = composer.L()
            if (actionChanged || onAction === empty) {
                onAction = ActionRunnerFactory(vm, post, 2)
                composer.g0(onAction)
            }
            q0.p4.d(onAction as () -> Unit, null, false, null, null,
                e1.n_2.d(639400759,
                    ActionRunnerContent(vm, post, 0),
                    composer), composer, 1572864, 62)
            // canEdit is asked on every pass. Both branches call W with their own key, and the
            // single p(false) after the if closes whichever one ran, so each path opens and closes
            // exactly once.
            if (vm.canEdit(post)) {
                composer.W(1765265728)
                val editingChanged = composer.f(editing)
                var onEdit = composer.L()
                if (editingChanged || onEdit === empty) {
                    // c0.x_2 receives a selector and the state it captures: 18 with editing here,
                    // 19 with menuOpen below. The only tested input is that state.
                    onEdit = c0.x_2(18, editing)
                    composer.g0(onEdit)
                }
                q0.p4.d(onEdit as () -> Unit, null, false, null, null, editPostIcon, composer, 1572864, 62)
            } else {
                composer.W(1670043369)
            }
            composer.p(false)
            val menuChanged = composer.f(menuOpen)
            var onMenu = composer.L()
            if (menuChanged || onMenu === empty) {
                onMenu = c0.x_2(19, menuOpen)
                composer.g0(onMenu)
            }
            q0.p4.d(onMenu as () -> Unit, null, false, null, null, postMenuIcon, composer, 1572864, 62)
            if (vm.canManage(post)) {
                composer.W(1765684910)
                // onDeleted is tested along with vm and post because the ActionRunner built here
                // captures all three. A new onDeleted lambda from the caller therefore replaces
                // the cached one.
                val manageChanged = composer.h(vm) or composer.h(post) or composer.f(onDeleted)
                var onManage = composer.L()
                if (manageChanged || onManage === empty) {
                    onManage = dispatch.ActionRunner(vm, post, onDeleted, 6)
                    composer.g0(onManage)
                }
                q0.p4.d(onManage as () -> Unit, null, false, null, null, deletePostIcon, composer, 1572864, 62)
            } else {
                composer.W(1670043369)
            }
            composer.p(false)
            // Closes the row opened by Z. It has to follow the last button, including the
            // conditional edit and delete buttons.
            composer.p(true)
        } else {
            composer.R()
        }
    }

    /**
     * Shows up to two dialogs for one post: an edit dialog driven by showEditDialog and a dialog
     * titled reportPostTitle driven by showConfirmDialog. The two checks are independent, so both
     * can be emitted in the same pass.
     */
    private fun invoke2(p1: Any?, p2: Any?, p3: Any?) {
        val showEditDialog = text as MutableState<*>
        val showConfirmDialog = flag as MutableState<*>
        val post = callback as HubPost
        val vm = state as SocialViewModel
        val confirmState = items as MutableState<*>
        val composer = p2 as t0.e0_2
        val changed = p3 as Int
        if (composer.O(changed and 1, (changed and 0x11) != 16)) {
            val editOpen = showEditDialog.value as Boolean
            val empty = Composer.Empty
            if (editOpen) {
                composer.W(1556492417)
                // The draft is seeded from post.body only while the slot is empty. Later
                // changes to post do not overwrite text already in the open dialog.
                var draftState = composer.L()
                // Seeded only while the slot still holds Empty.
                if (draftState === empty) {
                    draftState = t0.p_2.s(post.body)
                    composer.g0(draftState)
                }
                val draft = draftState as MutableState<*>
                val dismissChanged = composer.f(showEditDialog)
                var onDismiss = composer.L()
                if (dismissChanged || onDismiss === empty) {
                    onDismiss = c0.x_2(20, showEditDialog)
                    composer.g0(onDismiss)
                }
                // The confirm lambda gets views built from showEditDialog and draft, with
                // ContentBlock kind 0. The second dialog passes kind 1 with its views in a
                // different order: confirmState first, then the dialog flag.
                val confirmButton = e1.n_2.d(-1907403830, ContentBlock(vm, post, runtime.MutableState2.view(showEditDialog), runtime.MutableState2.view(draft), 0), composer)
                val dismissButton = e1.n_2.d(451641608, q0.x1_2(4, showEditDialog), composer)
                // Body and dismiss button use q0.x1_2 with selectors 5 and 4. Each selector is
                // paired with the state it receives, so the body reads the draft and the dismiss
                // button reads the dialog flag.
                val body = e1.n_2.d(1842726117, q0.x1_2(5, draft), composer)
                q0.p4.a(onDismiss as () -> Unit, confirmButton, null, dismissButton, editPostTitle, body,
                    null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772592, 16276)
            } else {
                composer.W(1460069707)
            }
            composer.p(false)
            // Read after the edit dialog's p(false), so this dialog does not depend on editOpen.
            // Only showConfirmDialog decides whether it is emitted.
            if (showConfirmDialog.value as Boolean) {
                composer.W(1557469165)
                val dismissChanged = composer.f(showConfirmDialog)
                var onDismiss = composer.L()
                if (dismissChanged || onDismiss === empty) {
                    onDismiss = c0.x_2(21, showConfirmDialog)
                    composer.g0(onDismiss)
                }
                val confirmButton = e1.n_2.d(-2083628095, ContentBlock(vm, post, runtime.MutableState2.view(confirmState), runtime.MutableState2.view(showConfirmDialog), 1), composer)
                val dismissButton = e1.n_2.d(1511272831, q0.x1_2(6, showConfirmDialog), composer)
                // The body gets confirmState, the same state the confirm button reads through its
                // view.
                val body = e1.n_2.d(-1686310372, q0.x1_2(7, confirmState), composer)
                q0.p4.a(onDismiss as () -> Unit, confirmButton, null, dismissButton, reportPostTitle, body,
                    null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772592, 16276)
            } else {
                composer.W(1460069707)
            }
            composer.p(false)
        } else {
            composer.R()
        }
    }

    /**
     * Shows up to two account dialogs: one titled deleteAccountTitle, driven by dialogOpen, and
     * one titled signOutTitle, driven by secondDialogOpen. Each Boolean is read independently, and
     * each if is closed by its own p(false).
     */
    private fun invoke3(p1: Any?, p2: Any?, p3: Any?) {
        val vm = state as SocialViewModel
        val dialogOpen = text as MutableState<*>
        val secondDialogOpen = flag as MutableState<*>
        val delete = items as MutableState<*>
        val profile = callback as MutableState<*>
        val composer = p2 as t0.e0_2
        val changed = p3 as Int
        if (composer.O(changed and 1, (changed and 0x11) != 16)) {
            val open = dialogOpen.value as Boolean
            val empty = Composer.Empty
            if (open) {
                composer.W(-896840389)
                // Dismiss goes through AuthCommand with kind 3, which captures vm as well as
                // dialogOpen. Both are tested, so a new view model or a new flag state rebuilds
                // it.
                val dismissChanged = composer.h(vm) or composer.f(dialogOpen)
                var onDismiss = composer.L()
                if (dismissChanged || onDismiss === empty) {
                    onDismiss = AuthCommand(vm, dialogOpen as MutableState<Any?>, 3)
                    composer.g0(onDismiss)
                }
                // delete and profile are shared by two lambdas. The confirm lambda gets them with
                // vm and dialogOpen under kind 4, and the body gets them through ContentLambda
                // kind 8.
                val confirmButton = e1.n_2.d(469860217, j0.d_2(vm, delete, dialogOpen, profile, 4), composer)
                // FilterContent is called here with the view model first and the view second. The
                // sign-out dialog calls it with the view first, so two parameter orders are in
                // use.
                val dismissButton = e1.n_2.d(2094080055, FilterContent(vm, runtime.MutableState2.view(dialogOpen)), composer)
                val body = e1.n_2.d(-1912041132, app.account.ContentLambda(first = delete, second = profile, third = vm, kind = 8), composer)
                q0.p4.a(onDismiss as () -> Unit, confirmButton, null, dismissButton, deleteAccountTitle, body,
                    null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772592, 16276)
            } else {
                composer.W(-1007500996)
            }
            composer.p(false)
            if (secondDialogOpen.value as Boolean) {
                composer.W(-894483273)
                val dismissChanged = composer.f(secondDialogOpen)
                var onDismiss = composer.L()
                if (dismissChanged || onDismiss === empty) {
                    onDismiss = c0.x_2(26, secondDialogOpen)
                    composer.g0(onDismiss)
                }
                // This dialog passes null for the body slot. It also uses the constants 199728 and
                // 16340, where the delete dialog uses 1772592 and 16276.
                q0.p4.a(onDismiss as () -> Unit,
                    e1.n_2.d(-1845467344, FilterContent(runtime.MutableState2.view(secondDialogOpen), vm), composer), null,
                    e1.n_2.d(-43331474, q0.x1_2(10, secondDialogOpen), composer), signOutTitle, null,
                    null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 199728, 16340)
            } else {
                composer.W(-1007500996)
            }
            composer.p(false)
        } else {
            composer.R()
        }
    }

    /**
     * Renders a text field anchored to the dropdown scope passed as p1, showing value under label.
     * Below it is a menu whose content lambda gets options, onSelected and expanded. The menu is
     * shown while expanded holds true.
     */
    private fun invoke4(p1: Any?, p2: Any?, p3: Any?) {
        val value = state as String
        val label = flag as String
        val expanded = text as MutableState<*>
        val options = items as List<*>
        val onSelected = callback as (String) -> Unit
        val dropdownScope = p1 as q0.h2_2
        val composer = p2 as t0.e0_2
        val changed = p3 as Int
        // Only when bits 1 and 2 of changed are both clear is the scope checked, with f if bit 3
        // is clear and h otherwise. A true result adds 4 and a false one adds 2. Example:
        // changed=0 and f returns true gives dirty=4. Changed=2 skips the check and keeps 2.
        val dirty = if ((changed and 6) == 0) {
            changed or (if (if ((changed and 8) == 0) composer.f(dropdownScope) else composer.h(dropdownScope)) 4 else 2)
        } else {
            changed
        }
        // Unlike the other kinds, the mask is 0x13, so bit 1 takes part. The second argument is
        // false only for the pattern 18: dirty=18 gives false, while 4, 2 and 19 give true.
        if (composer.O(dirty and 1, (dirty and 0x13) != 18)) {
            val anchorModifier = q0.h2_2.b(dropdownScope, v.s1_2.a)
            var onValueChange = composer.L()
            val empty = Composer.Empty
            // Cached with no tested inputs. Action1Factory(17) captures nothing from this call, so
            // one instance serves every pass.
            if (onValueChange === empty) {
                onValueChange = Action1Factory(17)
                composer.g0(onValueChange)
            }
            q0.h4_2.b(value, onValueChange as (String) -> Unit, anchorModifier, false, true, null,
                e1.n_2.d(150667047, ComposeText(label, 11), composer),
                null,
                e1.n_2.d(-1570838294, q0.x1_2(11, expanded), composer),
                null, null, null, false, 0, 0, null, null, composer, 806903856, 0, 8388008)
            val isExpanded = expanded.value as Boolean
            var onDismiss = composer.L()
            // Only Empty is checked even though expanded is captured. The instance built first
            // keeps the expanded state it was given on that pass.
            if (onDismiss === empty) {
                onDismiss = TextFieldActions(2, expanded)
                composer.g0(onDismiss)
            }
            // Bits 1 to 3 of dirty are shifted into bits 4 to 6 and added to 6. Dirty=4 gives 6 or
            // 32 = 38, and dirty=2 gives 6 or 16 = 22.
            dropdownScope.a(isExpanded, onDismiss as () -> Unit, null, null, false, null, 0L, 0.0f, 0.0f,
                e1.n_2.d(-1064341245, CardContentLambda(options, onSelected, expanded, 6), composer),
                composer, 48, 6 or (dirty shl 3 and 0x70))
        } else {
            composer.R()
        }
    }

    /**
     * Draws a full post card as a padded column. From top to bottom: a clickable author header,
     * the body and media, an action row, comment previews, and a link shown when commentCount
     * exceeds 2.
     */
    private fun invoke5(p1: Any?, p2: Any?, p3: Any?) {
        val onProfileClick = this.text as (UserProfile) -> Unit
        val author = this.flag as UserProfile
        val post = this.items as HubPost
        val onPostClick = this.callback as (HubPost) -> Unit
        val vm = this.state as SocialViewModel
        val composer = p2 as t0.e0_2
        val changed = p3 as Int
        val parametersChanged = (changed and 0x11) != 16
        val forceBit = changed and 1
        val applier = composer.a
        if (composer.O(forceBit, parametersChanged)) {
            // Used twice: as the card padding and again in the badge icon's modifier, so changing
            // it affects both.
            val padding = 15f
            val modifierCompanion = k1.n_2.b
            val cardModifier = v.c_2.t(modifierCompanion, padding)
            val columnArrangement = v.j_2.g(11)
            val startAlignment = k1.b_2.v
            val columnPolicy = v.t_2.a(columnArrangement, startAlignment, composer, 6)
            val keyHash = composer.T.hashCode()
            val localMap = composer.l()
            val columnModifier = k1.a_2.c(cardModifier, composer)
            val nodeFactory = k2.f_2.b
            composer.Z()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.j0()
            }
            // The setters are bound once here and reused by every nested block below. The header,
            // names, name-row and action blocks pass the key hash through v.g_2.d, while the
            // comment rows call t0.p_2 with the k2.f_2 setters directly.
            val setPolicy = k2.f_2.f
            t0.p_2.z(columnPolicy, composer, setPolicy)
            val setLocalMap = k2.f_2.e
            t0.p_2.z(localMap, composer, setLocalMap)
            val setKeyHash = k2.f_2.g
            t0.p_2.z(keyHash, composer, setKeyHash)
            val setKeyHashNode = k2.f_2.h
            t0.p_2.v(composer, setKeyHashNode)
            val setModifier = k2.f_2.d
            t0.p_2.z(columnModifier, composer, setModifier)

            // Author header row
            val authorChanged = composer.f(onProfileClick) or composer.h(author)
            var onAuthorClick = composer.L()
            val empty = Composer.Empty
            // The click lambda captures exactly onProfileClick and author, the two inputs tested
            // above.
            if (authorChanged || onAuthorClick === empty) {
                onAuthorClick = ProfileClickAction(onProfileClick, author, 3)
                composer.g0(onAuthorClick)
            }
            val headerModifier = q.n_2.i(modifierCompanion, false, null, onAuthorClick as () -> Unit, 15)
            val centerVertically = k1.b_2.t
            val headerPolicy = v.n1_2.a(v.j_2.a, centerVertically, composer, 48)
            val headerKeyHash = composer.T.hashCode()
            val headerLocalMap = composer.l()
            val headerNodeModifier = k1.a_2.c(headerModifier, composer)
            // At the deepest point four blocks are open at once: card column, header row, names
            // column and name row. They close inner to outer with the p(true) after the badge,
            // after the meta line and after the type label.
            composer.Z()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.j0()
            }
            t0.p_2.z(headerPolicy, composer, setPolicy)
            t0.p_2.z(headerLocalMap, composer, setLocalMap)
            v.g_2.d(headerKeyHash, composer, setKeyHash, composer, setKeyHashNode)
            t0.p_2.z(headerNodeModifier, composer, setModifier)
            RequestIcons.avatar(author, 42, composer, 48)
            v.c_2.f(v.s1_2.k(10), composer)
            if (!(1.0f > 0.0)) {
                w.a_2.a("invalid weight; must be greater than zero")
            }
            val weight = v.c1_2(1.0f, true)
            val namesPolicy = v.t_2.a(v.j_2.c, startAlignment, composer, 0)
            val namesKeyHash = composer.T.hashCode()
            val namesLocalMap = composer.l()
            val namesModifier = k1.a_2.c(weight, composer)
            composer.Z()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.j0()
            }
            t0.p_2.z(namesPolicy, composer, setPolicy)
            t0.p_2.z(namesLocalMap, composer, setLocalMap)
            v.g_2.d(namesKeyHash, composer, setKeyHash, composer, setKeyHashNode)
            t0.p_2.z(namesModifier, composer, setModifier)
            val nameRowPolicy = v.n1_2.a(v.j_2.g(5), centerVertically, composer, 54)
            val nameRowKeyHash = composer.T.hashCode()
            val nameRowLocalMap = composer.l()
            val nameRowModifier = k1.a_2.c(modifierCompanion, composer)
            composer.Z()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.j0()
            }
            t0.p_2.z(nameRowPolicy, composer, setPolicy)
            t0.p_2.z(nameRowLocalMap, composer, setLocalMap)
            v.g_2.d(nameRowKeyHash, composer, setKeyHash, composer, setKeyHashNode)
            t0.p_2.z(nameRowModifier, composer, setModifier)
            val displayName = author.displayName
            val badges = author.badges
            e6_2.b(displayName, null, 0L, 0L, null, z2.j_2.f, 0L, null, 0L, 2, false, 1, 0, null, composer, 1572864,
                24960, 241598)
            // The badge appears when the author has Verified, Admin or both. Every other badge set
            // takes the empty branch, and both paths close with the same p(false).
            if (!badges.contains(UserBadge.Verified) && !badges.contains(UserBadge.Admin)) {
                composer.W(-59599191)
            } else {
                composer.W(-25348035)
                val badgeIcon = e8.b_2.B()
                val badgeTint = RequestIcons.accentColor
                app.accessibility.s2_2.b(badgeIcon, null, v.s1_2.g(modifierCompanion, padding), badgeTint, composer, 3504, 0)
            }
            composer.p(false)
            composer.p(true)
            val handle = author.handle
            val createdAt: LocalDateTime = post.createdAt
            val commentCount = post.commentCount
            val type = post.type
            // The meta line joins an '@', the handle, a separator and
            // createdAt.formatRelativeTime() into one string.
            e6_2.b(a3.q_2.j("@", handle, " \u00b7 ", createdAt.formatRelativeTime()), null,
                RequestIcons.mutedColor, 0L, null, null, 0L, null, 0L, 2,
                false, 1, 0, (composer.j(n6_2.a) as m6_2).l, composer, 384, 24960, 110586)
            composer.p(true)
            // The label is skipped only for Thought posts; every other PostType shows type.label.
            if (type != PostType.Thought) {
                composer.W(776309347)
                typeLabel(type.label, null, 0L, composer, 0)
            } else {
                composer.W(741504035)
            }
            composer.p(false)
            composer.p(true)

            // Post body
            e6_2.b(post.body, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
            RequestIcons.postMedia(post, composer, 0)

            // Action row
            val actionsPolicy = v.n1_2.a(v.j_2.g(2), centerVertically, composer, 54)
            val actionsKeyHash = composer.T.hashCode()
            val actionsLocalMap = composer.l()
            val actionsModifier = k1.a_2.c(modifierCompanion, composer)
            composer.Z()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.j0()
            }
            t0.p_2.z(actionsPolicy, composer, setPolicy)
            t0.p_2.z(actionsLocalMap, composer, setLocalMap)
            v.g_2.d(actionsKeyHash, composer, setKeyHash, composer, setKeyHashNode)
            t0.p_2.z(actionsModifier, composer, setModifier)
            val likeIcon = e8.b_2.C()
            val likeCount = post.likeCount.toString()
            val liked = post.isLiked
            val likeChanged = composer.h(vm) or composer.h(post)
            var onLike = composer.L()
            if (likeChanged || onLike === empty) {
                // The card uses ActionRunnerFactory numbers 3 to 7. invoke1's row uses 0 to 2, so
                // the two layouts never share a runner selection.
                onLike = ActionRunnerFactory(vm, post, 3)
                composer.g0(onLike)
            }
            RequestIcons.countButton(likeIcon, likeCount, liked, onLike as () -> Unit, composer, 0)
            val commentIcon = ac.a_2.m()
            val commentCountText = commentCount.toString()
            // The comment button does not use vm. It captures onPostClick and post through
            // ActionRunnerFactory2, and those are the inputs tested.
            val commentChanged = composer.f(onPostClick) or composer.h(post)
            var onComment = composer.L()
            if (commentChanged || onComment === empty) {
                onComment = ActionRunnerFactory2(onPostClick, post, 2)
                composer.g0(onComment)
            }
            RequestIcons.countButton(commentIcon, commentCountText, false, onComment as () -> Unit, composer, 384)
            val repostIcon = l7.b_2.u()
            val repostCount = post.repostCount.toString()
            val reposted = post.isReposted
            val repostChanged = composer.h(vm) or composer.h(post)
            var onRepost = composer.L()
            if (repostChanged || onRepost === empty) {
                onRepost = ActionRunnerFactory(vm, post, 4)
                composer.g0(onRepost)
            }
            RequestIcons.countButton(repostIcon, repostCount, reposted, onRepost as () -> Unit, composer, 0)
            if (!(1.0f > 0.0)) {
                w.a_2.a("invalid weight; must be greater than zero")
            }
            v.c_2.f(v.c1_2(1.0f, true), composer)
            val actionChanged = composer.h(vm) or composer.h(post)
            var onAction = composer.L()
            if (actionChanged || onAction === empty) {
                onAction = ActionRunnerFactory(vm, post, 5)
                composer.g0(onAction)
            }
            q0.p4.d(onAction as () -> Unit, null, false, null, null,
                e1.n_2.d(-1963914604, ActionRunnerContent(vm, post, 1), composer),
                composer, 1572864, 62)
            val secondaryChanged = composer.h(vm) or composer.h(post)
            var onSecondary = composer.L()
            if (secondaryChanged || onSecondary === empty) {
                onSecondary = ActionRunnerFactory(vm, post, 6)
                composer.g0(onSecondary)
            }
            q0.p4.d(onSecondary as () -> Unit, null, false, null, null, secondaryActionIcon, composer, 1572864, 62)
            // canManage is asked on every pass. It uses the same W and p(false) pairing as the
            // badge, with a distinct key per branch.
            if (vm.canManage(post)) {
                composer.W(-722985794)
                val manageChanged = composer.h(vm) or composer.h(post)
                var onManage = composer.L()
                if (manageChanged || onManage === empty) {
                    onManage = ActionRunnerFactory(vm, post, 7)
                    composer.g0(onManage)
                }
                q0.p4.d(onManage as () -> Unit, null, false, null, null, ownerActionIcon, composer, 1572864, 62)
            } else {
                composer.W(-759056340)
            }
            composer.p(false)
            composer.p(true)

            // Comment previews
            composer.W(-1581281392)
            // Every comment returned by kb.l_2.x0(2, post.comments) gets its own row. W before the
            // loop and p(false) after it bracket all rows, and each row's Z is closed by the
            // p(true) at the end of the loop body.
            for (comment in kb.l_2.x0(2, post.comments)) {
                // Looked up again for each previewed comment on every pass, so a renamed handle
                // shows on the next pass.
                val commenter = vm.userById(comment.authorId)
                val commentPolicy = v.n1_2.a(v.j_2.g(6), k1.b_2.s, composer, 6)
                val commentKeyHash = composer.T.hashCode()
                val commentLocalMap = composer.l()
                val commentModifier = k1.a_2.c(modifierCompanion, composer)
                val commentNodeFactory = k2.f_2.b
                composer.Z()
                if (composer.S) {
                    composer.k(commentNodeFactory)
                } else {
                    composer.j0()
                }
                t0.p_2.z(commentPolicy, composer, k2.f_2.f)
                t0.p_2.z(commentLocalMap, composer, k2.f_2.e)
                t0.p_2.z(commentKeyHash, composer, k2.f_2.g)
                t0.p_2.v(composer, k2.f_2.h)
                t0.p_2.z(commentModifier, composer, k2.f_2.d)
                val commenterHandle = a3.q_2.h("@", commenter.handle)
                val handleColor = r1.r_2.b(0.82f, r1.r_2.c)
                val typographyLocal = n6_2.a
                val handleStyle = (composer.j(typographyLocal) as m6_2).l
                e6_2.b(commenterHandle, null, handleColor, 0L, null, z2.j_2.e, 0L, null, 0L, 0, false, 0, 0, handleStyle,
                    composer, 1573248, 0, 131002)
                e6_2.b(comment.body, null, RequestIcons.mutedColor, 0L, null, null, 0L, null, 0L, 2, false, 2, 0,
                    (composer.j(typographyLocal) as m6_2).l, composer, 384, 24960, 110586)
                composer.p(true)
            }
            composer.p(false)
            // This tests post.commentCount, not the length of post.comments. With commentCount 5
            // the link appears, and with 2 or less it does not, whatever the list holds.
            if (commentCount > 2) {
                composer.W(-1774556669)
                val moreChanged = composer.f(onPostClick) or composer.h(post)
                var onMore = composer.L()
                if (moreChanged || onMore === empty) {
                    // Same capture as the comment button but with 3. The count button and this
                    // link keep separate instances in separate slots.
                    onMore = ActionRunnerFactory2(onPostClick, post, 3)
                    composer.g0(onMore)
                }
                q0.p4.i(onMore as () -> Unit, null, false, null, null, null,
                    e1.n_2.d(-1651777933, PostContentLambda(post, 1), composer), composer, 805306368, 510)
            } else {
                composer.W(-1811419513)
            }
            composer.p(false)
            // Closes the card column opened at the top of this method, after the comment previews
            // and the link.
            composer.p(true)
        } else {
            composer.R()
        }
    }
}
