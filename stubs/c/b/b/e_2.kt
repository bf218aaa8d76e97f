// Stand-in for the app's JSON writer; Gson does the work.
package c.b.b

class e_2 {
    fun a(src: Any?): String = com.google.gson.Gson().toJson(src)
}
