/*
 * Declares a source whose suspending collect pushes its values into a FlowCollector.
 */
package unnamed

public interface FlowSource<out T> {
    public suspend fun collect(collector: FlowCollector<T>)
}
