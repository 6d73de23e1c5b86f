/*
 * Describes one task with its point reward and progress status. The companion holds the values
 * that status is compared against, plus the known missionId numbers.
 */
package cn.com.zenvoto.xingfushequ.data.entity

data class MissionEntity(
    val id: Long = 0L,
    val missionId: Int = 0,
    val title: String = "",
    val point: Int = 0,
    val description: String? = null,
    val status: Int = 0
) {
    companion object {
        /**
         * Values for status, from not started through in progress to completed.
         */
        const val BEFORE = 0
        const val DOING = 1
        const val COMPLETED = 2
        /**
         * Known missionId values, from 1001 to 1010.
         */
        const val M1001 = 1001
        const val M1002 = 1002
        const val M1003 = 1003
        const val M1004 = 1004
        const val M1005 = 1005
        const val M1006 = 1006
        const val M1007 = 1007
        const val M1008 = 1008
        const val M1009 = 1009
        const val M1010 = 1010
    }
}
