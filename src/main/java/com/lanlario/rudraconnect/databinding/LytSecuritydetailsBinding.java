/*
 * View binding for the security-details card. inflate builds lyt_securitydetails and bind resolves
 * eight required children under a CardView root: two circular images, a LinearLayoutCompat and
 * five text views. Lookups go in a fixed order, and the first missing id aborts binding with its
 * resource name. A caller either gets every field filled or an exception, never a partial
 * instance. The fields are public and final, so callers write text and images to them directly.
 */
package com.lanlario.rudraconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlario.rudraconnect.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LytSecuritydetailsBinding implements ViewBinding  {

    @NonNull
    public final CardView rootView;

    @NonNull
    public final CircleImageView imgMap;
    @NonNull
    public final CircleImageView imgSecurity;
    @NonNull
    public final LinearLayoutCompat llLeaveCard;
    @NonNull
    public final AppCompatTextView tvHours;
    @NonNull
    public final AppCompatTextView tvLogin;
    @NonNull
    public final AppCompatTextView tvLogout;
    @NonNull
    public final AppCompatTextView tvSecurityName;
    @NonNull
    public final AppCompatTextView tvStatus;

    public LytSecuritydetailsBinding(@NonNull CardView rootView 
         ,@NonNull CircleImageView imgMap  ,@NonNull CircleImageView imgSecurity  ,@NonNull LinearLayoutCompat llLeaveCard  ,@NonNull AppCompatTextView tvHours  ,@NonNull AppCompatTextView tvLogin  ,@NonNull AppCompatTextView tvLogout  ,@NonNull AppCompatTextView tvSecurityName  ,@NonNull AppCompatTextView tvStatus    ) {
        this.rootView = rootView;
        this.imgMap = imgMap;
        this.imgSecurity = imgSecurity;
        this.llLeaveCard = llLeaveCard;
        this.tvHours = tvHours;
        this.tvLogin = tvLogin;
        this.tvLogout = tvLogout;
        this.tvSecurityName = tvSecurityName;
        this.tvStatus = tvStatus;
    }


    @NonNull
    public static LytSecuritydetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflating with attachToRoot false and then calling addView yields the same tree as
        // attaching during inflation, but keeps bind working on the card itself.
        View view = inflater.inflate(R.layout.lyt_securitydetails, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        // Every inflate path ends here, so the missing-view check applies to inflated cards too.
        return bind(view);
    }

    @NonNull
    public static LytSecuritydetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LytSecuritydetailsBinding bind(@NonNull View view) {
        // id holds the last looked-up view id, reported if that view is missing
        int id;
        // Lookup order is imgMap, imgSecurity, llLeaveCard, tvHours, tvLogin, tvLogout,
        // tvSecurityName, tvStatus. If tvLogin and tvStatus were both missing, the message would
        // name tvLogin, because the block exits at the first failure.
        missingId: {
            id = R.id.imgMap;
            @SuppressWarnings("deprecation")
            CircleImageView imgMap = (CircleImageView) ViewBindings.findChildViewById(view, id);
            if (imgMap == null) {
                break missingId;
            }

            id = R.id.imgSecurity;
            @SuppressWarnings("deprecation")
            CircleImageView imgSecurity = (CircleImageView) ViewBindings.findChildViewById(view, id);
            if (imgSecurity == null) {
                break missingId;
            }

            // findChildViewById searches only below this card, so reusing the llLeaveCard id in
            // other row layouts does not clash here.
            id = R.id.llLeaveCard;
            @SuppressWarnings("deprecation")
            LinearLayoutCompat llLeaveCard = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
            if (llLeaveCard == null) {
                break missingId;
            }

            id = R.id.tvHours;
            @SuppressWarnings("deprecation")
            AppCompatTextView tvHours = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (tvHours == null) {
                break missingId;
            }

            // tvLogin and tvLogout are separate required views; a card holding only one of them
            // fails to bind.
            id = R.id.tvLogin;
            @SuppressWarnings("deprecation")
            AppCompatTextView tvLogin = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (tvLogin == null) {
                break missingId;
            }

            id = R.id.tvLogout;
            @SuppressWarnings("deprecation")
            AppCompatTextView tvLogout = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (tvLogout == null) {
                break missingId;
            }

            // Here the resource is camel-cased tvSecurityName, unlike tvSecurity_name in the
            // assign-security row.
            id = R.id.tvSecurityName;
            @SuppressWarnings("deprecation")
            AppCompatTextView tvSecurityName = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (tvSecurityName == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            @SuppressWarnings("deprecation")
            AppCompatTextView tvStatus = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (tvStatus == null) {
                break missingId;
            }

            // The card's top element must be a CardView for this cast to succeed.
            return new LytSecuritydetailsBinding((CardView) view
        ,imgMap ,imgSecurity ,llLeaveCard ,tvHours ,tvLogin ,tvLogout ,tvSecurityName ,tvStatus 
            );
        }
        // getResourceName throws Resources.NotFoundException if id is not a known resource; here
        // it is always one of the eight ids above.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

}
