/*
 * Builds a list of sample news items from string-array resources for display. Each loadNewsTitles
 * method turns one title array into LabeledItem entries, pairing every title with a date drawn at
 * random from the general_date array and with the same long placeholder body, then shuffles that
 * list. loadAllNews concatenates the six categories and shuffles the combined list, so entries
 * from different arrays end up mixed together. All of the randomness comes from the one shared
 * Random.
 */
package app.news;

import android.content.Context;

import app.data.LabeledItem;

import in.synevan.demostudentapp.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class NewsGenerator {

    /**
     * One generator serves the whole class; it is created without a fixed seed, so the item order
     * and the dates differ from run to run.
     */
    public static Random random = new Random();

    // Picks a date from the range [0, length), so any entry can be chosen
    public static String pickRandomDate (Context context) {
        String[] generalDateArray = context.getResources().getStringArray(R.array.general_date);
        int end = generalDateArray.length;
        int start = 0;
        // nextInt(end) needs end >= 1, so the array must hold at least one entry. Example: 5 dates
        // give end 5, index 0..4.
        return generalDateArray[random.nextInt(end + start) + start];
    }

    public static List<LabeledItem> loadAllNews(Context context) {
        // The six loaders run in a fixed order, but the shuffle below reorders the combined list,
        // so this call order does not decide which item comes first.
        List<LabeledItem> newsList = new ArrayList<>();
        newsList.addAll(loadNewsTitlesP(context));
        newsList.addAll(loadNewsTitlesE(context));
        newsList.addAll(loadNewsTitlesSc(context));
        newsList.addAll(loadNewsTitlesSp(context));
        newsList.addAll(loadNewsTitlesB(context));
        newsList.addAll(loadNewsTitlesT(context));

        Collections.shuffle(newsList);
        return newsList;
    }

    public static List<LabeledItem> loadNewsTitlesSc(Context context) {
        List<LabeledItem> newsList = new ArrayList<>();
        String[] newsTitleSc = context.getResources().getStringArray(R.array.news_title_sc);
        // Every item in this category gets the same body text; only the title and the date differ.
        String sampleNews = context.getString(R.string.very_long_lorem_ipsum);

        for (int i = 0; i < newsTitleSc.length; i++) {
            // pickRandomDate runs once per title and re-reads the date array each time, so two
            // titles can get the same date. An empty title array gives an empty list and never
            // reads the date array.
            newsList.add(new LabeledItem(newsTitleSc[i], pickRandomDate(context), sampleNews));
        }
        Collections.shuffle(newsList);
        return newsList;
    }

    public static List<LabeledItem> loadNewsTitlesSp(Context context) {
        List<LabeledItem> newsList = new ArrayList<>();
        String[] newsTitleSp = context.getResources().getStringArray(R.array.news_title_sp);
        String sampleNews = context.getString(R.string.very_long_lorem_ipsum);

        for (int i = 0; i < newsTitleSp.length; i++) {
            // Same pattern as the science loader: one item per title with its own random date, and
            // the shuffle that follows discards the resource array's order.
            newsList.add(new LabeledItem(newsTitleSp[i], pickRandomDate(context), sampleNews));
        }
        Collections.shuffle(newsList);
        return newsList;
    }

    public static List<LabeledItem> loadNewsTitlesB(Context context) {
        List<LabeledItem> newsList = new ArrayList<>();
        String[] newsTitleB = context.getResources().getStringArray(R.array.news_title_b);
        String sampleNews = context.getString(R.string.very_long_lorem_ipsum);

        for (int i = 0; i < newsTitleB.length; i++) {
            newsList.add(new LabeledItem(newsTitleB[i], pickRandomDate(context), sampleNews));
        }
        Collections.shuffle(newsList);
        return newsList;
    }

    public static List<LabeledItem> loadNewsTitlesT(Context context) {
        List<LabeledItem> newsList = new ArrayList<>();
        String[] newsTitleT = context.getResources().getStringArray(R.array.news_title_t);
        String sampleNews = context.getString(R.string.very_long_lorem_ipsum);

        for (int i = 0; i < newsTitleT.length; i++) {
            // Each call to pickRandomDate draws from the same shared Random, so the dates here
            // depend on how many draws the earlier loaders made.
            newsList.add(new LabeledItem(newsTitleT[i], pickRandomDate(context), sampleNews));
        }
        Collections.shuffle(newsList);
        return newsList;
    }

    public static List<LabeledItem> loadNewsTitlesE(Context context) {
        List<LabeledItem> newsList = new ArrayList<>();
        String[] newsTitleE = context.getResources().getStringArray(R.array.news_title_e);
        String sampleNews = context.getString(R.string.very_long_lorem_ipsum);

        for (int i = 0; i < newsTitleE.length; i++) {
            newsList.add(new LabeledItem(newsTitleE[i], pickRandomDate(context), sampleNews));
        }
        Collections.shuffle(newsList);
        return newsList;
    }

    public static List<LabeledItem> loadNewsTitlesP(Context context) {
        List<LabeledItem> newsList = new ArrayList<>();
        String[] newsTitleP = context.getResources().getStringArray(R.array.news_title_p);
        String sampleNews = context.getString(R.string.very_long_lorem_ipsum);

        for (int i = 0; i < newsTitleP.length; i++) {
            newsList.add(new LabeledItem(newsTitleP[i], pickRandomDate(context), sampleNews));
        }
        Collections.shuffle(newsList);
        return newsList;
    }

}
