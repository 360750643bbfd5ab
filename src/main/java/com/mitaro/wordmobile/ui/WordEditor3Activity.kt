/*
 * An editor screen that loads HTML into the inherited editor, picked by edit type, and saves the
 * HTML the editor sends back. onEditorReady handles three types: 100 reads a stored document's
 * HTML, 200 copies a Word file beside a new HTML path, converts it and records a DocBean row, and
 * 400 reads a given HTML file. onContentReceived saves; it asks for a title and inserts a row when
 * currentDoc is null, else overwrites the existing file. currentDoc and finishOnSave link loading,
 * saving and the back-press prompt.
 */
package com.mitaro.wordmobile.ui

import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.OSUtils
import com.mitaro.wordmobile.bean.event.NewDocumentEvent
import com.mitaro.wordmobile.db.DocDatabase
import com.mitaro.wordmobile.db.entity.DocBean
import com.mitaro.wordmobile.utils.ensureActivityStorage
import com.kongzue.dialogx.dialogs.InputDialog
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.solneto.xbqsdk.util.coroutine.launchIO
import com.solneto.xbqsdk.util.coroutine.withIO
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import unnamed.DocConverter
import unnamed.newPackageDirFile

@AndroidEntryPoint
class WordEditor3Activity : Hilt_WordEditor3Activity() {
    companion object {
        const val NOT_SET = 0

        /**
         * Starts this screen with type 100 and the document, so onEditorReady reads the HTML
         * stored at the document's path.
         */
        fun show(doc: DocBean) = ActivityUtils.startActivity(Bundle().apply {
            putInt("EXTRA_EDIT_TYPE", 100)
            putParcelable("EXTRA_DOC", doc)
        }, WordEditor3Activity::class.java)
    }

    @Inject
    lateinit var db: DocDatabase

    @Inject
    lateinit var docConvert: DocConverter

    /**
     * Defaults to 100 when the extra is missing; type 200 reads EXTRA_DOCX_FILE and type 400 reads
     * EXTRA_HTML_FILE.
     */
    private val editType: Int by lazy { intent.getIntExtra("EXTRA_EDIT_TYPE", 100) }
    private val originalWordFile: File? by lazy { intent.getSerializableExtra("EXTRA_DOCX_FILE") as? File }
    private val originalWordUri: Uri? by lazy { intent.getParcelableExtra<Parcelable>("EXTRA_DOCX_URI") as? Uri }
    private val originalHtmlFile: File? by lazy { intent.getSerializableExtra("EXTRA_HTML_FILE") as? File }

