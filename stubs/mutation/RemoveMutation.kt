/* Stand-in for Cloud Firestore's internal DeleteMutation: the key (the document's path) of the document to delete. */
package mutation

class RemoveMutation(val key: String, val condition: WriteCondition)
