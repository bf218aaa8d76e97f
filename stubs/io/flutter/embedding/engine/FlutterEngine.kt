// Stand-in for the Flutter engine.
package io.flutter.embedding.engine

class FlutterEngine {
    val dartExecutor get() = this
    /**
     * A plain map, unlike Flutter.
     */
    val binaryMessenger = HashMap<String, io.flutter.plugin.common.MethodChannel.MethodCallHandler>()
}
