// Stand-in for the BRV library's PageRefreshLayout: holds the list; pulling down past the top runs
// the onRefresh block, pulling up past the end runs the onLoadMore block; finishRefresh and
// finishLoadMore end the indicator after the delay.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.LinearLayout
import android.widget.ProgressBar

class PageRefreshLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private var onRefresh: (PageRefreshLayout.() -> Unit)? = null
    private var onLoadMore: (PageRefreshLayout.() -> Unit)? = null
    private val indicator = ProgressBar(context).apply { visibility = GONE }
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downY = 0f

    init {
        orientation = VERTICAL
        addView(indicator, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        onRefresh = block
        return this
    }

    fun onLoadMore(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        onLoadMore = block
        return this
    }

    fun finishRefresh(delay: Int = 0) {
        postDelayed({ indicator.visibility = GONE }, delay.toLong())
    }

    fun finishLoadMore(delay: Int = 0) {
        postDelayed({ indicator.visibility = GONE }, delay.toLong())
    }

    fun showContent(hasMore: Boolean = true) {
        // hasMore is ignored here, so loading more stays possible; in BRV, false marks that no
        // more data remains.
        indicator.visibility = GONE
    }

    private fun canScroll(direction: Int) = (1 until childCount).any { getChildAt(it).canScrollVertically(direction) }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> downY = ev.y
            MotionEvent.ACTION_MOVE -> {
                val dy = ev.y - downY
                return (dy > touchSlop && !canScroll(-1)) || (dy < -touchSlop && !canScroll(1))
            }
        }
        return false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_UP) {
            val dy = ev.y - downY
            val block = if (dy > touchSlop) onRefresh else if (dy < -touchSlop) onLoadMore else null
            if (block != null) {
                indicator.visibility = VISIBLE
                block()
            }
        }
        return true
    }
}
