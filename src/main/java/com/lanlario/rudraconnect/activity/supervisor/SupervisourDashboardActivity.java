/*
 * Shows the supervisor's home screen: a map with the supervisor's stored position and a pin for
 * each security staff entry returned by the server, plus drawer and bottom navigation to other
 * screens. onCreate binds the views, wires the menus, requests the map asynchronously and scales
 * the pin image. Every onResume restarts GPS listening and the location service, fetches the staff
 * list again and checks the app version. The staff fetch and the map's readiness can finish in
 * either order, and both call drawSecurityMarkers, which clears the map and redraws it from
 * securityList and the session's lat/lng. checkAppVersion writes shared Constants fields that the
 * static update sheet reads to decide whether the sheet can be dismissed.
 */
package com.lanlario.rudraconnect.activity.supervisor;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Dot;
import com.google.android.gms.maps.model.Gap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.navigation.NavigationView;
import com.lanlario.rudraconnect.R;
import com.lanlario.rudraconnect.common.Constants;
import com.lanlario.rudraconnect.common.SessionManager;
import com.lanlario.rudraconnect.databinding.ActivitySupervisourDashboardBinding;
import com.lanlario.rudraconnect.directionhelpers.MyInfoWindowAdapter;
import com.lanlario.rudraconnect.directionhelpers.TaskLoadedCallback;
import com.lanlario.rudraconnect.gps.GpsUtils;
import com.lanlario.rudraconnect.helper.MapSecurityList;
import com.lanlario.rudraconnect.helper.SettingsList;
import com.lanlario.rudraconnect.locationhelp.LocationCallBackServiceSpvr;
import com.lanlario.rudraconnect.restapi.ApiClient;
import com.lanlario.rudraconnect.restapi.ApiInterface;
import com.lanlario.rudraconnect.utils.InternetManager;
import com.lanlario.rudraconnect.utils.KeyTokens;
import com.lanlario.rudraconnect.utils.LogoutManager;
import com.lanlario.rudraconnect.utils.MyUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the map-ready callback for the fragment and as the receiver of a finished route through
 * onTaskDone.
 */
public class SupervisourDashboardActivity extends AppCompatActivity implements OnMapReadyCallback, TaskLoadedCallback {

    public static final Gap dashGap = new Gap(6f);
    public static final Dot dotPattern = new Dot();
    /**
     * A dot followed by a 6 pixel gap, repeated along a polyline to draw a dotted line.
     */
    public static final List<PatternItem> dotGapPattern = Arrays.asList(dotPattern, dashGap);
    public ActivitySupervisourDashboardBinding binding;
    public Toolbar toolbar;
    public ActionBarDrawerToggle drawerToggle;
    public static final int REQUEST_CODE_SETTINGS = 5445;
    public static final int LOCATION_PERMISSION_REQUEST =
            112;
    /**
     * Compared against the code field inside the response body, not against the HTTP status of the
     * reply.
     */
    public static final int HTTP_OK_CODE = 200;
    /**
     * Set by the first back press in handleExit and cleared again 2 seconds later by a posted
     * Runnable.
     */
    public boolean backPressedOnce = false;
    public Activity activity;
    public SessionManager session;
    public FusedLocationProviderClient fusedLocationClient;
    public Location lastLocation = null;
    /**
     * Built once in onCreate at 150x150 pixels and used as the icon of every staff marker.
     */
    public Bitmap pinBitmap;
    public GoogleMap googleMap;
    public SupportMapFragment mapFragment;
    public double lastLatitude;
    public double lastLongitude;
    public Menu optionsMenu;
    public GpsUtils gpsUtils;
    public Polyline routePolyline;
    public MarkerOptions sourceMarkerOptions;
    public MarkerOptions destinationMarkerOptions;
    public double startLatitude;
    public double startLongitude;
    public static final int MAP_PADDING_DP = 6;
    /**
     * Null until the first reply with code 200; each such reply replaces it with a new list.
     */
    public List<MapSecurityList.Res> securityList;
    public Timer pollTimer;
    public TimerTask pollTask;
    public boolean firstLoad = true;
    public String pendingStatus = "";
    public Handler handler = new Handler();

