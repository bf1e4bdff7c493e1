package com.guide.diamond.core.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.guide.diamond.core.model.ScratchResponse;

import com.altatec.diamondfree.guideunlimiteddiamond.R;

import java.util.List;

/**
 * One card per scratch card of the user, for ScratchActivity's grid. A card shows only its cover:
 * the diamonds are shown in the scratch dialog, once scratched. Taps are handled by
 * ScratchActivity's RecyclerTouchListener.
 */
public class ScratchAdapter extends RecyclerView.Adapter<ScratchAdapter.CardHolder> {

    private final Context context;
    private final List<ScratchResponse.ScratchItem> items;

    public ScratchAdapter(Context context, List<ScratchResponse.ScratchItem> items) {
        this.context = context;
        // The list is kept, not copied. Later changes to it show only after this adapter is
        // notified.
        this.items = items;
    }

    @NonNull
    @Override
    public CardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the card itself.
        View card = LayoutInflater.from(context).inflate(R.layout.item_scratch_card, parent, false);
        return new CardHolder(card);
    }

    @Override
    public void onBindViewHolder(@NonNull CardHolder holder, int position) {
        // Every card looks the same until it is scratched.
    }

    @Override
    public int getItemCount() {
        // A null list throws here, so pass an empty list when the user has no cards.
        return items.size();
    }

    public static class CardHolder extends RecyclerView.ViewHolder {
        public CardHolder(View card) {
            super(card);
        }
    }
}
