package app.api;

import app.helper.shared.core.model.ApiResponse;
import app.model.AppConfig;
import app.model.DiamondResponse;
import app.model.GeoInfo;
import com.guide.diamond.core.model.ScratchResponse;
import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The calls the app makes: the VPN partner API (get/delete, relative to its base URLs), the
 * backend (config, scratch cards, claims) and the geo lookup.
 */
public interface ApiService {

    @GET
    Call<ApiResponse> get(@Url String url);

    @DELETE
    Call<ApiResponse> delete(@Url String url);

    @GET("app/config")
    Call<AppConfig> fetchAppConfig(@Query("package") String pkg, @Query("token") String token,
                                   @Query("country") String country, @Query("state") String state,
                                   @Query("city") String city);

    @GET("app/config")
    Call<AppConfig> fetchAppConfigWithoutToken(@Query("package") String pkg, @Query("country") String country,
                                               @Query("state") String state, @Query("city") String city);

    /** Relative to the geo lookup's base URL ("http://ip-api.com/json/"): the asker's own address. */
    @GET(".")
    Call<GeoInfo> getPublicIp();

    /**
     * Gson fills ScratchResponse from the answer body; fields the answer lacks stay at their
     * defaults.
     */
    @GET("scratch/cards")
    Call<ScratchResponse> fetchScratchCards(@Query("unique_id") String uniqueId);

    /** type 1: the card's ad was clicked; type 2: the card is claimed and its diamonds paid. */
    @FormUrlEncoded
    @POST("scratch/claim")
    Call<DiamondResponse> claimReward(@Field("unique_id") String uniqueId, @Field("type") Integer type,
                                      @Field("scratch_id") String scratchId);
}
