/*
 * Declares, as a Retrofit interface, every HTTP endpoint the app calls on its server. The
 * endpoints cover logins and profile edits, community advice and chat, activities and votes,
 * shops, goods and orders, points and missions, media columns, yellow pages, clock-in records and
 * file uploads. A method only describes a request: Retrofit generates the implementation, and each
 * call returns an unsent Call that the caller must execute or enqueue, once per Call object. Every
 * endpoint is a POST that carries its arguments as URL query parameters. Each response except
 * uploadFile's is parsed into BaseEntity wrapping the named payload type.
 */
package cn.com.zenvoto.xingfushequ.data.net

import retrofit2.Call
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap
import retrofit2.http.Query
import retrofit2.http.Url

import cn.com.zenvoto.xingfushequ.data.entity.ClockInCountAndSystemTimeEntity
import cn.com.zenvoto.xingfushequ.data.entity.ClockInDetailEntity
import cn.com.zenvoto.xingfushequ.data.entity.ClockInEntity
import cn.com.zenvoto.xingfushequ.data.entity.CommentEntity
import cn.com.zenvoto.xingfushequ.data.entity.ConvenienceEntity
import cn.com.zenvoto.xingfushequ.data.entity.FeedbackItemEntity
import cn.com.zenvoto.xingfushequ.data.entity.GoodEntity
import cn.com.zenvoto.xingfushequ.data.entity.HomeBannerEntity
import cn.com.zenvoto.xingfushequ.data.entity.HomeDotEntity
import cn.com.zenvoto.xingfushequ.data.entity.HomeListEntity
import cn.com.zenvoto.xingfushequ.data.entity.InviteEntity
import cn.com.zenvoto.xingfushequ.data.entity.ListItemEntity
import cn.com.zenvoto.xingfushequ.data.entity.LoginEntity
import cn.com.zenvoto.xingfushequ.data.entity.MissionListEntity
import cn.com.zenvoto.xingfushequ.data.entity.MissionResultEntity
import cn.com.zenvoto.xingfushequ.data.entity.MyAddressEntity
import cn.com.zenvoto.xingfushequ.data.entity.MyMsgEntity
import cn.com.zenvoto.xingfushequ.data.entity.MyVoucherEntity
import cn.com.zenvoto.xingfushequ.data.entity.OrderEntity
import cn.com.zenvoto.xingfushequ.data.entity.PersonalTrendListEntity
import cn.com.zenvoto.xingfushequ.data.entity.PointStoreDetailEntity
import cn.com.zenvoto.xingfushequ.data.entity.QiniuUploadResultEntity
import cn.com.zenvoto.xingfushequ.data.entity.RedPeopleEntity
import cn.com.zenvoto.xingfushequ.data.entity.ReportFeedbackEntity
import cn.com.zenvoto.xingfushequ.data.entity.ReportStoreResultEntity
import cn.com.zenvoto.xingfushequ.data.entity.SolverEntity
import cn.com.zenvoto.xingfushequ.data.entity.SolverListEntity
import cn.com.zenvoto.xingfushequ.data.entity.SplashAdEntity
import cn.com.zenvoto.xingfushequ.data.entity.StaffVerifyEntity
import cn.com.zenvoto.xingfushequ.data.entity.StoreApplyVerifyEntity
import cn.com.zenvoto.xingfushequ.data.entity.StoreCategoryEntity
import cn.com.zenvoto.xingfushequ.data.entity.StoreEntity
import cn.com.zenvoto.xingfushequ.data.entity.StoreSearchEntity
import cn.com.zenvoto.xingfushequ.data.entity.StreetOrCommunityEntity
import cn.com.zenvoto.xingfushequ.data.entity.TrendEntity
import cn.com.zenvoto.xingfushequ.data.entity.UserEntity
import cn.com.zenvoto.xingfushequ.data.entity.WeatherEntity
import cn.com.zenvoto.xingfushequ.data.entity.YellowPageCategoryEntity
import cn.com.zenvoto.xingfushequ.data.entity.YellowPageDetailEntity
import cn.com.zenvoto.xingfushequ.data.entity.YellowPageListEntity
import cn.com.zenvoto.xingfushequ.data.entity.zenvoto.ColumnEntity
import cn.com.zenvoto.xingfushequ.data.entity.zenvoto.InfoDetailEntity
import cn.com.zenvoto.xingfushequ.data.entity.zenvoto.MusicDetailEntity
import cn.com.zenvoto.xingfushequ.data.entity.zenvoto.VideoDetailEntity
import cn.com.zenvoto.xingfushequ.data.entity.zenvoto.VideoSubjectEntity
import cn.com.zenvoto.xingfushequ.data.entity.zenvoto.ZHListItemWrapperEntity

import java.util.HashMap

import kotlin.Unit

import okhttp3.RequestBody

/**
 * Retrofit.create builds the implementation from these annotations. Each path has no leading
 * slash, so it resolves against the base URL given to the Retrofit builder. Changing that base URL
 * therefore moves every endpoint except uploadFile, which takes a full URL per call. None of these
 * methods declares a body, so Retrofit sends an empty request body and every value travels in the
 * query string.
 */
interface AppApiService {
    /**
     * None of the five parameters is nullable, so each key appears in every request. Retrofit
     * URL-encodes query values by default, so a nickName with spaces or non-ASCII characters is
     * percent-encoded rather than splitting the query.
     */
    @POST("user/external/login")
    fun loginExternal(
        @Query("userOpenId") userOpenId: String,
        @Query("userOpenToken") userOpenToken: String,
        @Query("userOpenType") userOpenType: String,
        @Query("headPic") headPic: String,
        @Query("nickName") nickName: String
    ): Call<BaseEntity<LoginEntity>>

    /**
     * Returns the same LoginEntity payload as loginExternal and registerAdmin, so callers can
     * share one success path for all three.
     */
    @POST("user/login")
    fun login(
        @Query("mobile") mobile: String,
        @Query("code") code: String
    ): Call<BaseEntity<LoginEntity>>

