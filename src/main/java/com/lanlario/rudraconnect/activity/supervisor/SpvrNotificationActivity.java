/*
 * Shows the supervisor's notifications in a RecyclerView, ten at a time from the API, with
 * pull-to-refresh. loadNotifications(0) runs on create and on each refresh. It replaces the
 * notifications list before sending the request and again when records arrive, then builds the
 * adapter and installs a NestedScrollView listener. That listener fetches each later page when the
 * user reaches the bottom: it shows a null placeholder row, waits two seconds and requests offset
 * plus ten. offset, isLoading and the notifications reference are shared with the page callbacks,
 * which apply a page only while notifications is still the list it was started on.
 */
package com.lanlario.rudraconnect.activity.supervisor;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlario.rudraconnect.R;
import com.lanlario.rudraconnect.adapter.NotificationListAdapter;
import com.lanlario.rudraconnect.common.SessionManager;
import com.lanlario.rudraconnect.databinding.ActivitySpvrNotificationBinding;
import com.lanlario.rudraconnect.helper.NotificationList;
import com.lanlario.rudraconnect.restapi.ApiClient;
import com.lanlario.rudraconnect.restapi.ApiInterface;
import com.lanlario.rudraconnect.utils.MyUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Activity with a toolbar offering up navigation, a swipe-refresh layout and the paged
 * notification list.
 */
public class SpvrNotificationActivity extends AppCompatActivity {
    ActivitySpvrNotificationBinding binding;

    Activity activity;
    Toolbar toolbar;
    Menu optionsMenu;

    SessionManager sessionManager;
    /**
     * Replaced by a new object at the start of every load and again on a first page that has
     * records. A 201 clears it in place.
     */
    List<NotificationList.Res> notifications;
    /**
     * Built only when page 0 returns records; the scroll callbacks notify this instance.
     */
    NotificationListAdapter adapter;

    /**
     * Offset of the last page requested by scrolling. The scroll handler adds 10 to it, a failed
     * page takes the 10 back, and pull-to-refresh sets it back to 0, so the first scroll after a
     * refresh asks for 10.
     */
    int offset=0;
    int totalCount;

    /**
     * Blocks further page requests while true. Pull-to-refresh, a non-empty page and a failed page
     * clear it. An empty page, a 201 or a scheduled request set it.
     */
    private boolean isLoading = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding gives access to the swipe layout, scroll view, RecyclerView and empty view.
        binding= DataBindingUtil.setContentView(this,R.layout.activity_spvr_notification);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The toolbar is made the action bar first, then configured to hide the title and show a
        // white back arrow as home.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_white);
        activity = SpvrNotificationActivity.this;
        sessionManager=new SessionManager(activity);

        // This must be a LinearLayoutManager, because the scroll listener casts it to one to find
        // the last fully visible row.
        binding.notificationRc.setLayoutManager(new LinearLayoutManager(this));

