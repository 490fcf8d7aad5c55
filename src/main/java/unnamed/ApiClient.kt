/*
 * Builds Retrofit's ApiService over one shared OkHttp client, whose interceptor turns every
 * non-2xx response into HttpErrorException carrying the status code.
 */
package unnamed

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/** Builds the ApiService over OkHttp at the base URL of the settings; non-2xx becomes HttpErrorException. */
class ApiClient private constructor() {
    private val client = OkHttpClient.Builder().addInterceptor { chain ->
        val response = chain.proceed(chain.request())
        if (!response.isSuccessful) {
            // The response is closed before throwing because no caller ever receives it to close;
            // for example, a 404 reply throws HttpErrorException(404).
            response.close()
            throw HttpErrorException(response.code())
        }
        response
    }.build()

    /**
     * Each call builds a new Retrofit that reads the current base URL, so a changed URL takes
     * effect on the next createApi. The base URL must end in a slash or Retrofit throws. The
     * scalars converter is listed first so that String bodies go out as raw text, and Gson handles
     * the rest.
     */
    fun createApi(): ApiService = Retrofit.Builder().baseUrl(UserSettings.getBaseUrl()).client(client)
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .build().create(ApiService::class.java)

    companion object {
        val instance by lazy { ApiClient() }
    }
}
