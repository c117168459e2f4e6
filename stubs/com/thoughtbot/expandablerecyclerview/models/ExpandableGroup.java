/*
 * Stand-in for part of the expandable-recycler-view library (com.thoughtbot), which no registry here
 * serves: only the members the app calls.
 */
package com.thoughtbot.expandablerecyclerview.models;

/** One group of an expandable list. */
public class ExpandableGroup {
}
