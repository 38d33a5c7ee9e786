/*
 * Turns a layout resource id and an inflated root view into the matching generated binding object,
 * and turns a view tag string back into a layout resource id. A resource id is first reduced to a
 * small local number through a sparse lookup table, and a switch on that number picks the binding
 * class. The view's tag must exactly match the string expected for that layout before the binding
 * is built. Two nested holder classes keep the reverse tables: tag string to layout id, and
 * binding-variable id to name. The mapper also hands back two further mappers through
 * collectDependencies, so layouts it doesn't know can be resolved elsewhere.
 */
package com.fenvanex;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanex.databinding.ActivityAboutUsBindingImpl;
import com.fenvanex.databinding.ActivityAddAwardBindingImpl;
import com.fenvanex.databinding.ActivityAddMissYouBindingImpl;
import com.fenvanex.databinding.ActivityAddVacancyBindingImpl;
import com.fenvanex.databinding.ActivityApplyNowBindingImpl;
import com.fenvanex.databinding.ActivityAwardDetailBindingImpl;
import com.fenvanex.databinding.ActivityAwardListBindingImpl;
import com.fenvanex.databinding.ActivityBirthdayListBindingImpl;
import com.fenvanex.databinding.ActivityBusinessAddBindingImpl;
import com.fenvanex.databinding.ActivityBusinessDetailBindingImpl;
import com.fenvanex.databinding.ActivityBusinessListBindingImpl;
import com.fenvanex.databinding.ActivityCardScanBindingImpl;
import com.fenvanex.databinding.ActivityCommitteeDetialsBindingImpl;
import com.fenvanex.databinding.ActivityCommitteeListBindingImpl;
import com.fenvanex.databinding.ActivityDashboardBindingImpl;
import com.fenvanex.databinding.ActivityEducationalInstituteBindingImpl;
import com.fenvanex.databinding.ActivityEmagzineBindingImpl;
import com.fenvanex.databinding.ActivityEventDetailBindingImpl;
import com.fenvanex.databinding.ActivityEventsBindingImpl;
import com.fenvanex.databinding.ActivityFullImageBindingImpl;
import com.fenvanex.databinding.ActivityGoldCardHistoryBindingImpl;
import com.fenvanex.databinding.ActivityIntroducationBindingImpl;
import com.fenvanex.databinding.ActivityLoginBindingImpl;
import com.fenvanex.databinding.ActivityMemberListBindingImpl;
import com.fenvanex.databinding.ActivityMemberProfileBindingImpl;
import com.fenvanex.databinding.ActivityProfileBindingImpl;
import com.fenvanex.databinding.ActivitySignUpBindingImpl;
import com.fenvanex.databinding.ActivitySocialWorkDetailBindingImpl;
import com.fenvanex.databinding.ActivitySocialWorkListBindingImpl;
import com.fenvanex.databinding.ActivityVacancyListBindingImpl;
import com.fenvanex.databinding.ActivityViewDocumentsBindingImpl;
import com.fenvanex.databinding.ActivityWebViewBindingImpl;
import com.fenvanex.databinding.ActivityWillMissBindingImpl;
import com.fenvanex.databinding.FragmentCalenderBindingImpl;
import com.fenvanex.databinding.FragmentHomeBindingImpl;
import com.fenvanex.databinding.FragmentMapViewBindingImpl;
import com.fenvanex.databinding.FragmentPhotosBindingImpl;
import com.fenvanex.databinding.InflateActionBarLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no instance state; every table is static and filled once by static initializers, so
 * separate instances share the same lookups and the methods can be called in any order.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 38 with no gaps and none is 0, because SparseIntArray.get yields 0 for
   * a missing key and getDataBinder treats 0 as "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYADDAWARD = 2;

  private static final int LAYOUT_ACTIVITYADDMISSYOU = 3;

  private static final int LAYOUT_ACTIVITYADDVACANCY = 4;

  private static final int LAYOUT_ACTIVITYAPPLYNOW = 5;

  private static final int LAYOUT_ACTIVITYAWARDDETAIL = 6;

  private static final int LAYOUT_ACTIVITYAWARDLIST = 7;

  private static final int LAYOUT_ACTIVITYBIRTHDAYLIST = 8;

  private static final int LAYOUT_ACTIVITYBUSINESSADD = 9;

  private static final int LAYOUT_ACTIVITYBUSINESSDETAIL = 10;

  private static final int LAYOUT_ACTIVITYBUSINESSLIST = 11;

  private static final int LAYOUT_ACTIVITYCARDSCAN = 12;

  private static final int LAYOUT_ACTIVITYCOMMITTEEDETIALS = 13;

  private static final int LAYOUT_ACTIVITYCOMMITTEELIST = 14;

  private static final int LAYOUT_ACTIVITYDASHBOARD = 15;

  private static final int LAYOUT_ACTIVITYEDUCATIONALINSTITUTE = 16;

  private static final int LAYOUT_ACTIVITYEMAGZINE = 17;

  private static final int LAYOUT_ACTIVITYEVENTDETAIL = 18;

  private static final int LAYOUT_ACTIVITYEVENTS = 19;

  private static final int LAYOUT_ACTIVITYFULLIMAGE = 20;

  private static final int LAYOUT_ACTIVITYGOLDCARDHISTORY = 21;

  private static final int LAYOUT_ACTIVITYINTRODUCATION = 22;

  private static final int LAYOUT_ACTIVITYLOGIN = 23;

  private static final int LAYOUT_ACTIVITYMEMBERLIST = 24;

  private static final int LAYOUT_ACTIVITYMEMBERPROFILE = 25;

  private static final int LAYOUT_ACTIVITYPROFILE = 26;

  private static final int LAYOUT_ACTIVITYSIGNUP = 27;

  private static final int LAYOUT_ACTIVITYSOCIALWORKDETAIL = 28;

  private static final int LAYOUT_ACTIVITYSOCIALWORKLIST = 29;

  private static final int LAYOUT_ACTIVITYVACANCYLIST = 30;

  private static final int LAYOUT_ACTIVITYVIEWDOCUMENTS = 31;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 32;

  private static final int LAYOUT_ACTIVITYWILLMISS = 33;

  private static final int LAYOUT_FRAGMENTCALENDER = 34;

  private static final int LAYOUT_FRAGMENTHOME = 35;

  private static final int LAYOUT_FRAGMENTMAPVIEW = 36;

  private static final int LAYOUT_FRAGMENTPHOTOS = 37;

  /**
   * The highest local id, 38, equals the number of layouts, the capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP and the capacity of the HashMap in InnerLayoutIdLookup; a new layout
   * needs a new constant, a put below, a switch case and a tag entry.
   */
  private static final int LAYOUT_INFLATEACTIONBARLAYOUT = 38;

  /**
   * Keyed by the R.layout resource id, valued by the local constant above; the capacity of 38 only
   * presizes the array, it is not a limit.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(38);

  static {
    // Each put pairs one layout resource with its local id; a layout left out of this block reads
    // back as 0, and getDataBinder then returns null for it instead of throwing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_award, LAYOUT_ACTIVITYADDAWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_miss_you, LAYOUT_ACTIVITYADDMISSYOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_vacancy, LAYOUT_ACTIVITYADDVACANCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_now, LAYOUT_ACTIVITYAPPLYNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_award_detail, LAYOUT_ACTIVITYAWARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_award_list, LAYOUT_ACTIVITYAWARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_birthday_list, LAYOUT_ACTIVITYBIRTHDAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business_add, LAYOUT_ACTIVITYBUSINESSADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business_detail, LAYOUT_ACTIVITYBUSINESSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business_list, LAYOUT_ACTIVITYBUSINESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_scan, LAYOUT_ACTIVITYCARDSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_committee_detials, LAYOUT_ACTIVITYCOMMITTEEDETIALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_committee_list, LAYOUT_ACTIVITYCOMMITTEELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_educational_institute, LAYOUT_ACTIVITYEDUCATIONALINSTITUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_emagzine, LAYOUT_ACTIVITYEMAGZINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_event_detail, LAYOUT_ACTIVITYEVENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_events, LAYOUT_ACTIVITYEVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_full_image, LAYOUT_ACTIVITYFULLIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gold_card_history, LAYOUT_ACTIVITYGOLDCARDHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_introducation, LAYOUT_ACTIVITYINTRODUCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_list, LAYOUT_ACTIVITYMEMBERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_profile, LAYOUT_ACTIVITYMEMBERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_social_work_detail, LAYOUT_ACTIVITYSOCIALWORKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_social_work_list, LAYOUT_ACTIVITYSOCIALWORKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vacancy_list, LAYOUT_ACTIVITYVACANCYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_documents, LAYOUT_ACTIVITYVIEWDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_will_miss, LAYOUT_ACTIVITYWILLMISS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calender, LAYOUT_FRAGMENTCALENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map_view, LAYOUT_FRAGMENTMAPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photos, LAYOUT_FRAGMENTPHOTOS);
    // The order of the puts doesn't matter for lookups, since SparseIntArray keeps its keys sorted
    // whatever order they arrive in.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_action_bar_layout, LAYOUT_INFLATEACTIONBARLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id missing from the table, such as a layout that isn't listed above, this
    // reads 0 rather than throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only listed layouts reach the tag check; every other id falls through to the null at the
    // end, which lets a caller try another mapper.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in, not from any child view.
      final Object tag = view.getTag();
      // A listed layout whose root has no tag is an error here, not a miss: it throws rather than
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value from 1 to 38 has a case, and each case either returns a new binding or throws,
      // so for a listed layout control never leaves the switch normally.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // Example: a view inflated from activity_about_us whose tag is the string
          // "layout/activity_about_us_0" gets an ActivityAboutUsBindingImpl; the comparison is an
          // exact equals, so a tag with any other suffix fails.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // A non-null tag that differs from the expected string throws IllegalArgumentException,
          // and the message includes the tag actually received to help find the mismatched view.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDAWARD: {
          if ("layout/activity_add_award_0".equals(tag)) {
            return new ActivityAddAwardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_award is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDMISSYOU: {
          if ("layout/activity_add_miss_you_0".equals(tag)) {
            return new ActivityAddMissYouBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_miss_you is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDVACANCY: {
          if ("layout/activity_add_vacancy_0".equals(tag)) {
            return new ActivityAddVacancyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_vacancy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYNOW: {
          if ("layout/activity_apply_now_0".equals(tag)) {
            return new ActivityApplyNowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_now is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAWARDDETAIL: {
          if ("layout/activity_award_detail_0".equals(tag)) {
            return new ActivityAwardDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_award_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAWARDLIST: {
          if ("layout/activity_award_list_0".equals(tag)) {
            return new ActivityAwardListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_award_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBIRTHDAYLIST: {
          if ("layout/activity_birthday_list_0".equals(tag)) {
            return new ActivityBirthdayListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_birthday_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUSINESSADD: {
          if ("layout/activity_business_add_0".equals(tag)) {
            return new ActivityBusinessAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_business_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUSINESSDETAIL: {
          if ("layout/activity_business_detail_0".equals(tag)) {
            return new ActivityBusinessDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_business_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUSINESSLIST: {
          if ("layout/activity_business_list_0".equals(tag)) {
            return new ActivityBusinessListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_business_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARDSCAN: {
          if ("layout/activity_card_scan_0".equals(tag)) {
            return new ActivityCardScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_card_scan is invalid. Received: " + tag);
        }
        // The layout name is compared exactly as spelled, so this string, the put in the static
        // block and the entry in InnerLayoutIdLookup must all keep the same spelling.
        case  LAYOUT_ACTIVITYCOMMITTEEDETIALS: {
          if ("layout/activity_committee_detials_0".equals(tag)) {
            return new ActivityCommitteeDetialsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_committee_detials is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMITTEELIST: {
          if ("layout/activity_committee_list_0".equals(tag)) {
            return new ActivityCommitteeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_committee_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDASHBOARD: {
          if ("layout/activity_dashboard_0".equals(tag)) {
            return new ActivityDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDUCATIONALINSTITUTE: {
          if ("layout/activity_educational_institute_0".equals(tag)) {
            return new ActivityEducationalInstituteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_educational_institute is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMAGZINE: {
          if ("layout/activity_emagzine_0".equals(tag)) {
            return new ActivityEmagzineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_emagzine is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVENTDETAIL: {
          if ("layout/activity_event_detail_0".equals(tag)) {
            return new ActivityEventDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_event_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVENTS: {
          if ("layout/activity_events_0".equals(tag)) {
            return new ActivityEventsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_events is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFULLIMAGE: {
          if ("layout/activity_full_image_0".equals(tag)) {
            return new ActivityFullImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_full_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOLDCARDHISTORY: {
          if ("layout/activity_gold_card_history_0".equals(tag)) {
            return new ActivityGoldCardHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gold_card_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTRODUCATION: {
          if ("layout/activity_introducation_0".equals(tag)) {
            return new ActivityIntroducationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_introducation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBERLIST: {
          if ("layout/activity_member_list_0".equals(tag)) {
            return new ActivityMemberListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBERPROFILE: {
          if ("layout/activity_member_profile_0".equals(tag)) {
            return new ActivityMemberProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_sign_up_0".equals(tag)) {
            return new ActivitySignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOCIALWORKDETAIL: {
          if ("layout/activity_social_work_detail_0".equals(tag)) {
            return new ActivitySocialWorkDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_social_work_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOCIALWORKLIST: {
          if ("layout/activity_social_work_list_0".equals(tag)) {
            return new ActivitySocialWorkListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_social_work_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVACANCYLIST: {
          if ("layout/activity_vacancy_list_0".equals(tag)) {
            return new ActivityVacancyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vacancy_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWDOCUMENTS: {
          if ("layout/activity_view_documents_0".equals(tag)) {
            return new ActivityViewDocumentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_documents is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWILLMISS: {
          if ("layout/activity_will_miss_0".equals(tag)) {
            return new ActivityWillMissBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_will_miss is invalid. Received: " + tag);
        }
        // The fragment layouts follow the same pattern as the activity layouts: an exact tag match
        // builds the binding, and anything else throws.
        case  LAYOUT_FRAGMENTCALENDER: {
          if ("layout/fragment_calender_0".equals(tag)) {
            return new FragmentCalenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calender is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAPVIEW: {
          if ("layout/fragment_map_view_0".equals(tag)) {
            return new FragmentMapViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHOTOS: {
          if ("layout/fragment_photos_0".equals(tag)) {
            return new FragmentPhotosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photos is invalid. Received: " + tag);
        }
        // This is the last case, for local id 38; a layout added later needs its own case here, or
        // its local id would fall out of the switch and reach the null below.
        case  LAYOUT_INFLATEACTIONBARLAYOUT: {
          if ("layout/inflate_action_bar_layout_0".equals(tag)) {
            return new InflateActionBarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_action_bar_layout is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup, so views[0] below is never read from an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; any other views in the array are not looked at.
      final Object tag = views[0].getTag();
      // As in the single-view overload, a listed layout whose first view has no tag throws rather
      // than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No case here builds a binding from a view array, so every call that doesn't throw returns
    // null, whether or not the layout is listed.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, which also keeps the HashMap lookup from
    // being asked for a null key.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fragment_home_0" gives R.layout.fragment_home, while a string with a
    // different suffix or spelling gives null from the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes a found value; a missing entry becomes 0 here, not a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is present, giving "_all"; any other id yields null from SparseArray.get, and that
    // null is passed straight back.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for exactly the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The first dependency is the base adapters mapper that comes with the androidx data binding
    // library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The second dependency is a mapper from another library package, so layouts bound by that
    // library are resolved by its own mapper and not by this class.
    result.add(new com.github.islamkhsh.DataBinderMapperImpl());
    return result;
  }

  /**
   * Used as a holder class: its static block runs the first time sKeys is read, which happens in
   * convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Holds one entry, so the capacity is 1.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only binding-variable id this mapper can name.
      sKeys.put(0, "_all");
    }
  }

  /**
   * The reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the tag strings that the getDataBinder
   * switch compares against; it is filled the first time getLayoutId reads it with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A requested capacity of 38 rounds up to 64 buckets, which with the default load factor of
     * 0.75 holds up to 48 entries, so the 38 puts below never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(38);

    static {
      // Each key is "layout/", then the layout name, then "_0"; it must equal, character for
      // character, the literal tested in that layout's case in getDataBinder.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_add_award_0", R.layout.activity_add_award);
      sKeys.put("layout/activity_add_miss_you_0", R.layout.activity_add_miss_you);
      sKeys.put("layout/activity_add_vacancy_0", R.layout.activity_add_vacancy);
      sKeys.put("layout/activity_apply_now_0", R.layout.activity_apply_now);
      sKeys.put("layout/activity_award_detail_0", R.layout.activity_award_detail);
      sKeys.put("layout/activity_award_list_0", R.layout.activity_award_list);
      sKeys.put("layout/activity_birthday_list_0", R.layout.activity_birthday_list);
      sKeys.put("layout/activity_business_add_0", R.layout.activity_business_add);
      sKeys.put("layout/activity_business_detail_0", R.layout.activity_business_detail);
      sKeys.put("layout/activity_business_list_0", R.layout.activity_business_list);
      sKeys.put("layout/activity_card_scan_0", R.layout.activity_card_scan);
      sKeys.put("layout/activity_committee_detials_0", R.layout.activity_committee_detials);
      sKeys.put("layout/activity_committee_list_0", R.layout.activity_committee_list);
      sKeys.put("layout/activity_dashboard_0", R.layout.activity_dashboard);
      sKeys.put("layout/activity_educational_institute_0", R.layout.activity_educational_institute);
      sKeys.put("layout/activity_emagzine_0", R.layout.activity_emagzine);
      sKeys.put("layout/activity_event_detail_0", R.layout.activity_event_detail);
      sKeys.put("layout/activity_events_0", R.layout.activity_events);
      sKeys.put("layout/activity_full_image_0", R.layout.activity_full_image);
      sKeys.put("layout/activity_gold_card_history_0", R.layout.activity_gold_card_history);
      sKeys.put("layout/activity_introducation_0", R.layout.activity_introducation);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_member_list_0", R.layout.activity_member_list);
      sKeys.put("layout/activity_member_profile_0", R.layout.activity_member_profile);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_sign_up_0", R.layout.activity_sign_up);
      sKeys.put("layout/activity_social_work_detail_0", R.layout.activity_social_work_detail);
      sKeys.put("layout/activity_social_work_list_0", R.layout.activity_social_work_list);
      sKeys.put("layout/activity_vacancy_list_0", R.layout.activity_vacancy_list);
      sKeys.put("layout/activity_view_documents_0", R.layout.activity_view_documents);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/activity_will_miss_0", R.layout.activity_will_miss);
      sKeys.put("layout/fragment_calender_0", R.layout.fragment_calender);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_map_view_0", R.layout.fragment_map_view);
      sKeys.put("layout/fragment_photos_0", R.layout.fragment_photos);
      // The last of the 38 entries, one for each layout in the static block at the top, so
      // getLayoutId and getDataBinder cover the same set of layouts.
      sKeys.put("layout/inflate_action_bar_layout_0", R.layout.inflate_action_bar_layout);
    }
  }
}
