/*
 * Shows the template previews bundled under assets/moban in a two-column grid, and turns a tap on
 * a preview's export button into a new editor session. The fragment lists the PNG names and
 * MobanAdapter renders them. The static onItemChildClick maps the tapped name to its HTML sibling,
 * copies that asset into the external cache and starts WordEditor3Activity on the copy.
 */
package com.mitaro.wordmobile.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ResourceUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mitaro.wordmobile.databinding.FragmentMobanBinding
import com.mitaro.wordmobile.ui.adapter.MobanAdapter
import com.mitaro.wordmobile.utils.StageEnum
import com.mitaro.wordmobile.utils.ensureVipForFragment
import com.shxcwl.docx.R
import com.solneto.xbqsdk.component.recyleview.GridSpaceDecoration
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

/** Templates tab: each preview in assets/moban/ opens its HTML as a new document. */
@AndroidEntryPoint
class MobanFragment : Hilt_MobanFragment<FragmentMobanBinding>() {
    companion object {
        /**
         * Only taps on the btnExport child view proceed; every other child view of the row is
         * ignored.
         */
        fun onItemChildClick(fragment: MobanFragment, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            if (view.id != R.id.btnExport) return
            // The HTML asset must share the preview's base name, so resume.png becomes
            // resume.html; every ".png" in the name is replaced.
            val html = (adapter.getItem(position) as String).replace(".png", ".html")
            // The copy and launch are handed to ensureVipForFragment as one block, tagged
            // StageEnum.new_doc and "moban", and whether and when they run is decided there.
            ensureVipForFragment({
                val file = File(fragment.requireContext().externalCacheDir, html)
                ResourceUtils.copyFileFromAssets("moban/$html", file.absolutePath)
                fragment.startActivity(Intent(fragment.requireContext(), WordEditor3Activity::class.java)
                    .putExtra("EXTRA_EDIT_TYPE", 400).putExtra("EXTRA_HTML_FILE", file))
            }, StageEnum.new_doc, "moban", fragment)
        }
    }

    val mobanAdapter = MobanAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.templateList.layoutManager = GridLayoutManager(context, 2)
        binding.templateList.addItemDecoration(GridSpaceDecoration(8f, 8f))
        binding.templateList.adapter = mobanAdapter
        mobanAdapter.setOnItemChildClickListener { adapter, v, position -> onItemChildClick(this, adapter, v, position) }
        // Non-PNG assets are dropped and the names are sorted, so the grid order is stable. The !!
        // throws if the listing comes back null.
        mobanAdapter.setList(requireContext().assets.list("moban")!!.filter { it.endsWith(".png") }.sorted())
    }
}
