/*
 * CameraX camera filter that hands the candidate list to a helper and returns that helper's
 * result. Its identifier comes from another helper called with this instance.
 */
package unnamed;

import androidx.camera.core.CameraFilter;
import androidx.camera.core.impl.CameraFilters;
import androidx.camera.core.impl.Identifier;

import java.util.List;

public final class DefaultCameraFilter implements CameraFilter {
    @Override
    public final List filter(List list) {
        return CameraFilters.a(list);
    }

    @Override
    public final Identifier getIdentifier() {
        return f7.a(this);
    }
}
