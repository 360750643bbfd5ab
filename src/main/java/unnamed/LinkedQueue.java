/*
 * Singly linked FIFO of QueueNode items, with every method synchronized on the queue. enqueue
 * links a node after tail and wakes waiting threads. dequeue unlinks head. take waits once, for up
 * to one second, and then dequeues, so it can return null.
 */
package unnamed;

import java.util.HashMap;
import java.util.LinkedList;

public final class LinkedQueue {
    public Object tail;
    public Object head;

    public LinkedQueue(int mode) {
        if (mode != 1) {
            if (mode != 2) {
                this.head = new HashMap<>();
                this.tail = new HashMap<>();
            }
        } else {
            this.head = new LinkedList<QueueNode>();
            this.tail = new Object();
        }
    }

    public final synchronized void enqueue(QueueNode queueNode) {
        Object obj = this.tail;
        // head and tail are either both null or both set; a head with no tail is rejected with
        // IllegalStateException.
        if (((QueueNode) obj) != null) {
            ((QueueNode) obj).next = queueNode;
            this.tail = queueNode;
        } else if (((QueueNode) this.head) == null) {
            this.tail = queueNode;
            this.head = queueNode;
        } else {
            throw new IllegalStateException("Head present, but no tail");
        }
        notifyAll();
    }

    public final synchronized QueueNode dequeue() {
        Object obj = this.head;
        QueueNode queueNode = (QueueNode) obj;
        if (((QueueNode) obj) != null) {
            Object next = ((QueueNode) obj).next;
            this.head = next;
            // Removing the last node also clears tail, so the next enqueue starts a fresh list.
            if (next == null) {
                this.tail = null;
            }
        }
        return queueNode;
    }

    public final synchronized QueueNode take() throws InterruptedException {
        if (((QueueNode) this.head) == null) {
            // wait releases the lock until notifyAll, the timeout or a spurious wakeup. Afterwards
            // dequeue runs once and returns null if the queue is still empty.
            wait(1000L);
        }
        return dequeue();
    }
}
