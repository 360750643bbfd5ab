/*
 * Builds a copy of the editor's index.html with a stub TinyEditor injected into the head and a
 * driving script added at the end of the body, then runs it with --dump-dom. The script sets UTF-8
 * content, waits for the first editor to initialise, bolds everything, collapses the selection,
 * inserts a page break, runs the image command and calls requestHtml(100). The stub's returnHtml
 * writes the code, the decoded HTML and the call log into a pre element, which ends up in the
 * dumped file the assertions read.
 */
package com.solneto.libtinymceeditor

import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File
import java.nio.file.Files
import java.util.concurrent.TimeUnit

/** The editor page (with the TinyMCE the build copies) in headless Chromium, a stub TinyEditor object logging its calls. */
class PageTest {
    @Test
    fun pageQueuesContentAppliesCommandsAndReturnsHtml() {
        val dir = File("target/assets/tinyeditor").absoluteFile
        val tmp = Files.createTempDirectory("page").toFile()
        // The base href makes the page's relative script paths resolve into the asset directory,
        // since the copy lives in a temp folder.
        val stub = """<base href="file://$dir/"><script>var calls = [], TinyEditor = {};
'onFormatsActiveChanged onUndoRedoEnableChanged onLinkSelected onLinkUnSelected onFontNameApply onFontSizeApply onLineheightChange onWordCountUpdate pasteByAndroid pasteTextByAndroid chooseImage returnHtml'
  .split(' ').forEach(function (m) { TinyEditor[m] = function (a, b) {
    calls.push(m + JSON.stringify([].slice.call(arguments)));
    if (m == 'returnHtml') { var o = document.createElement('pre'); o.textContent = b + ':' + decodeURIComponent(escape(atob(a))) + '\n' + calls.join('\n'); document.body.appendChild(o); }
  }; });</script>"""
        // btoa only accepts Latin-1, so unescape(encodeURIComponent()) first turns the text into
        // UTF-8 bytes; the stub reverses this with decodeURIComponent(escape(atob())).
        val test = """<script>setHtml(btoa(unescape(encodeURIComponent('<p>héllo 世界</p>'))));
(function go() { var e = tinymce.get(0); if (!e || !e.initialized) return setTimeout(go, 50);
  e.execCommand('SelectAll'); e.execCommand('Bold'); e.selection.collapse(); e.execCommand('mcePageBreak'); e.execCommand('androidimage'); requestHtml(100); })();</script>"""
        val page = File(tmp, "t.html")
        page.writeText(File(dir, "index.html").readText().replaceFirst("<head>", "<head>$stub").replaceFirst("</body>", "$test</body>"))
        val out = File(tmp, "out.html")
        // --virtual-time-budget lets the page's timers, including the polling loop, run before the
        // DOM is dumped.
        val chromium = ProcessBuilder("chromium", "--headless", "--no-sandbox", "--disable-gpu", "--disable-background-networking",
            "--disable-component-update", "--disable-sync", "--no-first-run", "--user-data-dir=$tmp/ud",
            "--virtual-time-budget=10000", "--dump-dom", "file://$page").redirectOutput(out).redirectError(File(tmp, "err")).start()
        // A hung browser is killed after 50 s; whatever the dump holds is then read, and the
        // assertions print it on failure.
        if (!chromium.waitFor(50, TimeUnit.SECONDS)) chromium.destroyForcibly()
        val dom = out.readText()
        tmp.deleteRecursively()
        // The dump HTML-escapes the pre text, so tags appear as &lt; entities; the bold text must
        // be wrapped in strong, with the page break as the Break0 div.
        assertTrue(dom, dom.contains("100:&lt;p&gt;&lt;strong&gt;héllo 世界&lt;/strong&gt;&lt;/p&gt;\n&lt;div class=\"Break0\"&gt;&lt;/div&gt;"))
        assertTrue(dom, dom.contains("onUndoRedoEnableChanged[false,false]") && dom.contains("onUndoRedoEnableChanged[true,false]"))
        assertTrue(dom, dom.contains("onFormatsActiveChanged[\"bold\",true]") && dom.contains("chooseImage[]"))
    }
}
