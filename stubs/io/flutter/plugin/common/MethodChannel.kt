// Stand-in for Flutter's method channel.
package io.flutter.plugin.common

class MethodCall(val method: String, val arguments: Any?)

class MethodChannel(private val messenger: MutableMap<String, MethodCallHandler>, private val name: String) {
    fun setMethodCallHandler(handler: MethodCallHandler) { messenger[name] = handler }

    interface MethodCallHandler { fun onMethodCall(call: MethodCall, result: Result) }

    fun interface Result {
        fun success(result: Any?)
        /**
         * Unlike Flutter, errors arrive through success as a list.
         */
        fun error(code: String, message: String?, details: Any?) = success(listOf(code, message, details))
        fun notImplemented() = success(null)
    }
}
