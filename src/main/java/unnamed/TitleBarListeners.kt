/*
 * Gives the title bar library's listener the several names screens use, plus a listener whose left
 * click runs a given lambda.
 */
package unnamed

typealias OnTitleBarListener = com.hjq.bar.OnTitleBarListener
typealias TitleBarListener = com.hjq.bar.OnTitleBarListener

/** A title bar listener whose back arrow runs [back]. */
class TitleBarBackListener(private val back: () -> Unit) : com.hjq.bar.OnTitleBarListener {
    override fun onLeftClick() = back()
}
typealias BackTitleBarListener = TitleBarBackListener
