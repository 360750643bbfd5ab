/*
 * Suspend conversions from HTML to Word and from Word to HTML, file to file, each reporting its
 * outcome as an ApiResponse.
 */
package unnamed

import com.solneto.xbqsdk.net.base.ApiResponse
import java.io.File

interface DocConverter {
    suspend fun html2word(html: File, word: File): ApiResponse

    suspend fun word2html(word: File, html: File): ApiResponse
}
