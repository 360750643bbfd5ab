/*
 * Delegates every InputStream call to the wrapped stream. When read or skip throws an IOException,
 * it is stored in exception and then rethrown. release() clears both fields and offers the
 * instance to the static POOL deque under POOL's monitor. A released instance has wrapped set to
 * null, so any stream call on it throws NullPointerException until wrapped is assigned again.
 */
package unnamed;

import androidx.annotation.GuardedBy;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class PooledInputStream extends InputStream {
    @GuardedBy("POOL")
    public static final ArrayDeque<PooledInputStream> POOL;
    /**
     * Only the three read overloads and skip record failures here; errors from available, close,
     * mark and reset are not stored.
     */
    public IOException exception;
    public InputStream wrapped;

    static {
        char[] chars = ai0.a;
        POOL = new ArrayDeque<>(0);
    }

    public final void release() {
        this.exception = null;
        this.wrapped = null;
        synchronized (POOL) {
            // ArrayDeque.offer of a non-null element always succeeds, because the deque grows from
            // its initial capacity of 0.
            POOL.offer(this);
        }
    }

    @Override
    public final int available() throws IOException {
        return this.wrapped.available();
    }

    @Override
    public final void close() throws IOException {
        this.wrapped.close();
    }

    @Override
    public final void mark(int readlimit) {
        this.wrapped.mark(readlimit);
    }

    @Override
    public final boolean markSupported() {
        return this.wrapped.markSupported();
    }

    @Override
    public final int read() throws IOException {
        try {
            return this.wrapped.read();
        } catch (IOException e) {
            this.exception = e;
            throw e;
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        try {
            return this.wrapped.read(buffer, offset, length);
        } catch (IOException e) {
            this.exception = e;
            throw e;
        }
    }

    @Override
    public final synchronized void reset() throws IOException {
        this.wrapped.reset();
    }

    @Override
    public final long skip(long n) throws IOException {
        try {
            return this.wrapped.skip(n);
        } catch (IOException e) {
            this.exception = e;
            throw e;
        }
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        try {
            return this.wrapped.read(buffer);
        } catch (IOException e) {
            this.exception = e;
            throw e;
        }
    }
}