    /**
     * Retrofit leaves a null streetId or communityId out of the query entirely rather than sending
     * it empty. For example, streetId "12" with communityId null yields
     * regType=…&streetId=12&name=… with no communityId key.
     */
    @POST("user/admin/register")
    fun registerAdmin(
        @Query("regType") regType: Int,
        @Query("streetId") streetId: String?,
        @Query("communityId") communityId: String?,
        @Query("name") name: String,
        @Query("position") position: String,
        @Query("mobile") mobile: String,
        @Query("code") code: String
    ): Call<BaseEntity<LoginEntity>>

    /**
     * Takes no arguments, so the request is only the path plus whatever the HTTP client adds to
     * every call.
     */
    @POST("community/config/start-page/list")
    fun getStartPageAd(
    ): Call<BaseEntity<SplashAdEntity>>

    /**
     * Both ids are nullable; a null id is dropped from the query, so passing both null requests
     * the list with no location keys at all.
     */
    @POST("community-home/list")
    fun getHomeList(
        @Query("streetId") streetId: String?,
        @Query("communityId") communityId: String?
    ): Call<BaseEntity<HomeListEntity>>

    @POST("community-home/mark")
    fun getHomeMarks(): Call<BaseEntity<HomeDotEntity>>

    /**
     * The server receives the key pageId, while the Kotlin parameter is named bannerPosition. Only
     * the annotation string decides the wire name, so renaming the Kotlin parameter leaves the
     * request unchanged, while editing the string changes it.
     */
    @POST("community-home/banner")
    fun getHomeBanners(
        @Query("pageId") bannerPosition: Int
    ): Call<BaseEntity<List<HomeBannerEntity>>>

    @POST("community-home/weather")
    fun getWeather(
        @Query("adCode") adCode: String
    ): Call<BaseEntity<WeatherEntity>>

    /**
     * This and the other endpoints typed BaseEntity<Unit> return no payload of interest; callers
     * act only on the wrapper.
     */
    @POST("user/auth/sex/modify")
    fun modifySex(
        @Query("sex") sex: String
    ): Call<BaseEntity<Unit>>

    @POST("user/auth/mobile/bind")
    fun bindMobile(
        @Query("code") code: String,
        @Query("mobile") mobile: String
    ): Call<BaseEntity<Unit>>

    /**
     * Sends the same three external-account keys as loginExternal, but without headPic and
     * nickName, and returns no LoginEntity.
     */
    @POST("user/auth/external/bind")
    fun bindExternalAccount(
        @Query("userOpenId") userOpenId: String,
        @Query("userOpenToken") userOpenToken: String,
        @Query("userOpenType") userOpenType: String
    ): Call<BaseEntity<Unit>>

    @POST("user/auth/signature/modify")
    fun modifySignature(
        @Query("signature") signature: String
    ): Call<BaseEntity<Unit>>

    @POST("user/logout")
    fun logout(): Call<BaseEntity<Unit>>

    @POST("user/auth/info")
    fun getUserInfo(): Call<BaseEntity<UserEntity>>

    /**
     * Paging endpoints like this one name the Kotlin parameter size but send it as pageSize. A
     * call with page 2 and size 20 produces getType=…&page=2&pageSize=20, in declaration order.
     */
    @POST("userInfo/concern")
    fun getConcernUsers(
        @Query("getType") getType: Int,
        @Query("page") page: Int,
        @Query("pageSize") size: Int
    ): Call<BaseEntity<List<UserEntity>>>

    /**
     * An IntArray query value is sent once per element: intArrayOf(1, 3) yields
     * userTypes=1&userTypes=3, and an empty array sends no userTypes key. Unlike getSolvers, both
     * ids here are non-null and always present.
     */
    @POST("userInfo/list")
    fun getUserInfoList(
        @Query("streetId") streetId: String,
        @Query("communityId") communityId: String,
        @Query("userTypes") userTypes: IntArray
    ): Call<BaseEntity<List<SolverEntity>>>

    /**
     * Returns a PersonalTrendListEntity object rather than a bare list, unlike most paged
     * endpoints in this interface.
     */
    @POST("user/dynamics")
    fun getUserDynamics(
        @Query("targetUserId") targetUserId: Long,
        @Query("page") page: Int,
        @Query("pageSize") size: Int
    ): Call<BaseEntity<PersonalTrendListEntity>>

    /**
     * followUser and cancelFollowUser take the same followedUserId and differ only in path.
     */
    @POST("user-follow/auth/follow")
    fun followUser(
        @Query("followedUserId") followedUserId: Long
    ): Call<BaseEntity<Unit>>

    @POST("user-follow/auth/cancel/follow")
    fun cancelFollowUser(
        @Query("followedUserId") followedUserId: Long
    ): Call<BaseEntity<Unit>>

    @POST("user/auth/concern")
    fun getConcernedColumns(
    ): Call<BaseEntity<List<ColumnEntity>>>

    /**
     * Returns a Boolean payload that pairs with concernColumn and cancelConcernColumn below, which
     * take the same columnId string.
     */
    @POST("column-info/auth/concern/status")
    fun getColumnConcernStatus(
        @Query("columnId") columnId: String
    ): Call<BaseEntity<Boolean>>

    @POST("column-info/auth/concern")
    fun concernColumn(
        @Query("columnId") columnId: String
    ): Call<BaseEntity<Unit>>

    @POST("column-info/auth/concern/cancel")
    fun cancelConcernColumn(
        @Query("columnId") columnId: String
    ): Call<BaseEntity<Unit>>

    @POST("user/message")
    fun getMessages(
        @Query("page") page: Int,
        @Query("pageSize") size: Int
    ): Call<BaseEntity<List<MyMsgEntity>>>

    /**
     * Marks a single message by its Long id, as opposed to the paged list returned by getMessages.
     */
    @POST("user-message/update")
    fun markMessageRead(
        @Query("id") id: Long
    ): Call<BaseEntity<Unit>>

