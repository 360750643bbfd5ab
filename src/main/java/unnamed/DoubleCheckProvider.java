/*
 * Caches the first value obtained from the wrapped provider and returns it on every later call,
 * using double-checked locking.
 */
package unnamed;

public final class DoubleCheckProvider implements Provider<Object> {
    /**
     * volatile so that a thread which skips the lock still sees a fully written value.
     */
    public volatile Object instance;
    public final Provider provider;

    public DoubleCheckProvider(Provider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        if (this.instance == null) {
            synchronized (this) {
                // Checked again under the lock because another thread may have filled the field
                // while this one waited.
                if (this.instance == null) {
                    Object obj = this.provider.get();
                    Preconditions.checkNotNull(obj);
                    this.instance = obj;
                }
            }
        }
        return this.instance;
    }
}
