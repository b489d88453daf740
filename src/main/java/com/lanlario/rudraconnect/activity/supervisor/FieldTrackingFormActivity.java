/*
 * Collects a supervisor's field-tracking report for one building, with photos, and posts it to the
 * server. onCreate reads the building id from the launching intent, builds the views and wires two
 * spinners that copy the chosen option into their text fields. Photos come from the gallery or the
 * camera through permission checks and onActivityResult; each one is scaled, JPEG-encoded to a
 * base64 data URI and appended to imageList, which backs both the image grid and the request. The
 * submit button checks the fields in a fixed order, and submitForm then sends them with session
 * values and acts on the reply code.
 */
package com.lanlario.rudraconnect.activity.supervisor;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanlario.rudraconnect.R;
import com.lanlario.rudraconnect.adapter.MyAdapter;
import com.lanlario.rudraconnect.databinding.ActivityFieldTrackingFormBinding;
import com.lanlario.rudraconnect.restapi.ApiClient;
import com.lanlario.rudraconnect.restapi.ApiInterface;
import com.lanlario.rudraconnect.utils.InternetManager;
import com.lanlario.rudraconnect.utils.KeyTokens;
import com.lanlario.rudraconnect.utils.MyUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FieldTrackingFormActivity extends AppCompatActivity {

    public ActivityFieldTrackingFormBinding binding;
    public Toolbar toolbar;
    public Activity activity;
    /**
     * Not read or written by the code shown here.
     */
    public File imageFile;
    /**
     * Filled in onCreate with the default display's width and height in pixels.
     */
    public Point screenSize;
    public String buildingId;
    /**
     * Holds one "data:image/jpeg;base64,..." string per picked photo, in the order added; the grid
     * adapters and the upload request both use this list.
     */
    public List<String> imageList = new ArrayList<>();
    /**
     * A local of the same name in encodeBitmap shadows this field, so that method never sets it.
     */
    public byte[] imageBytes;
    public static final String demountsPath = "/demounts";

    /**
     * The first two codes tag permission requests in onRequestPermissionsResult, and the last two
     * tag activity results in onActivityResult.
     */
    public static final int storagePermissionRequestCode = 1;
    public static final int cameraPermissionRequestCode = 2;
    public static final int galleryRequestCode = 3;
    public static final int cameraRequestCode = 4;
    /**
     * The same object as activity; it is cast to Activity when requesting permissions.
     */
    public final Context context = this;

    /**
     * Entry order matches the spinner positions, so the listeners can index these lists by the
     * selected position.
     */
    public List<String> guardsOptions = new ArrayList<>();
    public List<String> invoiceOptions = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The binding must exist before setupViews and the spinner wiring below use it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_field_tracking_form);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // setSupportActionBar has just installed the toolbar, so getSupportActionBar returns it
        // here.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        activity = this;
        // A missing extra leaves this null, and submitForm's "" + concatenation then sends the
        // text "null".
        buildingId = getIntent().getStringExtra("building_id");

        Display display = getWindowManager().getDefaultDisplay();
        screenSize = new Point();
        display.getSize(screenSize);

        // setupViews clears imageList and binds an empty three-column grid before any photo can
        // arrive.
        setupViews();


        guardsOptions.add("Yes");
        guardsOptions.add("No");

        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity,
                android.R.layout.simple_list_item_1,
                guardsOptions);
        binding.guardsSpinner.setAdapter(adapter);

        // Tapping the text field opens the spinner's dropdown, and the listener below copies the
        // choice back into the field.
        binding.trainingGuards.setOnClickListener(v -> {
            binding.guardsSpinner.performClick();
        });

        // A Spinner reports its initial selection once laid out, so the field normally shows "Yes"
        // before any tap.
        binding.guardsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                binding.trainingGuards.setText(guardsOptions.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        invoiceOptions.add("Submitted");
        invoiceOptions.add("Not yet submitted");
        // Reuses the same local for a second adapter over the invoice options.
        adapter = new ArrayAdapter<>(activity,
                android.R.layout.simple_list_item_1,
                invoiceOptions);
        binding.invoiceSpinner.setAdapter(adapter);

        binding.invoiceSubmission.setOnClickListener(v -> {
            binding.invoiceSpinner.performClick();
        });

        binding.invoiceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Same mechanism as the guards spinner; "Submitted" is the initial position 0.
                binding.invoiceSubmission.setText(invoiceOptions.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }


    /**
     * Resets the photo list and attaches click handlers for the gallery, camera and submit
     * controls.
     */
    public final void setupViews() {
        imageList.clear();
        MyAdapter myAdapter = new MyAdapter(activity, imageList);
        binding.imagesRc.setLayoutManager(new GridLayoutManager(activity, 3));
        binding.imagesRc.setAdapter(myAdapter);


        binding.folderTxt.setOnClickListener(v -> {
            choosePhotoFromGallary();

        });


        binding.cameraTxt.setOnClickListener(v -> {

            cameraClicked(FieldTrackingFormActivity.this);
        });

        // The checks run top to bottom and stop at the first empty field; for example, if both
        // clientStatus and dayVisit are empty, only the client status message appears.
        binding.submitform.setOnClickListener(v -> {
            try {
                if (TextUtils.isEmpty(binding.unifromChecking.getText().toString())) {
                    MyUtils.showToast(activity, "Please enter unifrom checking details");

                } else if (TextUtils.isEmpty(binding.clientStatus.getText().toString())) {
                    MyUtils.showToast(activity, "Please enter client checking status");

                } else if (TextUtils.isEmpty(binding.clientFeedback.getText().toString())) {
                    MyUtils.showToast(activity, "Please enter client feedback");

                } else if (TextUtils.isEmpty(binding.currentStrength.getText().toString())) {
                    MyUtils.showToast(activity, "Please enter current strength details");

                } else if (TextUtils.isEmpty(binding.invoiceSubmission.getText().toString())) {
                    MyUtils.showToast(activity, "Please enter invoice submission status");

                } else if (TextUtils.isEmpty(binding.nightChecking.getText().toString())) {
                    MyUtils.showToast(activity, "Please enter night checking update");

                } else if (TextUtils.isEmpty(binding.postVaccancy.getText().toString())) {
                    MyUtils.showToast(activity, "Please enter post vaccancy");

                } else if (TextUtils.isEmpty(binding.trainingGuards.getText().toString())) {
                    MyUtils.showToast(activity, "Please enter training for guards");

                } else if (TextUtils.isEmpty(binding.dayVisit.getText().toString())) {
                    MyUtils.showToast(activity, "Please enter day visit update");

                } else if (imageList.size() == 0) {
                    Toast.makeText(getApplicationContext(), "Please choose atleast one image", Toast.LENGTH_SHORT).show();
                } else {

                    // The form is sent only when InternetManager reports a connection; otherwise
                    // this branch does nothing more.
                    if (InternetManager.isConnected(activity)) {
                        submitClicked(FieldTrackingFormActivity.this);
                    }

                }
            } catch (Exception e) {
                // Any exception thrown while validating or starting the submission ends in this
                // generic toast.
                e.printStackTrace();
                Toast.makeText(activity, "Something went wrong.", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Compresses the bitmap as JPEG at quality 100 and returns it as Base64; DEFAULT flags insert
     * line breaks into the output, and the string is encoded once for the log and again for the
     * return.
     */
    public final String encodeBitmap(Bitmap bitmap) {
        ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteStream);
        byte[] imageBytes = byteStream.toByteArray();
        Log.e("convertToString: ", android.util.Base64.encodeToString(imageBytes, android.util.Base64.DEFAULT));
        return android.util.Base64.encodeToString(imageBytes, android.util.Base64.DEFAULT);
    }

    /**
     * Returns false at the first permission not granted; below API 23, or with a null context or
     * array, it returns true, since such devices grant permissions at install time.
     */
    public final boolean hasPermissions(Context context, String[] PERMISSIONS) {
        if (Build.VERSION.SDK_INT >= 23 && context != null && PERMISSIONS != null) {
            for (String permission : PERMISSIONS) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Only forwards to requestGalleryAccess.
     */
    public void choosePhotoFromGallary() {
        requestGalleryAccess();
    }

    /**
     * No output file is given, so the camera app returns only a small bitmap in the "data" extra,
     * which onActivityResult reads.
     */
    public final void launchCamera() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(cameraIntent, cameraRequestCode);
    }

    /**
     * With multiple selection allowed, the picker returns several images as ClipData or a single
     * one as getData; onActivityResult handles both.
     */
    public final void openGallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), galleryRequestCode);
        Log.e("ShipmentDetailsActivity", "opengall");
    }

    /**
     * Requests all three permissions even for the gallery; the reply arrives in
     * onRequestPermissionsResult under storagePermissionRequestCode.
     */
    public final void requestGalleryAccess() {
        if (Build.VERSION.SDK_INT >= 23) {
            String[] PERMISSIONS = {android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    android.Manifest.permission.CAMERA
            };
            if (!hasPermissions(context, PERMISSIONS)) {
                ActivityCompat.requestPermissions((Activity) context, PERMISSIONS, storagePermissionRequestCode);
            } else {
                openGallery();
            }
        } else {
            openGallery();
        }


    }

    /**
     * The camera starts only when read storage, write storage and camera are all granted; if any
     * one is missing, the full set is requested under cameraPermissionRequestCode.
     */
    public final void requestCameraAccess() {
        String[] PERMISSIONS = {android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.CAMERA};

        try {
            if (ContextCompat.checkSelfPermission(activity, android.Manifest.permission.READ_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                if (ContextCompat.checkSelfPermission(activity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED) {
                    if (ContextCompat.checkSelfPermission(activity, android.Manifest.permission.CAMERA)
                            == PackageManager.PERMISSION_GRANTED) {
                        launchCamera();
                    } else {
                        ActivityCompat.requestPermissions((Activity) context, PERMISSIONS, cameraPermissionRequestCode);
                    }
                } else {
                    ActivityCompat.requestPermissions((Activity) context, PERMISSIONS, cameraPermissionRequestCode);
                }
            } else {
                ActivityCompat.requestPermissions((Activity) context, PERMISSIONS, cameraPermissionRequestCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or camera is only logged, and imageList stays unchanged.
        if (resultCode == RESULT_CANCELED) {
            Log.e("ShipmentDetailsActivity", requestCode + "    Failed!");
        } else if (requestCode == galleryRequestCode && data != null) {
            Log.e("ShipmentDetailsActivity", requestCode + "    SUccess!" + data.toString());
            // Multiple selection comes back as ClipData; each item is decoded on its own, and a
            // failure is logged while the loop goes on to the next item.
            if (data.getClipData() != null) {
                int count = data.getClipData().getItemCount(); //evaluate the count before the for loop --- otherwise, the count is evaluated every loop.
                for (int i = 0; i < count; i++) {
                    Uri imageUri = data.getClipData().getItemAt(i).getUri();
                    Log.e("Uri Selected", imageUri.toString());
                    try {
                        Bitmap mbitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);

                        double height = mbitmap.getHeight();
                        double width = mbitmap.getWidth();
                        double reSizeDouble = 512.0;

                        // Scales to a fixed width of 512 and keeps the aspect ratio: for 1024x768,
                        // height = 512/1024*768 = 384, giving 512x384; a 256x256 image is enlarged
                        // to 512x512.
                        height = (reSizeDouble / width) * height;
                        int reSizeInt = (int) (height);
                        Bitmap sbitmap = Bitmap.createScaledBitmap(mbitmap, 512, reSizeInt, true);
                        // The data URI prefix is added here, so each list entry is a full data URI
                        // string.
                        imageList.add("data:image/jpeg;base64,".concat(encodeBitmap(sbitmap)));
                        // A new adapter is built after each image so the grid shows the updated
                        // list.
                        MyAdapter myAdapter = new MyAdapter(activity, imageList);
                        binding.imagesRc.setLayoutManager(new GridLayoutManager(activity, 3));
                        binding.imagesRc.setAdapter(myAdapter);

                    } catch (Exception e) {
                        Log.e("TAG", "File select error", e);
                    }
                }
            } else if (data.getData() != null) {
                // A single pick arrives as getData and goes through the same 512-wide scaling as
                // the loop above.
                Uri imageUri = data.getData();
                Log.e("TAG", "Uri = " + imageUri.toString());
                try {
                    Bitmap mbitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
                    double height = mbitmap.getHeight();
                    double width = mbitmap.getWidth();
                    double reSizeDouble = 512.0;

                    height = (reSizeDouble / width) * height;
                    int reSizeInt = (int) (height);
                    Bitmap sbitmap = Bitmap.createScaledBitmap(mbitmap, 512, reSizeInt, true);
                    imageList.add("data:image/jpeg;base64,".concat(encodeBitmap(sbitmap)));

                    MyAdapter myAdapter = new MyAdapter(activity, imageList);
                    binding.imagesRc.setLayoutManager(new GridLayoutManager(activity, 3));
                    binding.imagesRc.setAdapter(myAdapter);

                } catch (Exception e) {
                    Log.e("TAG", "File select error", e);
                }
            }
        } else if (requestCode == cameraRequestCode && data != null && data.getExtras() != null) {
            // Reads the thumbnail from the "data" extra; a result without extras adds nothing.
            Bitmap imageBitmap = (Bitmap) data.getExtras().get("data");
            if (imageBitmap != null) {
                Bitmap bmp;
                // Sides of 512 or less keep their size and the bitmap is simply rescaled to
                // itself; otherwise both sides are halved, so a 1000x600 thumbnail becomes
                // 500x300.
                if (imageBitmap.getHeight() <= 512 && imageBitmap.getWidth() <= 512) {
                    bmp = Bitmap.createScaledBitmap(imageBitmap, imageBitmap.getWidth(), imageBitmap.getHeight(), true);
                } else {
                    bmp = Bitmap.createScaledBitmap(imageBitmap, imageBitmap.getWidth() / 2, imageBitmap.getHeight() / 2, true);
                }
                imageList.add("data:image/jpeg;base64,".concat(encodeBitmap(bmp)));
                MyAdapter myAdapter = new MyAdapter(this, imageList);
                binding.imagesRc.setLayoutManager(new GridLayoutManager(activity, 3));
                binding.imagesRc.setAdapter(myAdapter);
            }
        }
    }


    @Override
    public void onBackPressed() {
        // The base call already finishes this activity, so the later finish() has no further
        // effect.
        super.onBackPressed();
        finish();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // For the gallery only the first grant result is checked, READ_EXTERNAL_STORAGE, the
            // first entry of the requested array. The camera needs every requested permission.
            case storagePermissionRequestCode:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openGallery();
                } else {
                    Toast.makeText(getApplicationContext(), "You have to add storage permissions", Toast.LENGTH_LONG).show();
                }
                break;
            case cameraPermissionRequestCode:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && hasPermissions(context, permissions)) {
                    launchCamera();
                } else {
                    Toast.makeText(getApplicationContext(), "You have to add storage permissions", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    /**
     * Makes the toolbar's up arrow behave like the back key.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    /**
     * Static entry point that forwards to the instance's camera permission flow.
     */
    public static void cameraClicked(FieldTrackingFormActivity activity) {

        activity.requestCameraAccess();

    }

    /**
     * Static entry point that forwards to submitForm.
     */
    public static void submitClicked(FieldTrackingFormActivity activity) {

        activity.submitForm();

    }

    /**
     * Shows a non-cancelable dialog that stays up until one of the callbacks dismisses it.
     */
    public final void submitForm() {

        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Please wait");
        progressDialog.setCancelable(false);
        progressDialog.show();


        // Session values and field texts are prefixed with "", so a null value is sent as "null";
        // imageList goes into the request as it stands.
        Call<JsonObject> call = ApiClient.getClient().create(ApiInterface.class).
                updateFieldTrackingForm("" + KeyTokens.sessionManager.getData("user_spvr_id"),
                        "" + KeyTokens.sessionManager.getData("user_token"),
                        "" + KeyTokens.sessionManager.getData("user_type"),
                        imageList,
                        "" + buildingId,
                        "" + binding.unifromChecking.getText().toString(),
                        "" + binding.clientStatus.getText().toString(),
                        "" + binding.invoiceSubmission.getText().toString(),
                        "" + binding.nightChecking.getText().toString(),
                        "" + binding.currentStrength.getText().toString(),
                        "" + binding.postVaccancy.getText().toString(),
                        "" + binding.clientFeedback.getText().toString(),
                        "" + binding.dayVisit.getText().toString(),
                        "" + binding.trainingGuards.getText().toString(),
                        "" + binding.notes.getText().toString());
        // Runs the request asynchronously; on Android, Retrofit delivers both callbacks on the
        // main thread, so touching views and toasts there works.
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {

                try {
                    // For a non-2xx reply Retrofit gives a null body; its HTTP status is shown. The
                    // dialog is dismissed after the catch.
                    if (response.body() != null) {

                        JsonElement jsonElement = response.body();
                        JSONObject jsonObject = new JSONObject(jsonElement.toString());
                        // Only the "code" field of the reply is compared, ignoring case: 200 shows
                        // the message and closes the form, 201 and unknown codes show the message,
                        // and 203 logs the user out.
                        if (jsonObject.optString("code").equalsIgnoreCase("200")) {

                            Gson gson = new Gson();
                            // getString throws if "message" is missing; the catch below absorbs
                            // that, and the form then stays open.
                            Toast.makeText(getApplicationContext(), jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                            finish();

                        } else if (jsonObject.optString("code").equalsIgnoreCase("201")) {

                            Toast.makeText(activity, "" + jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
                        } else if (jsonObject.optString("code").equalsIgnoreCase("203")) {
                            KeyTokens.sessionManager.logoutUser(activity);
                        } else {

                            Toast.makeText(activity, "" + jsonObject.optString("message"), Toast.LENGTH_SHORT).show();

                        }
                    } else {

                        MyUtils.reponseToast(activity, response.code());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reached whether or not the block above threw, so the dialog always closes after
                // a response.
                progressDialog.dismiss();
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {

                progressDialog.dismiss();
                // Any transport failure, not only a timeout, shows this message.
                Toast.makeText(activity, "Timeout.Try after sometime", Toast.LENGTH_SHORT).show();
            }
        });
    }


}
