/*
 * Runs a security guard's attendance screen, where one round button switches between signing in at
 * an assigned building and signing out. Location permission, live location readings and an
 * app-version check run alongside. Signing in fetches the guard's buildings, lets the guard pick
 * one, and posts the pick with the last stored coordinates; if that succeeds, a background
 * location service starts. Signing out posts the stored attendance and building ids and stops that
 * service. State passes through SessionManager keys: lat and lng from the location callback and
 * updateGpsLocation, attendance_id and attendance_build_name set by sign-in and cleared by
 * sign-out, and sec_build and sec_spvr set when a building is picked. Permission requests are
 * chained: fine and coarse first, then, from API 29, background on its own, and each answer comes
 * back through onRequestPermissionsResult into updateGpsLocation.
 */
package com.lanlario.rudraconnect.activity.security;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.navigation.NavigationView;
import com.lanlario.rudraconnect.R;
import com.lanlario.rudraconnect.adapter.BranchAdapter;
import com.lanlario.rudraconnect.common.Constants;
import com.lanlario.rudraconnect.common.GetCurrentGPSLocation;
import com.lanlario.rudraconnect.common.SessionManager;
import com.lanlario.rudraconnect.databinding.ActivitySecurityDashboardBinding;
import com.lanlario.rudraconnect.helper.SecurityBuildingList;
import com.lanlario.rudraconnect.helper.SecurityLogin;
import com.lanlario.rudraconnect.helper.SettingsList;
import com.lanlario.rudraconnect.locationhelp.LocationCallBackService;
import com.lanlario.rudraconnect.restapi.ApiClient;
import com.lanlario.rudraconnect.restapi.ApiInterface;
import com.lanlario.rudraconnect.utils.InternetManager;
import com.lanlario.rudraconnect.utils.LogoutManager;
import com.lanlario.rudraconnect.utils.MyUtils;
import com.lanlario.rudraconnect.utils.ProgressLoader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The IN or OUT mode is not held in a field. onCreate derives it from whether the session's
 * attendance_id is empty, and logStateChange reads it back from the logChange label text. The
 * label, that session key and the running location service must therefore change together, as
 * securityLogin and securityLogout do on a 200 answer.
 */
public class SecurityDashboardActivity extends AppCompatActivity {

    public Activity activity;
    public Menu menu;
    public ActivitySecurityDashboardBinding binding;
    public ActionBarDrawerToggle drawerToggle;
    public ArrayList<String> items;
    public SessionManager session;
    public Intent intent;

    public StringBuilder attendancePercentage;

    public ObjectAnimator anim;
    /**
     * The first back press sets this and a runnable posted for 2000 ms later clears it; a second
     * press while it is still true closes the task's activities.
     */
    public boolean backPressedOnce = false;
    public ArrayList<String> names = new ArrayList<>();
    public ArrayList<String> labels = new ArrayList<>();
    public Handler handler = new Handler();
    /**
     * Filled in onCreate from the session's location_interval, which securityLogin stores in
     * minutes; for example 5 becomes 5 * 60 * 1000 = 300000 ms.
     */
    public long locationIntervalMs = 0L;

    /**
     * Each request path uses its own code so the result handler knows how many entries
     * grantResults holds. 200 and 5445 hold two; 201 holds one, background alone. 5446, which no
     * path asks any more, held three.
     */
    public static final int UNUSED_REQUEST_CODE_101 = 101;
    public static final int UNUSED_REQUEST_CODE_112 = 112;
    public static final int LOCATION_PERMISSION_REQUEST = 200;
    public static final int LOCATION_PERMISSION_REQUEST_Q = 201;
    public static final int FINE_COARSE_PERMISSION_REQUEST = 5445;
    public static final int BACKGROUND_PERMISSION_REQUEST = 5446;
    /**
     * Created in onResume, and only when Play services report success. startLocationUpdates calls
     * it directly, so it relies on onResume having run first; onPause checks it for null.
     */
    public FusedLocationProviderClient locationClient;
    public ArrayList<LatLng> latLngs = new ArrayList<>();
    /**
     * Last position from locationCallback. The same values also go to the session as strings, and
     * that is where securityLogin reads them.
     */
    public double latitude, longitude;
    /**
     * Result of the latest reverse-geocoding lookup in locationCallback; it holds at most one
     * entry because the lookup asks for one.
     */
    public List<Address> addresses;
    public Toolbar toolbar;
    public static final int UNUSED_REQUEST_CODE_1000 = 1000;
    public Timer timer;
    public TimerTask timerTask;

