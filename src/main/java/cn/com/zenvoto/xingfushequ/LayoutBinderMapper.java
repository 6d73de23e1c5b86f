package cn.com.zenvoto.xingfushequ;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.xingfushequ.databinding.DeveloperBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.ExportClockInRecordBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.FeedbackFormBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.FeedbackEndBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.FeedbackListBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.ActivityFeedbackWaitingBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.ActivityFollowMyStoreBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.ActivityGetInviteBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.ActivityGoodDetailBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.GoodPublishBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.ImageBrowseBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.ActivityInputEmailBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.ActivityInviteBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.ImageBrowseBindingImpl2;
import cn.com.zenvoto.xingfushequ.databinding.LoginActivityBinding;
import cn.com.zenvoto.xingfushequ.databinding.MainTabBinding;
import cn.com.zenvoto.xingfushequ.databinding.MeetHallBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.PlaceholderLinearBinding;
import cn.com.zenvoto.xingfushequ.databinding.ActivityMissionListBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.ActivityModifyPhoneBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.ActivityMyActivityBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.MyAddressListBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.MyAttentionUserBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.MyCommentBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.MyFeedbackListBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.MineInfoBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.MyMessageBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.MyOrderBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.MyPublishBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.MyVoucherBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.NearbyLocationSelectorBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.StoreInfoBinding;
import cn.com.zenvoto.xingfushequ.databinding.StoreInfoBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.RefreshListActivityBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.PayConfirmBinding;
import cn.com.zenvoto.xingfushequ.databinding.PayConfirmBinding2;
import cn.com.zenvoto.xingfushequ.databinding.PersonalInfoActivityBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.PointHomeBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.PointStoreGoodDetailBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.RecruitActivityListBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.FeedbackDetailBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.ReportFeedbackDetailBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.ReportStoreResultBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.ReportToSuperiorBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.SettingsBinding;
import cn.com.zenvoto.xingfushequ.databinding.ContactListBinding;
import cn.com.zenvoto.xingfushequ.databinding.SplashAdBinding;
import cn.com.zenvoto.xingfushequ.databinding.StaffBindPhoneBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.StaffFilterBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.AdminDetailBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.StoreCategorySelectBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.StoreEditBinding;
import cn.com.zenvoto.xingfushequ.databinding.StorePageBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.StoreSearchBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.StoreTimeBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.SupportingPaperBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.TrendPublishBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.VoteSelectorBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.YellowPageCategoryBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.YellowPageDetailBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.ActivityYellowPageDetailLocationBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.ActivityYellowPageListBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.FragmentCommunityBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.FragmentCommunityDetailBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.FragmentCommunityNewBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.ToolbarStreetBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.FollowFragmentBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.FollowListFragmentBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.ListFragmentBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.ListTransparentFragmentBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.HomeTopBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.StoreFragmentBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.StoreChildFragmentBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.TrendMainBinding;
import cn.com.zenvoto.xingfushequ.databinding.TrendDetailBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.YellowPageDetailTextBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.PointStoreGoodInfoBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.PointStoreGoodDetailBindingImpl2;
import cn.com.zenvoto.xingfushequ.databinding.ReportFeedbackDetailBindingImpl2;
import cn.com.zenvoto.xingfushequ.databinding.HeaderStoreCollapseBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.StoreInfoBindingImpl2;
import cn.com.zenvoto.xingfushequ.databinding.PrizeDetailBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.AnnouncementDetailBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.PrizeDetailBinding;
import cn.com.zenvoto.xingfushequ.databinding.MainMenuBinding;
import cn.com.zenvoto.xingfushequ.databinding.RecruitDetailBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.PeopleDetailWebBinding;
import cn.com.zenvoto.xingfushequ.databinding.RedPeopleVoteDetailBinding;
import cn.com.zenvoto.xingfushequ.databinding.VoteDetailHeaderBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.TrendDetailHeaderBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.HeaderPersonalInfoBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.HeaderStoreListBannerBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.OpinionSubmitBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.LoadFailedHolderBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.NoInternetHolderBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.CommentItemBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.ListItemTextBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.ListItemTextCommentBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.ListItemWithImageBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.ListItemWithImageCommentBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.TrendNineImageBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.TrendOnlyTextBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.TrendSingleImageBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.RedPeopleProcessingBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.RedPeopleProcessingNoImgBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.TrendMultiImageBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.ItemTrendOnlyTextBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.TrendItemBinding;
import cn.com.zenvoto.xingfushequ.databinding.ToolbarListBinding;
import cn.com.zenvoto.xingfushequ.databinding.ClockInBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.ClockInDetailBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.CalendarActivityBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.CommunityActivityListBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.CommunityAnnouncementListBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.CommunityChooseForFeedbackBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.CommunitySelectBindingImpl;
import cn.com.zenvoto.xingfushequ.databinding.ActivityDetailWithCommentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper, so the androidx data binding runtime calls these overrides. The class
 * has no instance fields: every method either reads static tables or builds a new object, so one
 * instance can serve any number of calls.
 */
public class LayoutBinderMapper extends DataBinderMapper {
  /**
   * Internal ids start at 1 rather than 0 because SparseIntArray.get returns 0 for a missing key,
   * and getDataBinder treats a value that is not above 0 as an unknown layout. Numbering from 0
   * would make this first layout indistinguishable from a miss.
   */
  private static final int LAYOUT_ACTIVITY_ADD_MY_ADDRESS = 1;

  private static final int LAYOUT_ACTIVITY_ADMIN_REGISTER = 2;

  private static final int LAYOUT_ACTIVITY_ADMIN_TYPE_SELECT = 3;

  private static final int LAYOUT_ACTIVITY_ASSIGN_FEEDBACK_OPINION = 4;

  private static final int LAYOUT_ACTIVITY_CLOCK_IN = 5;

  private static final int LAYOUT_ACTIVITY_CLOCK_IN_AREA_SELECT = 6;

  private static final int LAYOUT_ACTIVITY_CLOCK_IN_DETAIL = 7;

  private static final int LAYOUT_ACTIVITY_CLOCK_IN_STATISTICS = 8;

  private static final int LAYOUT_ACTIVITY_COMMUNITY_ACTIVITY_LIST = 9;

  private static final int LAYOUT_ACTIVITY_COMMUNITY_ANNOUNCEMENT_LIST = 10;

  private static final int LAYOUT_ACTIVITY_COMMUNITY_CHOOSE_FOR_FEEDBACK = 11;

  private static final int LAYOUT_ACTIVITY_COMMUNITY_SELECT = 12;

  private static final int LAYOUT_ACTIVITY_DETAIL_WITH_COMMENT = 13;

  private static final int LAYOUT_ACTIVITY_DEVELOPER = 14;

  private static final int LAYOUT_ACTIVITY_EXPORT_CLOCK_IN_RECORD = 15;

  private static final int LAYOUT_ACTIVITY_FEEDBACK = 16;

  private static final int LAYOUT_ACTIVITY_FEEDBACK_END = 17;

  private static final int LAYOUT_ACTIVITY_FEEDBACK_LIST = 18;

  private static final int LAYOUT_ACTIVITY_FEEDBACK_WAITING = 19;

  private static final int LAYOUT_ACTIVITY_FOLLOW_MY_STORE = 20;

  private static final int LAYOUT_ACTIVITY_GET_INVITE = 21;

  private static final int LAYOUT_ACTIVITY_GOOD_DETAIL = 22;

  private static final int LAYOUT_ACTIVITY_GOOD_PUBLISH = 23;

  private static final int LAYOUT_ACTIVITY_IMAGE_BROWSE = 24;

  private static final int LAYOUT_ACTIVITY_INPUT_EMAIL = 25;

  private static final int LAYOUT_ACTIVITY_INVITE = 26;

  private static final int LAYOUT_ACTIVITY_LOCAL_IMAGE_BROWSE = 27;

  private static final int LAYOUT_ACTIVITY_LOGIN = 28;

  private static final int LAYOUT_ACTIVITY_MAIN = 29;

  private static final int LAYOUT_ACTIVITY_MEET_HALL = 30;

  private static final int LAYOUT_ACTIVITY_MINE_CHART = 31;

  private static final int LAYOUT_ACTIVITY_MISSION_LIST = 32;

  private static final int LAYOUT_ACTIVITY_MODIFY_PHONE = 33;

  private static final int LAYOUT_ACTIVITY_MY_ACTIVITY = 34;

  private static final int LAYOUT_ACTIVITY_MY_ADDRESS_LIST = 35;

  private static final int LAYOUT_ACTIVITY_MY_ATTENTION_USER = 36;

  private static final int LAYOUT_ACTIVITY_MY_COMMENT = 37;

  private static final int LAYOUT_ACTIVITY_MY_FEEDBACK_LIST = 38;

  private static final int LAYOUT_ACTIVITY_MY_INFO = 39;

  private static final int LAYOUT_ACTIVITY_MY_MESSAGE = 40;

  private static final int LAYOUT_ACTIVITY_MY_ORDER = 41;

  private static final int LAYOUT_ACTIVITY_MY_PUBLISH = 42;

