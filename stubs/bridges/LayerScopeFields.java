/* Reaches compose-ui's ReusableGraphicsLayerScope internals by their public JVM names: its changed-field flags and density. */
package bridges;

import androidx.compose.ui.graphics.ReusableGraphicsLayerScope;
import androidx.compose.ui.unit.Density;

public final class LayerScopeFields {
    private LayerScopeFields() {}

    public static int changedFlags(Object scope) { return ((ReusableGraphicsLayerScope) scope).getMutatedFields$ui_release(); }
    public static void setChangedFlags(Object scope, int flags) { ((ReusableGraphicsLayerScope) scope).setMutatedFields$ui_release(flags); }
    public static Density graphicsDensity(Object scope) { return ((ReusableGraphicsLayerScope) scope).getGraphicsDensity$ui_release(); }
}
