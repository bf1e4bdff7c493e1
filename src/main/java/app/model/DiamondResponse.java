package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the answer to a scratch card claim: a message and the diamonds paid.
 */
public class DiamondResponse {

    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Integer rather than int, so it is null when the answer has no data, and unboxing it then
     * throws.
     */
    @SerializedName("data")
    @Expose
    private Integer data;

    public String getMessage() {
        return message;
    }

    public Integer getData() {
        return data;
    }

}