  private static final int LAYOUT_ACTIVITY_MY_VOUCHER = 43;

  private static final int LAYOUT_ACTIVITY_NEARBY_LOCATION_SELECTOR = 44;

  private static final int LAYOUT_ACTIVITY_OPEN_STORE_APPLY = 45;

  private static final int LAYOUT_ACTIVITY_OPEN_STORE_VERIFY = 46;

  private static final int LAYOUT_ACTIVITY_ORDER_MANAGE = 47;

  private static final int LAYOUT_ACTIVITY_PAY = 48;

  /**
   * Last id handled by createBindingGroupOne: (50 - 1) / 50 is 0, while the next id, 51, gives 1.
   * Moving this value, or inserting a constant before it, shifts which factory method must hold
   * the case.
   */
  private static final int LAYOUT_ACTIVITY_PAY_STORE = 49;

  private static final int LAYOUT_ACTIVITY_PERSONAL_INFO = 50;

  /**
   * First id of the second block. (51 - 1) / 50 = 1 sends it to createBindingGroupTwo, whose
   * switch starts with this case.
   */
  private static final int LAYOUT_ACTIVITY_POINT_STORE = 51;

  private static final int LAYOUT_ACTIVITY_POINT_STORE_GOOD_DETAIL = 52;

  private static final int LAYOUT_ACTIVITY_RECRUIT_ACTIVITY_LIST = 53;

  private static final int LAYOUT_ACTIVITY_REPORT_FEEDBACK = 54;

  private static final int LAYOUT_ACTIVITY_REPORT_FEEDBACK_DETAIL = 55;

  private static final int LAYOUT_ACTIVITY_REPORT_STORE_RESULT = 56;

  private static final int LAYOUT_ACTIVITY_REPORT_TO_SUPERIOR = 57;

  private static final int LAYOUT_ACTIVITY_SETTING = 58;

  private static final int LAYOUT_ACTIVITY_SOLVER_LIST = 59;

  private static final int LAYOUT_ACTIVITY_SPLASH = 60;

  private static final int LAYOUT_ACTIVITY_STAFF_APPLY = 61;

  private static final int LAYOUT_ACTIVITY_STAFF_FILTER = 62;

  private static final int LAYOUT_ACTIVITY_STAFF_VERIFY = 63;

  private static final int LAYOUT_ACTIVITY_STORE_CATEGORY_SELECT = 64;

  private static final int LAYOUT_ACTIVITY_STORE_MANAGE = 65;

  private static final int LAYOUT_ACTIVITY_STORE_PAGE = 66;

  private static final int LAYOUT_ACTIVITY_STORE_SEARCH = 67;

  private static final int LAYOUT_ACTIVITY_STORE_TIME = 68;

  private static final int LAYOUT_ACTIVITY_SUPPORTING_PAPER = 69;

  private static final int LAYOUT_ACTIVITY_TREND_PUBLISH = 70;

  private static final int LAYOUT_ACTIVITY_VOTE_SELECTOR = 71;

  private static final int LAYOUT_ACTIVITY_YELLOW_PAGE_CATEGORY = 72;

  private static final int LAYOUT_ACTIVITY_YELLOW_PAGE_DETAIL = 73;

  private static final int LAYOUT_ACTIVITY_YELLOW_PAGE_DETAIL_LOCATION = 74;

  private static final int LAYOUT_ACTIVITY_YELLOW_PAGE_LIST = 75;

  /**
   * First of the fragment layouts. At 76 it lies in the second block, so its case sits in
   * createBindingGroupTwo, just as the activity layouts from 51 to 75 do.
   */
  private static final int LAYOUT_FRAGMENT_COMMUNITY = 76;

  private static final int LAYOUT_FRAGMENT_COMMUNITY_DETAIL = 77;

  private static final int LAYOUT_FRAGMENT_COMMUNITY_NEW = 78;

  private static final int LAYOUT_FRAGMENT_FOLLOW = 79;

  private static final int LAYOUT_FRAGMENT_FOLLOW_LIST = 80;

  private static final int LAYOUT_FRAGMENT_LIST = 81;

  private static final int LAYOUT_FRAGMENT_LIST_TRANSPARENT = 82;

  private static final int LAYOUT_FRAGMENT_MINE = 83;

  private static final int LAYOUT_FRAGMENT_STORE = 84;

  private static final int LAYOUT_FRAGMENT_STORE_CHILD = 85;

  private static final int LAYOUT_FRAGMENT_TREND = 86;

  private static final int LAYOUT_FRAGMENT_TREND_DETAIL = 87;

  private static final int LAYOUT_FRAGMENT_YELLOW_PAGE_DETAIL_TEXT = 88;

  /**
   * Header layouts begin at 89 and straddle two blocks: 89 to 100 go to createBindingGroupTwo, and
   * 101 to 104 go to createBindingGroupThree.
   */
  private static final int LAYOUT_HEADER_ACTIVITY_GOOD_DETAIL = 89;

  private static final int LAYOUT_HEADER_ACTIVITY_POINT_STORE_GOOD_DETAIL = 90;

  private static final int LAYOUT_HEADER_ACTIVITY_REPORT_FEEDBACK_DETAIL = 91;

  private static final int LAYOUT_HEADER_ACTIVITY_STORE_PAGE_COLLAPSE = 92;

  private static final int LAYOUT_HEADER_ACTIVITY_STORE_PAGE_EXPAND = 93;

  private static final int LAYOUT_HEADER_FRAGMENT_ACTIVITY_DETAIL = 94;

  private static final int LAYOUT_HEADER_FRAGMENT_ANNOUNCEMENT_DETAIL = 95;

  private static final int LAYOUT_HEADER_FRAGMENT_CLAN_DETAIL = 96;

  private static final int LAYOUT_HEADER_FRAGMENT_COMMUNITY = 97;

  private static final int LAYOUT_HEADER_FRAGMENT_FEEDBACK_DETAIL = 98;

  private static final int LAYOUT_HEADER_FRAGMENT_RECRUIT_DETAIL = 99;

  /**
   * Highest id routed to createBindingGroupTwo, since (100 - 1) / 50 is 1.
   */
  private static final int LAYOUT_HEADER_FRAGMENT_RED_PEOPLE_DETAIL = 100;

  /**
   * Opens the third block: (101 - 1) / 50 = 2 selects createBindingGroupThree.
   */
  private static final int LAYOUT_HEADER_FRAGMENT_VOTE_DETAIL = 101;

  private static final int LAYOUT_HEADER_FREGMENT_TREND_DETAIL = 102;

  private static final int LAYOUT_HEADER_PERSONAL_INFO = 103;

  private static final int LAYOUT_HEADER_STORE_LIST_BANNER = 104;

  /**
   * Holder and item layouts, from 105 to 119, all fall in the third block, so their cases live in
   * createBindingGroupThree.
   */
  private static final int LAYOUT_HOLDER_LOAD_FAILED = 105;

  private static final int LAYOUT_HOLDER_NO_INTERNET = 106;

  private static final int LAYOUT_ITEM_DETAIL_COMMENT = 107;

  private static final int LAYOUT_ITEM_LIST_JUST_TEXT = 108;

  private static final int LAYOUT_ITEM_LIST_JUST_TEXT_WITH_COMMENT = 109;

  private static final int LAYOUT_ITEM_LIST_WITH_IMAGE = 110;

  private static final int LAYOUT_ITEM_LIST_WITH_IMAGE_WITH_COMMENT = 111;

  private static final int LAYOUT_ITEM_MY_PUBLISH_MULTI_IMAGE = 112;

  private static final int LAYOUT_ITEM_MY_PUBLISH_ONLY_TEXT = 113;

  private static final int LAYOUT_ITEM_MY_PUBLISH_SINGLE_IMAGE = 114;

  private static final int LAYOUT_ITEM_RED_PEOPLE_PROCESSING = 115;

  private static final int LAYOUT_ITEM_RED_PEOPLE_PROCESSING_NO_IMG = 116;

  private static final int LAYOUT_ITEM_TREND_MULTI_IMAGE = 117;

  private static final int LAYOUT_ITEM_TREND_ONLY_TEXT = 118;

  /**
   * Largest internal id and also the number of registered layouts; it matches the initial capacity
   * of 119 given to both lookup tables. Ids from 120 to 150 would still route to the third factory
   * method and need cases there. An id of 151 or more gives a block number of 3, for which
   * getDataBinder's switch has no case.
   */
  private static final int LAYOUT_ITEM_TREND_SINGLE_IMAGE = 119;

