/*
 * Stand-in for the Pinview widget of com.goodiebag:pinview, which no registry here serves. It keeps
 * only the members the app calls: one box that holds the PIN, its input type and its value.
 */
package com.goodiebag.pinview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

public class Pinview extends LinearLayout {

    /** Kind of characters the PIN box accepts. */
    public enum InputType { NUMBER }

    private final EditText box;

    public Pinview(Context context, AttributeSet attrs) {
        super(context, attrs);
        box = new EditText(context);
        addView(box, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setInputType(InputType inputType) {
        // The argument is ignored; the library also has TEXT.
        box.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
    }

    public void setValue(String value) {
        box.setText(value);
    }

    public String getValue() {
        return box.getText().toString();
    }
}