    /**
     * Null means no database row exists yet, so the next save prompts for a title and inserts one.
     */
    private var currentDoc: DocBean? = null
    /**
     * Set only by the back-press dialog; checked after each save to decide whether to close the
     * screen.
     */
    private var finishOnSave = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // White status bar with dark font; falls back to a dimmed bar where dark font is unsupported
        val bar = ImmersionBar.with(this)
        val barParams = bar.barParams
        barParams.statusBarColor = Color.WHITE
        barParams.statusBarDarkFont = true
        if (!OSUtils.isMIUI6Later() && !OSUtils.isFlymeOS4Later() && Build.VERSION.SDK_INT < 23) {
            barParams.statusBarAlpha = 0.2f
        } else {
            barParams.flymeOSStatusBarFontColor = barParams.flymeOSStatusBarFontTempColor
            barParams.statusBarAlpha = 0.0f
        }
        barParams.flymeOSStatusBarFontColor = Color.BLACK
        barParams.flymeOSStatusBarFontTempColor = Color.BLACK
        bar.init()
        super.onCreate(savedInstanceState)
    }

    /**
     * Runs the load on an IO coroutine; each branch ends with updateTitle and setHtmlContent,
     * except when type 200 returns early.
     */
    override fun onEditorReady() {
        launchIO {
            currentDoc = intent.getParcelableExtra<DocBean>("EXTRA_DOC")
            when (editType) {
                100 -> {
                    withIO {
                        currentDoc?.let {
                            // Stores the text in the inherited html property before it is passed
                            // to setHtmlContent.
                            html = FileIOUtils.readFile2String(FileUtils.getFileByPath(it.path))
                        }
                    }
                    updateTitle()
                    setHtmlContent(html)
                }

                200 -> {
                    val docxFile = originalWordFile ?: return@launchIO
                    val waitDialog = WaitDialog.show("加载中...")
                    val htmlPath = newPackageDirFile().absolutePath
                    // The docx name comes from the HTML name, e.g. "/x/abc.html" becomes
                    // "/x/abc_real.docx".
                    val realDocxPath = htmlPath.replace(".html", "_real.docx")
                    val targetFile = File(realDocxPath)
                    if (docxFile.isDirectory) {
                        FileUtils.copy(docxFile, targetFile)
                    } else {
                        FileUtils.copy(docxFile, targetFile)
                    }
                    // Converts the copied docx into HTML at htmlPath; on failure currentDoc keeps
                    // whatever EXTRA_DOC held, so the title may show the default.
                    val resp = docConvert.word2html(File(realDocxPath), File(htmlPath))
                    if (!resp.success()) {
                        ToastUtils.showShort(resp.message)
                        waitDialog.doDismiss()
                        updateTitle()
                        return@launchIO
                    }
                    // The row keeps both paths, so later saves know which HTML to overwrite and
                    // which docx to delete.
                    val docBean = DocBean()
                    docBean.path = htmlPath
                    docBean.docxPath = realDocxPath
                    docBean.title = docxFile.name
                    db.docDao().insert(docBean)
                    currentDoc = docBean
                    html = FileIOUtils.readFile2String(FileUtils.getFileByPath(htmlPath))
                    setHtmlContent(html)
                    waitDialog.doDismiss()
                    updateTitle()
                }

                400 -> {
                    val htmlContent = withIO { FileIOUtils.readFile2String(originalHtmlFile) }
                    updateTitle()
                    setHtmlContent(htmlContent)
                }

                else -> {

                }
            }
        }
    }

    /**
     * Falls back to the default title whenever no document is loaded or created yet.
     */
    private fun updateTitle() = binding.tvDocName.setText(currentDoc?.title ?: "新建文档")

    /**
     * Names the print job after the title, e.g. "Report" gives "Report.pdf".
     */
    override fun getPrintJobName(): String = "${currentDoc?.title ?: "新建文档"}.pdf"

    // Called on the WebView's thread
    override fun onContentReceived(content: String) = runOnUiThread {
        // Saving runs only once storage permission is granted; otherwise the toast on the denial
        // branch is shown.
        ensureActivityStorage(this, "存储权限： 用于将文档保存到sd卡上", {
            if (currentDoc == null) {
                // Built before the dialog and called only when OK is pressed with a non-blank
                // title.
                val confirmCallback: (String) -> Unit = confirm@{ title ->
                    // Empty content is refused before a row is made for a file never written.
                    if (content.isEmpty()) {
                        ToastUtils.showShort("请输入文档内容")
                        return@confirm
                    }
                    val docBean = DocBean()
                    docBean.title = title
                    docBean.path = newPackageDirFile().absolutePath
                    docBean.docxPath = docBean.path.replace(".html", "_real.docx")
                    currentDoc = docBean
                    // Inserts the row, refreshes the title and posts NewDocumentEvent before the
                    // HTML is written, so listeners hear of the document before its file exists.
                    launchIO {
                        db.docDao().insert(currentDoc!!)
                        updateTitle()
                        EventBus.getDefault().post(NewDocumentEvent(currentDoc!!))
                        if (currentDoc!!.docxPath.isNotEmpty()) {
                            FileUtils.delete(currentDoc!!.docxPath)
                        }
                        saveDocument(content, currentDoc!!)
                        if (finishOnSave) {
                            finish()
                        }
                    }
                }
                InputDialog.build()
                    .setTitle("请输入文档标题")
                    .setOkButton("确认") { _, _, inputStr ->
                        // An empty title is refused and the dialog stays open.
                        if (inputStr.isNullOrBlank()) {
                            ToastUtils.showShort("请输入文档标题")
                            return@setOkButton true
                        }
                        confirmCallback(inputStr)
                        // Returning false lets the dialog close after the document is created.
                        false
                    }
                    .setCancelButton("取消")
                    .show()
            } else {
                // The docx is deleted here and again inside saveDocument, so after a save only the
                // HTML remains at the document's paths.
                if (currentDoc!!.docxPath.isNotEmpty()) {
                    FileUtils.delete(currentDoc!!.docxPath)
                }
                saveDocument(content, currentDoc!!)
                if (finishOnSave) {
                    finish()
                }
            }
        }, {
            ToastUtils.showShort("未授权存储权限，无法保存文档")
        })
    }

    /**
     * Overwrites the file at doc.path (append is false) with the full HTML from the editor.
     */
    private fun saveDocument(content: String?, doc: DocBean) {
        when {
            // Empty content is never written; a new document gets no row for it either.
            content.isNullOrEmpty() -> {
                ToastUtils.showShort("请输入文档内容")
            }

            else -> {
                LogUtils.d(content)
                FileIOUtils.writeFileFromString(FileUtils.getFileByPath(doc.path), content, false)
                if (doc.docxPath.isNotEmpty()) {
                    FileUtils.delete(doc.docxPath)
                }
                // Shown only after the write and docx deletion have been done.
                TipDialog.show("保存成功", WaitDialog.TYPE.SUCCESS)
            }
        }
    }

    override fun onBackPressed() {
        // Undo history counts as unsaved change; with none, back acts normally.
        if (editorCallback.canUndo) {
            MessageDialog.build()
                .setTitle("提示")
                .setMessage("文档已更改, 是否保存?")
                .setCancelButton("不保存") { dialog, _ ->
                    exitWithoutSaving(dialog)
                    false
                }
                .setOkButton("保存并退出") { dialog, _ ->
                    dialog.dismiss()
                    finishOnSave = true
                    // Asks the editor for its HTML, which arrives in onContentReceived; because
                    // finishOnSave is now true, that save closes the screen. A new document shows
                    // the title dialog first, and cancelling it leaves the screen open with
                    // finishOnSave still set.
                    editorAction.requestHtml(100)
                    false
                }
                .show(this)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Calls the base back handling directly, skipping this class's unsaved-change prompt.
     */
    private fun exitWithoutSaving(dialog: MessageDialog) {
        dialog.dismiss()
        super.onBackPressed()
    }
}