  /**
   * Maps R.layout resource ids, which are assigned when resources are built, to the dense internal
   * ids above. The capacity of 119 equals the number of put calls in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(119);

  static {
    // Each entry ties one layout resource to its internal id. A layout left out of this block
    // makes getDataBinder return null even if a factory case exists for it, because the lookup
    // yields 0 first. The order of the puts does not affect the result, since SparseIntArray keeps
    // its keys sorted itself.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_add_my_address, LAYOUT_ACTIVITY_ADD_MY_ADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_admin_register, LAYOUT_ACTIVITY_ADMIN_REGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_admin_type_select, LAYOUT_ACTIVITY_ADMIN_TYPE_SELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_assign_feedback_opinion, LAYOUT_ACTIVITY_ASSIGN_FEEDBACK_OPINION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_clock_in, LAYOUT_ACTIVITY_CLOCK_IN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_clock_in_area_select, LAYOUT_ACTIVITY_CLOCK_IN_AREA_SELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_clock_in_detail, LAYOUT_ACTIVITY_CLOCK_IN_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_clock_in_statistics, LAYOUT_ACTIVITY_CLOCK_IN_STATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_community_activity_list, LAYOUT_ACTIVITY_COMMUNITY_ACTIVITY_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_community_announcement_list, LAYOUT_ACTIVITY_COMMUNITY_ANNOUNCEMENT_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_community_choose_for_feedback, LAYOUT_ACTIVITY_COMMUNITY_CHOOSE_FOR_FEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_community_select, LAYOUT_ACTIVITY_COMMUNITY_SELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_detail_with_comment, LAYOUT_ACTIVITY_DETAIL_WITH_COMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_developer, LAYOUT_ACTIVITY_DEVELOPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_export_clock_in_record, LAYOUT_ACTIVITY_EXPORT_CLOCK_IN_RECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_feedback, LAYOUT_ACTIVITY_FEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_feedback_end, LAYOUT_ACTIVITY_FEEDBACK_END);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_feedback_list, LAYOUT_ACTIVITY_FEEDBACK_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_feedback_waiting, LAYOUT_ACTIVITY_FEEDBACK_WAITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_follow_my_store, LAYOUT_ACTIVITY_FOLLOW_MY_STORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_get_invite, LAYOUT_ACTIVITY_GET_INVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_good_detail, LAYOUT_ACTIVITY_GOOD_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_good_publish, LAYOUT_ACTIVITY_GOOD_PUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_image_browse, LAYOUT_ACTIVITY_IMAGE_BROWSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_input_email, LAYOUT_ACTIVITY_INPUT_EMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_invite, LAYOUT_ACTIVITY_INVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_local_image_browse, LAYOUT_ACTIVITY_LOCAL_IMAGE_BROWSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_login, LAYOUT_ACTIVITY_LOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_main, LAYOUT_ACTIVITY_MAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_meet_hall, LAYOUT_ACTIVITY_MEET_HALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_mine_chart, LAYOUT_ACTIVITY_MINE_CHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_mission_list, LAYOUT_ACTIVITY_MISSION_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_modify_phone, LAYOUT_ACTIVITY_MODIFY_PHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_my_activity, LAYOUT_ACTIVITY_MY_ACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_my_address_list, LAYOUT_ACTIVITY_MY_ADDRESS_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_my_attention_user, LAYOUT_ACTIVITY_MY_ATTENTION_USER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_my_comment, LAYOUT_ACTIVITY_MY_COMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_my_feedback_list, LAYOUT_ACTIVITY_MY_FEEDBACK_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_my_info, LAYOUT_ACTIVITY_MY_INFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_my_message, LAYOUT_ACTIVITY_MY_MESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_my_order, LAYOUT_ACTIVITY_MY_ORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_my_publish, LAYOUT_ACTIVITY_MY_PUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_my_voucher, LAYOUT_ACTIVITY_MY_VOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_nearby_location_selector, LAYOUT_ACTIVITY_NEARBY_LOCATION_SELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_open_store_apply, LAYOUT_ACTIVITY_OPEN_STORE_APPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_open_store_verify, LAYOUT_ACTIVITY_OPEN_STORE_VERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_order_manage, LAYOUT_ACTIVITY_ORDER_MANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_pay, LAYOUT_ACTIVITY_PAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_pay_store, LAYOUT_ACTIVITY_PAY_STORE);
    // A view inflated from app_activity_personal_info gets internal id 50 here, the last one
    // served by the first factory method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_personal_info, LAYOUT_ACTIVITY_PERSONAL_INFO);
    // From this entry on, the values belong to the second block of fifty and are handled by
    // createBindingGroupTwo.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_point_store, LAYOUT_ACTIVITY_POINT_STORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_point_store_good_detail, LAYOUT_ACTIVITY_POINT_STORE_GOOD_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_recruit_activity_list, LAYOUT_ACTIVITY_RECRUIT_ACTIVITY_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_report_feedback, LAYOUT_ACTIVITY_REPORT_FEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_report_feedback_detail, LAYOUT_ACTIVITY_REPORT_FEEDBACK_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_report_store_result, LAYOUT_ACTIVITY_REPORT_STORE_RESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_report_to_superior, LAYOUT_ACTIVITY_REPORT_TO_SUPERIOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_setting, LAYOUT_ACTIVITY_SETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_solver_list, LAYOUT_ACTIVITY_SOLVER_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_splash, LAYOUT_ACTIVITY_SPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_staff_apply, LAYOUT_ACTIVITY_STAFF_APPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_staff_filter, LAYOUT_ACTIVITY_STAFF_FILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_staff_verify, LAYOUT_ACTIVITY_STAFF_VERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_store_category_select, LAYOUT_ACTIVITY_STORE_CATEGORY_SELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_store_manage, LAYOUT_ACTIVITY_STORE_MANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_store_page, LAYOUT_ACTIVITY_STORE_PAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_store_search, LAYOUT_ACTIVITY_STORE_SEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_store_time, LAYOUT_ACTIVITY_STORE_TIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_supporting_paper, LAYOUT_ACTIVITY_SUPPORTING_PAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_trend_publish, LAYOUT_ACTIVITY_TREND_PUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_vote_selector, LAYOUT_ACTIVITY_VOTE_SELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_yellow_page_category, LAYOUT_ACTIVITY_YELLOW_PAGE_CATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_yellow_page_detail, LAYOUT_ACTIVITY_YELLOW_PAGE_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_yellow_page_detail_location, LAYOUT_ACTIVITY_YELLOW_PAGE_DETAIL_LOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_yellow_page_list, LAYOUT_ACTIVITY_YELLOW_PAGE_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_fragment_community, LAYOUT_FRAGMENT_COMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_fragment_community_detail, LAYOUT_FRAGMENT_COMMUNITY_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_fragment_community_new, LAYOUT_FRAGMENT_COMMUNITY_NEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_fragment_follow, LAYOUT_FRAGMENT_FOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_fragment_follow_list, LAYOUT_FRAGMENT_FOLLOW_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_fragment_list, LAYOUT_FRAGMENT_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_fragment_list_transparent, LAYOUT_FRAGMENT_LIST_TRANSPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_fragment_mine, LAYOUT_FRAGMENT_MINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_fragment_store, LAYOUT_FRAGMENT_STORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_fragment_store_child, LAYOUT_FRAGMENT_STORE_CHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_fragment_trend, LAYOUT_FRAGMENT_TREND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_fragment_trend_detail, LAYOUT_FRAGMENT_TREND_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_fragment_yellow_page_detail_text, LAYOUT_FRAGMENT_YELLOW_PAGE_DETAIL_TEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_header_activity_good_detail, LAYOUT_HEADER_ACTIVITY_GOOD_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_header_activity_point_store_good_detail, LAYOUT_HEADER_ACTIVITY_POINT_STORE_GOOD_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_header_activity_report_feedback_detail, LAYOUT_HEADER_ACTIVITY_REPORT_FEEDBACK_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_header_activity_store_page_collapse, LAYOUT_HEADER_ACTIVITY_STORE_PAGE_COLLAPSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_header_activity_store_page_expand, LAYOUT_HEADER_ACTIVITY_STORE_PAGE_EXPAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_header_fragment_activity_detail, LAYOUT_HEADER_FRAGMENT_ACTIVITY_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_header_fragment_announcement_detail, LAYOUT_HEADER_FRAGMENT_ANNOUNCEMENT_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_header_fragment_clan_detail, LAYOUT_HEADER_FRAGMENT_CLAN_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_header_fragment_community, LAYOUT_HEADER_FRAGMENT_COMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_header_fragment_feedback_detail, LAYOUT_HEADER_FRAGMENT_FEEDBACK_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_header_fragment_recruit_detail, LAYOUT_HEADER_FRAGMENT_RECRUIT_DETAIL);
    // Internal id 100, the last one served by createBindingGroupTwo.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_header_fragment_red_people_detail, LAYOUT_HEADER_FRAGMENT_RED_PEOPLE_DETAIL);
    // From this entry on, the values fall in the third block and are handled by
    // createBindingGroupThree.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_header_fragment_vote_detail, LAYOUT_HEADER_FRAGMENT_VOTE_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_header_fregment_trend_detail, LAYOUT_HEADER_FREGMENT_TREND_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_header_personal_info, LAYOUT_HEADER_PERSONAL_INFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_header_store_list_banner, LAYOUT_HEADER_STORE_LIST_BANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_holder_load_failed, LAYOUT_HOLDER_LOAD_FAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_holder_no_internet, LAYOUT_HOLDER_NO_INTERNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_item_detail_comment, LAYOUT_ITEM_DETAIL_COMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_item_list_just_text, LAYOUT_ITEM_LIST_JUST_TEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_item_list_just_text_with_comment, LAYOUT_ITEM_LIST_JUST_TEXT_WITH_COMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_item_list_with_image, LAYOUT_ITEM_LIST_WITH_IMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_item_list_with_image_with_comment, LAYOUT_ITEM_LIST_WITH_IMAGE_WITH_COMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_item_my_publish_multi_image, LAYOUT_ITEM_MY_PUBLISH_MULTI_IMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_item_my_publish_only_text, LAYOUT_ITEM_MY_PUBLISH_ONLY_TEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_item_my_publish_single_image, LAYOUT_ITEM_MY_PUBLISH_SINGLE_IMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_item_red_people_processing, LAYOUT_ITEM_RED_PEOPLE_PROCESSING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_item_red_people_processing_no_img, LAYOUT_ITEM_RED_PEOPLE_PROCESSING_NO_IMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_item_trend_multi_image, LAYOUT_ITEM_TREND_MULTI_IMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_item_trend_only_text, LAYOUT_ITEM_TREND_ONLY_TEXT);
    // Last registration. R.layout.app_item_trend_single_image resolves to 119, and (119 - 1) / 50
    // = 2 sends it to createBindingGroupThree.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_item_trend_single_image, LAYOUT_ITEM_TREND_SINGLE_IMAGE);
  }

  /**
   * Builds the binding for internal ids 1 through 50. The caller has already checked that tag is
   * not null, but this method still validates its content. The tag must equal the exact string
   * registered for that layout; otherwise an IllegalArgumentException names the layout and the tag
   * received. That is how a view inflated from a different layout, or given a custom tag, gets
   * reported. The binding class is chosen per case, not derived from the layout name, so renaming
   * or replacing a binding class means editing the matching case here.
   */
  private final ViewDataBinding createBindingGroupOne(DataBindingComponent component, View view,
       int internalId, Object tag) {
    // internalId comes from INTERNAL_LAYOUT_ID_LOOKUP, so these case labels must be the same
    // constants registered there. An id with no case here ends up at the trailing return null.
    switch(internalId) {
      // Every case follows this pattern. String.equals with the Object tag is false for any tag
      // that is not a String, so such a tag leads to the exception, with its toString in the
      // message, rather than to a ClassCastException.
      case  LAYOUT_ACTIVITY_ADD_MY_ADDRESS: {
        if ("layout/app_activity_add_my_address_0".equals(tag)) {
          // Written fully qualified because no import line in this file covers AddressEditBinding
          // or AuthenticationBindingImpl. The constructor receives the component and the root view
          // exactly as they were passed in.
          return new cn.com.zenvoto.xingfushequ.databinding.AddressEditBinding(component, view);
        }
        // Reached for any tag other than the expected string, including the tag of a different
        // layout. The message appends the received tag, so "Received: null" can only appear when
        // this method is called directly with a null tag, since getDataBinder rejects null
        // earlier.
        throw new IllegalArgumentException("The tag for app_activity_add_my_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_ADMIN_REGISTER: {
        if ("layout/app_activity_admin_register_0".equals(tag)) {
          return new cn.com.zenvoto.xingfushequ.databinding.AuthenticationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_activity_admin_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_ADMIN_TYPE_SELECT: {
        if ("layout/app_activity_admin_type_select_0".equals(tag)) {
          // The class built here is chosen by this case alone and its name does not follow the
          // layout name. Searching for the layout name will find this case, but not the binding
          // class.
          return new ToolbarStreetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_activity_admin_type_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_ASSIGN_FEEDBACK_OPINION: {
        if ("layout/app_activity_assign_feedback_opinion_0".equals(tag)) {
          return new OpinionSubmitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_activity_assign_feedback_opinion is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_CLOCK_IN: {
        if ("layout/app_activity_clock_in_0".equals(tag)) {
          return new ClockInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_activity_clock_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_CLOCK_IN_AREA_SELECT: {
        if ("layout/app_activity_clock_in_area_select_0".equals(tag)) {
          return new ToolbarListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_activity_clock_in_area_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_CLOCK_IN_DETAIL: {
        if ("layout/app_activity_clock_in_detail_0".equals(tag)) {
          return new ClockInDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_activity_clock_in_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_CLOCK_IN_STATISTICS: {
        if ("layout/app_activity_clock_in_statistics_0".equals(tag)) {
          // Worked route: R.layout.app_activity_clock_in_statistics looks up to 8, and (8 - 1) /
          // 50 = 0 picks this method. A tag of "layout/app_activity_clock_in_statistics_0" then
          // matches, producing a CalendarActivityBindingImpl.
          return new CalendarActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_activity_clock_in_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_COMMUNITY_ACTIVITY_LIST: {
        if ("layout/app_activity_community_activity_list_0".equals(tag)) {
          return new CommunityActivityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_activity_community_activity_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_COMMUNITY_ANNOUNCEMENT_LIST: {
        if ("layout/app_activity_community_announcement_list_0".equals(tag)) {
          return new CommunityAnnouncementListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_activity_community_announcement_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_COMMUNITY_CHOOSE_FOR_FEEDBACK: {
        if ("layout/app_activity_community_choose_for_feedback_0".equals(tag)) {
          return new CommunityChooseForFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_activity_community_choose_for_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_COMMUNITY_SELECT: {
        if ("layout/app_activity_community_select_0".equals(tag)) {
          return new CommunitySelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_activity_community_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_DETAIL_WITH_COMMENT: {
        if ("layout/app_activity_detail_with_comment_0".equals(tag)) {
          return new ActivityDetailWithCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_activity_detail_with_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_DEVELOPER: {
        if ("layout/app_activity_developer_0".equals(tag)) {
          return new DeveloperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_activity_developer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_EXPORT_CLOCK_IN_RECORD: {
        if ("layout/app_activity_export_clock_in_record_0".equals(tag)) {
          return new ExportClockInRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_activity_export_clock_in_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_FEEDBACK: {
        if ("layout/app_activity_feedback_0".equals(tag)) {
          return new FeedbackFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_FEEDBACK_END: {
        if ("layout/app_activity_feedback_end_0".equals(tag)) {
          return new FeedbackEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_activity_feedback_end is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_FEEDBACK_LIST: {
        if ("layout/app_activity_feedback_list_0".equals(tag)) {
          return new FeedbackListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_activity_feedback_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_FEEDBACK_WAITING: {
        if ("layout/app_activity_feedback_waiting_0".equals(tag)) {
          return new ActivityFeedbackWaitingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_activity_feedback_waiting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_FOLLOW_MY_STORE: {
        if ("layout/app_activity_follow_my_store_0".equals(tag)) {
          return new ActivityFollowMyStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_activity_follow_my_store is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_GET_INVITE: {
        if ("layout/app_activity_get_invite_0".equals(tag)) {
          return new ActivityGetInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_activity_get_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_GOOD_DETAIL: {
        if ("layout/app_activity_good_detail_0".equals(tag)) {
          return new ActivityGoodDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_activity_good_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_GOOD_PUBLISH: {
        if ("layout/app_activity_good_publish_0".equals(tag)) {
          return new GoodPublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_activity_good_publish is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_IMAGE_BROWSE: {
        if ("layout/app_activity_image_browse_0".equals(tag)) {
          return new ImageBrowseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_activity_image_browse is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_INPUT_EMAIL: {
        if ("layout/app_activity_input_email_0".equals(tag)) {
          return new ActivityInputEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_activity_input_email is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_INVITE: {
        if ("layout/app_activity_invite_0".equals(tag)) {
          return new ActivityInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_activity_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_LOCAL_IMAGE_BROWSE: {
        if ("layout/app_activity_local_image_browse_0".equals(tag)) {
          // ImageBrowseBindingImpl2 is a separate class from the ImageBrowseBindingImpl built for
          // the previous id. The two cases build different classes, so each must keep its own.
          return new ImageBrowseBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for app_activity_local_image_browse is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_LOGIN: {
        if ("layout/app_activity_login_0".equals(tag)) {
          // LoginActivityBinding here and MainTabBinding in the next case are constructed directly
          // by those exact names. Whatever class name appears in a case is the one instantiated.
          return new LoginActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_MAIN: {
        if ("layout/app_activity_main_0".equals(tag)) {
          return new MainTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_MEET_HALL: {
        if ("layout/app_activity_meet_hall_0".equals(tag)) {
          return new MeetHallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_activity_meet_hall is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_MINE_CHART: {
        if ("layout/app_activity_mine_chart_0".equals(tag)) {
          return new PlaceholderLinearBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_activity_mine_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_MISSION_LIST: {
        if ("layout/app_activity_mission_list_0".equals(tag)) {
          return new ActivityMissionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_activity_mission_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_MODIFY_PHONE: {
        if ("layout/app_activity_modify_phone_0".equals(tag)) {
          return new ActivityModifyPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_activity_modify_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_MY_ACTIVITY: {
        if ("layout/app_activity_my_activity_0".equals(tag)) {
          return new ActivityMyActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_activity_my_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_MY_ADDRESS_LIST: {
        if ("layout/app_activity_my_address_list_0".equals(tag)) {
          return new MyAddressListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_activity_my_address_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_MY_ATTENTION_USER: {
        if ("layout/app_activity_my_attention_user_0".equals(tag)) {
          return new MyAttentionUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_activity_my_attention_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_MY_COMMENT: {
        if ("layout/app_activity_my_comment_0".equals(tag)) {
          return new MyCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_activity_my_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_MY_FEEDBACK_LIST: {
        if ("layout/app_activity_my_feedback_list_0".equals(tag)) {
          return new MyFeedbackListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_activity_my_feedback_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_MY_INFO: {
        if ("layout/app_activity_my_info_0".equals(tag)) {
          return new MineInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_activity_my_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_MY_MESSAGE: {
        if ("layout/app_activity_my_message_0".equals(tag)) {
          return new MyMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_activity_my_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_MY_ORDER: {
        if ("layout/app_activity_my_order_0".equals(tag)) {
          return new MyOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_activity_my_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_MY_PUBLISH: {
        if ("layout/app_activity_my_publish_0".equals(tag)) {
          return new MyPublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_activity_my_publish is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_MY_VOUCHER: {
        if ("layout/app_activity_my_voucher_0".equals(tag)) {
          return new MyVoucherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_activity_my_voucher is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_NEARBY_LOCATION_SELECTOR: {
        if ("layout/app_activity_nearby_location_selector_0".equals(tag)) {
          return new NearbyLocationSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_activity_nearby_location_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_OPEN_STORE_APPLY: {
        if ("layout/app_activity_open_store_apply_0".equals(tag)) {
          // app_activity_open_store_apply builds StoreInfoBinding, while the next case builds
          // StoreInfoBindingImpl and the store page expand header builds StoreInfoBindingImpl2.
          // These are three distinct classes, each tied to one layout.
          return new StoreInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_activity_open_store_apply is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_OPEN_STORE_VERIFY: {
        if ("layout/app_activity_open_store_verify_0".equals(tag)) {
          return new StoreInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_activity_open_store_verify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_ORDER_MANAGE: {
        if ("layout/app_activity_order_manage_0".equals(tag)) {
          return new RefreshListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_activity_order_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_PAY: {
        if ("layout/app_activity_pay_0".equals(tag)) {
          // app_activity_pay builds PayConfirmBinding, and app_activity_pay_store in the next case
          // builds PayConfirmBinding2. The two layouts do not share a class.
          return new PayConfirmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_activity_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_PAY_STORE: {
        if ("layout/app_activity_pay_store_0".equals(tag)) {
          return new PayConfirmBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for app_activity_pay_store is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_PERSONAL_INFO: {
        if ("layout/app_activity_personal_info_0".equals(tag)) {
          return new PersonalInfoActivityBindingImpl(component, view);
        }
        // Internal id 50, the final case of this block. The next layout in order, id 51, is
        // handled in createBindingGroupTwo.
        throw new IllegalArgumentException("The tag for app_activity_personal_info is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId that has no case above. getDataBinder never sends such an id
    // here, because each id from 1 to 50 has a case.
    return null;
  }

  /**
   * Builds bindings for internal ids 51 through 100 under the same rules as createBindingGroupOne:
   * an exact tag match, otherwise IllegalArgumentException, and null for an id with no case. A new
   * layout whose id lands in this range must get its case here, not in a neighbouring method, or
   * the dispatch in getDataBinder will miss it.
   */
  private final ViewDataBinding createBindingGroupTwo(DataBindingComponent component, View view,
       int internalId, Object tag) {
    switch(internalId) {
      // Worked route: app_activity_point_store maps to 51, and (51 - 1) / 50 = 1, so getDataBinder
      // lands on this first case. A tag of "layout/app_activity_point_store_0" yields a
      // PointHomeBindingImpl.
      case  LAYOUT_ACTIVITY_POINT_STORE: {
        if ("layout/app_activity_point_store_0".equals(tag)) {
          return new PointHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_activity_point_store is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_POINT_STORE_GOOD_DETAIL: {
        if ("layout/app_activity_point_store_good_detail_0".equals(tag)) {
          return new PointStoreGoodDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_activity_point_store_good_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_RECRUIT_ACTIVITY_LIST: {
        if ("layout/app_activity_recruit_activity_list_0".equals(tag)) {
          return new RecruitActivityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_activity_recruit_activity_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_REPORT_FEEDBACK: {
        if ("layout/app_activity_report_feedback_0".equals(tag)) {
          return new FeedbackDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_activity_report_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_REPORT_FEEDBACK_DETAIL: {
        if ("layout/app_activity_report_feedback_detail_0".equals(tag)) {
          return new ReportFeedbackDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_activity_report_feedback_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_REPORT_STORE_RESULT: {
        if ("layout/app_activity_report_store_result_0".equals(tag)) {
          return new ReportStoreResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_activity_report_store_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_REPORT_TO_SUPERIOR: {
        if ("layout/app_activity_report_to_superior_0".equals(tag)) {
          return new ReportToSuperiorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_activity_report_to_superior is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_SETTING: {
        if ("layout/app_activity_setting_0".equals(tag)) {
          return new SettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_SOLVER_LIST: {
        if ("layout/app_activity_solver_list_0".equals(tag)) {
          return new ContactListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_activity_solver_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_SPLASH: {
        if ("layout/app_activity_splash_0".equals(tag)) {
          return new SplashAdBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_STAFF_APPLY: {
        if ("layout/app_activity_staff_apply_0".equals(tag)) {
          return new StaffBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_activity_staff_apply is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_STAFF_FILTER: {
        if ("layout/app_activity_staff_filter_0".equals(tag)) {
          return new StaffFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_activity_staff_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_STAFF_VERIFY: {
        if ("layout/app_activity_staff_verify_0".equals(tag)) {
          return new AdminDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_activity_staff_verify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_STORE_CATEGORY_SELECT: {
        if ("layout/app_activity_store_category_select_0".equals(tag)) {
          return new StoreCategorySelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_activity_store_category_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_STORE_MANAGE: {
        if ("layout/app_activity_store_manage_0".equals(tag)) {
          // app_activity_store_manage is served by StoreEditBinding, and this case is the only
          // place that pairing is recorded.
          return new StoreEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_activity_store_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_STORE_PAGE: {
        if ("layout/app_activity_store_page_0".equals(tag)) {
          return new StorePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_activity_store_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_STORE_SEARCH: {
        if ("layout/app_activity_store_search_0".equals(tag)) {
          return new StoreSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_activity_store_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_STORE_TIME: {
        if ("layout/app_activity_store_time_0".equals(tag)) {
          return new StoreTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_activity_store_time is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_SUPPORTING_PAPER: {
        if ("layout/app_activity_supporting_paper_0".equals(tag)) {
          return new SupportingPaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_activity_supporting_paper is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_TREND_PUBLISH: {
        if ("layout/app_activity_trend_publish_0".equals(tag)) {
          return new TrendPublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_activity_trend_publish is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_VOTE_SELECTOR: {
        if ("layout/app_activity_vote_selector_0".equals(tag)) {
          return new VoteSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_activity_vote_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_YELLOW_PAGE_CATEGORY: {
        if ("layout/app_activity_yellow_page_category_0".equals(tag)) {
          return new YellowPageCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_activity_yellow_page_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_YELLOW_PAGE_DETAIL: {
        if ("layout/app_activity_yellow_page_detail_0".equals(tag)) {
          return new YellowPageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_activity_yellow_page_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_YELLOW_PAGE_DETAIL_LOCATION: {
        if ("layout/app_activity_yellow_page_detail_location_0".equals(tag)) {
          return new ActivityYellowPageDetailLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_activity_yellow_page_detail_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_YELLOW_PAGE_LIST: {
        if ("layout/app_activity_yellow_page_list_0".equals(tag)) {
          return new ActivityYellowPageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_activity_yellow_page_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_COMMUNITY: {
        if ("layout/app_fragment_community_0".equals(tag)) {
          return new FragmentCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_community is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_COMMUNITY_DETAIL: {
        if ("layout/app_fragment_community_detail_0".equals(tag)) {
          return new FragmentCommunityDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_community_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_COMMUNITY_NEW: {
        if ("layout/app_fragment_community_new_0".equals(tag)) {
          return new FragmentCommunityNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_community_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_FOLLOW: {
        if ("layout/app_fragment_follow_0".equals(tag)) {
          return new FollowFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_FOLLOW_LIST: {
        if ("layout/app_fragment_follow_list_0".equals(tag)) {
          return new FollowListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_follow_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_LIST: {
        if ("layout/app_fragment_list_0".equals(tag)) {
          return new ListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_LIST_TRANSPARENT: {
        if ("layout/app_fragment_list_transparent_0".equals(tag)) {
          return new ListTransparentFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_list_transparent is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_MINE: {
        if ("layout/app_fragment_mine_0".equals(tag)) {
          // app_fragment_mine is served by HomeTopBindingImpl; as with every layout, this case is
          // the only link between the two.
          return new HomeTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_STORE: {
        if ("layout/app_fragment_store_0".equals(tag)) {
          return new StoreFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_store is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_STORE_CHILD: {
        if ("layout/app_fragment_store_child_0".equals(tag)) {
          return new StoreChildFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_store_child is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_TREND: {
        if ("layout/app_fragment_trend_0".equals(tag)) {
          return new TrendMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_trend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_TREND_DETAIL: {
        if ("layout/app_fragment_trend_detail_0".equals(tag)) {
          return new TrendDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_trend_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_YELLOW_PAGE_DETAIL_TEXT: {
        if ("layout/app_fragment_yellow_page_detail_text_0".equals(tag)) {
          return new YellowPageDetailTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_yellow_page_detail_text is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADER_ACTIVITY_GOOD_DETAIL: {
        if ("layout/app_header_activity_good_detail_0".equals(tag)) {
          // The good detail header builds PointStoreGoodInfoBindingImpl. The point store good
          // detail header just after builds PointStoreGoodDetailBindingImpl2, which is separate
          // from the PointStoreGoodDetailBindingImpl used for id 52.
          return new PointStoreGoodInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_header_activity_good_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADER_ACTIVITY_POINT_STORE_GOOD_DETAIL: {
        if ("layout/app_header_activity_point_store_good_detail_0".equals(tag)) {
          return new PointStoreGoodDetailBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for app_header_activity_point_store_good_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADER_ACTIVITY_REPORT_FEEDBACK_DETAIL: {
        if ("layout/app_header_activity_report_feedback_detail_0".equals(tag)) {
          // ReportFeedbackDetailBindingImpl2 belongs to the header layout. The full report
          // feedback detail activity, id 55, uses ReportFeedbackDetailBindingImpl instead.
          return new ReportFeedbackDetailBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for app_header_activity_report_feedback_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADER_ACTIVITY_STORE_PAGE_COLLAPSE: {
        if ("layout/app_header_activity_store_page_collapse_0".equals(tag)) {
          return new HeaderStoreCollapseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_header_activity_store_page_collapse is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADER_ACTIVITY_STORE_PAGE_EXPAND: {
        if ("layout/app_header_activity_store_page_expand_0".equals(tag)) {
          return new StoreInfoBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for app_header_activity_store_page_expand is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADER_FRAGMENT_ACTIVITY_DETAIL: {
        if ("layout/app_header_fragment_activity_detail_0".equals(tag)) {
          // PrizeDetailBindingImpl is built for the activity detail header, while the clan detail
          // header below builds PrizeDetailBinding. These are distinct classes, and each case
          // names its own.
          return new PrizeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_header_fragment_activity_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADER_FRAGMENT_ANNOUNCEMENT_DETAIL: {
        if ("layout/app_header_fragment_announcement_detail_0".equals(tag)) {
          return new AnnouncementDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_header_fragment_announcement_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADER_FRAGMENT_CLAN_DETAIL: {
        if ("layout/app_header_fragment_clan_detail_0".equals(tag)) {
          return new PrizeDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_header_fragment_clan_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADER_FRAGMENT_COMMUNITY: {
        if ("layout/app_header_fragment_community_0".equals(tag)) {
          return new MainMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_header_fragment_community is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADER_FRAGMENT_FEEDBACK_DETAIL: {
        if ("layout/app_header_fragment_feedback_detail_0".equals(tag)) {
          // The feedback detail header constructs RecruitDetailBindingImpl, and the recruit detail
          // header constructs PeopleDetailWebBinding. Each case is the sole record of which class
          // belongs to its layout.
          return new RecruitDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_header_fragment_feedback_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADER_FRAGMENT_RECRUIT_DETAIL: {
        if ("layout/app_header_fragment_recruit_detail_0".equals(tag)) {
          return new PeopleDetailWebBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_header_fragment_recruit_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADER_FRAGMENT_RED_PEOPLE_DETAIL: {
        if ("layout/app_header_fragment_red_people_detail_0".equals(tag)) {
          return new RedPeopleVoteDetailBinding(component, view);
        }
        // Id 100 closes this block. Ids 101 and above are in createBindingGroupThree.
        throw new IllegalArgumentException("The tag for app_header_fragment_red_people_detail is invalid. Received: " + tag);
      }
    }
    // As in the first block, this line is reached only for an id with no case. Ids 51 to 100 each
    // have one.
    return null;
  }

  /**
   * Builds bindings for internal ids 101 through 119, with the same tag check and failure rules as
   * the other two factory methods. This block has room for ids up to 150 before getDataBinder
   * would need a fourth branch.
   */
  private final ViewDataBinding createBindingGroupThree(DataBindingComponent component, View view,
       int internalId, Object tag) {
    switch(internalId) {
      // Worked route: app_header_fragment_vote_detail maps to 101, and (101 - 1) / 50 = 2 selects
      // this method. A matching tag yields a VoteDetailHeaderBindingImpl.
      case  LAYOUT_HEADER_FRAGMENT_VOTE_DETAIL: {
        if ("layout/app_header_fragment_vote_detail_0".equals(tag)) {
          return new VoteDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_header_fragment_vote_detail is invalid. Received: " + tag);
      }
      // The constant, the tag string and the message all spell the layout as
      // app_header_fregment_trend_detail, matching the key in LayoutIdKeys. The spelling must stay
      // identical across all of them for the tag check and getLayoutId to agree.
      case  LAYOUT_HEADER_FREGMENT_TREND_DETAIL: {
        if ("layout/app_header_fregment_trend_detail_0".equals(tag)) {
          return new TrendDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_header_fregment_trend_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADER_PERSONAL_INFO: {
        if ("layout/app_header_personal_info_0".equals(tag)) {
          return new HeaderPersonalInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_header_personal_info is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADER_STORE_LIST_BANNER: {
        if ("layout/app_header_store_list_banner_0".equals(tag)) {
          return new HeaderStoreListBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_header_store_list_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDER_LOAD_FAILED: {
        if ("layout/app_holder_load_failed_0".equals(tag)) {
          // Nothing is cached: every call with a matching tag constructs a new binding object,
          // here and in every other case.
          return new LoadFailedHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_holder_load_failed is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDER_NO_INTERNET: {
        if ("layout/app_holder_no_internet_0".equals(tag)) {
          return new NoInternetHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_holder_no_internet is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_DETAIL_COMMENT: {
        if ("layout/app_item_detail_comment_0".equals(tag)) {
          return new CommentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_item_detail_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_LIST_JUST_TEXT: {
        if ("layout/app_item_list_just_text_0".equals(tag)) {
          return new ListItemTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_item_list_just_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_LIST_JUST_TEXT_WITH_COMMENT: {
        if ("layout/app_item_list_just_text_with_comment_0".equals(tag)) {
          return new ListItemTextCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_item_list_just_text_with_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_LIST_WITH_IMAGE: {
        if ("layout/app_item_list_with_image_0".equals(tag)) {
          return new ListItemWithImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_item_list_with_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_LIST_WITH_IMAGE_WITH_COMMENT: {
        if ("layout/app_item_list_with_image_with_comment_0".equals(tag)) {
          return new ListItemWithImageCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_item_list_with_image_with_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_MY_PUBLISH_MULTI_IMAGE: {
        if ("layout/app_item_my_publish_multi_image_0".equals(tag)) {
          // app_item_my_publish_multi_image builds TrendNineImageBindingImpl, while
          // app_item_trend_multi_image further down builds TrendMultiImageBindingImpl. The two
          // layouts do not share a binding class.
          return new TrendNineImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_item_my_publish_multi_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_MY_PUBLISH_ONLY_TEXT: {
        if ("layout/app_item_my_publish_only_text_0".equals(tag)) {
          return new TrendOnlyTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_item_my_publish_only_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_MY_PUBLISH_SINGLE_IMAGE: {
        if ("layout/app_item_my_publish_single_image_0".equals(tag)) {
          return new TrendSingleImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_item_my_publish_single_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_RED_PEOPLE_PROCESSING: {
        if ("layout/app_item_red_people_processing_0".equals(tag)) {
          return new RedPeopleProcessingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_item_red_people_processing is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_RED_PEOPLE_PROCESSING_NO_IMG: {
        if ("layout/app_item_red_people_processing_no_img_0".equals(tag)) {
          return new RedPeopleProcessingNoImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_item_red_people_processing_no_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_TREND_MULTI_IMAGE: {
        if ("layout/app_item_trend_multi_image_0".equals(tag)) {
          return new TrendMultiImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_item_trend_multi_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_TREND_ONLY_TEXT: {
        if ("layout/app_item_trend_only_text_0".equals(tag)) {
          return new ItemTrendOnlyTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_item_trend_only_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_TREND_SINGLE_IMAGE: {
        if ("layout/app_item_trend_single_image_0".equals(tag)) {
          // Id 119, the final case. TrendItemBinding is constructed with the same two arguments as
          // every other binding.
          return new TrendItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_item_trend_single_image is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case in this block. Ids 101 to 119 each have one.
    return null;
  }

  /**
   * Entry point for a single root view. The R.layout id is first translated to an internal id, and
   * 0 means the layout is not registered here, so the method returns null and leaves it unhandled.
   * A registered layout needs a non-null tag on its root view, otherwise a RuntimeException stops
   * the call before any factory runs. The exact value of the tag is checked later, inside the
   * chosen factory method, and exceptions thrown there propagate to the caller unchanged.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so an unknown layout id, or any id
    // never put in the static block, yields 0.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // 0 is never assigned as an internal id, which makes this test the only membership check.
    if (internalId > 0) {
      // The tag is read once and passed down, so the factory compares the same object that was
      // checked for null here.
      Object tag = view.getTag();
      // Thrown as a plain RuntimeException before any factory runs, so a null tag never reaches
      // the equals checks in the factory methods.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are split into groups of 50, one factory method per group.
      int switchVar = (internalId - 1) / 50;
      // Worked numbers: id 1 gives (1 - 1) / 50 = 0, and id 50 also gives 0. Id 51 gives 1, id 101
      // gives 2 and id 119 gives 2. Integer division truncates, so each block covers exactly fifty
      // ids, and the last block is only partly filled.
      switch(switchVar) {
        case 0: {
          return createBindingGroupOne(component, view, internalId, tag);
        }
        case 1: {
          return createBindingGroupTwo(component, view, internalId, tag);
        }
        // Ids 101 to 119, the only ones currently in the third block.
        case 2: {
          return createBindingGroupThree(component, view, internalId, tag);
        }
      }
    }
    // Reached for an unregistered layout, or for a block number with no case. For the registered
    // ids 1 to 119 the second cannot happen.
    return null;
  }

  /**
   * Variant for layouts inflated into several root views. A null or empty array returns null at
   * once. For a registered layout only the first view's tag is checked, and a missing tag throws a
   * RuntimeException. No binding is built from a view array here, so every path that does not
   * throw ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before indexing, so the views[0] access below cannot fail on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method. A result of 0 skips the tag check entirely.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (internalId > 0) {
      // Only the first element is examined; later views in the array are never read.
      View view = views[0];
      // A registered layout with an untagged first view fails here rather than returning null, the
      // same rule the single-view method applies.
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag string to its R.layout id, using the table in LayoutIdKeys.
   * Both a null tag and an unregistered tag return 0, so callers can read 0 as "not known to this
   * mapper". The strings in that table must match the ones tested in the factory methods character
   * for character. Otherwise a tag could resolve here yet fail the factory check, or the reverse.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning 0 here gives the same result a lookup of null would, since no null key is stored.
    // It does so without touching LayoutIdKeys, so that class is not initialized for a null tag.
    if (tag == null) {
      return 0;
    }
    // The first read of LayoutIdKeys.sKeys triggers that nested class's static initializer, so the
    // map of 119 entries is built on the first non-null call. The JVM runs that initializer once,
    // even with concurrent callers.
    Integer tmpVal = LayoutIdKeys.sKeys.get(tag);
    // The value is unboxed only after the null test, so an unknown tag returns 0 instead of
    // throwing NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding variable id into its name from BrIdKeys. SparseArray.get returns null
   * for an absent key, so any id outside 0 to 26 gives null. For example, id 0 gives "_all" and id
   * 19 gives "vm".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Like LayoutIdKeys, BrIdKeys is initialized on first use, here on the first call of this
    // method.
    String tmpVal = BrIdKeys.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Supplies one more mapper for layouts and ids this one does not cover. The returned list always
   * holds exactly one element, a new DataBinderMapperImpl from
   * androidx.databinding.library.baseAdapters. A new list and a new mapper are made on each call,
   * so a caller may keep or alter the returned list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the tag-to-layout table used only by getLayoutId. As a private nested class it is not
   * initialized until sKeys is first read, so code paths that never resolve a tag never build the
   * map.
   */
  private static class LayoutIdKeys {
    /**
     * Keys are the same tag strings the factory methods compare against, and values are R.layout
     * ids, not internal ids. Its 119 entries correspond one for one to the 119 entries of
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(119);

    static {
      // A duplicated key would replace the earlier value in the HashMap without any error, so each
      // tag string must appear once. Example: "layout/app_activity_add_my_address_0" returns
      // R.layout.app_activity_add_my_address, which INTERNAL_LAYOUT_ID_LOOKUP maps to 1.
      sKeys.put("layout/app_activity_add_my_address_0", R.layout.app_activity_add_my_address);
      sKeys.put("layout/app_activity_admin_register_0", R.layout.app_activity_admin_register);
      sKeys.put("layout/app_activity_admin_type_select_0", R.layout.app_activity_admin_type_select);
      sKeys.put("layout/app_activity_assign_feedback_opinion_0", R.layout.app_activity_assign_feedback_opinion);
      sKeys.put("layout/app_activity_clock_in_0", R.layout.app_activity_clock_in);
      sKeys.put("layout/app_activity_clock_in_area_select_0", R.layout.app_activity_clock_in_area_select);
      sKeys.put("layout/app_activity_clock_in_detail_0", R.layout.app_activity_clock_in_detail);
      sKeys.put("layout/app_activity_clock_in_statistics_0", R.layout.app_activity_clock_in_statistics);
      sKeys.put("layout/app_activity_community_activity_list_0", R.layout.app_activity_community_activity_list);
      sKeys.put("layout/app_activity_community_announcement_list_0", R.layout.app_activity_community_announcement_list);
      sKeys.put("layout/app_activity_community_choose_for_feedback_0", R.layout.app_activity_community_choose_for_feedback);
      sKeys.put("layout/app_activity_community_select_0", R.layout.app_activity_community_select);
      sKeys.put("layout/app_activity_detail_with_comment_0", R.layout.app_activity_detail_with_comment);
      sKeys.put("layout/app_activity_developer_0", R.layout.app_activity_developer);
      sKeys.put("layout/app_activity_export_clock_in_record_0", R.layout.app_activity_export_clock_in_record);
      sKeys.put("layout/app_activity_feedback_0", R.layout.app_activity_feedback);
      sKeys.put("layout/app_activity_feedback_end_0", R.layout.app_activity_feedback_end);
      sKeys.put("layout/app_activity_feedback_list_0", R.layout.app_activity_feedback_list);
      sKeys.put("layout/app_activity_feedback_waiting_0", R.layout.app_activity_feedback_waiting);
      sKeys.put("layout/app_activity_follow_my_store_0", R.layout.app_activity_follow_my_store);
      sKeys.put("layout/app_activity_get_invite_0", R.layout.app_activity_get_invite);
      sKeys.put("layout/app_activity_good_detail_0", R.layout.app_activity_good_detail);
      sKeys.put("layout/app_activity_good_publish_0", R.layout.app_activity_good_publish);
      sKeys.put("layout/app_activity_image_browse_0", R.layout.app_activity_image_browse);
      sKeys.put("layout/app_activity_input_email_0", R.layout.app_activity_input_email);
      sKeys.put("layout/app_activity_invite_0", R.layout.app_activity_invite);
      sKeys.put("layout/app_activity_local_image_browse_0", R.layout.app_activity_local_image_browse);
      sKeys.put("layout/app_activity_login_0", R.layout.app_activity_login);
      sKeys.put("layout/app_activity_main_0", R.layout.app_activity_main);
      sKeys.put("layout/app_activity_meet_hall_0", R.layout.app_activity_meet_hall);
      sKeys.put("layout/app_activity_mine_chart_0", R.layout.app_activity_mine_chart);
      sKeys.put("layout/app_activity_mission_list_0", R.layout.app_activity_mission_list);
      sKeys.put("layout/app_activity_modify_phone_0", R.layout.app_activity_modify_phone);
      sKeys.put("layout/app_activity_my_activity_0", R.layout.app_activity_my_activity);
      sKeys.put("layout/app_activity_my_address_list_0", R.layout.app_activity_my_address_list);
      sKeys.put("layout/app_activity_my_attention_user_0", R.layout.app_activity_my_attention_user);
      sKeys.put("layout/app_activity_my_comment_0", R.layout.app_activity_my_comment);
      sKeys.put("layout/app_activity_my_feedback_list_0", R.layout.app_activity_my_feedback_list);
      sKeys.put("layout/app_activity_my_info_0", R.layout.app_activity_my_info);
      sKeys.put("layout/app_activity_my_message_0", R.layout.app_activity_my_message);
      sKeys.put("layout/app_activity_my_order_0", R.layout.app_activity_my_order);
      sKeys.put("layout/app_activity_my_publish_0", R.layout.app_activity_my_publish);
      sKeys.put("layout/app_activity_my_voucher_0", R.layout.app_activity_my_voucher);
      sKeys.put("layout/app_activity_nearby_location_selector_0", R.layout.app_activity_nearby_location_selector);
      sKeys.put("layout/app_activity_open_store_apply_0", R.layout.app_activity_open_store_apply);
      sKeys.put("layout/app_activity_open_store_verify_0", R.layout.app_activity_open_store_verify);
      sKeys.put("layout/app_activity_order_manage_0", R.layout.app_activity_order_manage);
      sKeys.put("layout/app_activity_pay_0", R.layout.app_activity_pay);
      sKeys.put("layout/app_activity_pay_store_0", R.layout.app_activity_pay_store);
      sKeys.put("layout/app_activity_personal_info_0", R.layout.app_activity_personal_info);
      sKeys.put("layout/app_activity_point_store_0", R.layout.app_activity_point_store);
      sKeys.put("layout/app_activity_point_store_good_detail_0", R.layout.app_activity_point_store_good_detail);
      sKeys.put("layout/app_activity_recruit_activity_list_0", R.layout.app_activity_recruit_activity_list);
      sKeys.put("layout/app_activity_report_feedback_0", R.layout.app_activity_report_feedback);
      sKeys.put("layout/app_activity_report_feedback_detail_0", R.layout.app_activity_report_feedback_detail);
      sKeys.put("layout/app_activity_report_store_result_0", R.layout.app_activity_report_store_result);
      sKeys.put("layout/app_activity_report_to_superior_0", R.layout.app_activity_report_to_superior);
      sKeys.put("layout/app_activity_setting_0", R.layout.app_activity_setting);
      sKeys.put("layout/app_activity_solver_list_0", R.layout.app_activity_solver_list);
      sKeys.put("layout/app_activity_splash_0", R.layout.app_activity_splash);
      sKeys.put("layout/app_activity_staff_apply_0", R.layout.app_activity_staff_apply);
      sKeys.put("layout/app_activity_staff_filter_0", R.layout.app_activity_staff_filter);
      sKeys.put("layout/app_activity_staff_verify_0", R.layout.app_activity_staff_verify);
      sKeys.put("layout/app_activity_store_category_select_0", R.layout.app_activity_store_category_select);
      sKeys.put("layout/app_activity_store_manage_0", R.layout.app_activity_store_manage);
      sKeys.put("layout/app_activity_store_page_0", R.layout.app_activity_store_page);
      sKeys.put("layout/app_activity_store_search_0", R.layout.app_activity_store_search);
      sKeys.put("layout/app_activity_store_time_0", R.layout.app_activity_store_time);
      sKeys.put("layout/app_activity_supporting_paper_0", R.layout.app_activity_supporting_paper);
      sKeys.put("layout/app_activity_trend_publish_0", R.layout.app_activity_trend_publish);
      sKeys.put("layout/app_activity_vote_selector_0", R.layout.app_activity_vote_selector);
      sKeys.put("layout/app_activity_yellow_page_category_0", R.layout.app_activity_yellow_page_category);
      sKeys.put("layout/app_activity_yellow_page_detail_0", R.layout.app_activity_yellow_page_detail);
      sKeys.put("layout/app_activity_yellow_page_detail_location_0", R.layout.app_activity_yellow_page_detail_location);
      sKeys.put("layout/app_activity_yellow_page_list_0", R.layout.app_activity_yellow_page_list);
      sKeys.put("layout/app_fragment_community_0", R.layout.app_fragment_community);
      sKeys.put("layout/app_fragment_community_detail_0", R.layout.app_fragment_community_detail);
      sKeys.put("layout/app_fragment_community_new_0", R.layout.app_fragment_community_new);
      sKeys.put("layout/app_fragment_follow_0", R.layout.app_fragment_follow);
      sKeys.put("layout/app_fragment_follow_list_0", R.layout.app_fragment_follow_list);
      sKeys.put("layout/app_fragment_list_0", R.layout.app_fragment_list);
      sKeys.put("layout/app_fragment_list_transparent_0", R.layout.app_fragment_list_transparent);
      sKeys.put("layout/app_fragment_mine_0", R.layout.app_fragment_mine);
      sKeys.put("layout/app_fragment_store_0", R.layout.app_fragment_store);
      sKeys.put("layout/app_fragment_store_child_0", R.layout.app_fragment_store_child);
      sKeys.put("layout/app_fragment_trend_0", R.layout.app_fragment_trend);
      sKeys.put("layout/app_fragment_trend_detail_0", R.layout.app_fragment_trend_detail);
      sKeys.put("layout/app_fragment_yellow_page_detail_text_0", R.layout.app_fragment_yellow_page_detail_text);
      sKeys.put("layout/app_header_activity_good_detail_0", R.layout.app_header_activity_good_detail);
      sKeys.put("layout/app_header_activity_point_store_good_detail_0", R.layout.app_header_activity_point_store_good_detail);
      sKeys.put("layout/app_header_activity_report_feedback_detail_0", R.layout.app_header_activity_report_feedback_detail);
      sKeys.put("layout/app_header_activity_store_page_collapse_0", R.layout.app_header_activity_store_page_collapse);
      sKeys.put("layout/app_header_activity_store_page_expand_0", R.layout.app_header_activity_store_page_expand);
      sKeys.put("layout/app_header_fragment_activity_detail_0", R.layout.app_header_fragment_activity_detail);
      sKeys.put("layout/app_header_fragment_announcement_detail_0", R.layout.app_header_fragment_announcement_detail);
      sKeys.put("layout/app_header_fragment_clan_detail_0", R.layout.app_header_fragment_clan_detail);
      sKeys.put("layout/app_header_fragment_community_0", R.layout.app_header_fragment_community);
      sKeys.put("layout/app_header_fragment_feedback_detail_0", R.layout.app_header_fragment_feedback_detail);
      sKeys.put("layout/app_header_fragment_recruit_detail_0", R.layout.app_header_fragment_recruit_detail);
      sKeys.put("layout/app_header_fragment_red_people_detail_0", R.layout.app_header_fragment_red_people_detail);
      sKeys.put("layout/app_header_fragment_vote_detail_0", R.layout.app_header_fragment_vote_detail);
      // Spelled to match exactly the tag string checked in createBindingGroupThree.
      sKeys.put("layout/app_header_fregment_trend_detail_0", R.layout.app_header_fregment_trend_detail);
      sKeys.put("layout/app_header_personal_info_0", R.layout.app_header_personal_info);
      sKeys.put("layout/app_header_store_list_banner_0", R.layout.app_header_store_list_banner);
      sKeys.put("layout/app_holder_load_failed_0", R.layout.app_holder_load_failed);
      sKeys.put("layout/app_holder_no_internet_0", R.layout.app_holder_no_internet);
      sKeys.put("layout/app_item_detail_comment_0", R.layout.app_item_detail_comment);
      sKeys.put("layout/app_item_list_just_text_0", R.layout.app_item_list_just_text);
      sKeys.put("layout/app_item_list_just_text_with_comment_0", R.layout.app_item_list_just_text_with_comment);
      sKeys.put("layout/app_item_list_with_image_0", R.layout.app_item_list_with_image);
      sKeys.put("layout/app_item_list_with_image_with_comment_0", R.layout.app_item_list_with_image_with_comment);
      sKeys.put("layout/app_item_my_publish_multi_image_0", R.layout.app_item_my_publish_multi_image);
      sKeys.put("layout/app_item_my_publish_only_text_0", R.layout.app_item_my_publish_only_text);
      sKeys.put("layout/app_item_my_publish_single_image_0", R.layout.app_item_my_publish_single_image);
      sKeys.put("layout/app_item_red_people_processing_0", R.layout.app_item_red_people_processing);
      sKeys.put("layout/app_item_red_people_processing_no_img_0", R.layout.app_item_red_people_processing_no_img);
      sKeys.put("layout/app_item_trend_multi_image_0", R.layout.app_item_trend_multi_image);
      sKeys.put("layout/app_item_trend_only_text_0", R.layout.app_item_trend_only_text);
      // Last entry, for the layout whose internal id is 119.
      sKeys.put("layout/app_item_trend_single_image_0", R.layout.app_item_trend_single_image);
    }
  }

  /**
   * Table of variable ids to names, used only by convertBrIdToString. Ids run without gaps from 0
   * to 26, with one name each.
   */
  private static class BrIdKeys {
    /**
     * The initial capacity of 28 leaves room for all 27 entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(28);

    static {
      // In data binding, variable id 0 named "_all" stands for a change to every property, rather
      // than to one named property.
      sKeys.put(0, "_all");
      sKeys.put(1, "columnPic");
      sKeys.put(2, "recommendTime");
      sKeys.put(3, "prizeNum");
      sKeys.put(4, "type");
      sKeys.put(5, "prize");
      sKeys.put(6, "concern");
      sKeys.put(7, "shareCount");
      sKeys.put(8, "videoUrl");
      sKeys.put(9, "checked");
      sKeys.put(10, "androidSource");
      sKeys.put(11, "videoTime");
      sKeys.put(12, "labelName");
      sKeys.put(13, "author");
      sKeys.put(14, "follow");
      sKeys.put(15, "commentCount");
      sKeys.put(16, "prizeCount");
      sKeys.put(17, "imageUrl1");
      sKeys.put(18, "imageUrl2");
      // Names are looked up by exact id, so renumbering an entry changes what a given id converts
      // to.
      sKeys.put(19, "vm");
      sKeys.put(20, "imageUrl3");
      sKeys.put(21, "name");
      sKeys.put(22, "collect");
      sKeys.put(23, "entity");
      sKeys.put(24, "closeComment");
      sKeys.put(25, "columnName");
      // Id 26 is the highest, so convertBrIdToString returns null for 27 and beyond.
      sKeys.put(26, "lookNum");
    }
  }
}
