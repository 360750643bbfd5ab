/*
 * Holder is a Source of T and adds no members of its own.
 */
package unnamed

public interface Holder<T> : Source<T> {

}
