/* Stand-in name for Firestore's Query as Java code types it (TaskCoroutine): the stand-in's Query implements it. */
package m9

import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.QuerySnapshot

interface a0_2 {
    /** where(filter) */
    fun h(filter: r_2): a0_2
    /** limit(count) */
    fun d(count: Long): a0_2
    /** get() */
    fun c(): Task<QuerySnapshot>
}
