/*
 * Sends text from a single input to a feedback endpoint. initView sets up the toolbar and
 * registers the publish and back views for debounced clicks, which onDebouncingClick routes.
 * checkInfo rejects empty input with a toast; otherwise it posts the text inside a dialog scope
 * and closes the screen once the request returns.
 */
package com.telnofen.activity.mine

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.telnofen.base.BaseActivity
import com.telnofen.base.BaseData
import com.telnofen.databinding.ActivityIdeaBinding

class IdeaActivity : BaseActivity<ActivityIdeaBinding>() {
    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        mBinding.toolbar.tvTitle.text = "意见建议"
        mBinding.toolbar.search.visibility = View.GONE
        mBinding.toolbar.llBack.visibility = View.VISIBLE
        // Only these two views are handled by onDebouncingClick below.
        applyDebouncingClickListener(mBinding.btnPublish, mBinding.toolbar.llBack)
    }

    override fun doBusiness() {
        super.doBusiness()
    }

    override fun onDebouncingClick(view: View?) {
        when(view) {
            mBinding.btnPublish ->{
                checkInfo()
            }
            mBinding.toolbar.llBack ->{
                finish()
            }
        }
    }

    fun checkInfo() {
        // Only empty text is rejected; whitespace such as "  " has length 2 and is still sent.
        if(mBinding.rentEt.text.toString().length  == 0){
            ToastUtils.showShort("请输入提交内容")
        }else{
            scopeDialog {
                Post<BaseData>("https://api.app.example/api/user/feedback") {
                    json(
                        "type" to 1,
                        "content" to mBinding.rentEt.text.toString()
                    )  // Json请求体参数
                }.await()
                // Runs only after await returns, so the toast and finish wait for the server
                // reply.
                ToastUtils.showLong("提交成功")
                finish()
            }
        }
    }


}
