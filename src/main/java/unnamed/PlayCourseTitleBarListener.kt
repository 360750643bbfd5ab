/*
 * Handles the title bar buttons of the course player.
 */
package unnamed

import com.hjq.bar.OnTitleBarListener
import com.mitaro.wordmobile.ui.PlayCourseActivity

/** The player's title bar: back leaves, the right icon likes or unlikes the current video. */
class PlayCourseTitleBarListener(private val activity: PlayCourseActivity) : OnTitleBarListener {
    override fun onLeftClick() = activity.finish()

    override fun onRightClick() {
        // With no current video the right icon does nothing. Otherwise the icon is updated for the
        // same video right after the toggle, so the two stay in step.
        val video = activity.currentVideo ?: return
        activity.videoSrv.toggleFavorite(video)
        activity.updateLikeIcon(video)
    }
}
