/*
 * Turns an inflated view of one of this app's 74 layouts into the binding object for that layout,
 * and answers the reverse lookups the binding library asks a mapper for. A layout resource id is
 * first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 74. A switch on that
 * number then checks the root view's tag string and constructs the matching binding class.
 * getLayoutId goes the other way, from tag string to resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString reads InnerBrLookup. All shared state is static tables, filled during class
 * initialization and only read afterward by the code here.
 */
package com.qualato.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualato.app.databinding.ActivityAddressEditBindingImpl;
import com.qualato.app.databinding.ActivityAddressInfoBindingImpl;
import com.qualato.app.databinding.ActivityAgreementBindingImpl;
import com.qualato.app.databinding.ActivityAllCourseBindingImpl;
import com.qualato.app.databinding.ActivityAllCourseDetailsBindingImpl;
import com.qualato.app.databinding.ActivityAlreadyPayBindingImpl;
import com.qualato.app.databinding.ActivityApplyMeetingBindingImpl;
import com.qualato.app.databinding.ActivityCamBindingImpl;
import com.qualato.app.databinding.ActivityCardEditBindingImpl;
import com.qualato.app.databinding.ActivityCardInfoBindingImpl;
import com.qualato.app.databinding.ActivityHospitalSelectBindingImpl;
import com.qualato.app.databinding.ActivityInformationFillingBindingImpl;
import com.qualato.app.databinding.ActivityJifenListBindingImpl;
import com.qualato.app.databinding.ActivityKechengPaihangBindingImpl;
import com.qualato.app.databinding.ActivityLoginBindingImpl;
import com.qualato.app.databinding.ActivityMainBindingImpl;
import com.qualato.app.databinding.ActivityMeetingEndBindingImpl;
import com.qualato.app.databinding.ActivityMessageNotifyBindingImpl;
import com.qualato.app.databinding.ActivityMyJifenBindingImpl;
import com.qualato.app.databinding.ActivityMyLiveBindingImpl;
import com.qualato.app.databinding.ActivityMyMeetingBindingImpl;
import com.qualato.app.databinding.ActivityMyStudyBindingImpl;
import com.qualato.app.databinding.ActivityMyWatchBindingImpl;
import com.qualato.app.databinding.ActivityPersonalCenterBindingImpl;
import com.qualato.app.databinding.ActivityPersonalDataBindingImpl;
import com.qualato.app.databinding.ActivityPersonalDataEditBindingImpl;
import com.qualato.app.databinding.ActivityPersonalEditBindingImpl;
import com.qualato.app.databinding.ActivityPlayBindingImpl;
import com.qualato.app.databinding.ActivityProjectSelectionBindingImpl;
import com.qualato.app.databinding.ActivityRegisterBindingImpl;
import com.qualato.app.databinding.ActivityRegisterNextBindingImpl;
import com.qualato.app.databinding.ActivitySignConfrimBindingImpl;
import com.qualato.app.databinding.ActivitySplashBindingImpl;
import com.qualato.app.databinding.ActivityStreamingByCameraBindingImpl;
import com.qualato.app.databinding.ActivityTeachBindingImpl;
import com.qualato.app.databinding.ActivityTeachVideoBindingImpl;
import com.qualato.app.databinding.ActivityWaitLiveBindingImpl;
import com.qualato.app.databinding.AllCourseListItemBindingImpl;
import com.qualato.app.databinding.AnswerListItemBindingImpl;
import com.qualato.app.databinding.AnswerSelectListItemBindingImpl;
import com.qualato.app.databinding.AttentionPopupLayoutBindingImpl;
import com.qualato.app.databinding.CoursewareDeleteItemBindingImpl;
import com.qualato.app.databinding.CoursewarePopupBindingImpl;
import com.qualato.app.databinding.FragmentAnswerBindingImpl;
import com.qualato.app.databinding.FragmentCourseDescriptionBindingImpl;
import com.qualato.app.databinding.FragmentCoursewareBindingImpl;
import com.qualato.app.databinding.FragmentHomeBindingImpl;
import com.qualato.app.databinding.FragmentMeBindingImpl;
import com.qualato.app.databinding.FragmentMyMeetingBindingImpl;
import com.qualato.app.databinding.FragmentStudyBindingImpl;
import com.qualato.app.databinding.HomeAllCourseListItemBindingImpl;
import com.qualato.app.databinding.ItemAddressBindingImpl;
import com.qualato.app.databinding.ItemCardBindingImpl;
import com.qualato.app.databinding.ItemHomeLiveBindingImpl;
import com.qualato.app.databinding.ItemHospitalBindingImpl;
import com.qualato.app.databinding.ItemJifenBindingImpl;
import com.qualato.app.databinding.ItemKechengBindingImpl;
import com.qualato.app.databinding.ItemLessonCoverBindingImpl;
import com.qualato.app.databinding.ItemMeetingBindingImpl;
import com.qualato.app.databinding.ItemMessageNotifyBindingImpl;
import com.qualato.app.databinding.ItemMineBindingImpl;
import com.qualato.app.databinding.ItemMineTopicBindingImpl;
import com.qualato.app.databinding.ItemMyJifenBindingImpl;
import com.qualato.app.databinding.ItemMyMeetingBindingImpl;
import com.qualato.app.databinding.ItemMyWatchBindingImpl;
import com.qualato.app.databinding.ItemSectionBindingImpl;
import com.qualato.app.databinding.ItemTextBindingImpl;
import com.qualato.app.databinding.LayoutMeetingRecycPopBindingImpl;
import com.qualato.app.databinding.LayoutRecycBindingImpl;
import com.qualato.app.databinding.LivePopupBindingImpl;
import com.qualato.app.databinding.MyStudyListItemBindingImpl;
import com.qualato.app.databinding.ResolutionPopupBindingImpl;
import com.qualato.app.databinding.StartingToWorkBindingImpl;
import com.qualato.app.databinding.TeacherLiveListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers only for the layouts and variable ids listed in its own tables. Anything absent yields
 * null or 0. collectDependencies names two further mappers that a caller can consult as well.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder treats 0 as not one of its layouts, so a constant of 0 would make its layout
   * unreachable.
   */
  private static final int LAYOUT_ACTIVITYADDRESSEDIT = 1;

  private static final int LAYOUT_ACTIVITYADDRESSINFO = 2;

  private static final int LAYOUT_ACTIVITYAGREEMENT = 3;

  private static final int LAYOUT_ACTIVITYALLCOURSE = 4;

  private static final int LAYOUT_ACTIVITYALLCOURSEDETAILS = 5;

  private static final int LAYOUT_ACTIVITYALREADYPAY = 6;

  private static final int LAYOUT_ACTIVITYAPPLYMEETING = 7;

  private static final int LAYOUT_ACTIVITYCAM = 8;

  private static final int LAYOUT_ACTIVITYCARDEDIT = 9;

  private static final int LAYOUT_ACTIVITYCARDINFO = 10;

  private static final int LAYOUT_ACTIVITYHOSPITALSELECT = 11;

  private static final int LAYOUT_ACTIVITYINFORMATIONFILLING = 12;

  private static final int LAYOUT_ACTIVITYJIFENLIST = 13;

  private static final int LAYOUT_ACTIVITYKECHENGPAIHANG = 14;

  private static final int LAYOUT_ACTIVITYLOGIN = 15;

  /**
   * Numbers follow the sorted order of the layout names, so activity_main sits at 16 between
   * activity_login at 15 and activity_meeting_end at 17. The constants are private, so renumbering
   * stays inside this class as long as the table and the switch change together.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 16;

  private static final int LAYOUT_ACTIVITYMEETINGEND = 17;

  private static final int LAYOUT_ACTIVITYMESSAGENOTIFY = 18;

  private static final int LAYOUT_ACTIVITYMYJIFEN = 19;

  private static final int LAYOUT_ACTIVITYMYLIVE = 20;

  private static final int LAYOUT_ACTIVITYMYMEETING = 21;

  private static final int LAYOUT_ACTIVITYMYSTUDY = 22;

  private static final int LAYOUT_ACTIVITYMYWATCH = 23;

  private static final int LAYOUT_ACTIVITYPERSONALCENTER = 24;

  private static final int LAYOUT_ACTIVITYPERSONALDATA = 25;

  private static final int LAYOUT_ACTIVITYPERSONALDATAEDIT = 26;

  private static final int LAYOUT_ACTIVITYPERSONALEDIT = 27;

  private static final int LAYOUT_ACTIVITYPLAY = 28;

  private static final int LAYOUT_ACTIVITYPROJECTSELECTION = 29;

  private static final int LAYOUT_ACTIVITYREGISTER = 30;

  private static final int LAYOUT_ACTIVITYREGISTERNEXT = 31;

  private static final int LAYOUT_ACTIVITYSIGNCONFRIM = 32;

  private static final int LAYOUT_ACTIVITYSPLASH = 33;

  private static final int LAYOUT_ACTIVITYSTREAMINGBYCAMERA = 34;

  private static final int LAYOUT_ACTIVITYTEACH = 35;

  private static final int LAYOUT_ACTIVITYTEACHVIDEO = 36;

  private static final int LAYOUT_ACTIVITYWAITLIVE = 37;

  /**
   * Numbers 1 to 37 all belong to layouts starting with activity_. From 38 to 74 come the
   * remaining layouts: list items, popups, fragments and item_ rows.
   */
  private static final int LAYOUT_ALLCOURSELISTITEM = 38;

  private static final int LAYOUT_ANSWERLISTITEM = 39;

  private static final int LAYOUT_ANSWERSELECTLISTITEM = 40;

  private static final int LAYOUT_ATTENTIONPOPUPLAYOUT = 41;

  private static final int LAYOUT_COURSEWAREDELETEITEM = 42;

  private static final int LAYOUT_COURSEWAREPOPUP = 43;

  /**
   * Fragment layouts take 44 to 50. Their bindings are built exactly like the activity ones, from
   * a component and a single root view.
   */
  private static final int LAYOUT_FRAGMENTANSWER = 44;

  private static final int LAYOUT_FRAGMENTCOURSEDESCRIPTION = 45;

  private static final int LAYOUT_FRAGMENTCOURSEWARE = 46;

  private static final int LAYOUT_FRAGMENTHOME = 47;

  private static final int LAYOUT_FRAGMENTME = 48;

  private static final int LAYOUT_FRAGMENTMYMEETING = 49;

  private static final int LAYOUT_FRAGMENTSTUDY = 50;

  private static final int LAYOUT_HOMEALLCOURSELISTITEM = 51;

  private static final int LAYOUT_ITEMADDRESS = 52;

  private static final int LAYOUT_ITEMCARD = 53;

  private static final int LAYOUT_ITEMHOMELIVE = 54;

  private static final int LAYOUT_ITEMHOSPITAL = 55;

  private static final int LAYOUT_ITEMJIFEN = 56;

  private static final int LAYOUT_ITEMKECHENG = 57;

  private static final int LAYOUT_ITEMLESSONCOVER = 58;

  private static final int LAYOUT_ITEMMEETING = 59;

  private static final int LAYOUT_ITEMMESSAGENOTIFY = 60;

  private static final int LAYOUT_ITEMMINE = 61;

  private static final int LAYOUT_ITEMMINETOPIC = 62;

  private static final int LAYOUT_ITEMMYJIFEN = 63;

  private static final int LAYOUT_ITEMMYMEETING = 64;

  private static final int LAYOUT_ITEMMYWATCH = 65;

  private static final int LAYOUT_ITEMSECTION = 66;

  private static final int LAYOUT_ITEMTEXT = 67;

  private static final int LAYOUT_LAYOUTMEETINGRECYCPOP = 68;

  private static final int LAYOUT_LAYOUTRECYC = 69;

  private static final int LAYOUT_LIVEPOPUP = 70;

  private static final int LAYOUT_MYSTUDYLISTITEM = 71;

  private static final int LAYOUT_RESOLUTIONPOPUP = 72;

  private static final int LAYOUT_STARTINGTOWORK = 73;

  /**
   * 74 is the highest number, and both lookup tables are sized to this count. A new layout needs a
   * new constant here, a put in each table and a case in the switch.
   */
  private static final int LAYOUT_TEACHERLIVELISTITEM = 74;

  /**
   * Keyed by R.layout resource id and valued by the local number above; a missing key reads as 0.
   * SparseIntArray keeps its keys sorted and finds them by binary search, so a lookup among 74
   * keys takes at most about 7 comparisons without boxing the ints. The initial capacity gives
   * room for all 74 puts without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(74);

  static {
    // Each put pairs a layout resource id with its local number. The same layout must also have
    // its tag string in InnerLayoutIdLookup, or getLayoutId returns 0 for a tag that getDataBinder
    // accepts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_edit, LAYOUT_ACTIVITYADDRESSEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_info, LAYOUT_ACTIVITYADDRESSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agreement, LAYOUT_ACTIVITYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_course, LAYOUT_ACTIVITYALLCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_course_details, LAYOUT_ACTIVITYALLCOURSEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_already_pay, LAYOUT_ACTIVITYALREADYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_meeting, LAYOUT_ACTIVITYAPPLYMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cam, LAYOUT_ACTIVITYCAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_edit, LAYOUT_ACTIVITYCARDEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_info, LAYOUT_ACTIVITYCARDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hospital_select, LAYOUT_ACTIVITYHOSPITALSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_information_filling, LAYOUT_ACTIVITYINFORMATIONFILLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jifen_list, LAYOUT_ACTIVITYJIFENLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kecheng_paihang, LAYOUT_ACTIVITYKECHENGPAIHANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // Worked case: R.layout.activity_main is stored with the value 16. Case 16 in getDataBinder
    // then accepts only the tag "layout/activity_main_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_meeting_end, LAYOUT_ACTIVITYMEETINGEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_notify, LAYOUT_ACTIVITYMESSAGENOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_jifen, LAYOUT_ACTIVITYMYJIFEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_live, LAYOUT_ACTIVITYMYLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_meeting, LAYOUT_ACTIVITYMYMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_study, LAYOUT_ACTIVITYMYSTUDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_watch, LAYOUT_ACTIVITYMYWATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_center, LAYOUT_ACTIVITYPERSONALCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_data, LAYOUT_ACTIVITYPERSONALDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_data_edit, LAYOUT_ACTIVITYPERSONALDATAEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_edit, LAYOUT_ACTIVITYPERSONALEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play, LAYOUT_ACTIVITYPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_project_selection, LAYOUT_ACTIVITYPROJECTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_next, LAYOUT_ACTIVITYREGISTERNEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_confrim, LAYOUT_ACTIVITYSIGNCONFRIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_streaming_by_camera, LAYOUT_ACTIVITYSTREAMINGBYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teach, LAYOUT_ACTIVITYTEACH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teach_video, LAYOUT_ACTIVITYTEACHVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wait_live, LAYOUT_ACTIVITYWAITLIVE);
    // Keys are resource ids, not names, so the order of these puts does not affect lookup;
    // SparseIntArray sorts keys as they are inserted.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.all_course_list_item, LAYOUT_ALLCOURSELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.answer_list_item, LAYOUT_ANSWERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.answer_select_list_item, LAYOUT_ANSWERSELECTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attention_popup_layout, LAYOUT_ATTENTIONPOPUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.courseware_delete_item, LAYOUT_COURSEWAREDELETEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.courseware_popup, LAYOUT_COURSEWAREPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_answer, LAYOUT_FRAGMENTANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_description, LAYOUT_FRAGMENTCOURSEDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_courseware, LAYOUT_FRAGMENTCOURSEWARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_meeting, LAYOUT_FRAGMENTMYMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_study, LAYOUT_FRAGMENTSTUDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_all_course_list_item, LAYOUT_HOMEALLCOURSELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address, LAYOUT_ITEMADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card, LAYOUT_ITEMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_live, LAYOUT_ITEMHOMELIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hospital, LAYOUT_ITEMHOSPITAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_jifen, LAYOUT_ITEMJIFEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_kecheng, LAYOUT_ITEMKECHENG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lesson_cover, LAYOUT_ITEMLESSONCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meeting, LAYOUT_ITEMMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_notify, LAYOUT_ITEMMESSAGENOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine, LAYOUT_ITEMMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_topic, LAYOUT_ITEMMINETOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_jifen, LAYOUT_ITEMMYJIFEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_meeting, LAYOUT_ITEMMYMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_watch, LAYOUT_ITEMMYWATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_section, LAYOUT_ITEMSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text, LAYOUT_ITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_meeting_recyc_pop, LAYOUT_LAYOUTMEETINGRECYCPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recyc, LAYOUT_LAYOUTRECYC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_popup, LAYOUT_LIVEPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_study_list_item, LAYOUT_MYSTUDYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.resolution_popup, LAYOUT_RESOLUTIONPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.starting_to_work, LAYOUT_STARTINGTOWORK);
    // SparseIntArray holds one value per key, so a second put with the same resource id would
    // replace the earlier local number rather than add an entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.teacher_live_list_item, LAYOUT_TEACHERLIVELISTITEM);
  }

  /**
   * Returns the binding for a single root view, or null when layoutId is not one of the 74 known
   * layouts. For a known layout the view's tag must be the exact string for that layout. A wrong
   * or missing tag throws instead of returning null, so the caller sees it as an error.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown ids, including 0, read as 0 here. Example: R.layout.activity_login gives 15, while a
    // resource id missing from the table gives 0 and goes straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The view is not read for unknown layouts, so a view without a tag only becomes an error once
    // the layout is known.
    if(localizedLayoutId > 0) {
      // The tag may be any Object. Only a String equal to the expected value matches below, so a
      // non-String tag reaches the IllegalArgumentException of its case.
      final Object tag = view.getTag();
      // A null tag is rejected here with its own message. Without this check it would fail the
      // case's equals test and throw IllegalArgumentException with "Received: null" instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case follows one pattern: compare the tag, construct the binding on a match, and
      // otherwise throw with the layout name and the received tag. No case falls through, because
      // every block ends in a return or a throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDRESSEDIT: {
          // The constant string is the receiver of equals, so the test cannot fail on the tag's
          // type. The trailing _0 is part of the required value, so
          // "layout/activity_address_edit_1" is rejected.
          if ("layout/activity_address_edit_0".equals(tag)) {
            // The binding receives both the component and the view. This method keeps no reference
            // to the result, so each call builds a new binding object.
            return new ActivityAddressEditBindingImpl(component, view);
          }
          // The message carries the received tag, so a mismatch shows which tag was actually
          // found. String concatenation calls the tag's toString for it.
          throw new IllegalArgumentException("The tag for activity_address_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESSINFO: {
          if ("layout/activity_address_info_0".equals(tag)) {
            return new ActivityAddressInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAGREEMENT: {
          if ("layout/activity_agreement_0".equals(tag)) {
            return new ActivityAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALLCOURSE: {
          if ("layout/activity_all_course_0".equals(tag)) {
            return new ActivityAllCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALLCOURSEDETAILS: {
          if ("layout/activity_all_course_details_0".equals(tag)) {
            return new ActivityAllCourseDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_course_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALREADYPAY: {
          if ("layout/activity_already_pay_0".equals(tag)) {
            return new ActivityAlreadyPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_already_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYMEETING: {
          if ("layout/activity_apply_meeting_0".equals(tag)) {
            return new ActivityApplyMeetingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_meeting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAM: {
          if ("layout/activity_cam_0".equals(tag)) {
            return new ActivityCamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cam is invalid. Received: " + tag);
        }
        // activity_card_edit and activity_card_info have separate numbers, 9 and 10, and separate
        // tags. A view tagged for one therefore never yields the binding of the other.
        case  LAYOUT_ACTIVITYCARDEDIT: {
          if ("layout/activity_card_edit_0".equals(tag)) {
            return new ActivityCardEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_card_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARDINFO: {
          if ("layout/activity_card_info_0".equals(tag)) {
            return new ActivityCardInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_card_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOSPITALSELECT: {
          if ("layout/activity_hospital_select_0".equals(tag)) {
            return new ActivityHospitalSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hospital_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFORMATIONFILLING: {
          if ("layout/activity_information_filling_0".equals(tag)) {
            return new ActivityInformationFillingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_information_filling is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJIFENLIST: {
          if ("layout/activity_jifen_list_0".equals(tag)) {
            return new ActivityJifenListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jifen_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKECHENGPAIHANG: {
          if ("layout/activity_kecheng_paihang_0".equals(tag)) {
            return new ActivityKechengPaihangBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_kecheng_paihang is invalid. Received: " + tag);
        }
        // Worked case: R.layout.activity_login gives 15, and the tag "layout/activity_login_0"
        // builds an ActivityLoginBindingImpl. A tag such as "layout/activity_main_0" throws
        // IllegalArgumentException naming activity_login.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEETINGEND: {
          if ("layout/activity_meeting_end_0".equals(tag)) {
            return new ActivityMeetingEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_meeting_end is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGENOTIFY: {
          if ("layout/activity_message_notify_0".equals(tag)) {
            return new ActivityMessageNotifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_notify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYJIFEN: {
          if ("layout/activity_my_jifen_0".equals(tag)) {
            return new ActivityMyJifenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_jifen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYLIVE: {
          if ("layout/activity_my_live_0".equals(tag)) {
            return new ActivityMyLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_live is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYMEETING: {
          if ("layout/activity_my_meeting_0".equals(tag)) {
            return new ActivityMyMeetingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_meeting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYSTUDY: {
          if ("layout/activity_my_study_0".equals(tag)) {
            return new ActivityMyStudyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_study is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYWATCH: {
          if ("layout/activity_my_watch_0".equals(tag)) {
            return new ActivityMyWatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_watch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALCENTER: {
          if ("layout/activity_personal_center_0".equals(tag)) {
            return new ActivityPersonalCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_center is invalid. Received: " + tag);
        }
        // personal_data at 25, personal_data_edit at 26 and personal_edit at 27 each have their
        // own tag, and equals never matches on a prefix. "layout/activity_personal_data_0" is
        // therefore accepted only by this case.
        case  LAYOUT_ACTIVITYPERSONALDATA: {
          if ("layout/activity_personal_data_0".equals(tag)) {
            return new ActivityPersonalDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALDATAEDIT: {
          if ("layout/activity_personal_data_edit_0".equals(tag)) {
            return new ActivityPersonalDataEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_data_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALEDIT: {
          if ("layout/activity_personal_edit_0".equals(tag)) {
            return new ActivityPersonalEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAY: {
          if ("layout/activity_play_0".equals(tag)) {
            return new ActivityPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROJECTSELECTION: {
          if ("layout/activity_project_selection_0".equals(tag)) {
            return new ActivityProjectSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_project_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERNEXT: {
          if ("layout/activity_register_next_0".equals(tag)) {
            return new ActivityRegisterNextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_next is invalid. Received: " + tag);
        }
        // The name sign_confrim appears in four places: the constant, the put, this tag string and
        // InnerLayoutIdLookup. Renaming the layout means updating all four together.
        case  LAYOUT_ACTIVITYSIGNCONFRIM: {
          if ("layout/activity_sign_confrim_0".equals(tag)) {
            return new ActivitySignConfrimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_confrim is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTREAMINGBYCAMERA: {
          if ("layout/activity_streaming_by_camera_0".equals(tag)) {
            return new ActivityStreamingByCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_streaming_by_camera is invalid. Received: " + tag);
        }
        // activity_teach at 35 and activity_teach_video at 36 are distinct cases. The tag
        // "layout/activity_teach_video_0" does not satisfy this check even though it begins the
        // same way.
        case  LAYOUT_ACTIVITYTEACH: {
          if ("layout/activity_teach_0".equals(tag)) {
            return new ActivityTeachBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_teach is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEACHVIDEO: {
          if ("layout/activity_teach_video_0".equals(tag)) {
            return new ActivityTeachVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_teach_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWAITLIVE: {
          if ("layout/activity_wait_live_0".equals(tag)) {
            return new ActivityWaitLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wait_live is invalid. Received: " + tag);
        }
        // List-item layouts go through the same check. Because a binding is built on every call,
        // each row view passed in gets its own binding.
        case  LAYOUT_ALLCOURSELISTITEM: {
          if ("layout/all_course_list_item_0".equals(tag)) {
            return new AllCourseListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for all_course_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ANSWERLISTITEM: {
          if ("layout/answer_list_item_0".equals(tag)) {
            return new AnswerListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for answer_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ANSWERSELECTLISTITEM: {
          if ("layout/answer_select_list_item_0".equals(tag)) {
            return new AnswerSelectListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for answer_select_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTENTIONPOPUPLAYOUT: {
          if ("layout/attention_popup_layout_0".equals(tag)) {
            return new AttentionPopupLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attention_popup_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEWAREDELETEITEM: {
          if ("layout/courseware_delete_item_0".equals(tag)) {
            return new CoursewareDeleteItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for courseware_delete_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEWAREPOPUP: {
          if ("layout/courseware_popup_0".equals(tag)) {
            return new CoursewarePopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for courseware_popup is invalid. Received: " + tag);
        }
        // Fragment layouts use the same tag form, "layout/<name>_0", and the same two-argument
        // constructor as the activity layouts above.
        case  LAYOUT_FRAGMENTANSWER: {
          if ("layout/fragment_answer_0".equals(tag)) {
            return new FragmentAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSEDESCRIPTION: {
          if ("layout/fragment_course_description_0".equals(tag)) {
            return new FragmentCourseDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_description is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSEWARE: {
          if ("layout/fragment_courseware_0".equals(tag)) {
            return new FragmentCoursewareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_courseware is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        // fragment_me at 48 and fragment_my_meeting at 49 differ only after "fragment_m". Their
        // full tag strings still differ, so each view reaches only its own binding class.
        case  LAYOUT_FRAGMENTME: {
          if ("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYMEETING: {
          if ("layout/fragment_my_meeting_0".equals(tag)) {
            return new FragmentMyMeetingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_meeting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTUDY: {
          if ("layout/fragment_study_0".equals(tag)) {
            return new FragmentStudyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_study is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEALLCOURSELISTITEM: {
          if ("layout/home_all_course_list_item_0".equals(tag)) {
            return new HomeAllCourseListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_all_course_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDRESS: {
          if ("layout/item_address_0".equals(tag)) {
            return new ItemAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARD: {
          if ("layout/item_card_0".equals(tag)) {
            return new ItemCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMELIVE: {
          if ("layout/item_home_live_0".equals(tag)) {
            return new ItemHomeLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_live is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOSPITAL: {
          if ("layout/item_hospital_0".equals(tag)) {
            return new ItemHospitalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hospital is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMJIFEN: {
          if ("layout/item_jifen_0".equals(tag)) {
            return new ItemJifenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_jifen is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMKECHENG: {
          if ("layout/item_kecheng_0".equals(tag)) {
            return new ItemKechengBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_kecheng is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLESSONCOVER: {
          if ("layout/item_lesson_cover_0".equals(tag)) {
            return new ItemLessonCoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lesson_cover is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEETING: {
          if ("layout/item_meeting_0".equals(tag)) {
            return new ItemMeetingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_meeting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGENOTIFY: {
          if ("layout/item_message_notify_0".equals(tag)) {
            return new ItemMessageNotifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_notify is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINE: {
          if ("layout/item_mine_0".equals(tag)) {
            return new ItemMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine is invalid. Received: " + tag);
        }
        // item_mine at 61 and item_mine_topic at 62 share a prefix, but each tag is matched as a
        // whole string.
        case  LAYOUT_ITEMMINETOPIC: {
          if ("layout/item_mine_topic_0".equals(tag)) {
            return new ItemMineTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYJIFEN: {
          if ("layout/item_my_jifen_0".equals(tag)) {
            return new ItemMyJifenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_jifen is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYMEETING: {
          if ("layout/item_my_meeting_0".equals(tag)) {
            return new ItemMyMeetingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_meeting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYWATCH: {
          if ("layout/item_my_watch_0".equals(tag)) {
            return new ItemMyWatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_watch is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECTION: {
          if ("layout/item_section_0".equals(tag)) {
            return new ItemSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEXT: {
          if ("layout/item_text_0".equals(tag)) {
            return new ItemTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMEETINGRECYCPOP: {
          if ("layout/layout_meeting_recyc_pop_0".equals(tag)) {
            return new LayoutMeetingRecycPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_meeting_recyc_pop is invalid. Received: " + tag);
        }
        // layout_recyc at 69 follows layout_meeting_recyc_pop at 68 in the sorted order. Its tag
        // must still start with "layout/", giving "layout/layout_recyc_0".
        case  LAYOUT_LAYOUTRECYC: {
          if ("layout/layout_recyc_0".equals(tag)) {
            return new LayoutRecycBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recyc is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEPOPUP: {
          if ("layout/live_popup_0".equals(tag)) {
            return new LivePopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_MYSTUDYLISTITEM: {
          if ("layout/my_study_list_item_0".equals(tag)) {
            return new MyStudyListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_study_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RESOLUTIONPOPUP: {
          if ("layout/resolution_popup_0".equals(tag)) {
            return new ResolutionPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for resolution_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_STARTINGTOWORK: {
          if ("layout/starting_to_work_0".equals(tag)) {
            return new StartingToWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for starting_to_work is invalid. Received: " + tag);
        }
        // The switch has no default branch. Every number the table can return has a case, and any
        // other value would leave the switch and reach the final return null.
        case  LAYOUT_TEACHERLIVELISTITEM: {
          if ("layout/teacher_live_list_item_0".equals(tag)) {
            return new TeacherLiveListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for teacher_live_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from the table, since every known layout either returns
    // or throws inside the switch.
    return null;
  }

  /**
   * Variant for a layout whose content is passed as several root views. It returns null for a null
   * or empty array before any lookup, reads the tag only from views[0], and throws when that tag
   * is null for a known layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // These checks come first so that views[0] below cannot fail on an empty array or a null
    // reference to the array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table lookup as the single-view method. An unknown id returns null without reading any
    // tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read here; tags on the other views in the array are not
      // examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases. For a known layout with a tagged first view, control leaves it
      // and the method returns null; the only exception this method raises is the null-tag check
      // above.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: a tag such as "layout/item_card_0" gives
   * R.layout.item_card. A null or unknown tag gives 0, the same value the binder table uses for
   * "absent".
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get would just return null for a null key it doesn't hold. This early return makes
    // the null case explicit and skips initializing InnerLayoutIdLookup for it.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static block. The 74-entry
    // map is therefore built on the first non-null tag, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test, because unboxing null would throw
    // NullPointerException. Example: "layout/item_card_1" is not a key, so 0 is returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name through InnerBrLookup: 1 gives "showCancel" and 3 gives
   * "listener". Ids outside 0 to 3 give null, since SparseArray.get returns null for a missing
   * key; nothing here throws.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call holding two more mappers: the binding library's base-adapters
   * mapper first, then the mapper of another package. The list is sized for exactly those two
   * entries.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Fully qualified names are required because both classes share the simple name
    // DataBinderMapperImpl with this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.callezo.framework.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for binding variables in its own nested class. The table is
   * therefore built on the first call of convertBrIdToString, not together with the outer class.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 is named "_all", and ids 1 to 3 follow as showCancel, handler and listener.
      // convertBrIdToString returns exactly these strings.
      sKeys.put(0, "_all");
      sKeys.put(1, "showCancel");
      sKeys.put(2, "handler");
      sKeys.put(3, "listener");
    }
  }

  /**
   * Tag string to resource id, the inverse of the tag strings tested in getDataBinder. Kept in a
   * nested class so the map is built only when getLayoutId first needs it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 74 with HashMap's default 0.75 load factor rounds up to 128 buckets
     * with a resize threshold of 96. All 74 puts fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(74);

    static {
      // Every key has the form layout/<name>_0 and must equal the string its switch case compares
      // with. Otherwise getLayoutId could return an id whose binding then fails the tag check in
      // getDataBinder.
      sKeys.put("layout/activity_address_edit_0", R.layout.activity_address_edit);
      sKeys.put("layout/activity_address_info_0", R.layout.activity_address_info);
      sKeys.put("layout/activity_agreement_0", R.layout.activity_agreement);
      sKeys.put("layout/activity_all_course_0", R.layout.activity_all_course);
      sKeys.put("layout/activity_all_course_details_0", R.layout.activity_all_course_details);
      sKeys.put("layout/activity_already_pay_0", R.layout.activity_already_pay);
      sKeys.put("layout/activity_apply_meeting_0", R.layout.activity_apply_meeting);
      sKeys.put("layout/activity_cam_0", R.layout.activity_cam);
      sKeys.put("layout/activity_card_edit_0", R.layout.activity_card_edit);
      sKeys.put("layout/activity_card_info_0", R.layout.activity_card_info);
      sKeys.put("layout/activity_hospital_select_0", R.layout.activity_hospital_select);
      sKeys.put("layout/activity_information_filling_0", R.layout.activity_information_filling);
      sKeys.put("layout/activity_jifen_list_0", R.layout.activity_jifen_list);
      sKeys.put("layout/activity_kecheng_paihang_0", R.layout.activity_kecheng_paihang);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_meeting_end_0", R.layout.activity_meeting_end);
      sKeys.put("layout/activity_message_notify_0", R.layout.activity_message_notify);
      sKeys.put("layout/activity_my_jifen_0", R.layout.activity_my_jifen);
      sKeys.put("layout/activity_my_live_0", R.layout.activity_my_live);
      sKeys.put("layout/activity_my_meeting_0", R.layout.activity_my_meeting);
      sKeys.put("layout/activity_my_study_0", R.layout.activity_my_study);
      sKeys.put("layout/activity_my_watch_0", R.layout.activity_my_watch);
      sKeys.put("layout/activity_personal_center_0", R.layout.activity_personal_center);
      sKeys.put("layout/activity_personal_data_0", R.layout.activity_personal_data);
      sKeys.put("layout/activity_personal_data_edit_0", R.layout.activity_personal_data_edit);
      sKeys.put("layout/activity_personal_edit_0", R.layout.activity_personal_edit);
      sKeys.put("layout/activity_play_0", R.layout.activity_play);
      sKeys.put("layout/activity_project_selection_0", R.layout.activity_project_selection);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_register_next_0", R.layout.activity_register_next);
      sKeys.put("layout/activity_sign_confrim_0", R.layout.activity_sign_confrim);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_streaming_by_camera_0", R.layout.activity_streaming_by_camera);
      // Keys are whole strings, so "layout/activity_teach_0" and "layout/activity_teach_video_0"
      // are separate entries even though one begins like the other.
      sKeys.put("layout/activity_teach_0", R.layout.activity_teach);
      sKeys.put("layout/activity_teach_video_0", R.layout.activity_teach_video);
      sKeys.put("layout/activity_wait_live_0", R.layout.activity_wait_live);
      sKeys.put("layout/all_course_list_item_0", R.layout.all_course_list_item);
      sKeys.put("layout/answer_list_item_0", R.layout.answer_list_item);
      sKeys.put("layout/answer_select_list_item_0", R.layout.answer_select_list_item);
      sKeys.put("layout/attention_popup_layout_0", R.layout.attention_popup_layout);
      sKeys.put("layout/courseware_delete_item_0", R.layout.courseware_delete_item);
      sKeys.put("layout/courseware_popup_0", R.layout.courseware_popup);
      sKeys.put("layout/fragment_answer_0", R.layout.fragment_answer);
      sKeys.put("layout/fragment_course_description_0", R.layout.fragment_course_description);
      sKeys.put("layout/fragment_courseware_0", R.layout.fragment_courseware);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_me_0", R.layout.fragment_me);
      sKeys.put("layout/fragment_my_meeting_0", R.layout.fragment_my_meeting);
      sKeys.put("layout/fragment_study_0", R.layout.fragment_study);
      sKeys.put("layout/home_all_course_list_item_0", R.layout.home_all_course_list_item);
      sKeys.put("layout/item_address_0", R.layout.item_address);
      sKeys.put("layout/item_card_0", R.layout.item_card);
      sKeys.put("layout/item_home_live_0", R.layout.item_home_live);
      sKeys.put("layout/item_hospital_0", R.layout.item_hospital);
      sKeys.put("layout/item_jifen_0", R.layout.item_jifen);
      sKeys.put("layout/item_kecheng_0", R.layout.item_kecheng);
      sKeys.put("layout/item_lesson_cover_0", R.layout.item_lesson_cover);
      sKeys.put("layout/item_meeting_0", R.layout.item_meeting);
      sKeys.put("layout/item_message_notify_0", R.layout.item_message_notify);
      sKeys.put("layout/item_mine_0", R.layout.item_mine);
      sKeys.put("layout/item_mine_topic_0", R.layout.item_mine_topic);
      sKeys.put("layout/item_my_jifen_0", R.layout.item_my_jifen);
      sKeys.put("layout/item_my_meeting_0", R.layout.item_my_meeting);
      sKeys.put("layout/item_my_watch_0", R.layout.item_my_watch);
      sKeys.put("layout/item_section_0", R.layout.item_section);
      sKeys.put("layout/item_text_0", R.layout.item_text);
      sKeys.put("layout/layout_meeting_recyc_pop_0", R.layout.layout_meeting_recyc_pop);
      sKeys.put("layout/layout_recyc_0", R.layout.layout_recyc);
      sKeys.put("layout/live_popup_0", R.layout.live_popup);
      sKeys.put("layout/my_study_list_item_0", R.layout.my_study_list_item);
      sKeys.put("layout/resolution_popup_0", R.layout.resolution_popup);
      sKeys.put("layout/starting_to_work_0", R.layout.starting_to_work);
      // HashMap keeps one value per key, so a duplicate key would overwrite the earlier entry.
      // Each of the 74 keys here names a different layout.
      sKeys.put("layout/teacher_live_list_item_0", R.layout.teacher_live_list_item);
    }
  }
}
