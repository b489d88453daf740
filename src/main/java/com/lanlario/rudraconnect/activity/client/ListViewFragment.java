/*
 * Lists rows of WorkedSecurityList.Res for the signed-in client's branch, ten per page. Each time
 * setMenuVisibility reports the fragment visible, paging resets and loadSecurities reloads the
 * first page. That call builds the adapter and installs a scroll listener on the NestedScrollView.
 * The listener fetches each later page after a two-second delay, with a null placeholder row at
 * the end while that page is pending. offset, loading and securities are shared by these
 * callbacks, and results are dropped when the list they were started for has been replaced.
 */
package com.lanlario.rudraconnect.activity.client;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanlario.rudraconnect.R;
import com.lanlario.rudraconnect.adapter.SecurityDetailsAdapter;
import com.lanlario.rudraconnect.common.SessionManager;
import com.lanlario.rudraconnect.databinding.FragmentListViewBinding;
import com.lanlario.rudraconnect.helper.WorkedSecurityList;
import com.lanlario.rudraconnect.restapi.ApiClient;
import com.lanlario.rudraconnect.restapi.ApiInterface;
import com.lanlario.rudraconnect.utils.MyUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ListViewFragment extends Fragment
{
    FragmentListViewBinding binding;
    SessionManager session;
    Activity activity;
    Fragment thisFragment;
    /**
     * Replaced on each successful non-empty first page; the paging callbacks notify whichever
     * adapter is current.
     */
    SecurityDetailsAdapter adapter;
    WorkedSecurityList securityList;
    /**
     * Initialised here, so it is never null. It is replaced by a new list when a 200 first page
     * arrives, and the paging callbacks compare this reference with the list they started on.
     */
    List<WorkedSecurityList.Res> securities = new ArrayList<>();
    /**
     * loading gates paging: true while a next-page request is pending, and left true once the
     * server has no more rows, until a reload of the first page. A failed page clears it.
     */
    boolean loading = false,hasMore = false;
    /**
     * Server offset of the last page requested by scrolling. It grows by 10 before each page
     * request and shrinks by 10 if that request fails, so the next scroll asks for the same page.
     */
    int offset;

    /**
     * pageOffset is the offset sent to the server. 0 rebuilds the list and adapter and installs the
     * scroll listener.
     */
    private void loadSecurities(final int pageOffset)
    {
        // The dialog cannot be cancelled, so it blocks the screen until the first-page response or
        // failure dismisses it.
        final ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setMessage("Please wait");
        dialog.setCancelable(false);
        dialog.show();

        // The scroll listener reuses this service for every later page.
        final ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // Same paging as the notification screen, plus the branch id from the session. "10" is the
        // page size and pageOffset is the offset.
        Call<WorkedSecurityList> call = apiInterface.get_clnt_SecurityList(session.getData("user_clnt_id")+"",session.getData("user_token")+"",session.getData("user_type")+"",session.getData("clnt_branch_id")+"","10",String.valueOf(pageOffset));
        // Both callbacks run on the main thread on Android, so they can change the views directly.
        call.enqueue(new Callback<WorkedSecurityList>() {
            @Override
            public void onResponse(Call<WorkedSecurityList> call, Response<WorkedSecurityList> response) {
                try
                {
                    dialog.dismiss();
                    WorkedSecurityList wlist = response.body();
                    // A missing body is an HTTP error, told by its status. Any other exception
                    // from here on is only logged by the catch below.
                    if (wlist==null)
                    {
                        MyUtils.reponseToast(activity, response.code());
                    }
                    else if (wlist.code==200)
                    {
                        // The list is replaced only here, when a 200 first page arrives. From this
                        // point on, the stale-list check in the paging callbacks drops results
                        // meant for the old list.
                        if (pageOffset==0)
                        {
                            securities=new ArrayList<>();
                            binding.lytempty.setVisibility(View.GONE);
                        }

                        // An empty first page shows the empty layout in place of the list.
                        if (wlist.res.isEmpty())
                        {
                            binding.lytempty.setVisibility(View.VISIBLE);
                            binding.recyclerView.setVisibility(View.GONE);
                        }
                        else {
                            securities.addAll(wlist.res);
                            binding.lytempty.setVisibility(View.GONE);
                            binding.recyclerView.setVisibility(View.VISIBLE);

                            // The adapter and scroll listener are built only for a first page, and
                            // again on each reload, so both are bound to the current list.
                            if (pageOffset==0)
                            {
                                adapter=new SecurityDetailsAdapter(getActivity(),securities);
                                adapter.setHasStableIds(true);
                                binding.recyclerView.setAdapter(adapter);

                                // Setting a listener replaces the one installed by an earlier
                                // first page.
                                binding.nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                                    @Override
                                    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                                        // This is true only when the scroll view is at its very
                                        // bottom. For content 3000 px tall in a 1200 px view, it
                                        // holds at scrollY 1800.
                                        if (scrollY == ( v.getChildAt( 0 ).getMeasuredHeight() - v.getMeasuredHeight() ))
                                        {
                                            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
                                            // A page is requested only when no page is pending or
                                            // finished and the last row is fully visible.
                                            if (!loading && linearLayoutManager != null && linearLayoutManager.findLastCompletelyVisibleItemPosition()
                                                    == securities.size() - 1)
                                            {
                                                //bottom of list!
                                                securities.add(null);
                                                // The null entry is the placeholder row, inserted at
                                                // the last index.
                                                adapter.notifyItemInserted(securities.size() - 1);
                                                // A reload replaces the list; this page then belongs to
                                                // the old one and is dropped.
                                                final List<WorkedSecurityList.Res> pageList = securities;

                                                // Handler() binds to the main looper here, so the
                                                // request is made on the main thread two seconds
                                                // after the bottom is reached.
                                                new Handler().postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        if (pageList != securities) return;
                                                        // The offset advances before the request. After the
                                                        // first page, offset 0 becomes 10, then 20.
                                                        offset += Integer.parseInt("10");
                                                        final Call<WorkedSecurityList> call = apiInterface.get_clnt_SecurityList(session.getData("user_clnt_id")+"",session.getData("user_token")+"",session.getData("user_type")+"",session.getData("clnt_branch_id")+"","10",String.valueOf(offset));
                                                        call.enqueue(new Callback<WorkedSecurityList>() {
                                                            @Override
                                                            public void onResponse(Call<WorkedSecurityList> call, Response<WorkedSecurityList> response) {

                                                                if (pageList != securities) return;
                                                                final WorkedSecurityList wlist =response.body();
                                                                // Because && binds tighter than ||, this branch
                                                                // takes a missing body or any code other than 200
                                                                // and 201.
                                                                if (wlist==null || wlist.code!=200 && wlist.code!=201)
                                                                {
                                                                    // An error drops the placeholder and reopens
                                                                    // paging at this page; 401 ends the session.
                                                                    securities.remove(securities.size() - 1);
                                                                    // Removal is reported at the new size, which is the
                                                                    // placeholder's old index. With ten rows plus the
                                                                    // placeholder at index 10, position 10 is removed.
                                                                    adapter.notifyItemRemoved(securities.size());
                                                                    offset -= 10;
                                                                    loading = false;
                                                                    if (wlist==null) MyUtils.reponseToast(activity, response.code());
                                                                    else if (wlist.code==401) session.logoutUser(activity);
                                                                    else Toast.makeText(activity,wlist.message,Toast.LENGTH_SHORT).show();
                                                                }
                                                                else if (wlist.code==200)
                                                                {
                                                                    // An empty later page marks the end of the data.
                                                                    // loading stays true until a reload.
                                                                    if (wlist.res.isEmpty())
                                                                    {
                                                                        securities.remove(securities.size() - 1);
                                                                        adapter.notifyItemRemoved(securities.size());

                                                                        loading = true;

                                                                    }
                                                                    else {
                                                                        binding.lytempty.setVisibility(View.GONE);
                                                                        binding.recyclerView.setVisibility(View.VISIBLE);
                                                                        // The placeholder goes before the new rows are
                                                                        // appended, so it never sits between two pages.
                                                                        securities.remove(securities.size() - 1);
                                                                        adapter.notifyItemRemoved(securities.size());

                                                                        securities.addAll(wlist.res);
                                                                        // A full refresh follows the removal notice so that
                                                                        // the appended rows get bound.
                                                                        adapter.notifyDataSetChanged();
                                                                        adapter.setLoaded();
                                                                        loading = false;
                                                                    }
                                                                }
                                                                else if (wlist.code==201)
                                                                {
                                                                    // Code 201 on a later page also ends paging.
                                                                    securities.remove(securities.size() - 1);
                                                                    adapter.notifyItemRemoved(securities.size());

                                                                    loading = true;
                                                                }
                                                            }

                                                            // On failure the placeholder goes and paging reopens at
                                                            // this page.
                                                            @Override
                                                            public void onFailure(Call<WorkedSecurityList> call, Throwable t) {
                                                                if (pageList != securities) return;
                                                                securities.remove(securities.size() - 1);
                                                                adapter.notifyItemRemoved(securities.size());
                                                                offset -= 10;
                                                                loading = false;
                                                                Toast.makeText(activity,"Timeout.Try after sometime",Toast.LENGTH_SHORT).show();
                                                            }
                                                        });
                                                    }
                                                }, 2000);
                                                // The gate is set at once, before the delayed
                                                // request, so scroll events during the wait add no
                                                // second placeholder or request.
                                                loading = true;
                                            }
                                        }
                                    }
                                });
                            }
                        }
                    }
                    else if (wlist.code==201)
                    {
                        // A 201 on the first page shows the empty layout and attaches a fresh
                        // adapter over the emptied list.
                        binding.lytempty.setVisibility(View.VISIBLE);
                        securities.clear();
                        binding.recyclerView.setAdapter(new SecurityDetailsAdapter(activity, securities));
                    }
                    else if (wlist.code==401)
                    {
                        // A 401 ends the session.
                        session.logoutUser(activity);
                    }
                    else {
                        // Any other code shows the server's message.
                        Toast.makeText(activity,wlist.message,Toast.LENGTH_SHORT).show();
                    }
                dialog.dismiss();
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<WorkedSecurityList> call, Throwable t) {
                // A failed first page only closes the dialog and shows a toast.
                dialog.dismiss();
                Toast.makeText(activity,"Timeout.Try after sometime",Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Fragments need a public no-argument constructor so the system can recreate them.
     */
    public ListViewFragment()
    {

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // The layout is inflated without attaching it to the container; the fragment manager
        // attaches the returned root itself.
        binding=DataBindingUtil.inflate(inflater, R.layout.fragment_list_view, container, false);
        // activity caches the host activity. It is the context for dialogs, toasts and the
        // session.
        activity=getActivity();
        thisFragment=ListViewFragment.this;
        session=new SessionManager(activity);

        // The scroll listener casts the layout manager to LinearLayoutManager to find the last
        // visible row, so it must be this type.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));

        return binding.getRoot();
    }

    /**
     * Each time the fragment is reported visible, paging resets and the first page reloads. A
     * report of hidden only runs the default behaviour.
     */
    @Override
    public void setMenuVisibility(boolean visible)
    {
        if (visible){

            // a reload starts paging from the first page again
            offset = 0;
            loading = false;
            loadSecurities(0);
        }

        super.setMenuVisibility(visible);
    }

}
