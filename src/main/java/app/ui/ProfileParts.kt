/*
 * Collects the profile screen's pieces: aliases for its actions, packed colours, and the header's
 * composable contents and helpers, in the shapes the compiled profile body calls. Most helpers
 * take composer and change bits last and forward to shared renderers. The two photo helpers share
 * renderPhotoAction, which registers a photo-picker launcher and gives the caller's content a pick
 * function to call. A picked photo goes from the picker through PickerCallback to onResult, which
 * passes only non-null results on to onPicked.
 */
package app.ui

import android.content.Context
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.AssistChip
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** The profile message button's action: [ProfileClickAction] kind 0 hands the profile to onMessageClick. */
typealias ProfileCallbackAction = ProfileClickAction

/** The visitor's buttons on a profile: [UserActions] kind 0 follows, kind 1 mutes. */
typealias ProfileAction = UserActions

/** The labels of those buttons: [FollowControls] variant 1 "Follow"/"Following", variant 0 the mute icon. */
typealias ProfileActionContent = FollowControls

/** The avatar photo and cover photo: what a picker hands on. */
typealias ImageData = PickedImage

/** The section helpers as ProfileActionButtons reaches them. */
object Widgets {
    /**
     * ErrorColor's value packed as a Long, the form in which the compiled body takes colours.
     */
    @JvmField val dangerColor: Long = ErrorColor.value.toLong()

    /**
     * The package-qualified name makes the call reach the top-level renderTitleRow; unqualified,
     * it would resolve to this member and call itself.
     */
    @JvmStatic fun renderTitleRow(title: String, subtitle: String, icon: ImageVector, composer: Any?, changed: Int) =
        app.ui.renderTitleRow(title, subtitle, icon, composer, changed)

    /**
     * Forwards to the top-level renderTitledSection for the same reason, passing content on as
     * given.
     */
    @JvmStatic fun renderTitledSection(title: String, content: e1.h, composer: Any?, changed: Int) =
        app.ui.renderTitledSection(title, content, composer, changed)
}

/** The events section's empty row ([ProfileActionButtons] 16). */
object SectionSlots {
    /**
     * Built once, with a fixed integer, from ProfileActionButtons kind 16.
     */
    @JvmField val noEventsRow = e1.h(-1174480118, ProfileActionButtons(16), false)
}

/** The profile's Events section ([ProfileActionButtons] 17), a lazy-list item; the sell form's card and its button's label. */
object CardComponents {
    /**
     * Built the same way from kind 17, once, when the object is first used.
     */
    @JvmField val eventsSection = e1.h(1553839949, ProfileActionButtons(17), false)

    /** The card around a form, as the sell form calls it: [formContainer]. */
    @JvmStatic fun InfoCard(modifier: androidx.compose.ui.Modifier?, badgeSize: Int, onClick: Function0<*>?, content: Any?, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) =
        formContainer(modifier, badgeSize, onClick, content, composer, changed, default)

    /** "Post Listing". */
    @JvmField val SubmitButtonContent = e1.h(-1011530326, app.account.ScreenContent(22), false)
}

/** The corner of the profile's buttons. */
object ProfileDimens {
    /**
     * Stored as a plain Float of 12 rather than as a Dp value.
     */
    @JvmField val buttonCorner: Float = 12f
}

/** The contents of the profile header's buttons ([ProfileActionButtons] 10 to 15). */
object ProfileComposables {
    /**
     * The only content here written inline: a back-arrow icon run through runComposable, where
     * changed must be an Int.
     */
    @JvmField val backButtonContent = e1.h(-417503233, { composer: Any?, changed: Any? ->
        runComposable(composer, changed as Int) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
    }, false)
    /**
     * Each content is wrapped once, with its own integer, when the object is initialised, so every
     * recomposition gets the same instances.
     */
    @JvmField val ownPrimaryButtonContent = e1.h(1413596385, ProfileActionButtons(10), false)
    @JvmField val ownSecondaryButtonContent = e1.h(-1592612120, ProfileActionButtons(11), false)
    @JvmField val adminButtonContent = e1.h(1120542665, ProfileActionButtons(12), false)
    @JvmField val ownIconButtonContent = e1.h(-1001485812, ProfileActionButtons(13), false)
    @JvmField val messageButtonContent = e1.h(-312203949, ProfileActionButtons(15), false)
}

