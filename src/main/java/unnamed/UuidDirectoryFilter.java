/*
 * File filter that accepts only directories whose names are exactly 32 characters long; plain
 * files and other lengths are rejected.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;

public final class UuidDirectoryFilter implements FileFilter {
    public UuidDirectoryFilter() {
    }

    @Override
    public final boolean accept(File file) {
        return file.isDirectory() && file.getName().length() == 32;
    }
}
