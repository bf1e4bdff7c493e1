/*
 * Gson reads a JSON object whose "items" array becomes the list of ScratchItem, each key mapped by
 * its SerializedName to a field; only getters are offered.
 */
package com.guide.diamond.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the user's scratch cards.
 */
public class ScratchResponse {

    /**
     * Stays null, not empty, when the JSON has no "items" key, so callers must check before
     * iterating.
     */
    @SerializedName("items")
    @Expose
    private List<ScratchItem> items = null;

    public List<ScratchItem> getItems() {
        return items;
    }

    /**
     * One card. advertise is "interstitial", "banner" or "native".
     */
    public static class ScratchItem {

        @SerializedName("scratch_id")
        @Expose
        private String scratchId;
        /**
         * An Integer, so a missing or null "diamond_size" yields null, and unboxing it to int
         * would throw.
         */
        @SerializedName("diamond_size")
        @Expose
        private Integer diamondSize;
        @SerializedName("advertise")
        @Expose
        private String advertise;
        @SerializedName("ads_show_type")
        @Expose
        private String adsShowType;
        @SerializedName("notes")
        @Expose
        private String notes;

        public String getScratchId() {
            return scratchId;
        }

        public Integer getDiamondSize() {
            return diamondSize;
        }

        public String getAdvertise() {
            return advertise;
        }

        public String getAdsShowType() {
            return adsShowType;
        }

        public String getNotes() {
            return notes;
        }

    }

}