    /**
     * Shows the update prompt as a bottom sheet. The close icon and "not now" button are made
     * visible, and the sheet made cancellable, only when VERSION_STATUS is "0". Otherwise the
     * sheet cannot be cancelled and those two views keep whatever visibility the layout gives
     * them.
     */
    public static void OpenBottomDialog(Activity activity) {
        @SuppressLint("InflateParams") View view = activity.getLayoutInflater().inflate(R.layout.lyt_update, null);

        // The view is inflated with a null root, so it normally has no parent here; if it did,
        // that parent's children would be cleared before the dialog takes the view.
        ViewGroup viewParent = (ViewGroup) view.getParent();
        if (viewParent != null) {
            viewParent.removeAllViews();
        }

        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        dialog.setContentView(view);
        dialog.show();
        // Applied after show; it makes the sheet span the full width and only as tall as its
        // content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        ImageView mImgClose = view.findViewById(R.id.imgclose);
        Button mButtonnotnow = view.findViewById(R.id.btnNotNow);
        Button mButtonNow = view.findViewById(R.id.btnUpdateNow);

        // checkAppVersion sets "0" when the installed version meets the minimum but is below the
        // current one, and "1" when it is below the minimum.
        if (Constants.VERSION_STATUS.equals("0")) {
            mButtonnotnow.setVisibility(View.VISIBLE);
            mImgClose.setVisibility(View.VISIBLE);
            dialog.setCancelable(true);
        } else {
            dialog.setCancelable(false);
        }
        mImgClose.setOnClickListener(v -> onCloseClick(dialog, v));

        mButtonnotnow.setOnClickListener(v -> onNotNowClick(dialog, v));

        // Updating opens the store page and also finishes the activity passed in.
        mButtonNow.setOnClickListener(v -> openPlayStoreLink(activity, v));

    }

    /**
     * Compares dotted version strings numerically, part by part, and treats a missing part as
     * zero. "1.2" vs "1.2.0" gives 0. "1.10" vs "1.9" gives 1, because 10 > 9. "1.2" vs "1.2.1"
     * gives -1, because at index 2 only the second string has a part, and that part is 1. A part
     * that is not a number, or an empty string (which splits to one empty part), makes parseInt
     * throw NumberFormatException.
     */
    public static int compareVersion(String version1, String version2) {
        String[] arr1 = version1.split("\\.");
        String[] arr2 = version2.split("\\.");

        int i = 0;
        // Runs until the longer array is used up, so trailing parts are still checked.
        while (i < arr1.length || i < arr2.length) {
            if (i < arr1.length && i < arr2.length) {
                if (Integer.parseInt(arr1[i]) < Integer.parseInt(arr2[i])) {
                    return -1;
                } else if (Integer.parseInt(arr1[i]) > Integer.parseInt(arr2[i])) {
                    return 1;
                }
            } else if (i < arr1.length) {
                if (Integer.parseInt(arr1[i]) != 0) {
                    return 1;
                }
            } else if (i < arr2.length) {
                if (Integer.parseInt(arr2[i]) != 0) {
                    return -1;
                }
            }

            i++;
        }

        return 0;
    }

    /**
     * Dismisses only if the sheet is still showing, so a repeated tap does nothing.
     */
    public static void onCloseClick(BottomSheetDialog dialog, View view) {
        if (dialog.isShowing()) dialog.dismiss();

    }

    public static void onNotNowClick(BottomSheetDialog dialog, View view) {
        if (dialog.isShowing()) dialog.dismiss();
    }

