/*
 * Static lists shared across the process for selected media, preview media, extra media and media
 * folders, plus the selected folder. Every caller reads and changes the same list instances.
 */
package unnamed;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;

import java.util.ArrayList;

public final class SelectionCache {
    public static final ArrayList<LocalMedia> selectedMedia;
    public static final ArrayList<LocalMedia> previewMedia;
    public static final ArrayList<LocalMedia> extraMedia;
    public static final ArrayList<LocalMediaFolder> folders;
    public static LocalMediaFolder selectedFolder;

    public static synchronized void clearSelected() {
        ArrayList<LocalMedia> arrayList = selectedMedia;
        if (arrayList.size() > 0) {
            arrayList.clear();
        }
    }

    public static int getSelectedCount() {
        return selectedMedia.size();
    }

    /**
     * Returns the live list, not a copy, so changes made through it are seen by every caller.
     */
    public static synchronized ArrayList<LocalMedia> getSelectedMedia() {
        return selectedMedia;
    }

    public static String getFirstPath() {
        ArrayList<LocalMedia> arrayList = selectedMedia;
        // Returns field o of the first selected item, or an empty string when nothing is selected.
        return arrayList.size() > 0 ? arrayList.get(0).o : "";
    }

    static {
        ArrayList<LocalMedia> arrayList = new ArrayList<>();
        selectedMedia = arrayList;
        previewMedia = new ArrayList<>();
        extraMedia = new ArrayList<>();
        ArrayList<LocalMediaFolder> folderList = new ArrayList<>();
        folders = folderList;
    }
}
