/*
 * Declares the backend calls as Retrofit suspend functions, each a POST to a path under the base
 * URL that ApiClient sets. Calls with input pass it as one String body, which the scalars
 * converter sends as plain text; the other calls send headers only. Gson decodes each JSON
 * response into ApiResult of the endpoint's bean. A non-2xx status throws HttpErrorException in
 * the client before any decoding. The paths have no leading slash, so they resolve beneath the
 * base URL's own path.
 */
package unnamed

import com.melmerel.gamelauncher.base.bean.TreasureBean
import com.melmerel.gamelauncher.base.bean.TreasureReward
import com.melmerel.gamelauncher.base.bean.ad.TapxAdBean
import com.melmerel.gamelauncher.base.bean.article.GameArticleBean
import com.melmerel.gamelauncher.base.bean.article.GameArticleDetailBean
import com.melmerel.gamelauncher.base.bean.auth.AuthDeviceBean
import com.melmerel.gamelauncher.base.bean.exchange.ExchangeBean
import com.melmerel.gamelauncher.base.bean.exchange.ExchangeBindBean
import com.melmerel.gamelauncher.base.bean.exchange.ExchangeCardBean
import com.melmerel.gamelauncher.base.bean.exchange.ExchangeRecordBean
import com.melmerel.gamelauncher.base.bean.launcher.LauncherListBean
import com.melmerel.gamelauncher.base.bean.launcher.UrlLauncherBean
import com.melmerel.gamelauncher.base.bean.login.LoginBean
import com.melmerel.gamelauncher.base.bean.luckydraw.LuckyDrawInfoBean
import com.melmerel.gamelauncher.base.bean.luckydraw.LuckyDrawRewardBean
import com.melmerel.gamelauncher.base.bean.recommend.RecommendBean
import com.melmerel.gamelauncher.base.bean.signin.SignInBean
import com.melmerel.gamelauncher.base.bean.store.PaymentVerifyBean
import com.melmerel.gamelauncher.base.bean.store.ProductListBean
import com.melmerel.gamelauncher.base.bean.task.TaskDetailBean
import com.melmerel.gamelauncher.base.bean.task.TaskListBean
import com.melmerel.gamelauncher.base.bean.upgrade.UpgradeBean
import com.melmerel.gamelauncher.base.bean.upgrade.UpgradeConditionBean
import com.melmerel.gamelauncher.base.bean.user.GoldBean
import com.melmerel.gamelauncher.base.bean.user.GoldRecordBean
import com.melmerel.gamelauncher.base.result.ApiResult
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/** The backend's endpoints: body is the encrypted request ("" for none), headers the request headers. */
interface ApiService {
    @POST("api/auth/device")
    suspend fun authDevice(@Body body: String, @HeaderMap headers: Map<String, String>): ApiResult<AuthDeviceBean>

    @POST("api/user/login")
    suspend fun login(@Body body: String, @HeaderMap headers: Map<String, String>): ApiResult<LoginBean>

    @POST("api/user/gold-records")
    suspend fun getGoldRecordList(@Body body: String, @HeaderMap headers: Map<String, String>): ApiResult<GoldRecordBean>

    /**
     * Both list calls send a body with their headers; recommendList answers with RecommendBean and
     * gameArticleList with GameArticleBean.
     */
    @POST("api/games")
    suspend fun recommendList(@Body body: String, @HeaderMap headers: Map<String, String>): ApiResult<RecommendBean>

    @POST("api/articles")
    suspend fun gameArticleList(@Body body: String, @HeaderMap headers: Map<String, String>): ApiResult<GameArticleBean>

    @POST("api/articles/detail")
    suspend fun requestGameArticleDetail(@Body body: String, @HeaderMap headers: Map<String, String>): ApiResult<GameArticleDetailBean>

    /**
     * Answers with GoldBean, the same type that requestUnlockAppLauncher returns.
     */
    @POST("api/articles/tip")
    suspend fun requestTipToArticle(@Body body: String, @HeaderMap headers: Map<String, String>): ApiResult<GoldBean>

    @POST("api/ad")
    suspend fun tapxAd(@HeaderMap headers: Map<String, String>): ApiResult<TapxAdBean>

