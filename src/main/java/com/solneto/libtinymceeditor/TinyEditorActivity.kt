/*
 * Hosts a TinyMCE editor page, loaded from the app assets, inside a WebView. The page talks back
 * to the activity through a TinyEditorCallback registered as "TinyEditor", and the activity drives
 * the page through ToolbarHost. onCreate wires the WebView clients, the bridge, the menu bar and
 * the toolbar, then calls onEditorReady, so subclasses supply the print job name, the ready hook
 * and the content handler. HTML set before the page has loaded is held in EditorWebChromeClient
 * and applied once loading reaches 100. When HTML comes back from the page, code 200 prints it
 * through a separate off-screen WebView and code 100 passes it to onContentReceived.
 */
package com.solneto.libtinymceeditor

import android.animation.ValueAnimator
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.print.PrintAttributes
import android.print.PrintManager
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ConvertUtils
import com.kongzue.dialogx.dialogs.MessageDialog
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.solneto.libtinymceeditor.bean.FontFamilyBean
import com.solneto.libtinymceeditor.databinding.TinyEditorBinding
import com.solneto.libtinymceeditor.databinding.TinyeditorToolbarItemImagedropdownbuttonBinding
import com.solneto.libtinymceeditor.utils.setOnDebounceClickListener
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.net.URL
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch
import unnamed.EditorLayoutChangeListener
import unnamed.EditorWebViewClient
import unnamed.ImagePickedListener
import unnamed.PickerImageEngine
import unnamed.PopupHost
import com.blankj.utilcode.util.ScreenUtils
import unnamed.ToolbarHost

/**
 * TinyMCE Editor Activity
 *
 * 用法：继承此类，重写 [getPrintJobName]、[onEditorReady] 和 [onContentReceived] 即可。
 */
abstract class TinyEditorActivity : AppCompatActivity() {

    /**
     * All three are lateinit and are assigned in onCreate, so touching them earlier throws;
     * editorCallback wraps editorAction, and both are shared with every menu and toolbar button.
     */
    lateinit var binding: TinyEditorBinding
    lateinit var editorAction: ToolbarHost
    lateinit var editorCallback: TinyEditorCallback

    protected var html: String = ""

    /**
     * At most one popup menu is referenced at a time; it is replaced on each menu-bar click and
     * dismissed in onDestroy.
     */
    private var currentMenu: PopupHost? = null
    /**
     * Stays null until onCreate runs, so setHtmlContent called before then does nothing because of
     * the safe call.
     */
    private var chromeClient: EditorWebChromeClient? = null

    /** 打印任务名称 */
    abstract fun getPrintJobName(): String

    /** onCreate 初始化完成后调用 */
    abstract fun onEditorReady()

    /** 收到编辑器内容 */
    abstract fun onContentReceived(content: String)

