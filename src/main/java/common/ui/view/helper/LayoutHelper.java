package common.ui.view.helper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Static view helpers shared by the adapters and screens: row inflation, "label + value" texts and
 * text colours taken from colour resources.
 */
public final class LayoutHelper {

    /**
     * No instances; every member is static.
     */
    private LayoutHelper() {
    }

    /**
     * Inflates layoutRes with the parent's context. Callers pass attach false, so the RecyclerView
     * attaches the row itself.
     */
    public static View inflate(ViewGroup parent, int layoutRes, ViewGroup root, boolean attach) {
        // With attach false the root only supplies layout params, and the inflated row itself is
        // returned.
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, root, attach);
    }

    /**
     * Starts the builder with the label for setJoinedText to finish.
     */
    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /**
     * Appends end to builder and shows the whole text, e.g. "No Of Questions : " and "20" give
     * "No Of Questions : 20".
     */
    public static void setJoinedText(StringBuilder builder, String end, TextView textView) {
        // The builder changes in place, so reusing it appends again: a second "20" gives "No Of
        // Questions : 2020".
        textView.setText(builder.append(end).toString());
    }

    /**
     * Sets the text colour from a colour resource, resolved with the row view's context.
     */
    public static void setTextColorRes(View itemView, int colorRes, TextView textView) {
        applyColor(itemView.getContext(), colorRes, textView);
    }

    public static void applyColor(Context context, int colorRes, TextView textView) {
        textView.setTextColor(ContextCompat.getColor(context, colorRes));
    }
}
