/*
 * Shows the signed-in client's notifications in a list that pages ten rows at a time. onCreate
 * sets up the toolbar, the layout manager and swipe refresh, then calls loadFirstPage.
 * loadFirstPage resets the paging state and calls loadNotifications with offset 0. That call
 * fetches the first page, attaches a new adapter and installs a scroll listener. The listener
 * fetches each later page after a two-second delay, with a null placeholder row at the end of the
 * list while that page is pending. The fields offset, loading and notifications are shared by all
 * these callbacks, and page results are dropped once a reload has replaced the list they were
 * started for.
 */
package com.lanlario.rudraconnect.activity.client;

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
import com.lanlario.rudraconnect.databinding.ActivityClientNotificationBinding;
import com.lanlario.rudraconnect.helper.NotificationList;
import com.lanlario.rudraconnect.restapi.ApiClient;
import com.lanlario.rudraconnect.restapi.ApiInterface;
import com.lanlario.rudraconnect.utils.MyUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClientNotificationActivity extends AppCompatActivity
{
    ActivityClientNotificationBinding binding;
    Toolbar toolbar;
    Menu menu;
    /**
     * Replaced on each successful non-empty first page; the scroll listener and the page callbacks
     * notify whichever adapter is current when they run.
     */
    NotificationListAdapter adapter;
    Activity activity;
    /**
     * Gates paging. It is true while a next-page request is pending, and stays true once the
     * server reports no more rows, so the scroll listener stops asking. A failed page and
     * swipe-to-refresh (a reload of the first page) set it back to false.
     */
    boolean loading = false;
    /**
     * offset is the server offset of the last page requested by scrolling. It grows by 10 before
     * each page request and shrinks by 10 when that request fails, so the next scroll asks for the
     * same page again.
     */
    int offset,loadCount;
    /**
     * Backing list of the adapter. A first-page load replaces it with a new list instead of
     * clearing it, and the paging callbacks compare this reference with the list they started on
     * to spot a reload.
     */
    List<NotificationList.Res> notifications;
    /**
     * Supplies the client id, token and user type sent with every request, and logs the user out
     * on a 401.
     */
    SessionManager session;

    /**
     * pageOffset is the offset sent to the server. 0 means first page: the list is rebuilt, a new
     * adapter is attached and the scroll listener is installed.
     */
    private void loadNotifications(final int pageOffset)
    {
        // The list is replaced as soon as a first-page load starts, so any page request still
        // waiting or in flight sees a different list and discards its result.
        notifications=new ArrayList<>();
        // The dialog cannot be cancelled, so it blocks the screen until the response or failure
        // callback dismisses it.
        final ProgressDialog dialog = new ProgressDialog(ClientNotificationActivity.this.activity);
        dialog.setMessage("Please wait");
        dialog.setCancelable(false);
        dialog.show();

        // The scroll listener captures this service instance and reuses it for every later page.
        final ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // "10" is the page size and pageOffset is the offset. Appending "" turns each session value into
        // a String, so a null value is sent as the text "null".
        Call<NotificationList> call = apiInterface.getNotification(session.getData("user_clnt_id")+"",session.getData("user_token")+"",session.getData("user_type")+"","10",String.valueOf(pageOffset));
        // On Android, Retrofit delivers both callbacks on the main thread, so they can change the
        // views directly.
        call.enqueue(new Callback<NotificationList>()
        {
            @Override
            public void onResponse(Call<NotificationList> call, Response<NotificationList> response) {

                try
                {
                    dialog.dismiss();
                    NotificationList notificationList=response.body();
                    // A missing body is an HTTP error, told by its status. Any other exception
                    // from here on is only logged by the catch below.
                    if (notificationList==null)
                    {
                        MyUtils.reponseToast(activity, response.code());
                    }
                    else if (notificationList.code==200)
                    {
                        // A first page starts from an empty list, so a reload never shows old rows
                        // ahead of new ones.
                        if (pageOffset==0)
                        {
                            notifications=new ArrayList<>();
                            binding.lytempty.setVisibility(View.GONE);
                        }

                        // An empty first page shows the empty layout in place of the list.
                        if (notificationList.res.isEmpty())
                        {
                            binding.lytempty.setVisibility(View.VISIBLE);
                            binding.notificationRc.setVisibility(View.GONE);
                        }
                        else
                        {
                            notifications.addAll(notificationList.res);
                            binding.lytempty.setVisibility(View.GONE);
                            binding.notificationRc.setVisibility(View.VISIBLE);

                            // The adapter and scroll listener are built only for a first page, and
                            // again on every reload, so both are bound to the current list.
                            if (pageOffset==0)
                            {
                                adapter = new NotificationListAdapter(activity, R.layout.lyt_notification,notifications);
                                adapter.setHasStableIds(true);
                                binding.notificationRc.setAdapter(adapter);

                                // Setting a listener replaces the one installed by an earlier
                                // first page, so only one listener is active at a time.
                                binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                                    @Override
                                    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {


                                        // This is true only when the scroll view is at its very
                                        // bottom. For content 2400 px tall in a 1600 px view, it
                                        // holds at scrollY 800.
                                        if (scrollY == ( v.getChildAt( 0 ).getMeasuredHeight() - v.getMeasuredHeight() ))
                                        {
                                            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) binding.notificationRc.getLayoutManager();
                                            // A page is requested only when no page is pending or
                                            // finished and the last list item is fully visible.
                                            if (!loading && linearLayoutManager != null && linearLayoutManager.findLastCompletelyVisibleItemPosition()
                                                    == notifications.size() - 1)
                                            {
                                                //bottom of list!
                                                notifications.add(null);
                                                // The null entry is the placeholder row, inserted at
                                                // the last index.
                                                adapter.notifyItemInserted(notifications.size() - 1);
                                                // A reload replaces the list; this page then belongs to
                                                // the old one and is dropped.
                                                final List<NotificationList.Res> pageList = notifications;

                                                // Handler() binds to the current looper, so the
                                                // delayed request is made from the main thread, two
                                                // seconds after the bottom is reached.
                                                new Handler().postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        if (pageList != notifications) return;
                                                        // The offset advances before the request. After the
                                                        // first page, offset 0 becomes 10, then 20, and so
                                                        // on.
                                                        offset += Integer.parseInt("10");
                                                        final Call<NotificationList> call = apiInterface.getNotification(session.getData("user_clnt_id")+"",session.getData("user_token")+"",session.getData("user_type")+"","10",String.valueOf(offset));
                                                        call.enqueue(new Callback<NotificationList>() {
                                                            @Override
                                                            public void onResponse(Call<NotificationList> call, Response<NotificationList> response) {

                                                                if (pageList != notifications) return;
                                                                final NotificationList notificationList=response.body();
                                                                // Because && binds tighter than ||, this branch
                                                                // takes a missing body or any code other than 200
                                                                // and 201.
                                                                if (notificationList==null || notificationList.code!=200 && notificationList.code!=201)
                                                                {
                                                                    // An error drops the placeholder and reopens
                                                                    // paging at this page; 401 ends the session.
                                                                    notifications.remove(notifications.size() - 1);
                                                                    // Removal is reported at the new size, which is the
                                                                    // placeholder's old index. With ten rows plus the
                                                                    // placeholder at index 10, the size drops to 10 and
                                                                    // position 10 is removed.
                                                                    adapter.notifyItemRemoved(notifications.size());
                                                                    offset -= 10;
                                                                    loading = false;
                                                                    if (notificationList==null) MyUtils.reponseToast(activity, response.code());
                                                                    else if (notificationList.code==401) session.logoutUser(activity);
                                                                    else Toast.makeText(activity,notificationList.message,Toast.LENGTH_SHORT).show();
                                                                }
                                                                else if (notificationList.code==200)
                                                                {
                                                                    // An empty later page marks the end of the data.
                                                                    // loading stays true, so scrolling requests nothing
                                                                    // more until a reload.
                                                                    if (notificationList.res.isEmpty())
                                                                    {
                                                                        notifications.remove(notifications.size() - 1);
                                                                        adapter.notifyItemRemoved(notifications.size());

                                                                        loading = true;

                                                                    }
                                                                    else {
                                                                        binding.lytempty.setVisibility(View.GONE);
                                                                        binding.notificationRc.setVisibility(View.VISIBLE);
                                                                        // The placeholder is taken out before the new rows
                                                                        // are appended, so it never ends up between two
                                                                        // pages.
                                                                        notifications.remove(notifications.size() - 1);
                                                                        adapter.notifyItemRemoved(notifications.size());

                                                                        notifications.addAll(notificationList.res);
                                                                        // A full refresh follows the single removal notice
                                                                        // so that the appended rows get bound.
                                                                        adapter.notifyDataSetChanged();
                                                                        adapter.setLoaded();
                                                                        loading = false;
                                                                    }
                                                                }
                                                                else if (notificationList.code==201)
                                                                {
                                                                    // Code 201 on a later page also ends paging, in the
                                                                    // same way as an empty page.
                                                                    notifications.remove(notifications.size() - 1);
                                                                    adapter.notifyItemRemoved(notifications.size());

                                                                    loading = true;
                                                                }
                                                            }

                                                            // On failure the placeholder row goes and paging
                                                            // reopens at this page.
                                                            @Override
                                                            public void onFailure(Call<NotificationList> call, Throwable t) {
                                                                if (pageList != notifications) return;
                                                                notifications.remove(notifications.size() - 1);
                                                                adapter.notifyItemRemoved(notifications.size());
                                                                offset -= 10;
                                                                loading = false;
                                                                Toast.makeText(activity,"Timeout.Try after sometime",Toast.LENGTH_SHORT).show();
                                                            }
                                                        });
                                                    }
                                                }, 2000);
                                                // The gate is set at once, before the delayed
                                                // request runs, so scroll events during the
                                                // two-second wait add no second placeholder or
                                                // request.
                                                loading = true;
                                            }
                                        }
                                    }
                                });
                            }
                        }
                    }
                    else if (notificationList.code==201)
                    {
                        // A 201 on the first page shows the empty layout and attaches a fresh
                        // adapter over the emptied list.
                        binding.lytempty.setVisibility(View.VISIBLE);
                        notifications.clear();
                        binding.notificationRc.setAdapter(new NotificationListAdapter(activity, R.layout.lyt_notification, notifications));
                    }
                    else if (notificationList.code==401)
                    {
                        // A 401 ends the session through the session manager.
                        session.logoutUser(ClientNotificationActivity.this.activity);
                    }
                    else {
                        // Any other code shows the server's message.
                        Toast.makeText(activity,notificationList.message,Toast.LENGTH_SHORT).show();
                    }

                    dialog.dismiss();

                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<NotificationList> call, Throwable t) {
                dialog.dismiss();
                // A failed first page only closes the dialog and shows a toast; the views are left
                // as they were.
                Toast.makeText(activity,"Timeout.Try after sometime",Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=DataBindingUtil.setContentView(this,R.layout.activity_client_notification);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_white);
        // activity is this instance. It is the context for the dialogs, toasts, adapter and
        // session.
        activity=this;

        session=new SessionManager(activity);

        // The scroll listener casts the layout manager to LinearLayoutManager to find the last
        // visible item, so it must be this type.
        binding.notificationRc.setLayoutManager(new LinearLayoutManager(activity));
        binding.swipeLayout.setColorSchemeColors(Color.YELLOW);
        binding.swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The gate is cleared first, so a list that had reached its end can page again
                // after the reload.
                loading = false;
                loadFirstPage();

                // The spinner is hidden after one second whether or not the reload has finished;
                // the progress dialog covers the rest of the wait.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        binding.swipeLayout.setRefreshing(false);
                    }
                }, 1000);
            }
        });
        loadFirstPage();
    }

    /**
     * Shared by onCreate and swipe refresh. It resets the paging state before each first-page
     * load.
     */
    private void loadFirstPage()
    {
        // a reload starts paging from the first page again
        offset = 0;
        loading = false;
        loadNotifications(0);
    }

    @Override
    public boolean onSupportNavigateUp()
    {
        // Up navigation behaves like Back.
        onBackPressed();
        return super.onSupportNavigateUp();
    }


}
