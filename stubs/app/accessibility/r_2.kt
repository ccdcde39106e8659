/* Stand-in name for the restart lambda of material3's Badge (ListingDefaults.ListingBadge): runs it again with the same arguments. */
package app.accessibility

class r_2(
    val modifier: androidx.compose.ui.Modifier,
    val backgroundColor: Long,
    val textColor: Long,
    val icon: yb.f_2?,
    val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        ListingDefaults.ListingBadge(modifier, backgroundColor, textColor, icon, runtime.Composer.of(composer), t0.p_2.A(changed or 1))
        return Unit
    }
}
