/*
 * Tests publishing and editing: supply and wanted posts, field validation, photo limits and
 * uploads, notices, questions, and editing a sale or a notice from the user's publications.
 * `Events` collects the `RefreshEventBean` events the screens post, so each test can check which
 * refresh a screen announced. `sell` opens the sell screen with a type and waits for the
 * districts, because the origin picker lists them. The tests check the results on `backend`: its
 * sales, infos, questions and files.
 */
package com.telnofen

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telnofen.activity.mine.MyPublishActivity
import com.telnofen.activity.mine.UpdateInfoActivity
import com.telnofen.activity.mine.UpdateSaleInfoActivity
import com.telnofen.activity.publish.PublishQuesionActivity
import com.telnofen.activity.publish.PublishRentActivity
import com.telnofen.activity.publish.PublishSellActivity
import com.telnofen.bean.RefreshEventBean
import com.telnofen.utils.SPStaticUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class PublishTest : AppTest() {
    /** Records the refresh events the screens post. */
    class Events {
        /**
         * Every event received, kept in the order it arrived.
         */
        val seen = mutableListOf<RefreshEventBean>()
        @Subscribe fun on(event: RefreshEventBean) { seen += event }
    }

    /**
     * The recorder is registered before the screen is opened, so no event is missed.
     */
    private fun events() = Events().also { EventBus.getDefault().register(it) }

    /**
     * Returns the text view of a row in the picker popup, which is a RecyclerView with id
     * `pop_address`.
     */
    private fun popupRow(activity: android.app.Activity, index: Int) =
        activity.findViewById<RecyclerView>(R.id.pop_address).row(index).findViewById<TextView>(R.id.tv_address)

    /**
     * Fills the price, description and the five quality fields, but not the origin or the validity
     * period.
     */
    private fun PublishSellActivity.fill() {
        mBinding.sellmoney.setText("880")
        mBinding.rentEt.setText("新到一批优质块煤")
        mBinding.reliang.setText("5800")
        mBinding.liufen.setText("0.6")
        mBinding.shuifen.setText("10")
        mBinding.huifen.setText("12")
        mBinding.huifa.setText("30")
    }

    /** Picks again from an album that shows every picture but [shown], a picture already in the grid. */
    private fun pickWithout(add: android.view.View, shown: java.io.File) {
        // The bytes are kept in memory so the file can be written back with the same content after
        // the pick.
        val bytes = shown.readBytes()
        shown.delete()
        click(add)
        shown.writeBytes(bytes)
    }

    private fun sell(type: Int): PublishSellActivity {
        val sell = open(PublishSellActivity::class.java, Intent().putExtra("type", type))
        waitUntil("districts") { sell.district.isNotEmpty() }
        return sell
    }

    @Test
    fun supplyWithoutPhotosIsPostedAndListed() {
        login()
        val events = events()
        val sell = sell(1)
        click(sell.mBinding.address)
        // District row 1 is "鄂尔多斯", which is stored as `districtId` 2.
        click(popupRow(sell, 1))
        assertEquals("鄂尔多斯", sell.mBinding.address.text.toString())
        click(sell.mBinding.days)
        click(popupRow(sell, 2))
        assertEquals("30天", sell.mBinding.days.text.toString())
        sell.fill()
        click(sell.mBinding.btnPublish)
        waitUntil("posted") { sell.isFinishing }
        val sale = backend.sales.last()
        // These are user 1, district 2, 30 days and type 1, the supply type passed to `sell(1)`.
        assertEquals(listOf(1, 2, 30, 1), listOf(sale.userId, sale.districtId, sale.validDays, sale.type))
        // The value typed into `reliang` is stored under the key "qnet".
        assertEquals("5800", sale.q["qnet"])
        assertTrue(events.seen.contains(RefreshEventBean(99, "refreshSale")))
    }

    @Test
    fun checksNameTheMissingField() {
        login()
        val sell = sell(1)
        // The checks run in a fixed order and report the first missing field: price, then
        // validity, then origin.
        click(sell.mBinding.btnPublish)
        assertEquals("请输入出售金额", latestToast())
        sell.mBinding.sellmoney.setText("880")
        click(sell.mBinding.btnPublish)
        assertEquals("请输入有效期", latestToast())
        sell.mBinding.days.text = "7天"
        click(sell.mBinding.btnPublish)
        assertEquals("请输入产地", latestToast())
        val wanted = sell(2)
        wanted.fill()
        wanted.mBinding.huifa.setText("")
        click(wanted.mBinding.btnPublish)
        // The wanted form never sets an origin, yet it gets past that check to the `huifa`
        // message. Type 2 therefore does not require an origin.
        assertEquals("请输入有效期", latestToast())
        wanted.mBinding.days.text = "7天"
        click(wanted.mBinding.btnPublish)
        assertEquals("请输入挥发分", latestToast())
        // No post was made, so the backend still has only the sales it started with.
        assertEquals(3, backend.sales.size)
    }

    @Test
    fun photosUploadFirstAndThePostWaitsForTheLast() {
        login()
        val pictures = addPictures(10)
        val sell = sell(2)
        click(sell.mBinding.add)
        // With ten pictures in the album, one pick adds at most nine.
        assertEquals(9, sell.selectedPhotoList.size)
        click(sell.mBinding.add)
        assertEquals("最多上传9张图片", latestToast())
        EventBus.getDefault().post(RefreshEventBean(8, "delete"))
        // Removing position 8 and then position 7 leaves seven photos.
        EventBus.getDefault().post(RefreshEventBean(7, "delete"))
        assertEquals(7, sell.selectedPhotoList.size)
        sell.fill()
        sell.mBinding.days.text = "7天"
        click(sell.mBinding.btnPublish)
        waitUntil("posted") { sell.isFinishing }
        val sale = backend.sales.last()
        assertEquals(7, sale.media.toSet().size)
        val uploaded = sale.media.map { backend.files.getValue(it).toList() }.toSet()
        // The expected set implies the nine picked were pictures 9 down to 1. Removing positions 8
        // and 7 then drops pictures 1 and 2, which leaves pictures 3 to 9.
        assertEquals(pictures.subList(3, 10).map { it.readBytes().toList() }.toSet(), uploaded)
    }

    @Test
    fun refusedUploadsAreLeftOutOfTheMedia() {
        login()
        SPStaticUtils.put("QNToken", "not-a-token")
        addPictures(2)
        val sell = sell(2)
        click(sell.mBinding.add)
        sell.fill()
        sell.mBinding.days.text = "7天"
        click(sell.mBinding.btnPublish)
        waitUntil("posted") { sell.isFinishing }
        // Uploads refused because of the bad token are left out. The post still goes through, with
        // no media and no stored files.
        assertEquals(emptyList<String>(), backend.sales.last().media)
        assertTrue(backend.files.isEmpty())
    }

    @Test
    fun noticeWithPhotosIsPosted() {
        login()
        addPictures(2)
        val events = events()
        val rent = open(PublishRentActivity::class.java, Intent().putExtra("type", 1))
        click(rent.mBinding.add)
        click(rent.mBinding.btnPublish)
        waitUntil("refused") { latestToast() == "请输入内容" }
        // After an empty notice is refused, no dialog is left showing.
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
        rent.mBinding.rentEt.setText("专线运输 天天发车")
        click(rent.mBinding.btnPublish)
        waitUntil("posted") { rent.isFinishing }
        val info = backend.infos.last()
        assertEquals(listOf(1, 2), listOf(info.type, info.media.size))
        // A notice of type 1 with two photos announces "refreshinfo" with code 0.
        assertTrue(events.seen.contains(RefreshEventBean(0, "refreshinfo")))
    }

    @Test
    fun questionNeedsTenCharacters() {
        login()
        val events = events()
        val ask = open(PublishQuesionActivity::class.java)
        // This text has 5 characters, so it is refused. The accepted one below has 15.
        ask.mBinding.rentEt.setText("太短的问题")
        click(ask.mBinding.btnPublish)
        assertEquals("发布内容必须大于10个字", latestToast())
        assertFalse(ask.isFinishing)
        ask.mBinding.rentEt.setText("请问榆林动力煤最近价格走势如何")
        click(ask.mBinding.btnPublish)
        waitUntil("posted") { ask.isFinishing }
        assertEquals("请问榆林动力煤最近价格走势如何", backend.questions.last().content)
        assertTrue(events.seen.contains(RefreshEventBean(98, "refreshQuesion")))
    }

    @Test
    fun editingASaleFromMyPublications() {
        login(2)
        backend.files["old.png"] = byteArrayOf(1)
        backend.sales[1].media = listOf("old.png")
        // An extra quality field is added that the edit form does not show, to check that editing
        // keeps it.
        backend.sales[1].q += "recovery_rate" to "85"
        val pictures = addPictures(2)
        val mine = open(MyPublishActivity::class.java, Intent().putExtra("publish", 1).putExtra("info_type", "sale"))
        waitUntil("own sales") { mine.list.size == 1 }
        mine.mBinding.salerv.row(0).findViewById<android.view.View>(R.id.itemClick).performLongClick()
        click(mine.findViewById(R.id.updapte_publish))
        val edit = follow(mine, UpdateSaleInfoActivity::class.java)
        // Editing can start only once the old photo key and the districts have loaded.
        waitUntil("loaded") { edit.totalPhotoKey == listOf("old.png") && edit.district.isNotEmpty() }
        assertEquals("低硫块煤 长期供应", edit.mBinding.rentEt.text.toString())
        // Deleting photo 0 removes the old server picture from the grid.
        EventBus.getDefault().post(RefreshEventBean(0, "deletePic"))
        assertEquals(emptyList<String>(), edit.totalPhotoKey)
        click(edit.mBinding.add)
        EventBus.getDefault().post(RefreshEventBean(1, "deletePic"))
        // The re-pick leaves `pictures[1]` out of the album, so the picture still in the grid is
        // not picked twice. That leaves two media entries.
        pickWithout(edit.mBinding.add, pictures[1])
        edit.mBinding.rentEt.setText("低硫块煤 改价出售")
        click(edit.mBinding.btnPublish)
        waitUntil("edited") { edit.isFinishing }
        assertEquals("低硫块煤 改价出售", backend.sales[1].content)
        assertEquals("85", backend.sales[1].q["recovery_rate"])
        assertEquals(2, backend.sales[1].media.size)
        // Back on the publications list, the edited content shows once the list has reloaded.
        waitUntil("list reloaded") { mine.list.first().content == "低硫块煤 改价出售" }
    }

    @Test
    fun editingANotice() {
        login(2)
        val mine = open(MyPublishActivity::class.java, Intent().putExtra("publish", 1).putExtra("info_type", "sale"))
        click(mine.mBinding.wuliu)
        waitUntil("own notices") { mine.rentList.size == 1 }
        mine.mBinding.xinxirv.row(0).findViewById<android.view.View>(R.id.itemClick).performLongClick()
        click(mine.findViewById(R.id.updapte_publish))
        val edit = follow(mine, UpdateInfoActivity::class.java)
        waitUntil("loaded") { edit.mBinding.rentEt.text.toString() == "榆林到天津港 专线运输 车辆充足" }
        addPictures(2)
        click(edit.mBinding.add)
        click(edit.mBinding.add)
        // The "refreshinfo" event arrives while the edit screen is open. The server still ends up
        // with the three media the clicks and the delete left.
        EventBus.getDefault().post(RefreshEventBean(0, "refreshinfo"))
        EventBus.getDefault().post(RefreshEventBean(2, "deletePic"))
        edit.mBinding.rentEt.setText("榆林到曹妃甸 专线运输")
        click(edit.mBinding.btnPublish)
        waitUntil("edited") { edit.isFinishing }
        assertEquals("榆林到曹妃甸 专线运输", backend.infos[0].content)
        assertEquals(3, backend.infos[0].media.size)
        waitUntil("list reloaded") { mine.rentList.first().content == "榆林到曹妃甸 专线运输" }
    }

}
