/*
 * Declares the server endpoints for Retrofit, which turns each method into a Call. Nothing is sent
 * until the caller runs execute or enqueue, and one Call can run only once. Each @Field becomes a
 * name=value pair in the form body, and a null argument leaves its pair out. Gson parses the
 * replies into the helper types, or keeps them as a JsonObject where a reply has no fixed type.
 * Paths are relative, so they are joined to the base URL that ApiClient sets.
 */
package com.lanlario.rudraconnect.restapi;

import com.google.gson.JsonObject;
import com.lanlario.rudraconnect.helper.BuildingList;
import com.lanlario.rudraconnect.helper.CustomerSupportList;
import com.lanlario.rudraconnect.helper.LocationList;
import com.lanlario.rudraconnect.helper.LoginDetails;
import com.lanlario.rudraconnect.helper.MapSecurityList;
import com.lanlario.rudraconnect.helper.NotificationList;
import com.lanlario.rudraconnect.helper.Scrt_LeaveList;
import com.lanlario.rudraconnect.helper.SecurityBuildingList;
import com.lanlario.rudraconnect.helper.SecurityDetails;
import com.lanlario.rudraconnect.helper.SecurityLogin;
import com.lanlario.rudraconnect.helper.SettingsList;
import com.lanlario.rudraconnect.helper.Spvr_LeaveList;
import com.lanlario.rudraconnect.helper.UnBuildingList;
import com.lanlario.rudraconnect.helper.WorkedSecurityList;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The REST server's calls. Every call is a form-encoded POST that carries the caller's id, token and
 * user type; the server answers code 401 when they don't match.
 */
public interface ApiInterface {

    /** Signs a user of the given type in with mobile number and password. */
    @FormUrlEncoded
    @POST("login")
    Call<LoginDetails> login(@Field("mobile") String mobile, @Field("password") String password, @Field("user_type") String userType,
                             @Field("fcm_id") String fcmId, @Field("device_model") String deviceModel, @Field("os_version") String osVersion,
                             @Field("device_name") String deviceName);

    /** Returns the current and the minimum app version. */
    @FormUrlEncoded
    @POST("getSettings")
    Call<SettingsList> getSettings(@Field("user_id") String userId, @Field("api_token") String token, @Field("user_type") String userType);

    /** Returns a page (about, terms, policy: content) or the contacts (contact: phone, mail, whatsapp). */
    @FormUrlEncoded
    @POST("getContent")
    Call<JsonObject> getContent(@Field("user_id") String userId, @Field("api_token") String token, @Field("user_type") String userType, @Field("page") String page);

    /**
     * Numbers such as limit and offset travel as strings; the caller formats them, for example
     * with String.valueOf(offset).
     */
    @FormUrlEncoded
    @POST("getNotification")
    Call<NotificationList> getNotification(@Field("user_id") String userId, @Field("api_token") String token, @Field("user_type") String userType, @Field("limit") String limit, @Field("offset") String offset);

    /**
     * Sends only the caller's identity fields; the reply is read into CustomerSupportList.
     */
    @FormUrlEncoded
    @POST("getCustomerSupport")
    Call<CustomerSupportList> getCustomerSupport(@Field("user_id") String userId, @Field("api_token") String token, @Field("user_type") String userType);

    /**
     * Sends only the caller's identity fields; the reply is read into SecurityBuildingList.
     */
    @FormUrlEncoded
    @POST("securityassignbuildings")
    Call<SecurityBuildingList> securityassignbuildings(@Field("user_id") String userId, @Field("api_token") String token, @Field("user_type") String userType);

    /** Opens an attendance. */
    @FormUrlEncoded
    @POST("securityLogin")
    Call<SecurityLogin> securityLogin(@Field("user_id") String userId, @Field("api_token") String token, @Field("user_type") String userType, @Field("latitude") String latitude, @Field("longitude") String longitude, @Field("building_id") String buildingId, @Field("supervised_by") String supervisedBy);

    /** Closes an attendance. */
    @FormUrlEncoded
    @POST("securityLogout")
    Call<SecurityLogin> securityLogout(@Field("user_id") String userId, @Field("api_token") String token, @Field("user_type") String userType, @Field("attendance_id") String attendanceId, @Field("building_id") String buildingId, @Field("supervised_by") String supervisedBy);

    /**
     * Sends only the identity fields; the reply is parsed into Scrt_LeaveList.
     */
    @FormUrlEncoded
    @POST("get_myleaverequestlist")
    Call<Scrt_LeaveList> get_myleaverequestlist(@Field("user_id") String userId, @Field("api_token") String token, @Field("user_type") String userType);

    /**
     * start_date and end_date go exactly as the caller formats them, since no date format is
     * applied here. The reply is a raw JsonObject.
     */
    @FormUrlEncoded
    @POST("applyLeaveRequest")
    Call<JsonObject> applyLeaveRequest(@Field("user_id") String userId, @Field("api_token") String token, @Field("user_type") String userType, @Field("reason") String reason, @Field("start_date") String startDate, @Field("end_date") String endDate);

    /**
     * Carries the same latitude, longitude, building_id and supervised_by fields as securityLogin.
     */
    @FormUrlEncoded
    @POST("updateCurrentLocation")
    Call<JsonObject> updateCurrentLocation(@Field("user_id") String userId, @Field("api_token") String token, @Field("user_type") String userType, @Field("latitude") String latitude, @Field("longitude") String longitude, @Field("building_id") String buildingId, @Field("supervised_by") String supervisedBy);

    /**
     * Sends only latitude and longitude, with no building_id or supervised_by.
     */
    @FormUrlEncoded
    @POST("updateSpvrCurrentLocation")
    Call<JsonObject> updateSpvrCurrentLocation(@Field("user_id") String userId, @Field("api_token") String token, @Field("user_type") String userType, @Field("latitude") String latitude, @Field("longitude") String longitude);

