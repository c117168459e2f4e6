/*
 * An expandable group for the thoughtbot expandable list library: a title with a list of
 * LessonItem children, both passed straight to ExpandableGroup.
 */
package app.jobs.model;

import android.annotation.SuppressLint;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

@SuppressLint("ParcelCreator")
public class ParcelableItemList extends ExpandableGroup<LessonItem> {

    public ParcelableItemList(String title, List<LessonItem> items) {
        super(title, items);
    }
}