/** The pieces of the profile header (ProfileScreen): its colours as packed Color longs, the avatar, counts, roles and photo buttons. */
object ProfileUi {
    /**
     * Theme values that are already packed Longs are taken as they are; only MutedTextColor is a
     * Color and needs .value.toLong().
     */
    @JvmField val headerColor: Long = AppTheme.borderColor
    @JvmField val surfaceColor: Long = AppTheme.textColor
    @JvmField val accentColor: Long = AppTheme.accentColor
    @JvmField val badgeColor: Long = AppTheme.brandColor
    @JvmField val secondaryTextColor: Long = MutedTextColor.value.toLong()

    /**
     * Forwards to UserAvatar, with the size as a Float.
     */
    @JvmStatic fun Avatar(user: UserProfile, size: Float, composer: Any?, changed: Int) = UserAvatar(user, size, composer, changed)

    @JvmStatic fun StatItem(count: Int, label: String, composer: Any?, changed: Int) = StatTile(count, label, composer, changed)

    /** The avatar's photo button: the picked photo goes to [onPicked] ([ActionHandler] kind 13 uploads it). */
    @JvmStatic fun AvatarEditButton(context: Context, icon: ImageVector, onPicked: yb.c_2<*, *>, composer: Any?, changed: Int) =
        runComposable(composer, 0) { renderPhotoAction(context, onPicked) { pick -> IconButton(onClick = pick) { Icon(icon, contentDescription = "Change avatar") } } }

    /** The own profile's menu: "Change cover" picks a photo for [onPicked] ([ActionHandler] kind 12 uploads it). */
    @JvmStatic fun HeaderMenu(context: Context, onPicked: yb.c_2<*, *>, composer: Any?, changed: Int) =
        runComposable(composer, 0) {
            // Menu visibility lives in remembered state that starts false, so it survives
            // recomposition until a tap opens it or a dismiss closes it.
            val open = remember { mutableStateOf(false) }
            // The launcher is registered before the menu ever opens, so "Change cover" only has to
            // launch it.
            renderPhotoAction(context, onPicked) { pick ->
                IconButton(onClick = { open.value = true }) { Icon(Icons.Filled.MoreVert, contentDescription = "Profile menu") }
                // Tapping outside the menu sets open back to false without picking anything.
                DropdownMenu(expanded = open.value, onDismissRequest = { open.value = false }) {
                    // The menu is closed before the picker is launched, so it is not left open
                    // behind the picker.
                    DropdownMenuItem(text = { Text("Change cover") }, onClick = { open.value = false; pick() })
                }
            }
        }

    /** The roles as chips: each badge's label with its icon ([TypeIconContent] 0 and 1). */
    @JvmStatic fun RoleBadges(user: UserProfile, composer: Any?, changed: Int) =
        runComposable(composer, 0) {
            // Chips sit 6 dp apart in one row; a user with no roles leaves the row empty.
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                for (role in user.roles) {
                    // The label and the leading icon are two TypeIconContent contents for the same
                    // role, kinds 0 and 1, each with its own integer.
                    AssistChip(
                        onClick = {},
                        label = composableBody(e1.h(-1556062394, TypeIconContent(role, 0), false)),
                        leadingIcon = composableBody(e1.h(1470223651, TypeIconContent(role, 1), false)),
                    )
                }
            }
        }
}

/** Opens the system photo picker from [content]'s button; a picked photo goes to [onPicked], a cancelled pick nowhere. */
@Suppress("UNCHECKED_CAST")
@Composable
private fun renderPhotoAction(context: Context, onPicked: yb.c_2<*, *>, content: @Composable (pick: () -> Unit) -> Unit) {
    // Only a non-null result reaches onPicked; null returns Unit and nothing else happens.
    val onResult = object : yb.c_2<Any?, Any?> {
        override fun invoke(p1: Any?): Any? = if (p1 != null) (onPicked as yb.c_2<Any?, Any?>).invoke(p1) else Unit
    }
    // rememberLauncherForActivityResult keeps the registration across recompositions. The
    // unchecked cast lets PickerCallback, holding onResult and context, act as the picker's Uri
    // callback, which gets null when the pick is cancelled.
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.PickVisualMedia(), PickerCallback(onResult, context, 0) as (Uri?) -> Unit,
    )
    // ImageOnly limits the picker to images; content decides which control calls pick, such as the
    // avatar's icon button or the menu's "Change cover" item.
    content { launcher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)) }
}
