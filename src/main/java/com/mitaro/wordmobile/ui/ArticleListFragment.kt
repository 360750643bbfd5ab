/*
 * Shows a list of Word articles fetched from OfficeEditorApi and opens a tapped one in
 * XbqWebviewActivity. onViewCreated wires the list, the click handler and the title bar, then
 * starts a lifecycle-bound request whose result fills articleAdapter. onItemClick reads from that
 * same adapter, so a position always refers to the loaded list. Articles flagged as needing VIP
 * are routed through the VIP check first.
 */
package com.mitaro.wordmobile.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mitaro.wordmobile.databinding.FragmentArticleListBinding
import com.mitaro.wordmobile.ui.adapter.ArticleAdapter
import com.mitaro.wordmobile.utils.StageEnum
import com.mitaro.wordmobile.utils.ensureVipForFragment
import com.solneto.xbqsdk.component.recyleview.LinearSpaceDecoration
import com.solneto.xbqsdk.core.ui.XbqWebviewActivity
import com.solneto.xbqsdk.net.officeeditor.OfficeTypeEnum
import com.solneto.xbqsdk.net.officeeditor.dto.ArticlesByTypeDto
import com.solneto.xbqsdk.util.coroutine.launchWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.OfficeEditorApi
import unnamed.TitleBarBackListener

@AndroidEntryPoint
class ArticleListFragment : Hilt_ArticleListFragment<FragmentArticleListBinding>() {

    @Inject
    lateinit var officeEditorApi: OfficeEditorApi

    private val articleAdapter: ArticleAdapter by lazy { ArticleAdapter() }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.articleList.layoutManager = LinearLayoutManager(requireContext())
        binding.articleList.adapter = articleAdapter
        binding.articleList.addItemDecoration(LinearSpaceDecoration(12f, 1))
        articleAdapter.setOnItemClickListener(::onItemClick)

        binding.titlebar.setOnTitleBarListener(TitleBarBackListener { requireActivity().finish() })

        // The request is tied to this fragment's lifecycle and uses the fixed arguments shown.
        launchWithLifecycle(this) {
            val response = officeEditorApi.articlesByType(
                ArticlesByTypeDto(
                    OfficeTypeEnum.WORD,
                    "文章列表",
                    15
                )
            )
            if (response.success()) {
                // data!! throws if a successful response carries no data.
                articleAdapter.setList(response.data!!)
            } else {
                ToastUtils.showShort(response.message)
            }
        }

        // Loads the ad view under this fragment's tag string.
        binding.adview.load(requireActivity(), "ArticleListFragment")
    }

    private fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val article = articleAdapter.getItem(position)
        // VIP articles hand the open action to ensureVipForFragment together with the stage and
        // tag, while the others open directly.
        if (article.isNeedVip) {
            ensureVipForFragment({
                XbqWebviewActivity.startWebview(article.title, article.url)
            }, StageEnum.others, "articlelist", this)
        } else {
            XbqWebviewActivity.startWebview(article.title, article.url)
        }
    }
}
