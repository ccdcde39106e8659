/* Another name of the project's FlowCollectLambda (kind, arg1, arg2), the interactions collector that StateMachineBody kinds 1 and 8 build. */
package app.account

typealias PresenterBlock = FlowCollectLambda
