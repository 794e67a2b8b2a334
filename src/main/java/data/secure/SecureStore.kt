package data.secure

import android.content.Context

/** The session's code and base URL, kept in the app's private preferences and read afresh on each call. */
class SecureStore(context: Context) {
    private val preferences = context.getSharedPreferences("secure", Context.MODE_PRIVATE)

    var sessionCode: String?
        get() = preferences.getString("sessionCode", null)
        set(value) = preferences.edit().putString("sessionCode", value).apply()

    var baseUrl: String?
        get() = preferences.getString("baseUrl", null)
        set(value) = preferences.edit().putString("baseUrl", value).apply()
}
