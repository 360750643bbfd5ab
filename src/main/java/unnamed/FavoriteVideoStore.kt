package unnamed

import com.solneto.xbqsdk.net.officeeditor.vo.OfficeVideo

/** 负责把收藏的视频持久化到 SP 中。 */
class FavoriteVideoStore : FavoriteVideoSource {

    override val favorites: List<OfficeVideo>
        get() {
            val prefs = SpUtils.getSp("video_favorite").sp
            // Every stored entry must be a String of JSON, or the cast throws ClassCastException.
            // The list order is not guaranteed.
            return prefs.all.values
                .map { Gson.a(OfficeVideo::class.java, it as String) }
                .toList()
        }

    override fun isFavorite(video: OfficeVideo): Boolean {
        return SpUtils.getSp("video_favorite").sp.contains(video.id.toString())
    }

    override fun toggleFavorite(video: OfficeVideo) {
        // The key is the id as text, so videos sharing an id share one entry.
        val key = video.id.toString()
        val sp = SpUtils.getSp("video_favorite")
        if (sp.sp.contains(key)) {
            sp.remove(key, true)
        } else {
            sp.put(key, Gson.c(video), true)
        }
    }
}