    /**
     * targetUserId is nullable and is omitted from the query when null. commentText is URL-encoded
     * like every other query value, so any text can be sent.
     */
    @POST("community-common/auth/comment")
    fun commentOnCommunity(
        @Query("targetId") targetId: Long,
        @Query("type") type: Int,
        @Query("commentType") commentType: Int,
        @Query("targetUserId") targetUserId: Long?,
        @Query("commentText") commentText: String
    ): Call<BaseEntity<Unit>>

    @POST("user-order/auth/address/list")
    fun getAddressList(
    ): Call<BaseEntity<List<MyAddressEntity>>>

    /**
     * latitude and longitude are Double? and are omitted when null. Otherwise they are written
     * with Double.toString, so 31.2304 is sent as 31.2304, but a value below 0.001 such as 0.0001
     * is sent as 1.0E-4. Unlike modifyAddress, this returns a String payload.
     */
    @POST("user-order/auth/address/add")
    fun addAddress(
        @Query("address") address: String,
        @Query("isDefault") isDefault: Boolean,
        @Query("mobile") mobile: String,
        @Query("name") name: String,
        @Query("latitude") lat: Double?,
        @Query("longitude") lng: Double?
    ): Call<BaseEntity<String>>

    /**
     * Takes the same address fields as addAddress plus targetId, which is a String here even
     * though most target ids in this interface are Long.
     */
    @POST("user-order/auth/address/modify")
    fun modifyAddress(
        @Query("targetId") targetId: String,
        @Query("address") address: String,
        @Query("isDefault") isDefault: Boolean,
        @Query("mobile") mobile: String,
        @Query("name") name: String,
        @Query("latitude") lat: Double?,
        @Query("longitude") lng: Double?
    ): Call<BaseEntity<Unit>>

    /**
     * Identifies the address by the same String targetId used by modifyAddress.
     */
    @POST("user-order/auth/address/del")
    fun deleteAddress(
        @Query("targetId") targetId: String
    ): Call<BaseEntity<Unit>>

    @POST("user/auth/email/code")
    fun sendEmailCode(
        @Query("email") email: String
    ): Call<BaseEntity<Unit>>

    /**
     * Takes the same email key as sendEmailCode plus the code.
     */
    @POST("user/auth/email/bind")
    fun bindEmail(
        @Query("email") email: String,
        @Query("code") code: String
    ): Call<BaseEntity<Unit>>

    /**
     * Looks a gift up by giftId, whereas receiveGift below is keyed by orderId.
     */
    @POST("gift-info/detail")
    fun getGiftDetail(
        @Query("giftId") giftId: Long
    ): Call<BaseEntity<GoodEntity>>

    @POST("gift-info/receive")
    fun receiveGift(
        @Query("orderId") orderId: Long
    ): Call<BaseEntity<Unit>>

    @POST("user-voucher/vouchers")
    fun getVouchers(
    ): Call<BaseEntity<List<MyVoucherEntity>>>

    /**
     * Several wire names differ from the Kotlin names: payPrice goes as amount, buyCount as
     * number, buyType as paymentType, pointNumber as point and voucherId as userVoucherId. Prices
     * are Strings, so "9.90" is sent exactly as amount=9.90 with no floating-point formatting. A
     * null giftId, voucherId, realAmount or gifts is omitted from the query. The String payload is
     * returned as is.
     */
    @POST("order-info/auth/create")
    fun createOrder(
        @Query("addressId") addressId: String,
        @Query("amount") payPrice: String,
        @Query("giftId") giftId: Long?,
        @Query("mobile") mobile: String,
        @Query("number") buyCount: Int,
        @Query("paymentType") buyType: Int,
        @Query("point") pointNumber: Int,
        @Query("remark") remark: String,
        @Query("userVoucherId") voucherId: String?,
        @Query("realAmount") realAmount: String?,
        @Query("gifts") gifts: String?
    ): Call<BaseEntity<String>>

    /**
     * communityId may be null, in which case the key is not sent.
     */
    @POST("gift-info/point/mall")
    fun getPointStore(
        @Query("communityId") communityId: String?
    ): Call<BaseEntity<PointStoreDetailEntity>>

    @POST("order-info/auth/goods/receive")
    fun receiveGoods(
        @Query("orderId") orderId: Long
    ): Call<BaseEntity<Unit>>

    @POST("order-info/auth/order/mine")
    fun getMyOrderInfos(
        @Query("page") page: Int,
        @Query("pageSize") size: Int
    ): Call<BaseEntity<List<OrderEntity>>>

    @POST("user-invite/page")
    fun getInvitePage(): Call<BaseEntity<InviteEntity>>

    /**
     * Returns a String payload rather than Unit, so the caller gets a value back from
     * verification.
     */
    @POST("user-invite/verify")
    fun verifyInviteCode(
        @Query("code") code: String
    ): Call<BaseEntity<String>>

    @POST("community-clan/list")
    fun getClanList(
        @Query("streetId") streetId: String,
        @Query("communityId") communityId: String,
        @Query("page") page: Int,
        @Query("pageSize") size: Int
    ): Call<BaseEntity<List<ListItemEntity>>>

    /**
     * signIn and getMissionResult both return MissionResultEntity, so the same display code can
     * handle either response.
     */
    @POST("user-signin/auth/signin")
    fun signIn(
    ): Call<BaseEntity<MissionResultEntity>>

    @POST("user-signin/auth/keep")
    fun getMissionResult(): Call<BaseEntity<MissionResultEntity>>

    /**
     * The Kotlin parameter sourceId is sent under the key targetId.
     */
    @POST("comment-info/list")
    fun getComments(
        @Query("targetId") sourceId: Long,
        @Query("page") page: Int,
        @Query("pageSize") size: Int
    ): Call<BaseEntity<List<CommentEntity>>>

    @POST("comment-info/auth/mine")
    fun getMyComments(
        @Query("page") page: Int,
        @Query("pageSize") size: Int
    ): Call<BaseEntity<List<CommentEntity>>>

