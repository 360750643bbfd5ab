/*
 * Returns a new, empty ConcurrentSkipListMap on each call, ordered by the keys' natural order.
 */
package unnamed;

import java.util.concurrent.ConcurrentSkipListMap;

public final class SkipListMapFactory implements InstanceFactory<Object> {
    @Override
    public final Object create() {
        return new ConcurrentSkipListMap();
    }
}
