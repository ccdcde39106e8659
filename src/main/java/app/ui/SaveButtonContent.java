/*
 * Draws the bookmark icon for one post, with its label and tint set by whether the view model
 * reports the post as saved. Both kinds do the same work; kind only selects a branch. The icon is
 * drawn only when the composer's check on the flags passes; otherwise the group is skipped.
 */
package app.ui;

import app.accessibility.ActionBar;
import runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import motion.MotionUtil;
import kotlin.Unit;
import functions.ContentLambda;

public final class SaveButtonContent implements ContentLambda {
    public final int kind;
    public final SocialViewModel store;
    public final HubPost post;

    public SaveButtonContent(SocialViewModel store, HubPost post, int kind) {
        this.kind = kind;
        this.store = store;
        this.post = post;
    }

    @Override
    public Object invoke(Object a, Object b) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) a;
                int flag = (Integer) b;
                // If the low two bits of the flags are 2, the second argument is false; 0, 1 or 3
                // give true.
                if (composer.shouldExecute(flag & 1, (flag & 3) != 2)) {
                    ImageVector icon = MotionUtil.bookmarkIcon();
                    SocialViewModel vm = store;
                    HubPost postData = post;

                    boolean saved = vm.isPostSaved(postData);
                    // A saved post gets the label "Remove from saved" and accentColor; an unsaved
                    // one gets "Save post" and TextColor.
                    String label = saved ? "Remove from saved" : "Save post";
                    // isPostSaved is called again here, so the label and the colour each come from
                    // their own read of the saved state.
                    long color = vm.isPostSaved(postData) ? AccountScreensKt.accentColor : AccountScreensKt.TextColor;
                    
                    ActionBar.icon(icon, label, null, color, composer , 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) a;
                int flag = (Integer) b;
                // Same flag check and drawing as kind 0, repeated for any other kind value.
                if (composer.shouldExecute(flag & 1, (flag & 3) != 2)) {
                    ImageVector icon = MotionUtil.bookmarkIcon();
                    SocialViewModel vm = store;
                    HubPost postData = post;

                    boolean saved = vm.isPostSaved(postData);
                    String label = saved ? "Remove from saved" : "Save post";
                    long color = vm.isPostSaved(postData) ? AccountScreensKt.accentColor : AccountScreensKt.TextColor;
                    
                    ActionBar.icon(icon, label, null, color, composer , 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
