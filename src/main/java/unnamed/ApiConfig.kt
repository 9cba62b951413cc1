/*
 * Central table of backend hosts and web page URLs: each Domain object offers a test and a release
 * host, and callers read it through host(). The create*Service functions hand a domain's host and
 * a fresh RequestInterceptor to RetrofitManager and build the given service interface. The get*Url
 * functions compose page addresses from the same domains. errorToResult and safeCall form the
 * shared error path.
 */
package unnamed

import android.os.Build
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.HttpException

/**
 * Api接口配置
 */
object ApiConfig {
    /**
     * Used only by createWeatherService, and private, so the weather host cannot be swapped from
     * outside.
     */
    private var weatherDomain: Domain = object : Domain() {
        override fun testHost(): String {
            return "http://test-weather-data.alpha.example"
        }

        override fun releaseHost(): String {

            return "http://weather-data.beta.example"
        }
    }
    /**
     * Public and mutable: createBizService reads it on every call, so reassigning it changes the
     * host of services created afterwards but not of ones already made.
     */
    var bizDomain: Domain = object : Domain() {
        override fun testHost(): String {
            return "http://test-weat.alpha.example"
        }

        override fun releaseHost(): String {
            return "http://weat.alpha.example"
        }
    }

    private var infoDomain: Domain = object : Domain() {
        override fun testHost(): String {
            //测试环境url
            return "http://test-information.alpha.example"
        }

        override fun releaseHost(): String {
            return "http://information.alpha.example"
        }
    }

    private var userDomain: Domain = object : Domain() {
        override fun testHost(): String {
            //测试环境url
            return "http://fat-user.gamma.example/"
        }

        override fun releaseHost(): String {
            return "http://user.alpha.example/"
        }
    }

    private var apiDomain: Domain = object : Domain() {
        override fun testHost(): String {
            //测试接口api
            return "http://fat-api.gamma.example/"
        }

        override fun releaseHost(): String {
            return "http://api.delta.example/"
        }
    }

    private var payDomain: Domain = object : Domain() {
        override fun testHost(): String {
            //测试环境url
            return "http://fat-pay.gamma.example/"
        }

        override fun releaseHost(): String {
            return "http://pay.alpha.example/"
        }

    }
    /**
     * Returns the same host for test and release, so pages built on it do not change between
     * environments; h5Domain and gatewayDomain behave the same way.
     */
    val webDomain: Domain = object : Domain() {
        override fun testHost(): String {
            return "http://h5.epsilon.example" //协议测试地址

        }
        override fun releaseHost(): String {

            return "http://h5.epsilon.example"//协议正式地址
        }
    }

    /**
     * Both hosts already carry an api path segment and a trailing slash, so services made by
     * createTaskService use paths relative to it.
     */
    val taskDomain: Domain = object : Domain() {
        override fun testHost(): String {
            return "http://fat-api.gamma.example/api/"
        }

        override fun releaseHost(): String {
            return "https://api.gamma.example/api/"
        }
    }

    val h5Domain: Domain = object : Domain() {
        override fun testHost(): String {
            return "http://h5.epsilon.example"//测试环境url
        }

        override fun releaseHost(): String {
            return "http://h5.epsilon.example"
        }
    }

    private val feedbackDomain: Domain = object : Domain() {
        override fun testHost(): String {
            return "http://test-www.zeta.example/feedback"
        }
        override fun releaseHost(): String {

            return "https://gateway.gamma.example/feedback"
        }
    }
    /**
     * Evaluated once when the object initializes, so it keeps whatever host feedbackDomain gave at
     * that moment.
     */
    val feedbackUrl = feedbackDomain.host()

    private val gatewayDomain: Domain = object : Domain() {
        override fun testHost(): String {
            return "https://gateway.gamma.example"
        }

        override fun releaseHost(): String {

            return "https://gateway.gamma.example"
        }

    }
    /**
     * Starts with '&' because it is appended after the mode query parameter of desktopUrl; the
     * values come from the device build and SystemInfo at object initialization.
     */
    private val deviceParams =
        "&manufacturer=${Build.MANUFACTURER}&android=${Build.VERSION.RELEASE}&osVersion=${SystemInfo.getOsVersion()}"
    /**
     * These three URLs are fixed at object initialization, unlike getCalendarUrlForDate, which
     * rebuilds its URL from gatewayDomain on every call.
     */
    private val desktopUrl = "${gatewayDomain.host()}/pakages/desktopNew/zhuge?mode=light${deviceParams}"
    private val oppoUrl = "${gatewayDomain.host()}/solution/oppo?source=zhuge&mode=light"
    private val calendarUrl = "${gatewayDomain.host()}/calendarSuikan"
    private val otherProtocolUrl = "www.eta.example/protocol/other?source=txsm"

    fun <T> createUserService(clazz: Class<T>): T {
        return RetrofitManager.getRetrofit(userDomain.host(), RequestInterceptor()).create(clazz)
    }

