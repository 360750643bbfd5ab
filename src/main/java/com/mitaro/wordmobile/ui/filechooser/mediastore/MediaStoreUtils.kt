/*
 * Queries MediaStore's external files table on the IO dispatcher for entries whose MIME type
 * matches a FileTypeEnum's extensions, optionally filtered by a title substring, and maps each row
 * to a MediaStoreFile. The selection string and its argument array are built in two separate
 * passes over the same extensions in the same order, so the number of placeholders equals the
 * number of MIME arguments before the keyword is added.
 */
package com.mitaro.wordmobile.ui.filechooser.mediastore

import android.content.Context
import android.provider.MediaStore
import android.text.TextUtils
import android.webkit.MimeTypeMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object MediaStoreUtils {
    suspend fun scanFileByType(context: Context, fileType: FileTypeEnum, keyword: String) = withContext(
        Dispatchers.IO) {
        val result = mutableListOf<MediaStoreFile>()
        val resolver = context.contentResolver
        val uri = MediaStore.Files.getContentUri("external")
        val projection = arrayOf(
                MediaStore.Files.FileColumns.TITLE, MediaStore.Files.FileColumns.SIZE,
                MediaStore.Files.FileColumns.DATE_MODIFIED, MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.MIME_TYPE, MediaStore.Files.FileColumns.DATA)
        val select = StringBuilder(MediaStore.Files.FileColumns.MIME_TYPE + " IN (")
        // Only extensions MimeTypeMap recognises are counted; for three extensions with two known
        // types the selection becomes "mime_type IN (?,?)". If none is recognised, an empty list
        // is returned without querying.
        val count = fileType.getFileExtensions().mapNotNull { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it) }.size
        if (count == 0) return@withContext result
        for (i in 0 until count) {
            if (i > 0) {
                select.append(",?")
            } else {
                select.append("?")
            }
        }
        select.append(")")
        // This list uses the same filter as count, so each placeholder lines up with one MIME
        // type. The keyword argument goes last to match the LIKE clause appended after the IN
        // list.
        val mimeTypes = mutableListOf<String?>()
        fileType.getFileExtensions().forEach {
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(it)?.let { mimeTypes.add(it) }
        }
        if (!TextUtils.isEmpty(keyword)) {
            select.append(" and " + MediaStore.Files.FileColumns.TITLE + " like ?")
            mimeTypes.add("%$keyword%")
        }
        val selectionArgs = mimeTypes.toTypedArray()
        val cursor = resolver.query(uri, projection, select.toString(), selectionArgs, null)

        // A null cursor yields an empty list, and use closes the cursor even if reading a row
        // throws.
        cursor?.use {
            while (it.moveToNext()) {
                val name = it.getString(it.getColumnIndex(MediaStore.Files.FileColumns.TITLE))
                val size = it.getLong(it.getColumnIndex(MediaStore.Files.FileColumns.SIZE))
                val dateTime = it.getLong(it.getColumnIndex(MediaStore.Files.FileColumns.DATE_MODIFIED))
                val id = it.getInt(it.getColumnIndex(MediaStore.Files.FileColumns._ID)).toLong()
                val fileUri = MediaStore.Files.getContentUri("external", id)
                val mimeType = it.getString(it.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE))
                val ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
                val filePath = it.getString(it.getColumnIndex(MediaStore.Files.FileColumns.DATA))
                val mediaStoreFile = MediaStoreFile().setFileName(name).setFilePath(filePath).setFileSize(size)
                        .setFileTime(dateTime).setUri(fileUri).setFileExtension(".$ext")
                result.add(mediaStoreFile)
            }
        }
        result
    }
}
