/* Stand-in name for androidx.collection's MutableObjectList, as StateMachineBody kind 1 hands it to FlowCollectLambda kind 0 (lists.GrowableList). */
package sets

typealias ObjectSet = lists.GrowableList
