/*
 * Holds the sport categories and the icons used for them. The constructor fills a fixed table of
 * sport names and drawables and builds a selector that matches a category title to the closest
 * name by Jaro-Winkler similarity. It then starts a task that fetches the categories using that
 * selector. When the result arrives, onSportCategoryListResult replaces the list and rebuilds the
 * map keyed by title.
 */
package me.belnovo.m4.data;

import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;

import me.belnovo.m4.R;
import me.belnovo.m4.graphql.GraphQLQuery;
import me.belnovo.m4.graphql.SportCategoriesTask;
import me.belnovo.m4.models.SportCategory;
import me.belnovo.m4.utils.Utils;

import org.apache.commons.text.similarity.JaroWinklerSimilarity;

public class SportCategoryStore {

    /**
     * Name-to-drawable table that the selector scans in insertion order.
     */
    public final ArrayList<Pair<String, Integer>> sportIconList = new ArrayList<>();
    public final ArrayList<SportCategory> sportCategoryList = new ArrayList<>();
    /**
     * Stays null until the first result has been received, so readers must allow for that.
     */
    public HashMap<String, SportCategory> sportCategoryMap;
    public final SportCategoriesTask.SportIconSelector iconSelector;

    public SportCategoryStore() {
        sportIconList.add(new Pair<>("Amerikai foci", R.drawable.sportagak_2_amerikai_foci));
        sportIconList.add(new Pair<>("Atlétika", R.drawable.sportagak_2_torna));
        sportIconList.add(new Pair<>("Birkózás", R.drawable.sportagak_2_birkozas));
        sportIconList.add(new Pair<>("Cselgáncs", R.drawable.sportagak_2_cselgancs));
        sportIconList.add(new Pair<>("Forma-1", R.drawable.sportagak_white_forma_1));
        sportIconList.add(new Pair<>("Jégkorong", R.drawable.sportagak_2_jegkorong));
        sportIconList.add(new Pair<>("Kajak-kenu", R.drawable.sportagak_2_kajak_kenu));
        sportIconList.add(new Pair<>("Kerékpár", R.drawable.sportagak_white_kerekpar));
        sportIconList.add(new Pair<>("Kézilabda", R.drawable.sportagak_2_kezilabda));
        sportIconList.add(new Pair<>("Kosárlabda", R.drawable.sportagak_2_kosarlabda));
        sportIconList.add(new Pair<>("Labdarúgás", R.drawable.sportagak_2_labdarugas));
        sportIconList.add(new Pair<>("Ökölvívás", R.drawable.sportagak_2_okolvivas));
        sportIconList.add(new Pair<>("Röplabda", R.drawable.sportagak_2_roplabda));
        sportIconList.add(new Pair<>("Technikai", R.drawable.sportagak_2_technikai));
        sportIconList.add(new Pair<>("Téli sportok", R.drawable.sportagak_2_teli_sportok));
        sportIconList.add(new Pair<>("Tenisz", R.drawable.sportagak_2_tenisz));
        sportIconList.add(new Pair<>("Torna", R.drawable.sportagak_2_atletika));
        sportIconList.add(new Pair<>("Úszás", R.drawable.sportagak_2_uszas));
        sportIconList.add(new Pair<>("Vívás", R.drawable.sportagak_2_vivas));
        sportIconList.add(new Pair<>("Vízilabda", R.drawable.sportagak_2_vizilabda));
        sportIconList.add(new Pair<>("További sportok", R.drawable.sportagak_white_egyeb_sportok));

        JaroWinklerSimilarity jaroWinklerSimilarity = new JaroWinklerSimilarity();

        // picks the icon whose sport name is most similar to the category title
        iconSelector = title -> {
            Integer icon = null;
            // Similarity scores lie between 0 and 1, so starting below 0 means the first entry
            // always wins at least, and the selector returns null only when the table is empty.
            double bestScore = -1;
            for (Pair<String, Integer> entry : sportIconList) {
                double score = jaroWinklerSimilarity.apply(title, entry.first);
                // The strict comparison keeps the first of equally scored entries; a title of
                // "Tenisz" scores 1.0 on its own entry, which no later entry can beat.
                if (score > bestScore) {
                    bestScore = score;
                    icon = entry.second;
                }
            }
            return icon;
        };

        SportCategoriesTask task = new SportCategoriesTask(iconSelector);
        GraphQLQuery.QueryResultListener<ArrayList<SportCategory>> resultListener = this::onSportCategoryListResult;
        task.resultListener = resultListener;
        // Failures are ignored, which leaves the list empty and the map null.
        task.failureListener = error -> { };
        // Runs only after both listeners are set, so the result and any failure have a receiver.
        task.execute();
    }

    public final void onSportCategoryListResult(ArrayList<SportCategory> sportCategories) {
        // Clearing first makes each result replace the previous list rather than add to it.
        sportCategoryList.clear();
        sportCategoryList.addAll(sportCategories);
        Utils.filter(sportCategoryList, t -> !SportCategory.SECONDARY_SPORT_ITEMS.contains(t.title));//Remove SECONDARY_SPORT_ITEMS from List
        // The map is rebuilt from the filtered list, so it holds only the categories kept above,
        // keyed by title.
        sportCategoryMap = Utils.toMap(sportCategoryList, e -> e.title);
    }
}
