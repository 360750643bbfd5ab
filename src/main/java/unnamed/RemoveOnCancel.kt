/*
 * A cancellation handler holding a list node; invoke delegates to onCancel, which calls into that
 * node, and toString names it.
 */
package unnamed

import kotlinx.coroutines.internal.LockFreeLinkedListNode

/**
 * 删除结点的协程取消事例
 */
class RemoveOnCancel(val node: LockFreeLinkedListNode) : CancelHandler() {
    override fun onCancel(cause: Throwable?) {
        node.o()
    }

    override fun invoke(cause: Throwable?) {
        onCancel(cause)
    }

    override fun toString(): String = "RemoveOnCancel[$node]"
}
