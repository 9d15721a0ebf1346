/*
 * Builds each activity's content view from its generic binding type and drives a fixed startup
 * order. onCreate calls initData with the intent extras, then creates the binding and root view,
 * then initView, then the optional immersion bar, then doBusiness. Because of that order,
 * subclasses can use mBinding and mRootView from initView onward but not inside initData. Clicks
 * on registered views go through one debounced listener into onDebouncingClick.
 */
package com.telnofen.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ClickUtils
import com.gyf.immersionbar.ImmersionBar
import com.orhanobut.logger.Logger
import com.telnofen.R
import java.lang.reflect.ParameterizedType

abstract class BaseActivity<DB : ViewBinding> : AppCompatActivity(), IBaseView {

    /**
     * Layout resource id; zero means unset, which is accepted only when the type argument is a
     * concrete view binding class.
     */
    open val layoutId = 0
    lateinit var mActivity: AppCompatActivity
    lateinit var mBinding: DB
    lateinit var mRootView: View

    /**是否使用ImmersionBar*/
    open var useImmersionBar = true

    /**防双击OnClickListener*/
    private val mClickListener = View.OnClickListener { onDebouncingClick(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        mActivity = this
        super.onCreate(savedInstanceState)
        initData(intent.extras)
        initViewDataBinding()
        initView(savedInstanceState, mRootView)

        if (useImmersionBar) {
            setImmersionBar()
        }
        doBusiness()
    }

    private fun initViewDataBinding() {
        // Reads the type argument declared on the direct superclass; a further subclass that does
        // not itself declare the generic fails this cast and throws.
        val type =
            javaClass.genericSuperclass as? ParameterizedType ?: throw IllegalArgumentException("Generic error")
        val vbClass = type.actualTypeArguments[0] as Class<*>
        // Concrete data binding classes take this branch; the abstract ViewDataBinding itself is
        // excluded and falls through.
        if (ViewDataBinding::class.java.isAssignableFrom(vbClass) && vbClass != ViewDataBinding::class.java) {
            if (layoutId == 0) {
                throw IllegalArgumentException("Using DataBinding requires overriding method layoutId")
            }
            val binding: ViewDataBinding = DataBindingUtil.setContentView(this, layoutId)
            mBinding = binding as DB
            mRootView = mBinding.root
            (mBinding as ViewDataBinding).lifecycleOwner = this
        } else if (ViewBinding::class.java.isAssignableFrom(vbClass) && vbClass != ViewBinding::class.java) {
            // Calls the static inflate(LayoutInflater) method that generated binding classes
            // carry, with null as the receiver because the method is static.
            mBinding = vbClass.getDeclaredMethod("inflate", LayoutInflater::class.java)
                .invoke(null, layoutInflater) as DB
            mRootView = mBinding.root
            setContentView(mRootView)
        } else {
            if (layoutId == 0) {
                throw IllegalArgumentException("If you don't use ViewBinding, you need to override method layoutId")
            }
            // In this branch mBinding is never assigned, so reading it later throws
            // UninitializedPropertyAccessException.
            mRootView = LayoutInflater.from(this).inflate(layoutId, null)
            setContentView(mRootView)
        }
    }

    /**
     * 全局设置状态栏和底部导航栏
     */
    open fun setImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.colorWhite)/* 状态栏颜色 */
            .statusBarDarkFont(true, 0.2f) /* 状态栏字体是深色，不写默认为亮色 */
            .navigationBarColor(R.color.colorWhite) /* 底部导航栏颜色 */
            .navigationBarDarkIcon(true)
            .fitsSystemWindows(true)
            .init()
    }

    /**
     * 防双击设置点击事件监听器
     */
    fun applyDebouncingClickListener(vararg views: View?) {
        // The shared listener is attached to every view passed here, and nullable entries are
        // accepted through the vararg.
        ClickUtils.applyGlobalDebouncing(views, mClickListener)
    }

    /**
     * 使用类名作Tag来打印log
     */
    fun log(msg: String) {
        // Tags the log entry with the runtime subclass name, so each activity's messages can be
        // filtered separately.
        Logger.t(this::class.java.simpleName).d(msg)
    }
}
