/* Another name of app.account.InteractionFlags, as StateMachineBody kind 1 names it. */
package app.account

typealias Presenter = InteractionFlags
