package com.excel.six.pay.api

import com.excel.six.pay.eneity.DetectionResult
import com.excel.six.pay.eneity.Result
import com.excel.six.pay.eneity.SignUpResult
import com.excel.six.pay.eneity.UserResult
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 用户服务API
 * */
interface UserApi {
    /**
     * 获取用户信息
     * */
    @GET("users/getUserInfo")
    suspend fun getUserInfo(@Header("token") token: String): UserResult

    /**
     * 用户注册
     * */
    @FormUrlEncoded
    @POST("users/signUp")
    suspend fun signUp(
        @Field("type") type: Int = 2,
        @Field("user_name") user_name: String,
        @Field("phone") phone: String,
        @Field("confirm_phone") confirm_phone: String,
        @Field("password") password: String,
        @Field("confirm_password") confirm_password: String
    ): SignUpResult

    /**
     * 用户注册
     * */
    @FormUrlEncoded
    @POST("users/signUp")
    suspend fun signUp(
        @Field("phone") phone: String,
        @Field("password") password: String,
        @Field("user_name") user_name: String,
        @Field("code") code: Int
    ): SignUpResult

    /**
     * 用户登录
     * */
    @FormUrlEncoded
    @POST("users/signIn")
    suspend fun signIn(
        @Field("account") account: String,
        @Field("password") password: String
    ): SignUpResult
    /**
     *验证码登录或注册
     * */
    @FormUrlEncoded
    @POST("users/signIn")
    suspend fun signInByCode(
        @Field("account") account: String,
        @Field("type") type:Int,
        @Field("code") code:Int
    ): SignUpResult
    /**
     * 补激活
     * */
    @PATCH("users/activePhone")
    suspend fun activePhone(@Header("token") token: String, @Query("phone")phone:String,@Query("code")code:Int): Result

    /**
     * 修改验证过的手机号
     * */
    @FormUrlEncoded
    @POST("users/editVerifiedPhone")
    suspend fun editVerifiedPhone(@Header("token") token: String, @Field("phone") phone: String, @Field("code") code:Int): Result

    /**
     * 检测用户是否存在
     * */
    @FormUrlEncoded
    @POST("users/accountExists")
    suspend fun accountExists(@Field("account") account: String): DetectionResult

    /**
     * 发送验证码
     * */
    @FormUrlEncoded
    @POST("sendCode")
    suspend fun sendCode(@Field("phone") phone: String): Result
    /**
     * 修改个人信息
     * @param nick_name 昵称
     * @param desc 个人描叙
     * @param head_url 头像
     * @param gender 性别
     * */
    @PATCH("users/editUserInfo")
    suspend fun editUserInfo(
        @Header("token") token: String,
        @Query("nick_name") nick_name: String,
        @Query("desc") desc: String,
        @Query("head_url") head_url: String,
        @Query("gender")gender:Int
    ): UserResult
    /**
     * 修改手机号
     * @param phone 新手机号
     * @param code 验证码
     * */
    @PATCH("users/editPhone")
    suspend fun editPhone(
        @Header("token") token: String,
        @Query("phone") phone: String,
        @Query("code")code:Int
    ): Result

    /**
     * 修改密码
     * @param password 新密码
     * @param code 验证码
     * */
    @FormUrlEncoded
    @PATCH("users/editPassword")
    suspend fun editPassword(
        @Header("token") token: String,
        @Field("password") password: String,
        @Query("code")code:Int
    ): Result
    /**
     * 重置密码
     * @param password 新密码
     * @param phone 手机号
     * @param code 验证码
     * */
    @FormUrlEncoded
    @PATCH("users/resetPassword")
    suspend fun resetPassword(
        @Query("phone") phone: String,
        @Field("password") password: String,
        @Query("code")code:Int
    ): Result
}
