/*
 * Maps bracketed text codes such as "[e12]" to drawable resource ids and holds the patterns that
 * find such codes in text, plus a separate key for the delete action. The table is filled once in
 * init, and the LinkedHashMap keeps that insertion order, so anyone listing the entries sees them
 * by ascending number. Numbers have gaps, so the map holds 98 codes although the highest is 117.
 * FacePageFragment slices this ordered list into pages of 20, so both the order and the count
 * decide which emoji land on which page.
 */
package cn.com.zenvoto.xingfushequ.ui.widget.emoji

import cn.com.zenvoto.xingfushequ.R

import java.util.LinkedHashMap
import java.util.regex.Pattern

object EmojiMap {
    /**
     * Position in this map is the page position in the picker: index 0 is "[e1]" and index 97 is
     * "[e117]". The map is mutable and public, so any later put or remove shifts every page after
     * it.
     */
    val emojiMap: LinkedHashMap<String, Int> = LinkedHashMap()
    /**
     * The lazy "+?" still takes every digit, because "]" must follow, so "[e117]" matches whole. A
     * code with no entry, such as "[e17]", also matches, so callers need the map lookup to tell
     * real codes apart.
     */
    val emojiRegex = "\\[e\\d+?]".toRegex()
    /**
     * This one is case-insensitive, so "[E5]" matches here but not emojiRegex, while the map keys
     * are all lowercase.
     */
    val emojiPattern: Pattern = Pattern.compile("\\[e\\d+?]", Pattern.CASE_INSENSITIVE)
    /**
     * This key is not in emojiMap and matches neither pattern, because "_" is not a digit.
     */
    const val DELETE_KEY = "[e_delete]"

