/*
 * Copies an InputStream into a file through a 65536-byte buffer borrowed from arrayPool. It
 * returns true only when every byte was written and the file closed without error.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StreamFileEncoder implements lg {
    public final j2 arrayPool;

    public StreamFileEncoder(j2 arrayPool) {
        this.arrayPool = arrayPool;
    }

    @Override
    public final boolean d(@NonNull Object obj, @NonNull File file, @NonNull a00 options) {
        InputStream inputStream = (InputStream) obj;
        byte[] buffer = (byte[]) this.arrayPool.c(65536, byte[].class);
        boolean success = false;
        OutputStream outputStream = null;
        try {
            // If the file cannot be opened, outputStream stays null and the finally block skips
            // closing it.
            outputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            // Closing inside the try makes a close error count as a failure; the second close in
            // finally then has no effect.
            outputStream.close();
            success = true;
        } catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            // The buffer goes back to the pool whether or not the copy succeeded. The input stream
            // is left open.
            this.arrayPool.put(buffer);
        }
        return success;
    }
}
