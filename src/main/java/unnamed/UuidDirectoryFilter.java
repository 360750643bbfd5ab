package unnamed;

import com.mitaro.wordmobile.ui.filechooser.WxQQFilesFragment;

import java.io.File;
import java.io.FileFilter;

public final class UuidDirectoryFilter implements FileFilter {
    public UuidDirectoryFilter() {
    }

    @Override
    public final boolean accept(File file) {
        WxQQFilesFragment.Companion companion = WxQQFilesFragment.Companion;
        return file.isDirectory() && file.getName().length() == 32;
    }
}
