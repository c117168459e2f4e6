/*
 * Copies every edit in the subjective answer box into the answer field of the FeedbackQuestion the
 * holder shows, found through getAdapterPosition. Only onTextChanged acts; the other two callbacks
 * are empty.
 */
package app.student.adapter;

import android.text.Editable;
import android.text.TextWatcher;

public class SubjectiveTextWatcher implements TextWatcher {

    public final FeedbackAdapter.FeedbackViewHolder holder;
    public final FeedbackAdapter adapter;

    public SubjectiveTextWatcher(FeedbackAdapter adapter, FeedbackAdapter.FeedbackViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // s holds the whole current text, so the stored answer is replaced rather than appended;
        // typing "ok" after "g" stores "gok".
        adapter.items.get(holder.getAdapterPosition()).answer = s.toString();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
