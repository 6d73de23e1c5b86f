/*
 * Shows one page of EmojiMap emoji as a seven-column grid that ends in a delete cell, and passes
 * each tapped cell's key and drawable id to onItemClickListener. newInstance stores the page index
 * in the arguments. onCreateView builds the RecyclerView, and setupGrid slices the map, pads the
 * list and posts FacePageSetupTask. That task runs after layout: it centres the three rows,
 * creates the adapter and wires up taps, so gridAdapter stays uninitialised until then.
 */
package cn.com.zenvoto.xingfushequ.ui.widget.emoji.face

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.ui.widget.emoji.EmojiMap
import cn.com.zenvoto.xingfushequ.utils.ViewUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class FacePageFragment : Fragment() {

    companion object {
        private const val ARG_PAGE = "facePage"
        private const val PAGE_SIZE = 20

        fun newInstance(page: Int): FacePageFragment {
            return FacePageFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PAGE, page)
                }
            }
        }
    }

    private lateinit var recyclerView: RecyclerView
    private lateinit var gridAdapter: FaceAdapter
    /**
     * This is read at tap time, so it can be assigned any time after newInstance. Blank filler
     * cells report ("", 0), and the delete cell reports DELETE_KEY.
     */
    var onItemClickListener: (String, Int) -> Unit = { _, _ -> }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        recyclerView = RecyclerView(inflater.context).apply {
            overScrollMode = View.OVER_SCROLL_NEVER
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        setupGrid()
        return recyclerView
    }

    private fun setupGrid() {
        // Falls back to 1 only when there are no arguments at all. A Bundle without the key gives
        // 0 from getInt.
        val page = arguments?.getInt(ARG_PAGE) ?: 1
        // With 98 entries the valid pages are 0 to 4. Page 5 gives start 100 past the clamped end
        // 97, and subList throws.
        val start = page * PAGE_SIZE
        var end = (page + 1) * PAGE_SIZE

        val faceGroup = ArrayList<Pair<String, Int>>()

        if (end > EmojiMap.emojiMap.size - 1) {
            end = EmojiMap.emojiMap.size - 1
        }
        // subList excludes end, and toList keeps the map's insertion order.
        faceGroup.addAll(EmojiMap.emojiMap.toList().subList(start, end))

        // 补齐表情
        val last = end - start
        // Only a clamped last page gives a count below 20. With 98 entries, page 4 slices 80
        // until 97 (17 items), then adds entry 97 and two blanks to reach 20, so with delete every
        // page has 21 cells.
        if (last != PAGE_SIZE) {
            val size = PAGE_SIZE - last
            (0 until size).forEach { i ->
                if (i == 0) {
                    faceGroup.add(EmojiMap.emojiMap.toList().last())
                } else {
                    // The empty key marks filler. FaceAdapter checks it to give the cell a
                    // transparent background.
                    faceGroup.add(Pair("", 0))
                }
            }
        }
        // The delete key is always the last of the 21 cells, so it fills the final slot of the
        // third row.
        faceGroup.add(Pair(EmojiMap.DELETE_KEY, R.drawable.e_delete))

        recyclerView.setHasFixedSize(true)
        // Seven columns make 21 cells into exactly three rows, which the padding in
        // FacePageSetupTask assumes.
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 7)
        // Posted so it runs after layout. In onCreateView the height is still 0.
        recyclerView.post(FacePageSetupTask(recyclerView, this, faceGroup))
    }

    private class FacePageSetupTask(
        private val recyclerView: RecyclerView,
        private val fragment: FacePageFragment,
        private val list: List<Pair<String, Int>>
    ) : Runnable {

        override fun run() {
            // Centres three 56dp rows vertically. If dpToPx(56) returns 168, a 600px-tall view
            // gets (600 − 504) / 2 = 48px above and below. A view shorter than three rows gets
            // negative padding.
            val dpValue = (recyclerView.height - ViewUtils.dpToPx(56) * 3) / 2
            recyclerView.setPadding(0, dpValue, 0, dpValue)

            // Creating the adapter here is what initialises gridAdapter. Reading it before this
            // task runs throws UninitializedPropertyAccessException.
            fragment.gridAdapter = FaceAdapter(list)
            fragment.gridAdapter.setOnItemClickListener { _, _, position ->
                val item = fragment.gridAdapter.getItem(position)!!
                fragment.onItemClickListener(item.first, item.second)
            }
            recyclerView.adapter = fragment.gridAdapter
        }
    }

    private class FaceAdapter(list: List<Pair<String, Int>>) :
        BaseQuickAdapter<Pair<String, Int>, BaseViewHolder>(R.layout.app_item_face, list) {

        override fun convert(holder: BaseViewHolder, item: Pair<String, Int>) {
            (holder.itemView as ImageView).setImageResource(item.second)
            // Only filler cells change background. Real emoji cells keep the one from
            // app_item_face.
            if (item.first.isEmpty()) {
                (holder.itemView as ImageView).setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }
}
