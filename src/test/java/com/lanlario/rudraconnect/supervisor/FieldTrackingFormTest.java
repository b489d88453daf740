/*
 * Tests the field tracking form that opens from a building row on the locations screen. The form
 * checks client feedback first and a photo second, captures the photo through the camera intent's
 * result, then posts all its fields with the image as a JPEG data URI and finishes. A second test
 * shows that denying the camera in the permission dialog keeps the capture from starting.
 */
package com.lanlario.rudraconnect.supervisor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.widget.EditText;

import com.lanlario.rudraconnect.R;
import com.lanlario.rudraconnect.activity.supervisor.BuildingListActivity;
import com.lanlario.rudraconnect.activity.supervisor.FieldTrackingFormActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class FieldTrackingFormTest extends SupervisorTest {

    /** The field tracking form of the first building, opened from the locations screen. */
    static FieldTrackingFormActivity form() {
        // Reuses LocationsTest's helpers to reach the first building of the first tab and tap its
        // tracking form button.
        BuildingListActivity screen = LocationsTest.locations(dashboard());
        LocationsTest.row(LocationsTest.tabList(screen, 0), 0).findViewById(R.id.tracking_form).performClick();
        return next(screen, FieldTrackingFormActivity.class);
    }

    @Test
    public void formWithPhotoIsRecordedForTheBuilding() {
        FieldTrackingFormActivity form = form();

        // Each field gets "ok " plus its own id, so every value is distinct and can be traced to
        // its field in the stored row.
        int[] fields = {R.id.unifromChecking, R.id.clientStatus, R.id.currentStrength, R.id.nightChecking, R.id.postVaccancy, R.id.dayVisit, R.id.notes};
        for (int id : fields) ((EditText) form.findViewById(id)).setText("ok " + id);
        form.findViewById(R.id.submitform).performClick();
        // With the other fields filled, client feedback is the first thing the form refuses to
        // submit without.
        assertEquals("Please enter client feedback", ShadowToast.getTextOfLatestToast());
        form.binding.clientFeedback.setText("Happy");
        form.findViewById(R.id.submitform).performClick();
        assertEquals("Please choose atleast one image", ShadowToast.getTextOfLatestToast());

        // With all three permissions held, tapping the camera starts the capture at once and shows
        // no permission dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        form.findViewById(R.id.camera_txt).performClick();
        // Reading the started intent also removes it from the shadow's queue.
        Intent camera = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // A small bitmap is returned under "data", the extra in which ACTION_IMAGE_CAPTURE results
        // carry a thumbnail.
        Bitmap photo = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        // receiveResult finds the request code of the matching started intent and calls
        // onActivityResult with it.
        shadowOf(form).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        assertEquals(1, form.binding.imagesRc.getAdapter().getItemCount());

        form.findViewById(R.id.submitform).performClick();
        // The form finishes only after the server answers.
        await(form::isFinishing);
        assertEquals("Form submitted successfully", ShadowToast.getTextOfLatestToast());
        Map<String, String> row = server.rows("forms").get(0);
        // The expected string joins the user, building, feedback, training_guards,
        // invoice_submission and image count fields of the stored row, in that order.
        assertEquals("P1 B1 Happy Yes Submitted 1", String.join(" ", row.get("user_id"), row.get("building_id"),
                row.get("client_feedback"), row.get("training_guards"), row.get("invoice_submission"), row.get("images")));
        assertEquals("ok " + R.id.dayVisit, row.get("day_visit"));
        assertTrue(row.get("image0").startsWith("data:image/jpeg;base64,"));
    }

    @Test
    public void cameraDoesNotStartWhenTheUserDeniesItsPermission() {
        FieldTrackingFormActivity form = form();
        // Only the storage permissions are held, so tapping the camera must ask for the camera, at
        // index 2 of the request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        form.findViewById(R.id.camera_txt).performClick();
        // The system's dialog opens; the user allows storage and denies the camera.
        ShadowActivity.PermissionsRequest asked = shadowOf(form).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[2]);
        // The results follow the order of the request: both storage permissions granted, the
        // camera denied.
        form.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{
                PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        // The last screen started is still that dialog, not the camera.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(form).peekNextStartedActivity().getAction());
        assertEquals("You have to add storage permissions", ShadowToast.getTextOfLatestToast());
    }
}
