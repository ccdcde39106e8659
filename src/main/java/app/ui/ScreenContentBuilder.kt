package app.ui

import androidx.compose.runtime.MutableState

class ScreenContentBuilder(
    val viewModel: SocialViewModel,
    val label: String,
    val enabled: Boolean,
    val nameState: MutableState<Boolean>,
    val emailState: MutableState<Boolean>,
    val passwordState: MutableState<String>,
    val busyState: MutableState<String>
) : (Any?) -> Unit {
    /**
     * Each x.f_2.a call appends one list item, and call order is screen order. Each header must
     * stay directly before the items of its section.
     */
    override fun invoke(lazyListScope: Any?) {
        val scope = lazyListScope as x.f_2
        x.f_2.a(scope, ScreenSingletons.accountHeader)
        x.f_2.a(scope, e1.h(-693760022, HubScreenBlocks(viewModel, 2), true))
        x.f_2.a(scope, ScreenSingletons.notificationsHeader)
        x.f_2.a(scope, e1.h(-2016938968, app.account.ScreenLambda(9, label, viewModel), true))
        x.f_2.a(scope, e1.h(1616438855, n0.BooleanItemContent(enabled, viewModel), true))
        x.f_2.a(scope, e1.h(954849382, HubScreenBlocks(viewModel, 3), true))
        x.f_2.a(scope, ScreenSingletons.appHeader)
        x.f_2.a(scope, e1.h(-368329564, HubScreenBlocks(viewModel, 4), true))
        // Slot 14 (sign out) opens the dialog of nameState, slot 15 (delete account) that of
        // emailState. The final item receives all four states: the two dialog flags, the
        // password and the typed confirmation.
        x.f_2.a(scope, e1.h(-1029919037, GroupSearchContent(14, nameState), true))
        x.f_2.a(scope, ScreenSingletons.dangerZoneHeader)
        x.f_2.a(scope, e1.h(-162666776, GroupSearchContent(15, emailState), true))
        x.f_2.a(scope, ScreenSingletons.dangerZoneNote)
        x.f_2.a(scope, e1.h(-1485845722,
            ComposeContentLambda(viewModel, emailState, nameState, passwordState, busyState, 3), true))
    }
}
