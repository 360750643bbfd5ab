/*
 * Maps each chooser category to its accepted extensions; Docx covers both doc and docx.
 */
package com.mitaro.wordmobile.ui.filechooser.mediastore;

import java.util.Arrays;
import java.util.List;

/** A kind of document the chooser lists, by its extensions (without the dot). */
public enum FileTypeEnum {
    Docx("doc", "docx");

    private final List<String> fileExtensions;

    FileTypeEnum(String... fileExtensions) {
        // Arrays.asList gives a fixed-size list over the varargs array, so extensions cannot be
        // added or removed.
        this.fileExtensions = Arrays.asList(fileExtensions);
    }

    public List<String> getFileExtensions() {
        return fileExtensions;
    }
}