    fun <T> createBizService(clazz: Class<T>): T {
        return RetrofitManager.getRetrofit(bizDomain.host(), RequestInterceptor()).create(clazz)
    }

    /**
     * Only an HttpException with a non-empty error body is read as JSON, taking its status and
     * error fields; every other case, including malformed JSON or missing fields, which throw and
     * are caught, gives code -1 with the fixed network error message. For example, a body with
     * status 401 yields fail(401, its error text).
     */
    fun Throwable.errorToResult(): Resource<String> {
        return try {
            if (this is HttpException) {
                val msg = this.response()?.errorBody()?.string() ?: ""
                if (msg.isNotEmpty()) {
                    val rtnObj = JSONObject(msg)
                    Resource.fail(
                        rtnObj.getInt("status"),
                        rtnObj.getString("error")
                    )
                } else {
                    Resource.fail(
                        -1,
                        "网络错误,请检查网络连接"
                    )
                }
            } else {
                Resource.fail(
                    -1,
                    "网络错误,请检查网络连接"
                )
            }

        } catch (e: Exception) {
            Resource.fail(
                -1,
                "网络错误,请检查网络连接"
            )
        }
    }

    fun <T> createWeatherService(clazz: Class<T>): T {
        return RetrofitManager.getRetrofit(
            weatherDomain.host(),
            RequestInterceptor()
        ).create(clazz)
    }

    fun <T> createInfoService(clazz: Class<T>): T {
        return RetrofitManager.getRetrofit(infoDomain.host(), RequestInterceptor()).create(clazz)
    }

    fun <T> createPayService(clazz: Class<T>): T {
        return RetrofitManager.getRetrofit(payDomain.host(), RequestInterceptor()).create(clazz)
    }

    fun <T> createTaskService(clazz: Class<T>): T {
        return RetrofitManager.getRetrofit(taskDomain.host(), RequestInterceptor()).create(clazz)
    }

    fun <T> createApiService(clazz: Class<T>): T {
        return RetrofitManager.getRetrofit(apiDomain.host(), RequestInterceptor()).create(clazz)
    }

    fun getCalendarUrl(): String {
        return calendarUrl
    }
    /**
     * The time value goes raw into the date query parameter, with homeBack fixed to has.
     */
    fun getCalendarUrlForDate(time: Long):String{
        return "${gatewayDomain.host()}/calendarSuikan?homeBack=has&date=${time}"
    }

    fun getPrivacyUrl(): String {
        return "${h5Domain.host()}/protocol/privacy?source=zhugetq"
    }

    fun getAgreementValuesUrl(): String {
        return "${webDomain.host()}/agreement/values?source=zhuge"
    }
    /**
     * wwwDomain hosts end with a slash, so the path here is appended without a leading one.
     */
    fun getAqiUrl(): String{
        return "${wwwDomain.host()}geekWeather/aqi?source=zhuge&mode=light"
    }
    /**
     * index and count go into the query unencoded, so count must already be URL-safe.
     */
    fun getAirOptionsUrl(index: Int, count: String): String{
        return "${wwwDomain.host()}geekWeather/airOptions?source=zhuge&mode=light&index=$index&count=$count"
    }

    fun getGuidesUrl(): String {
        return "${webDomain.host()}/agreement/guides?source=zhuge"
    }

    fun getDesktopUrl(): String {
        return desktopUrl
    }

    fun getOppoUrl(): String {
        return oppoUrl
    }

    fun getOtherProtocolUrl(): String {
        return otherProtocolUrl
    }

    fun getPrivacyProtectUrl(): String {
        return "${webDomain.host()}/agreement/privacyProtect?source=zhuge"
    }

    fun getUserProtocolUrl(): String {
        return "${h5Domain.host()}/protocol/user?source=zhugetq"
    }

    /**
     * Declared after the functions that use it, but it is only read inside function bodies, which
     * run after the object has finished initializing.
     */
    private val wwwDomain: Domain = object : Domain() {
        override fun testHost(): String {
            return "http://test-www.zeta.example/"
        }

        override fun releaseHost(): String {

            return "https://gateway.gamma.example/"
        }
    }

    /**
     * Runs [call] on the network dispatcher; failures are logged and give null.
     */
    suspend inline fun <T> safeCall(crossinline call: suspend (CoroutineScope) -> ApiResponse<T>): ApiResponse<T>? =
        withContext(Dispatchers.IO) {
            // Runs call on Dispatchers.IO. A response that is not a success is only logged and is
            // still returned, while any thrown Exception is logged and turns into null, so null
            // means the call threw, not that the server refused.
            try {
                call(this).let {
                    if (!it.isSuccess()) {
                        LogUtils.e("ApiException", "code:${it.code()},massage:${it.message()}")
                    }
                    it
                }
            } catch (e: Exception) {
                LogUtils.e("ApiException", e.toString())
                null
            }
        }
}
