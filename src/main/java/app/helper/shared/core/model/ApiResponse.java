package app.helper.shared.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the VPN partner API's answers (login, traffic). "OK" in status means success.
 */
public class ApiResponse {

    /**
     * Stays null when the answer has no status field.
     */
    @SerializedName("status")
    @Expose
    public String status;
    @SerializedName("access_token")
    @Expose
    public String accessToken;

}