    public static void openPlayStoreLink(Activity activity, View view) {
        // The store URL is the Constants prefix followed by this app's package name.
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.PLAY_STORE_LINK + activity.getPackageName()));
        activity.startActivity(i);
        // Finishing here closes the calling screen, so returning from the store does not land back
        // on it.
        activity.finish();
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_supervisour_dashboard);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        this.activity = this;
        this.session = new SessionManager(this);
        // The field tracking form keeps no session of its own; it reads this one.
        KeyTokens.sessionManager = session;
        gpsUtils = new GpsUtils(activity);
        // Both labels come straight from the session; a key the session does not hold shows
        // whatever getData returns for it.
        binding.tvUserMobile.setText(session.getData("user_spvr_id"));
        binding.tvUserName.setText(session.getData("user_name"));
        drawerToggle = new ActionBarDrawerToggle(this, binding.drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {
        };

        binding.drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();
        MyUtils.setVersion(activity, binding.tvCompanyInfo);

        // Every item closes the drawer afterwards, and returning true marks the tapped item as
        // selected.
        binding.navView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @SuppressLint("NonConstantResourceId")
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {

                    case R.id.menu_share:
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                        String shareMessage = getString(R.string.take_a_look) + "\"" + getString(R.string.app_name) + "\" - " + Constants.PLAY_STORE_LINK + getPackageName();
                        shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                        shareIntent.setType("text/plain");
                        startActivity(Intent.createChooser(shareIntent, getString(R.string.share_via)));
                        break;

                    case R.id.menu_rate:
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.PLAY_STORE_LINK + getPackageName()));
                        startActivity(intent);
                        break;

                    case R.id.menu_setting:
                        startActivity(new Intent(getApplicationContext(), SpvrWebActivity.class).putExtra("web_from", "about"));
                        break;

                    case R.id.menu_support:
                        startActivity(new Intent(getApplicationContext(), SpvrCustomerSupportActivity.class));
                        break;

                    case R.id.menu_terms:
                        startActivity(new Intent(getApplicationContext(), SpvrWebActivity.class).putExtra("web_from", "terms"));
                        break;

                    case R.id.menu_policy:
                        startActivity(new Intent(getApplicationContext(), SpvrWebActivity.class).putExtra("web_from", "policy"));
                        break;

                    case R.id.menu_logout:
                        LogoutManager.Logout(activity);
                        break;
                }
                binding.drawerLayout.closeDrawer(Gravity.START);
                return true;
            }
        });

        // Returns false, so the tapped bottom item is not shown as selected.
        binding.bottomNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.bottom_dashboard:
                        // Starts a fresh copy of this screen and finishes the current one, which
                        // causes a new resume cycle with a new fetch and version check.
                        startActivity(new Intent(activity, SupervisourDashboardActivity.class));
                        finish();
                        break;
                    case R.id.bottom_building:
                        startActivity(new Intent(activity, BuildingListActivity.class));
                        break;
                    case R.id.bottom_customers:
                        startActivity(new Intent(activity, CustomersActivity.class));
                        break;
                    case R.id.bottom_attendance:
                        startActivity(new Intent(activity, AttendenceActivity.class));
                        break;
                    case R.id.bottom_leave:
                        startActivity(new Intent(activity, AproveLeaveActivity.class));
                        break;
                }
                return false;
            }
        });

        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // onMapReady runs later on the main thread; until then googleMap stays null.
        mapFragment.getMapAsync(this);

        Drawable pinDrawable = getResources().getDrawable(R.drawable.active_user_pindrop);
        // The cast works only while the resource decodes to a BitmapDrawable.
        Bitmap fullPinBitmap = ((BitmapDrawable) pinDrawable).getBitmap();
        pinBitmap = Bitmap.createScaledBitmap(fullPinBitmap, 150, 150, false);
        // onResume calls this again, so on first launch the listener is started twice.
        startGpsListener();

    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Sync the toggle state after onRestoreInstanceState has occurred.
        drawerToggle.syncState();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        optionsMenu = menu;
        getMenuInflater().inflate(R.menu.main_menu, menu);

        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Runs before each display of the menu: the notification item is always shown and the
        // building item is always hidden.
        menu.findItem(R.id.menu_notify).setVisible(true);
        menu.findItem(R.id.menu_building).setVisible(false);
        return super.onPrepareOptionsMenu(menu);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.menu_notify) {
            startActivity(new Intent(getApplicationContext(), SpvrNotificationActivity.class));
            return true;
        } else if (item.getItemId() == R.id.menu_building) {
            startActivity(new Intent(getApplicationContext(), BuildingListActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // An open drawer is closed first; only a back press with the drawer closed counts toward
        // exiting.
        if (binding.drawerLayout.isDrawerOpen(Gravity.LEFT)) {
            binding.drawerLayout.closeDrawers();
        } else {
            handleExit();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    @Override
    public void onResume() {
        // All four steps repeat on every return to this screen; the last two make network calls
        // each time.
        super.onResume();
        startGpsListener();
        // gps
        startLocationService();
        fetchSecurityList();
        checkAppVersion();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result for GpsUtils.GPS_REQUEST is handled. The user's choice is stored on
        // gpsUtils.isGpsEnabled, and any other result code leaves it unchanged.
        if (requestCode == GpsUtils.GPS_REQUEST) {
            switch (resultCode) {
                case RESULT_OK:
                    // gps on
                    gpsUtils.isGpsEnabled = true;
                    Toast.makeText(getApplicationContext(), "GPS is on", Toast.LENGTH_SHORT).show();
                    Log.e("onActivityResult:", " GPS Enabled by user");
                    break;
                case RESULT_CANCELED:
                    // gps off
                    gpsUtils.isGpsEnabled = false;
                    Toast.makeText(getApplicationContext(), "GPS is still off.", Toast.LENGTH_SHORT).show();
                    Log.e("onActivityResult:", " User rejected GPS request");
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onMapReady(GoogleMap gm) {
        // If the staff fetch has not returned yet, the loop in drawSecurityMarkers throws on the
        // null list after the own marker is added. The catch logs the error and the camera is not
        // moved, and the fetch callback draws everything again later.
        this.googleMap = gm;
        drawSecurityMarkers();
    }

    @Override
    public void onTaskDone(Object... values) {
        // Only one route is kept: the previous polyline is removed before the new one is added.
        if (routePolyline != null) {
            routePolyline.remove();
        }
        // values[0] must be PolylineOptions, and the map must already be ready.
        routePolyline = googleMap.addPolyline((PolylineOptions) values[0]);
        routePolyline.setWidth(15);
        routePolyline.setColor(ContextCompat.getColor(this, R.color.colorPrimary));
    }

    /**
     * Two back presses within 2 seconds call finishAffinity, which closes every activity of this
     * task; a single press only shows the exit toast.
     */
    public final void handleExit() {
        if (backPressedOnce) {
            finishAffinity();
            return;
        }
        backPressedOnce = true;
        Toast.makeText(this, getString(R.string.exit_msg), Toast.LENGTH_SHORT).show();
        // The Handler is bound to the current thread's looper, here the main thread, so the reset
        // runs on the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                backPressedOnce = false;
            }
        }, 2000);
    }

    /**
     * Builds a Directions API URL that lists both points as origin and destination and again as
     * optimized waypoints. For origin (12.5, 77.1) and destination (12.6, 77.2) it gives
     * "origin=12.5,77.1&destination=12.6,77.2&waypoints=optimize:true|12.5,77.1|12.6,77.2&key=…&sensor=false".
     * The key comes from KeyTokens.
     */
    public final String buildDirectionsUrl(LatLng origin, LatLng destination, String api_key) {
        String waypoints = "waypoints=optimize:true|"
                + origin.latitude + "," + origin.longitude
                + "|" + destination.latitude + ","
                + destination.longitude;
        // Origin of route
        String str_origin = "origin=" + origin.latitude + "," + origin.longitude;
        // Destination of route

        String dest = "destination=" + destination.latitude + "," + destination.longitude;
        String sensor = "sensor=false";

        // Building the parameters to the web service
        String parameters = str_origin + "&" + dest + "&" + waypoints + "&key=" + KeyTokens.MapDirectionsKey() + "&" + sensor;

        // Building the url to the web service
        String url = "https://maps.googleapis.com/maps/api/directions/json?" + parameters;
        // Keep the API key out of the log
        Log.e("123456", "" + url.replace("&key=" + KeyTokens.MapDirectionsKey(), ""));
        return url;
    }

    // Fetch security guard's last updated location on Map
    public final void fetchSecurityList() {
        // Sends the supervisor id, token and user type from the session. Concatenating with ""
        // turns a null value into the text "null".
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<MapSecurityList> call = apiService.get_spvr_SecurityListMap("" + session.getData("user_spvr_id"), "" + session.getData("user_token"), "" + session.getData("user_type"));
        call.enqueue(new Callback<MapSecurityList>() {
            @Override
            public void onResponse(Call<MapSecurityList> call, Response<MapSecurityList> response) {
                try {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            MapSecurityList mapSecurityList = response.body();
                            // Decides on the code field in the body. 200 replaces the list and
                            // redraws the map, 401 logs the user out, and any other code shows the
                            // server's message.
                            if (mapSecurityList.code == HTTP_OK_CODE) {
                                // A new list each time, so markers reflect only the latest reply
                                // and never accumulate.
                                securityList = new ArrayList<>();
                                securityList.addAll(mapSecurityList.res);
                                redrawMarkers(SupervisourDashboardActivity.this);
                            } else if (mapSecurityList.code == 401) {
                                session.logoutUser(activity);
                            } else if (mapSecurityList.code == 201) {
                                MyUtils.showToast(activity, mapSecurityList.message);
                            } else {
                                MyUtils.showToast(activity, mapSecurityList.message);  // other messages
                            }
                        } else {
                            MyUtils.showToast(activity, "Empty data error occurred");
                        }
                    } else {
                        MyUtils.showToast(activity, "Timeout.Try after sometime");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("Login Response Excep:", "" + e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<MapSecurityList> call, Throwable t) {
                // Log error here since request failed
                Log.e("Login Response :::", "" + t.getMessage());
                MyUtils.showToast(activity, "Timeout.Try after sometime");
            }
        });
    }

    public final void checkAppVersion() {
        // Without a connection nothing is requested and no prompt appears.
        if (InternetManager.isConnected(activity)) {
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            final Call<SettingsList> call = apiInterface.getSettings("" + session.getData("user_spvr_id"), "" + session.getData("user_token"), "" + session.getData("user_type"));
            call.enqueue(new Callback<SettingsList>() {

                @Override
                public void onResponse(Call<SettingsList> call, Response<SettingsList> response) {
                    SettingsList setting = response.body();
                    try {
                        if (setting.code.equalsIgnoreCase("200")) {
                            // Stored in shared Constants; the values stay set for later reads in
                            // the app.
                            Constants.VERSION_CODE = setting.customer_current_version;
                            Constants.REQUIRED_VERSION = setting.customer_minimum_version;
                            String versionName = "";
                            try {
                                // If the package lookup fails, versionName stays empty,
                                // compareVersion then throws, the outer catch logs it and no
                                // prompt appears.
                                versionName = activity.getPackageManager()
                                        .getPackageInfo(activity.getPackageName(), 0).versionName;
                            } catch (PackageManager.NameNotFoundException e) {
                                Log.e("TAG", "version name exception is " + e);
                            }

                            Log.e("VERSION NAME", versionName);
                            // The minimum is checked first. With minimum 1.3 and current 1.5,
                            // installed 1.2 gives status "1" (forced), installed 1.4 gives "0"
                            // (optional), and installed 1.5 shows nothing. This runs on every
                            // resume, so the prompt can return each time the screen comes back.
                            if (compareVersion(versionName, Constants.REQUIRED_VERSION) < 0) {
                                Constants.VERSION_STATUS = "1";
                                OpenBottomDialog(activity);
                            } else if (compareVersion(versionName, Constants.VERSION_CODE) < 0) {
                                Constants.VERSION_STATUS = "0";
                                OpenBottomDialog(activity);
                            }
                        }
                    } catch (Exception e) {
                        Log.e("onResponse: ", e.getMessage());
                    }
                }

                @Override
                public void onFailure(Call<SettingsList> call, Throwable t) {
                    Toast.makeText(activity, "Timeout in settings.Try after sometime", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    // Draw security list on map
    public final void drawSecurityMarkers() {
        try {
            // clear also removes the route polyline and every earlier marker, so each call fully
            // redraws from the current state.
            googleMap.clear();
            MarkerOptions markerOptions;
            List<Marker> markers = new ArrayList<Marker>();
            // Add Me location
            markers.add(googleMap.addMarker(new MarkerOptions()
                    .position(new LatLng(Double.parseDouble(session.getData("lat")), Double.parseDouble(session.getData("lng"))))
                    .title("You")));

            // Each entry's coordinates are parsed from strings. A value that does not parse stops
            // the loop at that entry, leaves the markers drawn so far, and skips the camera move.
            for (int i = 0; i < securityList.size(); i++) {
                markerOptions = new MarkerOptions();
                double lat = Double.parseDouble(securityList.get(i).latitude);
                double lng = Double.parseDouble(securityList.get(i).longitude);
                // Title is the building name plus a newline; the snippet is "name - id".
                String markerTitle = securityList.get(i).building_name + "\n";
                String markerSnippet = securityList.get(i).security_name + " - " + securityList.get(i).scrt_id;

                markerOptions.position(new LatLng(lat, lng));
                markerOptions.title(markerTitle);


                Marker securityMarker = googleMap.addMarker(new MarkerOptions().position(new LatLng(lat, lng)).title(markerTitle).snippet(markerSnippet).icon(BitmapDescriptorFactory.fromBitmap(pinBitmap)));
                Log.e("getTaskDetails: ", lat + "," + lng);
                Log.e("getTaskDetails: ", markers.size() + "***" + securityList.size());
                markers.add(securityMarker);
                // The adapter and click listener belong to the whole map, so a tap on any info
                // window, including "You", starts navigation to that marker's position. With an
                // empty list they are never set.
                googleMap.setInfoWindowAdapter(new MyInfoWindowAdapter(getLayoutInflater()));
                googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                    @Override
                    public void onInfoWindowClick(@NonNull Marker marker) {
                        // Navigate
                        navigateTo(SupervisourDashboardActivity.this, marker.getPosition().latitude + "," + marker.getPosition().longitude);

                    }
                });
            }

            // The bounds include every added marker, and always at least the own marker. They are
            // applied with 10 pixels of padding once the map reports that it has loaded.
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (Marker marker : markers) {
                builder.include(marker.getPosition());
            }
            final LatLngBounds bounds = builder.build();
            final CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, 10);
            googleMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
                @Override
                public void onMapLoaded() {

                    getGoogleMap(SupervisourDashboardActivity.this).animateCamera(cameraUpdate);
                }
            });
        } catch (Exception e) {
            Log.e("getTaskDetails: ", e.getMessage());
        }
    }

    // GPS stuffs
	
    public final void startLocationService() {
        Intent intent = new Intent(activity, LocationCallBackServiceSpvr.class);
        // From Android O onward, the service must be started with startForegroundService, and the
        // platform then expects it to call startForeground soon after.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent);
        } else {
            startService(intent);
        }
    }

    /**
     * Static pass-through to the instance method, used from the anonymous callbacks above.
     */
    public static void redrawMarkers(SupervisourDashboardActivity dashboard) {
        dashboard.drawSecurityMarkers();
    }

    public static void navigateTo(SupervisourDashboardActivity dashboard, String loc) {
        dashboard.startNavigation(loc);
    }

    public static GoogleMap getGoogleMap(SupervisourDashboardActivity dashboard) {
        return dashboard.googleMap;
    }

    /**
     * Without fine location permission, the call only requests it with request code 101, and no
     * navigation starts on this tap.
     */
    public final void startNavigation(String destination) {
        try {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        101);  //101 is a random request code, you give it your way
            } else {
                // Search for navigation with Google maps API
                Uri gmmIntentUri = Uri.parse("google.navigation:q=" + destination);
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);

                // Make the Intent explicit by setting the Google Maps package
                mapIntent.setPackage("com.google.android.apps.maps");

                // Attempt to start an activity that can handle the Intent
                activity.startActivity(mapIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Centers on the parsed point, then animates the zoom to level 18. Both strings must parse as
     * doubles, and the map must be ready.
     */
    public final void moveCameraTo(String lat, String lng) {
        // Move camera to new value
        LatLng target = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(target));
        googleMap.animateCamera(CameraUpdateFactory.zoomTo(18));
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    public final void startGpsListener() {
        gpsUtils.onGpsListener();
    }
}
