/*
 * Declares a liked-video store: list the liked videos, check one, and toggle its state.
 */
package unnamed

import com.solneto.xbqsdk.net.officeeditor.vo.OfficeVideo

/** The videos the user liked. */
interface VideoService {
    fun getUserSelectVideos(): List<OfficeVideo>
    fun isLiked(video: OfficeVideo): Boolean
    fun toggleFavorite(video: OfficeVideo)
}
