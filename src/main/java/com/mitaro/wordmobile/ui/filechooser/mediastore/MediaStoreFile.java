/*
 * Holds one document row from a MediaStore query: name, path, size, time, content Uri and
 * extension, filled in through chained setters.
 */
package com.mitaro.wordmobile.ui.filechooser.mediastore;

import android.net.Uri;

/** A document found in the MediaStore. */
public class MediaStoreFile {
    private String fileName;
    private String filePath;
    private long fileSize;
    private long fileTime;
    private Uri uri;
    private String fileExtension;

    /**
     * Each setter returns this, so a row can be built in one expression. Of all the fields, only
     * filePath can be read back.
     */
    public MediaStoreFile setFileName(String fileName) { this.fileName = fileName; return this; }
    public MediaStoreFile setFilePath(String filePath) { this.filePath = filePath; return this; }
    public MediaStoreFile setFileSize(long fileSize) { this.fileSize = fileSize; return this; }
    public MediaStoreFile setFileTime(long fileTime) { this.fileTime = fileTime; return this; }
    public MediaStoreFile setUri(Uri uri) { this.uri = uri; return this; }
    public MediaStoreFile setFileExtension(String fileExtension) { this.fileExtension = fileExtension; return this; }

    public String getFilePath() { return filePath; }
}
