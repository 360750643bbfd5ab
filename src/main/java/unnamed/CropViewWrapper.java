/*
 * Holds a UCropView in a final field so it can be passed where zb is expected.
 */
package unnamed;

import com.yalantis.ucrop.view.UCropView;

public final class CropViewWrapper implements zb {

    public final UCropView cropView;

    public CropViewWrapper(UCropView uCropView) {
        this.cropView = uCropView;
    }
}
