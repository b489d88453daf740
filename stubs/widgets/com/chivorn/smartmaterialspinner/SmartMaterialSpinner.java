// Stand-in for the smart material spinner library, which no registry here serves: an
// AppCompatSpinner (so the code may also cast it to one) with the constructors that layout
// inflation needs. Adapter, selection and listeners are the plain spinner's.
package com.chivorn.smartmaterialspinner;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * Unlike the library's spinner, this one ignores the library's own layout attributes and draws no
 * hint, floating label or underline.
 */
public class SmartMaterialSpinner extends AppCompatSpinner {
    public SmartMaterialSpinner(Context context) {
        super(context);
    }

    public SmartMaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartMaterialSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
