/*
 * Keeps the logged-in user's token and profile as properties that read and write AppPreferences on
 * every access. saveToken and saveUser write the token and the profile separately, and isLoggedIn
 * looks only at the token. logout empties the token, overwrites the profile with a new
 * UserEntity's values, and can announce the change on the event bus.
 */
package cn.com.zenvoto.xingfushequ.utils.helper

import cn.com.zenvoto.xingfushequ.data.entity.UserEntity
import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * 当前登录用户：token 与用户信息，存于 [AppPreferences]
 */
object UserPrefs {

    /**
     * Nothing is held in memory: each read and write goes to AppPreferences under "user_" plus the
     * property name, so userId uses "user_userId". The declared default is passed on each read.
     * Renaming a property changes its key, so values stored under the old name are no longer read.
     */
    private class Pref<T>(private val default: T) : ReadWriteProperty<UserPrefs, T> {
        override fun getValue(thisRef: UserPrefs, property: KProperty<*>): T =
            AppPreferences.get("user_" + property.name, default)

        override fun setValue(thisRef: UserPrefs, property: KProperty<*>, value: T) {
            AppPreferences.put("user_" + property.name, value)
        }
    }

    var token by Pref("")
    var userId by Pref(0L)
    var userNick by Pref("")
    var avatar by Pref("")
    var mobile by Pref("")
    var userType by Pref(-1)
    var status by Pref(1)
    var streetId by Pref("")
    var streetName by Pref("")
    var communityId by Pref("")
    var communityName by Pref("")
    var storeId by Pref(0L)
    var isOpenShow by Pref(true)
    var userSex by Pref(0)
    var userJob by Pref("")
    var sign by Pref("")
    var birthday by Pref("")
    var userAddress by Pref("")
    /**
     * The binding flags are written only through saveUser and read through isBindWeChat and
     * isBindQq.
     */
    private var bindWeChat by Pref(false)
    private var bindQq by Pref(false)

    fun isLoggedIn(): Boolean = token.isNotEmpty()

    fun hasCommunityName(): Boolean = communityName.isNotEmpty()

    fun isBindWeChat(): Boolean = bindWeChat

    fun isBindQq(): Boolean = bindQq

    /** 店铺所在社区：店主登记的社区 */
    fun getStoreCommunityId(): String = communityId

    fun getStoreCommunityName(): String = communityName

    fun saveToken(token: String) {
        this.token = token
    }

    /**
     * Each field is a separate AppPreferences write. The token is not touched here. A null job or
     * signature is stored as an empty string.
     */
    fun saveUser(user: UserEntity) {
        userId = user.userId
        userNick = user.userName
        avatar = user.headPic
        mobile = user.mobile
        userType = user.userType
        status = user.status
        streetId = user.streetId
        streetName = user.streetName
        communityId = user.communityId
        communityName = user.communityName
        storeId = user.shopId
        isOpenShow = user.isOpenShop
        userSex = user.userSex
        userJob = user.job ?: ""
        sign = user.userSignature ?: ""
        birthday = user.birthday
        userAddress = user.address
        bindWeChat = user.isBindWeChat
        bindQq = user.isBindQQ
    }

    /**
     * 退出登录：清除 token 与用户信息；notify 时发出 user_info_change
     */
    fun logout(notify: Boolean) {
        token = ""
        // The profile is reset to a fresh UserEntity's values. The event below carries another new
        // UserEntity, not the stored fields.
        saveUser(UserEntity())
        if (notify) ViewUtils.postEvent("user_info_change", UserEntity())
    }
}
