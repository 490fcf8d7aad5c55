package unnamed

import com.google.gson.Gson

/** The plain request body: JSON of the request's non-null fields, "" for no request. */
object RequestSerializer {
    fun serialize(call: RequestCall?): String = call?.let { Gson().toJson(it) } ?: ""
}

/** The plain body of a request built from a map: its JSON object. */
object ParamSerializer {
    fun serialize(map: Map<String, Any>): String = Gson().toJson(map)
}
