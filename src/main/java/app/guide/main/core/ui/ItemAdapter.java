package app.guide.main.core.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.data.AdUtils;
import app.data.ItemCache;
import app.model.ListItem;

import com.altatec.diamondfree.guideunlimiteddiamond.Activity.AllDetailScreenActivity;
import com.altatec.diamondfree.guideunlimiteddiamond.R;

import java.util.List;

/**
 * Rows of an ItemCatalog list: an item row (image from count, the label) per entry, and an ad row
 * holding a native ad per null entry. A tap on an item row opens AllDetailScreenActivity.
 */
public class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Ad rows use the types 1 and up, so item rows must keep a type below 1.
     */
    private static final int TYPE_ITEM = 0;

    private final Context context;
    private final List<ListItem> items;
    /**
     * The list's category for AllDetailScreenActivity: 1 character, 2 vehicle, 3 weapon, 4 tips,
     * 5 free diamond.
     */
    private final int from;

    public ItemAdapter(Context context, List<ListItem> items, int from) {
        this.context = context;
        this.items = items;
        this.from = from;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Item rows share one type. Each ad row has a type of its own (1 + its place among the ad
     * rows), so its holder, and the ad loaded into it, is never reused for another ad row.
     */
    @Override
    public int getItemViewType(int position) {
        if (items.get(position) != null) {
            return TYPE_ITEM;
        }
        // Counts the nulls before position. For example, the third null in the list has 2 before
        // it and gets type 3. This costs O(position) per call.
        int adRow = 0;
        for (int i = 0; i < position; i++) {
            if (items.get(i) == null) {
                adRow++;
            }
        }
        return 1 + adRow;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            View row = LayoutInflater.from(context).inflate(R.layout.item_list_row, parent, false);
            return new ItemHolder(row);
        }
        // viewType - 1 turns the type back into the ad row's place, counted from 0.
        return new AdHolder(adRow(parent, viewType - 1));
    }

    /**
     * The ad row already filled for this list (ItemCache) when it is free to show again, else a
     * new row whose native ad is loaded now and which is kept in ItemCache.
     */
    private View adRow(ViewGroup parent, int adRow) {
        List<View> filled = ItemCache.entries;
        // A cached row that still has a parent cannot be added again. A new row is made instead
        // and replaces it in the cache.
        if (adRow < filled.size() && filled.get(adRow) != null && filled.get(adRow).getParent() == null) {
            return filled.get(adRow);
        }
        View row = LayoutInflater.from(context).inflate(R.layout.item_ad_row, parent, false);
        LinearLayout container = row.findViewById(R.id.ad_container);
        // With native ads off, the row is kept but its container is hidden, so the list keeps its
        // positions.
        if (AdUtils.nativeAdEnabled) {
            container.setVisibility(View.VISIBLE);
            // context must be an Activity, or this cast throws.
            AdUtils.loadNativeAd((Activity) context, row.findViewById(R.id.ad_frame),
                    row.findViewById(R.id.ad_root), container, 0, false);
        } else {
            container.setVisibility(View.GONE);
        }
        // Pads with null so that set reaches adRow even when later ad rows are made first.
        while (filled.size() <= adRow) {
            filled.add(null);
        }
        filled.set(adRow, row);
        return row;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ListItem item = items.get(position);
        if (item == null) {
            // Ad rows are filled when they are made, not on bind.
            return;
        }
        ItemHolder itemHolder = (ItemHolder) holder;
        // count holds the item's drawable id
        itemHolder.image.setImageResource(item.getCount());
        itemHolder.label.setText(item.getLabel());
    }

    /**
     * Opens the detail of the item: AllDetailScreenActivity matches tips (4) and free diamond (5)
     * by the item's index as text ("1".."7"), the other lists by the label.
     */
    private void openDetail(ListItem item) {
        Intent intent = new Intent(context, AllDetailScreenActivity.class);
        intent.putExtra("from", from);
        if (from == 4 || from == 5) {
            // The index is sent as text; index 3 sends "3".
            intent.putExtra("name", String.valueOf(item.getIndex()));
        } else {
            intent.putExtra("name", item.getLabel());
        }
        // The detail screen gets the drawable id held in count.
        intent.putExtra("image", item.getCount());
        context.startActivity(intent);
    }

    private class ItemHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView label;

        ItemHolder(View row) {
            super(row);
            image = row.findViewById(R.id.item_image);
            label = row.findViewById(R.id.item_label);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // NO_POSITION while the row is being removed or the list is changing, and the
                    // tap is ignored then.
                    int position = getBindingAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        openDetail(items.get(position));
                    }
                }
            });
        }
    }

    private static class AdHolder extends RecyclerView.ViewHolder {
        AdHolder(View row) {
            super(row);
        }
    }
}
