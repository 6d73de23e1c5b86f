/*
 * Builds one FacePageFragment per page of emoji for a pager and routes each page's taps into the
 * comment input of DetailWithCommentActivity. A delete entry sends a delete key press, and any
 * other non-empty name is inserted as text at the cursor.
 */
package cn.com.zenvoto.xingfushequ.ui.main.detail

import android.app.Instrumentation
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.lifecycleScope
import cn.com.zenvoto.xingfushequ.ui.widget.emoji.EmojiMap
import cn.com.zenvoto.xingfushequ.ui.widget.emoji.face.FacePageFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EmojiPagerAdapter internal constructor(manager: FragmentManager, private val activity: DetailWithCommentActivity) : FragmentStatePagerAdapter(manager) {
    override fun getItem(position: Int): Fragment {
        val f = FacePageFragment.newInstance(position)
        f.onItemClickListener = { emojiName, _ ->
            if (emojiName == "[e_delete]") {
                // 模拟按下删除键
                activity.lifecycleScope.launch(Dispatchers.Default) {
                    val keyCode = KeyEvent.KEYCODE_DEL
                    val instrumentation = Instrumentation()
                    instrumentation.sendKeyDownUpSync(keyCode)
                }
            } else {
                if (emojiName.isNotEmpty()) {
                    val et = activity.binding.commentInput
                    val editable = et.editableText // 获取EditText中输入的内容
                    val start = activity.binding.commentInput.selectionStart // 获取光标的位置
                    // Inserting into the Editable keeps existing text, so with the cursor at 3 in
                    // "abcdef" the result is "abc", then the name, then "def".
                    editable.insert(start, emojiName) // 在光标所在位置插入emoji表情
                }
            }
        }
        return f
    }

    override fun getCount(): Int {
        // Pages of 20: 45 entries give (45 + 19)/20 = 3 pages, and 40 entries give 2.
        return (EmojiMap.emojiMap.size + 19) / 20
    }
}
