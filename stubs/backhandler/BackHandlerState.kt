/* Stand-in for a composable back handler's state (as activity-compose's BackHandler keeps it): the latest onBack, which its callback runs when a back gesture completes. */
package backhandler

class BackHandlerState(var onBack: () -> Unit)
