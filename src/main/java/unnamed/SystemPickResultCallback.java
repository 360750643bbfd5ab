/*
 * Handles the URI list returned by the system picker. A null or empty result calls the fragment's
 * v. Otherwise each URI becomes a LocalMedia that is added to the shared SelectionCache, and h is
 * called once at the end.
 */
package unnamed;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.luck.picture.lib.PictureSelectorSystemFragment;
import com.luck.picture.lib.basic.PictureCommonFragment;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public final class SystemPickResultCallback implements ActivityResultCallback {
    public final PictureSelectorSystemFragment fragment;

    public SystemPickResultCallback(PictureSelectorSystemFragment pictureSelectorSystemFragment) {
        this.fragment = pictureSelectorSystemFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        List list = (List) obj;
        PictureCommonFragment pictureSelectorSystemFragment = this.fragment;
        // A null list and an empty list are treated the same way, and neither reaches the loop.
        if (list == null || list.size() == 0) {
            pictureSelectorSystemFragment.v();
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            LocalMedia media = pictureSelectorSystemFragment.d(((Uri) list.get(i)).toString());
            // On Android Q and later b keeps its value; below Q it is overwritten with c.
            media.b = PlatformVersion.isAtLeastQ() ? media.b : media.c;
            // Locks on SelectionCache.class, so these additions do not interleave with other code
            // that locks the same class.
            synchronized (SelectionCache.class) {
                SelectionCache.selectedMedia.add(media);
            }
        }
        // Runs only after every URI has been added, so h sees the complete selection.
        pictureSelectorSystemFragment.h();
    }
}
