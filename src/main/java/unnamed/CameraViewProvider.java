/*
 * Gives access to a camera view instance.
 */
package unnamed;

import com.luck.lib.camerax.CustomCameraView;

public interface CameraViewProvider {
    CustomCameraView getCameraView();
}
