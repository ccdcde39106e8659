/* Stand-in for Compose ui-text's TextInputSession: the service and platform service it was opened on. */
package platform

class InputSession(val host: TextInputHost, val platformService: TextInputHost.PlatformService)
