/*
 * Turns Android layout resource ids into binding objects for the app's 33 layouts, and turns view
 * tag strings back into layout ids. getDataBinder first converts an R.layout id into a local
 * number from 1 to 33 through INTERNAL_LAYOUT_ID_LOOKUP. It then switches on that number, checks
 * the root view's tag against the one tag string accepted for that layout, and builds the matching
 * binding object. getLayoutId runs the other way through InnerLayoutIdLookup, and
 * convertBrIdToString reads InnerBrLookup. All tables are static and are filled in static
 * initializers when each class loads, so the four places that name a layout (constant, lookup put,
 * switch case, tag map entry) must be kept in step by hand.
 */
package com.lanlario.rudraconnect;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlario.rudraconnect.databinding.ActivityAproveLeaveBindingImpl;
import com.lanlario.rudraconnect.databinding.ActivityAttendenceBindingImpl;
import com.lanlario.rudraconnect.databinding.ActivityBuildingListBindingImpl;
import com.lanlario.rudraconnect.databinding.ActivityClientDashboardBindingImpl;
import com.lanlario.rudraconnect.databinding.ActivityClientNotificationBindingImpl;
import com.lanlario.rudraconnect.databinding.ActivityCustomerSupportBindingImpl;
import com.lanlario.rudraconnect.databinding.ActivityCustomersBindingImpl;
import com.lanlario.rudraconnect.databinding.ActivityFieldTrackingFormBindingImpl;
import com.lanlario.rudraconnect.databinding.ActivityIntroBindingImpl;
import com.lanlario.rudraconnect.databinding.ActivityLoginBindingImpl;
import com.lanlario.rudraconnect.databinding.ActivityMainBindingImpl;
import com.lanlario.rudraconnect.databinding.ActivityMapBindingImpl;
import com.lanlario.rudraconnect.databinding.ActivitySecurityDashboardBindingImpl;
import com.lanlario.rudraconnect.databinding.ActivitySecurityLeaveBindingImpl;
import com.lanlario.rudraconnect.databinding.ActivitySplashBindingImpl;
import com.lanlario.rudraconnect.databinding.ActivitySpvrNotificationBindingImpl;
import com.lanlario.rudraconnect.databinding.ActivitySupervisourDashboardBindingImpl;
import com.lanlario.rudraconnect.databinding.ActivityWebBindingImpl;
import com.lanlario.rudraconnect.databinding.FragmentApproveLeaveBindingImpl;
import com.lanlario.rudraconnect.databinding.FragmentAssignedBuildingBindingImpl;
import com.lanlario.rudraconnect.databinding.FragmentCalenderViewBindingImpl;
import com.lanlario.rudraconnect.databinding.FragmentListViewBindingImpl;
import com.lanlario.rudraconnect.databinding.FragmentPendingLeaveBindingImpl;
import com.lanlario.rudraconnect.databinding.FragmentRejectedBindingImpl;
import com.lanlario.rudraconnect.databinding.FragmentSpvrCalenderViewBindingImpl;
import com.lanlario.rudraconnect.databinding.FragmentSpvrListViewBindingImpl;
import com.lanlario.rudraconnect.databinding.FragmentUnAssignedBuildingBindingImpl;
import com.lanlario.rudraconnect.databinding.ItemBranchBindingImpl;
import com.lanlario.rudraconnect.databinding.ItemProgressbarBindingImpl;
import com.lanlario.rudraconnect.databinding.LytAproveleaveBindingImpl;
import com.lanlario.rudraconnect.databinding.LytAssignSecurityBindingImpl;
import com.lanlario.rudraconnect.databinding.LytAssignbuildingBindingImpl;
import com.lanlario.rudraconnect.databinding.LytUnassignBuildingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper from the androidx data binding library and holds no instance fields, so
 * every instance answers from the same static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as "not one of these layouts". Each number must be unique and must
   * match exactly one case in the switch.
   */
  public static final int LAYOUT_ACTIVITYAPROVELEAVE = 1;

  public static final int LAYOUT_ACTIVITYATTENDENCE = 2;

  public static final int LAYOUT_ACTIVITYBUILDINGLIST = 3;

  public static final int LAYOUT_ACTIVITYCLIENTDASHBOARD = 4;

  public static final int LAYOUT_ACTIVITYCLIENTNOTIFICATION = 5;

  public static final int LAYOUT_ACTIVITYCUSTOMERSUPPORT = 6;

  public static final int LAYOUT_ACTIVITYCUSTOMERS = 7;

  public static final int LAYOUT_ACTIVITYFIELDTRACKINGFORM = 8;

  public static final int LAYOUT_ACTIVITYINTRO = 9;

  public static final int LAYOUT_ACTIVITYLOGIN = 10;

  public static final int LAYOUT_ACTIVITYMAIN = 11;

  public static final int LAYOUT_ACTIVITYMAP = 12;

  public static final int LAYOUT_ACTIVITYSECURITYDASHBOARD = 13;

  public static final int LAYOUT_ACTIVITYSECURITYLEAVE = 14;

  public static final int LAYOUT_ACTIVITYSPLASH = 15;

  public static final int LAYOUT_ACTIVITYSPVRNOTIFICATION = 16;

  public static final int LAYOUT_ACTIVITYSUPERVISOURDASHBOARD = 17;

  public static final int LAYOUT_ACTIVITYWEB = 18;

  public static final int LAYOUT_FRAGMENTAPPROVELEAVE = 19;

  public static final int LAYOUT_FRAGMENTASSIGNEDBUILDING = 20;

  public static final int LAYOUT_FRAGMENTCALENDERVIEW = 21;

  public static final int LAYOUT_FRAGMENTLISTVIEW = 22;

  public static final int LAYOUT_FRAGMENTPENDINGLEAVE = 23;

  public static final int LAYOUT_FRAGMENTREJECTED = 24;

  public static final int LAYOUT_FRAGMENTSPVRCALENDERVIEW = 25;

  public static final int LAYOUT_FRAGMENTSPVRLISTVIEW = 26;

  public static final int LAYOUT_FRAGMENTUNASSIGNEDBUILDING = 27;

  public static final int LAYOUT_ITEMBRANCH = 28;

  public static final int LAYOUT_ITEMPROGRESSBAR = 29;

  public static final int LAYOUT_LYTAPROVELEAVE = 30;

  public static final int LAYOUT_LYTASSIGNSECURITY = 31;

  public static final int LAYOUT_LYTASSIGNBUILDING = 32;

  public static final int LAYOUT_LYTUNASSIGNBUILDING = 33;

  /**
   * Keys are R.layout resource ids and values are the local numbers above; 33 is only the starting
   * capacity, and the array grows if more entries are put.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

  static {
    // Each put pairs a layout with its constant. A layout left out here is never bound by
    // getDataBinder even if it has a case, because the lookup returns 0 and the method returns
    // null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aprove_leave, LAYOUT_ACTIVITYAPROVELEAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_attendence, LAYOUT_ACTIVITYATTENDENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_building_list, LAYOUT_ACTIVITYBUILDINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_client_dashboard, LAYOUT_ACTIVITYCLIENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_client_notification, LAYOUT_ACTIVITYCLIENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_support, LAYOUT_ACTIVITYCUSTOMERSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customers, LAYOUT_ACTIVITYCUSTOMERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_field_tracking_form, LAYOUT_ACTIVITYFIELDTRACKINGFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intro, LAYOUT_ACTIVITYINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map, LAYOUT_ACTIVITYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_security_dashboard, LAYOUT_ACTIVITYSECURITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_security_leave, LAYOUT_ACTIVITYSECURITYLEAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_spvr_notification, LAYOUT_ACTIVITYSPVRNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_supervisour_dashboard, LAYOUT_ACTIVITYSUPERVISOURDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_approve_leave, LAYOUT_FRAGMENTAPPROVELEAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_assigned_building, LAYOUT_FRAGMENTASSIGNEDBUILDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calender_view, LAYOUT_FRAGMENTCALENDERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_view, LAYOUT_FRAGMENTLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pending_leave, LAYOUT_FRAGMENTPENDINGLEAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rejected, LAYOUT_FRAGMENTREJECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_spvr_calender_view, LAYOUT_FRAGMENTSPVRCALENDERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_spvr_list_view, LAYOUT_FRAGMENTSPVRLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_un_assigned_building, LAYOUT_FRAGMENTUNASSIGNEDBUILDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_branch, LAYOUT_ITEMBRANCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_progressbar, LAYOUT_ITEMPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lyt_aproveleave, LAYOUT_LYTAPROVELEAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lyt_assign_security, LAYOUT_LYTASSIGNSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lyt_assignbuilding, LAYOUT_LYTASSIGNBUILDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lyt_unassign_building, LAYOUT_LYTUNASSIGNBUILDING);
  }

  /**
   * Builds the binding for a single root view: it resolves the layout id to a local number,
   * requires a non-null tag, and returns a new binding object only when the tag equals that
   * layout's expected string.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_login yields 10, while a layout id absent from the table yields
    // 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A value of 0 means the layout is not one of this class's, so all checks are skipped and null
    // is returned, even when the view has no tag.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of this class's, so views of
      // other layouts are never inspected.
      final Object tag = view.getTag();
      // For a known layout, a missing tag is an error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string. equals is called on the literal, so a tag of
      // another type or a different string reaches the throw, and the message includes the
      // received value.
      switch(localizedLayoutId) {
        // Example: R.layout.activity_aprove_leave maps to 1, and a view tagged
        // "layout/activity_aprove_leave_0" gets a new ActivityAproveLeaveBindingImpl; any other
        // tag throws IllegalArgumentException.
        case  LAYOUT_ACTIVITYAPROVELEAVE: {
          if ("layout/activity_aprove_leave_0".equals(tag)) {
            return new ActivityAproveLeaveBindingImpl(component, view);
          }
          // The message names both the expected layout and the received tag, which shows when a
          // view inflated from one layout was passed with another layout's id.
          throw new IllegalArgumentException("The tag for activity_aprove_leave is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYATTENDENCE: {
          if ("layout/activity_attendence_0".equals(tag)) {
            return new ActivityAttendenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_attendence is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUILDINGLIST: {
          if ("layout/activity_building_list_0".equals(tag)) {
            return new ActivityBuildingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_building_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLIENTDASHBOARD: {
          if ("layout/activity_client_dashboard_0".equals(tag)) {
            return new ActivityClientDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_client_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLIENTNOTIFICATION: {
          if ("layout/activity_client_notification_0".equals(tag)) {
            return new ActivityClientNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_client_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMERSUPPORT: {
          if ("layout/activity_customer_support_0".equals(tag)) {
            return new ActivityCustomerSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_support is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMERS: {
          if ("layout/activity_customers_0".equals(tag)) {
            return new ActivityCustomersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customers is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFIELDTRACKINGFORM: {
          if ("layout/activity_field_tracking_form_0".equals(tag)) {
            return new ActivityFieldTrackingFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_field_tracking_form is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTRO: {
          if ("layout/activity_intro_0".equals(tag)) {
            return new ActivityIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
        }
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
        case  LAYOUT_ACTIVITYMAP: {
          if ("layout/activity_map_0".equals(tag)) {
            return new ActivityMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSECURITYDASHBOARD: {
          if ("layout/activity_security_dashboard_0".equals(tag)) {
            return new ActivitySecurityDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_security_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSECURITYLEAVE: {
          if ("layout/activity_security_leave_0".equals(tag)) {
            return new ActivitySecurityLeaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_security_leave is invalid. Received: " + tag);
        }
        // Example: R.layout.activity_splash maps to 15 and lands here; the given component and
        // view go straight to the ActivitySplashBindingImpl constructor.
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPVRNOTIFICATION: {
          if ("layout/activity_spvr_notification_0".equals(tag)) {
            return new ActivitySpvrNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_spvr_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUPERVISOURDASHBOARD: {
          if ("layout/activity_supervisour_dashboard_0".equals(tag)) {
            return new ActivitySupervisourDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_supervisour_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPROVELEAVE: {
          if ("layout/fragment_approve_leave_0".equals(tag)) {
            return new FragmentApproveLeaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_approve_leave is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTASSIGNEDBUILDING: {
          if ("layout/fragment_assigned_building_0".equals(tag)) {
            return new FragmentAssignedBuildingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_assigned_building is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALENDERVIEW: {
          if ("layout/fragment_calender_view_0".equals(tag)) {
            return new FragmentCalenderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calender_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTVIEW: {
          if ("layout/fragment_list_view_0".equals(tag)) {
            return new FragmentListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPENDINGLEAVE: {
          if ("layout/fragment_pending_leave_0".equals(tag)) {
            return new FragmentPendingLeaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pending_leave is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREJECTED: {
          if ("layout/fragment_rejected_0".equals(tag)) {
            return new FragmentRejectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rejected is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPVRCALENDERVIEW: {
          if ("layout/fragment_spvr_calender_view_0".equals(tag)) {
            return new FragmentSpvrCalenderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_spvr_calender_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPVRLISTVIEW: {
          if ("layout/fragment_spvr_list_view_0".equals(tag)) {
            return new FragmentSpvrListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_spvr_list_view is invalid. Received: " + tag);
        }
        // The tag uses the resource name fragment_un_assigned_building, not the binding type's
        // spelling. The same string must appear in InnerLayoutIdLookup for getLayoutId to return
        // this layout.
        case  LAYOUT_FRAGMENTUNASSIGNEDBUILDING: {
          if ("layout/fragment_un_assigned_building_0".equals(tag)) {
            return new FragmentUnAssignedBuildingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_un_assigned_building is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBRANCH: {
          if ("layout/item_branch_0".equals(tag)) {
            return new ItemBranchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_branch is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROGRESSBAR: {
          if ("layout/item_progressbar_0".equals(tag)) {
            return new ItemProgressbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_progressbar is invalid. Received: " + tag);
        }
        case  LAYOUT_LYTAPROVELEAVE: {
          if ("layout/lyt_aproveleave_0".equals(tag)) {
            return new LytAproveleaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lyt_aproveleave is invalid. Received: " + tag);
        }
        case  LAYOUT_LYTASSIGNSECURITY: {
          if ("layout/lyt_assign_security_0".equals(tag)) {
            return new LytAssignSecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lyt_assign_security is invalid. Received: " + tag);
        }
        case  LAYOUT_LYTASSIGNBUILDING: {
          if ("layout/lyt_assignbuilding_0".equals(tag)) {
            return new LytAssignbuildingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lyt_assignbuilding is invalid. Received: " + tag);
        }
        // This is the last of the 33 cases. A new layout needs a case here, a new constant, a put
        // in INTERNAL_LAYOUT_ID_LOOKUP and an InnerLayoutIdLookup entry with the same tag.
        case  LAYOUT_LYTUNASSIGNBUILDING: {
          if ("layout/lyt_unassign_building_0".equals(tag)) {
            return new LytUnassignBuildingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lyt_unassign_building is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since local numbers 1
    // to 33 all have cases and every case either returns or throws.
    return null;
  }

  /**
   * Variant for a layout whose inflation produced several root views; the tag is taken from the
   * first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so the index 0 read below always
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-id-to-local-number lookup as the single-view variant, with 0 meaning
    // an unknown layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Tags on views after the first are not read or checked.
      final Object tag = views[0].getTag();
      // As in the single-view variant, a known layout whose first view has no tag throws instead
      // of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch lists no cases, so once the tag check passes, control falls through to the null
      // return for every layout.
      switch(localizedLayoutId) {
      }
    }
    // Returned for unknown layouts and, through the empty switch, for known ones too.
    return null;
  }

  /**
   * Reverse lookup from a view tag string to an R.layout id, pairing with getDataBinder. Example:
   * "layout/item_branch_0" returns R.layout.item_branch, which INTERNAL_LAYOUT_ID_LOOKUP maps to
   * 28, whose case accepts that same tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same "no layout" answer an unknown tag gets below.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag. The Integer is checked before unboxing, since
    // unboxing null would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Example: "layout/activity_web_0" gives R.layout.activity_web, while "layout/activity_web"
    // without the suffix is not a key and gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name. Only id 0 is stored, mapping to "_all", and
   * SparseArray.get returns null for any other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh one-element list on each call, holding a new instance of the base adapters
   * mapper from the androidx data binding library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because that class shares the simple name DataBinderMapperImpl, so importing
    // it would clash with this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from binding variable ids to their names, holding a single entry.
   */
  public static class InnerBrLookup {
    /**
     * Initial capacity 1 matches its one entry.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Table from tag string to R.layout id, read by getLayoutId. Its keys must be the same strings
   * the cases in getDataBinder compare against, or a tag found here would be rejected there.
   */
  public static class InnerLayoutIdLookup {
    /**
     * 33 is the initial capacity and equals the number of entries put below; it is not a limit on
     * size.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(33);

    static {
      // Keys follow the pattern "layout/" + resource name + "_0", exactly as checked in
      // getDataBinder. HashMap.put overwrites, so a duplicate key would replace the earlier layout
      // id without any error.
      sKeys.put("layout/activity_aprove_leave_0", com.lanlario.rudraconnect.R.layout.activity_aprove_leave);
      sKeys.put("layout/activity_attendence_0", com.lanlario.rudraconnect.R.layout.activity_attendence);
      sKeys.put("layout/activity_building_list_0", com.lanlario.rudraconnect.R.layout.activity_building_list);
      sKeys.put("layout/activity_client_dashboard_0", com.lanlario.rudraconnect.R.layout.activity_client_dashboard);
      sKeys.put("layout/activity_client_notification_0", com.lanlario.rudraconnect.R.layout.activity_client_notification);
      sKeys.put("layout/activity_customer_support_0", com.lanlario.rudraconnect.R.layout.activity_customer_support);
      sKeys.put("layout/activity_customers_0", com.lanlario.rudraconnect.R.layout.activity_customers);
      sKeys.put("layout/activity_field_tracking_form_0", com.lanlario.rudraconnect.R.layout.activity_field_tracking_form);
      sKeys.put("layout/activity_intro_0", com.lanlario.rudraconnect.R.layout.activity_intro);
      sKeys.put("layout/activity_login_0", com.lanlario.rudraconnect.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.lanlario.rudraconnect.R.layout.activity_main);
      sKeys.put("layout/activity_map_0", com.lanlario.rudraconnect.R.layout.activity_map);
      sKeys.put("layout/activity_security_dashboard_0", com.lanlario.rudraconnect.R.layout.activity_security_dashboard);
      sKeys.put("layout/activity_security_leave_0", com.lanlario.rudraconnect.R.layout.activity_security_leave);
      sKeys.put("layout/activity_splash_0", com.lanlario.rudraconnect.R.layout.activity_splash);
      sKeys.put("layout/activity_spvr_notification_0", com.lanlario.rudraconnect.R.layout.activity_spvr_notification);
      sKeys.put("layout/activity_supervisour_dashboard_0", com.lanlario.rudraconnect.R.layout.activity_supervisour_dashboard);
      sKeys.put("layout/activity_web_0", com.lanlario.rudraconnect.R.layout.activity_web);
      sKeys.put("layout/fragment_approve_leave_0", com.lanlario.rudraconnect.R.layout.fragment_approve_leave);
      sKeys.put("layout/fragment_assigned_building_0", com.lanlario.rudraconnect.R.layout.fragment_assigned_building);
      sKeys.put("layout/fragment_calender_view_0", com.lanlario.rudraconnect.R.layout.fragment_calender_view);
      sKeys.put("layout/fragment_list_view_0", com.lanlario.rudraconnect.R.layout.fragment_list_view);
      sKeys.put("layout/fragment_pending_leave_0", com.lanlario.rudraconnect.R.layout.fragment_pending_leave);
      sKeys.put("layout/fragment_rejected_0", com.lanlario.rudraconnect.R.layout.fragment_rejected);
      sKeys.put("layout/fragment_spvr_calender_view_0", com.lanlario.rudraconnect.R.layout.fragment_spvr_calender_view);
      sKeys.put("layout/fragment_spvr_list_view_0", com.lanlario.rudraconnect.R.layout.fragment_spvr_list_view);
      sKeys.put("layout/fragment_un_assigned_building_0", com.lanlario.rudraconnect.R.layout.fragment_un_assigned_building);
      sKeys.put("layout/item_branch_0", com.lanlario.rudraconnect.R.layout.item_branch);
      sKeys.put("layout/item_progressbar_0", com.lanlario.rudraconnect.R.layout.item_progressbar);
      sKeys.put("layout/lyt_aproveleave_0", com.lanlario.rudraconnect.R.layout.lyt_aproveleave);
      sKeys.put("layout/lyt_assign_security_0", com.lanlario.rudraconnect.R.layout.lyt_assign_security);
      sKeys.put("layout/lyt_assignbuilding_0", com.lanlario.rudraconnect.R.layout.lyt_assignbuilding);
      // The last entry mirrors the final switch case; both tables must gain or lose a layout
      // together.
      sKeys.put("layout/lyt_unassign_building_0", com.lanlario.rudraconnect.R.layout.lyt_unassign_building);
    }
  }
}
