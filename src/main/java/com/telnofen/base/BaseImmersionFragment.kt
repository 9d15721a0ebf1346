/*
 * Serves as an abstract fragment base that builds its view from the subclass's binding type
 * argument or layoutId, styles the status bar, and runs doBusiness at most once per view.
 * Lifecycle order drives it: onAttach captures the activity, onCreate passes arguments to
 * initData, and onCreateView builds the binding. Then onViewCreated fits the status bar or
 * toolbar, and onActivityCreated calls initView and maybe doBusiness. Lazy loading is coordinated
 * through mIsInPager, mIsVisibleToUser and mIsBusinessDone, which onDestroyView resets.
 */
package com.telnofen.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ClickUtils
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.components.SimpleImmersionFragment
import com.orhanobut.logger.Logger
import com.telnofen.R
import java.lang.reflect.ParameterizedType

abstract class BaseImmersionFragment<DB : ViewBinding> : SimpleImmersionFragment(), IBaseView {
    /**
     * Becomes true on the first setUserVisibleHint call; while false, onActivityCreated runs
     * doBusiness without waiting for visibility.
     */
    var mIsInPager = false
    var mIsVisibleToUser = false
    /**
     * Guards doBusiness so it runs once per view; clearing it in onDestroyView lets a recreated
     * view load again.
     */
    var mIsBusinessDone = false
    /**
     * Needed when the binding type is a DataBinding class or no binding at all; zero makes
     * initBinding throw in those cases.
     */
    open val layoutId: Int = 0
    lateinit var mInflater: LayoutInflater
    var mRootView: View? = null
    lateinit var mBinding: DB
    lateinit var mActivity: AppCompatActivity
    var toolbar: Toolbar? = null
    var statusBarView: View? = null

    var mTitle: String? = null
    open var statusBarColor: Int = R.color.colorWhite


    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        log("setUserVisibleHint: $isVisibleToUser")
        super.setUserVisibleHint(isVisibleToUser)
        mIsInPager = true
        mIsVisibleToUser = isVisibleToUser
        // A hint arriving before onCreateView is only recorded, and onActivityCreated acts on it.
        // For example, an offscreen page gets false, skips loading in onActivityCreated, then
        // loads here once the hint turns true.
        if (isLazy() && !mIsBusinessDone && isVisibleToUser && mRootView != null) {
            mIsBusinessDone = true
            doBusiness()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        log("onHiddenChanged: $hidden")
        super.onHiddenChanged(hidden)
    }

    override fun onAttach(context: Context) {
        log("onAttach")
        super.onAttach(context)
        // Throws ClassCastException if the host is not an AppCompatActivity.
        mActivity = context as AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        log("onCreate")
        super.onCreate(savedInstanceState)
        initData(arguments)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        log("onCreateView")
        super.onCreateView(inflater, container, savedInstanceState)
        mInflater = inflater
        mRootView = initBinding(inflater, container)
        return mRootView
    }

    private fun initBinding(inflater: LayoutInflater, container: ViewGroup?): View {
        // Reads the type argument of the direct superclass, so the concrete subclass must extend
        // this class with a concrete binding type, or the final throw is reached.
        val genericSuperclass = javaClass.genericSuperclass
        if (genericSuperclass is ParameterizedType) {
            val type = genericSuperclass.actualTypeArguments[0]

            return if (ViewDataBinding::class.java.isAssignableFrom(type as Class<*>) && type != ViewDataBinding::class.java) {
                if (layoutId == 0) throw IllegalArgumentException("Using DataBinding requires overriding method layoutId")
                mBinding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, container, false) as DB
                (mBinding as ViewDataBinding).lifecycleOwner = this
                mBinding.root
            } else if (ViewBinding::class.java.isAssignableFrom(type) && type != ViewBinding::class.java) {
                // Invokes the single-argument static inflate reflectively, so container is not
                // passed.
                mBinding = type.getDeclaredMethod("inflate", LayoutInflater::class.java)
                    .invoke(null, inflater) as DB
                mBinding.root
            } else {
                if (layoutId == 0) throw IllegalArgumentException("If you don't use ViewBinding, you need to override method layoutId")
                inflater.inflate(layoutId, container, false)
            }
        }
        throw IllegalArgumentException("Generic error")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        log("onViewCreated")
        super.onViewCreated(view, savedInstanceState)
        statusBarView = view.findViewById(R.id.status_bar_view)
        toolbar = view.findViewById(R.id.toolbar)
        fitsLayoutOverlap()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        log("onActivityCreated")
        super.onActivityCreated(savedInstanceState)
        initView(savedInstanceState, mRootView)
        // Loads now unless the fragment is lazy, in a pager and still invisible; then
        // setUserVisibleHint(true) loads it later.
        if (!mIsInPager || !isLazy() || mIsVisibleToUser) {
            mIsBusinessDone = true
            doBusiness()
        }
    }

    override fun onDestroyView() {
        log("onDestroyView")
        super.onDestroyView()
        mIsVisibleToUser = false
        mIsBusinessDone = false
        mRootView = null
    }

    override fun onDestroy() {
        log("onDestroy")
        super.onDestroy()
    }

    /**
     * Switch lazy mode
     */
    open fun isLazy(): Boolean {
        return true
    }

    private val mClickListener =
        View.OnClickListener { view -> onDebouncingClick(view) }

    fun applyDebouncingClickListener(vararg views: View) {
        ClickUtils.applyGlobalDebouncing(views, mClickListener)
    }

    fun log(msg: String) {
        // Prefixes each message with the class name and mTitle, which prints as null when unset.
        Logger.d("${javaClass.simpleName}[$mTitle]:$msg")
    }

    private fun fitsLayoutOverlap() {
        val statusBarView = statusBarView
        if (statusBarView != null) {
            // A status_bar_view placeholder takes precedence; otherwise the toolbar, possibly
            // null, is used as the title bar.
            ImmersionBar.setStatusBarView(this, statusBarView)
        } else {
            ImmersionBar.setTitleBar(this, toolbar)
        }
    }

    /**
     * Applies the overridable statusBarColor with a white navigation bar and dark navigation
     * icons.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(statusBarColor)
            .autoStatusBarDarkModeEnable(true, 0.2f)
            .navigationBarColor(R.color.colorWhite)
            .navigationBarDarkIcon(true).init()
    }
}