    /**
     * Sends only the identity fields; the reply is read into MapSecurityList.
     */
    @FormUrlEncoded
    @POST("get_spvr_SecurityListMap")
    Call<MapSecurityList> get_spvr_SecurityListMap(@Field("user_id") String userId, @Field("api_token") String token, @Field("user_type") String userType);

    /**
     * Takes the same type field as getUnAssignBuildingList, plus limit and offset.
     */
    @FormUrlEncoded
    @POST("getAssignBuildingList")
    Call<BuildingList> getAssignBuildingList(@Field("user_id") String userId, @Field("api_token") String token, @Field("user_type") String userType, @Field("type") String type, @Field("limit") String limit, @Field("offset") String offset);

    /**
     * Unlike getAssignBuildingList, this call sends no limit or offset.
     */
    @FormUrlEncoded
    @POST("getUnAssignBuildingList")
    Call<UnBuildingList> getUnAssignBuildingList(@Field("user_id") String userId, @Field("api_token") String token, @Field("user_type") String userType, @Field("type") String type);

    /**
     * Sends both type and building_id; a null building_id leaves that field out of the form.
     */
    @FormUrlEncoded
    @POST("get_Securiteslist")
    Call<SecurityDetails> get_Securiteslist(@Field("user_id") String userId, @Field("api_token") String token, @Field("user_type") String userType, @Field("type") String type, @Field("building_id") String buildingId);

    /** Action A assigns the guard to the building, U unassigns. */
    @FormUrlEncoded
    @POST("assignBuilding")
    Call<JsonObject> assignBuilding(@Field("user_id") String userId, @Field("api_token") String token, @Field("user_type") String userType, @Field("action") String action, @Field("scrt_id") String scrtId, @Field("building_id") String buildingId);

    /**
     * Each images entry becomes its own images[] pair, so ["a", "b"] is sent as
     * images[]=a&images[]=b with the brackets URL-encoded, and an empty list adds no pair. Every
     * other field is a single text value.
     */
    @FormUrlEncoded
    @POST("updateFieldTrackingForm")
    Call<JsonObject> updateFieldTrackingForm(@Field("user_id") String userId, @Field("api_token") String token, @Field("user_type") String userType, @Field("images[]") List<String> images, @Field("building_id") String buildingId, @Field("uniform_checking") String uniformChecking, @Field("client_status") String clientStatus, @Field("invoice_submission") String invoiceSubmission, @Field("night_checking") String nightChecking, @Field("current_strength") String currentStrength, @Field("post_vacancy") String postVacancy, @Field("client_feedback") String clientFeedback, @Field("day_visit") String dayVisit, @Field("training_guards") String trainingGuards, @Field("notes") String notes);

    /**
     * Sends the building id under the form name building_id, although the parameter is called id.
     */
    @FormUrlEncoded
    @POST("updateVisit")
    Call<JsonObject> updateVisit(@Field("user_id") String userId, @Field("api_token") String token, @Field("user_type") String userType, @Field("building_id") String id);

    /** Status 2 pending, 1 approved, 0 rejected. */
    @FormUrlEncoded
    @POST("get_spvr_LeaveList")
    Call<Spvr_LeaveList> get_spvr_LeaveList(@Field("user_id") String userId, @Field("api_token") String token, @Field("user_type") String userType, @Field("status") String status);

    /**
     * Sends status and request_id as strings; the reply is a raw JsonObject that the caller
     * inspects.
     */
    @FormUrlEncoded
    @POST("approveLeaveRequest")
    Call<JsonObject> approveLeaveRequest(@Field("user_id") String userId, @Field("api_token") String token, @Field("user_type") String userType, @Field("status") String status, @Field("request_id") String requestId);

    /**
     * The reply type WorkedSecurityList is shared with SecurityWorkByDate, get_clnt_SecurityList
     * and getClntSecurityWorkByDate, so one parser serves all four lists.
     */
    @FormUrlEncoded
    @POST("get_spvr_SecurityList")
    Call<WorkedSecurityList> get_spvr_SecurityList(@Field("user_id") String userId, @Field("api_token") String token, @Field("user_type") String userType, @Field("limit") String limit, @Field("offset") String offset);

    /**
     * date travels as the caller's string; no date format is applied here.
     */
    @FormUrlEncoded
    @POST("SecurityWorkByDate")
    Call<WorkedSecurityList> SecurityWorkByDate(@Field("user_id") String userId, @Field("api_token") String token, @Field("user_type") String userType, @Field("date") String date);

    /**
     * Sends only the identity fields; the reply is read into LocationList.
     */
    @FormUrlEncoded
    @POST("getClientBranchList")
    Call<LocationList> getClientBranchList(@Field("user_id") String userId, @Field("api_token") String token, @Field("user_type") String userType);

    /**
     * Same fields as get_spvr_SecurityList, plus branch_id.
     */
    @FormUrlEncoded
    @POST("get_clnt_SecurityList")
    Call<WorkedSecurityList> get_clnt_SecurityList(@Field("user_id") String userId, @Field("api_token") String token, @Field("user_type") String userType, @Field("branch_id") String branchId, @Field("limit") String limit, @Field("offset") String offset);

    /**
     * Same fields as SecurityWorkByDate, plus branch_id.
     */
    @FormUrlEncoded
    @POST("getClntSecurityWorkByDate")
    Call<WorkedSecurityList> getClntSecurityWorkByDate(@Field("user_id") String userId, @Field("api_token") String token, @Field("user_type") String userType, @Field("branch_id") String branchId, @Field("date") String date);
}
