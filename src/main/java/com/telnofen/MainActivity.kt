/*
 * Hosts a five-tab bottom navigation bar, with one fragment per tab, and switches tabs when asked
 * through EventBus. initView registers with the bus, builds the fragment list in the same index
 * order as the title and icon arrays, and hands all of them to the bar; onDestroy unregisters.
 * doBusiness asks the server whether a newer version exists and, if so, opens an update dialog.
 * Back presses need a double press to exit. Two subscribers handle RefreshEventBean: one sends the
 * user to login, the other changes tabs and may post a follow-up event.
 */
package com.telnofen

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.next.easynavigation.view.EasyNavigationBar
import com.telnofen.activity.login.LoginActivity
import com.telnofen.base.BaseActivity
import com.telnofen.bean.RefreshEventBean
import com.telnofen.bean.VersionModel
import com.telnofen.databinding.ActivityMainBinding
import com.telnofen.fragment.FirtstFragment
import com.telnofen.fragment.MineFragment
import com.telnofen.fragment.QuesonFragment
import com.telnofen.fragment.RentFragment
import com.telnofen.fragment.SupplyFragment
import com.telnofen.utils.FuncHelper

import kotlin.system.exitProcess

import model.UiConfig
import model.UpdateConfig

import update.UpdateAppUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseActivity<ActivityMainBinding>() {
    /**
     * Milliseconds of the last back press that showed the exit hint; starting at 0 makes the first
     * press always show the hint, since now minus 0 exceeds 2000.
     */
    var exitTime: Long = 0


    /**
     * The title array and both icon arrays are parallel with the fragments list, so index 0 to 4
     * must describe the same tab in each.
     */
    val mTitles by lazy {
        arrayOf(
            getString(R.string.shouye),
            getString(R.string.gongqiu),
            getString(R.string.wenda),
            getString(R.string.zuling),
            getString(R.string.wode)
        )
    }

    val mIconUnselectIds by lazy {
        intArrayOf(
            R.mipmap.shouyebu,
            R.mipmap.gongqiubu,
            R.mipmap.wendabu,
            R.mipmap.zulingbu,
            R.mipmap.wodebu
        )
    }

    val mIconSelectIds by lazy {
        intArrayOf(
            R.mipmap.shouyexuan,
            R.mipmap.gongqiuxuan,
            R.mipmap.wendaxuan,
            R.mipmap.zulingxuan,
            R.mipmap.wodexuan
        )
    }

    /**
     * Filled only in initView; its order fixes the indexes used by the tab listener and by
     * selectTab.
     */
    var fragments: ArrayList<Fragment> = ArrayList()

    var fristFragment = FirtstFragment()
    var quesonFragment = QuesonFragment()
    var supplyFragment = SupplyFragment()
    var mineFragment = MineFragment()
    var rentFragment = RentFragment()

    override fun initView(savedInstanceState: Bundle?, contentView: View) {
        // Paired with unregister in onDestroy; without that, the bus would keep delivering to a
        // destroyed activity.
        EventBus.getDefault().register(this)

        // Resulting indexes are supply at 1, question at 2, rent at 3 and mine at 4, which
        // checkFragment and the position check below depend on.
        fragments.add(fristFragment)
        fragments.add(supplyFragment)
        fragments.add(quesonFragment)
        fragments.add(rentFragment)
        fragments.add(mineFragment)


        mBinding.navigationBar.defaultSetting()
            .titleItems(this.mTitles)
            .normalIconItems(this.mIconUnselectIds)
            .selectIconItems(this.mIconSelectIds)
            .fragmentList(fragments)
            .fragmentManager(getSupportFragmentManager())
            .iconSize(22f)
            .tabTextSize(12)
            .tabTextTop(2)
            .normalTextColor(Color.parseColor("#666666"))
            .selectTextColor(Color.parseColor("#FF7D3D"))
            .scaleType(ImageView.ScaleType.CENTER_INSIDE)
            .navigationBackground(Color.parseColor("#FFFFFF"))
            .canScroll(false)
            .textSizeType(1)
            .mode(0)
            .setOnTabLoadListener {

            }
            .setOnTabClickListener(object : EasyNavigationBar.OnTabClickListener {
                // Returning true consumes the click, so the bar keeps its current tab.
                override fun onTabSelectEvent(view: View?, position: Int): Boolean {

                    // The "mine" tab requires a logged-in user
                    if (position == 4) {
                        if (FuncHelper.isLogin()) {
                            return false
                        } else {

                            ToastUtils.showLong("请先登录")
                            val intent = Intent(mActivity, LoginActivity::class.java)
                            // NEW_TASK together with CLEAR_TASK removes the existing task, so this
                            // activity is finished and login becomes the only screen.
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            startActivity(intent)
                            return true
                        }
                    }
                    // Every other path returns false and lets the bar select the tab; the
                    // logged-out "mine" press has launched login instead.
                    return false
                }

                // Pressing the tab that is already selected is never intercepted.
                override fun onTabReSelectEvent(view: View?, position: Int): Boolean {

                    return false
                }

            })
            .build()

    }

    override fun initData(bundle: Bundle?) {
    }


    override fun doBusiness() {
        getQNToken()
        getVersion()
    }

    fun getVersion() {
        scopeNetLife {
            val resp = Get<VersionModel>("https://api.app.example/api/sys/version") {
                // Sends the installed version name. When has_new is false, nothing is shown.
                param("version", AppUtils.getAppVersionName())
            }.await()
            if (resp.has_new) {
                val uiConfig = UiConfig()
                uiConfig.uiType = "SIMPLE"
                uiConfig.cancelBtnText = "下次再说"
                uiConfig.updateBtnText = "立即更新"
                val updateConfig = UpdateConfig()
                updateConfig.alwaysShowDownLoadDialog = true
                // The server's is_force flag goes straight into the updater's force setting.
                updateConfig.force = resp.is_force


                UpdateAppUtils
                    .getInstance()
                    .apkUrl(resp.apk_url)
                    .updateTitle(resp.title)
                    .updateContent(resp.content)
                    .uiConfig(uiConfig)
                    .updateConfig(updateConfig)
                    .update()
            }
        }


    }

    fun getQNToken() {

    }


    override fun onDebouncingClick(view: View) {
        super.onDebouncingClick(view)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun bindPhone(refreshEventBean: RefreshEventBean) {
        // Both id 101 and title "bind" must match. checkFragment receives the same events, but it
        // ignores id 101.
        if (refreshEventBean.id == 101 && refreshEventBean.title == "bind") {

            ToastUtils.showLong("请先登录")
            val intent = Intent(mActivity, LoginActivity::class.java)
            // Same task-clearing launch as the logged-out tab press.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }
    }


    override fun onBackPressed() {
        exit()
    }

    // A second back press within 2 seconds quits the app
    private fun exit() {
        // Example: a press at 10000 ms stores exitTime. A press at 11500 gives 1500, which is at
        // most 2000, so every activity finishes and the process ends. A press at 12500 instead
        // gives 2500, which shows the hint again and resets exitTime.
        if (TimeUtils.getNowMills() - exitTime <= 2000) {
            ActivityUtils.finishAllActivities()
            exitProcess(0)
        } else {
            ToastUtils.showShort("再按一次退出程序")
            exitTime = TimeUtils.getNowMills()
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun checkFragment(refreshEventBean: RefreshEventBean) {
        // Only id 88 is handled. Each title maps to a tab index from the fragments order, and
        // unknown titles do nothing.
        if (refreshEventBean.id == 88) {
            when (refreshEventBean.title) {
                "buy" -> {
                    mBinding.navigationBar.selectTab(1, false)
                    // Re-posts id 77 with the same title for other subscribers. With POSTING mode
                    // they run synchronously on this thread. This activity's own subscribers also
                    // receive the event, but neither matches id 77, so no loop forms.
                    EventBus.getDefault().post(RefreshEventBean(77, "buy"))
                }
                "sale" -> {
                    mBinding.navigationBar.selectTab(1, false)
                    // Same tab as "buy"; only the forwarded title differs.
                    EventBus.getDefault().post(RefreshEventBean(77, "sale"))
                }
                "quesion" -> {
                    mBinding.navigationBar.selectTab(2, false)
                }
                "zuling" -> {
                    mBinding.navigationBar.selectTab(3, false)
                }
            }
        }
    }


}
