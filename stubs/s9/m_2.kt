/* Stand-in name for Firestore's model.mutation.Precondition(updateTime, exists). */
package s9

class m_2(@JvmField val updateTime: Any?, @JvmField val exists: Boolean?)