    /**
     * A List<String> query value is repeated per element: listOf("a.jpg", "b.jpg") yields
     * imgList=a.jpg&imgList=b.jpg, and an empty list sends no imgList key. isNoName goes as
     * isAnon=true or isAnon=false.
     */
    @POST("community-advice/auth/advice")
    fun create(
        @Query("communityId") communityId: String,
        @Query("code") code: String,
        @Query("content") content: String,
        @Query("mobile") mobile: String,
        @Query("isAnon") isNoName: Boolean,
        @Query("title") title: String,
        @Query("imgList") imgs: List<String>
    ): Call<BaseEntity<Unit>>

    /**
     * status is always sent, while a null communityId is dropped from the query.
     */
    @POST("community-advice/auth/solve/list")
    fun getSolveList(
        @Query("status") status: Int,
        @Query("communityId") communityId: String?,
        @Query("page") page: Int,
        @Query("pageSize") size: Int
    ): Call<BaseEntity<List<FeedbackItemEntity>>>

    /**
     * The message text goes under the key description and the anonymity flag under isAnon.
     */
    @POST("advice-chat/auth/chat")
    fun sendChatMessage(
        @Query("description") content: String,
        @Query("isAnon") isNoName: Boolean,
        @Query("targetId") targetId: Long
    ): Call<BaseEntity<Unit>>

    /**
     * isAdmin is an Int? and is omitted when null, so a caller can request the list without that
     * filter key.
     */
    @POST("community-advice/auth/advices")
    fun getAdvices(
        @Query("isAdmin") isAdmin : Int?,
        @Query("page") page: Int,
        @Query("pageSize") size: Int
    ): Call<BaseEntity<List<FeedbackItemEntity>>>

    /**
     * replyId is sent as reChatId. The payload is the nested ReplyEntity type of
     * ReportFeedbackEntity, not the full entity that getChatDetail returns.
     */
    @POST("advice-chat/chat/reply")
    fun replyChat(
        @Query("reChatId") replyId: Long,
        @Query("description") content: String
    ): Call<BaseEntity<ReportFeedbackEntity.ReplyEntity>>

    @POST("advice-chat/chat/detail")
    fun getChatDetail(
        @Query("chatId") targetId: Long
    ): Call<BaseEntity<ReportFeedbackEntity>>

    /**
     * finishAdvice and closeAdvice below send the same three keys and differ only in path, so
     * swapping the two calls changes the server action without any type error.
     */
    @POST("community-advice/auth/finish")
    fun finishAdvice(
        @Query("targetId") targetId: Long,
        @Query("imgList") imgs: List<String>,
        @Query("description") content: String
    ): Call<BaseEntity<Unit>>

    /**
     * Both scores are plain Ints with no range applied here. serviceScore is sent under the key
     * score, beside processScore.
     */
    @POST("community-advice/auth/score")
    fun scoreAdvice(
        @Query("targetId") targetId: Long,
        @Query("processScore") processScore: Int,
        @Query("score") serviceScore: Int,
        @Query("commentText") content: String
    ): Call<BaseEntity<Unit>>

    /**
     * status is required, and a null streetId or communityId is omitted.
     */
    @POST("community-advice/list")
    fun getAdviceList(
        @Query("streetId") streetId: String?,
        @Query("communityId") communityId: String?,
        @Query("status") status: Int,
        @Query("page") page: Int,
        @Query("pageSize") size: Int
    ): Call<BaseEntity<List<ListItemEntity>>>

    @POST("community-advice/detail")
    fun getAdviceDetail(
        @Query("targetId") targetId: Long
    ): Call<BaseEntity<FeedbackItemEntity>>

    @POST("community-advice/admin/comments")
    fun getAdminComments(
        @Query("targetId") targetId: Long
    ): Call<BaseEntity<List<CommentEntity>>>

    /**
     * reason is nullable and omitted when null; solverId and targetId are always sent.
     */
    @POST("community-advice/auth/assign")
    fun assignAdvice(
        @Query("optionType") optionType: Int,
        @Query("reason") reason: String?,
        @Query("solverId") solverId: Long,
        @Query("targetId") targetId: Long
    ): Call<BaseEntity<Unit>>

    @POST("community-advice/auth/close")
    fun closeAdvice(
        @Query("targetId") targetId: Long,
        @Query("imgList") imgs: List<String>,
        @Query("description") content: String
    ): Call<BaseEntity<Unit>>

    /**
     * Unlike assignAdvice, reason is non-null here, so the key is always present.
     */
    @POST("community-advice/auth/process")
    fun processAdvice(
        @Query("targetId") targetId: Long,
        @Query("reason") reason: String
    ): Call<BaseEntity<Unit>>

    @POST("community-info/auth/join")
    fun joinCommunity(
        @Query("communityId") communityId: String
    ): Call<BaseEntity<Unit>>

    /**
     * type is always sent with targetId, which lets one path serve several kinds of item.
     */
    @POST("community-common/auth/like")
    fun likeCommunityItem(
        @Query("targetId") targetId: Long,
        @Query("type") type: Int
    ): Call<BaseEntity<Unit>>

    /**
     * The Kotlin parameter conciliatorId is sent as targetUserId; auditStaff below uses the same
     * mapping.
     */
    @POST("user/auth/staff/detail")
    fun getStaffDetail(
        @Query("targetId") targetId: Long,
        @Query("targetUserId") conciliatorId: Long
    ): Call<BaseEntity<StaffVerifyEntity>>

    @POST("user/auth/staff/audit")
    fun auditStaff(
        @Query("isAgree") isAgree: Boolean,
        @Query("reason") reason: String,
        @Query("targetId") targetId: Long,
        @Query("targetUserId") conciliatorId: Long
    ): Call<BaseEntity<Unit>>

