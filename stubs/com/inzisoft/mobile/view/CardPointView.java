// Stand-in for the inzisoft ID-card OCR library's card corner view (com.inzisoft.mobile), outside code that did not
// come with the app: a plain view that shows nothing, since no engine finds card corners here.
package com.inzisoft.mobile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CardPointView extends View {
    public CardPointView(Context context) {
        super(context);
    }

    public CardPointView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
