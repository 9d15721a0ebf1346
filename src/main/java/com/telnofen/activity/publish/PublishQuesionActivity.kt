/*
 * A screen where the user types a question and publishes it. initView sets up the toolbar and
 * gives the publish and back views a debounced click. A publish click runs checkInfo, which calls
 * add only when the text has at least 10 characters. add posts the text as JSON, tells other
 * screens to refresh and then closes.
 */
package com.telnofen.activity.publish

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.telnofen.base.BaseActivity
import com.telnofen.base.BaseData
import com.telnofen.bean.RefreshEventBean
import com.telnofen.databinding.ActivityPublishQuesionBinding
import org.greenrobot.eventbus.EventBus

class PublishQuesionActivity : BaseActivity<ActivityPublishQuesionBinding>() {

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View) {
        mBinding.toolbar.search.visibility = View.GONE
        mBinding.toolbar.llBack.visibility = View.VISIBLE
        mBinding.toolbar.tvTitle.text = "发布提问"

        // Both views are routed through the base class's single debounced listener into
        // onDebouncingClick, so quick repeat taps on publish are filtered before they can send a
        // second request.
        applyDebouncingClickListener(mBinding.btnPublish, mBinding.toolbar.llBack)
    }

    override fun doBusiness() {
        super.doBusiness()
    }

    override fun onDebouncingClick(view: View) {
        when (view) {
            mBinding.btnPublish -> {
                checkInfo()
            }
            mBinding.toolbar.llBack -> {
                this.finish()
            }
        }
    }

    /**
     * 检验用户填入的发布内容是否满足要求
     * 内容至少10个字
     */
    fun checkInfo() {
        // Length counts UTF-16 chars. For example, a 9-character entry shows the toast and stops,
        // while a 10-character entry goes on to add.
        if (mBinding.rentEt.text.toString().length < 10 || mBinding.rentEt.text.toString() == "") {
            ToastUtils.showShort("发布内容必须大于10个字")
        } else {
            add()
        }
    }
    fun add() {
        // scopeDialog shows a loading dialog while the block runs, and await suspends until the
        // response is parsed as BaseData. The toast, event and finish therefore run only after the
        // request completes without throwing.
        scopeDialog {
            Post<BaseData>("https://api.publisher.example/api/question/add") {
                json(
                    "content" to mBinding.rentEt.text.toString()
                )
            }.await()
            ToastUtils.showShort("发布成功")
            // Subscribers matching code 98 or the "refreshQuesion" tag can reload their lists;
            // this is posted before finish so it goes out while this screen still exists.
            EventBus.getDefault().post(RefreshEventBean(98, "refreshQuesion"))
            finish()
        }
    }
}