    /**
     * followedShopId is sent with page and pageSize, and the result is parsed as SolverEntity
     * items rather than a shop type.
     */
    @POST("shop-follow/follow/list")
    fun getFollowedShops(
        @Query("followedShopId") followedShopId: Long,
        @Query("page") page: Int,
        @Query("pageSize") size: Int
    ): Call<BaseEntity<List<SolverEntity>>>

    /**
     * This and the following street/community lists drop null ids from the query, so any
     * combination of the two can be requested.
     */
    @POST("community-activity/list")
    fun getActivityList(
        @Query("streetId") streetId: String?,
        @Query("communityId") communityId: String?,
        @Query("page") page: Int,
        @Query("pageSize") size: Int
    ): Call<BaseEntity<List<ListItemEntity>>>

    @POST("community-activity/auth/join")
    fun joinActivity(
        @Query("targetId") targetId: Long
    ): Call<BaseEntity<Unit>>

    @POST("community-activity/auth/mine")
    fun getMyActivities(
        @Query("page") page: Int,
        @Query("pageSize") size: Int
    ): Call<BaseEntity<List<ListItemEntity>>>

    @POST("community-recruit/list")
    fun getRecruitList(
        @Query("streetId") streetId: String?,
        @Query("communityId") communityId: String?,
        @Query("page") page: Int,
        @Query("pageSize") size: Int
    ): Call<BaseEntity<List<ListItemEntity>>>

    @POST("celebrity/list")
    fun getCelebrityList(
        @Query("streetId") streetId: String?,
        @Query("communityId") communityId: String?,
        @Query("page") page: Int,
        @Query("pageSize") size: Int
    ): Call<BaseEntity<List<RedPeopleEntity>>>

    @POST("celebrity/detail")
    fun getCelebrityDetail(
        @Query("celebrityId") celebrityId: Long
    ): Call<BaseEntity<RedPeopleEntity>>

    /**
     * voteList is a List<Long> repeated per element, whereas voteActivity sends List<Int>.
     */
    @POST("celebrity/auth/vote")
    fun voteCelebrity(
        @Query("targetId") targetId: Long,
        @Query("voteList") voteList: List<Long>
    ): Call<BaseEntity<Unit>>

    /**
     * This and the next four modify endpoints each send a single non-null String and return no
     * payload.
     */
    @POST("user/auth/head-pic/modify")
    fun modifyHeadPic(
        @Query("headPic") headPic: String
    ): Call<BaseEntity<Unit>>

    @POST("user/auth/user-name/modify")
    fun modifyUserName(
        @Query("userName") userName: String
    ): Call<BaseEntity<Unit>>

    @POST("user/auth/address/modify")
    fun modifyUserAddress(
        @Query("address") address: String
    ): Call<BaseEntity<Unit>>

    @POST("user/auth/position/modify")
    fun modifyPosition(
        @Query("position") position: String
    ): Call<BaseEntity<Unit>>

    @POST("user/auth/birthday/modify")
    fun modifyBirthday(
        @Query("birthday") birthday: String
    ): Call<BaseEntity<Unit>>

    @POST("mission/list")
    fun getMissionList(
    ): Call<BaseEntity<MissionListEntity>>

    /**
     * answer, missionId and timeStamp go out under the short keys data, mid and t.
     */
    @POST("mission/auth/point")
    fun submitMissionPoint(
        @Query("data") answer: String,
        @Query("mid") missionId: Int,
        @Query("t") timeStamp: Long
    ): Call<BaseEntity<MissionResultEntity>>

    /**
     * Unlike the neighbouring list endpoints, both ids here are non-null and always sent.
     */
    @POST("community-news/list")
    fun getCommunityNews(
        @Query("streetId") streetId: String,
        @Query("communityId") communityId: String,
        @Query("page") page: Int,
        @Query("pageSize") size: Int
    ): Call<BaseEntity<List<ListItemEntity>>>

    /**
     * adCode is nullable; a null value omits the key.
     */
    @POST("yellow-page/category/list")
    fun getYellowPageCategories(
        @Query("adCode") adCode: String?
    ): Call<BaseEntity<List<YellowPageCategoryEntity>>>

    @POST("shop-follow/auth/follow")
    fun followShop(
        @Query("followedShopId") followedShopId: Long
    ): Call<BaseEntity<Unit>>

    @POST("shop-follow/auth/cancel/follow")
    fun cancelFollowShop(
        @Query("followedShopId") followedShopId: Long
    ): Call<BaseEntity<Unit>>

    @POST("community-notice/list")
    fun getAnnouncementList(
        @Query("streetId") streetId: String?,
        @Query("communityId") communityId: String?,
        @Query("page") page: Int,
        @Query("pageSize") size: Int
    ): Call<BaseEntity<List<ListItemEntity>>>

    /**
     * visibleCommunityId is an Int here, while other endpoints pass community ids as Strings, so
     * the caller must convert. title is sent as name.
     */
    @POST("community-notice/auth/publish")
    fun publishNotice(
        @Query("name") title: String,
        @Query("content") content: String,
        @Query("visibleCommunityId") streetOrCommunityId: Int,
        @Query("imgList") imgs: List<String>
    ): Call<BaseEntity<Unit>>

    /**
     * isRadio, optionalNum and voteContentList are nullable and are omitted when null. For
     * example, listOf("A", "B") yields voteContentList=A&voteContentList=B. The other keys are
     * always sent.
     */
    @POST("community-activity/auth/publish")
    fun publish_activity(
        @Query("communityType") type: Int,
        @Query("isRadio") isRadio: Boolean?,
        @Query("optionalNum") optionalNum: Int?,
        @Query("visibleCommunityId") streetOrCommunityId: Int,
        @Query("voteContentList") voteContentList: List<String>?,
        @Query("name") name: String,
        @Query("endTime") endTime: String,
        @Query("content") content: String,
        @Query("imgList") imgs: List<String>
    ): Call<BaseEntity<Unit>>

