/*
 * Forwards fragment lifecycle callbacks to an ip delegate while one is set: activity creation to
 * a(), configuration change to b(), view destruction to c() and resume to d(). onDestroyView
 * clears the field after c(), so later callbacks do nothing until a new delegate is assigned.
 */
package unnamed;

import android.app.Fragment;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.Nullable;

public final class LifecycleFragment extends Fragment {
    public ip delegate;

    @Override // android.app.Fragment
    public final void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
        ip delegate = this.delegate;
        if (delegate != null) {
            getResources().getConfiguration();
            delegate.a();
        }
    }

    @Override // android.app.Fragment
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        ip delegate = this.delegate;
        if (delegate != null) {
            delegate.b();
        }
    }

    @Override // android.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        ip delegate = this.delegate;
        if (delegate != null) {
            delegate.c();
            // Clearing the field after c() drops the delegate together with the view.
            this.delegate = null;
        }
    }

    @Override // android.app.Fragment
    public final void onResume() {
        super.onResume();
        ip delegate = this.delegate;
        if (delegate != null) {
            delegate.d();
        }
    }
}
