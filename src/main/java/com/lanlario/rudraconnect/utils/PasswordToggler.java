/*
 * Makes the right-hand icon of a password EditText a tap target that switches between masked and
 * plain text, keeping the current state in the view's tag.
 */
package com.lanlario.rudraconnect.utils;

import android.annotation.SuppressLint;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.lanlario.rudraconnect.R;

public class PasswordToggler {
    @SuppressLint("ClickableViewAccessibility")
    public static void setHideShowPassword(final EditText editText) {
        // "show" means the text is masked and the next tap reveals it, so the field is assumed to
        // start masked.
        editText.setTag("show");
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Index 2 is the right drawable, which must be set. A release within its width
                    // from the right edge counts as an icon tap.
                    if (event.getX() >= (editText.getWidth() - editText.getCompoundDrawables()[2].getBounds().width())) {
                        if (editText.getTag().equals("show")) {
                            editText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lock_password, 0, R.drawable.ic_eye_close, 0);
                            // A null transformation shows the text in plain form.
                            editText.setTransformationMethod(null);
                            editText.setTag("hide");
                        } else {
                            editText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lock_password, 0, R.drawable.ic_eye_open, 0);
                            editText.setTransformationMethod(new PasswordTransformationMethod());
                            editText.setTag("show");
                        }
                        // Consuming the tap keeps the field from also handling it. Every other
                        // touch returns false and behaves normally.
                        return true;
                    }
                }
                return false;
            }
        });
    }
}