    /**
     * imgs is List<String>?, so both null and an empty list result in no imgList key; address is
     * omitted when null.
     */
    @POST("chamber-info/auth/publish")
    fun publishChamberInfo(
        @Query("content") content: String,
        @Query("address") address: String?,
        @Query("imgList") imgs: List<String>?,
        @Query("type") type: Int
    ): Call<BaseEntity<Unit>>

    /**
     * sort and type are always sent together with paging; null location ids are dropped.
     */
    @POST("chamber-info/list")
    fun getChamberInfoList(
        @Query("streetId") streetId: String?,
        @Query("communityId") communityId: String?,
        @Query("sort") sort: Int,
        @Query("page") page: Int,
        @Query("pageSize") size: Int,
        @Query("type") type: Int
    ): Call<BaseEntity<List<TrendEntity>>>

    @POST("chamber-info/auth/list")
    fun getMyChamberInfoList(
        @Query("page") page: Int,
        @Query("pageSize") size: Int
    ): Call<BaseEntity<List<TrendEntity>>>

    @POST("chamber-info/detail")
    fun getChamberInfoDetail(
        @Query("targetId") targetId: Long
    ): Call<BaseEntity<TrendEntity>>

    /**
     * categoryIds is IntArray?: null or empty sends no key, and intArrayOf(2, 5) sends
     * categoryIds=2&categoryIds=5. Coordinates are Strings here, so no number formatting happens.
     * Returns a ConvenienceEntity object rather than a list.
     */
    @POST("convenience-info/list")
    fun getXFSQConvenienceList(
        @Query("categoryIds") categoryIds: IntArray?,
        @Query("streetId") streetId: String?,
        @Query("communityId") communityId: String?,
        @Query("sort") sort: Int,
        @Query("latitude") latitude: String?,
        @Query("longitude") longitude: String?,
        @Query("distributionMode") distributionMode: String?,
        @Query("page") page: Int,
        @Query("pageSize") size: Int
    ): Call<BaseEntity<ConvenienceEntity>>

    /**
     * distributionMode is an Int? here but a String? in other shop endpoints, and it is omitted
     * when null.
     */
    @POST("convenience-info/merchant/info/list")
    fun getMerchantGoodList(
        @Query("shopId") shopId: Long,
        @Query("distributionMode") distributionMode: Int?,
        @Query("page") page: Int,
        @Query("pageSize") size: Int
    ): Call<BaseEntity<List<GoodEntity>>>

    /**
     * getShopApplyInfo and getShopModifyApplyInfo both send shopId as targetId and return the same
     * StoreApplyVerifyEntity type, differing only in path.
     */
    @POST("convenience-info/auth/shop/info")
    fun getShopApplyInfo(
        @Query("targetId") shopId: Long
    ): Call<BaseEntity<StoreApplyVerifyEntity>>

    @POST("convenience-info/auth/shop/modify/info")
    fun getShopModifyApplyInfo(
        @Query("targetId") shopId: Long
    ): Call<BaseEntity<StoreApplyVerifyEntity>>

    /**
     * Retrofit appends query keys in declaration order, so this call writes code, shopName,
     * shopAddress and so on in that sequence. categoryIds is always present and repeated per
     * element. Each nullable parameter is omitted when null: paymentAccount, licenseList,
     * honoraryList, the send times, distance, minPrice, distributionMode and the coordinates.
     */
    @POST("convenience-info/auth/shop/register")
    fun registerShop(
        @Query("code") code: String,
        @Query("shopName") shopName: String,
        @Query("shopAddress") shopAddress: String,
        @Query("mobile") mobile: String,
        @Query("realName") realName: String,
        @Query("introduction") introduction: String,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?,
        @Query("logo") logo: String,
        @Query("categoryIds") categoryIds: List<Int>,
        @Query("payment") payment: String,
        @Query("paymentAccount") paymentAccount: String?,
        @Query("licenseList") licenseList: List<String>?,
        @Query("honoraryList") honoraryList: List<String>?,
        @Query("businessDate") businessDate: String,
        @Query("businessStartTime") businessStartTime: String,
        @Query("businessEndTime") businessEndTime: String,
        @Query("sendDate") sendDate: String?,
        @Query("sendStartTime") sendStartTime: String?,
        @Query("sendEndTime") sendEndTime: String?,
        @Query("distance") distance: Int?,
        @Query("minPrice") minPrice: String?,
        @Query("distributionMode") distributionMode: String?
    ): Call<BaseEntity<Unit>>

    /**
     * Sends the same keys as registerShop plus shopId, but in a different declaration order, so
     * the query strings of the two calls list their keys differently.
     */
    @POST("convenience-info/auth/shop/manage")
    fun manageShop(
        @Query("shopId") shopId: Long,
        @Query("shopName") shopName: String,
        @Query("realName") realName: String,
        @Query("shopAddress") shopAddress: String,
        @Query("introduction") introduction: String,
        @Query("logo") logo: String,
        @Query("code") code: String,
        @Query("mobile") mobile: String,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?,
        @Query("categoryIds") categoryIds: List<Int>,
        @Query("payment") payment: String,
        @Query("paymentAccount") paymentAccount: String?,
        @Query("licenseList") licenseList: List<String>?,
        @Query("honoraryList") honoraryList: List<String>?,
        @Query("businessDate") businessDate: String,
        @Query("businessStartTime") businessStartTime: String,
        @Query("businessEndTime") businessEndTime: String,
        @Query("sendDate") sendDate: String?,
        @Query("sendStartTime") sendStartTime: String?,
        @Query("sendEndTime") sendEndTime: String?,
        @Query("distance") distance: Int?,
        @Query("minPrice") minPrice: String?,
        @Query("distributionMode") distributionMode: String?
    ): Call<BaseEntity<Unit>>

    /**
     * searchType selects what is searched and is always sent alongside searchWord and paging.
     */
    @POST("search/list")
    fun searchStores(
        @Query("searchWord") searchWord: String,
        @Query("searchType") searchType: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): Call<BaseEntity<StoreSearchEntity>>

    @POST("shopCategory/list")
    fun getStoreCategories(
    ): Call<BaseEntity<List<StoreCategoryEntity>>>

