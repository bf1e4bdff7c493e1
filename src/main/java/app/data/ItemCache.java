package app.data;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * What a list screen fills for the list it shows: the ad rows ItemAdapter filled with a native ad,
 * one per ad row in list order, so a row scrolled back into view keeps its ad instead of loading
 * another. Every ItemCatalog list getter clears it, as a new list starts.
 */
public class ItemCache {
    /**
     * Index i is the i-th ad row of the list. Slots may hold null until that row is made.
     */
    public static List<View> entries = new ArrayList<>();
}