        binding.swipeLayout.setColorSchemeColors(Color.YELLOW);
        binding.swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Cleared so scroll paging works again after the reloaded first page, even if the
                // list had been exhausted; paging starts from the first page again.
                isLoading=false;
                offset=0;
                refresh();
                // The spinner stops after one second however long the reload takes; the load's own
                // dialog covers the wait.
                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {binding.swipeLayout.setRefreshing(false);
                    }
                }, 1000);
            }
        });

        // Loaded once here; returning to the activity does not reload it, only a pull-to-refresh
        // does.
        loadFirstPage();

    }

    @Override
    public boolean onSupportNavigateUp() {
        // Leaves through the normal back handling, then returns the superclass result.
        onBackPressed();
        return super.onSupportNavigateUp();
    }


    /**
     * Both create and refresh enter through here, always at offset 0.
     */
    private void loadFirstPage() {
        loadNotifications(0);

    }
    /**
     * Fetches one page of up to ten notifications. In the shown code pageOffset is always 0, so
     * the first-page branches always run.
     */
    private void loadNotifications(int pageOffset) {
        // Replacing the list before the request makes any scroll page still pending for the old
        // list return early from its callback, even if this reload then fails.
        notifications = new ArrayList<>();
        ProgressDialog pd = new ProgressDialog(activity);
        pd.setMessage("Please wait");
        pd.setCancelable(false);
        pd.show();
        // The scroll listener below captures apiService and reuses it for every later page.
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        // The arguments are supervisor id, token, user type, page size and offset, and + "" turns
        // each one into a String.
        Call<NotificationList> call = apiService.getNotification(
                sessionManager.getData("user_spvr_id") + "",
                sessionManager.getData("user_token") + "",
                sessionManager.getData("user_type") + "",
                "10",
                pageOffset + ""
        );

        // Retrofit on Android delivers both callbacks on the main thread, so they can touch views
        // and the shared fields directly.
        call.enqueue(new Callback<NotificationList>() {
            @Override
            public void onResponse(Call<NotificationList> call, Response<NotificationList> response) {
                try {
                    // Dismissing first closes the dialog even when the reads below throw into the
                    // catch.
                    pd.dismiss();
                    NotificationList notification = response.body();

                    // A missing body is an HTTP error, told by its status.
                    if (notification == null) {
                        MyUtils.reponseToast(activity, response.code());
                    } else if (notification.code == 200) {
                        if (pageOffset==0){
                            notifications = new ArrayList<>();
                            binding.lytempty.setVisibility(View.GONE);
                        }
                        // On an empty first page only the empty view shows; no adapter or scroll
                        // listener is set up here.
                        if (notification.res.isEmpty()) {
                            binding.lytempty.setVisibility(View.VISIBLE);
                            binding.notificationRc.setVisibility(View.GONE);
                        } else {
                            notifications.addAll(notification.res);
                            binding.lytempty.setVisibility(View.GONE);
                            binding.notificationRc.setVisibility(View.VISIBLE);
                            if (pageOffset == 0) {
                                // The adapter gets the row layout and the same notifications list
                                // that later pages append to before notifying it.
                                adapter = new NotificationListAdapter(activity, R.layout.lyt_notification, notifications);
                                adapter.setHasStableIds(true);
                                binding.notificationRc.setAdapter(adapter);

                                // Set on each non-empty page-0 load. setOnScrollChangeListener
                                // replaces the previous listener, so only the newest one fires.
                                binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                                    @Override
                                    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                                        // True only when the view is scrolled exactly to the end,
                                        // since the child's height minus the viewport height is
                                        // the largest scrollY. Example: 2400 px of content in a
                                        // 1600 px view is at the bottom when scrollY is 800.
                                        if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                                            LinearLayoutManager layoutManager = (LinearLayoutManager) binding.notificationRc.getLayoutManager();
                                            // Requires that no page is pending or the list is not
                                            // closed, and that the last entry, index size - 1, is
                                            // fully on screen.
                                            if (!isLoading && layoutManager != null && layoutManager.findLastCompletelyVisibleItemPosition() == notifications.size() - 1) {
                                                //bottom of list!
                                                notifications.add(null);
                                                // Example: with 10 notifications the placeholder
                                                // goes in at index 10 and the size becomes 11.
                                                adapter.notifyItemInserted(notifications.size() - 1);
                                                // A reload replaces the list; this page then belongs to
                                                // the old one and is dropped.
                                                final List<NotificationList.Res> pageList = notifications;
                                                // The request is sent two seconds after the
                                                // placeholder appears. The Handler is created on the
                                                // main thread, so run() executes there.
                                                new Handler().postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        if (pageList != notifications) return;
                                                        // Example: after a refresh offset is 0, so the first
                                                        // scroll requests offset 10 and the next one 20. If
                                                        // a page fails, offset returns to 10 and the next
                                                        // scroll asks for 20 again.
                                                        offset = offset + Integer.parseInt("10");
                                                        Call<NotificationList> call = apiService.getNotification(
                                                                sessionManager.getData("user_spvr_id") + "",
                                                                sessionManager.getData("user_token") + "",
                                                                sessionManager.getData("user_type") + "",
                                                                "10",
                                                                offset + ""
                                                        );
                                                        call.enqueue(new Callback<NotificationList>() {
                                                            @Override
                                                            public void onResponse(Call<NotificationList> call, Response<NotificationList> response) {
                                                                // Checked again because a refresh can replace the
                                                                // list while this request is in flight, not only
                                                                // during the delay.
                                                                if (pageList != notifications) return;
                                                                NotificationList notification = response.body();
                                                                // && binds tighter than ||, so this branch takes a
                                                                // missing body, or any code other than 200 and 201.
                                                                // Example: code 500 lands here, code 201 does not.
                                                                if (notification == null || notification.code != 200 && notification.code != 201) {
                                                                    // An error drops the placeholder and reopens
                                                                    // paging at this page; 401 ends the session.
                                                                    notifications.remove(notifications.size() - 1);
                                                                    // After the placeholder is removed, size() equals
                                                                    // its old index, which is the position reported.
                                                                    // Example: size 11 drops to 10 and position 10 is
                                                                    // removed.
                                                                    adapter.notifyItemRemoved(notifications.size());
                                                                    offset -= 10;
                                                                    isLoading = false;
                                                                    if (notification == null) MyUtils.reponseToast(activity, response.code());
                                                                    else if (notification.code == 401) sessionManager.logoutUser(activity);
                                                                    else Toast.makeText(activity, notification.message, Toast.LENGTH_SHORT).show();
                                                                } else if (notification.code == 200) {
                                                                    // An empty page removes the placeholder and keeps
                                                                    // paging closed until a refresh clears isLoading.
                                                                    if (notification.res.isEmpty()) {
                                                                        notifications.remove(notifications.size() - 1);
                                                                        adapter.notifyItemRemoved(notifications.size());
                                                                        isLoading = true;
                                                                    } else {
                                                                        binding.lytempty.setVisibility(View.GONE);
                                                                        binding.notificationRc.setVisibility(View.VISIBLE);
                                                                        notifications.remove(notifications.size() - 1);
                                                                        adapter.notifyItemRemoved(notifications.size());
                                                                        // The new records go after the removed placeholder,
                                                                        // and notifyDataSetChanged redraws the whole list.
                                                                        notifications.addAll(notification.res);
                                                                        adapter.notifyDataSetChanged();
                                                                        adapter.setLoaded();
                                                                        isLoading = false;
                                                                    }
                                                                } else if (notification.code == 201) {
                                                                    // A 201 likewise closes paging until the next
                                                                    // refresh.
                                                                    notifications.remove(notifications.size() - 1);
                                                                    adapter.notifyItemRemoved(notifications.size());
                                                                    isLoading = true;
                                                                }
                                                            }

                                                            // On failure the placeholder goes and paging reopens
                                                            // at this page.
                                                            @Override
                                                            public void onFailure(Call<NotificationList> call, Throwable t) {
                                                                if (pageList != notifications) return;
                                                                notifications.remove(notifications.size() - 1);
                                                                adapter.notifyItemRemoved(notifications.size());
                                                                offset -= 10;
                                                                isLoading = false;
                                                                Toast.makeText(activity, "Timeout.Try after sometime", Toast.LENGTH_SHORT).show();
                                                            }
                                                        });
                                                    }
                                                }, 2000);
                                                // Set right after scheduling so that scroll events
                                                // arriving during the two-second delay add no more
                                                // placeholders.
                                                isLoading = true;
                                            }
                                        }
                                    }
                                });
                            }

                        }
                    } else if (notification.code == 201) {
                        // A 201 on the first page shows the empty view, clears the list in place
                        // and attaches a new adapter over it. The adapter field is not updated.
                        binding.lytempty.setVisibility(View.VISIBLE);
                        notifications.clear();
                        binding.notificationRc.setAdapter(new NotificationListAdapter(activity,R.layout.lyt_notification,notifications));
                    } else if (notification.code == 401) {
                        // A 401 ends the session through SessionManager.
                        sessionManager.logoutUser(activity);
                    } else {
                        Toast.makeText(activity, notification.message, Toast.LENGTH_SHORT).show();
                    }
                    pd.dismiss();
                } catch (Exception e) {
                    // Any exception while handling the response is only logged; the dialog was
                    // already dismissed at the top.
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(Call<NotificationList> call, Throwable t) {
                // A failed first-page request only closes the dialog and shows a toast. The list
                // was still replaced before the request, so pending scroll pages are dropped.
                pd.dismiss();
                Toast.makeText(activity, "Timeout.Try after sometime", Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Pull-to-refresh entry; its caller resets offset and isLoading before calling it.
     */
    private void refresh() {
        loadFirstPage();
    }

}
