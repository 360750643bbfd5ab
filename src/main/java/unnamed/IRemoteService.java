/*
 * Binder interface skeleton: Stub is the Binder-side base that also implements the interface, and
 * its nested Proxy wraps a remote IBinder for the calling side.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IRemoteService extends IInterface {

    public abstract class Stub extends Binder implements IRemoteService {

        public static final int TRANSACTION_DEFAULT = 0;

        public static final class Proxy implements IRemoteService {
            public final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
