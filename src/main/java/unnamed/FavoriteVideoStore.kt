/*
 * Stores favorite videos as JSON strings in one preference file keyed by video id, so listing,
 * lookup and toggling all read and write the same store.
 */
package unnamed

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.solneto.xbqsdk.net.officeeditor.vo.OfficeVideo

/** 负责把收藏的视频持久化到 SP 中。 */
class FavoriteVideoStore : VideoService {

    override fun getUserSelectVideos(): List<OfficeVideo> {
            val prefs = SPUtils.getInstance("video_favorite")
            // Every stored value is taken to be a JSON string written by toggleFavorite, and the
            // list follows the map's order, not the order of favoriting.
            return prefs.all.values
                .map { GsonUtils.fromJson(it as String, OfficeVideo::class.java) }
                .toList()
        }

    override fun isLiked(video: OfficeVideo): Boolean {
        return SPUtils.getInstance("video_favorite").contains(video.id.toString())
    }

    override fun toggleFavorite(video: OfficeVideo) {
        val key = video.id.toString()
        val sp = SPUtils.getInstance("video_favorite")
        // A video counts as favorited while its id key exists, so a second toggle with the same id
        // removes it.
        if (sp.contains(key)) {
            sp.remove(key, true)
        } else {
            // The true flag asks for commit() rather than apply(), so the change is written before
            // this returns.
            sp.put(key, GsonUtils.toJson(video), true)
        }
    }
}
