/*
 * Gives each thread its own ThreadScope, created on that thread's first currentStore call and
 * reused by later calls on the same thread.
 */
package unnamed

object ThreadScopedHolder {

    @JvmField
    val CURRENT_STORE = ThreadLocal<ThreadScope?>()

    @JvmStatic
    fun currentStore(): ThreadScope {
        var store = CURRENT_STORE.get()
        if (store == null) {
            store = ThreadScopeImpl(Thread.currentThread())
            CURRENT_STORE.set(store)
        }
        return store
    }
}
