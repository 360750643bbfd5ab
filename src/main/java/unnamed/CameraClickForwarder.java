/*
 * Forwards a click to the listener held in the camera view's field z. The field is read at click
 * time, so a listener set later is used, and nothing happens while it is null.
 */
package unnamed;

import com.luck.lib.camerax.CustomCameraView;

public final class CameraClickForwarder implements j9 {
    public final CustomCameraView cameraView;

    public CameraClickForwarder(CustomCameraView customCameraView) {
        this.cameraView = customCameraView;
    }

    @Override
    public final void onClick() {
        j9 clickListener = this.cameraView.z;
        if (clickListener != null) {
            clickListener.onClick();
        }
    }
}
