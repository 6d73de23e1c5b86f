/*
 * Pairs the signed-in user with its token; the defaults let it be built without arguments.
 */
package cn.com.zenvoto.xingfushequ.data.entity

data class LoginEntity(val user: UserEntity = UserEntity(), val token: String = "") {
}
