/*
 * Shows a membership purchase screen: available products sit in a horizontal list, the user picks
 * one, and payment starts through Alipay or WeChat. onCreate inflates the layout and pads it for
 * the status bar. It then wires the back, title and agreement actions before calling
 * initRecyclerView and initPayButtons. The current choice lives only in adapter.selectedProduct,
 * which the item click handler, the default selection after loading and both pay buttons all read
 * or write. Products are fetched asynchronously, and only when feature is non-null.
 */
package com.mitaro.wordmobile.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ktx.immersionBar
import com.mitaro.wordmobile.databinding.ActivityVipBinding
import com.mitaro.wordmobile.ui.adapter.VipAdapter
import com.kongzue.dialogx.dialogs.TipDialog
import com.shxcwl.docx.R
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.component.recyleview.LinearSpaceDecoration
import com.solneto.xbqsdk.core.ui.product.vip.XbqBaseVipActivity
import com.solneto.xbqsdk.net.common.dto.ProductListDto
import com.solneto.xbqsdk.net.constants.PayTypeEnum
import com.solneto.xbqsdk.net.constants.SysConfigEnum
import com.solneto.xbqsdk.util.coroutine.XbqAsyncUtilsKotlin

import dagger.hilt.android.AndroidEntryPoint

import unnamed.OnTitleBarListener
import unnamed.SysConfigs
import unnamed.getStatusBarHeight
import unnamed.noMultiClick

@AndroidEntryPoint
class VipActivity: Hilt_VipActivity() {

    /**
     * Builds the launch intent with "feature" and "where" extras. Only "where" is read back in
     * this class.
     */
    object IntentFactory {
        fun createIntent(context: Context, feature: String, where: String): Intent {
            return Intent(context, VipActivity::class.java).apply {
                putExtra("feature", feature)
                putExtra("where", where)
            }
        }
    }
    lateinit var binding: ActivityVipBinding
    /**
     * Lazy, so the extra is read on first use. A missing extra becomes "nowhere", which is then
     * passed to startPay.
     */
    private val where by lazy { intent.getStringExtra("where") ?: "nowhere" }
    val adapter: VipAdapter by lazy { VipAdapter() }
    companion object {
        const val NO_FLAG = 0
    }
    /**
     * Sends the system back key through finishPage, the same exit path the title bar's left button
     * uses.
     */
    override fun onBackPressed() {
        finishPage()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVipBinding.inflate(layoutInflater)
        immersionBar {
            statusBarDarkFont(true, 0.2f)
        }
        // Top padding equal to the status bar height keeps the content below the status bar area.
        binding.root.setPadding(0, getStatusBarHeight(), 0, 0)
        setContentView(binding.root)

        binding.titlebar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick() {
                finishPage()
            }

            override fun onTitleClick() {}

            override fun onRightClick() {}
        })
        binding.vipAgreement.noMultiClick {
            val intent = XbqSdk.vipAgreementIntentFactory.invoke(this)
            // Plain assignment, so any flags the factory set are replaced by NEW_TASK alone.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }

        initRecyclerView()
        initPayButtons()
    }

    private fun initRecyclerView() {
        val recyclerView = binding.recyclerView
        recyclerView.adapter = adapter
        recyclerView.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        recyclerView.addItemDecoration(LinearSpaceDecoration(12f, 0))
        adapter.setEmptyView(R.layout.xbq_empty_view)
        // Moves the selection and redraws both the old and new rows. For example, clicking
        // position 2 while position 0 is selected refreshes both rows. Clicking the selected item
        // again refreshes it twice, and it stays selected.
        adapter.setOnItemClickListener { _, _, pos ->
            val item = adapter.getItem(pos)
            val lastSelectedProduct = adapter.selectedProduct
            adapter.selectedProduct = item
            lastSelectedProduct?.let { adapter.notifyProductChanged(it) }
            adapter.notifyProductChanged(item)
        }
    }

    private fun initPayButtons() {
        binding.alipayButton.noMultiClick {
            // Shows a tip asking the user to pick a membership instead of paying with nothing
            // selected.
            if (adapter.selectedProduct == null) {
                TipDialog.show("请选择要购买的会员")
            } else {
                adapter.selectedProduct?.let { startPay(where, it, PayTypeEnum.ALIPAY_APP) }
            }
        }
        binding.wxpayButton.noMultiClick {
            if (adapter.selectedProduct == null) {
                TipDialog.show("请选择要购买的会员")
            } else {
                adapter.selectedProduct?.let { startPay(where, it, PayTypeEnum.WXPAY_APP) }
            }
        }

        // Alipay is hidden when its disable flag is true. WeChat is hidden when its app id config
        // is empty.
        val disableAlipay = SysConfigs.getBoolean(SysConfigEnum.DISABLE_ALIPAY)
        val disableWxpay = SysConfigs.getString(SysConfigEnum.WX_APPID).isEmpty()
        binding.alipayButton.visibility = if (disableAlipay) View.GONE else View.VISIBLE
        binding.wxpayButton.visibility = if (disableWxpay) View.GONE else View.VISIBLE

        // With no feature, no request is made and the list stays empty, so the empty view is
        // shown.
        if (feature != null) {
            XbqAsyncUtilsKotlin.exec(this) {
                val result = commonApi.getProductList(ProductListDto(feature!!))
                if (result.success()) {
                    // Throws if a successful result carries null data.
                    val products = result.data!!
                    adapter.setList(products.toMutableList())
                    // Select the first product by default
                    if (products.isNotEmpty()) {
                        // Applies the same swap-and-refresh steps as the click handler, making
                        // position 0 the selection after each load.
                        val lastSelectedProduct = adapter.selectedProduct
                        val firstProduct = adapter.getItem(0)
                        adapter.selectedProduct = firstProduct
                        lastSelectedProduct?.let { adapter.notifyProductChanged(it) }
                        adapter.notifyProductChanged(firstProduct)
                    }
                } else {
                    // On failure the server message is toasted and the list keeps whatever it held
                    // before.
                    ToastUtils.showShort(result.message)
                }
            }
        }
    }

    /**
     * Adds nothing beyond the superclass teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
