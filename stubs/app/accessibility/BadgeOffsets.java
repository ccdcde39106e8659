/* material3's internal Badge offsets (dp), which Kotlin outside material3 cannot read: the values t_2's measure policy places the badge by. */
package app.accessibility;

import androidx.compose.material3.BadgeKt;

final class BadgeOffsets {
    static final float withContentHorizontal = BadgeKt.getBadgeWithContentHorizontalOffset();
    static final float withContentVertical = BadgeKt.getBadgeWithContentVerticalOffset();
    static final float iconOnly = BadgeKt.getBadgeOffset();
}
