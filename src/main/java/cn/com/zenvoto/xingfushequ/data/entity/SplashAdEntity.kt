/*
 * Plain mutable holders for a splash advertisement record and, nested inside it, a date-time split
 * into string fields with a calendar chronology; every field defaults to empty text or false
 * except chronology.
 */
package cn.com.zenvoto.xingfushequ.data.entity

data class SplashAdEntity(
        var id: String = "",
        var picAddress: String = "",
        var picAddressX: String = "",
        var url: String = "",
        var appUrl: String = "",
        var iosAppUrl: String = "",
        var picName: String = "",
        var displayTime: String = "",
        var isDel: Boolean = false
) {
    /**
     * None of the outer class's fields refer to this type, and since chronology has no default,
     * each instance needs a ChronologyEntity passed in.
     */
    data class TimeEntity (
            var year :String= "",
            var monthValue :String= "",
            var month :String= "",
            var dayOfMonth:String = "",
            var dayOfYear :String = "",
            var dayOfWeek:String = "",
            var hour:String = "",
            var minute:String = "",
            var second:String = "",
            var nano:String = "",
            var chronology:ChronologyEntity
    ) {
        data class ChronologyEntity (
                var calendarType: String = "",
                var id: String = ""
        )
    }
}