    /**
     * Set from the building tapped in the list dialog. buildingId and supervisorName are also
     * written to the session as sec_build and sec_spvr, so securityLogout can send them even in a
     * later run.
     */
    public String buildingId, buildingName, supervisorName;
    /**
     * Kept as a field so the adapter's item callback, which runs after the dialog is built, can
     * dismiss it.
     */
    public AlertDialog buildingDialog;
    public SecurityBuildingList buildingList;

    @SuppressLint({"LongLogTag", "ClickableViewAccessibility"})
    @RequiresApi(api = Build.VERSION_CODES.Q)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(SecurityDashboardActivity.this, R.layout.activity_security_dashboard);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        activity = this;
        session = new SessionManager(SecurityDashboardActivity.this);
        // Shows the stored guard id and name, both of which are expected to be in the session from
        // an earlier login.
        binding.tvUserMobile.setText(session.getData("user_scrt_id"));
        binding.tvUserName.setText(session.getData("user_name"));

        //listener initialisation for attendance button
        binding.donutProgress.setOnTouchListener(new AttendanceButtonInit(this));

        // The empty anonymous subclass adds nothing; the toggle ties the toolbar's home button to
        // opening and closing the drawer.
        drawerToggle = new ActionBarDrawerToggle(this, binding.drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {
        };

        binding.drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();


        binding.leaveCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, SecurityLeaveActivity.class));
            }
        });
        MyUtils.setVersion(activity, binding.tvCompanyInfo);
        //side menu item click in SecurityDashboard Activity

        binding.navView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @SuppressLint("NonConstantResourceId")
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Each item logs out, shares or opens the store listing, or starts another screen;
                // WebActivity picks its page from the web_from extra. The drawer is closed
                // afterwards whichever item was chosen.
                switch (item.getItemId()) {
                    case R.id.menu_logout:
                        LogoutManager.Logout(activity);
                        break;

                    case R.id.menu_share:
                        Intent share = new Intent(Intent.ACTION_SEND);
                        share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                        // The link is the store prefix followed by this app's package name, so it
                        // always points at the installed package.
                        share.putExtra(Intent.EXTRA_TEXT, getString(R.string.take_a_look) + "\"" + getString(R.string.app_name) + "\" - " + Constants.PLAY_STORE_LINK + getPackageName());
                        share.setType("text/plain");
                        startActivity(Intent.createChooser(share, getString(R.string.share_via)));
                        break;

                    case R.id.menu_rate:
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.PLAY_STORE_LINK + getPackageName())));
                        break;

                    case R.id.menu_support:
                        startActivity(new Intent(getApplicationContext(), CustomerSupportActivity.class));
                        break;

                    case R.id.menu_setting:
                        startActivity(new Intent(getApplicationContext(), WebActivity.class).putExtra("web_from", "about"));
                        break;

                    case R.id.menu_terms:
                        startActivity(new Intent(getApplicationContext(), WebActivity.class).putExtra("web_from", "terms"));
                        break;

                    case R.id.menu_policy:
                        startActivity(new Intent(getApplicationContext(), WebActivity.class).putExtra("web_from", "policy"));
                        break;
                }
                binding.drawerLayout.closeDrawer(Gravity.START);
                return true;
            }
        });
        //fetch the settings from the server
        fetchSettings();

        //location interval from the session, in milliseconds
        locationIntervalMs = session.getIntData("location_interval") * 60 * 1000;

        // From API 29 the check includes background location, so a guard who granted only fine and
        // coarse is taken through the request flow again each time the screen is created.
        if (!hasLocationPermissions()) {
            requestLocationPermissions();
        }

        // A non-empty attendance_id means a sign-in succeeded and no sign-out has cleared it
        // since. The screen then opens in OUT mode and starts the location service again, so
        // tracking resumes after the activity is recreated.
        if (!session.getData("attendance_id").equals("")) {
            Log.e("attendanceid:", session.getData("attendance_id"));
            binding.logChange.setText("OUT");
            binding.activeStatusTxt.setText("Click here to logout from " + session.getData("attendance_build_name"));
            binding.activeStatusTxt.setTextColor(Color.parseColor("#FD000B"));
            binding.donutProgress.setInnerBackgroundColor(getResources().getColor(R.color.red));
            startLocationService();
        } else {
            // With no stored attendance the screen opens in IN mode and the location service is
            // not started here.
            binding.logChange.setText("IN");
            binding.activeStatusTxt.setText("Click here to login");
            binding.activeStatusTxt.setTextColor(Color.parseColor("#39B851"));
            binding.donutProgress.setInnerBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
        }
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Sync the toggle state after onRestoreInstanceState has occurred.
        drawerToggle.syncState();
    }


    @Override
    public void onBackPressed() {
        // An open drawer takes the back press first; the exit confirmation runs only when the
        // drawer is closed.
        if (binding.drawerLayout.isDrawerOpen(Gravity.LEFT)) {
            binding.drawerLayout.closeDrawers();
        } else {
            confirmExit();
        }
    }

    /**
     * Exit takes two presses. The first only shows a toast and sets the flag; a second press
     * within 2000 ms calls finishAffinity. For example, presses at 0 ms and 1500 ms exit, while
     * presses at 0 ms and 2500 ms just show the toast twice.
     */
    public final void confirmExit() {
        if (backPressedOnce) {
            finishAffinity();
            return;
        }

        backPressedOnce = true;
        Toast.makeText(this, getString(R.string.exit_msg), Toast.LENGTH_SHORT).show();

        // Created on the UI thread, so this Handler posts to the main looper, the same thread that
        // reads the flag.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                backPressedOnce = false;
            }
        }, 2000);
    }


    @RequiresApi(api = Build.VERSION_CODES.Q)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Each case reads as many grantResults entries as its request code was asked with, in the
        // order of that request's array.
        switch (requestCode) {
            case FINE_COARSE_PERMISSION_REQUEST: {
                // Indexes follow the order of the request array: fine, then coarse, plus
                // background for the three-permission request. Updates start only when all are
                // granted; a mixed result does neither, nor does an empty one (a cancelled request).
                if (grantResults.length == 0) break;
                if (grantResults[0] == PackageManager.PERMISSION_DENIED &&
                        grantResults[1] == PackageManager.PERMISSION_DENIED) {
                    Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show();
                } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                        grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    // Start location updates once permission is granted
                    startLocationUpdates();
                }
                break;
            }

            // Reads three entries, in the order fine, coarse, background. As in the case above,
            // only an answer that is all denied or all granted does anything.
            case BACKGROUND_PERMISSION_REQUEST: {
                if (grantResults.length == 0) break;
                if (grantResults[0] == PackageManager.PERMISSION_DENIED &&
                        grantResults[1] == PackageManager.PERMISSION_DENIED &&
                        grantResults[2] == PackageManager.PERMISSION_DENIED) {
                    Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show();
                } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                        grantResults[1] == PackageManager.PERMISSION_GRANTED &&
                        grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                    // Start location updates once permission is granted
                    startLocationUpdates();
                }
                break;
            }

            // Both outcomes call updateGpsLocation. After a grant it reads a position. After a
            // denial it finds hasLocationPermissions false and calls requestLocationPermissions
            // again, so the app's own dialog comes back.
            case LOCATION_PERMISSION_REQUEST_Q:
                if (grantResults.length > 0) {
                    // Background is asked on its own, so its answer is the only entry.
                    boolean backgroundPermissionApproved = (grantResults[0] == PackageManager.PERMISSION_GRANTED);

                    if (backgroundPermissionApproved) {
                        Toast.makeText(getApplicationContext(), "Permission Granted, Now you can access location data ", Toast.LENGTH_LONG).show();
                        updateGpsLocation();
                    } else {
                        Toast.makeText(getApplicationContext(), "Permission Denied, You cannot access location data ", Toast.LENGTH_LONG).show();
                        updateGpsLocation();
                    }
                } else if (ProgressLoader.progressDialog != null) {
                    // A cancelled request answers with no entries; the loader shown before it goes.
                    ProgressLoader.dismissProgress();
                }
                break;
            // When fine and coarse are granted on API 29 and up, updateGpsLocation still finds
            // background missing and calls requestLocationPermissions. That call now takes the
            // background-only branch with code 201, and this is how the two-step chain goes on.
            case LOCATION_PERMISSION_REQUEST:

                if (grantResults.length > 0) {
                    boolean foregroundLocationApproved = (grantResults[0] == PackageManager.PERMISSION_GRANTED);
                    // Index 1 is present because this code is asked only with the two-entry fine
                    // and coarse array.
                    boolean coarseLocationApproved = (grantResults[1] == PackageManager.PERMISSION_GRANTED);

                    if (foregroundLocationApproved && coarseLocationApproved) {
                        Toast.makeText(getApplicationContext(), "Permission Granted, Now you can access location data ", Toast.LENGTH_LONG).show();
                        updateGpsLocation();
                    } else {
                        Toast.makeText(getApplicationContext(), "Permission Denied, You cannot access location data ", Toast.LENGTH_LONG).show();
                        updateGpsLocation();
                    }
                } else if (ProgressLoader.progressDialog != null) {
                    // A cancelled request answers with no entries; the loader shown before it goes.
                    ProgressLoader.dismissProgress();
                }
                break;


        }

    }


    @SuppressLint("LongLogTag")
    @RequiresApi(api = Build.VERSION_CODES.Q)
    public final void updateGpsLocation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The loader shown before the request goes whatever the answer, so a refusal or a
            // missing fix does not leave it over the screen.
            if (ProgressLoader.progressDialog != null) ProgressLoader.dismissProgress();
            if (hasLocationPermissions()) {
                GetCurrentGPSLocation getLocation = new GetCurrentGPSLocation(SecurityDashboardActivity.this);
                // When no provider can give a position, the helper's settings alert is shown and
                // the session keeps its earlier lat and lng.
                if (getLocation.canGetLocation()) {
                    session.setData("lat", String.valueOf(getLocation.getLatitude()));
                    session.setData("lng", String.valueOf(getLocation.getLongitude()));
                } else {
                    getLocation.showSettingsAlert();
                }
            } else {
                requestLocationPermissions();
            }

        } else {
            // Below API 23 permissions are granted at install, so the position is read at once;
            // the loader is dismissed here only when a position was read.
            GetCurrentGPSLocation getLocation = new GetCurrentGPSLocation(SecurityDashboardActivity.this);
            if (getLocation.canGetLocation()) {
                session.setData("lat", String.valueOf(getLocation.getLatitude()));
                session.setData("lng", String.valueOf(getLocation.getLongitude()));
                ProgressLoader.dismissProgress();
            } else {
                getLocation.showSettingsAlert();

            }
        }

    }

    /**
     * Does nothing offline, so without a connection no update sheet can appear and no 401 logout
     * can happen from here.
     */
    public final void fetchSettings() {
        if (InternetManager.isConnected(activity)) {
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            // String concatenation turns a null session value into the text "null" rather than
            // passing null to the call.
            Call<SettingsList> call = apiService.getSettings("" + session.getData("user_scrt_id"),
                    "" + session.getData("user_token"), "" + session.getData("user_type"));
            call.enqueue(new Callback<SettingsList>() {
                @Override
                public void onResponse(Call<SettingsList> call, Response<SettingsList> response) {
                    // A null body makes the code check below throw NullPointerException; the catch
                    // only logs it.
                    SettingsList settingsList = response.body();
                    try {
                        // The server code is a string here, compared ignoring case; only "200" and
                        // "401" lead to any action.
                        if (settingsList.code.equalsIgnoreCase("200")) {
                            Constants.VERSION_CODE = settingsList.customer_current_version;
                            Constants.REQUIRED_VERSION = settingsList.customer_minimum_version;
                            // If the package lookup fails, versionname stays empty. compareVersion
                            // then throws NumberFormatException on the empty part, and the outer
                            // catch logs it, so no sheet is shown.
                            String versionname = "";
                            try {
                                versionname = activity.getPackageManager()
                                        .getPackageInfo(activity.getPackageName(), 0).versionName;

                            } catch (PackageManager.NameNotFoundException e) {
                                Log.e("TAG", "version name exception is " + e);
                            }
                            Log.e("VERSION NAME", versionname);

                            // The minimum is checked first, so a build below both values gets the
                            // forced sheet. Example: with minimum 1.3 and current 1.5, installed
                            // 1.2 sets status "1", installed 1.4 sets "0", and 1.5 or above shows
                            // no sheet.
                            if (compareVersion(versionname, Constants.REQUIRED_VERSION) < 0) {
                                Constants.VERSION_STATUS = "1";

                                OpenBottomDialog(activity);


                            } else if (compareVersion(versionname, Constants.VERSION_CODE) < 0) {

                                Constants.VERSION_STATUS = "0";
                                OpenBottomDialog(activity);


                            }

                        } else if (settingsList.code.equalsIgnoreCase("401")) {
                            // A 401 from the server ends the session through SessionManager.
                            session.logoutUser(activity);

                        }

                    } catch (Exception e) {
                        Log.e("onResponse: ", e.getMessage());
                    }


                }

                @Override
                public void onFailure(Call<SettingsList> call, Throwable t) {

                    // Runs on a network or parsing failure; it shows a toast only and makes no
                    // retry.
                    Toast.makeText(activity, "Timeout in settings.Try after sometime", Toast.LENGTH_SHORT).show();

                }
            });
        }
    }


    // starts the background location service
    public final void startLocationService() {
        // From API 26 the service is started in the foreground, and the platform then requires the
        // service to call startForeground promptly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(new Intent(activity, LocationCallBackService.class));
        } else {
            startService(new Intent(activity, LocationCallBackService.class));
        }
    }

    /**
     * Posts the chosen building and supervisor along with lat and lng from the session. The
     * coordinates are whatever locationCallback or updateGpsLocation saved last, so they may be
     * older than this moment.
     */
    public final void securityLogin(String building_id, String supervisor_name) {
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Please wait");
        progressDialog.setCancelable(false);
        // This non-cancellable dialog blocks the screen until a response arrives; onResponse and
        // onFailure both dismiss it first.
        progressDialog.show();

        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);
        Call<SecurityLogin> call = apiService.securityLogin("" + session.getData("user_scrt_id"), "" + session.getData("user_token"), "" + session.getData("user_type"), "" + session.getData("lat"), "" + session.getData("lng"), "" + building_id, "" + supervisor_name);

        call.enqueue(new Callback<SecurityLogin>() {
            @Override
            public void onResponse(Call<SecurityLogin> call, Response<SecurityLogin> response) {
                progressDialog.dismiss();
                try {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            SecurityLogin securityLogin = response.body();
                            // The code is an int here, unlike the string code in the settings
                            // response.
                            switch (securityLogin.code) {
                                case 200:
                                    // Only the first entry of res is read. An empty res throws
                                    // IndexOutOfBoundsException, the catch logs it, and the screen
                                    // stays in IN mode.
                                    session.setData("attendance_id", securityLogin.res.get(0).attendance_id);
                                    session.setData("attendance_build_name", securityLogin.res.get(0).b_name);
                                    // location_interval arrives as text holding minutes. Text that
                                    // is not a number throws NumberFormatException after
                                    // attendance_id and the building name are already saved, so
                                    // the service does not start and the label stays IN.
                                    session.setIntData("location_interval", Integer.parseInt(securityLogin.location_interval));
                                    // Started after attendance_id is saved; onCreate checks the
                                    // same key to restart the service when the screen is
                                    // recreated.
                                    startLocationService();

                                    binding.logChange.setText("OUT");
                                    binding.activeStatusTxt.setText("Click here to logout from " + session.getData("attendance_build_name"));
                                    binding.activeStatusTxt.setTextColor(Color.parseColor("#FD000B"));
                                    binding.donutProgress.setInnerBackgroundColor(getResources().getColor(R.color.red));
                                    break;

                                case 401:
                                    session.logoutUser(activity);
                                    break;
                                default:
                                    MyUtils.showToast(activity, securityLogin.message);
                            }
                        } else {
                            MyUtils.showToast(activity, "Empty data error occurred");
                        }

                    } else {
                        // A non-2xx response gets the same timeout toast as a network failure.
                        MyUtils.showToast(activity, "Timeout.Try after sometime");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("Login Response Excep:", "" + e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<SecurityLogin> call, Throwable t) {
                progressDialog.dismiss();
                Log.e("Login Response :::", "" + t.getMessage());
                MyUtils.showToast(activity, "Timeout.Try after sometime");
            }
        });
    }

    /**
     * Sends attendance_id with sec_build and sec_spvr, which were saved when the building was
     * picked. Those two are not cleared on success; only the attendance keys are.
     */
    public final void securityLogout() {
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Please wait");
        progressDialog.setCancelable(false);
        progressDialog.show();

        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);
        Call<SecurityLogin> call = apiService.securityLogout("" + session.getData("user_scrt_id"), "" + session.getData("user_token"), "" + session.getData("user_type"), "" + session.getData("attendance_id"), "" + session.getData("sec_build"), "" + session.getData("sec_spvr"));

        call.enqueue(new Callback<SecurityLogin>() {
            @Override
            public void onResponse(Call<SecurityLogin> call, Response<SecurityLogin> response) {
                progressDialog.dismiss();
                try {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            SecurityLogin securityLogin = response.body();
                            switch (securityLogin.code) {
                                case 200:
                                    // Clearing attendance_id makes the next onCreate open in IN
                                    // mode and not restart the service.
                                    session.setData("attendance_id", "");
                                    session.setData("attendance_build_name", "");
                                    binding.logChange.setText("IN");
                                    binding.activeStatusTxt.setText("Click here to login");
                                    binding.activeStatusTxt.setTextColor(Color.parseColor("#39B851"));
                                    binding.donutProgress.setInnerBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
                                    // Stops the service whether it was started with startService
                                    // or startForegroundService.
                                    stopService(new Intent(SecurityDashboardActivity.this, LocationCallBackService.class));
                                    break;

                                case 401:
                                    session.logoutUser(activity);
                                    break;
                                default:
                                    MyUtils.showToast(activity, securityLogin.message);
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
            public void onFailure(Call<SecurityLogin> call, Throwable t) {
                progressDialog.dismiss();
                Log.e("Login Response :::", "" + t.getMessage());
                MyUtils.showToast(activity, "Timeout.Try after sometime");
            }
        });
    }

    /**
     * Shows the loader for a fixed 3000 ms and then reads the logChange label: IN opens the
     * building list and OUT signs out. Any other text does nothing, so the label must always be
     * set to exactly IN or OUT.
     */
    public void logStateChange() {
        ProgressLoader.showProgress(activity);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ProgressLoader.dismissProgress();
                if (binding.logChange.getText().toString().equalsIgnoreCase("IN")) {
                    loginFromStateChange(SecurityDashboardActivity.this);
                } else if (binding.logChange.getText().toString().equalsIgnoreCase("OUT")) {
                    logoutFromStateChange(SecurityDashboardActivity.this);
                }
            }
        }, 3000);
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    public final boolean hasLocationPermissions() {
        int resultFine = ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.ACCESS_FINE_LOCATION);
        int resultCoarse = ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION);
        int resultBack = ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return resultFine == PackageManager.PERMISSION_GRANTED &&
                    resultCoarse == PackageManager.PERMISSION_GRANTED &&
                    resultBack == PackageManager.PERMISSION_GRANTED;
        } else {
            return resultFine == PackageManager.PERMISSION_GRANTED &&
                    resultCoarse == PackageManager.PERMISSION_GRANTED;
        }
    }

    /**
     * Returns true only on SUCCESS. A user-resolvable error just shows a toast, with no resolution
     * dialog, and any false result makes onResume skip location updates.
     */
    public final boolean checkPlayServices() {
        int resultCode;

        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();

        resultCode = googleApiAvailability.isGooglePlayServicesAvailable(this);
        if (resultCode == ConnectionResult.SUCCESS) {
            return true;
        } else {
            if (googleApiAvailability.isUserResolvableError(resultCode)) {
                Toast.makeText(this, "Install google play services", Toast.LENGTH_LONG).show();

            }
            return false;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    @Override
    public void onResume() {
        super.onResume();
        // Without Play services the client is not created and no updates are requested on this
        // resume.
        if (checkPlayServices()) {
            locationClient = LocationServices.getFusedLocationProviderClient(this);
            startLocationUpdates();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The updates asked in onResume stop while the screen is away; onResume asks them again.
        if (locationClient != null) locationClient.removeLocationUpdates(locationCallback);
    }

    /**
     * Below API 29 fine and coarse are requested at once with code 200, and the answer goes on to
     * updateGpsLocation.
     */
    public final void requestLocationPermissions() {

        // On API 29 and up, the app's own dialog is shown first. The system request runs only after
        // its button is pressed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
            // Not cancelable, so the only way out of this dialog is its button, which always leads
            // to the system request.
            dialogBuilder.setCancelable(false);
            View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_prominent, null);
            final AppCompatButton okButton = dialogView.findViewById(R.id.btnPositive);
            dialogBuilder.setView(dialogView);
            final AlertDialog prominentDialog = dialogBuilder.create();
            // The transparent window background lets the dialog_prominent layout draw its own
            // shape.
            prominentDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    prominentDialog.dismiss();
                    ProgressLoader.showProgress(activity);
                    // The system prompt is delayed 2000 ms behind a progress loader. That loader
                    // is dismissed by updateGpsLocation when the answer comes.
                    new Handler().postDelayed(new Runnable() {
                        @RequiresApi(api = Build.VERSION_CODES.Q)
                        @Override
                        public void run() {
                            // From API 30 the system ignores background location asked together
                            // with fine and coarse, so these two are asked first and background on
                            // its own once they are held.
                            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                                    ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(activity,
                                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                                                Manifest.permission.ACCESS_COARSE_LOCATION},
                                        LOCATION_PERMISSION_REQUEST);
                            } else {
                                ActivityCompat.requestPermissions(activity,
                                        new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION},
                                        LOCATION_PERMISSION_REQUEST_Q);
                            }

                        }
                    }, 2000);


                }
            });
            prominentDialog.show();
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                    LOCATION_PERMISSION_REQUEST);
        }
    }

    /**
     * Shows a message with OK and Cancel. OK runs the given listener; Cancel has a null listener,
     * so it only closes the dialog.
     */
    public final void showConfirmDialog(String text, DialogInterface.OnClickListener clickListener) {
        new AlertDialog.Builder(this)
                .setMessage(text)
                .setPositiveButton("OK", clickListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    /**
     * Receives each position from the fused provider while updates run between onResume and
     * onPause. It stores the position in the fields and the session, then reverse-geocodes it.
     */
    public final LocationCallback locationCallback = new LocationCallback() {

        @Override
        public void onLocationResult(LocationResult locationResult) {
            super.onLocationResult(locationResult);
            // A result with no last location leaves the stored coordinates unchanged.
            if (locationResult.getLastLocation() == null) {
                return;
            }

            Location location = locationResult.getLastLocation();
            Geocoder geocoder = new Geocoder(activity, Locale.getDefault());

            // The coordinates are stored before geocoding, so a geocoder that throws IOException
            // (no network, for example) does not keep this fix from the session.
            latitude = location.getLatitude();
            longitude = location.getLongitude();

            session.setData("lat", String.valueOf(latitude));
            session.setData("lng", String.valueOf(longitude));

            try {
                // Asks for at most one address for this position; the list is kept in the
                // addresses field.
                addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                // the geocoder may find no address for this position
                if (addresses != null && !addresses.isEmpty()) {
                    Address address = addresses.get(0);
                    String addressLine = address.getAddressLine(0);
                    String fullAddress = addressLine + "\n" + address.getCountryName();
                    fullAddress += "\n" + address.getCountryCode();
                    String town = address.getAdminArea();
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Builds a high-accuracy request at a 3000 ms interval. It then either asks fine and coarse
     * with code 5445, whose answer returns here through onRequestPermissionsResult, or registers
     * locationCallback on the calling thread's looper.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    public final void startLocationUpdates() {

        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(3000);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                    // Background is left out: from API 30 the system ignores it asked together with
                    // fine and coarse. Updates need only these two.
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION}, FINE_COARSE_PERMISSION_REQUEST);
                } else {
                    // Start location updates
                    locationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
                }
            } else {

                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION}, FINE_COARSE_PERMISSION_REQUEST);
                } else {
                    // Start location updates
                    locationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
                }

            }
        } else {
            // Start location updates
            locationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
        }

    }

    /**
     * Shows the update sheet from lyt_update, and VERSION_STATUS, set by fetchSettings just
     * before, decides its mode.
     */
    public static void OpenBottomDialog(Activity activity) {

        View sheetView = activity.getLayoutInflater().inflate(R.layout.lyt_update, null);
        ViewGroup viewGroup = (ViewGroup) sheetView.getParent();
        if (null != viewGroup) {
            viewGroup.removeAllViews();
        }
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        dialog.setContentView(sheetView);
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ImageView imgclose = sheetView.findViewById(R.id.imgclose);
        Button btnnotnow = sheetView.findViewById(R.id.btnNotNow);
        Button btnupdate = sheetView.findViewById(R.id.btnUpdateNow);


        // Status "0" is an optional update: Not now and the close icon are shown and the sheet can
        // be cancelled. Any other status makes it non-cancellable, and those two views keep the
        // visibility the layout gives them.
        if (Constants.VERSION_STATUS.equals("0")) {
            btnnotnow.setVisibility(View.VISIBLE);
            imgclose.setVisibility(View.VISIBLE);
            dialog.setCancelable(true);
        } else {

            dialog.setCancelable(false);
        }

        imgclose.setOnClickListener(view -> {
            if (dialog.isShowing())
                dialog.dismiss();
        });

        btnnotnow.setOnClickListener(view -> {
            if (dialog.isShowing())
                dialog.dismiss();
        });


        // In both modes this opens the store listing and finishes the activity that was passed in.
        btnupdate.setOnClickListener(view -> {

            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.PLAY_STORE_LINK + activity.getPackageName())));
            activity.finish();

        });

    }

    /**
     * Compares dot-separated numeric versions part by part and returns -1, 0 or 1, with missing
     * trailing parts counting as zero. For example "1.0" vs "1" gives 0, "1.0.1" vs "1" gives 1,
     * and "1.2.10" vs "1.2.9" gives 1 because parts compare as integers, not text. A part that is
     * not a number, such as "2-beta" or an empty string, throws NumberFormatException.
     */
    public static int compareVersion(String version1, String version2) {

        String[] arr1 = version1.split("\\.");
        String[] arr2 = version2.split("\\.");

        int i = 0;

        // Runs to the length of the longer array; the inner branches handle the side that has run
        // out of parts.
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

    public StringBuilder getAttendancePercentage() {
        return attendancePercentage;
    }

    public void setAttendancePercentage(StringBuilder attendancePercentage) {
        this.attendancePercentage = attendancePercentage;
    }


    /**
     * Forwards to loadBuildingsFromStateChange on the given activity; logStateChange uses it for
     * the IN case.
     */
    public static void loginFromStateChange(SecurityDashboardActivity securityDashboardActivity) {
        securityDashboardActivity.loadBuildingsFromStateChange();
    }

    /**
     * Forwards to securityLogout; logStateChange uses it for the OUT case.
     */
    public static void logoutFromStateChange(SecurityDashboardActivity securityDashboardActivity) {
        securityDashboardActivity.securityLogout();
    }

    /**
     * Forwards to startLocationService on the given activity.
     */
    public static void startLocationServiceFromStatic(SecurityDashboardActivity securityDashboardActivity) {
        securityDashboardActivity.startLocationService();
    }

    /**
     * Does the same as the close icon's handler in OpenBottomDialog. It dismisses only while the
     * sheet is showing, so calling it twice does no harm.
     */
    public static void dismissSheetOnClose(BottomSheetDialog dialog, View view) {
        if (dialog.isShowing())
            dialog.dismiss();

    }

    public static void dismissSheetNotNow(BottomSheetDialog dialog, View view) {
        if (dialog.isShowing())
            dialog.dismiss();

    }

    /**
     * Does the same as the update button's handler: opens the store listing, then finishes the
     * given activity.
     */
    public static void openPlayStore(Activity activity, View view) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.PLAY_STORE_LINK + activity.getPackageName())));

        activity.finish();


    }

    /**
     * Forwards to loadBuildingList, so the state-change path and a direct call fetch the list the
     * same way.
     */
    public final void loadBuildingsFromStateChange() {
        loadBuildingList();

    }

    /**
     * Fetches the buildings assigned to this guard and shows them in a cancellable list dialog. A
     * tap saves the pick and calls securityLogin, so sign-in needs this call to succeed first.
     */
    public final void loadBuildingList() {
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Please wait");
        progressDialog.setCancelable(false);
        progressDialog.show();

        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);
        Call<SecurityBuildingList> call = apiService.securityassignbuildings("" + session.getData("user_scrt_id"), "" + session.getData("user_token"), "" + session.getData("user_type"));
        call.enqueue(new Callback<SecurityBuildingList>() {
            @Override
            public void onResponse(Call<SecurityBuildingList> call, Response<SecurityBuildingList> response) {
                progressDialog.dismiss();
                try {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            buildingList = response.body();
                            switch (buildingList.code) {
                                case 200:
                                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
                                    View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_branchlist, null);

                                    RecyclerView branchView;
                                    branchView = dialogView.findViewById(R.id.branchRc);
                                    branchView.setLayoutManager(new LinearLayoutManager(SecurityDashboardActivity.this, LinearLayoutManager.VERTICAL, false));

                                    // BranchAdapter gets the server's res list as it is and
                                    // reports a tapped entry through onClickItem.
                                    branchView.setAdapter(new BranchAdapter(SecurityDashboardActivity.this, buildingList.res, new BranchAdapter.onBuildItemClick() {
                                        @Override
                                        public void onClickItem(SecurityBuildingList.Res build) {
                                            buildingId = build.building_id;
                                            buildingName = build.b_name;
                                            supervisorName = build.supervised_by;

                                            // Saved to the session so that securityLogout, even in
                                            // a later run, sends the same building and supervisor.
                                            session.setData("sec_build", buildingId);
                                            session.setData("sec_spvr", supervisorName);

                                            // Dismissed before securityLogin shows its own
                                            // progress dialog.
                                            buildingDialog.dismiss();
                                            loginFromBuildingSelection(SecurityDashboardActivity.this, buildingId, supervisorName);
                                        }
                                    }));

                                    dialogBuilder.setView(dialogView);
                                    // Assigned before show, so the field is set by the time any
                                    // item can be tapped.
                                    buildingDialog = dialogBuilder.create();
                                    // Cancelling the list with back or an outside tap makes no
                                    // call and leaves the screen in IN mode.
                                    buildingDialog.setCancelable(true);
                                    buildingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                                    buildingDialog.show();

                                    break;

                                case 401:
                                    session.logoutUser(activity);
                                    break;
                                default:
                                    MyUtils.showToast(activity, buildingList.message);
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
            public void onFailure(Call<SecurityBuildingList> call, Throwable t) {
                progressDialog.dismiss();
                Log.e("Login Response :::", "" + t.getMessage());
                MyUtils.showToast(activity, "Timeout.Try after sometime");
            }
        });
    }

    /**
     * Passes the chosen building and supervisor on to securityLogin.
     */
    public static void loginFromBuildingSelection(SecurityDashboardActivity securityDashboardActivity, String buildingId, String supervisorName) {
        securityDashboardActivity.securityLogin(buildingId, supervisorName);
    }

    public final ObjectAnimator getAnim() {
        return anim;
    }

    public final void setAnim(ObjectAnimator objectAnimator) {
        anim = objectAnimator;
    }

}
