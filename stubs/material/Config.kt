/* Another name of material.PressAwareNode (Material3's Switch ThumbNode), whose interactions StateMachineBody kind 8 collects. */
package material

typealias Config = PressAwareNode
