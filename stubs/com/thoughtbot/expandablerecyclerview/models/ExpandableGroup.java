/*
 * Stand-in for part of the expandable-recycler-view library (com.thoughtbot), which no registry here
 * serves: only the members the app calls.
 */
package com.thoughtbot.expandablerecyclerview.models;

import java.util.List;

/** One group of an expandable list: a title and the child items shown under it. */
public class ExpandableGroup<T> {

    private final String title;
    private final List<T> items;

    public ExpandableGroup(String title, List<T> items) {
        this.title = title;
        this.items = items;
    }
}
