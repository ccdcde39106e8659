/* Stand-in for Compose ui's LayoutCoordinates of a node, as the bring-into-view internals pass them. */
package layoutnodes

interface NodeCoordinates
