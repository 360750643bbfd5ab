/*
 * Handles the list of URIs returned by a system media picker. A null or empty result calls v() on
 * the fragment. Otherwise each URI becomes a LocalMedia added to the shared g90.a collection, and
 * h() runs once after the loop.
 */
package unnamed;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.luck.picture.lib.PictureSelectorSystemFragment;
import com.luck.picture.lib.basic.PictureCommonFragment;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public final class MediaPickCallback implements ActivityResultCallback {
    public final PictureSelectorSystemFragment fragment;

    public MediaPickCallback(PictureSelectorSystemFragment pictureSelectorSystemFragment) {
        this.fragment = pictureSelectorSystemFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        PictureCommonFragment pictureCommonFragment = this.fragment;
        List list = (List) result;
        if (list == null || list.size() == 0) {
            pictureCommonFragment.v();
            return;
        }
        for (int index = 0; index < list.size(); index++) {
            String uri = ((Uri) list.get(index)).toString();
            int ignored = PictureSelectorSystemFragment.q;
            LocalMedia media = pictureCommonFragment.d(uri);
            // When c90.a() is false, field c is copied into b; otherwise b keeps the value that
            // d() set.
            media.b = c90.a() ? media.b : media.c;
            // Each addition holds the g90.class lock while it touches g90.a.
            synchronized (g90.class) {
                g90.a.add(media);
            }
        }
        int ignored = PictureSelectorSystemFragment.q;
        pictureCommonFragment.h();
    }
}
