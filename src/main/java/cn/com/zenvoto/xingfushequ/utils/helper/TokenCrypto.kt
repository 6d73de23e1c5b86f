/*
 * Builds identity strings from the stored login token. One is the token's Base64 form, or null
 * when no token is stored. The other is a Base64 SHA-256 digest of the task id, the timestamp and
 * the token joined by colons.
 */
package cn.com.zenvoto.xingfushequ.utils.helper

import android.util.Base64
import java.security.MessageDigest

/**
 * 用户身份签名：请求的 sign 参数与任务上报的签名，服务端用同一规则校验
 */
object TokenCrypto {

    /** 登录 token 的 Base64；未登录时为 null */
    fun encryptToken(): String? =
        UserPrefs.token.takeIf { it.isNotEmpty() }?.let { Base64.encodeToString(it.toByteArray(), Base64.NO_WRAP) }

    /** 任务签名：SHA-256("taskId:timestamp:token") 的 Base64 */
    fun sign(taskId: Int, timestamp: Long): String {
        // Kotlin encodes the string as UTF-8 before hashing, and NO_WRAP keeps the Base64 on one
        // line.
        val digest = MessageDigest.getInstance("SHA-256").digest("$taskId:$timestamp:${UserPrefs.token}".toByteArray())
        return Base64.encodeToString(digest, Base64.NO_WRAP)
    }
}