    @POST("api/tasks")
    suspend fun taskList(@Body body: String, @HeaderMap headers: Map<String, String>): ApiResult<TaskListBean>

    @POST("api/tasks/detail")
    suspend fun getTaskDetail(@Body body: String, @HeaderMap headers: Map<String, String>): ApiResult<TaskDetailBean>

    /**
     * Neither sign-in call takes a body, and both answer with SignInBean, so the type alone does
     * not tell status from reward.
     */
    @POST("api/sign-in/status")
    suspend fun signInStatus(@HeaderMap headers: Map<String, String>): ApiResult<SignInBean>

    @POST("api/sign-in/reward")
    suspend fun signInReward(@HeaderMap headers: Map<String, String>): ApiResult<SignInBean>

    @POST("api/treasure")
    suspend fun treasureInfo(@HeaderMap headers: Map<String, String>): ApiResult<TreasureBean>

    /**
     * Unlike treasureInfo, this call sends a body, and its data decodes as TreasureReward rather
     * than TreasureBean.
     */
    @POST("api/treasure/reward")
    suspend fun treasureReward(@Body body: String, @HeaderMap headers: Map<String, String>): ApiResult<TreasureReward>

    @POST("api/lucky-draw")
    suspend fun luckyDrawInfo(@HeaderMap headers: Map<String, String>): ApiResult<LuckyDrawInfoBean>

    /**
     * Sends a body and gets LuckyDrawRewardBean back, while luckyDrawInfo above sends headers
     * only.
     */
    @POST("api/lucky-draw/draw")
    suspend fun luckyDraw(@Body body: String, @HeaderMap headers: Map<String, String>): ApiResult<LuckyDrawRewardBean>

    @POST("api/upgrade/conditions")
    suspend fun upgradeData(@HeaderMap headers: Map<String, String>): ApiResult<UpgradeConditionBean>

    /**
     * Sends headers only, like upgradeData, and the answer decodes as UpgradeBean.
     */
    @POST("api/upgrade")
    suspend fun requestUpgrade(@HeaderMap headers: Map<String, String>): ApiResult<UpgradeBean>

    @POST("api/launchers")
    suspend fun appLauncherInfo(@HeaderMap headers: Map<String, String>): ApiResult<LauncherListBean>

    @POST("api/launchers/sites")
    suspend fun getUrlLauncherList(@HeaderMap headers: Map<String, String>): ApiResult<UrlLauncherBean>

    @POST("api/launchers/unlock")
    suspend fun requestUnlockAppLauncher(@Body body: String, @HeaderMap headers: Map<String, String>): ApiResult<GoldBean>

    @POST("api/exchange/cards")
    suspend fun getGiftCardList(@HeaderMap headers: Map<String, String>): ApiResult<ExchangeCardBean>

    @POST("api/exchange/bind-status")
    suspend fun getBindStatus(@Body body: String, @HeaderMap headers: Map<String, String>): ApiResult<ExchangeBindBean>

    /**
     * The result type is ApiResult<Any>, so Gson decodes the data part into maps, lists, strings,
     * numbers or booleans. Neither bind nor bind-change gives callers typed data.
     */
    @POST("api/exchange/bind")
    suspend fun bindExchange(@Body body: String, @HeaderMap headers: Map<String, String>): ApiResult<Any>

    @POST("api/exchange/bind-change")
    suspend fun bindExchangeChange(@Body body: String, @HeaderMap headers: Map<String, String>): ApiResult<Any>

    @POST("api/exchange")
    suspend fun exchange(@Body body: String, @HeaderMap headers: Map<String, String>): ApiResult<ExchangeBean>

    @POST("api/exchange/records")
    suspend fun getExchangeRecords(@Body body: String, @HeaderMap headers: Map<String, String>): ApiResult<ExchangeRecordBean>

    /**
     * Sends headers only, while paymentVerify below sends a body and gets PaymentVerifyBean back.
     */
    @POST("api/store/products")
    suspend fun getProductList(@HeaderMap headers: Map<String, String>): ApiResult<ProductListBean>

    @POST("api/store/verify")
    suspend fun paymentVerify(@Body body: String, @HeaderMap headers: Map<String, String>): ApiResult<PaymentVerifyBean>
}
