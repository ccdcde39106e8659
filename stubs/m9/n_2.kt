/*
 * Stand-in name for Firestore's FieldValue.DeleteFieldValue sentinel. The stand-in's FieldValue.delete()
 * is not one of these: its deletes reach the update as a field transform (see b2.a_2), to the same end.
 */
package m9

abstract class n_2