    /**
     * goodsList is sent under the key conveniences and amounts under amount. Every String argument
     * is nullable and is omitted when null, while number and paymentType are always sent.
     */
    @POST("order-info/auth/convenience/create")
    fun createConvenienceOrder(
        @Query("addressId") addressId: String?,
        @Query("amount") amounts: String?,
        @Query("conveniences") goodsList: String?,
        @Query("distributionMode") distributionMode: String?,
        @Query("number") number: Int,
        @Query("paymentType") paymentType: Int,
        @Query("remark") remark: String?
    ): Call<BaseEntity<String>>

    // The server expects "inventoryCount" to be sent twice
    @POST("convenience-info/auth/publish")
    fun publishConvenienceGoods(
        @Query("shopId") shopId: Long,
        @Query("targetId") goodsId: Long?,
        @Query("name") name: String,
        @Query("imgList") imgList: List<String>,
        @Query("price") price: String,
        @Query("isTop") isTop: Boolean,
        @Query("originalPrice") originalPrice: String,
        @Query("discounts") discounts: String?,
        @Query("inventoryCount") inventoryCount: String?,
        @Query("description") description: String?,
        @Query("inventoryCount") invertionCount: String,
        @Query("descriptionImgList") descriptionList: List<String>
    ): Call<BaseEntity<Unit>>

    /**
     * Both values are required; isOpen is sent as the text true or false.
     */
    @POST("user-shop/auth/switch")
    fun switchShopStatus(
        @Query("isOpen") isOpen: Boolean,
        @Query("shopId") shopId: Long,
    ): Call<BaseEntity<Unit>>

    @POST("community-activity/auth/vote")
    fun voteActivity(
        @Query("targetId") targetId: Long,
        @Query("voteList") voteList: List<Int>
    ): Call<BaseEntity<Unit>>

    /**
     * The Kotlin shopId is sent under the key targetId.
     */
    @POST("convenience-info/complaint")
    fun submitComplaint(
        @Query("targetId") shopId: Long,
        @Query("content") content: String
    ): Call<BaseEntity<Unit>>

    @POST("convenience-info/complaint/detail")
    fun getStoreComplaintDetail(
        @Query("targetId") targetId: Long
    ): Call<BaseEntity<ReportStoreResultEntity>>

    /**
     * All three values are required, so each share record names its target, type and channel.
     */
    @POST("share-info/add")
    fun addShareRecord(
        @Query("targetId") targetId: Long,
        @Query("type") type: Int,
        @Query("shareChannel") shareChannel: Int
    ): Call<BaseEntity<Unit>>

    /**
     * auditShop and auditShopModify send identical keys and differ only in path, matching
     * getShopApplyInfo and getShopModifyApplyInfo.
     */
    @POST("convenience-info/auth/shop/audit")
    fun auditShop(
        @Query("isAgree") isAgree: Boolean,
        @Query("reason") reason: String,
        @Query("targetId") targetId: Long
    ): Call<BaseEntity<Unit>>

    @POST("convenience-info/auth/shop/modify/audit")
    fun auditShopModify(
        @Query("isAgree") isAgree: Boolean,
        @Query("reason") reason: String,
        @Query("targetId") targetId: Long
    ): Call<BaseEntity<Unit>>

    /**
     * The Kotlin shopId is sent as targetId.
     */
    @POST("convenience-info/auth/remove")
    fun removeConvenience(
        @Query("targetId") shopId: Long
    ): Call<BaseEntity<Unit>>

    @POST("convenience-info/shop/detail")
    fun getShopDetail(
        @Query("shopId") shopId: Long
    ): Call<BaseEntity<StoreEntity>>

    /**
     * workPosition is sent as position and userName as name.
     */
    @POST("user/staff/register")
    fun registerStaff(
        @Query("code") code: String,
        @Query("position") workPosition: String,
        @Query("mobile") mobile: String,
        @Query("name") userName: String
    ): Call<BaseEntity<Unit>>

    @POST("convenience-info/detail")
    fun getConvenienceDetail(
        @Query("targetId") targetId: Long
    ): Call<BaseEntity<GoodEntity>>

    /**
     * sendType is always sent with the mobile number.
     */
    @POST("user/mobile/code")
    fun sendMobileCode(
        @Query("mobile") mobile: String,
        @Query("sendType") sendType: Int
    ): Call<BaseEntity<Unit>>

    /**
     * Returns a SolverListEntity wrapper, while getSolvers returns a plain List<SolverEntity>.
     */
    @POST("community-advice/auth/assigner/list")
    fun getAssignerList(
        @Query("targetId") targetId: Long
    ): Call<BaseEntity<SolverListEntity>>

    /**
     * Staff of a street (or of a community) whose user type is in userTypes, repeated per element.
     */
    @POST("community-advice/auth/solver/list")
    fun getSolvers(
        @Query("streetId") streetId: String?,
        @Query("communityId") communityId: String?,
        @Query("userTypes") userTypes: IntArray
    ): Call<BaseEntity<List<SolverEntity>>>

    /**
     * getCommunityTree, getCommunityList and getStreets all return StreetOrCommunityEntity lists;
     * only getCommunityList takes a streetId, which is non-null.
     */
    @POST("community-info/tree")
    fun getCommunityTree(): Call<BaseEntity<List<StreetOrCommunityEntity>>>

    @POST("community-info/list")
    fun getCommunityList(
        @Query("streetId") streetId: String
    ): Call<BaseEntity<List<StreetOrCommunityEntity>>>

    /**
     * getXFSQOrder and getConvenienceOrders share the same parameters and differ only in path; a
     * null communityId is omitted.
     */
    @POST("order-info/auth/order/manage")
    fun getXFSQOrder(
        @Query("communityId") communityId: String?,
        @Query("page") page: Int,
        @Query("pageSize") size: Int
    ): Call<BaseEntity<List<OrderEntity>>>

