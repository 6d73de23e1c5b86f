/*
 * Shows feedback items in tabs, one FeedbackListFragment per status code, with an area filter and
 * a button for new feedback. parseArguments gets the AreaFilterHelper view model, sets the bottom
 * views for the stored user type, resets the selection, wires the area picker for permitted types
 * and builds the tabs. vm.fragments is the shared list that area changes, activity results and
 * user-change events walk to reload every tab. A "user_info_change" event hands the new user to
 * the view model, reloads all lists and updates the bottom views.
 */
package cn.com.zenvoto.xingfushequ.ui.main.community.feedback

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import cn.com.zenvoto.xingfushequ.App
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.ui.ZActivity
import cn.com.zenvoto.xingfushequ.data.AnalyticsHelper
import cn.com.zenvoto.xingfushequ.data.entity.UserEntity
import cn.com.zenvoto.xingfushequ.databinding.FeedbackListBinding
import cn.com.zenvoto.xingfushequ.ui.adapter.ShadowLineTabAdapter
import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import cn.com.zenvoto.xingfushequ.utils.helper.AreaChangeHelper
import cn.com.zenvoto.xingfushequ.utils.helper.DialogHelper
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs
import com.jeremyliao.liveeventbus.LiveEventBus
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class FeedbackListActivity : ZActivity<FeedbackListBinding, AreaFilterHelper>() {

    override fun getLayoutId() = R.layout.app_activity_feedback_list

    override fun statusBarIsTransparent() = true
    override fun parseArguments(bundle: Bundle?) {
        val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        val mViewModel = ViewModelProvider(this, factory).get(AreaFilterHelper::class.java)
        vm = mViewModel
        updateBottomViews(UserPrefs.userType,true)
        vm.resetSelection()
        // user types that may switch the area
        val areaPermittedUserType = intArrayOf(11, 8, 7)
        // For example type 8 gets a clickable area menu, while type 2 has the menu hidden.
        if(UserPrefs.userType in areaPermittedUserType){
            binding.areaMenuText.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime = 0L

                override fun onClick(v: View?) {
                    val now = System.currentTimeMillis()
                    // ignore repeated clicks within one second
                    if (now - lastClickTime > 1000L) {
                        lastClickTime = now
                        // After a new area is picked, every tab's list reloads.
                        AreaChangeHelper.showAreaSelector(activity,vm){
                            refreshFragments()
                        }
                    }
                }
            })
        }else{
            binding.areaMenuText.visibility = View.GONE
        }
        binding.appToolbar.setBgVisibility(View.GONE)
        setupTabs()

    }

    override fun initListeners() {
        binding.feedbackButton.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                val now = System.currentTimeMillis()
                // ignore repeated clicks within one second
                if (now - lastClickTime > 1000L) {
                    lastClickTime = now
                    AnalyticsHelper.trackEvent("feedback_button_click")
                    if (UserPrefs.isLoggedIn()) {
                        val intent = Intent(activity, FeedbackActivity::class.java)
                        startActivityForResult(intent, 0)
                    } else {
                        DialogHelper.showLoginRequiredDialog(activity,true)
                                .show(supportFragmentManager)
                    }
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code is not checked, so any RESULT_OK result jumps to the first tab and
        // reloads every list.
        if (resultCode == Activity.RESULT_OK) {
            // false switches pages without the scroll animation.
            binding.viewPager.setCurrentItem(0,false)


            vm.fragments.forEach{
                it.refreshList()
            }

        }
    }

    private fun setupTabs() {

        val len = vm.statusCodes.size
        // One fragment per tab type, in the same order. statusNames must have the same length, since
        // getCount reads statusNames while getItem indexes these fragments.
        vm.fragments.clear()
        repeat(len){
            vm.fragments.add(FeedbackListFragment.newInstance(vm.statusCodes[it]))
        }
        binding.viewPager.apply {
            // A limit one below the tab count keeps every other page retained, so refreshList also
            // reaches tabs not on screen; with 4 status codes the limit is 3.
            offscreenPageLimit = vm.statusCodes.size - 1
            // With this behaviour only the visible page's fragment is resumed; the other pages
            // stop at STARTED.
            adapter = object : androidx.fragment.app.FragmentPagerAdapter(supportFragmentManager,FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getItem(position: Int): Fragment {
                    return vm.fragments[position]
                }

                // After a recreate the pager shows its restored page, so vm.fragments must point at it.
                override fun instantiateItem(container: ViewGroup, position: Int): Any =
                    super.instantiateItem(container, position).also { vm.fragments[position] = it as FeedbackListFragment }

                override fun getPageTitle(position: Int): CharSequence {
                    return vm.statusNames[position]
                }

                override fun getCount(): Int {
                    return vm.statusNames.size
                }
            }

        }

        val commonNavigator = CommonNavigator(activity)
        // Adjust mode spreads the tabs evenly across the indicator's width.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = ShadowLineTabAdapter(
                vm.statusNames,
                17,
                floatArrayOf(1f,1f,0.8f,1f),
                -1,
                -1,
                -1,
                ViewUtils.dpToPx(4),
                0,
                0,
                3,
                -1) { position ->
            binding.viewPager.setCurrentItem(position)
        }
        binding.tabLayout.navigator = commonNavigator
        // Binding keeps the indicator in step when the user swipes between pages.
        ViewPagerHelper.bind(binding.tabLayout, binding.viewPager)
    }

   /**
    * Types 2, 11, 9 and 8 never see the feedback button or bottom images, whatever visible says;
    * any other type, null included, follows visible. So types 11 and 8 can change the area but not
    * start new feedback from here.
    */
   fun updateBottomViews(userType:Int?,visible:Boolean){
       if(userType != 2 &&
               userType != 11 &&
               userType != 9 &&
               userType != 8
               ) {
           val visibility = if(visible) View.VISIBLE else View.GONE
           binding.feedbackButton.visibility = visibility
           binding.bottomImage.visibility = visibility
           binding.bottomTopImage.visibility = visibility
       }else{
           binding.feedbackButton.visibility = View.GONE
           binding.bottomImage.visibility = View.GONE
           binding.bottomTopImage.visibility = View.GONE
       }
   }

    /**
     * Reloads every tab's list, including the ones currently off screen.
     */
    fun refreshFragments(){
        vm.fragments.forEach {
            it.refreshList()
        }
    }

    override fun initData() {
        // The observer is bound to this activity's lifecycle, so events are delivered only while
        // it is active and stop once it is destroyed.
        LiveEventBus.get("user_info_change",UserEntity::class.java).observe(this,
        Observer {ue->
            vm.applyUser(ue)
            refreshFragments()
            // visible is always true here, so only the user type decides whether the bottom views
            // show.
            updateBottomViews(ue?.userType,true)

        })
    }
}
