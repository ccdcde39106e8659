/* Stand-in name for Firestore's core.FirestoreClient: the stand-in's client.DataClient (j(mutations) = write of patches). */
package z8

typealias c_2 = client.DataClient
