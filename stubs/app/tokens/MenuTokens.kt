/* Stand-in name for material3's MenuTokens: TextStyleToken is its ContainerShape, ColorToken its ContainerColor. */
package app.tokens

import bridges.MenuBridges

object MenuTokens {
    @JvmField val TextStyleToken: Any = MenuBridges.menuContainerShape()
    @JvmField val ColorToken: Any = MenuBridges.menuContainerColor()
}
