/*
 * Accepts a file name only when it starts with the prefix cdu_.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class CduFileFilter implements FilenameFilter {
    @Override
    public final boolean accept(File dir, String name) {
        return name.startsWith("cdu_");
    }
}
