/*
 * Implements the photo item dialog's callback interface and keeps the picture fragment it was
 * built with. No methods are overridden here.
 */
package unnamed;

import com.luck.picture.lib.basic.PictureCommonFragment;
import com.luck.picture.lib.dialog.PhotoItemSelectedDialog;

public final class PickerDialogCallback implements PhotoItemSelectedDialog.a {
    public final PictureCommonFragment fragment;

    public PickerDialogCallback(PictureCommonFragment pictureCommonFragment) {
        this.fragment = pictureCommonFragment;
    }
}
