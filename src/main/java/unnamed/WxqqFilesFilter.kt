package unnamed

import com.mitaro.wordmobile.ui.filechooser.StorageFileFragment
import com.mitaro.wordmobile.ui.filechooser.WxQQFilesFragment
import java.io.FileFilter

/** Accepts the files of the WeChat/QQ tab's type. */
class WxqqFilesFilter(fragment: WxQQFilesFragment) : FileFilter by StorageFileFragment.ExtensionFilter(fragment.fileType)