    /** 设置编辑器内容; 页面未加载完成时, 待加载完成后再设置 */
    fun setHtmlContent(html: String) {
        // needsLoad false marks the HTML as pending. If the page has already loaded, the flag goes
        // back to true and the HTML is pushed now, so onProgressChanged's compareAndSet will not
        // send it a second time. For example, a call before loading leaves the flag false; at
        // progress 100 compareAndSet(false, true) succeeds and setHtml runs once.
        chromeClient?.apply {
            this.html = html
            needsLoad.set(false)
            if (loaded) {
                needsLoad.set(true)
                editorAction.setHtml(this.html)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TinyEditorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Remote WebView debugging is switched on only when the app is built with the debuggable
        // flag.
        WebView.setWebContentsDebuggingEnabled(applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0)
        binding.webview.webViewClient = EditorWebViewClient(this)
        chromeClient = EditorWebChromeClient()
        binding.webview.webChromeClient = chromeClient
        binding.webview.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            allowFileAccess = true
        }
        editorAction = ToolbarHost(binding.webview, this)
        editorCallback = TinyEditorCallback(editorAction)
        editorCallback.registerListener(editCallbackListener)
        // The interface is added before loadUrl because a JavaScript interface becomes visible to
        // the page only from the next load on; the name must match the object the page's scripts
        // call.
        binding.webview.addJavascriptInterface(editorCallback, "TinyEditor")
        binding.webview.loadUrl("file:///android_asset/tinyeditor/index.html")
        binding.webview.addOnLayoutChangeListener(EditorLayoutChangeListener(this))
        // Each child of the menu bar gets a debounced listener. A click marks only the clicked
        // child as selected and maps its id to a new popup; an id not listed gives null, so no
        // popup is shown.
        binding.menu.root.children.forEach { it.setOnDebounceClickListener { v ->
            binding.menu.root.children.forEach { child ->
                child.isSelected = (v == child)
            }
            // The previous menu gets dismiss() before its reference is replaced, so none is dropped
            // without that call.
            currentMenu?.dismiss()
            currentMenu = null
            currentMenu = when (v.id) {
                R.id.menu_file -> TinyMenuFile(v, this, editorAction, editorCallback)
                R.id.menu_edit -> TinyMenuEdit(v, this, editorAction, editorCallback)
                R.id.menu_insert -> TinyMenuInsert(v, this, editorAction, editorCallback)
                R.id.menu_format -> TinyMenuFormat(v, this, editorAction, editorCallback)
                R.id.menu_table -> TinyMenuTable(v, this, editorAction, editorCallback)
                // Only the tools menu receives toolbarSettingListener, which lets it reset,
                // resize, hide or open the settings for the toolbar.
                R.id.menu_tools -> TinyMenuTool(v, this, editorAction, editorCallback, toolbarSettingListener)
                else -> null
            }
            currentMenu?.show()
        } }
        // 构建工具栏按钮
        rebuildToolbar()
        // 编辑器初始化
        onEditorReady()
    }

    /**
     * Request code 100 is the one openToolbarSettings uses, so an OK result from the settings
     * screen reloads the toolbar from the saved items. The method is final, so subclasses cannot
     * take this over.
     */
    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == RESULT_OK) {
            rebuildToolbar()
        }
    }

    /**
     * The open popup and the print WebView are released before super.onDestroy.
     */
    final override fun onDestroy() {
        currentMenu?.dismiss()
        printWebView?.destroy()
        super.onDestroy()
    }

    // ==================== 工具栏 ====================

    private val toolbarSettingListener = object : TinyMenuTool.ToolbarListener{
        // Overwrites toolbarItems.json in the app's external "tinyConfig" directory with the
        // default catalog as JSON (append is false), then rebuilds the toolbar. The work runs on
        // lifecycleScope, which uses the main thread, and any failure is only printed.
        override fun resetToolbar() {
            lifecycleScope.launch {
                runCatching {
                    val defaultItems = TinyToolbar.ToolbarItemCatalog.defaultItems()
                    val fileName = "toolbarItems.json"
                    val configDir = Utils.getApp().getExternalFilesDir("tinyConfig")
                    configDir?.mkdirs()
                    val toolbarConfigFile =
                        File(configDir, fileName)
                    FileIOUtils.writeFileFromString(toolbarConfigFile, GsonUtils.toJson(defaultItems), false)
                    rebuildToolbar()
                }.onFailure {
                    it.printStackTrace()
                }
            }
        }

        // The target height is rows × row height + top and bottom padding + (rows − 1) × spacing.
        // For example, a row height of 40, paddings of 8 and 8 and a spacing of 4 give 2 × 40 + 16
        // + 4 = 100 for two rows, while one row adds no spacing. The height is animated linearly
        // over 200 ms from the current height, and the view is made visible right away so the
        // growth can be seen.
        override fun showRows(rows: Int) {
            val container: View = binding.toolbar.root
            val rowHeight = resources.getDimensionPixelSize(R.dimen.tiny_toolbar_button_height)
            val paddingTop = resources.getDimensionPixelSize(R.dimen.tiny_toolbar_padding_top)
            val paddingBottom = resources.getDimensionPixelSize(R.dimen.tiny_toolbar_padding_bottom)
            val spacing = resources.getDimensionPixelSize(R.dimen.tiny_toolbar_row_spacing)
            val targetHeight = rowHeight * rows + paddingTop + paddingBottom + (rows - 1) * spacing

            ValueAnimator.ofInt(container.height, targetHeight).apply {
                duration = 200
                interpolator = LinearInterpolator()
                addUpdateListener {
                    val v = it.animatedValue as Int
                    container.updateLayoutParams<ViewGroup.LayoutParams> {
                        height = v
                    }
                }
                start()
            }
            container.visibility = View.VISIBLE
        }

        // Shrinks the toolbar root to zero height over 200 ms; its visibility is left as it is.
        override fun hideToolbar() {
            val container: View = binding.toolbar.root
            ValueAnimator.ofInt(container.height, 0).apply {
                duration = 200
                interpolator = LinearInterpolator()
                addUpdateListener {
                    container.updateLayoutParams<ViewGroup.LayoutParams> {
                        height = it.animatedValue as Int
                    }
                }
                start()
            }
        }

        // Sets the secondary layout to wrap_content and measures it with AT_MOST specs bounded by
        // the screen size to find its natural height, then animates from the current height to
        // that height. The first animation frame replaces the wrap_content value with an explicit
        // height.
        override fun showAllRows() {
            val container: View = binding.toolbar.secondaryLayout
            container.layoutParams.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }
            container.measure(
                View.MeasureSpec.makeMeasureSpec(ScreenUtils.getScreenWidth(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(ScreenUtils.getScreenHeight(), View.MeasureSpec.AT_MOST)
            )
            val targetHeight = container.measuredHeight
            ValueAnimator.ofInt(container.height, targetHeight).apply {
                duration = 200
                interpolator = LinearInterpolator()
                addUpdateListener {
                    val v = it.animatedValue as Int
                    container.updateLayoutParams<ViewGroup.LayoutParams> {
                        height = v
                    }
                }
                start()
            }
            container.visibility = View.VISIBLE
        }

        // Uses request code 100, which onActivityResult checks to rebuild the toolbar.
        override fun openToolbarSettings() {
            val intent = Intent(this@TinyEditorActivity, TinyToolbarSettingActivity::class.java)
            startActivityForResult(intent, 100)
        }

    }

    /**
     * A new TinyToolbar is built over the same root on each call and its container is emptied, so
     * repeated calls replace the buttons instead of adding more. Items whose show is false are
     * dropped, and the rest are sorted ascending by displayOrder through subtraction; for example,
     * orders 3, 1, 2 render as 1, 2, 3. Names the when does not list are skipped.
     */
    private fun rebuildToolbar() {
        val root = binding.toolbar.root
        val tinyToolbar = TinyToolbar(root, this, editorAction, editorCallback)
        val flow = tinyToolbar.containerRef.get()
        flow?.removeAllViews()

        // 按开关过滤, 并按顺序渲染按钮
        TinyToolbar.ToolbarItemCatalog.loadItems().toMutableList().apply {
            removeAll{it.show == false}
            sortWith { left, right ->
                left.displayOrder - right.displayOrder
            }
        }.forEach { item ->
            when(item.name){

                // 撤销重做
                "undo" ->   tinyToolbar.createImageButton(R.drawable.tiny_undo, createUndoButton(tinyToolbar))
                "redo" ->   tinyToolbar.createImageButton(R.drawable.tiny_redo, createRedoButton(tinyToolbar))


                // 字体相关
                "fontfamily" ->     tinyToolbar.createDropdownButton("默认字体", 120, createFontfamilyButton(tinyToolbar))
                "fontsize" ->       tinyToolbar.createDropdownButton("小四", 80, createFontsizeButton(tinyToolbar))
                "lineheight" -> {
                    // The line-height button is built by hand: the image-dropdown layout is
                    // inflated with the line-height icon, added to the container, and then passed
                    // to the callback. Nothing is added if the activity reference has been
                    // cleared.
                    val onButtonCreated = createLineheightButton(tinyToolbar)
                    val act = tinyToolbar.activityRef.get()
                    if (act != null) {
                        val itemBinding = TinyeditorToolbarItemImagedropdownbuttonBinding.inflate(act.layoutInflater)
                        itemBinding.icon.setImageResource(R.drawable.tiny_line_height)
                        tinyToolbar.containerRef.get()?.addView(itemBinding.root)
                        onButtonCreated.invoke(itemBinding)
                    }
                }


                // 字体样式
                "bold" ->           tinyToolbar.createImageButton(R.drawable.tiny_bold, createBoldButton(tinyToolbar))
                "italic" ->         tinyToolbar.createImageButton(R.drawable.tiny_italic, createItalicButton(tinyToolbar))
                "underline" ->      tinyToolbar.createImageButton(R.drawable.tiny_underline, createUnderlineButton(tinyToolbar))
                "strikethrough" ->  tinyToolbar.createImageButton(R.drawable.tiny_strikethrough, createStrikeThroughButton(tinyToolbar))
                "forecolor" ->      tinyToolbar.createSplitButton(R.drawable.tiny_text_color, createForecolorButton(tinyToolbar))
                "backcolor" ->      tinyToolbar.createSplitButton(R.drawable.tiny_back_color, createBackcolorButton(tinyToolbar))
                "superscript" ->    tinyToolbar.createImageButton(R.drawable.tiny_superscript, createSuperscriptButton(tinyToolbar))
                "subscript" ->      tinyToolbar.createImageButton(R.drawable.tiny_subscript, createSubscriptButton(tinyToolbar))
                "clearformat" ->    tinyToolbar.createImageButton(R.drawable.tiny_clearformat, createClearFormatButton(tinyToolbar))


                // 段落
                "paragraph" ->      tinyToolbar.createDropdownButton("段落", 80, createParagraphButton(tinyToolbar))
                "alignleft" ->      tinyToolbar.createImageButton(R.drawable.tiny_align_left, createAlignLeftButton(tinyToolbar))
                "aligncenter" ->    tinyToolbar.createImageButton(R.drawable.tiny_align_center, createAlignCenterButton(tinyToolbar))
                "alignright" ->     tinyToolbar.createImageButton(R.drawable.tiny_align_right, createAlignRightButton(tinyToolbar))
                "alignjustify" ->   tinyToolbar.createImageButton(R.drawable.tiny_align_justify, createAlignJustifyButton(tinyToolbar))
                "bullist" ->        tinyToolbar.createSplitButton(R.drawable.tiny_list_disc, createBullistButton(tinyToolbar))
                "numlist" ->        tinyToolbar.createSplitButton(R.drawable.tiny_list_number, createNumlistButton(tinyToolbar))
                "outdent" ->        tinyToolbar.createImageButton(R.drawable.tiny_outdent, createOutdentButton(tinyToolbar))
                "indent" ->         tinyToolbar.createImageButton(R.drawable.tiny_indent, createIndentButton(tinyToolbar))


                // 插入相关
                "image" ->          tinyToolbar.createImageButton(R.drawable.tiny_image, createInsertImageButton(tinyToolbar))
                "link" ->           tinyToolbar.createImageButton(R.drawable.tiny_insert_link, createLinkButton(tinyToolbar))
                "code" ->           tinyToolbar.createImageButton(R.drawable.tiny_code, createCodeButton(tinyToolbar))
                "table" ->          tinyToolbar.createImageButton(R.drawable.tiny_table, createInsertTableButton(tinyToolbar))
                "blockquote" ->     tinyToolbar.createImageButton(R.drawable.tiny_blockquote, createBlockQuoteButton(tinyToolbar))
                "pagebreak" ->      tinyToolbar.createImageButton(R.drawable.tiny_page_break, createPagebreakButton(tinyToolbar))

            }
        }
    }

    // ==================== 内部类 ====================

    inner class EditorWebChromeClient : WebChromeClient() {
        /**
         * loaded is written by onProgressChanged and read by setHtmlContent, and volatile makes
         * the write visible to any thread that reads it.
         */
        @Volatile
        var loaded = false
        @Volatile
        var html = ""

        /**
         * true means nothing is waiting and false means html must be sent once the page finishes
         * loading; the atomic swap lets the send happen only once.
         */
        val needsLoad: AtomicBoolean = AtomicBoolean(true)

        /**
         * Progress can report 100 more than once, but compareAndSet lets only the first report
         * that finds a pending value call setHtml.
         */
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            if (newProgress == 100) {
                loaded = true
                // 页面加载完成前设置的html尚未应用, 此时再setHtml
                if (needsLoad.compareAndSet(false, true)) {
                    editorAction.setHtml(html)
                }
            }
        }

        /**
         * Every page console message is logged at error level with its line and source, then super
         * decides the return value.
         */
        override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
            if (consoleMessage != null) {
                Log.e(
                    "editor-wordEdit",
                    "${consoleMessage.message()} -- From line ${consoleMessage.lineNumber()} of ${consoleMessage.sourceId()}"
                )
            }
            return super.onConsoleMessage(consoleMessage)
        }
    }

    /**
     * A separate WebView used only for printing; each print request destroys the previous one and
     * creates a fresh one, and it stays alive afterwards because the print adapter reads from it.
     * onDestroy releases the last one.
     */
    private var printWebView: WebView? = null

    private val editCallbackListener = object : TinyEditorCallback.TinyEditorListener {
        // Launched on lifecycleScope, so the text view is updated on the main thread whatever
        // thread delivered the callback.
        override fun onWordCountChanged(words: Int) {
            lifecycleScope.launch {
                binding.tvWordCount.text = "${words}个字"
            }
        }

        override fun onUndoRedoChanged(canUndo: Boolean, canRedo: Boolean) {
        }

        override fun onFormatChanged(
            formats: String,
            active: Boolean,
        ) {
        }

        override fun onLineHeightChanged() {
        }

        // Code 200 prints the HTML, code 100 hands it to the subclass, and any other code is
        // ignored.
        override fun onHtmlReturned(code: Int, html: String) {
            when (code) {
                200 -> {
                    lifecycleScope.launch {
                        runCatching {
                            printWebView?.destroy()
                            printWebView = WebView(this@TinyEditorActivity)
                            // Each empty Break0 div is replaced by a div with
                            // page-break-before:always, so a new printed page starts at that
                            // point.
                            var processedHtml = html.replace("<div class=\"Break0\"></div>","<div style=\"page-break-before:always\"></div>")
                            // The print adapter is made only once the page has finished loading,
                            // so it prints the whole document.
                            val pageLoaded = CompletableDeferred<Unit>()
                            printWebView!!.webViewClient = object : WebViewClient() {
                                override fun onPageFinished(view: WebView, url: String?) {
                                    pageLoaded.complete(Unit)
                                }
                            }
                            // The HTML is loaded with a null base URL, and await suspends the
                            // coroutine until onPageFinished completes the deferred.
                            printWebView!!.loadDataWithBaseURL(null, processedHtml, "text/HTML", "UTF-8", null)
                            pageLoaded.await()
                            val printJobName = getPrintJobName()
                            // PrintManager can be null; in that case a message dialog is shown and
                            // nothing is printed.
                            val printManager = ContextCompat.getSystemService(this@TinyEditorActivity, PrintManager::class.java)
                            if (printManager != null) {
                                val builder = PrintAttributes.Builder()
                                builder.setColorMode(PrintAttributes.COLOR_MODE_COLOR)
                                // "Print" is the job label passed to PrintManager, and
                                // getPrintJobName's value names the document inside the adapter;
                                // color mode is requested.
                                printManager.print(
                                    "Print",
                                    printWebView!!.createPrintDocumentAdapter(printJobName),
                                    builder.build()
                                )
                            } else {
                                MessageDialog.show("提示", "您好, 您的手机不支持打印")
                            }
                        }.onFailure {
                            // A failure in any step above, including loading or creating the
                            // adapter, is shown in a dialog with the exception message.
                            MessageDialog.show("提示", "打印出错," + it.message)
                        }
                    }
                }

                100 -> {
                    onContentReceived(html)
                }
            }
        }

        override fun onFontFamilyChanged(fontFamily: FontFamilyBean) {

        }

        // Opens the gallery for images only in single-select mode with at most one image, and
        // hands the result to ImagePickedListener.
        override fun onImageChooseRequested() {
            lifecycleScope.launch {
                val selectionModel = PictureSelector.create(this@TinyEditorActivity).openGallery(SelectMimeType.ofImage())
                selectionModel.setSelectionMode(SelectModeConfig.SINGLE)
                selectionModel.setMaxSelectNum(1)
                selectionModel.setImageEngine(PickerImageEngine())
                selectionModel.forResult(ImagePickedListener(this@TinyEditorActivity))
            }
        }

        override fun onFontSizeChanged(fontSize: String) {
        }
    }

    companion object {
        const val ZERO = 0

        @JvmStatic
        fun loadCustomFont(activity: TinyEditorActivity, url: String): WebResourceResponse? {
            try {
                if (url.contains("/custom_fonts/")) {
                    val fileName = url.substring(url.indexOf("/custom_fonts/") + 14)
                    val remoteFontUrl = "https://assets.example/$fileName"
                    val tempPath = activity.applicationContext.getExternalFilesDir("fonts")
                    tempPath?.mkdirs()
                    // 以远程地址的MD5作为缓存文件名
                    val cacheFileName = if (remoteFontUrl.isNotEmpty()) {
                        val bytes = remoteFontUrl.toByteArray(Charset.defaultCharset())
                        val digest = if (bytes.isNotEmpty()) {
                            try {
                                val messageDigest = MessageDigest.getInstance("MD5")
                                messageDigest.update(bytes)
                                messageDigest.digest()
                            } catch (e: NoSuchAlgorithmException) {
                                e.printStackTrace()
                                null
                            }
                        } else {
                            null
                        }
                        ConvertUtils.bytes2HexString(digest)
                    } else {
                        ""
                    }
                    val cacheCustomFontFile = File(tempPath, cacheFileName)
                    // The download goes to the external cache directory first and is moved into
                    // the fonts directory only after the copy ends, so the exists() check only
                    // finds complete files.
                    val tempFile = File(activity.externalCacheDir, cacheFileName)
                    if (cacheCustomFontFile.exists()) {
                        return WebResourceResponse("application/octet-stream", "utf-8", FileInputStream(cacheCustomFontFile))
                    } else {
                        val fontUrl = URL(remoteFontUrl)
                        fontUrl.openStream().use { input ->
                            FileOutputStream(tempFile).use { output ->
                                val buffer = ByteArray(1024)
                                var bytesRead: Int
                                while (input.read(buffer).also { bytesRead = it } != -1) {
                                    output.write(buffer, 0, bytesRead)
                                }
                            }
                        }
                        FileUtils.move(tempFile, cacheCustomFontFile)
                        return WebResourceResponse(
                            "application/octet-stream",
                            "utf-8",
                            FileInputStream(cacheCustomFontFile)
                        )
                    }
                }
            } catch (t: Throwable) {
                t.printStackTrace()
            }
            return null
        }

        /**
         * Reads the whole file at the given path into memory and returns it as Base64 with no line
         * breaks, decoded to a UTF-8 string.
         */
        @JvmStatic
        fun encodeToBase64(activity: TinyEditorActivity, input: String): String {
            return Base64.encode((FileIOUtils.readFile2BytesByStream(FileUtils.getFileByPath(input))), Base64.NO_WRAP).toString(Charsets.UTF_8)
        }

    }

}