    @POST("order-info/auth/shop/orders")
    fun getConvenienceOrders(
        @Query("communityId") communityId: String?,
        @Query("page") page: Int,
        @Query("pageSize") size: Int
    ): Call<BaseEntity<List<OrderEntity>>>

    @POST("user/auth/community/select")
    fun selectCommunity(
        @Query("communityId") communityId: String
    ): Call<BaseEntity<Unit>>

    @POST("street-info/list")
    fun getStreets(): Call<BaseEntity<List<StreetOrCommunityEntity>>>

    /**
     * Both device and channelId are required and always sent.
     */
    @POST("push-device/auth/add")
    fun addPushDevice(
        @Query("device") device: String,
        @Query("channelId") channelId: Int
    ): Call<BaseEntity<Unit>>

    @POST("feedback/add")
    fun submitFeedback(
        @Query("content") content: String
    ): Call<BaseEntity<Unit>>

    @Multipart
    @POST
    fun uploadFile(@Url url: String, @PartMap parts: HashMap<String, RequestBody>
    ): Call<QiniuUploadResultEntity>

    /**
     * The Kotlin fileName is sent as key, and the payload is a String-to-String map.
     */
    @POST("upload/qiniu/token")
    fun getQiniuUploadToken(
        @Query("key") fileName: String
    ): Call<BaseEntity<Map<String, String>>>

    /**
     * targetId is sent as videoId, and columnId is a required String.
     */
    @POST("api/v2/video/detail")
    fun getVideoDetail(
        @Query("videoId") targetId: Long,
        @Query("columnId") columnId: String
    ): Call<BaseEntity<VideoDetailEntity>>

    @POST("api/v2/album/detail")
    fun getAlbumDetail(
        @Query("targetId") targetId: Long,
        @Query("type") type: Int
    ): Call<BaseEntity<VideoSubjectEntity>>

    @POST("api/v2/video/polyv/enc")
    fun getPolyvEnc(): Call<BaseEntity<String>>

    /**
     * Paging uses both lastId and page and sends no pageSize. A null columnId or lastId is dropped
     * from the query.
     */
    @POST("api/v2/columns/news/list")
    fun getColumnNewsList(
        @Query("columnId") columnId: String?,
        @Query("lastId") lastId: String?,
        @Query("page") nextPage: Int,
        @Query("type") type: Int,
        @Query("sort") sort: Int) : Call<BaseEntity<ZHListItemWrapperEntity>>

    /**
     * subListId is sent as targetId, together with a required code.
     */
    @POST("community-common/news/detail")
    fun getNewsDetail(
        @Query("code") code: String,
        @Query("targetId") subListId: Long
    ): Call<BaseEntity<ListItemEntity>>

    @POST("api/v2/music/detail")
    fun getMusicDetail(
        @Query("targetId") targetId: Long) : Call<BaseEntity<MusicDetailEntity>>

    @POST("api/v2/article/morning/detail")
    fun getMorningArticleDetail() : Call<BaseEntity<InfoDetailEntity>>

    /**
     * targetId is sent as articleId, mirroring getVideoDetail's renaming.
     */
    @POST("api/v2/article/detail")
    fun getArticleDetail(
        @Query("articleId") targetId: Long,
        @Query("columnId") columnId: String
    ): Call<BaseEntity<InfoDetailEntity>>

    @POST("column-info/tree")
    fun getColumnTree(): Call<BaseEntity<List<ColumnEntity>>>

    /**
     * categoryId is a required Int, unlike the String itemId used by getYellowPageDetail.
     */
    @POST("yellow-page/item/list")
    fun getYellowPageList(
        @Query("categoryId") categoryId: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int): Call<BaseEntity<List<YellowPageListEntity>>>

    @POST("yellow-page/item/detail")
    fun getYellowPageDetail(@Query("itemId") itemId: String
    ): Call<BaseEntity<YellowPageDetailEntity>>

    @POST("clock-in/auth/times")
    fun getClockInTimes(): Call<BaseEntity<ClockInCountAndSystemTimeEntity>>

    /**
     * Coordinates are Strings here, so they are sent exactly as given, unlike addAddress, which
     * formats Doubles. imgList is repeated once per element.
     */
    @POST("clock-in/auth/add")
    fun addClockIn(
        @Query("street") street: String,
        @Query("address") address: String,
        @Query("clockLatitude") lat: String,
        @Query("clockLongitude") lng: String,
        @Query("remark") remark: String,
        @Query("imgList") imgList: List<String>
    ): Call<BaseEntity<Unit>>

    /**
     * date is a required String, passed through unchanged.
     */
    @POST("clock-in/auth/record")
    fun getClockInRecords(@Query("date") date: String,
                          @Query("page") page: Int,
                          @Query("pageSize") pageSize: Int
    ): Call<BaseEntity<List<ClockInEntity>>>

    @POST("clock-in/auth/filter/list")
    fun getClockInFilterList(): Call<BaseEntity<List<SolverEntity>>>

    /**
     * Returns a MutableList payload, so callers may change the list in place, unlike the read-only
     * List from getClockInFilterList.
     */
    @POST("clock-in/auth/export/list")
    fun getClockInExportList(): Call<BaseEntity<MutableList<SolverEntity>>>

    /**
     * staffId is Long? and is omitted when null, so the request covers no single staff member.
     */
    @POST("clock-in/auth/statistics")
    fun getClockInStatistics(
        @Query("date") date: String,
        @Query("staffId") staffId: Long?,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): Call<BaseEntity<List<ClockInEntity>>>

    @POST("clock-in/auth/detail")
    fun getClockInDetail(@Query("targetId") targetId: Long
    ): Call<BaseEntity<ClockInDetailEntity>>

    /**
     * Sends the same date and nullable staffId as getClockInStatistics, but without paging, and
     * returns no payload.
     */
    @POST("clock-in/auth/export")
    fun exportClockIn(
        @Query("date") date: String,
        @Query("staffId") staffId: Long?
    ): Call<BaseEntity<Unit>>
}
