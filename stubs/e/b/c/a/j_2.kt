// Stand-in for Flutter's method channel, its calls and replies.
package e.b.c.a

class i_2(val a: String, val b: Any?)

class j_2(private val messenger: MutableMap<String, c_2>, private val name: String) {
    fun a(handler: c_2) { messenger[name] = handler }

    interface c_2 { fun onMethodCall(call: i_2, result: d_2) }

    fun interface d_2 {
        fun a(result: Any?)
        fun a(code: String, message: String?, details: Any?) = a(listOf(code, message, details))
        fun a() = a(null)
    }
}