    /**
     * Runs on first access to EmojiMap. Each key "[eN]" maps to drawable e_N, and numbers left out
     * (17, 25, 36 and others) have no entry.
     */
    init {
        emojiMap["[e1]"] = R.drawable.e_1
        emojiMap["[e2]"] = R.drawable.e_2
        emojiMap["[e3]"] = R.drawable.e_3
        emojiMap["[e4]"] = R.drawable.e_4
        emojiMap["[e5]"] = R.drawable.e_5
        emojiMap["[e6]"] = R.drawable.e_6
        emojiMap["[e7]"] = R.drawable.e_7
        emojiMap["[e8]"] = R.drawable.e_8
        emojiMap["[e9]"] = R.drawable.e_9
        emojiMap["[e10]"] = R.drawable.e_10
        emojiMap["[e11]"] = R.drawable.e_11
        emojiMap["[e12]"] = R.drawable.e_12
        emojiMap["[e13]"] = R.drawable.e_13
        emojiMap["[e14]"] = R.drawable.e_14
        emojiMap["[e15]"] = R.drawable.e_15
        emojiMap["[e16]"] = R.drawable.e_16

        emojiMap["[e18]"] = R.drawable.e_18
        emojiMap["[e19]"] = R.drawable.e_19
        emojiMap["[e20]"] = R.drawable.e_20
        emojiMap["[e21]"] = R.drawable.e_21
        emojiMap["[e22]"] = R.drawable.e_22
        emojiMap["[e23]"] = R.drawable.e_23
        emojiMap["[e24]"] = R.drawable.e_24

        emojiMap["[e26]"] = R.drawable.e_26
        emojiMap["[e27]"] = R.drawable.e_27
        emojiMap["[e28]"] = R.drawable.e_28
        emojiMap["[e29]"] = R.drawable.e_29
        emojiMap["[e30]"] = R.drawable.e_30
        emojiMap["[e31]"] = R.drawable.e_31
        emojiMap["[e32]"] = R.drawable.e_32
        emojiMap["[e33]"] = R.drawable.e_33
        emojiMap["[e34]"] = R.drawable.e_34
        emojiMap["[e35]"] = R.drawable.e_35

        emojiMap["[e37]"] = R.drawable.e_37
        emojiMap["[e38]"] = R.drawable.e_38
        emojiMap["[e39]"] = R.drawable.e_39
        emojiMap["[e40]"] = R.drawable.e_40
        emojiMap["[e41]"] = R.drawable.e_41
        emojiMap["[e42]"] = R.drawable.e_42
        emojiMap["[e43]"] = R.drawable.e_43

        emojiMap["[e45]"] = R.drawable.e_45
        emojiMap["[e46]"] = R.drawable.e_46
        emojiMap["[e47]"] = R.drawable.e_47
        emojiMap["[e48]"] = R.drawable.e_48
        emojiMap["[e49]"] = R.drawable.e_49
        emojiMap["[e50]"] = R.drawable.e_50
        emojiMap["[e51]"] = R.drawable.e_51
        emojiMap["[e52]"] = R.drawable.e_52
        emojiMap["[e53]"] = R.drawable.e_53

        emojiMap["[e55]"] = R.drawable.e_55
        emojiMap["[e56]"] = R.drawable.e_56
        emojiMap["[e57]"] = R.drawable.e_57
        emojiMap["[e58]"] = R.drawable.e_58
        emojiMap["[e61]"] = R.drawable.e_61

        emojiMap["[e63]"] = R.drawable.e_63
        emojiMap["[e64]"] = R.drawable.e_64
        emojiMap["[e65]"] = R.drawable.e_65
        emojiMap["[e66]"] = R.drawable.e_66
        emojiMap["[e67]"] = R.drawable.e_67
        emojiMap["[e68]"] = R.drawable.e_68
        emojiMap["[e69]"] = R.drawable.e_69

        emojiMap["[e71]"] = R.drawable.e_71
        emojiMap["[e75]"] = R.drawable.e_75
        emojiMap["[e76]"] = R.drawable.e_76
        emojiMap["[e77]"] = R.drawable.e_77

        emojiMap["[e79]"] = R.drawable.e_79
        emojiMap["[e80]"] = R.drawable.e_80
        emojiMap["[e81]"] = R.drawable.e_81
        emojiMap["[e82]"] = R.drawable.e_82
        emojiMap["[e83]"] = R.drawable.e_83
        emojiMap["[e84]"] = R.drawable.e_84
        emojiMap["[e85]"] = R.drawable.e_85
        emojiMap["[e86]"] = R.drawable.e_86

        emojiMap["[e90]"] = R.drawable.e_90

        emojiMap["[e93]"] = R.drawable.e_93
        emojiMap["[e94]"] = R.drawable.e_94
        emojiMap["[e95]"] = R.drawable.e_95
        emojiMap["[e96]"] = R.drawable.e_96
        emojiMap["[e97]"] = R.drawable.e_97
        emojiMap["[e98]"] = R.drawable.e_98
        emojiMap["[e99]"] = R.drawable.e_99

        emojiMap["[e101]"] = R.drawable.e_101
        emojiMap["[e102]"] = R.drawable.e_102
        emojiMap["[e103]"] = R.drawable.e_103
        emojiMap["[e104]"] = R.drawable.e_104
        emojiMap["[e105]"] = R.drawable.e_105
        emojiMap["[e106]"] = R.drawable.e_106
        emojiMap["[e107]"] = R.drawable.e_107
        emojiMap["[e108]"] = R.drawable.e_108
        emojiMap["[e109]"] = R.drawable.e_109
        emojiMap["[e110]"] = R.drawable.e_110
        emojiMap["[e111]"] = R.drawable.e_111
        emojiMap["[e112]"] = R.drawable.e_112
        emojiMap["[e113]"] = R.drawable.e_113
        emojiMap["[e114]"] = R.drawable.e_114
        emojiMap["[e115]"] = R.drawable.e_115
        emojiMap["[e116]"] = R.drawable.e_116
        // "[e117]" is the last entry, at index 97. FacePageFragment's slice for page 4 stops
        // before it (80 until 97, which is "[e99]" through "[e116]") and then adds it back as the
        // first filler cell.
        emojiMap["[e117]"] = R.drawable.e_117
    }
}
