// Stand-in for the neumorphism library's card view, which no registry here serves: a plain
// FrameLayout with the constructors that layout inflation needs. It draws no soft shadows.
package soup.neumorphism;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Unlike the library's card, it ignores the neumorph layout attributes, so shape type and corner
 * size have no effect.
 */
public class NeumorphCardView extends FrameLayout {
    public NeumorphCardView(Context context) {
        super(context);
    }

    public NeumorphCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NeumorphCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
